// Stand-in for the IronSource mediation SDK's IronSource facade (not served here). No ads are
// served: a banner is an empty view of its size, an interstitial is ready only after
// loadInterstitial (once init named the INTERSTITIAL unit) and showing it runs the interstitial
// listener's callbacks. State is static, as in the SDK.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

/**
 * Keeps the units that init named and the interstitial's ready flag in static fields. It answers
 * load and show calls at once, on the caller's thread, through the registered listeners.
 */
public final class IronSource {
    public enum AD_UNIT { INTERSTITIAL, BANNER }

    private static final Set<AD_UNIT> initialized = EnumSet.noneOf(AD_UNIT.class);
    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;

    private IronSource() {
    }

    /**
     * The activity and the app key are ignored here, and onPause and onResume do nothing, unlike
     * the SDK.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        initialized.addAll(Arrays.asList(adUnits));
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        if (!initialized.contains(AD_UNIT.INTERSTITIAL)) {
            if (interstitialListener != null) {
                interstitialListener.onInterstitialAdLoadFailed(new IronSourceError(508, "Interstitial not initialized"));
            }
            return;
        }
        interstitialReady = true;
        if (interstitialListener != null) {
            interstitialListener.onInterstitialAdReady();
        }
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial(String placementName) {
        if (!interstitialReady) {
            if (interstitialListener != null) {
                interstitialListener.onInterstitialAdShowFailed(new IronSourceError(509, "No ads to show"));
            }
            return;
        }
        interstitialReady = false;
        if (interstitialListener != null) {
            interstitialListener.onInterstitialAdOpened();
            interstitialListener.onInterstitialAdShowSucceeded();
            interstitialListener.onInterstitialAdClosed();
        }
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        if (banner == null || banner.isDestroyed()) {
            return;
        }
        BannerListener listener = banner.getBannerListener();
        if (listener == null) {
            return;
        }
        if (initialized.contains(AD_UNIT.BANNER)) {
            listener.onBannerAdLoaded();
        } else {
            listener.onBannerAdLoadFailed(new IronSourceError(605, "Banner not initialized"));
        }
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner != null) {
            banner.destroy();
        }
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
