/*
 * Robolectric tests for the first-and-last metro, station info and nearest metro-and-bus screens.
 * Each test gets its own MainActivity from openTile, and every helper is static and takes that
 * activity. Location screens receive a GPS fix through the shadow LocationManager, and the nearest
 * screen's pages are told apart by map type: 0 for the metro list and 1 for the second list. Rows
 * are compared as the text of all their TextViews joined by newlines, and the main looper is
 * drained after every action.
 */
package com.drasalio.metro.dtc.ui.metro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.metro.timing.list.MetroTimingListFragment;
import app.search.SearchViewModel;
import app.ui.metro.map.MetroMapFragment;
import br.com.mauker.materialsearchview.MaterialSearchView;

import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.parent_home.MainActivity;
import com.google.android.gms.maps.model.Marker;
import com.google.android.libraries.places.widget.AutocompleteActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;

/** First and last metro, station info and nearest metro and bus, reached from the home tiles. */
@RunWith(RobolectricTestRunner.class)
public class TimingScreensTest {

    /**
     * For Rajiv Chowk, the First tab's Vaishali row shows 06:40 and its Huda City Centre row has a
     * yellow icon tint. The Last tab's Vaishali row shows 00:10. Each lookup fetches the tab's
     * list again.
     */
    @Test
    public void firstAndLastTabsListTheChosenStationsTrains() {
        FragmentActivity activity = openTile("First and Last Metro");
        pickStation(activity, "Rajiv Chowk");

        View first = row(timingPage(activity, true), "Vaishali");
        assertEquals("06:40", text(first, R.id.metro_timing_list_item_time));
        View yellow = row(timingPage(activity, true), "Huda City Centre");
        assertEquals(Color.YELLOW, ((ImageView) yellow.findViewById(R.id.imageView)).getImageTintList().getDefaultColor());
        assertEquals("00:10", text(row(timingPage(activity, false), "Vaishali"), R.id.metro_timing_list_item_time));
    }

    /**
     * A second search replaces the first station's rows: Huda City Centre now shows 05:58 and no
     * Vaishali row remains. Once the screen is left, sourceRoutes must have no observers, so the
     * screen's observers go away with it.
     */
    @Test
    public void aSecondStationReplacesTheFirstOnesTimings() {
        FragmentActivity activity = openTile("First and Last Metro");
        pickStation(activity, "Rajiv Chowk");
        pickStation(activity, "Kashmere Gate");

        RecyclerView list = timingPage(activity, true);
        assertEquals("05:58", text(row(list, "Huda City Centre"), R.id.metro_timing_list_item_time));
        assertNull(findRow(list, "Vaishali"));

        Navigation.findNavController(activity, R.id.my_nav_host_fragment).navigateUp();
        idle();
        assertFalse(new ViewModelProvider(activity).get(SearchViewModel.class).sourceRoutes.hasObservers());
    }

    /**
     * Filtering by "rajiv" finishes asynchronously, so the test polls up to 100 times, 20 ms
     * apart, until exactly one station is listed. In the gates dialog, row index 1 holds the gate
     * number and its note on two lines. Tapping the first helpline number starts ACTION_DIAL with
     * a tel: URI.
     */
    @Test
    public void stationInfoShowsLineGatesAndDialsTheHelpline() {
        FragmentActivity activity = openTile("Station Info");
        RecyclerView stations = activity.findViewById(R.id.stationNameRV);
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery("rajiv", false);
        for (int i = 0; i < 100 && stations.getAdapter().getItemCount() != 1; i++) {
            sleep();
        }
        assertEquals(1, stations.getAdapter().getItemCount());
        idle();
        stations.getChildAt(0).performClick();
        idle();

        assertEquals("Rajiv Chowk", text(activity.getWindow().getDecorView(), R.id.station_name_tv));
        assertEquals("BLUE Line", text(activity.getWindow().getDecorView(), R.id.station_info_line_name));
        activity.findViewById(R.id.gateLayout).performClick();
        idle();
        assertEquals("Gate No: 2\nMain road towards Barakhamba", dialogRows(activity).get(1));
        activity.findViewById(R.id.callLayout).performClick();
        idle();
        RecyclerView numbers = dialogList(activity);
        numbers.getChildAt(0).findViewById(R.id.stationInfoRowItemText).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:8800793131"), dial.getData());
        // Without a dialer the tap does nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With activity checking on, no activity resolves for the dial intent. The test passes as
        // long as this tap does not throw.
        numbers.getChildAt(0).findViewById(R.id.stationInfoRowItemText).performClick();
    }

