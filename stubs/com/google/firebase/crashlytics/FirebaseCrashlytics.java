// Stand-in for firebase-crashlytics' FirebaseCrashlytics: the served 18.4.3 registers itself with
// APIs of firebase-components 17 and stops FirebaseApp from starting beside firebase-messaging
// 20.1.5 (firebase-common 19.3, firebase-components 16). Non-fatal reports go to the log, with the
// custom keys set so far.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new TreeMap<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized void recordException(Throwable throwable) {
        Log.e("FirebaseCrashlytics", "Non-fatal exception, keys " + customKeys, throwable);
    }
}
