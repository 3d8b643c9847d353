/*
 * Copies each new source name into the source field. It does no routing or pricing, so a changed
 * source is only priced once the next destination arrives.
 */
package app.metro.fare.listeners;

import androidx.lifecycle.Observer;

import android.widget.TextView;

import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.metro.metro_fare.MetroFareFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SourceObserver implements Observer {


    public final MetroFareFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        MetroFareFragment metroFareFragment = this.fragment;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(metroFareFragment, "this$0");
        ((TextView) metroFareFragment._$_findCachedViewById(R.id.edit_text_src)).setText(str);
    }

    public SourceObserver(MetroFareFragment metroFareFragment) {
        this.fragment = metroFareFragment;
    }
}
