/*
 * Reacts to a new destination stand name by writing it into the fragment's destination field.
 * Then, when the source field allows it, it fetches the bus routes between the two stands from the
 * fragment's SearchViewModel and hands them to showRouteResults. The fragment is fixed at
 * construction, and its views and model are looked up again on every change.
 */
package app.busroute.direct;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.busroute.BusRouteAtoBFragment;

import app.search.SearchViewModel;

import app.util.LogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DestinationStandObserver implements Observer {
    public final BusRouteAtoBFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        BusRouteAtoBFragment busRouteAtoBFragment = this.fragment;
        // The value is cast without a check, so anything other than a String or null throws
        // ClassCastException.
        String destinationStand = (String) obj;
        Intrinsics.checkNotNullParameter(busRouteAtoBFragment, "this$0");
        ((TextView) busRouteAtoBFragment._$_findCachedViewById(R.id.edit_text_dst_stand)).setText(destinationStand);
        // Search only once a different source stand is already set.
        if (((TextView) busRouteAtoBFragment._$_findCachedViewById(R.id.edit_text_src_stand)).getText() != null && !LogUtils.textEquals((TextView) busRouteAtoBFragment._$_findCachedViewById(R.id.edit_text_src_stand), "") && !LogUtils.textEquals((TextView) busRouteAtoBFragment._$_findCachedViewById(R.id.edit_text_src_stand), destinationStand)) {
            SearchViewModel searchViewModel = busRouteAtoBFragment.model;
            // If the fragment's model was never set, this throws
            // UninitializedPropertyAccessException naming model, so the model must be assigned
            // before a destination change can start a search.
            if (searchViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
            // Source goes first and the new destination second. The source is read from its field,
            // not cached. Unlike SourceStandObserver, no addToRatingCounter call follows.
            busRouteAtoBFragment.showRouteResults(searchViewModel.getBusRoutesBetween(((TextView) busRouteAtoBFragment._$_findCachedViewById(R.id.edit_text_src_stand)).getText().toString(), destinationStand));
        }
    }

    public DestinationStandObserver(BusRouteAtoBFragment busRouteAtoBFragment) {
        this.fragment = busRouteAtoBFragment;
    }
}
