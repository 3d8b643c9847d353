/*
 * Supplies a two-page tab pager: position 0 creates a new HomeFragment titled "HOME", and every
 * other position creates a new NewsFragment titled "NEWS". The constructor passes the
 * FragmentManager to FragmentPagerAdapter with BEHAVIOR_SET_USER_VISIBLE_HINT, then runs Kotlin's
 * null check on it.
 */
package app.parenthome;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.home.ui.HomeFragment;

import com.drasalio.metro.dtc.ui.news.NewsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomePagerAdapter extends FragmentPagerAdapter {
    public HomePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new HomeFragment() : new NewsFragment();
    }

    @Override
    public int getCount() {
        // Kept at 2 to match the two cases in getItem and getPageTitle.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "HOME" : "NEWS";
    }
}
