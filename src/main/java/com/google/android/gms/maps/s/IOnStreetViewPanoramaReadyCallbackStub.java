package com.google.android.gms.maps.s;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate;

import com.google.android.gms.internal.maps.zzb;

public abstract class IOnStreetViewPanoramaReadyCallbackStub extends zzb implements IOnStreetViewPanoramaReadyCallback {
    public IOnStreetViewPanoramaReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
    }

    @Override // com.google.android.gms.internal.maps.zzb
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        IBinder binder = data.readStrongBinder();
        IStreetViewPanoramaDelegate delegate;
        // A null binder is passed on as a null delegate instead of being wrapped in a proxy.
        if (binder == null) {
            delegate = null;
        } else {
            // Use the in-process implementation if there is one, otherwise a proxy over the binder
            IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
            // The local object is used only if it implements IStreetViewPanoramaDelegate. Anything
            // else gets an IStreetViewPanoramaDelegateProxy over the same binder.
            delegate = local instanceof IStreetViewPanoramaDelegate ? (IStreetViewPanoramaDelegate) local
                    : new IStreetViewPanoramaDelegateProxy(binder);
        }
        a(delegate);
        reply.writeNoException();
        return true;
    }
}
