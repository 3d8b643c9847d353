/*
 * Robolectric tests that start MainActivity and check the metro fare, route, map and auto-fare
 * screens and their ad banners. A station is chosen by writing it into the activity-scoped
 * SearchViewModel while the search destination is shown, then navigating back, as the search
 * screen does. The fare screen is then expected to show the trip. The route screen is opened
 * directly with SRC and DEST arguments. Helpers force a measure and layout of RecyclerViews so
 * holders for positions exist, and the main looper is drained after every action.
 */
package com.drasalio.metro.dtc.ui.metro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.search.SearchViewModel;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.parent_home.MainActivity;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import app.ui.binding.MetroRouteItemBinding;
import metro.route.ui.MetroRouteAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MetroScreensTest {

    /**
     * Kept so that tests can pause and resume the same activity.
     */
    private ActivityController<MainActivity> app;
    private MainActivity activity;

    /**
     * Also called from assertBannerOutlivesAPause, which replaces both fields with a fresh
     * activity.
     */
    @Before
    public void startApp() {
        app = Robolectric.buildActivity(MainActivity.class).setup();
        activity = app.get();
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private NavController nav() {
        return Navigation.findNavController(activity, R.id.my_nav_host_fragment);
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the string exactly, or
     * null. contentEquals compares any CharSequence, including styled text.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the home tile whose label is the given text, scrolling the tile list to the end if needed. */
    private void openTile(String label) {
        // Searches the visible window first. If the tile is missing, the home list is scrolled to
        // its last item and laid out again at its current size, so that rows further down get
        // bound.
        View tile = findText(activity.getWindow().getDecorView(), label);
        if (tile == null) {
            RecyclerView home = activity.findViewById(R.id.homeFragmentRecyclerView);
            home.scrollToPosition(home.getAdapter().getItemCount() - 1);
            home.measure(View.MeasureSpec.makeMeasureSpec(home.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(home.getHeight(), View.MeasureSpec.EXACTLY));
            home.layout(home.getLeft(), home.getTop(), home.getRight(), home.getBottom());
            tile = findText(home, label);
        }
        assertNotNull(label, tile);
        // A label may not take clicks itself, so the walk moves up to the first clickable
        // ancestor. It relies on one existing.
        while (!tile.isClickable()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a station field, picks the name on the search screen as SearchFragment does, and goes back. */
    private void pick(int field, String station) {
        // The field's click must open the search destination. The source field sets sourceStation,
        // and any other field sets destinationStation. The fare screen reacts once navigation
        // returns to it and the looper is drained.
        activity.findViewById(field).performClick();
        idle();
        assertEquals(R.id.searchFragment, nav().getCurrentDestination().getId());
        SearchViewModel model = new ViewModelProvider(activity).get(SearchViewModel.class);
        if (field == R.id.edit_text_src) {
            model.sourceStation.setValue(station);
        } else {
            model.destinationStation.setValue(station);
        }
        nav().navigateUp();
        idle();
    }

    /**
     * Exact width with unspecified height lets the list lay out rows at its full measured height.
     * The result is null if the position was not bound.
     */
    private RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String rowText(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /**
     * Casts to the route adapter's holder to reach its view binding.
     */
    private MetroRouteItemBinding station(RecyclerView list, int position) {
        return ((MetroRouteAdapter.RouteViewHolder) row(list, position)).binding;
    }

    /**
     * A trip with one line change: 5 stations, 15 minutes, 7.5 km and 1 interchange. The route
     * list has the same 5 stations. The first row gives the platform, the direction and a yellow
     * line colour. The third row, index 2, carries the change note for the Airport line.
     */
    @Test
    public void metroFareShowsTripRouteAndAirportFare() {
        openTile("Metro Fare");
        pick(R.id.edit_text_src, "Patel Chowk");
        pick(R.id.edit_text_dst, "Dhaula Kuan");

        assertEquals("5", text(R.id.station_value_textview));
        assertEquals("15 Min", text(R.id.time_value_textview));
        assertEquals("7.5 Km", text(R.id.distance_value_textview));
        assertEquals("1", text(R.id.interchange_text));
        // fareTbl's Patel Chowk to NewDelhi (Rs 10) plus two stops on the airport line (Rs 40)
        assertEquals("Rs 50", text(R.id.normal_fare__value_token_textview));

        RecyclerView list = activity.findViewById(R.id.metro_fare_route_recyclerview);
        assertEquals(5, list.getAdapter().getItemCount());
        MetroRouteItemBinding first = station(list, 0);
        assertEquals("Patel Chowk", first.stationNameText.getText().toString());
        assertEquals("Platform 2", first.platformText.getText().toString());
        assertEquals("Towards Samaypur Badli", first.towardsText.getText().toString());
        assertEquals(Color.YELLOW, ((ColorDrawable) first.lineColorIndicator.getBackground()).getColor());
        assertEquals("Change here for Airport line", station(list, 2).lineChange.changeText.getText().toString());
    }

    /**
     * After the swap, the two fields exchange values and the route list starts at the new source.
     * The fare is Rs 10, and the test expects the same fare for the reversed trip.
     */
    @Test
    public void swapTurnsTheTripAround() {
        openTile("Metro Fare");
        pick(R.id.edit_text_src, "Barakhamba");
        pick(R.id.edit_text_dst, "Patel Chowk");
        activity.findViewById(R.id.imageView_swap).performClick();
        idle();

        assertEquals("Patel Chowk", text(R.id.edit_text_src));
        assertEquals("Barakhamba", text(R.id.edit_text_dst));
        RecyclerView list = activity.findViewById(R.id.metro_fare_route_recyclerview);
        assertEquals("Patel Chowk", station(list, 0).stationNameText.getText().toString());
        assertEquals("Rs 10", text(R.id.normal_fare__value_token_textview));
    }

    /**
     * For two adjacent stations with a line change between them, the counts are 2 stations and 1
     * interchange.
     */
    @Test
    public void aLineChangeBetweenTheFirstTwoStationsIsCounted() {
        openTile("Metro Fare");
        pick(R.id.edit_text_src, "Shastri Nagar");
        pick(R.id.edit_text_dst, "Inder Lok");
        assertEquals("2", text(R.id.station_value_textview));
        assertEquals("1", text(R.id.interchange_text));
    }

    /**
     * Choosing the same station twice is expected to show an alert dialog rather than a route.
     */
    @Test
    public void sameStationGivesTheAlert() {
        openTile("Metro Fare");
        pick(R.id.edit_text_src, "Rajiv Chowk");
        pick(R.id.edit_text_dst, "Rajiv Chowk");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please enter  different stations", shadowOf(dialog).getMessage().toString());
    }

    /**
     * A trip between the listed stations is expected to end in the "not connected" alert.
     */
    @Test
    public void aquaAndAnotherLineAreNotConnected() {
        openTile("Metro Fare");
        pick(R.id.edit_text_src, "Noida Sector 51");
        pick(R.id.edit_text_dst, "Rajiv Chowk");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Routes are not connected yet", shadowOf(dialog).getMessage().toString());
    }

    /** Opens the route screen with its SRC and DEST arguments. */
    private void openRoute(String source, String destination) {
        // The keys "SRC" and "DEST" must match the ones the route screen reads its arguments by.
        Bundle args = new Bundle();
        args.putString("SRC", source);
        args.putString("DEST", destination);
        nav().navigate(R.id.metroRouteFragment, args);
        idle();
    }

    /**
     * The list includes both ends: 3 rows, from Barakhamba to Patel Chowk. When both arguments are
     * the same station, the list holds that single station and no alert is expected, unlike on the
     * fare screen.
     */
    @Test
    public void routeScreenListsTheStationsBetweenItsArguments() {
        openRoute("Barakhamba", "Patel Chowk");

        RecyclerView list = activity.findViewById(R.id.show_route_recyclerview);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Barakhamba", station(list, 0).stationNameText.getText().toString());
        assertEquals("Patel Chowk", station(list, 2).stationNameText.getText().toString());

        openRoute("Rajiv Chowk", "Rajiv Chowk");
        list = activity.findViewById(R.id.show_route_recyclerview);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /**
     * The map image loads off the main thread, so the loop polls up to 50 times, 100 ms apart,
     * until the source width is known. The expected width is 400.
     */
    @Test
    public void metroMapShowsTheMapImage() throws InterruptedException {
        openTile("Metro Map");
        SubsamplingScaleImageView map = activity.findViewById(R.id.metro_map_subsample_iv);
        for (int i = 0; i < 50 && map.getSWidth() == 0; i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals(400, map.getSWidth());
    }

    /**
     * 200 fare rows. The first row is for 1.50 KM at Rs.25.0 by day and Rs.31.25 at night, which
     * is 1.25 times the day fare.
     */
    @Test
    public void autoFareListsDayAndNightFares() {
        openTile("Auto Fare");
        RecyclerView list = activity.findViewById(R.id.autoFareRV);
        assertEquals(200, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = row(list, 0);
        assertEquals("1.50 KM", rowText(first, R.id.distanceValue));
        assertEquals("Rs.25.0", rowText(first, R.id.normaFareValue));
        assertEquals("Rs.31.25", rowText(first, R.id.nightFareValue));
    }

    /** Opens the home tile, pauses and resumes the app there and checks the screen's banner. */
    private void assertBannerOutlivesAPause(String tile, int container) {
        // With a tile label, the app is restarted and that tile opened. With null, the screen
        // already shown is used. Pausing and resuming must leave the first child of the banner
        // container as an IronSourceBannerLayout that is not destroyed.
        if (tile != null) {
            startApp();
            openTile(tile);
        }
        app.pause().resume();
        idle();
        FrameLayout banners = activity.findViewById(container);
        assertFalse(((IronSourceBannerLayout) banners.getChildAt(0)).isDestroyed());
    }

    /**
     * The route screen has no home tile, so it is reached by navigation, and null tells the helper
     * to use the screen already shown.
     */
    @Test
    public void bannersOutliveAPause() {
        assertBannerOutlivesAPause("Auto Fare", R.id.banner_container_auto_fare);
        assertBannerOutlivesAPause("Metro Map", R.id.banner_container_metro_map);
        assertBannerOutlivesAPause("First and Last Metro", R.id.banner_container_first_last_metro);
        assertBannerOutlivesAPause("Metro Fare", R.id.ad_banner_container);
        openRoute("Barakhamba", "Patel Chowk");
        assertBannerOutlivesAPause(null, R.id.banner_container_metro_route);
    }
}
