package com.google.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Called by IOnCameraMoveCanceledListenerStub for code 1, with no arguments and no result.
 */
public interface IOnCameraMoveCanceledListener extends IInterface {
    void zzb() throws RemoteException;
}
