/*
 * Passes the Application up to BaseViewModel and logs a debug line when created; it holds no
 * state.
 */
package app.ui.metro.info;

import android.app.Application;
import android.util.Log;

import app.base.BaseViewModel;

public class BusRouteViewModel extends BaseViewModel {

    public BusRouteViewModel(Application application) {
        super(application);
        Log.d("riley", "BusRouteViewModel() ");
    }
}
