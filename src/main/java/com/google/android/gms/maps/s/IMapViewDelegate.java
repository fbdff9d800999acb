package com.google.android.gms.maps.s;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IOnMapReadyCallback;

/**
 * Shares the lifecycle and Bundle methods of IMapFragmentDelegate but has no setup method. M returns a non-null
 * wrapper and R the non-null map delegate.
 */
public interface IMapViewDelegate extends IInterface {
    void A() throws RemoteException;

    void B() throws RemoteException;

    void K() throws RemoteException;

    @NonNull
    IObjectWrapper M() throws RemoteException;

    @NonNull
    IGoogleMapDelegate R() throws RemoteException;

    void a(@NonNull Bundle bundle) throws RemoteException;

    void a(IOnMapReadyCallback callback) throws RemoteException;

    void b(@NonNull Bundle bundle) throws RemoteException;

    void e(@NonNull Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;
}
