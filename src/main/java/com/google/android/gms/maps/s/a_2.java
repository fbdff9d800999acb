package com.google.android.gms.maps.s;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Every method returns a non-null d.b.b.c.f.d_2. The a overloads are told apart only by parameter
 * types and count, so any new overload needs a distinct list.
 */
public interface a_2 extends IInterface {

    @NonNull
    d.b.b.c.f.d_2 a(float value, int first, int second) throws RemoteException;

    @NonNull
    d.b.b.c.f.d_2 a(@NonNull CameraPosition cameraPosition) throws RemoteException;

    @NonNull
    d.b.b.c.f.d_2 a(@NonNull LatLng latLng, float value) throws RemoteException;

    @NonNull
    d.b.b.c.f.d_2 a(@NonNull LatLngBounds latLngBounds, int value) throws RemoteException;

    /**
     * Its first type matches the two-argument LatLngBounds overload; the three ints select this
     * one.
     */
    @NonNull
    d.b.b.c.f.d_2 a(@NonNull LatLngBounds latLngBounds, int first, int second, int third) throws RemoteException;

    @NonNull
    d.b.b.c.f.d_2 c(float first, float second) throws RemoteException;

    @NonNull
    d.b.b.c.f.d_2 d(float value) throws RemoteException;

    @NonNull
    d.b.b.c.f.d_2 d(@NonNull LatLng latLng) throws RemoteException;

    @NonNull
    d.b.b.c.f.d_2 g0() throws RemoteException;

    @NonNull
    d.b.b.c.f.d_2 p(float value) throws RemoteException;

    @NonNull
    d.b.b.c.f.d_2 u0() throws RemoteException;
}
