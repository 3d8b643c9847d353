package com.drasalio.metro.dtc.ui.auto;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HomeListBindingBase;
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

/**
 * Auto fare screen listing 200 rows, each holding distance, day fare and night fare separated by
 * spaces.
 */
public final class AutoFareFragment extends BaseFragment<HomeListBindingBase, HomeViewModel> {

    public HomeViewModel viewModel;

    public IronSourceBannerLayout bannerLayout;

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

    public HomeListBindingBase binding;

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
        getActivityListenerInterface().setToolbarTitleGravity(3);
        getActivityListenerInterface().setToolbarTitle("Auto Fare");
        getActivityListenerInterface().onScreenShown("Auto_Fare");

        binding = getBinding();
        ViewModel viewModel = ViewModelProviders.of(this, null)
                .get(HomeViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "of(this).get(AutoFareViewModel::class.java)");
        this.viewModel = (HomeViewModel) viewModel;
        HomeListBindingBase homeListBindingBase = binding;

        RecyclerView recyclerView = homeListBindingBase.homeRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getMContext()));
        RecyclerView recyclerView1 = homeListBindingBase.homeRecyclerView;
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The array length must match the loop bound of 200, or rows are left null or the index
        // overflows.
        String km1[] = new String[200];
        DecimalFormat df = new DecimalFormat("#.##");

        // Rows of distance, day fare and night fare
        double dist = 1.5;
        double fared = 25;
        double farenight = 31.25;
        String distance = Intrinsics.stringPlus(Double.toString(dist), "0");
        // Row 0 uses Double.toString without rounding, giving "25.0" and "31.25", while later rows
        // go through the "#.##" format.
        String farenor = Double.toString(fared);
        String farenightText = Double.toString(farenight);
        String delimiter = " ";
        km1[0] = distance + delimiter + farenor + delimiter + farenightText;
        // Fares grow by repeated addition, so floating error accumulates. The two-decimal format
        // hides it in the shown text.
        for (int i = 1; i < 200; i++) {
            dist = dist + 0.25;
            fared = fared + +2.38;
            farenight = farenight + 2.97;
            distance = Double.toString(dist);
            // Even i gives whole or half distances, such as i=2 → 2.0, and only those pass through
            // the same call as row 0's distance.
            if (i % 2 == 0) {
                distance = Intrinsics.stringPlus(distance, "0");
            }
            farenor = Double.toString(fared);
            farenor = df.format(fared);
            farenightText = Double.toString(farenight);
            farenightText = df.format(farenight);
            km1[i] = distance + delimiter + farenor + delimiter + farenightText;
        }


        recyclerView1.setAdapter(new FareAdapter(km1));

        // This is the same cached lookup as _$_findCachedViewById. If the container is not found,
        // view2 stays null and is still passed on.
        Map<Integer, View> map1 = viewCache;
        View view2 = map1.get(Integer.valueOf(R.id.banner_container_auto_fare));
        if (view2 == null) {

            if (getView() == null) {
                view2 = null;
            } else {
                view2 = getView().findViewById(R.id.banner_container_auto_fare);
                if (view2 == null) {
                    view2 = null;
                } else {
                    map1.put(R.id.banner_container_auto_fare, view2);
                }
            }

        }

        bannerLayout = addBannerAdsToView((FrameLayout) view2, getString(R.string.ads_banner_auto_fare));
        getActivityListenerInterface().addToRatingCounter(1);
        AnalyticsLogger.INSTANCE.logEvent(getContext(), "", "", "", "Screen_Auto_Fare");

    }

    @Override
    public void _$_clearFindViewByIdCache() {
        viewCache.clear();
    }

    /**
     * Caches views by id. onDestroyView clears the cache so views from a destroyed hierarchy are
     * not returned.
     */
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
