package app.busroute.direct;

import a.q.o;

import android.app.Application;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one field for the source stand and one for the destination stand of this screen.
 */
public final class BusRouteAtoBViewModel extends BaseViewModel {
    public o<String> sourceStand = new o<>();
    public o<String> destinationStand = new o<>();

    public BusRouteAtoBViewModel(Application application) {
        super(application);
        Intrinsics.e(application, "application");
    }
}
