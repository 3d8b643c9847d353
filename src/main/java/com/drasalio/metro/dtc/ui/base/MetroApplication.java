package com.drasalio.metro.dtc.ui.base;

import android.app.Application;

import com.drasalio.metro.dtc.utils.AdInterstitialListener;

import com.ironsource.mediationsdk.IronSource;

public final class MetroApplication extends Application {
    public static final int INITIAL_VALUE = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set once at process start, before any activity reaches the IronSource.init call in
        // BaseActivity.
        IronSource.setInterstitialListener(new AdInterstitialListener(this));


    }
}
