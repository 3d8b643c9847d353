/*
 * Robolectric tests that start MainActivity, open screens by tapping home tiles with a given
 * label, and check the feeds list, the add-post screen and the nearby-places screen. Before each
 * test a fresh activity is built and the "Feeds_test" database node is cleared; the tests then
 * write posts there and expect the feeds screen to list them. Every click, database write or
 * location fix is followed by draining the main looper, because navigation, database callbacks and
 * fix delivery are all posted to it. The place tests feed a simulated GPS fix and then either poll
 * the map's markers or read the WebView's last loaded URL. Any remote-config override they make is
 * undone in a finally block.
 */
package com.drasalio.metro.dtc.ui.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.parent_home.MainActivity;
import com.drasalio.metro.dtc.ui.place.FamousPlaceFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.feeds.comments.FeedsAdapter;
import app.feeds.comments.FeedsItemModel;
import app.metro.common.core.util.RemoteConfigManager;
import nearby.NearbySearchServer;

import java.net.BindException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Feeds and famous places, reached from the home tiles of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class FeedsAndPlacesTest {
    /**
     * Rebuilt before every test by startApp, so no screen state carries over between tests.
     */
    private MainActivity activity;
    /**
     * The node the tests write posts to and read replies back from.
     */
    private DatabaseReference feeds;

    /**
     * setup() runs create, start and resume. idle() then lets the home screen's posted work finish
     * before any tile is looked up. Writing null removes the whole node, so post counts and order
     * start from empty in each test.
     */
    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        feeds = FirebaseDatabase.getInstance().getReference("Feeds_test");
        feeds.setValue(null);
    }

    /**
     * The first constructor argument decides the expected order. Post b (2) should be at row 0 and
     * post a (1) at row 1. Post a stores three entries joined by "||||", and the test expects its
     * nested replies list to hold 2 items. The reply button is clicked once before text is typed
     * and once after, and only the second click, with "Thanks" in the box, is expected to store a
     * reply.
     */
    @Test
    public void feedsListNewestFirstWithTwoRepliesAndReply() {
        feeds.child("a").setValue(new FeedsItemModel(1L, "a", "Older post", "Asha", "", "01-01-2024", "r1||||r2||||r3", 0));
        feeds.child("b").setValue(new FeedsItemModel(2L, "b", "Newer post", "Ravi", "", "02-01-2024", "", 0));
        RecyclerView list = openTile("Feeds").requireView().findViewById(R.id.feedsFragmentRecyclerView);

        assertEquals("Newer post", text(row(list, 0), R.id.descriptionViewNewItem));
        assertEquals("By:- Asha", text(row(list, 1), R.id.author_name_feed_item));
        RecyclerView replies = row(list, 1).findViewById(R.id.feedCommentsRecyclerView);
        assertEquals(2, replies.getAdapter().getItemCount());

        View reply = row(list, 0).findViewById(R.id.replyButtonCommentFeeds);
        reply.performClick();
        ((EditText) row(list, 0).findViewById(R.id.commentAddInputBoxET)).setText("Thanks");
        reply.performClick();
        // Lets the database write and the list refresh run before the value is read back.
        idle();
        // Post b started with empty replies, so after one reply the stored string is just
        // "Thanks", with no separator.
        assertEquals("Thanks", value("b/replies"));
        // Row 0 is fetched again because the rebind after the write can hand back a different item
        // view.
        assertEquals(1, ((RecyclerView) row(list, 0).findViewById(R.id.feedCommentsRecyclerView)).getAdapter().getItemCount());
    }

    /**
     * Rebinds the holder of the signed row (post a by Asha, with two replies) to position 0, as
     * RecyclerView does when it recycles a row. Nothing from the earlier binding may survive: the
     * author text must be empty, and the replies list and its label must be hidden. The reply
     * button must still show.
     */
    @Test
    public void recycledRowDropsThePreviousAuthorAndReplies() {
        feeds.child("a").setValue(new FeedsItemModel(1L, "a", "Signed post", "Asha", "", "01-01-2024", "r1||||r2", 0));
        feeds.child("b").setValue(new FeedsItemModel(2L, "b", "Unsigned post", "", "", "02-01-2024", "", 0));
        RecyclerView list = openTile("Feeds").requireView().findViewById(R.id.feedsFragmentRecyclerView);
        View signed = row(list, 1);
        FeedsAdapter adapter = (FeedsAdapter) list.getAdapter();
        // Index 0 is post b, the unsigned one, given newest-first order. Its replies are set to
        // null rather than empty, so binding must also handle a missing value.
        adapter.feeds.get(0).setReplies(null);
        adapter.onBindViewHolder(list.getChildViewHolder(signed), 0);

        assertEquals("", text(signed, R.id.author_name_feed_item));
        assertEquals(View.GONE, signed.findViewById(R.id.feedCommentsRecyclerView).getVisibility());
        assertEquals(View.GONE, signed.findViewById(R.id.replies_label).getVisibility());
        assertEquals(View.VISIBLE, signed.findViewById(R.id.replyButtonCommentFeeds).getVisibility());
    }

    /**
     * Covers four cases in order: posting with no text gives a toast; a plain post succeeds; a
     * camera result with no data leaves the image hidden; and a camera result carrying a bitmap is
     * stored with the post as a local file URL. After the last post the app is expected to be back
     * on the feeds list, with the photo post first.
     */
    @Test
    public void addPostNeedsTextTakesCameraImageAndShowsNewestFirst() {
        Fragment add = openAdd();
        add.requireView().findViewById(R.id.post_feed_textview).performClick();
        assertEquals("Write something to post", ShadowToast.getTextOfLatestToast());

        ((EditText) add.requireView().findViewById(R.id.descriptionAddFeed)).setText("Plain post");
        add.requireView().findViewById(R.id.post_feed_textview).performClick();
        idle();
        assertEquals("Successfully Posted", ShadowToast.getTextOfLatestToast());

        // openAdd reuses the current feeds list if the previous post returned there, or else opens
        // the tile again.
        add = openAdd();
        // Camera permission is granted before the tap, and the test then expects the capture
        // intent to be started directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        add.requireView().findViewById(R.id.add_pic_camera_imageview).performClick();
        // Reading the next started activity consumes it, so the second capture below gets its own
        // intent.
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // A camera that hands back no thumbnail leaves the choice open.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(View.GONE, add.requireView().findViewById(R.id.add_feed_imageview).getVisibility());
        add.requireView().findViewById(R.id.add_pic_camera_imageview).performClick();
        capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        // ACTION_IMAGE_CAPTURE returns its thumbnail as a Bitmap in the "data" extra when no
        // output URI is given. The 8 by 8 bitmap fills that role.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, photo);
        ((EditText) add.requireView().findViewById(R.id.descriptionAddFeed)).setText("Photo post");
        ((EditText) add.requireView().findViewById(R.id.nameAddFeed)).setText("Meena");
        add.requireView().findViewById(R.id.post_feed_textview).performClick();
        idle();

        assertTrue(current() instanceof FeedsFragment);
        RecyclerView list = current().requireView().findViewById(R.id.feedsFragmentRecyclerView);
        assertEquals("Photo post", text(row(list, 0), R.id.descriptionViewNewItem));
        assertEquals("Plain post", text(row(list, 1), R.id.descriptionViewNewItem));
        // An empty path reads the whole node, which comes back as a map from push key to a map of
        // post fields.
        Map<?, ?> posts = (Map<?, ?>) snapshot("").getValue();
        String imageUrl = null;
        // Posts are found by their title field because the test does not know the push keys.
        for (Object post : posts.values()) {
            if ("Photo post".equals(((Map<?, ?>) post).get("title"))) {
                imageUrl = (String) ((Map<?, ?>) post).get("imageUrl");
            }
        }
        // The URL is the failure message, so a wrong value is shown. If no post had the title,
        // imageUrl stays null and the call throws instead.
        assertTrue(imageUrl, imageUrl.startsWith("file:") && imageUrl.contains("feeds_images/cam_"));
    }

    /**
     * Starts the local search server on port 8089. A BindException means the port is already
     * taken, and the test goes on and uses whatever answers there. Once the fix arrives, the map
     * should get a marker titled "ME" first, followed by the three listed ATMs but not "ATM Karol
     * Bagh".
     */
    @Test
    public void placesNearTheFirstFixComeFromTheNearbySearchServer() throws Exception {
        try {
            NearbySearchServer.start(8089);
        } catch (BindException running) {
            // another test run on this machine already serves the same places
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Fragment places = openTile("ATM");
        assertTrue(places instanceof FamousPlaceFragment);
        assertEquals("ATM  Near your location", text(places.requireView(), R.id.famousPlaceHeading));

        giveFix();
        // A one-element array lets the lambda hand the map back, since a lambda can only capture
        // effectively final locals.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) places.getChildFragmentManager().findFragmentById(R.id.mapFragment)).getMapAsync(m -> map[0] = m);
        // getMapAsync delivers its callback on the main looper, so map[0] is set only after this
        // idle.
        idle();
        // Polls at most 100 times, 50 ms apart (about 5 seconds), until four titles are seen: "ME"
        // plus three places. The marker list is copied before it is read, so markers added while
        // iterating do no harm. If four titles never appear, the assertions below fail.
        List<String> titles = new ArrayList<>();
        // The answer comes back on the HTTP client's thread.
        for (int i = 0; i < 100 && titles.size() < 4; i++) {
            Thread.sleep(50);
            idle();
            titles.clear();
            for (Marker marker : new ArrayList<>(map[0].getMarkers())) {
                titles.add(marker.getTitle());
            }
        }
        assertEquals("ME", titles.get(0));
        assertTrue(titles.toString(), titles.contains("ATM Block A Connaught Place"));
        assertTrue(titles.toString(), titles.contains("ATM Kasturba Gandhi Marg"));
        assertTrue(titles.toString(), titles.contains("ATM Minto Road"));
        assertTrue(titles.toString(), !titles.contains("ATM Karol Bagh"));
    }

    /**
     * With the NEAREST_MAP_ENABLE default set to "0" before the tile opens, the map container
     * should be hidden and the WebView shown. After a fix, the WebView is expected to load a
     * search URL built from the tile label, the fix's latitude and longitude, and zoom 14z. The
     * screen is then left and re-entered, which recreates its view. The new WebView must load the
     * same URL without a new fix.
     */
    @Test
    public void placesInTheWebViewWhenTheMapIsSwitchedOff() {
        Map<String, Object> mapOff = new HashMap<>();
        mapOff.put("NEAREST_MAP_ENABLE", "0");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOff);
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            Fragment places = openTile("Parking");
            assertEquals(View.GONE, places.requireView().findViewById(R.id.mapFragment_container).getVisibility());
            WebView web = places.requireView().findViewById(R.id.webview_famous_places);
            assertEquals(View.VISIBLE, web.getVisibility());
            giveFix();
            idle();
            assertEquals("https://www.google.co.in/maps/search/Parking/@28.6328,77.2197,14z", shadowOf(web).getLastLoadedUrl());

            NavHostFragment.findNavController(places).navigate(R.id.autoFareFragment);
            idle();
            NavHostFragment.findNavController(places).navigateUp();
            idle();
            web = places.requireView().findViewById(R.id.webview_famous_places);
            assertEquals("https://www.google.co.in/maps/search/Parking/@28.6328,77.2197,14z", shadowOf(web).getLastLoadedUrl());
        } finally {
            // Resets remote config so the map-off default does not leak into later tests, even
            // when an assertion above fails.
            RemoteConfigManager.initRemoteConfig();
        }
    }

    /**
     * The page's geolocation prompt is answered through a callback that records the allow flag. No
     * location permission is granted beforehand, so the screen is expected to request it first.
     * The test grants what was requested, passes two GRANTED results (one for each of the two
     * expected permissions) to the activity, and then expects the web page to have been allowed.
     */
    @Test
    public void theWebPagesLocationRequestIsAnsweredAfterThePermissionDialog() {
        Map<String, Object> mapOff = new HashMap<>();
        mapOff.put("NEAREST_MAP_ENABLE", "0");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOff);
        try {
            WebView web = openTile("Parking").requireView().findViewById(R.id.webview_famous_places);
            boolean[] allowed = new boolean[1];
            shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://www.google.co.in",
                    (origin, allow, retain) -> allowed[0] = allow);
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
            idle();
            assertTrue(allowed[0]);
        } finally {
            RemoteConfigManager.initRemoteConfig();
        }
    }

    /**
     * Builds a GPS fix stamped with the current time and delivers it to listeners through the
     * shadow LocationManager. It does not idle, so each caller drains the looper itself.
     */
    private void giveFix() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.6328);
        fix.setLongitude(77.2197);
        fix.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).simulateLocation(fix);
    }

    /**
     * Opens the add-post screen from the feeds list's floating button. It returns the fragment
     * that is then the current navigation destination.
     */
    private Fragment openAdd() {
        Fragment list = current() instanceof FeedsFragment ? current() : openTile("Feeds");
        list.requireView().findViewById(R.id.floating_add_button_feed_fragment).performClick();
        idle();
        return current();
    }

    /**
     * Checks home tiles one by one, laying each out through row, and taps the first whose label
     * text equals the given label. It returns the destination shown after the tap, and fails with
     * an AssertionError when no tile matches.
     */
    private Fragment openTile(String label) {
        RecyclerView tiles = activity.findViewById(R.id.homeFragmentRecyclerView);
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            View tile = row(tiles, i);
            if (label.equals(text(tile, R.id.home_item_label))) {
                tile.performClick();
                idle();
                return current();
            }
        }
        throw new AssertionError("no home tile " + label);
    }

    /**
     * The NavHostFragment's primary navigation fragment is the one for the current destination.
     */
    private Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Scrolls to the position, then measures and lays out the list at exactly 480 by 4000 px, so
     * the holder for that position is bound without a real window. It fails when the position
     * still has no holder.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /**
     * The view must be a TextView, or the cast throws.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private Object value(String path) {
        return snapshot(path).getValue();
    }

    /**
     * Reads the node, or a child when the path is non-empty, with a one-shot listener, then idles
     * so the callback has run. The result stays null if the read is cancelled or no callback
     * arrives.
     */
    private DataSnapshot snapshot(String path) {
        DataSnapshot[] result = new DataSnapshot[1];
        (path.isEmpty() ? feeds : feeds.child(path)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                result[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return result[0];
    }

    /**
     * Runs every task posted to the main looper up to now, including ones posted by those tasks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
