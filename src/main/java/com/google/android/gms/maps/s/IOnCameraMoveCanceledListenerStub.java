/*
 * Handles incoming IOnCameraMoveCanceledListener calls: for code 1 it calls zzb and replies with
 * only a no-exception header, and other codes return false.
 */
package com.google.android.gms.maps.s;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener;

import com.google.android.gms.internal.maps.zzb;

public abstract class IOnCameraMoveCanceledListenerStub extends zzb implements IOnCameraMoveCanceledListener {
    public IOnCameraMoveCanceledListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener");
    }

    @Override // com.google.android.gms.internal.maps.zzb
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        zzb();
        // This runs only after zzb returns normally, so the reply is marked successful only when
        // the callback finished.
        reply.writeNoException();
        return true;
    }
}
