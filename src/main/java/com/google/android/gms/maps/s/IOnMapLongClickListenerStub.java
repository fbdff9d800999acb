/*
 * Handles incoming IOnMapLongClickListener calls: for code 1 it passes the data parcel and
 * LatLng.CREATOR to zzc.zza, hands the LatLng it gets to a, and writes an empty no-exception
 * reply.
 */
package com.google.android.gms.maps.s;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.internal.IOnMapLongClickListener;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class IOnMapLongClickListenerStub extends zzb implements IOnMapLongClickListener {
    public IOnMapLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener");
    }

    @Override // com.google.android.gms.internal.maps.zzb
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Other codes return false without reading data.
        if (code != 1) {
            return false;
        }
        a(zzc.zza(data, LatLng.CREATOR));
        reply.writeNoException();
        return true;
    }
}
