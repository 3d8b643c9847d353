package app.base;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

/**
 * BaseFragment gets this only by casting a BaseActivity context in onAttach. Under any other host
 * it stays unset, and the fragment's calls through it throw.
 */
public interface ActivityListener {
    public void showError(String string);

    public void showMessage(String string);

    public IronSourceBannerLayout createHomeBanner(String string, String string2, ISBannerSize iSBannerSize, Context context);

    public IronSourceBannerLayout createBanner(String string, String string2, ISBannerSize iSBannerSize, Context ctx);

    public void destroyAds();

    public void setToolbarTitle(String title);

    public void setBottomNavIndex(int index);

    public void hideToolbar();

    public String getToolbarTitle();

    public LiveData<String> getAdStatus();

    public void setTabIndex(int position);

    public void setBackButtonEnabled(boolean status);
}
