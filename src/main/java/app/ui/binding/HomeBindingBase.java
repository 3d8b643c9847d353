/*
 * Abstract binding base for the home screen. The two banner containers and the RecyclerView passed
 * to its constructor are not stored; only the component, root and field count reach
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeBindingBase extends ViewDataBinding {
  public HomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, LinearLayout bannerContainerHome,
      RecyclerView homeFragmentRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
