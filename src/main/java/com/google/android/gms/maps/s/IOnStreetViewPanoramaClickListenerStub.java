/*
 * Handles incoming IOnStreetViewPanoramaClickListener calls: code 1 reads a
 * StreetViewPanoramaOrientation from data through zzc.zza with its CREATOR, hands it to a, and
 * replies with only a no-exception header; other codes return false.
 */
package com.google.android.gms.maps.s;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.internal.IOnStreetViewPanoramaClickListener;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class IOnStreetViewPanoramaClickListenerStub extends zzb implements IOnStreetViewPanoramaClickListener {
    public IOnStreetViewPanoramaClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaClickListener");
    }

    @Override // com.google.android.gms.internal.maps.zzb
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        a(zzc.zza(data, com.google.android.gms.maps.model.StreetViewPanoramaOrientation.CREATOR));
        // No result is written after the header, since a returns void.
        reply.writeNoException();
        return true;
    }
}