    /**
     * With the fix, each page lists its two closest places, with distances in km. The metro map
     * shows "ME" plus one marker per listed station. Tapping the distance view of the second row,
     * index 1, leaves "ME" and that station only, and moves the camera to that station's latitude.
     */
    @Test
    public void nearestListsAndMapsTheTwoClosestStationsAndStops() {
        FragmentActivity activity = openNearest();
        giveFix(activity, 28.633, 77.219);

        MetroMapFragment metro = nearestPage(activity, 0);
        assertEquals(List.of("Rajiv Chowk\n0.0 Km", "Barakhamba\n0.829 Km"), rows(metro));
        assertEquals(List.of("ME", "Rajiv Chowk 0.0 Km", "Barakhamba 0.829 Km"), titles(metro));
        assertEquals(List.of("Rajiv Chowk\n0.178 Km", "Barakhamba\n0.381 Km"), rows(nearestPage(activity, 1)));

        metro.binding.list.getChildAt(1).findViewById(R.id.distInfoView).performClick();
        idle();
        assertEquals(List.of("ME", "Barakhamba 0.829 Km"), titles(metro));
        assertEquals(metro.stations.get(1).getLat(), metro.getGoogleMap().getCameraPosition().target.latitude, 1e-9);
    }

    /**
     * The place search is started for a result, and the test runs the resolved
     * AutocompleteActivity itself. Its content holds an EditText and then a ListView. An unmatched
     * query lists nothing and "CHANDNI" lists one place. Picking that place finishes the activity,
     * and its result is passed back to the first activity.
     */
    @Test
    public void aPlaceFromThePlaceSearchReplacesTheLocation() {
        FragmentActivity activity = openNearest();
        giveFix(activity, 28.633, 77.219);

        activity.findViewById(R.id.nearest_metro_search_widget).performClick();
        Intent search = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNotNull(activity.getPackageManager().resolveActivity(search, 0));
        Activity places = Robolectric.buildActivity(AutocompleteActivity.class, search).setup().get();
        ViewGroup screen = (ViewGroup) ((ViewGroup) places.findViewById(android.R.id.content)).getChildAt(0);
        EditText box = (EditText) screen.getChildAt(0);
        ListView list = (ListView) screen.getChildAt(1);
        box.setText("no such place");
        assertEquals(0, list.getAdapter().getCount());
        box.setText("CHANDNI");
        idle();
        assertEquals(1, list.getChildCount());
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(places.isFinishing());
        shadowOf(activity).receiveResult(search, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        idle();

        // Distances are now taken from the chosen place. The first marker is expected at latitude
        // 28.6562, not at the fix's 28.633, so the place replaced the fix.
        MetroMapFragment metro = nearestPage(activity, 0);
        assertEquals(List.of("Lal Quila/ Red Fort\n0.302 Km", "Chandni Chowk\n0.507 Km"), rows(metro));
        assertEquals(List.of("Jama Masjid\n0.411 Km", "Lal Quila/ Red Fort\n0.47 Km"), rows(nearestPage(activity, 1)));
        assertEquals(28.6562, metro.getGoogleMap().getMarkers().get(0).getPosition().latitude, 1e-9);
    }

    /**
     * Only coarse location is granted. The result array answers fine as denied and coarse as
     * granted, in that order. assertSame checks that no second permission request follows, and a
     * fix must still fill the metro list.
     */
    @Test
    public void approximateLocationAloneIsEnough() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        FragmentActivity activity = openTile("Nearest Metro and Bus");
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        idle();
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());

