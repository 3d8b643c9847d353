/*
 * On a click, copies the destination text into the source field and posts the old source text to
 * the model's destinationStation, where its observers pick it up. It does nothing when the source
 * text is null or the destination view is missing. The source field must be written first, so it
 * already holds the new source when the new destination arrives.
 */
package app.metro.fare.listeners;

import android.view.View;
import android.widget.TextView;

import app.search.SearchViewModel;
import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.metro.metro_fare.MetroFareFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moves the destination text into the source field and passes the old source text to the model's
 * error, the destination that DestinationObserver shows and prices.
 */
public final class SwapStationsClickListener implements View.OnClickListener {


    public final MetroFareFragment fragment;

    @Override
    public final void onClick(View view) {
        MetroFareFragment metroFareFragment = this.fragment;
        Intrinsics.checkNotNullParameter(metroFareFragment, "this$0");
        if (((TextView) metroFareFragment._$_findCachedViewById(R.id.edit_text_src)).getText() != null && metroFareFragment._$_findCachedViewById(R.id.edit_text_dst) != null) {
            // Held before the source field is overwritten below, so the old source text is still
            // available to send as the new destination.
            CharSequence text = ((TextView) metroFareFragment._$_findCachedViewById(R.id.edit_text_src)).getText();
            ((TextView) metroFareFragment._$_findCachedViewById(R.id.edit_text_src)).setText(((TextView) metroFareFragment._$_findCachedViewById(R.id.edit_text_dst)).getText().toString());
            SearchViewModel searchViewModel = metroFareFragment.viewModel;
            if (searchViewModel != null) {
                String oldSource = text.toString();
                Intrinsics.checkNotNullParameter(oldSource, "item");
                // The LiveData setValue call runs on the main thread because onClick does, and the
                // observers are notified at once.
                searchViewModel.destinationStation.setValue(oldSource);
                return;
            }
            // Reached only when the fragment's viewModel was never set; by then the source field
            // has already been changed.
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
    }

    public SwapStationsClickListener(MetroFareFragment metroFareFragment) {
        this.fragment = metroFareFragment;
    }
}
