/*
 * Declares one remote callback, zzb, with no arguments and no result.
 */
package com.google.android.gms.maps.s;

import android.os.IInterface;
import android.os.RemoteException;

public interface IOnMapLoadedCallback extends IInterface {
    void zzb() throws RemoteException;
}
