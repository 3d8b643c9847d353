/*
 * Reply sink that writes a post's whole replies string to Feeds_test/<key>/replies in the Firebase
 * Realtime Database, overwriting any earlier value. Its success and failure listeners do nothing.
 */
package app.feeds.comments;

import com.google.firebase.database.FirebaseDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class FeedsReplyListener implements FeedsItemListener {
    @Override
    public void saveReply(String reply, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        FirebaseDatabase.getInstance().getReference("Feeds_test/" + key + "/replies").setValue(reply)
                .addOnSuccessListener(PostSuccessListener.INSTANCE)
                .addOnFailureListener(PostFailureListener.INSTANCE);
    }
}
