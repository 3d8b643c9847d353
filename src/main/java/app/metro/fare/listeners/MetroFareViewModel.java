package app.metro.fare.listeners;

import android.app.Application;

import app.base.BaseViewModel;

/**
 * Final, with the public (Application) constructor that the view model factory calls.
 */
public final class MetroFareViewModel extends BaseViewModel {
    public MetroFareViewModel(Application application) {
        super(application);
    }
}
