/*
 * Data-binding base whose only stored view is the RecyclerView handed in as homeRecyclerView,
 * exposed under the name autoFareList.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AutoFareBaseBinding extends ViewDataBinding {
  /**
   * The annotation tells callers to pass a real RecyclerView; nothing in this class checks it.
   */
  @NonNull
  public final RecyclerView autoFareList;

  /**
   * Only autoFareList is stored. bannerContainer, tvStartJourney, title and
   * tvStartOverFlowJourney are accepted and dropped.
   */
  public AutoFareBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeRecyclerView, FrameLayout bannerContainer, TextView tvStartJourney,
      TextView title, TextView tvStartOverFlowJourney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoFareList = homeRecyclerView;
  }
}
