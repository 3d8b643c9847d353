/*
 * Reacts to tab changes in a ParentHomeFragment by restyling tabs through
 * ParentHomeFragment.applyTabTypeface. Selecting the tab at position 1 also marks news as seen
 * through the fragment's activity listener and saves a timestamp in shared preferences. The only
 * state is the fragment given to the constructor, and each callback reads the tab's position
 * afresh.
 */
package app.parenthome;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import app.prefs.version.VersionPreferences;

import com.drasalio.metro.dtc.ui.parent_home.ParentHomeFragment;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Selecting sets the tab's typeface to DEFAULT_BOLD and unselecting resets it to DEFAULT. A null tab passes a null
 * position.
 */
public final class HomeTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ParentHomeFragment fragment;

    public HomeTabSelectedListener(ParentHomeFragment parentHomeFragment) {
        this.fragment = parentHomeFragment;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Integer position = tab == null ? null : Integer.valueOf(tab.getPosition());
        Typeface typeface = Typeface.DEFAULT;
        Intrinsics.checkNotNullExpressionValue(typeface, "DEFAULT");
        ParentHomeFragment.applyTabTypeface(this.fragment, position, typeface);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Integer position = tab == null ? null : Integer.valueOf(tab.getPosition());
        Typeface typeface = Typeface.DEFAULT_BOLD;
        Intrinsics.checkNotNullExpressionValue(typeface, "DEFAULT_BOLD");
        // This runs for every selection before the position check, so the tab at position 1 is
        // bolded as well.
        ParentHomeFragment.applyTabTypeface(this.fragment, position, typeface);
        // For the tab at position 1, this reports "No_new_news" and stores the current time under
        // "NewsViewedTime".
        if (tab != null && tab.getPosition() == 1) {
            this.fragment.getActivityListenerInterface().updateNewsStatus("No_new_news");
            Context context = this.fragment.getContext();
            VersionPreferences preferences = new VersionPreferences(context);
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences.Editor editor = preferences.preferences.edit();
            editor.putLong("NewsViewedTime", currentTimeMillis);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the tab switch does not wait on storage.
            editor.apply();
        }
    }

    /**
     * Reselecting does nothing.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
