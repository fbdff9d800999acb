/*
 * Sends IProjectionDelegate calls over a binder. Each method gets a data parcel from zza(), writes
 * any argument into it, and runs zzH with a fixed code. It then reads the result from the reply
 * parcel and recycles that reply before returning. The codes are 1 for z, 2 for e and 3 for k0.
 */
package com.google.android.gms.maps.s;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;

public final class IProjectionDelegateProxy extends zza implements IProjectionDelegate {
    /**
     * The constructor is package-private, so only code in the s package constructs this proxy.
     */
    IProjectionDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IProjectionDelegate");
    }

    @Override // com.google.android.gms.maps.internal.IProjectionDelegate
    public final IObjectWrapper e(LatLng latLng) throws RemoteException {
        Parcel data = zza();
        zzc.zzd(data, latLng);
        Parcel reply = zzH(2, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The binder is read before recycle, since the reply must not be touched afterwards.
        reply.recycle();
        return result;
    }

    @Override // com.google.android.gms.maps.internal.IProjectionDelegate
    public final VisibleRegion k0() throws RemoteException {
        // k0 sends no argument, so the fresh parcel from zza() goes straight to zzH.
        Parcel reply = zzH(3, zza());
        VisibleRegion region = zzc.zza(reply, VisibleRegion.CREATOR);
        reply.recycle();
        return region;
    }

    @Override // com.google.android.gms.maps.internal.IProjectionDelegate
    public final LatLng z(IObjectWrapper wrapper) throws RemoteException {
        Parcel data = zza();
        zzc.zzf(data, wrapper);
        Parcel reply = zzH(1, data);
        LatLng latLng = zzc.zza(reply, LatLng.CREATOR);
        reply.recycle();
        return latLng;
    }
}
