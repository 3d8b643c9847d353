package metro.route.ui;

import android.app.Application;

import app.base.BaseViewModel;

public final class RouteAdapterBase extends BaseViewModel {

    public RouteAdapterBase(Application application) {
        // The view model factory calls this public (Application) constructor.
        super(application);
    }
}
