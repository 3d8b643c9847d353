/*
 * Reacts to each new destination name. When the source field holds a different, non-empty name, it
 * finds the route through the model's route helper and fills the station, time, distance and
 * interchange figures and the route list. It then prices the trip from the stations and fareTbl
 * tables. The pricing, the analytics event and the rating counter run even when no route is found;
 * only the route cards are skipped then. The route is stored in the fragment's route_list, which
 * RouteListClickListener later redraws from. Before the table lookup, pricing may swap the source
 * or destination name for an interchange station.
 */
package app.metro.fare.listeners;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.access.MetroDataStore;
import c.c.a.a.b.metro.MetroStation;
import metro.route.ui.MetroRouteAdapter;
import app.search.SearchViewModel;
import app.analytics.AnalyticsLogger;
import app.util.DialogHelper;
import app.util.LogUtils;
import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.data.model.MetroRouteHelper;
import com.drasalio.metro.dtc.ui.metro.metro_fare.MetroFareFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ironsource.mediationsdk.IronSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes each new destination into its field. Unless the checks on the source field stop it, it
 * then looks up the route, shows the station, time, distance and interchange figures, prices the
 * trip and adds 1 to the rating counter.
 */
public final class DestinationObserver implements Observer {


    /**
     * Fragment whose cached views, model, route_list and banner this observer reads and rewrites
     * on every change.
     */
    public final MetroFareFragment fragment;


