package app.feeds.comments;

import com.google.android.gms.tasks.OnSuccessListener;

public final class PostSuccessListener implements OnSuccessListener {
    /**
     * Holds no state, so one shared instance serves every reply write.
     */
    public static final PostSuccessListener INSTANCE = new PostSuccessListener();

    @Override
    public final void onSuccess(Object object) {
        // Nothing to do once the reply is stored
    }
}
