package app.feeds.comments;

import g.h.b.Intrinsics;

/**
 * Sends each reply string to the feed store.
 */
public final class FeedsReplyListener implements FeedsItemListener {
    @Override
    public void saveReply(String reply, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Sends the whole joined reply string for Feeds_test/<key>/replies; success and failure
        // are both ignored.
        c.d.c.n.h_2.b().c("Feeds_test/" + key + "/replies").e(reply)
                .addOnSuccessListener(PostSuccessListener.INSTANCE)
                .addOnFailureListener(PostFailureListener.INSTANCE);
    }
}
