package app.feeds.comments;

import android.net.Uri;

import c.d.c.a0.b0;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AddFeedsUploadContinuation implements Continuation {
    public final c.d.c.a0.h_2 reference;

    public AddFeedsUploadContinuation(c.d.c.a0.h_2 reference) {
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
        // Fetch the download URL of the uploaded file
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        c.d.c.a0.d_2 downloadUrlTask = new c.d.c.a0.d_2(this.reference, source);
        b0.c_4.execute(downloadUrlTask);
        // Returns the task that source will complete, so the next stage waits for it.
        return source.getTask();
    }
}
