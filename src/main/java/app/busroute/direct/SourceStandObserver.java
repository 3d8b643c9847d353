/*
 * Reacts to a new source stand name by writing it into the fragment's source field. Then, when the
 * destination field allows it, it fetches the bus routes between the two stands from the
 * fragment's SearchViewModel, shows them and bumps the activity's rating counter. It does the same
 * job as DestinationStandObserver with the two fields swapped.
 */
package app.busroute.direct;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.busroute.BusRouteAtoBFragment;

import app.search.SearchViewModel;

import app.util.LogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SourceStandObserver implements Observer {
    public final BusRouteAtoBFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        BusRouteAtoBFragment busRouteAtoBFragment = this.fragment;
        // The cast is unchecked, so a non-String value throws ClassCastException.
        String sourceStand = (String) obj;
        Intrinsics.checkNotNullParameter(busRouteAtoBFragment, "this$0");
        ((TextView) busRouteAtoBFragment._$_findCachedViewById(R.id.edit_text_src_stand)).setText(sourceStand);
        // Search only once a different destination stand is already set.
        if (((TextView) busRouteAtoBFragment._$_findCachedViewById(R.id.edit_text_dst_stand)).getText() != null && !LogUtils.textEquals((TextView) busRouteAtoBFragment._$_findCachedViewById(R.id.edit_text_dst_stand), "") && !LogUtils.textEquals((TextView) busRouteAtoBFragment._$_findCachedViewById(R.id.edit_text_dst_stand), sourceStand)) {
            SearchViewModel searchViewModel = busRouteAtoBFragment.model;
            // A model that was never assigned makes this throw
            // UninitializedPropertyAccessException, so the fragment must set it before source
            // changes arrive.
            if (searchViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
            // The new source goes first, and the destination is read back from its field as a
            // String.
            busRouteAtoBFragment.showRouteResults(searchViewModel.getBusRoutesBetween(sourceStand, ((TextView) busRouteAtoBFragment._$_findCachedViewById(R.id.edit_text_dst_stand)).getText().toString()));
            // addToRatingCounter(1) runs only after a search. An empty destination, or one equal to
            // the source, skips both steps.
            busRouteAtoBFragment.getActivityListenerInterface().addToRatingCounter(1);
        }
    }

    public SourceStandObserver(BusRouteAtoBFragment busRouteAtoBFragment) {
        this.fragment = busRouteAtoBFragment;
    }
}
