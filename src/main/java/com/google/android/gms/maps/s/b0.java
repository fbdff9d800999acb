package com.google.android.gms.maps.s;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.internal.IOnMapLongClickListener;
import com.google.android.gms.maps.model.LatLng;

import d.b.b.c.h.h.l;
import d.b.b.c.h.h.m;

public abstract class b0 extends l implements IOnMapLongClickListener {
    public b0() {
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener");
    }

    @Override // d.b.b.c.h.h.l
    protected final boolean a(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only transaction code 1 is dispatched. Any other code returns false before the parcel is
        // read or a reply is written.
        if (code != 1) {
            return false;
        }
        a(m.a(data, LatLng.CREATOR));
        reply.writeNoException();
        return true;
    }
}
