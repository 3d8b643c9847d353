/*
 * Shared, stateless success callback for a review write; it does nothing when the write completes.
 */
package app.rating.dialog;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ReviewSubmitSuccessListener implements OnSuccessListener<Void> {
    public static final ReviewSubmitSuccessListener INSTANCE = new ReviewSubmitSuccessListener();

    @Override
    public final void onSuccess(Void aVoid) {
    }
}
