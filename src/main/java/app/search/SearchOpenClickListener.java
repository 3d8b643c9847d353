/*
 * Opens the SearchFragment's MaterialSearchView when the attached view is clicked, reading
 * searchView at click time and doing nothing while it is null.
 */
package app.search;

import android.view.View;

import br.com.mauker.materialsearchview.MaterialSearchView;

import com.drasalio.metro.dtc.ui.search.SearchFragment;

public final class SearchOpenClickListener implements View.OnClickListener {
    public final SearchFragment fragment;

    @Override
    public final void onClick(View view) {
        MaterialSearchView searchView = fragment.searchView;
        if (searchView != null) {
            searchView.openSearch();
        }
    }

    public SearchOpenClickListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }
}
