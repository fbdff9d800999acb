package com.google.android.gms.maps.s;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.internal.IOnStreetViewPanoramaLongClickListener;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

import d.b.b.c.h.h.l;
import d.b.b.c.h.h.m;

public abstract class c1 extends l implements IOnStreetViewPanoramaLongClickListener {
    public c1() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaLongClickListener");
    }

    @Override // d.b.b.c.h.h.l
    protected final boolean a(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only transaction code 1 is dispatched. Any other code returns false before the parcel is
        // read or a reply is written.
        if (code != 1) {
            return false;
        }
        a(m.a(data, StreetViewPanoramaOrientation.CREATOR));
        reply.writeNoException();
        return true;
    }
}
