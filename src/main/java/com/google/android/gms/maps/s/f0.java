package com.google.android.gms.maps.s;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.internal.IOnMarkerClickListener;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class f0 extends zzb implements IOnMarkerClickListener {
    public f0() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override // com.google.android.gms.internal.maps.zzb
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // The binder is handed to g0.a without a null check.
        boolean handled = a(d.b.b.c.h.h.g0.a(data.readStrongBinder()));
        reply.writeNoException();
        // The boolean must follow the no-exception header, because the caller reads that header
        // before the result.
        zzc.zzc(reply, handled);
        return true;
    }
}
