package com.google.android.gms.maps.s;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener;

import d.b.b.c.h.h.l;

public abstract class d2 extends l implements IOnCameraMoveCanceledListener {
    public d2() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener");
    }

    @Override // d.b.b.c.h.h.l
    protected final boolean a(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 is handled. zzb takes no arguments, so nothing is read from data before
        // replying.
        if (code != 1) {
            return false;
        }
        zzb();
        reply.writeNoException();
        return true;
    }
}
