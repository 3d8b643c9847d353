/*
 * Provides a single shared OnVoiceClickedListener, INSTANCE, holding no state, for
 * MaterialSearchView's voice-click callback.
 */
package app.search;

import br.com.mauker.materialsearchview.MaterialSearchView;

public final class SearchVoiceListener implements MaterialSearchView.OnVoiceClickedListener {
    public static final SearchVoiceListener INSTANCE = new SearchVoiceListener();

    @Override
    public final void onVoiceClicked() {
        // Voice search does nothing.
    }
}
