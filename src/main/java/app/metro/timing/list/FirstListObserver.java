/*
 * Observes the schedule list that MetroTimingListFragment puts in the view model's sourceRoutes.
 * When a new list arrives, it replaces the fragment's adapter rows and redraws them, but only if
 * the fragment was built with isFirst true.
 */
package app.metro.timing.list;

import androidx.lifecycle.Observer;

import c.c.a.a.b.metro.StationSchedule;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FirstListObserver implements Observer {
    public final MetroTimingListFragment fragment;

    public FirstListObserver(MetroTimingListFragment metroTimingListFragment) {
        this.fragment = metroTimingListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MetroTimingListFragment fragment = this.fragment;
        List<StationSchedule> list = (List) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // Empty lists are ignored, so the adapter keeps its earlier rows. The isFirst check keeps
        // a fragment that fills destinationRoutes from taking source data.
        if (!list.isEmpty() && fragment.isFirst) {
            MetroTimingListFragment.MetroTimingAdapter adapter = fragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            adapter.stations = list;
            adapter.notifyDataSetChanged();
        }
    }
}
