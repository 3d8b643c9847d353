/*
 * Observer that switches the nearest-stops screen between a loading state and a content state. A
 * true value shows the progress bar in place of the view pager. A false value shows the pager
 * again and hides both the progress bar and the error text.
 */
package app.ui.metro.map;

import androidx.lifecycle.Observer;

import android.view.View;
import android.widget.TextView;

import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.metro.nearest.NearestMetroAndBusFragment;

/**
 * Observer for loading progress
 */
public final class LoadingObserver implements Observer {
    public final NearestMetroAndBusFragment fragment;

    public LoadingObserver(NearestMetroAndBusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // The value must not be null, since unboxing a null Boolean in the test below throws
        // NullPointerException.
        Boolean it = (Boolean) o;
        if (it) {
            fragment.getBinding().viewPager.setVisibility(View.GONE);
            fragment.getBinding().progressBar.setVisibility(View.VISIBLE);
        } else {
            fragment.getBinding().viewPager.setVisibility(View.VISIBLE);
            fragment.getBinding().progressBar.setVisibility(View.GONE);
            ((TextView) fragment._$_findCachedViewById(R.id.nearestMetroErrorText)).setVisibility(View.GONE);
        }
    }
}
