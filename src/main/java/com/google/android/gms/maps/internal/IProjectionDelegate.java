/*
 * Declares the remote calls that IProjectionDelegateProxy sends as codes 2, 1 and 3: e takes a
 * LatLng and yields an IObjectWrapper, z does the reverse, and k0 yields a VisibleRegion.
 */
package com.google.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

public interface IProjectionDelegate extends IInterface {
    @NonNull
    IObjectWrapper e(@NonNull LatLng latLng) throws RemoteException;

    @NonNull
    VisibleRegion k0() throws RemoteException;

    @NonNull
    LatLng z(@NonNull IObjectWrapper wrapper) throws RemoteException;
}
