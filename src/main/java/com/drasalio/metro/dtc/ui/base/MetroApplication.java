package com.drasalio.metro.dtc.ui.base;

import android.app.Application;

import androidx.work.Configuration;

import com.drasalio.metro.dtc.utils.AdInterstitialListener;

import com.google.firebase.FirebaseApp;
import com.ironsource.mediationsdk.IronSource;

public final class MetroApplication extends Application implements Configuration.Provider {
    public static final int INITIAL_VALUE = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // Without manifest merging no FirebaseInitProvider runs, so the app starts Firebase itself.
        FirebaseApp.initializeApp(this);
        // Set once at process start, before any activity reaches the IronSource.init call in
        // BaseActivity.
        IronSource.setInterstitialListener(new AdInterstitialListener(this));


    }

    /** WorkManager initialises itself from this on first use. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
