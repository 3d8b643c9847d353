/*
 * Describes one metro station by name, line, junction flag and platform. Equality ignores
 * everything but the name and compares it case-insensitively. hashCode uses only the name's
 * length, so names equal ignoring case always hash alike and stations can serve as keys in hash
 * collections.
 */
package c.c.a.a.b.metro;

import com.drasalio.metro.dtc.data.model.MetroRouteHelper;

import java.util.HashMap;

public class MetroStation {
    private String platform;
    private String stationName;
    private MetroRouteHelper.Line line;
    // isJunction tells whether that metro station has more than one Line or not(yellow,red,etc)
    private boolean isJunction;

    /**
     * platform stays null until setPlatform is called.
     */
    public MetroStation(String stationName,MetroRouteHelper.Line line,boolean isJunction){
        this.stationName = stationName;
        this.line = line;
        this.isJunction = isJunction;
    }

    public String getPlatform() {
        return platform;
    }
    public String getStationName() {
        return stationName;
    }
    public boolean isJunction() {
        return isJunction;
    }
    public MetroRouteHelper.Line getLine() {
        return line;
    }

    private void print( ){
        HashMap<String,MetroStation> stationHashMap = new HashMap<>();

    }


    public void setJunction(boolean junction) {
        isJunction = junction;
    }
    public void setLine(MetroRouteHelper.Line line) {
        this.line = line;
    }
    public void setPlatform(String platform) {
        this.platform = platform;
    }
    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
    @Override
    public int hashCode(){
        // A 6-character name gives 186, whatever its letters; a null stationName throws
        // NullPointerException here.
        return getStationName().length()*31;
    }
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (MetroStation.class != obj.getClass()) {
            return false;
        }
        final MetroStation other = (MetroStation) obj;
        // Line, platform and junction flag play no part, so the same name on two lines counts as
        // one station.
        if (!this.stationName.equalsIgnoreCase(other.getStationName())){
            return false;
        }
        return true;
    }



}
