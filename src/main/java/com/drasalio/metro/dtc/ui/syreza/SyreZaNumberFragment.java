/*
 * Shows Gurgaon bus data on one screen: text passed as the BUS_NO argument is looked up through
 * the activity-scoped SearchViewModel's getBusRoutesGurugram, and the ggn_bus_number_stops array
 * decides whether it is treated as a bus number or as a stop. For a bus number, the first entry of
 * the lookup goes to the info text, bolded after "route -", and the remaining entries are listed.
 * For a stop, the routes through it are listed as clickable items, and tapping one comes back to
 * onBusNumberClick, which redraws the screen for that route. Views come from an id-keyed cache
 * that, with the banner ad, is released in onDestroyView. onViewCreated throws if there is no
 * activity to take the view model from.
 */
package com.drasalio.metro.dtc.ui.syreza;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import app.analytics.AnalyticsLogger;
import app.ui.binding.BusRouteFragmentBaseBinding;
import app.base.BaseFragment;
import app.bus.BusNumberAdapter;
import app.bus.OnBusNumberClickListener;
import app.syreza.listeners.BusNumberObserver;
import app.syreza.listeners.SearchNavigationClickListener;
import app.search.SearchViewModel;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

/**
 * Acts as its own click listener for route items, so a list built by showRouteList sends its taps
 * back into this fragment.
 */
