/*
 * Callback for a selected news item; from NewsItemClickListener, the bundle carries the same item
 * under NOTE_DATA.
 */
package app.news.list;

import android.os.Bundle;

import c.c.a.a.b.metro.FeedItem;

public interface NewsItemListener {
    void onNoteSelected(FeedItem noteData, Bundle bundle);
}