        giveFix(activity, 28.633, 77.219);
        assertEquals(List.of("Rajiv Chowk\n0.0 Km", "Barakhamba\n0.829 Km"), rows(nearestPage(activity, 0)));
    }

    // --- the way a user goes ---

    private static FragmentActivity openTile(String label) {
        // Builds a new activity on every call, so each test starts from the home screen.
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        RecyclerView tiles = activity.findViewById(R.id.homeFragmentRecyclerView);
        row(tiles, label).performClick();
        idle();
        return activity;
    }

    private static FragmentActivity openNearest() {
        // Both location permissions are granted before the screen opens, so it has no reason to
        // ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return openTile("Nearest Metro and Bus");
    }

    /**
     * Delivers a GPS fix stamped with the current time, then idles so listeners have run before
     * the caller checks the screen.
     */
    private static void giveFix(Context context, double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        ShadowLocationManager manager = shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        manager.simulateLocation(fix);
        idle();
    }

    /** Opens the search screen from the search card, submits the station and comes back. */
    private static void pickStation(FragmentActivity activity, String station) {
        // Passing true to setQuery submits the station as well as typing it.
        activity.findViewById(R.id.card_search_view).performClick();
        idle();
        ((MaterialSearchView) activity.findViewById(R.id.searchView)).setQuery(station, true);
        idle();
    }

    // --- what the user sees ---

    private static RecyclerView timingPage(FragmentActivity activity, boolean first) {
        // Only a page of the requested kind whose view exists and is shown counts. Pages without a
        // view are skipped, and the search ends in an AssertionError when nothing matches.
        Fragment screen = screen(activity);
        for (Fragment page : screen.getChildFragmentManager().getFragments()) {
            if (page instanceof MetroTimingListFragment && ((MetroTimingListFragment) page).isFirst == first
                    && page.getView() != null && page.getView().isShown()) {
                return page.getView().findViewById(R.id.metroListRecyclerView);
            }
        }
        throw new AssertionError("no " + (first ? "First" : "Last") + " tab");
    }

    /**
     * Matches the page by its map type. It fails with an AssertionError when no page has that
     * type.
     */
    private static MetroMapFragment nearestPage(FragmentActivity activity, int mapType) {
        for (Fragment page : screen(activity).getChildFragmentManager().getFragments()) {
            if (page instanceof MetroMapFragment && ((MetroMapFragment) page).getMapType() == mapType) {
                return (MetroMapFragment) page;
            }
        }
        throw new AssertionError("no map page " + mapType);
    }

    /**
     * The primary navigation fragment of the nav host is the current screen, and it holds the tab
     * or map pages as children.
     */
    private static Fragment screen(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Reads only the rows currently laid out as children, not the adapter's full count.
     */
    private static List<String> rows(MetroMapFragment page) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < page.binding.list.getChildCount(); i++) {
            rows.add(texts(page.binding.list.getChildAt(i)));
        }
        return rows;
    }

    private static List<String> titles(MetroMapFragment page) {
        List<String> titles = new ArrayList<>();
        for (Marker marker : page.getGoogleMap().getMarkers()) {
            titles.add(marker.getTitle());
        }
        return titles;
    }

    /**
     * The dialog is looked up by its tag "extra_info" in the manager that holds the current
     * screen, not in the screen's own child manager.
     */
    private static RecyclerView dialogList(FragmentActivity activity) {
        Fragment dialog = screen(activity).getParentFragmentManager().findFragmentByTag("extra_info");
        assertNotNull(dialog);
        return dialog.getView().findViewById(R.id.infoRV);
    }

    private static List<String> dialogRows(FragmentActivity activity) {
        RecyclerView list = dialogList(activity);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    /**
     * Returns the matching row, or fails with the searched text in the message.
     */
    private static View row(RecyclerView list, String text) {
        View row = findRow(list, text);
        assertNotNull("no row " + text, row);
        return row;
    }

    /**
     * Returns the first laid-out row whose joined text contains the string, or null. The match is
     * on a substring, so "Vaishali" matches a row that also shows a time.
     */
    private static View findRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of a view and its children, one a line. */
    private static String texts(View view) {
        // A TextView returns its own text, even an empty one. Empty children are skipped so no
        // blank lines appear. A row with "Rajiv Chowk" and "0.0 Km" gives "Rajiv Chowk\n0.0 Km".
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String child = texts(((ViewGroup) view).getChildAt(i));
                if (!child.isEmpty()) {
                    all.append(all.length() == 0 ? "" : "\n").append(child);
                }
            }
        }
        return all.toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gives background work 20 ms, then runs whatever it posted to the main looper. An
     * interruption fails the test.
     */
    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle();
    }
}
