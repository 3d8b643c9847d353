/*
 * Forwards every click to the AddFeedsFragment given at construction by calling its openCamera
 * method; the clicked view is never read.
 */
package app.feeds.comments;

import android.view.View;

import com.drasalio.metro.dtc.ui.feeds.AddFeedsFragment;

public final class AddFeedsCameraTextClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor.
     */
    public final AddFeedsFragment fragment;

    public AddFeedsCameraTextClickListener(AddFeedsFragment addFeedsFragment) {
        this.fragment = addFeedsFragment;
    }

    @Override
    public final void onClick(View view) {
        // A click opens the camera through openCamera, like AddFeedsCameraIconClickListener.
        this.fragment.openCamera();
    }
}
