/*
 * Builds the metro fare search screen. onViewCreated logs the screen, places a rectangle ad,
 * colors the from/to card and hides the host toolbar. It then stores the activity-scoped
 * SearchViewModel in viewModel and observes its sourceStation and destinationStation with the
 * view's lifecycle. Click listeners on the source field, destination field, swap icon and route
 * button each receive this fragment. Views come from _$_findCachedViewById backed by viewCache,
 * which onDestroyView clears while destroying the ad.
 */
package com.drasalio.metro.dtc.ui.metro.metro_fare;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import c.c.a.a.b.metro.MetroStation;
import app.ui.binding.FareSearchBaseBinding;
import app.base.BaseFragment;
import app.metro.fare.listeners.DestinationObserver;
import app.metro.fare.listeners.MetroFareViewModel;
import app.metro.fare.listeners.RouteListClickListener;
import app.metro.fare.listeners.SearchFromSourceClickListener;
import app.metro.fare.listeners.SearchNavigationClickListener;
import app.metro.fare.listeners.SourceObserver;
import app.metro.fare.listeners.SwapStationsClickListener;
import app.search.SearchViewModel;
import app.analytics.AnalyticsLogger;

import com.drasalio.metro.dtc.R;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MetroFareFragment extends BaseFragment<FareSearchBaseBinding, MetroFareViewModel> {

    /**
     * Assigned in onViewCreated from the activity's ViewModelProvider, so it is null before the
     * first view exists.
     */
    public SearchViewModel viewModel;
    public final int fromIndex = 1;
    public final int toIndex = 2;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Holds the rectangle ad created in onViewCreated so that onDestroyView can pass it to
     * IronSource.destroyBanner.
     */
    public IronSourceBannerLayout banner;

    public ArrayList<MetroStation> route_list;

    @Override
    public Class<MetroFareViewModel> getViewmodelClass() {
        return MetroFareViewModel.class;
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.metro_fare;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a fixed message is logged; requestCode, resultCode and data go to the superclass
        // unchanged.
        Log.e("Metro fare frag", "req code");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache drops views of the destroyed hierarchy; lookups after the next
        // onViewCreated refill it.
        viewCache.clear();
        // The banner belongs to this view and goes with it.
        IronSource.destroyBanner(banner);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AnalyticsLogger.INSTANCE.logEvent(getContext(), "", "", "", "Screen_Metro_Fare");

        // The rectangle ad reference is kept so onDestroyView can destroy it.
        banner = addRectangleAdsToView((FrameLayout) _$_findCachedViewById(R.id.ad_banner_container),
                getString(R.string.ads_rectangle_metro_fare));

        //Initialize view
        Context context = getContext();
        // If the context or its resources are null, the from/to card keeps its layout background.
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                int color = resources.getColor(R.color.colorPrimary);
                ((ConstraintLayout) _$_findCachedViewById(R.id.cardviewFromTo)).setBackgroundColor(color);
            }
        }

        // This screen hides the host toolbar instead of setting a title.
        getActivityListenerInterface().hideToolbar();
        getActivityListenerInterface().onScreenShown("Metro_Fare");

        FragmentActivity activity = getActivity();
        SearchViewModel model;
        if (activity == null) {
            model = null;
        } else {
            // The model is scoped to the activity, so the fragments of one activity share the same
            // station LiveData.
            model = ViewModelProviders.of(activity).get(SearchViewModel.class);
        }
        if (model == null) {
            // sneakyThrow raises the checked Exception without declaring it; the throw keyword
            // ends control here, so viewModel is never null below.
            throw sneakyThrow(new Exception("Invalid Activity"));
        }
        viewModel = model;

        viewModel.initAppDbHelper();

        // Using the view lifecycle owner removes these observers when the view is destroyed, so
        // re-creating the view does not leave earlier observers attached.
        viewModel.sourceStation.observe(getViewLifecycleOwner(), new SourceObserver(this));
        viewModel.destinationStation.observe(getViewLifecycleOwner(), new DestinationObserver(this));

        ((TextView) _$_findCachedViewById(R.id.edit_text_src)).setOnClickListener(new SearchNavigationClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.edit_text_dst)).setOnClickListener(new SearchFromSourceClickListener(this));
        ((ImageView) _$_findCachedViewById(R.id.imageView_swap)).setOnClickListener(new SwapStationsClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.show_route_button)).setOnClickListener(new RouteListClickListener(this));
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        viewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        // A hit returns at once. A miss searches getView() and stores only non-null results, so a
        // missing id, or a lookup with no view, returns null and is retried on the next call.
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
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and the
        // original exception is thrown as is.
        throw (T) thrown;
    }
}
