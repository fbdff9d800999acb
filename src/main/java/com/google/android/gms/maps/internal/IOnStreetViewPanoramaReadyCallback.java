package com.google.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Receives the delegate decoded by IOnStreetViewPanoramaReadyCallbackStub, which is null when the
 * binder was null.
 */
public interface IOnStreetViewPanoramaReadyCallback extends IInterface {
    void a(IStreetViewPanoramaDelegate delegate) throws RemoteException;
}
