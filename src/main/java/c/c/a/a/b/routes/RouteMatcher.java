/*
 * Finds stops shared by two sets of bus routes and records which source bus and which destination
 * bus meet at each one. findConnectingRoutes compares every stop in each list of stops1 with every
 * stop in each list of stops2. When at least one match exists it appends three parallel lists to
 * linePairs: source bus names, destination bus names and the shared stop names.
 */
package c.c.a.a.b.routes;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class RouteMatcher {
    public Context context;
    /**
     * Must be assigned before findConnectingRoutes runs. Index i here names the bus whose stops are
     * stops1.get(i) or stops2.get(i), and every name must have at least 5 characters.
     */
    public ArrayList<String> sourceBuses,destinationBuses;
    public RouteMatcher(Context context){
        this.context = context;
    }

    /**
     * Results go into linePairs rather than a return value, and nothing is added when no stop
     * matches. Example: stops1 = [[A, B]], stops2 = [[B]], sourceBuses = ["route7"],
     * destinationBuses = ["route9"] adds ["7"], ["9"], ["B"].
     */
    public void findConnectingRoutes(List<List<String>> linePairs,ArrayList<ArrayList<String>> stops1,ArrayList<ArrayList<String>> stops2){
        boolean isPresent = false;
        ArrayList<String> path1 = new ArrayList<>();
        ArrayList<String> path2 = new ArrayList<>();
        ArrayList<String> stops = new ArrayList<>();
        for(int outerCounter = 0 ; outerCounter<stops1.size();outerCounter++){
            if(stops1.get(outerCounter) == null){
                // break rather than continue: lists after the first null are never scanned; the
                // inner loop over stops2 does the same.
                break;
            }
            for(String stop1:stops1.get(outerCounter)){
                for(int innerCounter = 0 ; innerCounter<stops2.size();innerCounter++){
                    if(stops2.get(innerCounter) == null){
                        break;
                    }
                    for(String stop2:stops2.get(innerCounter)){
                        // Duplicates are kept, so a stop repeated in a list, or shared by several
                        // bus pairs, adds one entry per match.
                        if(stop1.equals(stop2)){
                            isPresent = true;
                            // stops contains the stop at which both routes coincide
                               stops.add(stop1);
                               // substring(5) drops the first five characters of the bus name,
                               // which is why names shorter than that fail here.
                               path1.add(sourceBuses.get(outerCounter).substring(5));
                               path2.add(destinationBuses.get(innerCounter).substring(5));
                               Log.d("RouteMatcher" , "src is: "+ stop1+ "bus-1 :"+sourceBuses.get(outerCounter).substring(5)+
                                         "bus-2:"+destinationBuses.get(innerCounter).substring(5));
                            Log.d("RouteMatcher" , "src is: "+ stop1+ " "+outerCounter);
                        }
                    }
                }
            }
        }
        if(isPresent == true){
            linePairs.add(path1);
            linePairs.add(path2);
            linePairs.add(stops);
        }
    }
}
