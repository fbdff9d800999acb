package com.google.android.gms.maps.s;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.internal.IOnCameraMoveListener;

import d.b.b.c.h.h.l;

public abstract class f2 extends l implements IOnCameraMoveListener {
    public f2() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
    }

    @Override // d.b.b.c.h.h.l
    protected final boolean a(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 is handled. zzb takes no arguments, so the data parcel is never read.
        if (code != 1) {
            return false;
        }
        zzb();
        reply.writeNoException();
        return true;
    }
}
