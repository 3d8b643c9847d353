package app.parenthome;

import a.n.a.q;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.home.ui.HomeFragment;

import com.drasalio.metro.dtc.ui.news.NewsFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two fixed pages. Position 0 is HomeFragment titled "HOME", and any other position is
 * NewsFragment titled "NEWS".
 */
public final class HomePagerAdapter extends q {
    public HomePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, 0);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    }

    @Override
    public Fragment k(int position) {
        // Builds a new fragment instance on every call.
        return position == 0 ? new HomeFragment() : new NewsFragment();
    }

    @Override
    public int c() {
        // Kept at 2 to match the two cases in k and d.
        return 2;
    }

    @Override
    public CharSequence d(int position) {
        return position == 0 ? "HOME" : "NEWS";
    }
}
