/*
 * Declares the calls a client makes on a Street View panorama object that may be in another
 * process. These are boolean setters and getters, moves to a LatLng with an optional int and
 * StreetViewSource, setting the camera together with a long, registering nullable listeners, and
 * mapping between orientations and wrapped objects. IOnStreetViewPanoramaReadyCallback receives an
 * instance of it, and Q on IStreetViewPanoramaFragmentDelegate returns one.
 */
package com.google.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;
import com.google.android.gms.maps.internal.x0;
import com.google.android.gms.maps.internal.z0;

import javax.annotation.Nullable;

public interface IStreetViewPanoramaDelegate extends IInterface {
    void E(boolean value) throws RemoteException;

    boolean F0() throws RemoteException;

    void I(boolean value) throws RemoteException;

    boolean O() throws RemoteException;

    boolean V() throws RemoteException;

    boolean X() throws RemoteException;

    /**
     * Three a overloads take a LatLng: one adds an int, one adds an int and a nullable
     * StreetViewSource, and one adds only the source; b(LatLng) takes the LatLng alone.
     */
    void a(@NonNull LatLng latLng, int value) throws RemoteException;

    void a(@NonNull LatLng latLng, int value, @Nullable StreetViewSource streetViewSource)
            throws RemoteException;

    void a(@NonNull LatLng latLng, @Nullable StreetViewSource streetViewSource) throws RemoteException;

    /**
     * An int argument widens to long here, since this is the only overload taking a
     * StreetViewPanoramaCamera.
     */
    void a(@NonNull StreetViewPanoramaCamera camera, long value) throws RemoteException;

    /**
     * Several one-argument a overloads take nullable listener types, so a bare null is ambiguous;
     * cast it to the listener type.
     */
    void a(@Nullable IOnStreetViewPanoramaClickListener listener) throws RemoteException;

    void a(@Nullable IOnStreetViewPanoramaLongClickListener listener) throws RemoteException;

    void a(@Nullable x0 listener) throws RemoteException;

    void a(@Nullable z0 listener) throws RemoteException;

    @androidx.annotation.Nullable
    IObjectWrapper b(@NonNull StreetViewPanoramaOrientation streetViewPanoramaOrientation) throws RemoteException;

    void b(@NonNull LatLng latLng) throws RemoteException;

    @NonNull
    StreetViewPanoramaLocation d0() throws RemoteException;

    void n(@NonNull String value) throws RemoteException;

    void t(boolean value) throws RemoteException;

    void w(boolean value) throws RemoteException;

    @NonNull
    StreetViewPanoramaCamera w0() throws RemoteException;

    /**
     * By type, x is the reverse of b: it takes a wrapper and returns a non-null StreetViewPanoramaOrientation.
     */
    @NonNull
    StreetViewPanoramaOrientation x(@NonNull IObjectWrapper wrapper) throws RemoteException;
}
