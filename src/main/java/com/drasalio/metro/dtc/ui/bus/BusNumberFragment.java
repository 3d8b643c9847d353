/*
 * Shows bus route details for a bus number passed in the fragment arguments, with lookups done
 * through a SearchViewModel shared with the host activity. onViewCreated cleans the argument, and
 * isKnownBusNumber decides how the lookup result is shown. It is shown either as a stop list under
 * a bold route header or as a clickable route list with this fragment as its click listener.
 * onBusNumberClick repeats the stop display for a tapped entry. Views come from a map cache that
 * onDestroyView clears, along with destroying the banner ad.
 */
package com.drasalio.metro.dtc.ui.bus;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasalio.metro.dtc.R;
import app.analytics.AnalyticsLogger;
import app.ui.binding.BusRouteFragmentBaseBinding;
import app.base.BaseFragment;
import app.bus.BusNumberAdapter;
import app.bus.BusRouteObserver;
import app.bus.OnBusNumberClickListener;
import app.bus.SearchClickListener;
import app.search.SearchViewModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

public final class BusNumberFragment extends BaseFragment<BusRouteFragmentBaseBinding, SearchViewModel> implements OnBusNumberClickListener {


    /**
     * Maps view ids to views already found by _$_findCachedViewById; it is emptied in
     * _$_clearFindViewByIdCache.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    /**
     * Holds the raw BUS_NO argument at first, then its cleaned form used for every lookup in
     * onViewCreated.
     */
    public String busNumber = "";
    private static final String BUS_NO = "BUS_NO";
    public SearchViewModel model;
    public final int searchClickedCode = 1;

    /**
     * Stays null until onViewCreated runs; onDestroyView passes it to IronSource.destroyBanner.
     */
    public IronSourceBannerLayout bannerLayout;


