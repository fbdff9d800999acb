/*
 * Declares the remote fragment that hosts a map. Setup data arrives through the three-argument a
 * with GoogleMapOptions, and a second a builds an IObjectWrapper from two wrappers and a Bundle.
 * It also declares the lifecycle calls and the Bundle save and restore calls. The
 * IGoogleMapDelegate comes either directly from R or through an IOnMapReadyCallback.
 */
package com.google.android.gms.maps.s;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IOnMapReadyCallback;

import javax.annotation.Nullable;

public interface IMapFragmentDelegate extends IInterface {
    void A() throws RemoteException;

    void B() throws RemoteException;

    void K() throws RemoteException;

    void N() throws RemoteException;

    boolean P() throws RemoteException;

    @NonNull
    IGoogleMapDelegate R() throws RemoteException;

    @NonNull
    IObjectWrapper a(@NonNull IObjectWrapper first, @NonNull IObjectWrapper second, @NonNull Bundle bundle)
            throws RemoteException;

    /**
     * a(Bundle), b(Bundle) and e(Bundle) differ only by name.
     */
    void a(@NonNull Bundle bundle) throws RemoteException;

    void a(IOnMapReadyCallback callback) throws RemoteException;

    /**
     * GoogleMapOptions may be null here, but the wrapper and bundle must not be. In IStreetViewPanoramaFragmentDelegate, the
     * matching method also accepts a null bundle.
     */
    void a(@NonNull IObjectWrapper wrapper, @Nullable GoogleMapOptions googleMapOptions, @NonNull Bundle bundle)
            throws RemoteException;

    void b(@NonNull Bundle bundle) throws RemoteException;

    void e(@NonNull Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;
}
