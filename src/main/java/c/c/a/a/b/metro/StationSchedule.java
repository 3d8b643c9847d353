/*
 * Mutable record pairing a station name with a time string and a metro line; the fields are
 * public, so the getters and setters are not the only access path.
 */
package c.c.a.a.b.metro;

import com.drasalio.metro.dtc.data.model.MetroRouteHelper;

public class StationSchedule {
    public String stationName;
    public String time;
    public MetroRouteHelper.Line line;

    public MetroRouteHelper.Line getLine() {
        return line;
    }
    public String getStationName() {
        return stationName;
    }
    public String getTime() {
        return time;
    }

    public void setLine(MetroRouteHelper.Line line) {
        this.line = line;
    }
    public void setStationName(String stationName) {
        this.stationName= stationName;
    }
    public void setTime(String time) {
        this.time = time;
    }
}
