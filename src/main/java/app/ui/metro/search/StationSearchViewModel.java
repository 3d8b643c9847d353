/*
 * View model for station search that adds nothing to BaseViewModel beyond passing the Application
 * through.
 */
package app.ui.metro.search;

import android.app.Application;

import app.base.BaseViewModel;

public final class StationSearchViewModel extends BaseViewModel {
    public StationSearchViewModel(Application application) {
        super(application);
    }
}