    @Override
    public final void onChanged(Object obj) {
        // The local copy and the "this$0" check follow the Kotlin lambda shape; a null fragment
        // fails here with a Kotlin null-parameter exception before any view is touched.
        MetroFareFragment metroFareFragment = this.fragment;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(metroFareFragment, "this$0");
        ((TextView) metroFareFragment._$_findCachedViewById(R.id.edit_text_dst)).setText(str);
        // Equal names only raise the alert and do not return; the check at the next if excludes
        // the equal case, so nothing else runs after the dialog.
        if (((TextView) metroFareFragment._$_findCachedViewById(R.id.edit_text_src)).getText() != null && LogUtils.textEquals((TextView) metroFareFragment._$_findCachedViewById(R.id.edit_text_src), str)) {
            DialogHelper instance = DialogHelper.getInstance();
            instance.showDialog(metroFareFragment.getContext(), "Alert", "Please enter  different stations");
        }
        if (((TextView) metroFareFragment._$_findCachedViewById(R.id.edit_text_src)).getText() != null) {
            TextView textView = (TextView) metroFareFragment._$_findCachedViewById(R.id.edit_text_src);
            // An empty source stops everything below, including the analytics event, pricing and
            // rating counter, so setting a destination before a source only fills the field.
            if (!LogUtils.textEquals(textView, "") && !LogUtils.textEquals((TextView) metroFareFragment._$_findCachedViewById(R.id.edit_text_src), str)) {
                SearchViewModel searchViewModel = metroFareFragment.viewModel;
                if (searchViewModel != null) {
                    String obj2 = ((TextView) metroFareFragment._$_findCachedViewById(R.id.edit_text_src)).getText().toString();
                    Intrinsics.checkNotNullExpressionValue(str, "it");
                    Intrinsics.checkNotNullParameter(obj2, "src");
                    Intrinsics.checkNotNullParameter(str, "dest");
                    // The route comes straight from the route helper as an ordered station list;
                    // null and empty are treated alike as "not connected".
                    ArrayList<MetroStation> findPath = searchViewModel.getAppDBHelper().routeHelper.findPath(obj2, str);
                    if (findPath == null || findPath.size() == 0) {
                        if (findPath == null || findPath.size() == 0) {
                            DialogHelper instance2 = DialogHelper.getInstance();
                            instance2.showDialog(metroFareFragment.getContext(), "Error", "Routes are not connected yet");
                        }
                    } else {


                        // Kept on the fragment so RouteListClickListener can rebuild the list
                        // later without searching again.
                        metroFareFragment.route_list = findPath;
                        ((LinearLayout) metroFareFragment._$_findCachedViewById(R.id.cardview_time_station_container)).setVisibility(View.VISIBLE);
                        // The old banner is destroyed before the field is overwritten with the new
                        // one, so the previous banner is released rather than lost.
                        IronSource.destroyBanner(metroFareFragment.banner);
                        FrameLayout frameLayout = (FrameLayout) metroFareFragment._$_findCachedViewById(R.id.ad_banner_container);
                        String string = metroFareFragment.getString(R.string.ads_rectangle_metro_fare);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.ads_rectangle_metro_fare)");
                        metroFareFragment.banner = metroFareFragment.addBannerAdsToView(frameLayout, string);

                        ((TextView) metroFareFragment._$_findCachedViewById(R.id.station_value_textview)).setText(String.valueOf((findPath).size()));
                        ((TextView) metroFareFragment._$_findCachedViewById(R.id.time_value_textview)).setText(new StringBuilder().append((findPath).size() * Math.round(2.5f)).append(" Min").toString());
                        ((TextView) metroFareFragment._$_findCachedViewById(R.id.distance_value_textview)).setText(((findPath).size()) * 1.5 + " Km");
                        TextView textView2 = (TextView) metroFareFragment._$_findCachedViewById(R.id.interchange_text);
                        if (metroFareFragment.viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("model");
                            throw null;
                        }


                        List<MetroStation> metroRoutes = findPath;
                        Intrinsics.checkNotNullParameter(metroRoutes, "metroRoutes");
                        // Count line changes along the route; a change between the listed station pairs is not counted.
                        // The first pair has no station before it, so its change always counts.
                        int size = metroRoutes.size() - 1;
                        // i2 counts line changes between adjacent stations; the loop stops one
                        // short of the end because each step compares index i3 with i3 + 1.
                        int i2 = 0;
                        for (int i3 = 0; i3 < size; i3++) {
                            String str3 = metroRoutes.get(i3).getLine().toString();
                            int i4 = i3 + 1;
                            // Line names are compared as strings, ignoring case. Example: stations
                            // A, B (line X) then C, D (line Y). The pair B–C differs at i3 = 1,
                            // and its neighbours A and D are not one of the named pairs, so i2
                            // becomes 1.
                            if (!StringsKt.equals(str3, metroRoutes.get(i4).getLine().toString(), true) && (i3 == 0 || ((!StringsKt.equals("Akshardham", metroRoutes.get(i3 - 1).getStationName(), true) || !StringsKt.equals("Indraprasta", metroRoutes.get(i3 + 1).getStationName(), true)) && ((!StringsKt.equals("Indraprasta", metroRoutes.get(i3 - 1).getStationName(), true) || !StringsKt.equals("Akshardham", metroRoutes.get(i3 + 1).getStationName(), true)) && ((!StringsKt.equals("Punjabi Bagh", metroRoutes.get(i3 - 1).getStationName(), true) || !StringsKt.equals("Satguru Ram Singh Marg", metroRoutes.get(i3 + 1).getStationName(), true)) && (!StringsKt.equals("Punjabi Bagh", metroRoutes.get(i3 + 1).getStationName(), true) || !StringsKt.equals("Satguru Ram Singh Marg", metroRoutes.get(i3 - 1).getStationName(), true))))))) {
                                i2++;
                            }
                        }
                        // Shown next to the station count, whose value is the full path size. Time
                        // uses Math.round(2.5f), which is 3, so 8 stations show "24 Min" and "12.0
                        // Km".
                        textView2.setText(String.valueOf(Integer.valueOf(i2)));


                        ((RecyclerView) metroFareFragment._$_findCachedViewById(R.id.metro_fare_route_recyclerview)).setLayoutManager(new LinearLayoutManager(metroFareFragment.getContext()));
                        ((RecyclerView) metroFareFragment._$_findCachedViewById(R.id.metro_fare_route_recyclerview)).setAdapter(new MetroRouteAdapter(findPath));
                    }
                } else {
                    // Reached when the fragment's viewModel was never set; the Kotlin
                    // uninitialized-property exception names it "model".
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                Context context = metroFareFragment.getContext();
                StringBuilder append = new StringBuilder().append(((TextView) metroFareFragment._$_findCachedViewById(R.id.edit_text_src)).getText());
                append.append("->");
                append.append(str);
                // The event name is the raw source and destination text joined by "->", for
                // example "A->B", and it is logged whether or not a route was found.
                analyticsLogger.logEvent(context, append.toString(), "", "", "Metro_Route");


                SearchViewModel searchViewModel2 = metroFareFragment.viewModel;
                if (searchViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                // Stays "0" when the route helper is missing, when either name does not resolve to
                // a station, when exactly one end is on the aqua line, or when both table lookups
                // yield null; the fare card then shows Rs 0.
                String fare = "0";
                String obj3 = ((TextView) metroFareFragment._$_findCachedViewById(R.id.edit_text_src)).getText().toString();
                Intrinsics.checkNotNullParameter(obj3, "src");
                Intrinsics.checkNotNullParameter(str, "dest");
                MetroDataStore appDBHelper = searchViewModel2.getAppDBHelper();
                if (appDBHelper.routeHelper != null) {
                    // Set before any lookup, so a crash in the pricing below is reported with the
                    // station pair that caused it.
                    FirebaseCrashlytics.getInstance().setCustomKey("metro_source", obj3);
                    FirebaseCrashlytics.getInstance().setCustomKey("metro_destination", str);
                    if (appDBHelper.routeHelper.getMetroStations(obj3) != null && appDBHelper.routeHelper.getMetroStations(str) != null) {

                        // Both ends are on the same line and the source is on the aqua line, so
                        // the fixed aqua fare is used and no table lookup happens.
                        if (appDBHelper.routeHelper.isSrcDstSameline(obj3, str, false) && appDBHelper.routeHelper.getMetroStations(obj3).getLine() == MetroRouteHelper.Line.AQUA) {
                            fare = appDBHelper.routeHelper.getAquaLineFare();
                        } else if (appDBHelper.routeHelper.getMetroStations(obj3).getLine() == MetroRouteHelper.Line.AIRPORT && appDBHelper.routeHelper.getMetroStations(str).getLine() == MetroRouteHelper.Line.AIRPORT) {
                            // Both ends are on the airport line, so the airport fare for the
                            // argument 500 is the whole fare.
                            fare = appDBHelper.routeHelper.getAirportFare(500);
                        } else {
                            // Airport line part of the trip; it is added to the station-to-station fare below
                            String airportFare;
                            // From here at most one end is on the airport line; the branches price
                            // that leg separately and move the matching end to the interchange
                            // station the route passes.
                            if (appDBHelper.routeHelper.getMetroStations(obj3).getLine() == MetroRouteHelper.Line.AIRPORT || appDBHelper.routeHelper.getMetroStations(str).getLine() == MetroRouteHelper.Line.AIRPORT) {
                                // The source is on the airport line and the route passes NewDelhi.
                                // The index of NewDelhi in routeList is the number of stops before
                                // it, so NewDelhi at index 3 gives getAirportFare(3).
                                if (appDBHelper.routeHelper.routeList.contains(appDBHelper.routeHelper.getMetroStations("NewDelhi")) && appDBHelper.routeHelper.getMetroStations(obj3).getLine() == MetroRouteHelper.Line.AIRPORT) {
                                    MetroRouteHelper metroRouteHelper = appDBHelper.routeHelper;

                                    if (metroRouteHelper.routeList != null) {
                                        airportFare = metroRouteHelper.getAirportFare(metroRouteHelper.routeList.indexOf(metroRouteHelper.getMetroStations("NewDelhi")));
                                    } else {
                                        airportFare = "0";
                                    }

                                    // The table fare is then looked up from NewDelhi onward, so
                                    // the airport leg is not priced twice.
                                    obj3 = "NewDelhi";

                                } else if (appDBHelper.routeHelper.routeList.contains(appDBHelper.routeHelper.getMetroStations("NewDelhi")) && appDBHelper.routeHelper.getMetroStations(str).getLine() == MetroRouteHelper.Line.AIRPORT) {
                                    MetroRouteHelper metroRouteHelper3 = appDBHelper.routeHelper;
                                    if (metroRouteHelper3.routeList != null) {
                                        int size2 = metroRouteHelper3.routeList.size();
                                        MetroRouteHelper metroRouteHelper4 = appDBHelper.routeHelper;
                                        // The argument is the number of stops from NewDelhi to
                                        // the end. A 12-entry list with NewDelhi at index 4 gives
                                        // getAirportFare(7).
                                        airportFare = metroRouteHelper3.getAirportFare(size2 - metroRouteHelper4.routeList.indexOf(metroRouteHelper4.getMetroStations("NewDelhi")) - 1);
                                    } else {
                                        airportFare = "0";
                                    }

                                    // The table fare then covers only the source-to-NewDelhi part,
                                    // and the airport leg is added afterwards.
                                    str = "NewDelhi";

                                } else if (appDBHelper.routeHelper.routeList.contains(appDBHelper.routeHelper.getMetroStations("Dwarka Sector - 21")) && appDBHelper.routeHelper.getMetroStations(obj3).getLine() == MetroRouteHelper.Line.AIRPORT) {
                                    MetroRouteHelper metroRouteHelper5 = appDBHelper.routeHelper;

                                    if (metroRouteHelper5.routeList != null) {
                                        airportFare = metroRouteHelper5.getAirportFare(metroRouteHelper5.routeList.indexOf(metroRouteHelper5.getMetroStations("Dwarka Sector - 21")));
                                    } else {
                                        airportFare = "0";
                                    }

                                    obj3 = "Dwarka Sector - 21";

                                } else if (!appDBHelper.routeHelper.routeList.contains(appDBHelper.routeHelper.getMetroStations("Dwarka Sector - 21")) || appDBHelper.routeHelper.getMetroStations(str).getLine() != MetroRouteHelper.Line.AIRPORT) {
                                    airportFare = "0";
                                } else {
                                    MetroRouteHelper metroRouteHelper7 = appDBHelper.routeHelper;
                                    if (metroRouteHelper7.routeList != null) {
                                        int size3 = metroRouteHelper7.routeList.size();
                                        MetroRouteHelper metroRouteHelper8 = appDBHelper.routeHelper;
                                        // The count runs from Dwarka Sector - 21 to the end of the
                                        // list: 10 entries with it at index 6 give
                                        // getAirportFare(3).
                                        airportFare = metroRouteHelper7.getAirportFare(size3 - metroRouteHelper8.routeList.indexOf(metroRouteHelper8.getMetroStations("Dwarka Sector - 21")) - 1);
                                    } else {
                                        airportFare = "0";
                                    }
                                    str = "Dwarka Sector - 21";
                                }
                            } else {
                                // Neither end is on the airport line, so only the table fare
                                // applies.
                                airportFare = "0";
                            }
                            // Only when both stations or neither station are on the aqua line
                            if ((appDBHelper.routeHelper.getMetroStations(obj3).getLine() != MetroRouteHelper.Line.AQUA || appDBHelper.routeHelper.getMetroStations(str).getLine() == MetroRouteHelper.Line.AQUA) && (appDBHelper.routeHelper.getMetroStations(obj3).getLine() == MetroRouteHelper.Line.AQUA || appDBHelper.routeHelper.getMetroStations(str).getLine() != MetroRouteHelper.Line.AQUA)) {
                                Log.d("FareDebug", "getMetroFareNormal : Src :" + obj3 + "  dst: " + str);
                                String[] strArr = {"StationID", "StationName"};
                                String[] strArr2 = {obj3};
                                // Finds the station ID by name, ignoring case; column 0 is
                                // StationID because it is listed first in strArr.
                                Cursor query = appDBHelper.database.query("stations", strArr, "StationName=?COLLATE NOCASE", strArr2, (String) null, (String) null, (String) null, (String) null);
                                String stn1;
                                if (query != null && query.getCount() > 0) {
                                    query.moveToFirst();
                                    stn1 = query.getString(0);
                                    query.close();
                                } else {
                                    // An unknown name leaves the ID empty, and the fare row lookup
                                    // below then finds nothing for it.
                                    stn1 = "";
                                }
                                String stn2 = "";
                                String[] strArr3 = {str};
                                Cursor query2 = appDBHelper.database.query("stations", strArr, "StationName=?COLLATE NOCASE", strArr3, (String) null, (String) null, (String) null, (String) null);
                                if (query2 != null && query2.getCount() > 0) {
                                    query2.moveToFirst();
                                    stn2 = query2.getString(0);
                                    query2.close();
                                }
                                Log.d("FareDebug", "getFareAll : Stn1 :" + obj3 + "  Stn2: " + str);
                                Log.d("FareDebug", "getFareAll : Stn id1 :" + stn1 + " Stn id2: " + stn2);
                                String[] strArr4 = {stn1};
                                // fareTbl holds one row per StationID and one column per station
                                // ID, so the fare is the cell at the source row and the
                                // destination column.
                                Cursor query3 = appDBHelper.database.query("fareTbl", (String[]) null, "StationID=?", strArr4, (String) null, (String) null, (String) null, (String) null);
                                String valueOf;
                                if (query3 != null && query3.getCount() > 0) {
                                    query3.moveToFirst();
                                    valueOf = query3.getString(query3.getColumnIndex(stn2));
                                    query3.close();
                                } else {
                                    // With no row for the source ID the fare is "0", and the
                                    // reverse lookup below is skipped because the value is not
                                    // null.
                                    valueOf = "0";
                                }
                                // A null cell means this direction is not filled in, so the lookup
                                // is retried with the row and column swapped.
                                if (valueOf == null) {
                                    String[] strArr5 = {stn2};
                                    Cursor query4 = appDBHelper.database.query("fareTbl", (String[]) null, "StationID=?", strArr5, (String) null, (String) null, (String) null, (String) null);
                                    if (query4 != null && query4.getCount() > 0) {
                                        query4.moveToFirst();
                                        valueOf = query4.getString(query4.getColumnIndex(stn1));
                                        query4.close();
                                    }
                                }
                                Log.d("FareDebug", "getFareAll : Fare :" + valueOf);

                                if (valueOf != null) {
                                    // Adds the airport leg. Both strings are parsed with the
                                    // default-locale NumberFormat and their whole parts summed, so
                                    // a table fare of "30" and an airport fare of "50" give "80".
                                    if (airportFare != "0") {
                                        try {
                                            NumberFormat instance3 = NumberFormat.getInstance();
                                            Number parse = instance3.parse(valueOf);
                                            Number airportFareNumber = NumberFormat.getInstance().parse(airportFare);
                                            fare = Integer.toString(parse.intValue() + airportFareNumber.intValue());
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                            // If either string fails to parse, the error is
                                            // recorded and the table fare alone is shown.
                                            fare = valueOf;
                                        }
                                    } else {
                                        fare = valueOf;
                                    }
                                }

                            }
                        }
                    }
                }
                Intrinsics.checkNotNullExpressionValue(fare, "appDBHelper.getMetroFareNormal(src, dest)");
                // The price arrives as a string, so it is parsed to an int here for the discount
                // arithmetic below.
                int intValue = Integer.parseInt(fare);


                // Only -1 keeps the fare card from being shown; 0 still shows it with Rs 0 in each
                // field.
                if (intValue != -1) {
                    ((ConstraintLayout) metroFareFragment._$_findCachedViewById(R.id.cardview_fare_container)).setVisibility(View.VISIBLE);
                    // Integer division drops the remainder: 40 gives 36 and 45 gives 41. The third
                    // field subtracts a fifth, so 40 gives 32 and 45 gives 36.
                    int i6 = intValue - (intValue / 10);
                    ((TextView) metroFareFragment._$_findCachedViewById(R.id.normal_fare__value_token_textview)).setText(Intrinsics.stringPlus("Rs ", Integer.valueOf(intValue)));
                    ((TextView) metroFareFragment._$_findCachedViewById(R.id.smart_card_normal_fare_value_textview)).setText(Intrinsics.stringPlus("Rs ", Integer.valueOf(i6)));
                    ((TextView) metroFareFragment._$_findCachedViewById(R.id.peekhour_normalday_fare_value_textview2)).setText(Intrinsics.stringPlus("Rs ", Integer.valueOf(intValue - (intValue / 5))));
                }
                // Runs for every accepted pair with a non-empty, different source, including pairs
                // with no route.
                metroFareFragment.getActivityListenerInterface().addToRatingCounter(1);
            }
        }
    }

    /**
     * Bound to one fragment for the observer's lifetime.
     */
    public DestinationObserver(MetroFareFragment metroFareFragment) {
        this.fragment = metroFareFragment;
    }
}
