package com.app.shared.core.util;

import app.metro.common.core.util.RemoteConfigManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The app's remote config, with the in-app defaults of RemoteConfigManager.
 */
public final class RemoteConfig {
    public static FirebaseRemoteConfig getInstance() {
        RemoteConfigManager.getInstance();
        return RemoteConfigManager.remoteConfig;
    }
}
