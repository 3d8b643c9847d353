// Stand-in for the IronSource SDK's BannerListener (not served here): the banner callbacks the
// stand-in SDK can give.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface BannerListener {
    void onBannerAdLoaded();

    void onBannerAdLoadFailed(IronSourceError error);
}
