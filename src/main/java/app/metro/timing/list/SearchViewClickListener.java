/*
 * Forwards a click to the fragment's search text view by calling performClick on it, so that
 * view's own click handling runs as if it had been tapped.
 */
package app.metro.timing.list;

import android.view.View;
import android.widget.TextView;

import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.metro.first_and_last.FirstAndLastMetroFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchViewClickListener implements View.OnClickListener {
    public final FirstAndLastMetroFragment fragment;

    public SearchViewClickListener(FirstAndLastMetroFragment firstAndLastMetroFragment) {
        this.fragment = firstAndLastMetroFragment;
    }

    @Override
    public final void onClick(View view) {
        FirstAndLastMetroFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((TextView) fragment._$_findCachedViewById(R.id.searchViewFirstLastMetroFragment)).performClick();
    }
}
