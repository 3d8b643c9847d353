/*
 * Carries a SearchFragment and a suggestion array so the suggestions are added to the fragment's
 * MaterialSearchView when the runnable runs; a null searchView skips the add, but the debug line
 * under the fragment's logTag is still logged.
 */
package app.search;

import android.util.Log;

import br.com.mauker.materialsearchview.MaterialSearchView;

import com.drasalio.metro.dtc.ui.search.SearchFragment;

public final class SearchSuggestionsRunnable implements Runnable {
    public final SearchFragment fragment;
    public final String[] suggestions;

    @Override
    public final void run() {
        MaterialSearchView searchView = fragment.searchView;
        if (searchView != null) {
            searchView.addSuggestions(suggestions);
        }
        Log.d(fragment.logTag, " Search onViewCreated: added suggestinos");
    }

    public SearchSuggestionsRunnable(SearchFragment searchFragment, String[] suggestions) {
        this.fragment = searchFragment;
        this.suggestions = suggestions;
    }
}
