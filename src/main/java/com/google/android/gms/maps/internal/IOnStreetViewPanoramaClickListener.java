package com.google.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

/**
 * Receives the value that IOnStreetViewPanoramaClickListenerStub unparcels with
 * StreetViewPanoramaOrientation.CREATOR for code 1.
 */
public interface IOnStreetViewPanoramaClickListener extends IInterface {
    void a(StreetViewPanoramaOrientation streetViewPanoramaOrientation) throws RemoteException;
}
