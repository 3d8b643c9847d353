/*
 * Abstract binding base for a station search screen. It keeps non-null, final references to the
 * back button, the search view and the station list, so they cannot be reassigned after
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MetroInfoSearchBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  /**
   * This is the AppCompat SearchView, not the platform one.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView stationList;

  /**
   * bannerContainer and toolbarCardView are accepted and dropped. The other three are stored
   * once after the superclass call.
   */
  public MetroInfoSearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, FrameLayout bannerContainer,
      SearchView searchView, RecyclerView stationList, CardView toolbarCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchView = searchView;
    this.stationList = stationList;
  }
}
