// Stand-in for a Play services maps binder type; no job runs through it.
package com.google.android.gms.maps.internal;

import android.os.IInterface;

public interface i0 extends IInterface {
}
