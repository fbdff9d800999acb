package com.google.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * IOnMarkerClickListenerStub writes the returned boolean into the Binder reply.
 */
public interface IOnMarkerClickListener extends IInterface {
    boolean a(com.google.android.gms.internal.maps.zzx marker) throws RemoteException;
}
