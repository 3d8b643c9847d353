/*
 * Drives MainActivity under Robolectric the way a user would. It taps home tiles by their label,
 * opens the search screen from a bus screen, types into its MaterialSearchView and picks a
 * suggestion, then taps rows of the result lists. Checks read the current destination from the nav
 * host, texts found by walking the view tree, and the latest toast. After every action the main
 * looper is drained, so navigation and posted work finish before anything is read. Each list is
 * laid out at a fixed large size first, so all its rows exist.
 */
package com.drasalio.metro.dtc.ui.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.busroute.BusRouteAtoBFragment;
import com.drasalio.metro.dtc.ui.parent_home.MainActivity;
import com.drasalio.metro.dtc.ui.search.SearchFragment;
import com.drasalio.metro.dtc.ui.syreza.SyreZaNumberFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.res.search.SearchAdapter;
import app.search.SearchViewModel;
import androidx.lifecycle.ViewModelProvider;

/** The search screen, the Delhi and Gurgaon bus screens and bus A to B, from the home tiles. */
@RunWith(RobolectricTestRunner.class)
public class BusScreensTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets work posted during setup run, so the home screen exists before a test taps its
        // tiles.
        idle();
    }

    @Test
    public void searchScreenOffersTheSourceArrayAndHandsThePickBack() {
        openTile("DTC Bus");
        tap(R.id.searchViewBusRouteFragment);
        assertTrue(screen() instanceof SearchFragment);
        ListView suggestions = suggestions();
        // Every entry of bus_number_stops is offered: the suggestion count equals the array's
        // length.
        assertEquals(activity.getResources().getStringArray(R.array.bus_number_stops).length, suggestions.getCount());
        // Exactly one child in the banner container means the search screen added its banner once.
        assertEquals(1, ((FrameLayout) activity.findViewById(R.id.banner_container_search)).getChildCount());

        pick("Anand Vihar");

        assertTrue(screen() instanceof BusNumberFragment);
        // ViewModelProvider(activity) returns the activity-scoped SearchViewModel, so the picked
        // text must be in that shared instance's busNumberQuery.
        assertEquals("Anand Vihar", new ViewModelProvider(activity).get(SearchViewModel.class).busNumberQuery.getValue());
        assertEquals("Anand Vihar", text(R.id.searchViewBusRouteFragment));
    }

    @Test
    public void busNumberListsItsStopsUnderTheBoldHeader() {
        openTile("DTC Bus");
        search("101");

        TextView header = activity.findViewById(R.id.textViewBusRouteInfo);
        String routeInfo = header.getText().toString();
        // Two spaces stand on each side of the number in the expected header.
        assertEquals("Delhi  101  Bus route - Vaishali to Karkar Duma", routeInfo);
        StyleSpan[] bold = ((Spanned) header.getText()).getSpans(0, routeInfo.length(), StyleSpan.class);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        // Only the first StyleSpan is checked. In this header "route -" starts at index 16, so
        // bold must start at 21, the space just before the hyphen.
        assertEquals(routeInfo.indexOf("route -") + 5, ((Spanned) header.getText()).getSpanStart(bold[0]));
        // Each row here gives exactly one text, so the list is the route's stops in order.
        assertEquals(List.of("Vaishali", "Kaushambi", "Anand Vihar", "Karkar Duma"), rows(R.id.recyclerviewBusNumbers));
    }

    @Test
    public void stopListsTheRoutesThroughItAndARowOpensThatBus() {
        openTile("DTC Bus");
        search("Anand Vihar");

        assertEquals("Bus Route passing from Anand Vihar", text(R.id.textViewBusRouteInfo));
        List<String> rows = rows(R.id.recyclerviewBusNumbers);
        // Only the first three texts are compared: the first row's number followed by its two end
        // stops. Later rows are not checked.
        assertEquals(List.of("101", "Vaishali", "Karkar Duma"), rows.subList(0, 3));

        clickText(R.id.recyclerviewBusNumbers, "101");

        // Tapping the row puts its number into the search field and shows the same header and
        // stops as searching 101 directly.
        assertEquals("101", text(R.id.searchViewBusRouteFragment));
        assertEquals("Delhi  101  Bus route - Vaishali to Karkar Duma", text(R.id.textViewBusRouteInfo));
        assertEquals(List.of("Vaishali", "Kaushambi", "Anand Vihar", "Karkar Duma"), rows(R.id.recyclerviewBusNumbers));
    }

    @Test
    public void noidaNumberIsLookedUpUnderNoida() {
        openTile("DTC Bus");
        // N1 is looked up as a Noida number, so the header must start with Noida.
        search("N1");

        assertEquals("Noida  N1  Bus route - Noida Electronic City to Noida Sec-61", text(R.id.textViewBusRouteInfo));
        assertEquals("Noida Electronic City", rows(R.id.recyclerviewBusNumbers).get(0));
    }

    @Test
    public void unknownNumberShowsTheToast() {
        openTile("DTC Bus");
        // "0000" matches no suggestion, so pick submits it as typed.
        search("0000");

        assertEquals("Please enter the bus number correctly..", ShadowToast.getTextOfLatestToast());
        assertTrue(rows(R.id.recyclerviewBusNumbers).isEmpty());
    }

    @Test
    public void gurgaonBusSearchesItsOwnRoutes() {
        openTile("Gurgaon Bus");
        assertTrue(screen() instanceof SyreZaNumberFragment);
        tap(R.id.searchViewBusRouteFragment);
        // The Gurgaon screen offers the ggn_bus_number_stops array, not the Delhi one.
        assertEquals(activity.getResources().getStringArray(R.array.ggn_bus_number_stops).length, suggestions().getCount());
        pick("G1");

        assertEquals("Gurugram  G1  Bus route - Gurudronacharya to MG Road", text(R.id.textViewBusRouteInfo));
        assertEquals(List.of("Gurudronacharya", "Udyog Vihar Phase 4", "Sikandarpur", "MG Road"), rows(R.id.recyclerviewBusNumbers));

        // A second search on the same screen switches from a bus number to a stop. A row of that
        // stop's list then opens G2.
        tap(R.id.searchViewBusRouteFragment);
        pick("MG Road");
        assertEquals("Bus Route passing from MG Road", text(R.id.textViewBusRouteInfo));
        clickText(R.id.recyclerviewBusNumbers, "G2");
        assertEquals("Gurugram  G2  Bus route - Gurugram Bus Stand to MG Road", text(R.id.textViewBusRouteInfo));
    }

    @Test
    public void directBusesBetweenTwoStandsAndARowOpensTheBus() {
        openTile("Bus A to B");
        assertTrue(screen() instanceof BusRouteAtoBFragment);
        // chooseStands fills both stands through the search screen and checks both fields before
        // the result is read.
        chooseStands("Vaishali", "Kaushambi");

        assertEquals("Direct buses from Vaishali to Kaushambi", text(R.id.busRouteAtoBMessageText));
        // Direct-bus rows read "Bus-", then two spaces, then the number.
        assertEquals("Bus-  101", rows(R.id.bus_route_recyclerview).get(0));

        clickText(R.id.bus_route_recyclerview, "Bus-  101");

        assertTrue(screen() instanceof BusNumberFragment);
        assertEquals("Delhi  101  Bus route - Vaishali to Karkar Duma", text(R.id.textViewBusRouteInfo));
    }

    @Test
    public void indirectBusesShowWhereToChange() {
        openTile("Bus A to B");
        chooseStands("Vaishali", "Nirman Vihar");

        // An indirect route lists the first bus, then a row naming the change stop, then the
        // second bus.
        assertEquals(List.of("101", "Change at Kaushambi", "313A"), rows(R.id.bus_route_recyclerview).subList(0, 3));
    }

    @Test
    public void standsWithoutAConnectionGetTheNoRouteAnswer() {
        openTile("Bus A to B");
        chooseStands("Vaishali", "Jhandewalan");

        assertEquals("No bus route found from Vaishali to Jhandewalan", text(R.id.busRouteAtoBMessageText));
        assertTrue(rows(R.id.bus_route_recyclerview).isEmpty());
    }

    @Test
    public void anEntryWithoutRoutesGivesTheToast() {
        openTile("DTC Bus");
        ((BusNumberFragment) screen()).onBusNumberClick("0000");
        assertEquals("Please enter the bus number correctly..", ShadowToast.getTextOfLatestToast());

        // Returns to the home screen so the Gurgaon tile can be tapped; idle lets the navigation
        // finish.
        NavHostFragment.findNavController(screen()).navigateUp();
        idle();
        openTile("Gurgaon Bus");
        // Clears the earlier toast, so the next check can pass only if the Gurgaon screen shows
        // its own.
        ShadowToast.reset();
        ((SyreZaNumberFragment) screen()).onBusNumberClick("G0");
        assertEquals("Please enter the bus number correctly..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSearchRowTappedWhileItHasNoPositionIsIgnored() {
        List<String> picked = new ArrayList<>();
        // The adapter is built apart from any list, with picked::add as its pick callback.
        SearchAdapter adapter = new SearchAdapter(new ArrayList<>(List.of("Anand Vihar")), picked::add);
        // The holder is neither bound nor attached to a RecyclerView, so it has no adapter
        // position, and the tap must not reach the callback.
        adapter.onCreateViewHolder(new FrameLayout(activity), 0).itemView.performClick();
        assertTrue(picked.isEmpty());
    }

    private void chooseStands(String source, String destination) {
        tap(R.id.edit_text_src_stand);
        pick(source);
        tap(R.id.edit_text_dst_stand);
        pick(destination);
        assertEquals(source, text(R.id.edit_text_src_stand));
        assertEquals(destination, text(R.id.edit_text_dst_stand));
    }

    /** On a bus screen: opens the search screen and picks the text there. */
    private void search(String query) {
        tap(R.id.searchViewBusRouteFragment);
        pick(query);
    }

    /** On the search screen: types the text and taps the suggestion that reads exactly so. */
    private void pick(String query) {
        // Waits until the list has entries before typing, so the matching loop below has
        // suggestions to scan.
        ListView suggestions = suggestions();
        ViewGroup searchView = activity.findViewById(R.id.searchView);
        ((br.com.mauker.materialsearchview.MaterialSearchView) searchView).setQuery(query, false);
        idle();
        int position = -1;
        // There is no break, so with two exact matches the later position wins.
        for (int i = 0; i < suggestions.getCount(); i++) {
            if (query.equals(suggestions.getItemAtPosition(i))) {
                position = i;
            }
        }
        if (position < 0) {
            // Not a suggestion: submitted as typed.
            ((br.com.mauker.materialsearchview.MaterialSearchView) searchView).setQuery(query, true);
        } else {
            // A null view is enough; the ListView hands the position and id to its item click
            // listener.
            suggestions.performItemClick(null, position, position);
        }
        idle();
        // Every pick must leave the search screen, whether through a suggestion or by submitting.
        assertFalse(screen() instanceof SearchFragment);
    }

    /** The search screen's suggestion list, once the suggestions have been added. */
    private ListView suggestions() {
        ListView list = find(activity.findViewById(R.id.searchView), ListView.class);
        // Runs up to 500 rounds of draining the main looper and sleeping 10 ms, about five seconds
        // in all. If the list stays empty, it is returned empty and the caller's checks fail.
        for (int i = 0; i < 500 && list.getCount() == 0; i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        idle();
        return list;
    }

    private void openTile(String label) {
        clickText(R.id.homeFragmentRecyclerView, label);
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Fragment screen() {
        // The primary navigation fragment of the nav host's child manager is the destination
        // currently shown.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The visible texts of a list's rows, trimmed, in order, with every row laid out. */
    private List<String> rows(int listId) {
        List<String> texts = new ArrayList<>();
        collectTexts(layOut(listId), texts);
        return texts;
    }

    private void clickText(int listId, String text) {
        // findText yields null when no text matches exactly, and the loop below then throws
        // NullPointerException, failing the test.
        View view = findText(layOut(listId), text);
        // a row reacts to a tap on its text or on the row itself
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private RecyclerView layOut(int listId) {
        RecyclerView list = activity.findViewById(listId);
        // Measuring and laying out at exactly 1080 by 20000 px makes the RecyclerView create rows
        // down to 20000 px, not just those that fit a screen. Rows beyond that depth are not seen
        // by rows or clickText.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view's whole subtree is skipped, so rows that are not VISIBLE add no text.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Trimmed, so padding spaces around a text do not matter; spaces inside it, as in
            // "Bus-  101", stay.
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static View findText(View view, String text) {
        // Exact, untrimmed match; the first hit in depth-first order is returned.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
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

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        // Runs every task due now on the main looper, including tasks posted while it runs.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
