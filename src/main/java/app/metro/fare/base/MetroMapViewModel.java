package app.metro.fare.base;

import android.app.Application;

import app.base.BaseViewModel;

/**
 * Final, with the public (Application) constructor that the view model factory calls.
 */
public final class MetroMapViewModel extends BaseViewModel {
    public MetroMapViewModel(Application application) {
        super(application);
    }
}
