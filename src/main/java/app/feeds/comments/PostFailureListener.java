package app.feeds.comments;

import com.google.android.gms.tasks.OnFailureListener;

public final class PostFailureListener implements OnFailureListener {
    /**
     * Stateless singleton registered for every reply write in FeedsReplyListener.
     */
    public static final PostFailureListener INSTANCE = new PostFailureListener();

    @Override
    public final void onFailure(Exception exception) {
        // Failures to store a reply are ignored
    }
}
