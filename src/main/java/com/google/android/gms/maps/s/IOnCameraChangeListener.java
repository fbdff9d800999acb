/*
 * Declares one remote callback, b, which receives a CameraPosition with no nullability stated.
 */
package com.google.android.gms.maps.s;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

public interface IOnCameraChangeListener extends IInterface {
    void b(CameraPosition cameraPosition) throws RemoteException;
}