public final class SyreZaNumberFragment extends
    BaseFragment<BusRouteFragmentBaseBinding, SearchViewModel>
    implements OnBusNumberClickListener {

  public final int searchClickedCode = 1;
  /**
   * Assigned in onViewCreated and passed to IronSource.destroyBanner in onDestroyView, so it
   * belongs to the current view.
   */
  public IronSourceBannerLayout bannerLayout;

  /**
   * Maps view ids to views found under getView(); it stays valid only for one view and is emptied
   * when the view is destroyed.
   */
  public Map<Integer, View> _$_findViewCache;

  /**
   * Taken from the activity's ViewModelProviders, so it is shared with the activity rather than
   * owned by this fragment.
   */
  public SearchViewModel viewModel;

  /**
   * Holds the BUS_NO argument after "Bus" and "-" are removed and the ends trimmed; it stays empty
   * when there are no arguments.
   */
  public String busNumber;

  public SyreZaNumberFragment() {
    this._$_findViewCache = new LinkedHashMap<>();
    this.busNumber = "";
  }

  @Override public int getBindingVariable() { return 0; }

  @Override public int getLayoutId() { return R.layout.bus_route_fragment_layout; }

  @Override public Class<SearchViewModel> getViewmodelClass() { return SearchViewModel.class; }

  @Override
  public void onBusNumberClick(String busNo) {
    if (isGurgaonBusNumber(busNo)){

      ((TextView) _$_findCachedViewById(R.id.searchViewBusRouteFragment)).setText(busNo);
      // Only the first line of the tapped text is used as the lookup key; any further lines are
      // ignored.
      List<String> targetStand = StringsKt.split(busNo, new String[]{"\n"}, false, 0);

      if (!targetStand.isEmpty()) {
        List<String> routes = viewModel.getBusRoutesGurugram(StringsKt.trim((CharSequence) targetStand.get(0))
            .toString());

        ((RecyclerView) _$_findCachedViewById(R.id.recyclerviewBusStands)).setVisibility(View.VISIBLE);
        ((RecyclerView) _$_findCachedViewById(R.id.recyclerviewBusNumbers)).setLayoutManager(
            new LinearLayoutManager(this
                .getContext()));
        // An empty lookup has no header to skip and is listed as it is, so the toast below is
        // reached.
        ((RecyclerView) _$_findCachedViewById(R.id.recyclerviewBusNumbers)).setAdapter(
            new BusNumberAdapter(routes.isEmpty() ? routes : routes.subList(1,
                routes.size())));
        // The search field first shows the full tapped text and is then replaced with this trimmed
        // first line.
        String stand = targetStand.get(0).trim();

        ((TextView) _$_findCachedViewById(R.id.searchViewBusRouteFragment)).setText(stand);
        viewModel.getBusRoutesGurugram(stand);
        List<String> busList = viewModel.getBusRoutesGurugram(stand);

        // Entry 0 of a route lookup is the header line that goes into the info text, while the
        // list above starts at entry 1.
        if (!busList.isEmpty()) {
          CharSequence text = viewModel.getBusRoutesGurugram(stand)
              .get(0);

          try {
            SpannableString span = new SpannableString(text);
            // The bold starts 8 characters after the start of "route -", which skips the
            // 7-character marker and the space after it: in "route - 1A" it starts at index 8 and
            // bolds "1A". If the marker is missing the start is 7, and text shorter than that
            // makes setSpan throw, so the catch shows the plain text.
            span.setSpan(new StyleSpan(Typeface.BOLD), StringsKt.indexOf(text, "route -", 0, false)
                    + 8, text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append(span);
            ((TextView) _$_findCachedViewById(R.id.textViewBusRouteInfo)).setText(stringBuilder);
          } catch (Exception e) {
            ((TextView) this
                ._$_findCachedViewById(R.id.textViewBusRouteInfo))
                .setText(text);
            FirebaseCrashlytics.getInstance().recordException(e);
          }
        } else {
          Toast.makeText(
                  this.getContext(),
                  "Please enter the bus number correctly..",
                  Toast.LENGTH_LONG)
              .show();
          // Records the stand that gave no routes, so failed lookups can be told apart in
          // analytics.
          AnalyticsLogger.logEvent(getContext(), "", "", "",
              "getBusList empty for ".concat(stand));
        }
      }
    }

  }

  // True when the text sits before index 37 of the ggn_bus_number_stops array, or is not in it at all.
  public final boolean isGurgaonBusNumber(String busNo) {
    String[] ggnStops = this.getContext().getResources().getStringArray(
            R.array.ggn_bus_number_stops);
    int stopIndex = Arrays.asList(ggnStops).indexOf(busNo);

    // indexOf compares with equals, so the match is exact and case-sensitive, and text missing
    // from the array returns -1, which passes the test.
    return stopIndex<37;
  }

  /**
   * Does nothing for an empty list, so the previous adapter and visibility stay as they were.
   */
  public final void showRouteList(List<String> routes) {
    if (!routes.isEmpty()) {
      ((RecyclerView) _$_findCachedViewById(R.id.recyclerviewBusNumbers)).setLayoutManager(
          new LinearLayoutManager(getContext()));
      BusNumberAdapter adapter = new BusNumberAdapter(routes);
      // These two settings make each item tappable and send the tap to onBusNumberClick, so
      // tapping a route in a stop's list opens that route's stops.
      adapter.listener = this;
      adapter.clickable = true;
      ((RecyclerView) _$_findCachedViewById(R.id.recyclerviewBusNumbers)).setAdapter(adapter);
      ((RecyclerView) _$_findCachedViewById(R.id.recyclerviewBusNumbers)).setVisibility(View.VISIBLE);
    }
  }

  /**
   * Skips entry 0, the header line, so a list with only the header shows no rows, and unlike
   * showRouteList the items are not clickable.
   */
  public final void showRouteStops(List<String> route) {
    if (!route.isEmpty()) {
      ((RecyclerView) _$_findCachedViewById(R.id.recyclerviewBusNumbers)).setLayoutManager(
          new LinearLayoutManager(getContext()));

      ((RecyclerView) _$_findCachedViewById(R.id.recyclerviewBusNumbers)).setAdapter(
          new BusNumberAdapter(route.subList(
              1, route.size())));
      ((RecyclerView) _$_findCachedViewById(R.id.recyclerviewBusNumbers)).setVisibility(View.VISIBLE);
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only logs; the request and result codes are not checked.
    Log.e("Metro fare frag", "req code");
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The banner is created with the view in onViewCreated and released with it.
    IronSource.destroyBanner(bannerLayout);
    // Dropping the cached views makes the next view's children be looked up again instead of
    // reusing views from the destroyed view.
    _$_findViewCache.clear();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    AnalyticsLogger tracker = AnalyticsLogger.INSTANCE;
    tracker.logEvent(getContext(), "", "", "", "Screen_Ggn_Bus_Number");
    // Uses the banner container found through the cache, so the view must already exist, which
    // holds inside onViewCreated.
    bannerLayout = addBannerAdsToView(
        (FrameLayout) _$_findCachedViewById(R.id.banner_container_bus_route_frag),
        getString(R.string.ads_banner_bus_number));
    // The toolbar settings and screen tracking go through the hosting activity's listener before
    // any data is loaded.
    getActivityListenerInterface().setBackButtonEnabled(true);
    getActivityListenerInterface().setToolbarTitleGravity(Gravity.LEFT);
    getActivityListenerInterface().setToolbarTitle("Gurgaon Bus");
    getActivityListenerInterface().onScreenShown("Bus_Number");
    getActivityListenerInterface().addToRatingCounter(1);
    FragmentActivity activity = getActivity();
    // With no activity the result is null, and the check below throws a checked Exception through
    // sneakyThrow.
    SearchViewModel searchViewModel = activity == null?
        null : ViewModelProviders.of(activity).get(SearchViewModel.class);
    if (searchViewModel == null)
      throw sneakyThrow(new Exception("Invalid Activity"));
    {
      this.viewModel = searchViewModel;
      // The database helper is set up before any of the route lookups that follow.
      searchViewModel.initAppDbHelper();
      // The observation is bound to the view's lifecycle owner, so it ends with the view and not
      // with the fragment.
      this.viewModel.ggnBusNumberQuery.observe(getViewLifecycleOwner(), new BusNumberObserver(this));
      // Without arguments nothing is listed; only the search field's click listener is set below.
      Bundle bundle = this.getArguments();
      if (bundle != null) {
        busNumber = bundle.getString("BUS_NO", "");
        Log.d("alex", new StringBuilder("bus no is:")
            .append(busNumber).append(':').toString());
        ((TextView) _$_findCachedViewById(R.id.searchViewBusRouteFragment))
            .setText(busNumber);
        // "Bus-111" becomes "-111" and then "111"; both replacements are case-sensitive, so "bus
        // 111" keeps "bus". The search field has already been given the text before this cleanup.
        busNumber = StringsKt.trim((CharSequence) StringsKt.replace(
                StringsKt.replace(busNumber, "Bus", "", false),
                "-", "", false)).
            toString();
        // Bus numbers inside the array prefix, and unknown text, get a route with a header line. Other
        // stops get a plain list of routes passing through them.
        if (isGurgaonBusNumber(busNumber)){
          // Lists the route's stops without the header entry, using the cleaned busNumber as the
          // key.
          showRouteStops(viewModel.getBusRoutesGurugram(busNumber));

          viewModel.getBusRoutesGurugram(busNumber);
          List<String> busList = viewModel.getBusRoutesGurugram(busNumber);

          if (!busList.isEmpty()) {
            CharSequence text = viewModel.getBusRoutesGurugram(busNumber)
                .get(0);

            try {
              SpannableString span = new SpannableString(text);
              // Same bold rule as in onBusNumberClick: the bold starts 8 characters after "route
              // -", and a failure falls back to plain text.
              span.setSpan(new StyleSpan(Typeface.BOLD), StringsKt.indexOf(text, "route -", 0, false)
                      + 8, text.length(),
                  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

              SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
              stringBuilder.append(span);
              ((TextView) _$_findCachedViewById(R.id.textViewBusRouteInfo)).setText(stringBuilder);
            } catch (Exception e) {
              ((TextView) this
                  ._$_findCachedViewById(R.id.textViewBusRouteInfo))
                  .setText(text);
              FirebaseCrashlytics.getInstance().recordException(e);
            }
          } else {
            Toast.makeText(
                    this.getContext(),
                    "Please enter the bus number correctly..",
                    Toast.LENGTH_LONG)
                .show();
            tracker.logEvent(getContext(), "", "", "",
                "getBusList empty for ".concat(busNumber));
          }
        }
        else {
          // Stop text gets a clickable list of routes that pass through it, with no header entry
          // skipped.
          showRouteList(viewModel.getBusRoutesGurugram(busNumber));
          // Html.fromHtml bolds the stop name; if it throws, the same sentence is set without
          // markup and the exception is reported.
          try {
            ((TextView) _$_findCachedViewById(R.id.textViewBusRouteInfo)).setText(Html.fromHtml(
                "Bus Route passing from <b>"
                    + busNumber + "</b>"));
          } catch (Exception e) {
            ((TextView) _$_findCachedViewById(R.id.textViewBusRouteInfo)).setText(
                "Bus Route passing from " + busNumber);
            FirebaseCrashlytics.getInstance().recordException(e);
          }
        }
        ((TextView) _$_findCachedViewById(R.id.textViewBusRouteInfo)).setVisibility(
            View.VISIBLE);
      }
      ((TextView) _$_findCachedViewById(R.id.searchViewBusRouteFragment))
          .setOnClickListener(new SearchNavigationClickListener(this));
    }
  }

  @Override
  public void _$_clearFindViewByIdCache() {
    _$_findViewCache.clear();
  }

  @Override
  public View _$_findCachedViewById(int id) {
    // Looks the id up in the cache first and walks the view tree only on a miss.
    Map<Integer, View> cache = _$_findViewCache;
    Integer key = Integer.valueOf(id);
    View view = cache.get(key);
    if (view == null) {
      View root = getView();
      // Before the view is created or after it is destroyed there is nothing to search, so null is
      // returned and nothing is cached.
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      // A missing id is not cached, so a later call searches the view tree again.
      if (null == view) {
        return null;
      }
      this._$_findViewCache.put(key, view);
    }
    return view;
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // After erasure the cast does nothing, so the original Exception leaves unchanged, and the
    // RuntimeException return type lets callers write "throw sneakyThrow(...)" so the compiler
    // sees the branch end.
    throw (T) thrown;
  }

}
