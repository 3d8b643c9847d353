package app.feeds.comments;

import android.view.View;

import com.drasalio.metro.dtc.ui.feeds.AddFeedsFragment;

public final class AddFeedsCameraIconClickListener implements View.OnClickListener {
    public final AddFeedsFragment fragment;

    public AddFeedsCameraIconClickListener(AddFeedsFragment addFeedsFragment) {
        this.fragment = addFeedsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any click, whatever view it came from, opens the fragment's camera through
        // openCamera.
        this.fragment.openCamera();
    }
}
