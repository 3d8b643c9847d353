/*
 * Runs MetroRouteHelper.findPath on pairs of station names under Robolectric. It checks the order
 * of station names in the result, the line of chosen stations, the platform text at the first
 * station and the airport fare.
 */
package com.drasalio.metro.dtc.data.model;

import static org.junit.Assert.assertEquals;

import c.c.a.a.b.metro.MetroStation;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MetroRouteHelperTest {

    /**
     * Reduces a route to its station names in order, so a whole path compares with one
     * List.equals.
     */
    private static List<String> names(List<MetroStation> route) {
        List<String> names = new ArrayList<>();
        for (MetroStation station : route) {
            names.add(station.getStationName());
        }
        return names;
    }

    @Test
    public void findPathChangesLineAtTheJunction() {
        ArrayList<MetroStation> route = new MetroRouteHelper().findPath("Barakhamba", "Patel Chowk");
        assertEquals(List.of("Barakhamba", "Rajiv Chowk", "Patel Chowk"), names(route));
        assertEquals(MetroRouteHelper.Line.BLUE, route.get(0).getLine());
        // The first station is on BLUE and the last on YELLOW, so the route changes line at Rajiv
        // Chowk, the only station between them.
        assertEquals(MetroRouteHelper.Line.YELLOW, route.get(2).getLine());
    }

    @Test
    public void findPathKeepsTheFirstStationOfALongRoute() {
        // Only the first two names and the last are checked, so the middle of the path may vary
        // without failing.
        List<String> route = names(new MetroRouteHelper().findPath("Vaishali", "Samaypur Badli"));
        assertEquals("Vaishali", route.get(0));
        assertEquals("Kaushambi", route.get(1));
        assertEquals("Samaypur Badli", route.get(route.size() - 1));
    }

    @Test
    public void aSecondSearchOnTheSameHelperGivesItsOwnRoute() {
        // The same helper is asked twice; the second answer must still be the three-station route
        // with YELLOW at its end, so nothing from the first search may carry over.
        MetroRouteHelper helper = new MetroRouteHelper();
        helper.findPath("Barakhamba", "Patel Chowk");
        ArrayList<MetroStation> route = helper.findPath("Barakhamba", "Patel Chowk");
        assertEquals(List.of("Barakhamba", "Rajiv Chowk", "Patel Chowk"), names(route));
        assertEquals(MetroRouteHelper.Line.YELLOW, route.get(2).getLine());
    }

    @Test
    public void yamunaBankPlatformFollowsTheDirection() {
        // Both trips start at Yamuna Bank; only the direction differs, and with it the platform
        // text of the first station.
        assertEquals("Platform 2 / Towards Dwarka",
                new MetroRouteHelper().findPath("Yamuna Bank", "Indraprasta").get(0).getPlatform());
        assertEquals("Platform 3 / Towards Vaishali",
                new MetroRouteHelper().findPath("Yamuna Bank", "Laxmi Nagar").get(0).getPlatform());
    }

    @Test
    public void airportLineTripIsPricedByItsStops() {
        MetroRouteHelper helper = new MetroRouteHelper();
        ArrayList<MetroStation> route = helper.findPath("Shivaji Stadium", "Delhi Aerocity");
        assertEquals(List.of("Shivaji Stadium", "Dhaula Kuan", "Delhi Aerocity"), names(route));
        // After this airport-line search, getAirportFare(500) must return the string "40".
        assertEquals("40", helper.getAirportFare(500));
    }
}
