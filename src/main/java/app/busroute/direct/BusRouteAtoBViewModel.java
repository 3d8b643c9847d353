/*
 * Holds the two stand names picked on the A-to-B bus route screen as observable values, one for
 * the source and one for the destination.
 */
package app.busroute.direct;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class BusRouteAtoBViewModel extends BaseViewModel {
    public MutableLiveData<String> sourceStand = new MutableLiveData<>();
    public MutableLiveData<String> destinationStand = new MutableLiveData<>();

    public BusRouteAtoBViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
