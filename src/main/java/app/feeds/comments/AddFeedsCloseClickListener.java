package app.feeds.comments;

import android.view.View;

import com.drasalio.metro.dtc.ui.feeds.AddFeedsFragment;

public final class AddFeedsCloseClickListener implements View.OnClickListener {
    public final AddFeedsFragment fragment;

    public AddFeedsCloseClickListener(AddFeedsFragment addFeedsFragment) {
        this.fragment = addFeedsFragment;
    }

    @Override
    public final void onClick(View view) {
        // A click opens the gallery picker, the same action as AddFeedsBackClickListener.
        this.fragment.openGallery();
    }
}