    @Override
    public int getLayoutId() {
        return R.layout.bus_route_fragment_layout;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public Class<SearchViewModel> getViewmodelClass() {
        return SearchViewModel.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
        logger.logEvent(this.getContext(), "", "", "", "Screen_Bus_Number");
        getActivityListenerInterface().setBackButtonEnabled(true);
        getActivityListenerInterface().setToolbarTitleGravity(Gravity.LEFT);
        getActivityListenerInterface().setToolbarTitle("DTC Bus");
        getActivityListenerInterface().onScreenShown("Bus_Number");
        getActivityListenerInterface().addToRatingCounter(1);
        FragmentActivity activity = getActivity();
        // Scoping the ViewModel to the activity lets it outlive this view and be shared with other
        // fragments of the same activity.
        SearchViewModel activityViewModel = activity != null ? ViewModelProviders.of(activity).get(SearchViewModel.class) : null;
        if (activityViewModel == null) {
            // sneakyThrow lets this checked Exception escape onViewCreated without a throws
            // clause.
            throw sneakyThrow(new Exception("Invalid Activity"));
        }
        this.model = activityViewModel;
        activityViewModel.initAppDbHelper();
        // Observation stops with this view's lifecycle.
        activityViewModel.busNumberQuery.observe(getViewLifecycleOwner(), new BusRouteObserver(this));

        Bundle it = getArguments();
        if (it != null) {
            this.busNumber = it.getString(BUS_NO, "");
            Log.d("alex", "bus no is:" + this.busNumber + ':');
            ((TextView) this._$_findCachedViewById(R.id.searchViewBusRouteFragment)).setText(this.busNumber);
            // Replacement is case-sensitive; for example "Bus 534-A " becomes " 534A " after both
            // replacements and "534A" after the trim.
            String cleaned = StringsKt.replace(this.busNumber, "Bus", "", false);
            cleaned = StringsKt.replace(cleaned, "-", "", false);
            this.busNumber = StringsKt.trim((CharSequence) cleaned).toString();
            boolean contains = isKnownBusNumber(this.busNumber);
            if (contains) {
                // Index 0 of the lookup result is treated as a header line, so showRouteStops
                // lists only the entries after it.
                this.showRouteStops(this.model.getBusRoutesDelhi(this.busNumber));
                this.model.getBusRoutesDelhi(this.busNumber);

                List<String> routes = this.model.getBusRoutesDelhi(this.busNumber);
                boolean hasRoutes = !routes.isEmpty();

                if (hasRoutes) {
                    String routeInfo = this.model.getBusRoutesDelhi(this.busNumber).get(0);
                    try {
                        SpannableString routeInfoUpdate = new SpannableString(routeInfo);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        // The bold span starts five characters past the start of "route -", just
                        // after the word "route", and runs to the end. If "route -" is absent,
                        // indexOf gives -1 and the span starts at 4; a string shorter than that
                        // makes setSpan throw, and the catch shows the plain text instead.
                        int indexOfRouteTo = StringsKt.indexOf(routeInfo, "route -", 0, false) + 5;
                        routeInfoUpdate.setSpan(boldSpan, indexOfRouteTo, routeInfo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append(routeInfoUpdate);
                        TextView routeInfoView = (TextView) this._$_findCachedViewById(R.id.textViewBusRouteInfo);
                        routeInfoView.setText(builder);
                    } catch (Exception e) {
                        TextView routeInfoView = (TextView) this._$_findCachedViewById(R.id.textViewBusRouteInfo);
                        routeInfoView.setText(routeInfo);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } else {
                    Toast.makeText(this.getContext(), "Please enter the bus number correctly..", Toast.LENGTH_LONG).show();
                    logger.logEvent(this.getContext(), "", "", "", "getBusList empty for " + this.busNumber);
                }
            } else {
                // Numbers that fail isKnownBusNumber get a clickable list whose taps come back to
                // onBusNumberClick.
                this.showRouteList(this.model.getBusRoutesDelhi(this.busNumber));
                try {
                    TextView routeInfoView = (TextView) this._$_findCachedViewById(R.id.textViewBusRouteInfo);
                    routeInfoView.setText(Html.fromHtml("Bus Route passing from <b>" + this.busNumber + "</b>"));
                } catch (Exception e) {
                    ((TextView) this._$_findCachedViewById(R.id.textViewBusRouteInfo)).setText("Bus Route passing from " + this.busNumber);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
            ((TextView) this._$_findCachedViewById(R.id.textViewBusRouteInfo)).setVisibility(View.VISIBLE);
        }

        ((TextView) this._$_findCachedViewById(R.id.searchViewBusRouteFragment)).setOnClickListener(new SearchClickListener(this));
        // The banner fills this container, with its unit named by the ads_banner_bus_number string
        // resource.
        FrameLayout container = (FrameLayout) _$_findCachedViewById(R.id.banner_container_bus_route_frag);
        String adsKey = getString(R.string.ads_banner_bus_number);
        // Kept in a field so onDestroyView can destroy this banner.
        bannerLayout = addBannerAdsToView(container, adsKey);
    }

    @Override
    public void onBusNumberClick(String item) {
        // Taps on entries that fail the same check as onViewCreated are ignored.
        boolean contains = isKnownBusNumber(item);
        if (!contains)
            return;

        ((TextView) this._$_findCachedViewById(R.id.searchViewBusRouteFragment)).setText(item);
        // Kotlin's split always returns at least one element, so the first line is the whole item
        // when it has no newline.
        List<String> lines = StringsKt.split(item, new String[]{"\n"}, false, 0);
        if (!lines.isEmpty()) {

            SearchViewModel viewModel = this.model;

            String firstLine = lines.get(0);

            // This lookup uses Kotlin's whitespace trim, while the manual loop below strips any
            // char up to ' ' for the later lookups.
            List<String> routes = viewModel.getBusRoutesDelhi(StringsKt.trim((CharSequence) firstLine).toString());

            RecyclerView busStands = (RecyclerView) this._$_findCachedViewById(R.id.recyclerviewBusStands);
            busStands.setVisibility(View.VISIBLE);
            ((RecyclerView) this._$_findCachedViewById(R.id.recyclerviewBusNumbers)).setLayoutManager(new LinearLayoutManager(this.getContext()));
            // The list is a view of the lookup result starting after the header at index 0. An
            // empty result has no header and is listed as it is, so the toast below is reached.
            BusNumberAdapter stopsAdapter = new BusNumberAdapter(routes.isEmpty() ? routes : routes.subList(1, routes.size()));
            ((RecyclerView) this._$_findCachedViewById(R.id.recyclerviewBusNumbers)).setAdapter(stopsAdapter);

            // Trim characters up to and including ' ' from both ends of the first line
            int startTrim = 0;
            int endTrim = firstLine.length() - 1;
            boolean startFound = false;

            // Moves startTrim forward until a non-blank char is found, then moves endTrim back
            // from the end. For "  7 " the result is startTrim 2 and endTrim 2, giving "7". An
            // all-blank line leaves startTrim equal to the length and yields an empty string.
            while (startTrim <= endTrim) {
                char current = firstLine.charAt(startFound ? endTrim : startTrim);
                boolean isBlank = current <= ' ';
                if (startFound) {
                    if (!isBlank) {
                        break;
                    }
                    --endTrim;
                } else if (!isBlank) {
                    startFound = true;
                } else {
                    ++startTrim;
                }
            }

            String trimmed = firstLine.subSequence(startTrim, endTrim + 1).toString();
            ((TextView) _$_findCachedViewById(R.id.searchViewBusRouteFragment)).setText(trimmed);

            viewModel.getBusRoutesDelhi(trimmed);

            List<String> route = this.model.getBusRoutesDelhi(trimmed);
            boolean hasRoutes = !route.isEmpty();
            // Same header-bolding and empty-result handling as in onViewCreated, applied to the
            // trimmed first line.
            if (hasRoutes) {
                String routeInfo = this.model.getBusRoutesDelhi(trimmed).get(0);

                try {
                    SpannableString routeInfoUpdate = new SpannableString(routeInfo);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    int indexOfRouteTo = StringsKt.indexOf(routeInfo, "route -", 0, false) + 5;
                    routeInfoUpdate.setSpan(boldSpan, indexOfRouteTo, routeInfo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(routeInfoUpdate);
                    TextView routeInfoView = (TextView) this._$_findCachedViewById(R.id.textViewBusRouteInfo);
                    routeInfoView.setText(builder);
                } catch (Exception e) {
                    TextView routeInfoView = (TextView) this._$_findCachedViewById(R.id.textViewBusRouteInfo);
                    routeInfoView.setText(routeInfo);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            } else {
                Toast.makeText(this.getContext(), "Please enter the bus number correctly..", Toast.LENGTH_LONG).show();
                AnalyticsLogger.logEvent(this.getContext(), "", "", "", "getBusList empty for " + trimmed);
            }
        }
    }

    /**
     * Uses getContext, so it needs the fragment to be attached.
     */
    public final boolean isKnownBusNumber(String item) {
        Context context = this.getContext();
        String[] busNumbers = context.getResources().getStringArray(R.array.bus_number_stops);
        // indexOf returns -1 for an absent item, so unknown strings also pass the check below. For
        // example, index 10 gives true and index 1343 gives false.
        List<String> busNumberList = Arrays.asList(busNumbers);

        // True unless the item is found at index 1343 or later
        return busNumberList.indexOf(item) < 1343;
    }

    public final void showRouteList(List<String> list) {
        // An empty list leaves the RecyclerView with its previous adapter and visibility.
        if (!list.isEmpty()) {
            ((RecyclerView) this._$_findCachedViewById(R.id.recyclerviewBusNumbers)).setLayoutManager(new LinearLayoutManager(this.getContext()));
            BusNumberAdapter busNumberAdapter = new BusNumberAdapter(list);
            // Marking the adapter clickable with this fragment as listener is what routes taps to
            // onBusNumberClick.
            busNumberAdapter.listener = this;
            busNumberAdapter.clickable = true;
            ((RecyclerView) this._$_findCachedViewById(R.id.recyclerviewBusNumbers)).setAdapter(busNumberAdapter);
            ((RecyclerView) this._$_findCachedViewById(R.id.recyclerviewBusNumbers)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same rule as showRouteList, and the first entry is skipped as a header.
     */
    public final void showRouteStops(List<String> list) {
        if (!list.isEmpty()) {
            ((RecyclerView) this._$_findCachedViewById(R.id.recyclerviewBusNumbers)).setLayoutManager(new LinearLayoutManager(this.getContext()));
            // A one-entry list gives subList(1, 1), so only the header exists and the list shows
            // no rows.
            BusNumberAdapter stopsAdapter = new BusNumberAdapter(list.subList(1, list.size()));
            ((RecyclerView) this._$_findCachedViewById(R.id.recyclerviewBusNumbers)).setAdapter(stopsAdapter);
            ((RecyclerView) this._$_findCachedViewById(R.id.recyclerviewBusNumbers)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs; the request and result codes are passed to the superclass and otherwise not
        // inspected.
        Log.e("Metro fare frag", "req code");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner is created with the view in onViewCreated, so it goes with the view.
        IronSource.destroyBanner(bannerLayout);
        // Clearing the cache after the view is destroyed keeps views of the old hierarchy from
        // being returned once a new view is created.
        this._$_clearFindViewByIdCache();
    }


    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this._$_findViewCache;
        View view = cache.get(id);
        // Only non-null results are cached, so a missing view or a null root is looked up again on
        // the next call.
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is rethrown unchanged; the
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }


}
