package com.google.android.gms.maps.s;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate;

import javax.annotation.Nullable;

/**
 * Panorama counterpart of IMapFragmentDelegate. Q returns the non-null panorama delegate where
 * IMapFragmentDelegate has R.
 */
public interface IStreetViewPanoramaFragmentDelegate extends IInterface {
    void A() throws RemoteException;

    void B() throws RemoteException;

    void N() throws RemoteException;

    boolean P() throws RemoteException;

    @NonNull
    IStreetViewPanoramaDelegate Q() throws RemoteException;

    @NonNull
    IObjectWrapper a(@NonNull IObjectWrapper first, @NonNull IObjectWrapper second, @NonNull Bundle bundle)
            throws RemoteException;

    void a(@NonNull Bundle bundle) throws RemoteException;

    void a(IOnStreetViewPanoramaReadyCallback callback) throws RemoteException;

    /**
     * Both the options and the bundle may be null here, unlike IMapFragmentDelegate, where the bundle must be
     * non-null.
     */
    void a(@NonNull IObjectWrapper wrapper, @Nullable StreetViewPanoramaOptions streetViewPanoramaOptions,
            @Nullable Bundle bundle) throws RemoteException;

    void b(@NonNull Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;
}
