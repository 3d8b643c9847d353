/*
 * IronSource banner callback that only writes a debug line under the TESTING_ADS tag, for a
 * successful load and for a failure with its error; it takes no other action.
 */
package app.metro.common.core.util;

import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

/**
 * Logs what becomes of a banner request.
 */
public final class AdBannerListener implements BannerListener {
    @Override
    public void onBannerAdLoaded() {
        Log.d("TESTING_ADS", "banner loaded");
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
        Log.d("TESTING_ADS", "banner failed: " + error);
    }
}
