package app.feeds.comments;

import android.view.View;

import com.drasalio.metro.dtc.ui.feeds.AddFeedsFragment;

public final class AddFeedsBackClickListener implements View.OnClickListener {
    public final AddFeedsFragment fragment;

    public AddFeedsBackClickListener(AddFeedsFragment addFeedsFragment) {
        this.fragment = addFeedsFragment;
    }

    @Override
    public final void onClick(View view) {
        // A click opens the gallery picker, whichever view was clicked.
        this.fragment.openGallery();
    }
}
