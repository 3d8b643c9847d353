/*
 * Shows the stations along the route between two named stations. It reads "SRC" and "DEST" from
 * the fragment arguments, asks the route helper of the activity-scoped SearchViewModel's database
 * helper for the path, and, when a list comes back, shows it in a vertical RecyclerView through
 * MetroRouteAdapter. A banner is added after the list, kept in banner, and destroyed in
 * onDestroyView together with clearing viewCache.
 */
package com.drasalio.metro.dtc.ui.metro.metro_route;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.c.a.a.b.metro.MetroStation;
import app.ui.binding.AbstractRecyclerFrameBinding;
import app.base.BaseFragment;
import metro.route.ui.MetroRouteAdapter;
import metro.route.ui.MetroRouteViewModel;
import app.search.SearchViewModel;
import app.analytics.AnalyticsLogger;

import com.drasalio.metro.dtc.R;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MetroRouteFragment extends BaseFragment<AbstractRecyclerFrameBinding, MetroRouteViewModel> {

    public IronSourceBannerLayout banner;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Assigned in onViewCreated from the activity's ViewModelProvider; null before that.
     */
    public SearchViewModel viewModel;

    @Override
    public Class<MetroRouteViewModel> getViewmodelClass() {
        return MetroRouteViewModel.class;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.metro_route_fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache drops references to the destroyed views; the next view creation
        // refills it on demand.
        viewCache.clear();
        // The banner belongs to this view and goes with it.
        IronSource.destroyBanner(banner);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AnalyticsLogger.INSTANCE.logEvent(getContext(), "test_catagory_metro", "test_action_metro", "test_label_metro",
                "screen_open_event");

        FragmentActivity activity = getActivity();
        SearchViewModel model;
        if (activity == null) {
            model = null;
        } else {
            // The model is scoped to the activity, so it is the same instance the fare and timing
            // screens get from that activity.
            model = ViewModelProviders.of(activity).get(SearchViewModel.class);
        }
        if (model == null) {
            // The checked Exception is thrown without a throws clause, which stops the method when
            // no activity is attached.
            throw sneakyThrow(new Exception("Invalid Activity"));
        }
        viewModel = model;
        viewModel.initAppDbHelper();

        Bundle arguments = getArguments();
        // Each name is null when there are no arguments or the key is absent; the arguments are
        // read separately for the source and the destination.
        String fromStationName = arguments == null ? null : arguments.getString("SRC");
        Bundle destinationArguments = getArguments();
        String toStationName = destinationArguments == null ? null : destinationArguments.getString("DEST");

        ArrayList<MetroStation> stations = null;
        // findPath is called only when both names are present; otherwise stations stays null.
        if (fromStationName != null && toStationName != null) stations =
                viewModel.getAppDBHelper().routeHelper.findPath(fromStationName, toStationName);

        // With a null path the recycler view gets no layout manager or adapter and shows nothing.
        if (stations != null) {
            ((RecyclerView) _$_findCachedViewById(R.id.show_route_recyclerview))
                    .setLayoutManager(new LinearLayoutManager(getContext()));
            ((RecyclerView) _$_findCachedViewById(R.id.show_route_recyclerview))
                    .setAdapter(new MetroRouteAdapter(stations));
        }

        // The banner reference is kept so onDestroyView can destroy it.
        banner =
                addBannerAdsToView((FrameLayout) _$_findCachedViewById(R.id.banner_container_metro_route),
                        getString(R.string.ads_banner_metro_map));
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        viewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        // A hit returns directly. A miss searches getView() and caches only non-null views, so an
        // unknown id, or a call with no view, yields null and is searched again next time.
        View view = viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so this unchecked cast rethrows the
        // given exception unchanged.
        throw (T) thrown;
    }
}
