/*
 * Screen that lists 200 auto fare rows and shows a banner ad under them. onViewCreated sets up the
 * toolbar, fills a string array with rows of distance, day fare and night fare, passes it to
 * FareAdapter, then finds the banner container through a view-id cache and adds the banner to it.
 * onDestroyView destroys that banner and empties the cache, so views from a destroyed layout are
 * never returned.
 */
package com.drasalio.metro.dtc.ui.auto;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AutoFareBaseBinding;
import app.fare.adapter.FareAdapter;
import app.fare.adapter.HomeViewModel;
import app.base.BaseFragment;
import app.analytics.AnalyticsLogger;

import com.drasalio.metro.dtc.R;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AutoFareFragment extends BaseFragment<AutoFareBaseBinding, HomeViewModel> {

    public HomeViewModel viewModel;

    public IronSourceBannerLayout bannerLayout;

    /**
     * Maps a view id to the view found under the current root; filled only with non-null lookups
     * and emptied in onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.auto_fare_fragment;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public Class<HomeViewModel> getViewmodelClass() {
        return HomeViewModel.class;
    }

    public AutoFareBaseBinding binding;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the banner created with the view in onViewCreated.
        IronSource.destroyBanner(bannerLayout);
        this._$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getActivityListenerInterface().setBackButtonEnabled(true);
        getActivityListenerInterface().setToolbarTitleGravity(Gravity.LEFT);
        getActivityListenerInterface().setToolbarTitle("Auto Fare");
        getActivityListenerInterface().onScreenShown("Auto_Fare");

        binding = getBinding();
        // A null factory here makes ViewModelProviders use its default factory.
        this.viewModel = ViewModelProviders.of(this, null)
                .get(HomeViewModel.class);
        Intrinsics.checkNotNullExpressionValue(this.viewModel, "of(this).get(AutoFareViewModel::class.java)");

        RecyclerView recyclerView = binding.autoFareList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getMContext()));
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Each row is "distance day night", separated by single spaces. Row 0 is "1.50 25.0
        // 31.25"; each later row adds 0.25 to the distance, 2.38 to the day fare and 2.97 to the
        // night fare.
        String fareRows[] = new String[200];
        DecimalFormat df = new DecimalFormat("#.##");

        // Rows of distance, day fare and night fare
        double dist = 1.5;
        double dayFare = 25;
        double nightFare = 31.25;
        // Double.toString(1.5) gives "1.5", so a "0" is appended to show two decimals.
        String distance = Intrinsics.stringPlus(Double.toString(dist), "0");
        String dayFareText = Double.toString(dayFare);
        String nightFareText = Double.toString(nightFare);
        String delimiter = " ";
        fareRows[0] = distance + delimiter + dayFareText + delimiter + nightFareText;
        for (int i = 1; i < 200; i++) {
            dist = dist + 0.25;
            dayFare = dayFare + 2.38;
            nightFare = nightFare + 2.97;
            distance = Double.toString(dist);
            // On even i the distance is 1.5 plus a multiple of 0.5 and prints with one decimal,
            // such as "2.0" at i = 2, so it is padded to "2.00". On odd i it ends in .25 or .75,
            // as "1.75" at i = 1. The last row, i = 199, has distance 51.25.
            if (i % 2 == 0) {
                distance = Intrinsics.stringPlus(distance, "0");
            }
            // "#.##" rounds the accumulated double to at most two decimals and drops trailing
            // zeros: row 1 shows "27.38 34.22", row 2 shows "29.76 37.19".
            dayFareText = df.format(dayFare);
            nightFareText = df.format(nightFare);
            fareRows[i] = distance + delimiter + dayFareText + delimiter + nightFareText;
        }


        recyclerView.setAdapter(new FareAdapter(fareRows));

        // This is the same cached lookup as _$_findCachedViewById. If the container is not found,
        // bannerContainer stays null and is still passed on.
        Map<Integer, View> cache = viewCache;
        View bannerContainer = cache.get(R.id.banner_container_auto_fare);
        if (bannerContainer == null) {

            if (getView() == null) {
                bannerContainer = null;
            } else {
                bannerContainer = getView().findViewById(R.id.banner_container_auto_fare);
                if (bannerContainer == null) {
                    bannerContainer = null;
                } else {
                    cache.put(R.id.banner_container_auto_fare, bannerContainer);
                }
            }

        }

        bannerLayout = addBannerAdsToView((FrameLayout) bannerContainer, getString(R.string.ads_banner_auto_fare));
        getActivityListenerInterface().addToRatingCounter(1);
        AnalyticsLogger.INSTANCE.logEvent(getContext(), "", "", "", "Screen_Auto_Fare");

    }

    @Override
    public void _$_clearFindViewByIdCache() {
        viewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }
}
