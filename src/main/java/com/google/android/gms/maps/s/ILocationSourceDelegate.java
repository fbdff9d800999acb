package com.google.android.gms.maps.s;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.internal.zzaj;

/**
 * a takes a zzaj listener with no nullability stated; deactivate takes nothing.
 */
public interface ILocationSourceDelegate extends IInterface {
    void a(zzaj listener) throws RemoteException;

    void deactivate() throws RemoteException;
}
