package app.feeds.comments;

import android.view.View;

import com.drasalio.metro.dtc.ui.feeds.AddFeedsFragment;

public final class AddFeedsCancelClickListener implements View.OnClickListener {
    public final AddFeedsFragment fragment;

    public AddFeedsCancelClickListener(AddFeedsFragment addFeedsFragment) {
        this.fragment = addFeedsFragment;
    }

    @Override
    public final void onClick(View view) {
        // A click opens the camera through openCamera, like AddFeedsSubmitClickListener.
        this.fragment.openCamera();
    }
}
