package com.google.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Called by IOnCameraIdleListenerStub for code 1, with no arguments and no result.
 */
public interface IOnCameraIdleListener extends IInterface {
    void zzb() throws RemoteException;
}
