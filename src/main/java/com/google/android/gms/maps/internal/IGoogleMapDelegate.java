/*
 * Declares the calls a client can make on a map object that may sit in another process. These
 * cover reading and setting values, registering nullable listener and callback objects, and adding
 * items from model options types, each of which returns its own handle type. They also cover
 * saving and restoring state through Bundle and the onResume, onPause, onDestroy and onLowMemory
 * calls. Every method throws RemoteException, so each call site must handle it. The same type is
 * returned by R on IMapFragmentDelegate and IMapViewDelegate and is delivered to
 * IOnMapReadyCallback, and t0 hands out the IProjectionDelegate.
 */
package com.google.android.gms.maps.internal;

import android.location.Location;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.s.ILocationSourceDelegate;
import com.google.android.gms.maps.s.IOnCameraChangeListener;
import com.google.android.gms.maps.s.IOnMapLoadedCallback;
import com.google.android.gms.maps.internal.i0;
import com.google.android.gms.maps.internal.i2;
import com.google.android.gms.maps.internal.k0;
import com.google.android.gms.maps.internal.k2;
import com.google.android.gms.maps.internal.m0;
import com.google.android.gms.maps.internal.m2;
import com.google.android.gms.maps.internal.o;
import com.google.android.gms.maps.internal.p0;
import com.google.android.gms.maps.internal.q;
import com.google.android.gms.maps.internal.r0;
import com.google.android.gms.maps.internal.s;
import com.google.android.gms.maps.internal.t0;
import com.google.android.gms.maps.internal.u;
import com.google.android.gms.maps.internal.v0;
import com.google.android.gms.maps.internal.v1;
import com.google.android.gms.maps.internal.y;

import javax.annotation.Nullable;

/**
 * Extending IInterface means each implementation must also supply asBinder(), the binder that a
 * proxy or stub talks through.
 */
public interface IGoogleMapDelegate extends IInterface {
    void A() throws RemoteException;

    void B() throws RemoteException;

    /**
     * B() and B(boolean) are separate overloads, as are K() and K(boolean), so a call without an
     * argument binds to the no-argument form at compile time.
     */
    void B(boolean value) throws RemoteException;

    boolean B0() throws RemoteException;

    com.google.android.gms.internal.maps.zzr D0() throws RemoteException;

    @NonNull
    Location E0() throws RemoteException;

    void K() throws RemoteException;

    void K(boolean value) throws RemoteException;

    void L(boolean value) throws RemoteException;

    float U() throws RemoteException;

    int W() throws RemoteException;

    /**
     * Each a overload that takes a model options type returns a different maps delegate type, so the
     * argument type alone decides the result type.
     */
    d.b.b.c.h.h.b_2 a(com.google.android.gms.maps.model.v options) throws RemoteException;

    d.b.b.c.h.h.e_2 a(com.google.android.gms.maps.model.x options) throws RemoteException;

    com.google.android.gms.internal.maps.zzx a(MarkerOptions options) throws RemoteException;

    d.b.b.c.h.h.h a(com.google.android.gms.maps.model.h0 options) throws RemoteException;

    d.b.b.c.h.h.v a(com.google.android.gms.maps.model.f_2 options) throws RemoteException;

    d.b.b.c.h.h.y a(com.google.android.gms.maps.model.l options) throws RemoteException;

    /**
     * The only a overload that takes four ints; the values are matched by position alone, so
     * swapped arguments still compile.
     */
    void a(int first, int second, int third, int fourth) throws RemoteException;

    /**
     * a(Bundle), b(Bundle) and e(Bundle) share one parameter type and differ only by name, so
     * picking the wrong one compiles without complaint.
     */
    void a(@NonNull Bundle bundle) throws RemoteException;

    /**
     * Many one-argument a overloads take a reference type, so a bare null literal is ambiguous and
     * will not compile; cast it to the wanted type, e.g. a((IOnCameraIdleListener) null).
     */
    void a(@Nullable IOnMapLoadedCallback listener) throws RemoteException;

