package com.google.android.gms.maps.s;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * a takes a w listener with no nullability stated; deactivate takes nothing.
 */
public interface c_2 extends IInterface {
    void a(w listener) throws RemoteException;

    void deactivate() throws RemoteException;
}
