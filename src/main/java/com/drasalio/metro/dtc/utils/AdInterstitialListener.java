/*
 * Implements IronSource's InterstitialListener by writing one debug line per event under the tag
 * "TESTING_ADS". It keeps no ad state and starts no loads or retries. The application passed in is
 * kept as a public final field.
 */
package com.drasalio.metro.dtc.utils;

import android.app.Application;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Logs the interstitial's life for the whole process.
 */
public final class AdInterstitialListener implements InterstitialListener {
    public final Application application;

    public AdInterstitialListener(Application application) {
        this.application = application;
    }

    @Override
    public void onInterstitialAdReady() {
        Log.d("TESTING_ADS", "interstitial ready");
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        // The concatenation uses the error's toString, or prints "null" when the SDK passes none.
        Log.d("TESTING_ADS", "interstitial load failed: " + error);
    }

    @Override
    public void onInterstitialAdOpened() {
        Log.d("TESTING_ADS", "interstitial opened");
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
        Log.d("TESTING_ADS", "interstitial shown");
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
        Log.d("TESTING_ADS", "interstitial show failed: " + error);
    }

    @Override
    public void onInterstitialAdClosed() {
        Log.d("TESTING_ADS", "interstitial closed");
    }
}
