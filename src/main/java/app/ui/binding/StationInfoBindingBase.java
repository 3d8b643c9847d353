/*
 * Abstract binding base for the station info screen. It exposes nine non-null final view fields:
 * the name and line texts, address, opening info, nearest spots, the call, gate and parking
 * layouts, and an ads container. Its constructor also receives five views it does not keep: a
 * banner container, the station image list, a separator, a major CTA view and the name background.
 * Each kept field is assigned once, right after the superclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StationInfoBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final FrameLayout adsStationContainer;

  @NonNull
  public final LinearLayout callLayout;

  @NonNull
  public final LinearLayout gateLayout;

  @NonNull
  public final TextView nearestSpots;

  @NonNull
  public final TextView openingInfo;

  @NonNull
  public final LinearLayout parkingLayout;

  @NonNull
  public final TextView stationInfoLineName;

  @NonNull
  public final TextView stationNameText;

  public StationInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, FrameLayout adsStationContainer, FrameLayout bannerContainerMetroInfo,
      LinearLayout callLayout, LinearLayout gateLayout, View majorCtaSeparator,
      TextView nearestSpots, TextView openingInfo, LinearLayout parkingLayout,
      RecyclerView stationImageRv, TextView stationInfoLineName, LinearLayout stationMajorCtaView,
      RelativeLayout stationNameBg, TextView stationNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.adsStationContainer = adsStationContainer;
    this.callLayout = callLayout;
    this.gateLayout = gateLayout;
    this.nearestSpots = nearestSpots;
    this.openingInfo = openingInfo;
    this.parkingLayout = parkingLayout;
    this.stationInfoLineName = stationInfoLineName;
    this.stationNameText = stationNameText;
  }
}
