package app.feeds.comments;

import android.view.View;

import com.drasalio.metro.dtc.ui.feeds.AddFeedsFragment;

public final class AddFeedsGalleryTextClickListener implements View.OnClickListener {
    public final AddFeedsFragment fragment;

    public AddFeedsGalleryTextClickListener(AddFeedsFragment addFeedsFragment) {
        this.fragment = addFeedsFragment;
    }

    @Override
    public final void onClick(View view) {
        // A click opens the gallery picker, the same action as AddFeedsGalleryIconClickListener.
        this.fragment.openGallery();
    }
}
