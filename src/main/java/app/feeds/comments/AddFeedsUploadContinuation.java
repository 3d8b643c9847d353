package app.feeds.comments;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageReference;

public final class AddFeedsUploadContinuation implements Continuation {
    public final StorageReference reference;

    public AddFeedsUploadContinuation(StorageReference reference) {
        this.reference = reference;
    }

    @Override
    public final Object then(Task task) throws Exception {
        // A failed upload rethrows its exception so the chained task fails too. A failure with a
        // null exception falls through to the fetch.
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            if (exception != null) {
                throw exception;
            }
        }
        // Fetch the download URL of the uploaded file; the next stage waits for this task.
        return this.reference.getDownloadUrl();
    }
}
