/*
 * Continuation chained after an upload task. When the upload failed with an exception, it rethrows
 * that exception so the chained task fails with it. Otherwise it asks the held StorageReference
 * for the stored file's download URL, and that Task<Uri> becomes the input of the next stage.
 */
package app.feeds.comments;

import android.net.Uri;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageReference;

public final class AddFeedsUploadContinuation<T> implements Continuation<T, Task<Uri>> {
    public final StorageReference reference;

    public AddFeedsUploadContinuation(StorageReference reference) {
        this.reference = reference;
    }

    @Override
    public final Task<Uri> then(Task<T> task) throws Exception {
        // A failed task that carries no exception falls through and still requests the URL.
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
