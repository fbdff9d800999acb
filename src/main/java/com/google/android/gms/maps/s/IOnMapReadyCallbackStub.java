package com.google.android.gms.maps.s;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IOnMapReadyCallback;

import com.google.android.gms.internal.maps.zzb;

public abstract class IOnMapReadyCallbackStub extends zzb implements IOnMapReadyCallback {
    public IOnMapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override // com.google.android.gms.internal.maps.zzb
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        IBinder binder = data.readStrongBinder();
        IGoogleMapDelegate delegate;
        // A null binder is passed on as a null delegate instead of being wrapped in a proxy.
        if (binder == null) {
            delegate = null;
        } else {
            // Use the in-process implementation if there is one, otherwise a proxy over the binder
            IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            // The local object is used only if it implements IGoogleMapDelegate. Anything else
            // gets an IGoogleMapDelegateProxy over the same binder.
            delegate = local instanceof IGoogleMapDelegate ? (IGoogleMapDelegate) local
                    : new IGoogleMapDelegateProxy(binder);
        }
        a(delegate);
        reply.writeNoException();
        return true;
    }
}
