/*
 * Observes a news-status string and toggles a badge on the second tab of a ParentHomeFragment's
 * tab layout. On "New" it inflates custom_tab into the fragment's shared customTabView if needed,
 * installs it on tab 1, shows tab_image and starts the RippleBackground animation. Any other
 * value, null included, hides tab_image and ends the animation. The RippleBackground's isAnimating
 * flag keeps repeated updates from restarting a running animation or ending a stopped one.
 */
package app.parenthome;

import androidx.lifecycle.Observer;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.parent_home.ParentHomeFragment;
import com.drasalio.metro.dtc.utils.RippleBackground;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class NewsBadgeObserver implements Observer<String> {
    public final ParentHomeFragment fragment;

    // Shows the rippling badge on the news tab while the status is "New", hides it otherwise.
    @Override
    public final void onChanged(String status) {
        ParentHomeFragment fragment = this.fragment;
        if (Intrinsics.areEqual(status, "New")) {
            View customTabView = fragment.customTabView;
            TabLayout.Tab tab = null;
            // Inflating only while customTabView is null means repeated "New" updates reuse the
            // one view stored on the fragment.
            if (customTabView == null) {
                fragment.customTabView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.custom_tab, null);
            }
            TabLayout tabLayout = (TabLayout) fragment._$_findCachedViewById(R.id.tabLayoutHomeFragment);
            if (tabLayout != null) {
                tab = tabLayout.getTabAt(1);
            }
            // Throws if the tab layout is not found or holds no tab at index 1.
            Intrinsics.checkNotNull(tab);
            tab.setCustomView(fragment.customTabView);
            ImageView tabImage = (ImageView) fragment._$_findCachedViewById(R.id.tab_image);
            if (tabImage != null) {
                tabImage.setVisibility(View.VISIBLE);
            }
            RippleBackground rippleBackground = (RippleBackground) fragment._$_findCachedViewById(R.id.ripple_tab_image);
            // The ripple views are made visible before the animator set starts, and a second "New"
            // update leaves a running ripple alone.
            if (rippleBackground != null && !rippleBackground.isAnimating) {
                for (RippleBackground.RippleView rippleView : rippleBackground.rippleViews) {
                    rippleView.setVisibility(View.VISIBLE);
                }
                rippleBackground.animatorSet.start();
                rippleBackground.isAnimating = true;
            }
        } else {
            ImageView tabImage = (ImageView) fragment._$_findCachedViewById(R.id.tab_image);
            if (tabImage != null) {
                tabImage.setVisibility(View.GONE);
            }
            RippleBackground rippleBackground = (RippleBackground) fragment._$_findCachedViewById(R.id.ripple_tab_image);
            if (rippleBackground != null && rippleBackground.isAnimating) {
                // end() jumps the set's animations to their final values instead of cancelling
                // them midway.
                rippleBackground.animatorSet.end();
                rippleBackground.isAnimating = false;
            }
        }
    }

    public NewsBadgeObserver(ParentHomeFragment parentHomeFragment) {
        this.fragment = parentHomeFragment;
    }
}
