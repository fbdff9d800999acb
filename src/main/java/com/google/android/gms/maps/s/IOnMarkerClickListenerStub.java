/*
 * Handles incoming IOnMarkerClickListener calls: for code 1 it reads a strong binder, passes it
 * through zzw.zzb to get the zzx type that a takes, and calls a. The boolean a returns is written
 * after a no-exception header.
 */
package com.google.android.gms.maps.s;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.internal.IOnMarkerClickListener;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.maps.zzw;

public abstract class IOnMarkerClickListenerStub extends zzb implements IOnMarkerClickListener {
    public IOnMarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override // com.google.android.gms.internal.maps.zzb
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // The binder is handed to zzw.zzb without a null check.
        boolean handled = a(zzw.zzb(data.readStrongBinder()));
        reply.writeNoException();
        // The result follows writeNoException because a Binder reply reader takes the exception
        // header first.
        zzc.zzc(reply, handled);
        return true;
    }
}
