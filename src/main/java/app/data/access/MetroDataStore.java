/*
 * Answers metro and bus lookups from a bundled SQLite database: the constructor has the helper
 * prepare the file and then opens it with getReadableDatabase. The timing and nearest-place
 * methods all read through the shared database field. Station timings join the timings table to
 * station names and attach each destination's line from the route helper. Both nearest-place
 * methods follow one pattern: scan every row, compute great-circle distance with distanceKm, sort
 * the name-to-distance map ascending with EntryValueComparator, then re-query the two closest
 * names for their coordinates.
 */
package app.data.access;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.util.LogUtils;

import c.c.a.a.b.metro.NearbyStop;
import c.c.a.a.b.metro.StationSchedule;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.drasalio.metro.dtc.data.model.MetroRouteHelper;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class MetroDataStore {
    /**
     * Shared by every query method and left null if the setup below throws an IOException.
     */
    public SQLiteDatabase database;
    public MetroDatabaseHelper dbHelper;
    public MetroRouteHelper routeHelper;
    public Context context;

    public MetroDataStore(Context context) {
        this.context = context;
        try {
            // lets the IOException handler below compile
            if (false) {
                throw (IOException) null;
            }
            dbHelper = new MetroDatabaseHelper(this.context);
            // prepareDatabase copies the bundled asset only when no openable file exists yet; a
            // failed copy surfaces as an Error, which the IOException handler below does not
            // catch.
            dbHelper.prepareDatabase();
            database = dbHelper.getReadableDatabase();
            Log.d("AppDBHelper", "initDB is called");
        } catch (IOException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Built outside the try, so station-line lookups through getStationLine are available even
        // when database setup failed.
        routeHelper = new MetroRouteHelper();
    }

    /**
     * Haversine great-circle distance in km with an Earth radius of 6371; the result is rounded to
     * at most three decimals, e.g. 1.23456 formats as "1.235" and parses back to 1.235f.
     */
    public float distanceKm(double lat1, double lon1, double lat2,
                            double lon2) {
        double Radius = 6371;
        double dlat = Math.toRadians(lat2 - lat1);
        double dlon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dlat / 2) * Math.sin(dlat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dlon / 2)
                * Math.sin(dlon / 2);
        double c = 2 * Math.asin(Math.sqrt(a));
        double distance = Radius * c / 1.0;
        // US symbols force a dot as the decimal separator, which Float.valueOf requires; under a
        // comma locale the text "1,235" would make the parse throw NumberFormatException.
        DecimalFormat threeDecimals = new DecimalFormat(".###", DecimalFormatSymbols.getInstance(Locale.US));
        return Float.valueOf(threeDecimals.format(distance));
    }

    /**
     * Resolves the station name to its StationID, then lists each timing row departing from it for
     * the chosen isFirst flag, naming each destination and attaching its line.
     */
    public List<StationSchedule> getStationTimings(String stationName, boolean isFirst) {
        List<StationSchedule> stationTimingList = new ArrayList<>();
        String[] columns = {"StationID", "StationName",};
        Cursor cursor;
        String StationID = "";
        String[] destStationID = new String[2];
        List<String> stationNames = new ArrayList<>();

        // Case-insensitive match; only the first matching row's ID is used, and an unknown name
        // leaves StationID as the empty string, which is passed to the timings query as-is.
        cursor = database.query("stations", columns, "StationName=?COLLATE NOCASE",
                new String[]{stationName}, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            StationID = cursor.getString(0);
            cursor.close();
        }

        destStationID[0] = StationID;
        // The flag is passed as text: isFirst true queries isFirst="1", false queries "0".
        if (!isFirst) {
            destStationID[1] = "0";
        } else {
            destStationID[1] = "1";
        }


        Cursor cursor2 = database.query("timings", null, "FromStation=? AND isFirst=?",
                destStationID, null, null, null, null);

        if (cursor2 != null) {
            cursor2.moveToFirst();
            while (!cursor2.isAfterLast()) {
                StationSchedule stationTiming = new StationSchedule();
                // Column 2 of a timing row is read as the departure time and column 1 as the
                // destination StationID.
                stationTiming.setTime(cursor2.getString(2));
                String destID = cursor2.getString(1);

                String[] toStationID = {destID};
                // Reuses the cursor variable for a per-row lookup of the destination; column 1 of
                // the stations row is its name, which also keys the route helper's line lookup.
                cursor = database.query("stations", null, "StationID=?", toStationID, null, null,
                        null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    stationNames.add(cursor.getString(1));
                    stationTiming.setStationName(cursor.getString(1));
                    stationTiming.setLine(getStationLine(stationTiming.getStationName()));
                    cursor.close();
                }
                cursor2.moveToNext();
                stationTimingList.add(stationTiming);
            }
            cursor.close();
            cursor2.close();
        }
        return stationTimingList;
    }

    /**
     * Returns at most the two bus stops closest to (lat, lon), nearest first, each carrying its
     * distance in km.
     */
    public ArrayList<NearbyStop> getNearestBusStops(double lat, double lon) {
        final String[] columns = new String[]{"bus_stop_name", "Lat", "Lon"};
        Cursor cursor;
        // Keyed by stop name, so rows that share a name collapse to the last one scanned.
        Map<String, Float> distList = new HashMap<>();
        try {
            cursor = database.query("BusStopInfoNew", columns, null, null, null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String busStopName = cursor.getString(0);
                    Double busStopLat = cursor.getDouble(1);
                    Double busStopLon = cursor.getDouble(2);
                    distList.put(busStopName, distanceKm(lat, lon, busStopLat, busStopLon));
                }
                cursor.close();
            }
        } catch (Exception exc) {
            // Errors are logged and the method carries on with whatever distances were collected;
            // if there are none, the result is an empty list.
            LogUtils.logError(exc, exc);
        }
        ArrayList<NearbyStop> nearestBusStationList = new ArrayList<>();
        Set set = distList.entrySet();
        ArrayList<Map.Entry> list = new ArrayList<>(set);
        // Ascending by distance; e.g. {A: 1.2, B: 0.4, C: 0.9} sorts to B, C, A, and the loop
        // below keeps B and C.
        Collections.sort(list, new EntryValueComparator(this));
        int count = 0;
        for (Map.Entry entry : list) {

            // Stops after two entries; with fewer than two stops the list is correspondingly
            // shorter.
            if (count >= 2)
                break;
            count++;

            String[] columns2 = new String[]{"bus_stop_name", "Lat", "Lon"};
            NearbyStop stop = null;
            try {
                // Re-reads coordinates by name; with duplicate names the last row's coordinates
                // win, while the distance comes from the map.
                cursor = database.query("BusStopInfoNew", columns2, "bus_stop_name=?", new
                        String[]{(String) entry.getKey()}, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        String busStopName = cursor.getString(0);
                        Double busStopLat = cursor.getDouble(1);
                        Double busStopLon = cursor.getDouble(2);
                        stop = new NearbyStop(busStopName, busStopLat,
                                busStopLon, (Float) entry.getValue());
                    }
                    cursor.close();
                }
            } catch (Exception exc) {
                LogUtils.logError(exc, exc);
            }
            // Added even when the query found no row or threw, so an entry may be null.
            nearestBusStationList.add(stop);
        }
        return nearestBusStationList;
    }

    /**
     * Same scan, sort and two-nearest selection as getNearestBusStops, applied to the stations
     * table and its Lat and Long columns.
     */
    public ArrayList<NearbyStop> getNearestStations(double lat, double lon) {
        final String[] columns = new String[]{"StationID", "StationName", "Lat", "Long"};
        Cursor cursor;
        Map<String, Float> distList = new HashMap<>();
        try {
            cursor = database.query("stations", columns, null, null, null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    cursor.getString(0);
                    String stationName = cursor.getString(1);
                    Double latitude = cursor.getDouble(2);
                    Double longitude = cursor.getDouble(3);
                    distList.put(stationName, distanceKm(lat, lon, latitude, longitude));
                }
                cursor.close();
            }
        } catch (Exception exc) {
            LogUtils.logError(exc, exc);
        }

        ArrayList<NearbyStop> nearestStations = new ArrayList<>();
        Set set = distList.entrySet();
        ArrayList<Map.Entry> list = new ArrayList<>(set);
        Collections.sort(list, new EntryValueComparator(this));
        int count = 0;
        for (Map.Entry entry : list) {

            if (count >= 2)
                break;
            count++;
            // Prints each chosen station name and its distance to standard output.
            System.out.println((String) entry.getKey() + " ==> " + entry.getValue());
            String[] columns2 = new String[]{"StationID", "StationName", "Lat", "Long"};
            NearbyStop station = null;
            try {
                // Exact name match here, unlike the case-insensitive lookup in getStationTimings.
                cursor = database.query("stations", columns2, "StationName=?",
                        new String[]{(String) entry.getKey()}, null, null, null, null);

                if (cursor != null && cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        String stationName = cursor.getString(1);
                        Double latitude = cursor.getDouble(2);
                        Double longitude = cursor.getDouble(3);
                        station = new NearbyStop(stationName, latitude,
                                longitude, (Float) entry.getValue());
                    }
                    cursor.close();
                }
            } catch (Exception exc) {
                LogUtils.logError(exc, exc);
            }
            // May add null when the lookup finds nothing or throws.
            nearestStations.add(station);
        }
        return nearestStations;
    }

    public MetroRouteHelper.Line getStationLine(String stationName) {
        // Delegates to the route helper by name; no database query is made here.
        return routeHelper.getStationLine(stationName);
    }
}
