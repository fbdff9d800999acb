// Stand-in for a Play services maps binder proxy; no screen of the app uses it.
package com.google.android.gms.maps.s;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.maps.internal.*;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Proxy over a map delegate binder. No maps renderer stands behind any binder here, so every call
 * fails with a RemoteException, which callers of IGoogleMapDelegate already handle.
 */
public final class IGoogleMapDelegateProxy extends zza implements IGoogleMapDelegate {
    IGoogleMapDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

    /**
     * Every method below throws this without sending anything over the binder. The Play services
     * map delegate proxy, by contrast, writes each call into a Parcel and transacts with the maps
     * renderer.
     */
    private static RemoteException absent() {
        return new RemoteException("no maps renderer");
    }

    /**
     * Getters such as B0, E0 and e0 never return a value here, where the library's proxy reads the
     * value from the reply.
     */
    @Override
    public void A() throws RemoteException { throw absent(); }

    @Override
    public void B() throws RemoteException { throw absent(); }

    @Override
    public void B(boolean value) throws RemoteException { throw absent(); }

    @Override
    public boolean B0() throws RemoteException { throw absent(); }

    @Override
    public com.google.android.gms.internal.maps.zzr D0() throws RemoteException { throw absent(); }

    @Override
    public Location E0() throws RemoteException { throw absent(); }

    @Override
    public void K() throws RemoteException { throw absent(); }

    @Override
    public void K(boolean value) throws RemoteException { throw absent(); }

    @Override
    public void L(boolean value) throws RemoteException { throw absent(); }

    @Override
    public float U() throws RemoteException { throw absent(); }

    @Override
    public int W() throws RemoteException { throw absent(); }

    @Override
    public d.b.b.c.h.h.b_2 a(com.google.android.gms.maps.model.v options) throws RemoteException { throw absent(); }

    @Override
    public d.b.b.c.h.h.e_2 a(com.google.android.gms.maps.model.x options) throws RemoteException { throw absent(); }

    @Override
    public com.google.android.gms.internal.maps.zzx a(MarkerOptions options) throws RemoteException { throw absent(); }

    @Override
    public d.b.b.c.h.h.h a(com.google.android.gms.maps.model.h0 options) throws RemoteException { throw absent(); }

    @Override
    public d.b.b.c.h.h.v a(com.google.android.gms.maps.model.f_2 options) throws RemoteException { throw absent(); }

    @Override
    public d.b.b.c.h.h.y a(com.google.android.gms.maps.model.l options) throws RemoteException { throw absent(); }

    @Override
    public void a(int first, int second, int third, int fourth) throws RemoteException { throw absent(); }

    @Override
    public void a(Bundle bundle) throws RemoteException { throw absent(); }

    @Override
    public void a(IOnMapLoadedCallback listener) throws RemoteException { throw absent(); }

    @Override
    public void a(IOnCameraChangeListener listener) throws RemoteException { throw absent(); }

    @Override
    public void a(IOnMapLongClickListener listener) throws RemoteException { throw absent(); }

    @Override
    public void a(IOnCameraIdleListener listener) throws RemoteException { throw absent(); }

    @Override
    public void a(ILocationSourceDelegate delegate) throws RemoteException { throw absent(); }

    @Override
    public void a(IOnMapReadyCallback callback) throws RemoteException { throw absent(); }

    @Override
    public void a(IOnCameraMoveCanceledListener listener) throws RemoteException { throw absent(); }

    @Override
    public void a(IOnMarkerClickListener listener) throws RemoteException { throw absent(); }

    @Override
    public void a(IOnCameraMoveListener listener) throws RemoteException { throw absent(); }

    @Override
    public void a(i0 listener) throws RemoteException { throw absent(); }

    @Override
    public void a(zzbu value) throws RemoteException { throw absent(); }

    @Override
    public void a(zzbu value, IObjectWrapper wrapper) throws RemoteException { throw absent(); }

    @Override
    public void a(i2 listener) throws RemoteException { throw absent(); }

    @Override
    public void a(k0 listener) throws RemoteException { throw absent(); }

    @Override
    public void a(k2 listener) throws RemoteException { throw absent(); }

    @Override
    public void a(m0 listener) throws RemoteException { throw absent(); }

    @Override
    public void a(m2 listener) throws RemoteException { throw absent(); }

    @Override
    public void a(o listener) throws RemoteException { throw absent(); }

    @Override
    public void a(p0 listener) throws RemoteException { throw absent(); }

    @Override
    public void a(q listener) throws RemoteException { throw absent(); }

    @Override
    public void a(r0 listener) throws RemoteException { throw absent(); }

    @Override
    public void a(s listener) throws RemoteException { throw absent(); }

    @Override
    public void a(t0 listener) throws RemoteException { throw absent(); }

    @Override
    public void a(u listener) throws RemoteException { throw absent(); }

    @Override
    public void a(v0 listener) throws RemoteException { throw absent(); }

    @Override
    public void a(v1 listener) throws RemoteException { throw absent(); }

    @Override
    public void a(y listener) throws RemoteException { throw absent(); }

    @Override
    public void a(IObjectWrapper wrapper, int value, zzd listener) throws RemoteException { throw absent(); }

    @Override
    public void a(IObjectWrapper wrapper, zzd listener) throws RemoteException { throw absent(); }

    @Override
    public boolean a(MapStyleOptions options) throws RemoteException { throw absent(); }

    @Override
    public boolean a0() throws RemoteException { throw absent(); }

    @Override
    public void b(Bundle bundle) throws RemoteException { throw absent(); }

    @Override
    public void b(LatLngBounds latLngBounds) throws RemoteException { throw absent(); }

    @Override
    public void clear() throws RemoteException { throw absent(); }

    @Override
    public void e(Bundle bundle) throws RemoteException { throw absent(); }

    @Override
    public CameraPosition e0() throws RemoteException { throw absent(); }

    @Override
    public void k(float value) throws RemoteException { throw absent(); }

    @Override
    public void l(float value) throws RemoteException { throw absent(); }

    @Override
    public boolean l0() throws RemoteException { throw absent(); }

    @Override
    public void m(boolean value) throws RemoteException { throw absent(); }

    @Override
    public boolean n0() throws RemoteException { throw absent(); }

    @Override
    public void o0() throws RemoteException { throw absent(); }

    @Override
    public void onDestroy() throws RemoteException { throw absent(); }

    @Override
    public void onLowMemory() throws RemoteException { throw absent(); }

    @Override
    public void onPause() throws RemoteException { throw absent(); }

    @Override
    public void onResume() throws RemoteException { throw absent(); }

    @Override
    public boolean p(boolean value) throws RemoteException { throw absent(); }

    @Override
    public IUiSettingsDelegate p0() throws RemoteException { throw absent(); }

    @Override
    public void q(int value) throws RemoteException { throw absent(); }

    @Override
    public void r(IObjectWrapper wrapper) throws RemoteException { throw absent(); }

    @Override
    public boolean r0() throws RemoteException { throw absent(); }

    @Override
    public IProjectionDelegate t0() throws RemoteException { throw absent(); }

    @Override
    public void u(String value) throws RemoteException { throw absent(); }

    @Override
    public void x0() throws RemoteException { throw absent(); }

    @Override
    public void y(IObjectWrapper wrapper) throws RemoteException { throw absent(); }

    @Override
    public float z0() throws RemoteException { throw absent(); }
}
