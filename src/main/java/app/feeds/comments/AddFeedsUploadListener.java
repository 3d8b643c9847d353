/*
 * Completion handler for the image-upload chain. It dismisses the progress dialog in both
 * outcomes. On success it posts the description text and the download Uri string through the
 * fragment's saveFeed. On failure, or when the description view is absent or empty, it only shows
 * a toast and nothing is saved.
 */
package app.feeds.comments;

import android.app.ProgressDialog;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Toast;

import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.feeds.AddFeedsFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class AddFeedsUploadListener implements OnCompleteListener<Uri> {
    public final ProgressDialog progressDialog;
    public final AddFeedsFragment fragment;

    public AddFeedsUploadListener(ProgressDialog progressDialog, AddFeedsFragment addFeedsFragment) {
        this.progressDialog = progressDialog;
        this.fragment = addFeedsFragment;
    }

    @Override
    public final void onComplete(Task<Uri> task) {
        if (task.isSuccessful()) {
            // Both branches dismiss the dialog before their own work, so the spinner is gone
            // before any toast or save.
            this.progressDialog.dismiss();
            // On success the result is the download Uri of the uploaded image.
            Uri result = task.getResult();
            // saveFeed runs only when the description field exists and its text is not empty;
            // otherwise a short toast asks for text.
            if (this.fragment._$_findCachedViewById(R.id.descriptionAddFeed) != null
                    && ((EditText) this.fragment._$_findCachedViewById(R.id.descriptionAddFeed)).getText().length() > 0) {
                // saveFeed receives the description text first and the image URL string second.
                this.fragment.saveFeed(
                        ((EditText) this.fragment._$_findCachedViewById(R.id.descriptionAddFeed)).getText().toString(),
                        result.toString());
            } else {
                Toast.makeText(this.fragment.getContext(), "Write something to post", Toast.LENGTH_SHORT).show();
            }
        } else {
            this.progressDialog.dismiss();
            // The failure toast gives a fixed message; the task's exception is not read.
            Toast.makeText(this.fragment.getContext(), "Some Error occured please try again later", Toast.LENGTH_SHORT).show();
        }
    }
}
