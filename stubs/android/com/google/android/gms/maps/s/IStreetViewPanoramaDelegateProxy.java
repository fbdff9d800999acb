// Stand-in for a Play services maps binder proxy; no screen of the app uses it.
package com.google.android.gms.maps.s;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.maps.internal.*;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;

/**
 * Proxy over a panorama delegate binder. No maps renderer stands behind any binder here, so every
 * call fails with a RemoteException, which callers of IStreetViewPanoramaDelegate already handle.
 */
public final class IStreetViewPanoramaDelegateProxy extends zza implements IStreetViewPanoramaDelegate {
    IStreetViewPanoramaDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }

    /**
     * Every method below throws this and never transacts on the binder. The Play services panorama
     * delegate proxy, by contrast, sends each call to the remote delegate and reads its reply.
     */
    private static RemoteException absent() {
        return new RemoteException("no maps renderer");
    }

    @Override
    public void E(boolean value) throws RemoteException { throw absent(); }

    @Override
    public boolean F0() throws RemoteException { throw absent(); }

    @Override
    public void I(boolean value) throws RemoteException { throw absent(); }

    @Override
    public boolean O() throws RemoteException { throw absent(); }

    @Override
    public boolean V() throws RemoteException { throw absent(); }

    @Override
    public boolean X() throws RemoteException { throw absent(); }

    @Override
    public void a(LatLng latLng, int value) throws RemoteException { throw absent(); }

    @Override
    public void a(LatLng latLng, int value, StreetViewSource streetViewSource) throws RemoteException { throw absent(); }

    @Override
    public void a(LatLng latLng, StreetViewSource streetViewSource) throws RemoteException { throw absent(); }

    @Override
    public void a(StreetViewPanoramaCamera camera, long value) throws RemoteException { throw absent(); }

    @Override
    public void a(IOnStreetViewPanoramaClickListener listener) throws RemoteException { throw absent(); }

    @Override
    public void a(IOnStreetViewPanoramaLongClickListener listener) throws RemoteException { throw absent(); }

    @Override
    public void a(x0 listener) throws RemoteException { throw absent(); }

    @Override
    public void a(z0 listener) throws RemoteException { throw absent(); }

    @Override
    public IObjectWrapper b(StreetViewPanoramaOrientation streetViewPanoramaOrientation) throws RemoteException { throw absent(); }

    @Override
    public void b(LatLng latLng) throws RemoteException { throw absent(); }

    @Override
    public StreetViewPanoramaLocation d0() throws RemoteException { throw absent(); }

    @Override
    public void n(String value) throws RemoteException { throw absent(); }

    @Override
    public void t(boolean value) throws RemoteException { throw absent(); }

    @Override
    public void w(boolean value) throws RemoteException { throw absent(); }

    @Override
    public StreetViewPanoramaCamera w0() throws RemoteException { throw absent(); }

    @Override
    public StreetViewPanoramaOrientation x(IObjectWrapper wrapper) throws RemoteException { throw absent(); }
}
