package app.feeds.comments;

import android.view.View;

import com.drasalio.metro.dtc.ui.feeds.AddFeedsFragment;

public final class AddFeedsGalleryIconClickListener implements View.OnClickListener {
    public final AddFeedsFragment fragment;

    public AddFeedsGalleryIconClickListener(AddFeedsFragment addFeedsFragment) {
        this.fragment = addFeedsFragment;
    }

    @Override
    public final void onClick(View view) {
        // A click opens the gallery picker, whichever view was clicked.
        this.fragment.openGallery();
    }
}
