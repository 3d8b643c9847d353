/*
 * Declares the callbacks a hosting activity gives its fragments: toolbar and back-button control,
 * navigating up, news status as LiveData, a rating counter, a screen-shown notice, a notification
 * message and creation of ironSource banner layouts. BaseFragment gets this interface by casting a
 * BaseActivity host in onAttach.
 */
package app.base;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

public interface ActivityListener {
    public void updateNewsStatus(String status);

    public void onScreenShown(String screenName);

    /**
     * createHomeBanner and createBanner take the same arguments; BaseFragment calls the home
     * variant only from addHomeAdsToView.
     */
    public IronSourceBannerLayout createHomeBanner(String bannerAdType, String placementId, ISBannerSize adSize, Context context);

    public IronSourceBannerLayout createBanner(String bannerAdType, String placementId, ISBannerSize adSize, Context context);

    public void navigateUp();

    public void setToolbarTitle(String title);

    public void addToRatingCounter(int count);

    public void hideToolbar();

    public String getNotificationMessage();

    public LiveData<String> getNewsStatus();

    public void setToolbarTitleGravity(int gravity);

    public void setBackButtonEnabled(boolean enable);
}
