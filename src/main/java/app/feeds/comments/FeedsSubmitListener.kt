/*
 * Handles a tap on the add-feed submit control. It first hides the keyboard, then acts only if the
 * description field exists and holds text. When an image is showing, its bitmap is encoded as JPEG
 * and uploaded under a random name, with a progress dialog shown. AddFeedsUploadContinuation is
 * chained onto the byte upload, and AddFeedsUploadListener receives the dialog and fragment when
 * that chain completes. Without an image, the description alone goes to saveFeed.
 */
package app.feeds.comments

import android.app.Activity
import android.app.ProgressDialog
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import com.drasalio.metro.dtc.R
import com.drasalio.metro.dtc.ui.feeds.AddFeedsFragment

import java.io.ByteArrayOutputStream
import java.util.UUID

class FeedsSubmitListener(private val addFeedsFragment: AddFeedsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = addFeedsFragment.activity as Activity
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Fall back to a fresh view so the keyboard is hidden even when nothing has focus
        val view = activity.currentFocus ?: View(activity)
        imm.hideSoftInputFromWindow(view.windowToken, 0)

        // The safe-call on view avoids an exception when the fragment has no view yet; the later
        // requireView calls rely on this check.
        if (addFeedsFragment.view?.findViewById<EditText>(R.id.descriptionAddFeed) != null &&
            addFeedsFragment.requireView().findViewById<EditText>(R.id.descriptionAddFeed).text != null &&
            addFeedsFragment.requireView().findViewById<EditText>(R.id.descriptionAddFeed).text
                .isNotEmpty()
        ) {
            // A drawable in the preview decides between uploading an image and posting text alone.
            if (addFeedsFragment.requireView().findViewById<ImageView>(R.id.add_feed_imageview).drawable != null) {
                addFeedsFragment.requireView().findViewById<ImageView>(R.id.add_feed_imageview).isDrawingCacheEnabled =
                    true
                addFeedsFragment.requireView().findViewById<ImageView>(R.id.add_feed_imageview).buildDrawingCache()
                // The drawable must be a BitmapDrawable for this cast.
                val bitmap = (addFeedsFragment.requireView().findViewById<ImageView>(R.id.add_feed_imageview).drawable as BitmapDrawable).bitmap
                val baos = ByteArrayOutputStream()
                // Quality 100 is the highest JPEG quality setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                val data = baos.toByteArray()
                val progressDialog = ProgressDialog(addFeedsFragment.context)
                progressDialog.setTitle("Posting...")
                progressDialog.show()
                val storageReferenceChild =
                    addFeedsFragment.storageReference.child("feeds_images/cam_" + UUID.randomUUID())
                val uploadTask = storageReferenceChild.putBytes(data)
                val taskUrl = uploadTask.continueWithTask(AddFeedsUploadContinuation(storageReferenceChild))
                taskUrl.addOnCompleteListener(AddFeedsUploadListener(progressDialog, addFeedsFragment))
            } else if (
                addFeedsFragment.requireView().findViewById<EditText>(R.id.descriptionAddFeed) != null &&
                addFeedsFragment.requireView().findViewById<EditText>(R.id.descriptionAddFeed).text != null
            ) {
                // Posts the text with an empty second argument in place of an image value.
                addFeedsFragment.saveFeed(addFeedsFragment.requireView().findViewById<EditText>(R.id.descriptionAddFeed).text.toString(), "")
            } else {
                Toast.makeText(addFeedsFragment.context, "Write something to post", Toast.LENGTH_SHORT).show()
            }
        } else {
            // Shown when the description field is missing or empty.
            Toast.makeText(addFeedsFragment.context, "Write something to post", Toast.LENGTH_SHORT).show()
        }
    }
}
