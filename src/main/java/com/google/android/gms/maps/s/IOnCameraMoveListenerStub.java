/*
 * Handles incoming IOnCameraMoveListener calls: code 1 calls zzb and writes an empty no-exception
 * reply, and any other code returns false.
 */
package com.google.android.gms.maps.s;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.internal.IOnCameraMoveListener;

import com.google.android.gms.internal.maps.zzb;

public abstract class IOnCameraMoveListenerStub extends zzb implements IOnCameraMoveListener {
    public IOnCameraMoveListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
    }

    @Override // com.google.android.gms.internal.maps.zzb
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 is the sole transaction; data is not read because the call carries no arguments.
        if (code != 1) {
            return false;
        }
        zzb();
        reply.writeNoException();
        return true;
    }
}
