/*
 * Answers bus route searches by scanning text assets line by line, and exposes search inputs and
 * results as LiveData. getBusRoutesDelhi and getBusRoutesGurugram look up one bus in routes.txt or
 * routes_ggn.txt, while getBusRoutesBetween gathers every routes.txt line naming either stand and
 * compares the buses on each side. All three take their Context from getAppDBHelper, so
 * initAppDbHelper must run first or the call throws. Each catches any exception raised while
 * opening or reading the asset and returns its list as built so far.
 */
package app.search;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.base.BusRouteUtils;
import app.data.access.MetroDataStore;
import c.c.a.a.b.metro.StationSchedule;
import c.c.a.a.b.routes.RouteMatcher;
import app.util.LogUtils;

import com.drasalio.metro.dtc.R;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SearchViewModel extends AndroidViewModel {
    /**
     * Stays null until initAppDbHelper assigns it; reads go through getAppDBHelper, which throws
     * instead of returning null.
     */
    public MetroDataStore appDbHelper;
    /**
     * These LiveData holders carry search inputs and results for observers; no method in this
     * class reads or writes them.
     */
    public final MutableLiveData<String> sourceBusStand = new MutableLiveData<>();
    public final MutableLiveData<String> busNumberQuery = new MutableLiveData<>();
    public final MutableLiveData<String> ggnBusNumberQuery = new MutableLiveData<>();
    public MutableLiveData<String> firstAndLastStation = new MutableLiveData<>();
    public MutableLiveData<List<StationSchedule>> sourceRoutes = new MutableLiveData<>();

    public MutableLiveData<List<StationSchedule>> destinationRoutes = new MutableLiveData<>();
    public final MutableLiveData<String> destinationBusStand = new MutableLiveData<>();
    public final MutableLiveData<String> sourceStation = new MutableLiveData<>();
    public final MutableLiveData<String> destinationStation = new MutableLiveData<>();

    public SearchViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /**
     * The bus's index in bus_number_stops picks the mode. Below 1331 it runs an exact search keyed
     * with "Delhi  ", from 1331 to 1342 the key uses "Noida  ", and at 1343 or more it runs a
     * substring scan over every line. A bus missing from the array has index -1, so it takes the
     * exact Delhi search.
     */
    public final List<String> getBusRoutesDelhi(String bus) {
        Intrinsics.checkNotNullParameter(bus, "bus");
        Context context = getAppDBHelper().context;
        ArrayList<String> arrayList = new ArrayList<>();
        List<String> busNumbers = Arrays.asList(context.getResources().getStringArray(R.array.bus_number_stops));
        int indexOf = busNumbers.indexOf(bus);
        arrayList.clear();
        // Try-with-resources closes the asset stream on the early returns inside the loops as well
        // as on exceptions.
        try (InputStream open = context.getAssets().open("routes.txt")) {
            if (open != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open));
                if (indexOf < 1343) {
                    String normalized = BusRouteUtils.normalizeBusNumber(bus);
                    // The key is the normalized number minus its last character, followed by a
                    // space. The trailing space limits matches to whole numbers: "Delhi  12 " is
                    // not found in a line holding "Delhi  123 ".
                    String busNumber = normalized.substring(0, normalized.length() - 1);
                    String routeKey;
                    if (indexOf < 1331) {
                        routeKey = "Delhi  " + busNumber + " ";
                    } else {
                        routeKey = "Noida  " + busNumber + " ";
                    }
                    String line;
                    // The loop stops at the first line containing the key, compared as-is or with
                    // both sides lowercased; reaching the end of the file first returns an empty
                    // list.
                    do {
                        line = bufferedReader.readLine();
                        if (line == null) {
                            return arrayList;
                        }
                    } while (!line.contains(routeKey) && !line.toLowerCase().contains(routeKey.toLowerCase()));
                    arrayList.clear();
                    // The first comma field is the header and the rest are stops. For "A  B
                    // C,S1,S2" the result is ["A  " + cleanName("B") + "  C", "S1", "S2"]; a
                    // header with fewer than three double-space parts throws, and the caught
                    // exception yields an empty list.
                    String[] stops = line.split(",");
                    String[] header = stops[0].split("  ");
                    arrayList.add(header[0] + "  " + BusRouteUtils.cleanName(header[1]) + "  " + header[2]);
                    for (int i = 1; i < stops.length; i++) {
                        arrayList.add(stops[i]);
                    }
                    return arrayList;
                }
                // Scan mode reads to the end and adds one entry per line that contains the bus in
                // any case. The text after "Delhi" or "Noida" in the part before "Bus route - " is
                // cleaned, then joined to the part after it by a newline and "Route -: "; a line
                // naming neither place adds nothing.
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        return arrayList;
                    }
                    if (!line.contains(bus) && !line.toLowerCase().contains(bus.toLowerCase())) {
                        continue;
                    }
                    String[] routeParts = line.split(",")[0].split("Bus route - ");
                    if (routeParts[0].contains("Delhi")) {
                        arrayList.add(BusRouteUtils.cleanName(routeParts[0].split("Delhi")[1]) + "\nRoute -: " + routeParts[1]);
                        continue;
                    }
                    if (routeParts[0].contains("Noida")) {
                        arrayList.add(BusRouteUtils.cleanName(routeParts[0].split("Noida")[1]) + "\nRoute -: " + routeParts[1]);
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.logError(e, e);
        }
        return arrayList;
    }

    /**
     * Uses the same two modes as getBusRoutesDelhi, against ggn_bus_number_stops and
     * routes_ggn.txt. An index below 37, including -1 for an unknown bus, finds the single line
     * keyed "Gurugram  " plus the trimmed number and a space; 37 or more collects every matching
     * line that names Gurugram.
     */
    public final List<String> getBusRoutesGurugram(String bus) {
        Intrinsics.checkNotNullParameter(bus, "bus");
        Context context = getAppDBHelper().context;
        ArrayList<String> arrayList = new ArrayList<>();
        List<String> busNumbers = Arrays.asList(context.getResources().getStringArray(R.array.ggn_bus_number_stops));
        int indexOf = busNumbers.indexOf(bus);
        arrayList.clear();
        try (InputStream open = context.getAssets().open("routes_ggn.txt")) {
            if (open != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open));
                if (indexOf < 37) {
                    String normalized = BusRouteUtils.normalizeBusNumber(bus);
                    String routeKey = "Gurugram  " + normalized.substring(0, normalized.length() - 1) + " ";
                    String line;
                    do {
                        line = bufferedReader.readLine();
                        if (line == null) {
                            return arrayList;
                        }
                    } while (!line.contains(routeKey) && !line.toLowerCase().contains(routeKey.toLowerCase()));
                    arrayList.clear();
                    String[] stops = line.split(",");
                    String[] header = stops[0].split("  ");
                    arrayList.add(header[0] + "  " + BusRouteUtils.cleanName(header[1]) + "  " + header[2]);
                    for (int i = 1; i < stops.length; i++) {
                        arrayList.add(stops[i]);
                    }
                    return arrayList;
                }
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        return arrayList;
                    }
                    if (!line.contains(bus) && !line.toLowerCase().contains(bus.toLowerCase())) {
                        continue;
                    }
                    String[] routeParts = line.split(",")[0].split("Bus route - ");
                    if (routeParts[0].contains("Gurugram")) {
                        arrayList.add(BusRouteUtils.cleanName(routeParts[0].split("Gurugram")[1]) + "\nRoute -: " + routeParts[1]);
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.logError(e, e);
        }
        return arrayList;
    }

    /**
     * Each call replaces the store with a new one built from the Application.
     */
    public final void initAppDbHelper() {
        appDbHelper = new MetroDataStore(getApplication());
    }

    /**
     * If any bus serves both stands, the result is one list of those shared labels. Otherwise it
     * is whatever findConnectingRoutes adds, or, when that adds nothing, the source buses at index
     * 0 and the destination buses at index 1.
     */
    public final List<List<String>> getBusRoutesBetween(String sourceBusStand, String destinationBusStand) {
        Intrinsics.checkNotNullParameter(destinationBusStand, "destinationBusStand");
        MetroDataStore appDBHelper = getAppDBHelper();
        RouteMatcher routeMatcher = new RouteMatcher(appDBHelper.context);
        List<List<String>> busRoute = new ArrayList<>();
        routeMatcher.sourceBuses = new ArrayList<>();
        routeMatcher.destinationBuses = new ArrayList<>();
        try (InputStream open = routeMatcher.context.getAssets().open("routes.txt")) {
            if (open != null) {
                InputStreamReader streamReader = new InputStreamReader(open);
                BufferedReader bufferedReader = new BufferedReader(streamReader);
                routeMatcher.sourceBuses.clear();
                routeMatcher.destinationBuses.clear();
                ArrayList<ArrayList<String>> sourceStops = new ArrayList<>();
                ArrayList<ArrayList<String>> destinationStops = new ArrayList<>();
                int sourceCount = 0;
                int destinationCount = 0;
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    // One line can match the source stand, the destination stand or both. Each
                    // match on a Delhi or Noida line adds a "Bus-  " label with the cleaned name
                    // and a new stop list, which is filled from the remaining comma fields.
                    if (line.contains(sourceBusStand) || line.toLowerCase().contains(sourceBusStand.toLowerCase())) {
                        String[] stops = line.split(",");
                        String[] routeParts = stops[0].split("Bus route - ");
                        if (routeParts[0].contains("Delhi")) {
                            String[] nameParts = routeParts[0].split("Delhi");
                            routeMatcher.sourceBuses.add("Bus-  " + BusRouteUtils.cleanName(nameParts[1]));
                            sourceStops.add(new ArrayList<>());
                        } else if (routeParts[0].contains("Noida")) {
                            String[] nameParts = routeParts[0].split("Noida");
                            routeMatcher.sourceBuses.add("Bus-  " + BusRouteUtils.cleanName(nameParts[1]));
                            sourceStops.add(new ArrayList<>());
                        }
                        for (int i = 1; i < stops.length; i++) {
                            sourceStops.get(sourceCount).add(stops[i]);
                        }
                        sourceCount++;
                    }
                    if (line.contains(destinationBusStand) || line.toLowerCase().contains(destinationBusStand.toLowerCase())) {
                        String[] stops = line.split(",");
                        String[] routeParts = stops[0].split("Bus route - ");
                        if (routeParts[0].contains("Delhi")) {
                            String[] nameParts = routeParts[0].split("Delhi");
                            routeMatcher.destinationBuses.add("Bus-  " + BusRouteUtils.cleanName(nameParts[1]));
                            destinationStops.add(new ArrayList<>());
                        } else if (routeParts[0].contains("Noida")) {
                            String[] nameParts = routeParts[0].split("Noida");
                            routeMatcher.destinationBuses.add("Bus-  " + BusRouteUtils.cleanName(nameParts[1]));
                            destinationStops.add(new ArrayList<>());
                        }
                        for (int i = 1; i < stops.length; i++) {
                            destinationStops.get(destinationCount).add(stops[i]);
                        }
                        destinationCount++;
                    }
                }
                // Buses serving both stands give a direct route; otherwise look for connections.
                ArrayList<String> directBuses = new ArrayList<>(routeMatcher.sourceBuses);
                // retainAll runs on a copy, so the matcher's lists stay whole for the fallback.
                // With sources [Bus-  A, Bus-  B] and destinations [Bus-  B, Bus-  C], directBuses
                // becomes [Bus-  B] and the result is [[Bus-  B]].
                directBuses.retainAll(routeMatcher.destinationBuses);
                if (directBuses.size() > 0) {
                    busRoute.add(directBuses);
                } else {
                    // busRoute is passed in for findConnectingRoutes to fill from the collected
                    // stop lists; the size check after it detects that nothing was added.
                    routeMatcher.findConnectingRoutes(busRoute, sourceStops, destinationStops);
                    if (busRoute.size() == 0) {
                        busRoute.add(0, routeMatcher.sourceBuses);
                        busRoute.add(1, routeMatcher.destinationBuses);
                    }
                }
            }
        } catch (Exception e) {
            // A failure prints the stack trace, and the method returns whatever busRoute holds at
            // that point.
            e.printStackTrace();
        }
        Intrinsics.checkNotNullExpressionValue(busRoute, "appDBHelper.getBusRoute(\u2026and, destinationBusStand)");
        return busRoute;
    }

    /**
     * Returns the store set by initAppDbHelper. When none is set it throws Kotlin's
     * UninitializedPropertyAccessException naming appDBHelper, so the throw null after it is never
     * reached.
     */
    public final MetroDataStore getAppDBHelper() {
        MetroDataStore metroDataStore = this.appDbHelper;
        if (metroDataStore != null) {
            return metroDataStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appDBHelper");
        throw null;
    }
}
