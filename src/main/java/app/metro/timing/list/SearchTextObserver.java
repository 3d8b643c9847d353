/*
 * Reacts to a new search text for FirstAndLastMetroFragment. It shows the text in the search field
 * and builds a new StationPagerAdapter for that station on the child fragment manager. It then
 * makes the pager visible. Each new value replaces the pager's whole adapter, and with it every
 * page.
 */
package app.metro.timing.list;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.metro.first_and_last.FirstAndLastMetroFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextObserver implements Observer {
    public final FirstAndLastMetroFragment fragment;

    public SearchTextObserver(FirstAndLastMetroFragment firstAndLastMetroFragment) {
        this.fragment = firstAndLastMetroFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FirstAndLastMetroFragment fragment = this.fragment;
        String text = (String) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((TextView) fragment._$_findCachedViewById(R.id.searchViewFirstLastMetroFragment)).setText(text);
        ViewPager pager = (ViewPager) fragment._$_findCachedViewById(R.id.viewPagerFirstAndLastMetro);
        // The child fragment manager is used because the pager's pages are nested inside this
        // fragment.
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        // Fails with a NullPointerException when the text is null.
        Intrinsics.checkNotNull(fragmentManager);
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "fragmentManager!!");
        Intrinsics.checkNotNull(text);
        // fragment.new creates the inner-class adapter tied to this fragment instance.
        pager.setAdapter(fragment.new StationPagerAdapter(fragmentManager, text));
        ((ViewPager) fragment._$_findCachedViewById(R.id.viewPagerFirstAndLastMetro)).setVisibility(View.VISIBLE);
    }
}
