/*
 * Robolectric tests that start MainActivity and check what a user sees: the home tiles and where
 * each leads, back handling, the update path, the rating popup, news notifications and the news
 * tab, and the ad counters. State is seeded before start(), because the tests expect the activity
 * to read it while it starts. That state is the "version" preferences, the app's database file and
 * Firebase nodes. After every action the tests call idle(), since the paused main looper runs
 * posted work such as navigation, dialogs and listener callbacks only when it is drained.
 */
package com.drasalio.metro.dtc.ui.parent_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.fcm.FCmMessaging;
import com.drasalio.metro.dtc.utils.RippleBackground;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.RemoteMessage;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start, home, back, update, rating, notification, news and ad screens, through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final int[] TILE_SCREENS = {R.id.metroFareFragment, R.id.metroMapFragment,
            R.id.firstAndLastMetroFragment, R.id.stationInfoSearchFragment, R.id.nearestMetroAndBusFragment,
            R.id.busNumberFragment, R.id.syreZaNumberFragment, R.id.busRouteAtoBFragment, R.id.feedsFragment,
            R.id.famousPlaceFragment, R.id.famousPlaceFragment, R.id.famousPlaceFragment,
            R.id.famousPlaceFragment, R.id.autoFareFragment};
    /**
     * Index of autoFareFragment, the last of the 14 entries in TILE_SCREENS; tests use it as a
     * simple way to leave home.
     */
    private static final int AUTO_FARE_TILE = 13;

    /**
     * Drains the paused main looper; without this, assertions would read state from before posted
     * navigation, dialog or callback work had run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The preferences file the tests seed and read: VersCode, RatingCounter, IsRatingShown,
     * LastTime, isFCMSubscribed and NewsViewedTime.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("version", Context.MODE_PRIVATE);
    }

    private static ActivityController<MainActivity> launch(Intent intent) {
        // setup() drives the activity through create, start, post-create, resume and visible; the
        // idle that follows runs whatever the activity posted while starting.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return controller;
    }

    private static MainActivity start() {
        return launch(null).get();
    }

    private static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.my_nav_host_fragment);
    }

    /** Taps the home tile at position, as a user does. */
    private static void tapTile(MainActivity activity, int position) {
        RecyclerView tiles = activity.findViewById(R.id.homeFragmentRecyclerView);
        // The tile must be laid out first: findViewHolderForAdapterPosition gives null for an
        // off-screen position, and the click below would then throw.
        tiles.scrollToPosition(position);
        idle();
        tiles.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static DialogFragment ratingPopup(MainActivity activity) {
        // Gives null when no fragment has this tag, which the tests read as "popup not shown" or
        // "popup dismissed".
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("RATING_POPUP");
    }

    /**
     * Counts schema entries in sqlite_master with this name, so the result is 1 or 0: it tells
     * whether the table exists, not how many rows it holds.
     */
    private static long countRows(String path, String table) {
        // Opened read-only so the check cannot create the file; the cursor closes before the
        // finally block closes the database.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE name = ?", new String[]{table})) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        } finally {
            db.close();
        }
    }

    @Test
    public void startShowsHomeTilesThatOpenTheirScreens() {
        MainActivity activity = start();
        assertEquals("Metro", ((TextView) activity.findViewById(R.id.toolbarTextMainActivity)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tabLayoutHomeFragment);
        assertEquals("HOME", tabs.getTabAt(0).getText().toString());
        assertEquals("NEWS", tabs.getTabAt(1).getText().toString());
        // A stations table in the copied database shows that the bundled database was installed on
        // first start.
        assertEquals(1, countRows(activity.getDatabasePath("metro_timing_new.sqlite").getPath(), "stations"));

        RecyclerView tiles = activity.findViewById(R.id.homeFragmentRecyclerView);
        assertEquals(TILE_SCREENS.length, tiles.getAdapter().getItemCount());
        for (int i = 0; i < TILE_SCREENS.length; i++) {
            tapTile(activity, i);
            assertEquals(TILE_SCREENS[i], nav(activity).getCurrentDestination().getId());
            // Returns to home so that the next tile tapped is again on the home list.
            nav(activity).popBackStack();
            idle();
        }
    }

    @Test
    public void backOnHomeAsksBeforeLeavingAndToolbarBackGoesUp() {
        MainActivity activity = start();
        // On home, back is expected to ask before leaving; the negative button must close the
        // dialog and keep the activity running.
        activity.onBackPressed();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure want to Exit", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        tapTile(activity, AUTO_FARE_TILE);
        View toolbarBack = activity.findViewById(R.id.imBackButtonMainActivity);
        assertEquals(View.VISIBLE, toolbarBack.getVisibility());
        toolbarBack.performClick();
        idle();
        assertEquals(R.id.parentHomeFragment, nav(activity).getCurrentDestination().getId());
        assertEquals(View.GONE, toolbarBack.getVisibility());

        // Leaving through the positive button is checked on a second, fresh activity, which must
        // then be finishing.
        MainActivity other = start();
        other.onBackPressed();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(other.isFinishing());
    }

    /** An older version's database file and preferences, as an update finds them. */
    private static File olderInstall(int ratingCounter) {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("metro_timing_new.sqlite");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE previous (id INTEGER)");
        old.close();
        // commit() writes synchronously, so the values are in place before the activity starts and
        // reads them.
        prefs().edit().putInt("VersCode", 0).putInt("RatingCounter", ratingCounter).commit();
        return file;
    }

    @Test
    public void updateShowsWhatsNewAndCopiesTheDatabaseAgain() {
        // With RatingCounter 1, the update is expected to show the what's-new dialog, replace the
        // database and store VersCode as 1.
        File file = olderInstall(1);
        MainActivity activity = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.whats_new_title), shadowOf(dialog).getTitle().toString());
        assertEquals(1, countRows(file.getPath(), "stations"));
        assertEquals(0, countRows(file.getPath(), "previous"));
        assertEquals(1, prefs().getInt("VersCode", 0));
    }

    @Test
    public void updateWithTheRatingCounterAtZeroCopiesTheDatabaseWithoutWhatsNew() {
        File file = olderInstall(0);
        start();
        // Null means that no AlertDialog was shown in this test; the database must still be
        // replaced.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, countRows(file.getPath(), "stations"));
        assertEquals(0, countRows(file.getPath(), "previous"));
    }

    @Test
    public void ratingPopupShowsOnAnEvenCountAndSubmitsTheReview() {
        ActivityController<MainActivity> controller = launch(null);
        MainActivity activity = controller.get();
        // Clears the node so that the size check below counts only this test's review.
        FirebaseDatabase.getInstance().getReference("ratings").setValue(null);
        activity.addToRatingCounter(1);
        activity.addToRatingCounter(1);
        // Pause and resume make the activity run its popup check again after the two increments.
        controller.pause().resume();
        idle();
        DialogFragment popup = ratingPopup(activity);
        assertNotNull(popup);
        View view = popup.requireView();

        ((RatingBar) view.findViewById(R.id.rating_bar)).setRating(3);
        // A rating of 3 is expected to reveal the feedback field.
        assertEquals(View.VISIBLE, view.findViewById(R.id.edit_text_enter_feedback_rating_layout).getVisibility());
        ((EditText) view.findViewById(R.id.edit_text_enter_feedback_rating_layout)).setText("More trains please");
        view.findViewById(R.id.text_submit_rating_layout).performClick();
        idle();

        Map<String, Object> ratings = read("ratings");
        assertEquals(1, ratings.size());
        // Takes the single child, whatever its key; the test expects review as given and the
        // rating as the string "3.0".
        Map<?, ?> rating = (Map<?, ?>) ratings.values().iterator().next();
        assertEquals("More trains please", rating.get("review"));
        assertEquals("3.0", rating.get("rating"));
        assertTrue(prefs().getBoolean("IsRatingShown", false));
        // After a submit, the popup is expected to be gone and IsRatingShown set.
        assertNull(ratingPopup(activity));
    }

    @Test
    public void highRatingOpensTheStorePage() {
        // Seeded before start, so the popup is up as soon as the activity starts.
        prefs().edit().putInt("RatingCounter", 2).commit();
        MainActivity activity = start();
        ((RatingBar) ratingPopup(activity).requireView().findViewById(R.id.rating_bar)).setRating(5);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.drasalio.metro.dtc", store.getDataString());
        assertTrue(prefs().getBoolean("IsRatingShown", false));
    }

    @Test
    public void submitWithoutFeedbackKeepsThePopupAndNotNowStoresTheTime() {
        prefs().edit().putInt("RatingCounter", 2).commit();
        MainActivity activity = start();
        View view = ratingPopup(activity).requireView();
        ((RatingBar) view.findViewById(R.id.rating_bar)).setRating(2);
        // A low rating with empty feedback must not submit; the popup stays.
        view.findViewById(R.id.text_submit_rating_layout).performClick();
        idle();
        assertNotNull(ratingPopup(activity));

        view.findViewById(R.id.text_not_now_rating_layout).performClick();
        idle();
        assertNull(ratingPopup(activity));
        // Not now is expected to record the time and leave IsRatingShown false, so the popup can
        // come back later.
        assertTrue(prefs().getLong("LastTime", 0) > 0);
        assertFalse(prefs().getBoolean("IsRatingShown", false));
    }

    @Test
    public void oddCountShowsNoPopup() {
        // An odd counter value is expected to show no popup at start.
        prefs().edit().putInt("RatingCounter", 3).commit();
        assertNull(ratingPopup(start()));
    }

    @Test
    public void popupShowsOnlyOnce() {
        prefs().edit().putInt("RatingCounter", 2).commit();
        ActivityController<MainActivity> controller = launch(null);
        MainActivity activity = controller.get();
        // The popup shown at start is dismissed; two more increments and a resume are then
        // expected to bring no second popup.
        ratingPopup(activity).dismiss();
        idle();
        activity.addToRatingCounter(1);
        activity.addToRatingCounter(1);
        controller.pause().resume();
        idle();
        assertNull(ratingPopup(activity));
    }

    @Test
    public void popupWaitsTheDaysAfterNotNow() {
        // A day in milliseconds: 24 × 60 × 60 × 1000.
        long day = 86400000L;
        // One day after Not now, the popup stays hidden; three days after, it shows. The wait
        // therefore lies somewhere between these two.
        prefs().edit().putInt("RatingCounter", 2).putLong("LastTime", System.currentTimeMillis() - day).commit();
        assertNull(ratingPopup(start()));

        prefs().edit().putInt("RatingCounter", 2).putLong("LastTime", System.currentTimeMillis() - 3 * day).commit();
        assertNotNull(ratingPopup(start()));
    }

    @Test
    public void newsNotificationOpensMainActivityOnTheNewsTab() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Starting the activity is expected to create the news channel and set the subscription
        // flag.
        start();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(manager.getNotificationChannel("news_channel"));
        assertTrue(prefs().getBoolean("isFCMSubscribed", false));

        RemoteMessage message = new RemoteMessage.Builder("news@fcm")
                .addData("title", "Line extended").addData("subtitle", "Two new stations").build();
        // The message is handed directly to the messaging service, as a delivered push would be.
        Robolectric.setupService(FCmMessaging.class).onMessageReceived(message);
        // The notification appears some time after onMessageReceived returns, so this polls for at
        // most 200 × 50 ms = 10 s. Each pass drains the looper so that posted work can finish.
        for (int wait = 0; wait < 200 && shadowOf(manager).getAllNotifications().isEmpty(); wait++) {
            Thread.sleep(50);
            idle();
        }
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("news_channel", notification.getChannelId());
        assertEquals("Line extended", notification.extras.getString(Notification.EXTRA_TITLE));
        // A picture in the extras shows the notification was built in big-picture style.
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // The intent saved in the tap's pending intent is launched; page 1 of the pager is the
        // NEWS tab.
        MainActivity opened = launch(tap).get();
        assertEquals(1, ((ViewPager) opened.findViewById(R.id.viewPagerHomeFragment)).getCurrentItem());

        // A second message, with the first one's pending intent still there, is what a tap opens.
        Robolectric.setupService(FCmMessaging.class).onMessageReceived(new RemoteMessage.Builder("news@fcm")
                .addData("title", "Station closed").build());
        // Waits until the newest notification, at index 0, carries the second title.
        for (int wait = 0; wait < 200 && !"Station closed".equals(shadowOf(manager).getAllNotifications().get(0)
                .extras.getString(Notification.EXTRA_TITLE)); wait++) {
            Thread.sleep(50);
            idle();
        }
        notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Station closed", shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("message"));
    }

    @Test
    public void newsTabListsTheNewsWithItsBadgeAndOpensAnItem() {
        // One news item; last_updated_time_millis is stored as a string, as the app reads it.
        Map<String, Object> item = new HashMap<>();
        item.put("title", "New line opens");
        item.put("description", "The new line opens on Monday.");
        item.put("timestamp", "1 Jan 2026");
        item.put("last_updated_time_millis", "1767225600000");
        // Clears the news node first, so the list holds only this one item.
        FirebaseDatabase.getInstance().getReference("news").setValue(null);
        FirebaseDatabase.getInstance().getReference("news").child("n1").setValue(item);

        MainActivity activity = start();
        View badge = activity.findViewById(R.id.tab_image);
        // With NewsViewedTime unset, the item counts as unseen, so the badge is expected to show
        // with its ripple animating.
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertTrue(((RippleBackground) activity.findViewById(R.id.ripple_tab_image)).isAnimating);

        TabLayout tabs = activity.findViewById(R.id.tabLayoutHomeFragment);
        tabs.getTabAt(1).select();
        idle();
        assertEquals(View.GONE, badge.getVisibility());
        // Opening the tab must hide the badge and store a viewed time later than the item's own.
        assertTrue(prefs().getLong("NewsViewedTime", 0) > 1767225600000L);

        RecyclerView list = activity.findViewById(R.id.newsFragmentRecyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        // Tapped after the list is replaced and before the next layout, the row opens nothing.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        list.getAdapter().notifyDataSetChanged();
        row.performClick();
        assertEquals(R.id.parentHomeFragment, nav(activity).getCurrentDestination().getId());
        // Measures and lays out the list again at its current size. This gives the view holders
        // fresh positions, so the next tap on row 0 is expected to open the detail screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals(R.id.newsDetailFragment, nav(activity).getCurrentDestination().getId());
        // The detail screen must show the item's description somewhere in the hosted fragment's
        // view tree.
        assertTrue(hasText(activity.findViewById(R.id.my_nav_host_fragment), "The new line opens on Monday."));
    }

    @Test
    public void bannersFillTheScreensAndTheInterstitialFollowsTheBackCount() {
        MainActivity activity = start();
        // A banner is expected as the first child of the home screen's ad container and of the
        // news screen's ad container.
        assertTrue(((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof IronSourceBannerLayout);
        assertTrue(((ViewGroup) activity.findViewById(R.id.banner_container_news)).getChildAt(0) instanceof IronSourceBannerLayout);

        // Home asks for an ad; back presses away from home are counted, and the 1st and 4th show
        // one; two per activity at most, so the 7th shows none.
        int[] shown = {1, 1, 1, 2, 2, 2, 2};
        // Each pass leaves home by the auto fare tile and comes back with back. shown[back - 1] is
        // the expected total of interstitials after that pass: 1 after passes 1 to 3, and 2 from
        // pass 4 on.
        for (int back = 1; back <= shown.length; back++) {
            tapTile(activity, AUTO_FARE_TILE);
            activity.onBackPressed();
            idle();
            assertEquals(R.id.parentHomeFragment, nav(activity).getCurrentDestination().getId());
            assertEquals(back, activity.getBackPressCount());
            assertEquals(shown[back - 1], activity.getInterstitialCount());
        }
    }

    @Test
    public void backOnHomeIsNotCountedForTheInterstitial() {
        MainActivity activity = start();
        // On home, back opens the exit dialog instead, so neither counter may move from 0.
        activity.onBackPressed();
        idle();
        assertEquals(0, activity.getBackPressCount());
        assertEquals(0, activity.getInterstitialCount());
    }


    /**
     * Searches the view tree depth-first and returns at the first TextView whose text equals the
     * given string exactly.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> read(String path) {
        // A one-element array, so the anonymous listener can hand its result out to this method.
        Map<String, Object>[] result = new Map[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                result[0] = (Map<String, Object>) snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The result is filled only if the callback has run by the time idle() returns. If it has
        // not run, if the node is empty or if the read is cancelled, this gives null.
        idle();
        return result[0];
    }
}
