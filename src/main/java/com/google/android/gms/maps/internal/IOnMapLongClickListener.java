package com.google.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

/**
 * Receives the LatLng that IOnMapLongClickListenerStub unparcels for transaction code 1.
 */
public interface IOnMapLongClickListener extends IInterface {
    void a(LatLng latLng) throws RemoteException;
}
