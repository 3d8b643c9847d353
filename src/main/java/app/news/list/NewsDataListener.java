/*
 * Receives Firebase Realtime Database value events for the news feed and pushes the result into
 * the NewsFragment. onDataChange turns each child that deserializes to a FeedItem into a list
 * entry. It then stores the first item's update time in the version preferences, tells the
 * activity to check for news, swaps the adapter's list, hides the progress view and logs a fetch
 * event.
 */
package app.news.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.analytics.AnalyticsLogger;
import c.c.a.a.b.metro.FeedItem;
import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.news.NewsFragment;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class NewsDataListener implements ValueEventListener {
    public final NewsFragment fragment;

    public NewsDataListener(NewsFragment newsFragment) {
        this.fragment = newsFragment;
    }

    @Override
    public void onCancelled(DatabaseError dbError) {
        // On cancellation the list stays as it was and the progress view is hidden.
        Intrinsics.checkNotNullParameter(dbError, "databaseError");
        if (this.fragment._$_findCachedViewById(R.id.progressNewsFragment) != null) {
            this.fragment._$_findCachedViewById(R.id.progressNewsFragment).setVisibility(View.GONE);
        }
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "dataSnapshot");
        ArrayList<FeedItem> list = new ArrayList<>();
        // Children whose value deserializes to null are skipped, so the list can be shorter than
        // the snapshot.
        for (DataSnapshot child : snapshot.getChildren()) {
            FeedItem noteData = child.getValue(FeedItem.class);
            if (noteData != null) {
                list.add(noteData);
            }
        }
        // An empty list stores 0. Otherwise the first item's last_updated_time_millis must be a
        // decimal long: "5000" stores 5000, and a non-numeric or null value throws
        // NumberFormatException.
        long syncTime = 0L;
        if (list.size() > 0) {
            syncTime = Long.parseLong(list.get(0).getLast_updated_time_millis());
        }
        // Without an attached context the sync time is not saved, but the list is still updated
        // below.
        if(this.fragment.getContext()!=null) {
            SharedPreferences.Editor editor = this.fragment.getContext().getSharedPreferences("version", Context.MODE_PRIVATE).edit();
            editor.putLong("NewsSyncTime", syncTime);
            editor.apply();
        }
        this.fragment.getActivityListenerInterface().updateNewsStatus("Check_new");
        NewsAdapter adapter = this.fragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(list, "notes");
        // The whole list is replaced and notifyDataSetChanged rebinds every row, since no per-item
        // change is computed.
        adapter.notes = list;
        adapter.notifyDataSetChanged();
        if (this.fragment._$_findCachedViewById(R.id.progressNewsFragment) != null) {
            this.fragment._$_findCachedViewById(R.id.progressNewsFragment).setVisibility(View.GONE);
        }
        AnalyticsLogger.INSTANCE.logEvent(this.fragment.getContext(), "", "", "", "News_fetch_called");
    }
}
