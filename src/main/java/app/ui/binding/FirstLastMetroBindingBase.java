/*
 * Abstract binding base for the first-and-last-metro screen. Its constructor takes six views,
 * among them a TabLayout and a ViewPager, but passes only the component, root and local field
 * count to ViewDataBinding and stores no view fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FirstLastMetroBindingBase extends ViewDataBinding {
  public FirstLastMetroBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainerFirstLastMetro, LinearLayout cardSearchView,
      RelativeLayout searchContainer, TextView searchViewFirstLastMetroFragment,
      TabLayout tabLayoutFirstAndLastMetro, ViewPager viewPagerFirstAndLastMetro) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
