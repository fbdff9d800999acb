package com.google.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Called by IOnCameraMoveListenerStub for code 1, with no arguments and no result.
 */
public interface IOnCameraMoveListener extends IInterface {
    void zzb() throws RemoteException;
}
