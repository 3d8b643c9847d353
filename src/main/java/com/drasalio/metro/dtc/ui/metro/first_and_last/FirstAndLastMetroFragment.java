/*
 * Builds the first-and-last metro timing screen. onViewCreated sets up the host toolbar, logs the
 * screen, gets the activity-scoped SearchViewModel, wires the search card and search text to
 * listeners, and observes firstAndLastStation, then colors the tabs and adds a banner. Views are
 * found through _$_findCachedViewById, which fills viewCache from the current root view.
 * onDestroyView empties that cache and destroys the banner created in onViewCreated.
 * StationPagerAdapter supplies two MetroTimingListFragment pages for one station name, with the
 * page index choosing the boolean flag passed to each.
 */
package com.drasalio.metro.dtc.ui.metro.first_and_last;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import app.ui.binding.FirstLastMetroBindingBase;
import app.base.BaseFragment;
import app.metro.timing.list.MetroTimingListFragment;
import app.metro.timing.list.SearchNavigationListener;
import app.metro.timing.list.SearchTextObserver;
import app.metro.timing.list.SearchViewClickListener;
import app.search.SearchViewModel;
import app.analytics.AnalyticsLogger;

import com.drasalio.metro.dtc.R;
import com.google.android.material.tabs.TabLayout;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirstAndLastMetroFragment extends BaseFragment<FirstLastMetroBindingBase, SearchViewModel> {

    /**
     * Set in onViewCreated and handed to IronSource.destroyBanner in onDestroyView; it is null
     * until the first view has been created.
     */
    public IronSourceBannerLayout banner;
    /**
     * Maps a view id to the view found under the current root view. It is emptied in onDestroyView
     * and _$_clearFindViewByIdCache so that views from a destroyed hierarchy are never returned.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Two-page adapter for a single station name, with page titles that follow the same index
     * split as the pages.
     */
    public final class StationPagerAdapter extends FragmentPagerAdapter {

        public String stationName;

        public StationPagerAdapter(FragmentManager fm, String stationName) {
            // With this behavior only the visible page is resumed; the other page stays at most
            // started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.stationName = stationName;
        }

        @Override
        public int getCount() {
            // Show 2 total pages.
            return 2;
        }

        @Override
        public Fragment getItem(int index) {
            // Index 0 builds the list with true and every other index with false, the same split
            // getPageTitle uses for "First" and "Last".
            if (index == 0)
                return MetroTimingListFragment.newInstance(stationName, true);

            return MetroTimingListFragment.newInstance(stationName, false);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0)
                return "First";

            return "Last";
        }

        /**
         * Pages are keyed by station as well as position, so a new station gets new pages instead
         * of the ones kept for the previous station.
         */
        @Override
        public long getItemId(int position) {
            // A station whose hashCode is 10 gets ids 20 and 21. The page ids always differ for
            // different hash codes because 2h is even and 2h+1 is odd, and multiplying by 2L does
            // the arithmetic in long so it cannot overflow int.
            return stationName.hashCode() * 2L + position;
        }
    }

    @Override
    public Class<SearchViewModel> getViewmodelClass() {
        return SearchViewModel.class;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.first_and_last_metro_fragment_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache drops references to the old view hierarchy; the next onViewCreated
        // fills it again on demand.
        viewCache.clear();
        // The banner belongs to this view and goes with it.
        IronSource.destroyBanner(banner);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivityListenerInterface().setToolbarTitle("First and Last Metro Timing");
        getActivityListenerInterface().setToolbarTitleGravity(Gravity.LEFT);
        getActivityListenerInterface().setBackButtonEnabled(true);
        getActivityListenerInterface().onScreenShown("Metro_Timing");
        AnalyticsLogger.INSTANCE.logEvent(getContext(), "", "", "", "Screen_Metro_Timing");
        FragmentActivity activity = getActivity();
        SearchViewModel model;
        // The model is scoped to the activity, not to this fragment, so this is the same instance
        // other fragments of that activity receive.
        if (activity == null) {
            model = null;
        } else {
            model = ViewModelProviders.of(activity).get(SearchViewModel.class);
        }
        if (model == null) {
            // sneakyThrow raises the checked Exception without a throws clause; writing throw here
            // tells the compiler that control stops, so model is known non-null below.
            throw sneakyThrow(new Exception("Invalid Activity"));
        }

        model.initAppDbHelper();

        ((LinearLayout) _$_findCachedViewById(R.id.card_search_view))
                .setOnClickListener(new SearchViewClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.searchViewFirstLastMetroFragment))
                .setOnClickListener(new SearchNavigationListener(this));

        // The fragment itself is the lifecycle owner here, so this observer's registration follows
        // the fragment's lifecycle rather than the view's.
        model.firstAndLastStation.observe(this, new SearchTextObserver(this));

        Context context = getContext();
        // Both context and resources are checked; if either is null the tab layout keeps its
        // default colors.
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                int color = resources.getColor(R.color.colorPrimary);
                TabLayout tabLayoutFirstAndLastMetro = (TabLayout) _$_findCachedViewById(R.id.tabLayoutFirstAndLastMetro);
                // The indicator is set to white and the tab background to colorPrimary.
                tabLayoutFirstAndLastMetro.setSelectedTabIndicatorColor(resources.getColor(R.color.white));
                ((TabLayout) _$_findCachedViewById(R.id.tabLayoutFirstAndLastMetro)).setBackgroundColor(color);
            }
        }

        // The banner reference is kept so onDestroyView can destroy it.
        banner = addBannerAdsToView((FrameLayout) _$_findCachedViewById(R.id.banner_container_first_last_metro),
                getString(R.string.ads_banner_metro_timing));

        // Adds 1 to the host's rating counter each time this view is created.
        getActivityListenerInterface().addToRatingCounter(1);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        viewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // A hit is returned directly. On a miss the id is searched under getView() and only a
        // non-null result is stored, so an id that is not found, or any lookup made with no view,
        // returns null and is searched again on the next call.
        Map<Integer, View> viewCache = this.viewCache;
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
        // T is inferred as RuntimeException at the call site, so the unchecked cast passes and the
        // original exception object is thrown unchanged; the RuntimeException return type lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