    void a(@Nullable IOnCameraChangeListener listener) throws RemoteException;

    void a(@Nullable IOnMapLongClickListener listener) throws RemoteException;

    void a(@Nullable IOnCameraIdleListener listener) throws RemoteException;

    void a(@Nullable ILocationSourceDelegate delegate) throws RemoteException;

    void a(IOnMapReadyCallback callback) throws RemoteException;

    void a(@Nullable IOnCameraMoveCanceledListener listener) throws RemoteException;

    void a(@Nullable IOnMarkerClickListener listener) throws RemoteException;

    void a(@Nullable IOnCameraMoveListener listener) throws RemoteException;

    void a(@Nullable i0 listener) throws RemoteException;

    /**
     * a(zzbu) and a(zzbu, wrapper) differ only by the trailing wrapper, which may be null.
     */
    void a(zzbu value) throws RemoteException;

    void a(zzbu value, @Nullable IObjectWrapper wrapper) throws RemoteException;

    void a(@Nullable i2 listener) throws RemoteException;

    void a(@Nullable k0 listener) throws RemoteException;

    void a(@Nullable k2 listener) throws RemoteException;

    void a(@Nullable m0 listener) throws RemoteException;

    void a(@Nullable m2 listener) throws RemoteException;

    void a(@Nullable o listener) throws RemoteException;

    void a(@Nullable p0 listener) throws RemoteException;

    void a(@Nullable q listener) throws RemoteException;

    void a(@Nullable r0 listener) throws RemoteException;

    void a(@Nullable s listener) throws RemoteException;

    void a(@Nullable t0 listener) throws RemoteException;

    void a(@Nullable u listener) throws RemoteException;

    void a(@Nullable v0 listener) throws RemoteException;

    void a(@Nullable v1 listener) throws RemoteException;

    void a(@Nullable y listener) throws RemoteException;

    /**
     * The wrapper is not marked nullable here, unlike the zzd listener. The int-taking overload
     * adds one value between the two.
     */
    void a(IObjectWrapper wrapper, int value, @Nullable zzd listener) throws RemoteException;

    void a(IObjectWrapper wrapper, @Nullable zzd listener) throws RemoteException;

    /**
     * This is the only one-argument a with a boolean result; the other one-argument a overloads
     * return void or a handle type.
     */
    boolean a(@Nullable MapStyleOptions options) throws RemoteException;

    boolean a0() throws RemoteException;

    void b(@NonNull Bundle bundle) throws RemoteException;

    void b(@Nullable LatLngBounds latLngBounds) throws RemoteException;

    void clear() throws RemoteException;

    void e(@NonNull Bundle bundle) throws RemoteException;

    @NonNull
    CameraPosition e0() throws RemoteException;

    void k(float value) throws RemoteException;

    void l(float value) throws RemoteException;

    boolean l0() throws RemoteException;

    void m(boolean value) throws RemoteException;

    boolean n0() throws RemoteException;

    void o0() throws RemoteException;

    /**
     * onResume, onPause, onDestroy and onLowMemory take nothing and return nothing;
     * IMapFragmentDelegate and IMapViewDelegate declare the same four.
     */
    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    boolean p(boolean value) throws RemoteException;

    @NonNull
    IUiSettingsDelegate p0() throws RemoteException;

    void q(int value) throws RemoteException;

    void r(@NonNull IObjectWrapper wrapper) throws RemoteException;

    boolean r0() throws RemoteException;

    /**
     * The returned IProjectionDelegate maps a LatLng to an IObjectWrapper with e and an
     * IObjectWrapper to a LatLng with z, and returns a VisibleRegion from k0.
     */
    @NonNull
    IProjectionDelegate t0() throws RemoteException;

    void u(@Nullable String value) throws RemoteException;

    void x0() throws RemoteException;

    /**
     * r and y take the same non-null IObjectWrapper type and differ only by name.
     */
    void y(@NonNull IObjectWrapper wrapper) throws RemoteException;

    float z0() throws RemoteException;
}
