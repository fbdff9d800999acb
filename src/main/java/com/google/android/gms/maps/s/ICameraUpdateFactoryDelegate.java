/*
 * Declares remote factory calls that each build an IObjectWrapper from camera inputs: a
 * CameraPosition, a LatLng with or without a float, LatLngBounds with one or three ints, plain
 * floats, or nothing for g0 and u0.
 */
package com.google.android.gms.maps.s;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Every method returns a non-null IObjectWrapper. The a overloads are told apart only by parameter
 * types and count, so any new overload needs a distinct list.
 */
public interface ICameraUpdateFactoryDelegate extends IInterface {

    /**
     * a(float, int, int) and a(LatLngBounds, int, int, int) take their ints by position, so the
     * compiler cannot catch swapped values.
     */
    @NonNull
    IObjectWrapper a(float value, int first, int second) throws RemoteException;

    @NonNull
    IObjectWrapper a(@NonNull CameraPosition cameraPosition) throws RemoteException;

    @NonNull
    IObjectWrapper a(@NonNull LatLng latLng, float value) throws RemoteException;

    @NonNull
    IObjectWrapper a(@NonNull LatLngBounds latLngBounds, int value) throws RemoteException;

    @NonNull
    IObjectWrapper a(@NonNull LatLngBounds latLngBounds, int first, int second, int third) throws RemoteException;

    @NonNull
    IObjectWrapper c(float first, float second) throws RemoteException;

    /**
     * d(float) and d(LatLng) share a name; a call with an int argument binds to d(float) by
     * widening.
     */
    @NonNull
    IObjectWrapper d(float value) throws RemoteException;

    @NonNull
    IObjectWrapper d(@NonNull LatLng latLng) throws RemoteException;

    @NonNull
    IObjectWrapper g0() throws RemoteException;

    @NonNull
    IObjectWrapper p(float value) throws RemoteException;

    @NonNull
    IObjectWrapper u0() throws RemoteException;
}
