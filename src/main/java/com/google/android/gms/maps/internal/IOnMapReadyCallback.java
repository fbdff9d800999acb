package com.google.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Receives the delegate decoded by IOnMapReadyCallbackStub, which is null when the binder was null.
 */
public interface IOnMapReadyCallback extends IInterface {
    void a(IGoogleMapDelegate delegate) throws RemoteException;
}
