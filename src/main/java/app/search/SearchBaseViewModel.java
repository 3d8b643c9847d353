/*
 * Base search view model that only forwards the Application to BaseViewModel.
 */
package app.search;

import android.app.Application;

import app.base.BaseViewModel;

public class SearchBaseViewModel extends BaseViewModel {
    public SearchBaseViewModel(Application application) {
        super(application);
    }
}
