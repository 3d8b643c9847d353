/*
 * Callback that receives the route or bus number string a tapped row reports.
 */
package app.busroute.direct;

public interface BusRouteClickListener {
    void onItemClick(String busRoute);
}
