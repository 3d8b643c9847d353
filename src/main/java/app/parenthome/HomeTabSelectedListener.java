package app.parenthome;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import app.prefs.version.VersionPreferences;

import com.drasalio.metro.dtc.ui.parent_home.ParentHomeFragment;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * c sets the tab's typeface to DEFAULT_BOLD and b resets it to DEFAULT. A null tab passes a null
 * position.
 */
public final class HomeTabSelectedListener implements TabLayout.d_2 {
    public final ParentHomeFragment fragment;

    public HomeTabSelectedListener(ParentHomeFragment parentHomeFragment) {
        this.fragment = parentHomeFragment;
    }

    @Override
    public void b(TabLayout.g_2 tab) {
        ParentHomeFragment parentHomeFragment = this.fragment;
        Integer position = tab == null ? null : Integer.valueOf(tab.d);
        Typeface typeface = Typeface.DEFAULT;
        Intrinsics.checkNotNullExpressionValue(typeface, "DEFAULT");
        ParentHomeFragment.applyTabTypeface(parentHomeFragment, position, typeface);
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        ParentHomeFragment parentHomeFragment = this.fragment;
        Integer position = tab == null ? null : Integer.valueOf(tab.d);
        Typeface typeface = Typeface.DEFAULT_BOLD;
        Intrinsics.checkNotNullExpressionValue(typeface, "DEFAULT_BOLD");
        ParentHomeFragment.applyTabTypeface(parentHomeFragment, position, typeface);
        // For the tab whose d is 1, this reports "No_new_news" and stores the current time under
        // "NewsViewedTime".
        if (tab != null && tab.d == 1) {
            this.fragment.getActivityListenerInterface().showError("No_new_news");
            Context context = this.fragment.getContext();
            VersionPreferences preferences = new VersionPreferences(context);
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
            editor.putLong("NewsViewedTime", currentTimeMillis);
            // apply updates the in-memory value at once, but the disk write may finish later.
            editor.apply();
        }
    }

    /**
     * a does nothing.
     */
    @Override
    public void a(TabLayout.g_2 tab) {
    }
}
