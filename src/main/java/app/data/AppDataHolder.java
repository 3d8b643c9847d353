/*
 * Bundles version preferences built from the given Context with a fresh RouteStore, and exposes
 * both as public fields on a BaseDataManager subclass.
 */
package app.data;

import android.content.Context;

import app.prefs.version.VersionPreferences;

import app.data.routes.RouteStore;

public class AppDataHolder extends BaseDataManager {
    public VersionPreferences settings;
    public RouteStore routes;

    public AppDataHolder(Context context) {
        settings = new VersionPreferences(context);
        routes = new RouteStore();
    }

}
