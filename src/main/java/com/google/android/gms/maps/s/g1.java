package com.google.android.gms.maps.s;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

import d.b.b.c.h.h.m;

/**
 * Client proxy whose transaction codes must match the remote side: 1 is z, 2 is e and 3 is k0.
 */
public final class g1 extends d.b.b.c.h.h.a_2 implements IProjectionDelegate {
    g1(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IProjectionDelegate");
    }

    @Override // com.google.android.gms.maps.internal.IProjectionDelegate
    public final IObjectWrapper e(LatLng latLng) throws RemoteException {
        Parcel data = zza();
        m.a(data, latLng);
        Parcel reply = a(2, data);
        // The result is read before the reply is recycled, because a recycled parcel must not be
        // read again.
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override // com.google.android.gms.maps.internal.IProjectionDelegate
    public final VisibleRegion k0() throws RemoteException {
        Parcel reply = a(3, zza());
        VisibleRegion region = m.a(reply, VisibleRegion.CREATOR);
        reply.recycle();
        return region;
    }

    @Override // com.google.android.gms.maps.internal.IProjectionDelegate
    public final LatLng z(IObjectWrapper wrapper) throws RemoteException {
        Parcel data = zza();
        m.a(data, wrapper);
        Parcel reply = a(1, data);
        LatLng latLng = m.a(reply, LatLng.CREATOR);
        reply.recycle();
        return latLng;
    }
}
