package metro.route.ui;

import android.app.Application;

import app.base.BaseViewModel;

public final class MetroRouteViewModel extends BaseViewModel {

    public MetroRouteViewModel(Application application) {
        // The view model factory calls this public (Application) constructor.
        super(application);
    }
}
