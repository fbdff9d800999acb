package com.google.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Receives the value that c1 unparcels with model.d0.CREATOR for code 1.
 */
public interface IOnStreetViewPanoramaLongClickListener extends IInterface {
    void a(com.google.android.gms.maps.model.d0 streetViewPanoramaOrientation) throws RemoteException;
}
