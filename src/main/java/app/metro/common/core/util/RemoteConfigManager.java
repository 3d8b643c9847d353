/*
 * Creates the single manager lazily on the first getInstance call. Only then does it bind the
 * static remoteConfig to the Firebase instance and register in-app defaults for three keys.
 * remoteConfig stays null until getInstance or initRemoteConfig has run.
 */
package app.metro.common.core.util;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the app's Firebase Remote Config, with in-app defaults for the keys the app reads.
 */
public final class RemoteConfigManager {
    public static FirebaseRemoteConfig remoteConfig;
    private static RemoteConfigManager instance;

    public static RemoteConfigManager getInstance() {
        if (instance == null) {
            instance = new RemoteConfigManager();
            initRemoteConfig();
        }
        return instance;
    }

    public static void initRemoteConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("no_of_day_rating_popup", 2.0);
        defaults.put("rating_pop_up_enabled", true);
        defaults.put("NEAREST_MAP_ENABLE", "1");
        remoteConfig.setDefaultsAsync(defaults);
    }
}
