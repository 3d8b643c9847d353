// Stand-in for play-services-maps' RuntimeRemoteException (the served maps library is replaced
// by stand-ins): a RemoteException made unchecked.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException e) {
        super(e);
    }
}
