/*
 * Shows bus routes between two chosen stands. onViewCreated() sets up the toolbar, observes both
 * stands on the activity-scoped SearchViewModel, wires the two stand fields to the search screen
 * and adds a banner. showRouteResults() turns the route lists into a direct list, a list of
 * changes, or a "not found" message. A tapped bus opens the bus number screen, and the banner is
 * destroyed with the view.
 */
package com.drasalio.metro.dtc.ui.busroute;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsLogger;
import app.base.BaseFragment;
import app.busroute.direct.BusRouteAtoBViewModel;
import app.busroute.direct.BusRouteClickListener;
import app.busroute.direct.DestinationSearchClickListener;
import app.busroute.direct.DestinationStandObserver;
import app.busroute.direct.DirectBusRouteAdapter;
import app.busroute.direct.InDirectBusRouteAdapter;
import app.busroute.direct.InDirectBusRouteModel;
import app.busroute.direct.SourceSearchClickListener;
import app.busroute.direct.SourceStandObserver;
import app.search.SearchViewModel;
import app.ui.binding.BusRouteAtoBBinding;

import com.drasalio.metro.dtc.R;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Bus route from one stand to another. Both stands are picked on the search screen, which sets
 * SearchViewModel.sourceBusStand for "Clicked" 1 and destinationBusStand for 2.
 */
public final class BusRouteAtoBFragment extends BaseFragment<BusRouteAtoBBinding, BusRouteAtoBViewModel>
        implements BusRouteClickListener {
    // "Clicked" sent by the destination field
    public final int destinationClickedCode = 2;
    // "Clicked" sent by the source field
    public final int sourceClickedCode = 1;
    public SearchViewModel model;
    public IronSourceBannerLayout bannerLayout;

    @Override
    public int getLayoutId() {
        return R.layout.bus_route_fragment_a_to_b;
    }

    @Override
    public int getBindingVariable() {
        // Variable id under which the base class binds the view model to the layout.
        return 15;
    }

    @Override
    public Class<BusRouteAtoBViewModel> getViewmodelClass() {
        return BusRouteAtoBViewModel.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsLogger.logEvent(getContext(), "", "", "", "Screen_Bus_Route_AB");
        getActivityListenerInterface().setBackButtonEnabled(true);
        getActivityListenerInterface().setToolbarTitle("Bus Route");
        getActivityListenerInterface().onScreenShown("Bus_Route_AB");
        // Scoped to the activity, so the search screen and this fragment share the same instance
        // and its stand values.
        model = ViewModelProviders.of(requireActivity()).get(SearchViewModel.class);
        // Called before the observers are attached.
        model.initAppDbHelper();
        // Both observers receive this fragment and are tied to the view lifecycle, so they stop
        // when the view is destroyed.
        model.sourceBusStand.observe(getViewLifecycleOwner(), new SourceStandObserver(this));
        model.destinationBusStand.observe(getViewLifecycleOwner(), new DestinationStandObserver(this));
        _$_findCachedViewById(R.id.edit_text_src_stand).setOnClickListener(new SourceSearchClickListener(this));
        _$_findCachedViewById(R.id.edit_text_dst_stand).setOnClickListener(new DestinationSearchClickListener(this));
        // The returned layout is kept so that onDestroyView() can destroy it.
        bannerLayout = addBannerAdsToView((FrameLayout) _$_findCachedViewById(R.id.banner_container_bus_route_ab),
                getString(R.string.ads_banner_bus_number));
    }

    /**
     * One list: the direct buses. Three lists: source-side buses, destination-side buses and the
     * stops where they meet, index by index. Otherwise no route was found.
     */
    public void showRouteResults(List<List<String>> routes) {
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.bus_route_recyclerview);
        TextView messageText = (TextView) _$_findCachedViewById(R.id.busRouteAtoBMessageText);
        View messageContainer = _$_findCachedViewById(R.id.messageContainerAtoB);
        // The headings use whatever text the two stand fields show at this moment.
        String source = ((TextView) _$_findCachedViewById(R.id.edit_text_src_stand)).getText().toString();
        String destination = ((TextView) _$_findCachedViewById(R.id.edit_text_dst_stand)).getText().toString();
        // A new layout manager is set on every call, replacing any earlier one.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Resets the message area first. Only the change-buses case shows the three-part header
        // again.
        messageText.setVisibility(View.VISIBLE);
        messageContainer.setVisibility(View.GONE);
        if (routes.size() == 1) {
            messageText.setText("Direct buses from " + source + " to " + destination);
            recyclerView.setAdapter(new DirectBusRouteAdapter(routes.get(0), this));
        } else if (routes.size() == 3) {
            List<InDirectBusRouteModel> items = new ArrayList<>();
            // The loop runs once per stop in the third list, so the first two lists need at least
            // that many entries. For example, [[A,B],[C,D],[X,Y]] gives (A, "Change at X", C) and
            // (B, "Change at Y", D).
            for (int i = 0; i < routes.get(2).size(); i++) {
                items.add(new InDirectBusRouteModel(routes.get(0).get(i), "Change at " + routes.get(2).get(i), routes.get(1).get(i)));
            }
            messageText.setText("No direct bus from " + source + " to " + destination + ". Change buses:");
            ((TextView) _$_findCachedViewById(R.id.busAtoBMessageLeft)).setText("From " + source);
            ((TextView) _$_findCachedViewById(R.id.busAtoBMessageCenter)).setText("Change at");
            ((TextView) _$_findCachedViewById(R.id.busAtoBMessageRight)).setText("To " + destination);
            messageContainer.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new InDirectBusRouteAdapter(items, this));
        } else {
            messageText.setText("No bus route found from " + source + " to " + destination);
            // A null adapter empties the list left by an earlier search.
            recyclerView.setAdapter(null);
        }
    }

    /**
     * A tapped bus ("Bus-  534" or " 534") opens its stops on the bus number screen.
     */
    @Override
    public void onItemClick(String busRoute) {
        Bundle bundle = new Bundle();
        // The bus text is passed unchanged under the key "BUS_NO".
        bundle.putString("BUS_NO", busRoute);
        NavHostFragment.findNavController(this).navigate(R.id.busNumberFragment, bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The base class's view teardown runs first, then the banner kept in onViewCreated() is
        // destroyed.
        IronSource.destroyBanner(bannerLayout);
    }
}
