/*
 * Runnable that hides the nearest-stops fragment's progress bar when it runs. It reads the binding
 * at run time and does nothing if the fragment has no binding then.
 */
package app.ui.metro.map;

import android.view.View;

import app.ui.binding.NearestMetroBaseBinding;

import com.drasalio.metro.dtc.ui.metro.nearest.NearestMetroAndBusFragment;

/**
 * Hide the location progress view
 */
public final class HideProgressRunnable implements Runnable {
    public final NearestMetroAndBusFragment fragment;

    public HideProgressRunnable(NearestMetroAndBusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        NearestMetroBaseBinding binding = fragment.getBinding();
        if (binding != null) {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

}
