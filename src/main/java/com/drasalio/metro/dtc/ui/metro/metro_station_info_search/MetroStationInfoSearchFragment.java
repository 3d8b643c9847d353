/*
 * Lists every station in R.array.metro_stations in a RecyclerView and opens the station info
 * screen for the one picked, passing its name under "station_name". The search view and back
 * button get listeners that hold this fragment. onCreateView sets up the toolbar and logs the
 * screen before the layout is inflated, and onViewCreated then binds the list, search and banner
 * ad. findViewCache maps view ids to views found under the root view and is cleared when the view
 * is destroyed, so no view from an old hierarchy is handed out.
 */
package com.drasalio.metro.dtc.ui.metro.metro_station_info_search;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsLogger;
import app.ui.binding.MetroInfoSearchBaseBinding;
import app.base.BaseFragment;
import app.ui.metro.search.MetroStationSearchListener;
import app.ui.metro.search.StationInfoClickListener;
import app.ui.metro.search.StationSearchViewModel;
import com.drasalio.metro.dtc.R;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MetroStationInfoSearchFragment extends BaseFragment<MetroInfoSearchBaseBinding, StationSearchViewModel> implements MetroStationsAdapter.StationSelectionListener {
    public StationSearchViewModel viewModel;
    public MetroInfoSearchBaseBinding binding;
    /**
     * LinkedHashMap keyed by view id, filled on first lookup by onViewCreated and
     * _$_findCachedViewById.
     */
    public Map<Integer, View> findViewCache = new LinkedHashMap<>();

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.metro_station_info_search_fragment;
    }

    @Override
    public Class<StationSearchViewModel> getViewmodelClass() {
        return StationSearchViewModel.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These calls go through the activity listener only, since the layout is not inflated
        // until super.onCreateView returns.
        getActivityListenerInterface().setToolbarTitle("Station info");
        getActivityListenerInterface().setToolbarTitleGravity(Gravity.LEFT);
        getActivityListenerInterface().setBackButtonEnabled(true);
        getActivityListenerInterface().onScreenShown("Metro_Station_Info");
        AnalyticsLogger.INSTANCE.logEvent(getContext(), "", "", "", "Screen_Metro_Station_Info");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        findViewCache.clear();
    }

    @Override
    public void onStationSelected(String stationName) {
        Bundle args = new Bundle();
        // MetroStationInfoFragment reads the same "station_name" key from its arguments.
        args.putString("station_name", stationName);
        NavController navController = NavHostFragment.findNavController(this);
        navController.navigate(R.id.action_stationInfoSearchFragment_to_stationInfoFragment, args);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding = this.getBinding();
        // Passing null as the factory makes ViewModelProviders use its default factory.
        this.viewModel = ViewModelProviders.of(this, null).get(StationSearchViewModel.class);
        MetroInfoSearchBaseBinding searchBinding = this.binding;
        searchBinding.backButton.setOnClickListener(new StationInfoClickListener(this));

        RecyclerView recyclerView = searchBinding.stationList;
        Context context = this.getMContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        context.getSharedPreferences("version", Context.MODE_PRIVATE);

        String[] metroStations = context.getResources().getStringArray(R.array.metro_stations);
        List<String> allMetroStationList = Arrays.asList(metroStations);
        // The adapter receives the full station list and this fragment as its
        // StationSelectionListener, which leads to onStationSelected.
        MetroStationsAdapter stationsAdapter = new MetroStationsAdapter(allMetroStationList, this);
        recyclerView.setAdapter(stationsAdapter);
        // Keeps the search field expanded instead of collapsing it to an icon.
        searchBinding.searchView.setIconifiedByDefault(false);
        searchBinding.searchView.setOnQueryTextListener(new MetroStationSearchListener(this));
        // Cached lookup of the banner container view
        int resourceId =R.id.banner_container_metro_info_search;
        FrameLayout bannerContainer = null;
        // A cached view is used as is; otherwise the container is looked up under the root view
        // and cached only when found, and bannerContainer stays null if it is not found.
        View cachedView = findViewCache.get(resourceId);
        if(cachedView == null){
            View view1 = getView();
            if(view1 != null){
                View view2 = view1.findViewById(R.id.banner_container_metro_info_search);
                if(view2 != null){
                    findViewCache.put(resourceId,view2);
                    // The cast assumes the layout declares this container as a FrameLayout.
                    bannerContainer = (FrameLayout) view2;
                }
            }
        }
        else{
            bannerContainer = (FrameLayout) cachedView;
        }
        String adTag = getString(R.string.ads_banner_metro_station_info);
        addBannerAdsToView(bannerContainer,adTag);
    }


    @Override
    public void _$_clearFindViewByIdCache() {
        // Empties the same cache that onDestroyView clears.
        findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        // Returns the cached view, or else looks the id up under the root view and caches the
        // result; returns null without caching when there is no root view or no view has that id.
        View cachedView = this.findViewCache.get(viewId);
        if (cachedView == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            cachedView = rootView.findViewById(viewId);
            if (cachedView == null) {
                return null;
            }

            this.findViewCache.put(viewId, cachedView);
        }

        return cachedView;
    }
}
