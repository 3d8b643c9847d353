/*
 * Abstract binding base for the search screen. Its constructor takes a banner container, a
 * recent-search list, a search icon and a MaterialSearchView, and stores none of them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mauker.materialsearchview.MaterialSearchView;

public abstract class SearchBindingBase extends ViewDataBinding {
  public SearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainerSearch, RecyclerView recentSearchRecyclerView,
      ImageView searchIconSearch, MaterialSearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
