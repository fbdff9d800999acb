// Stand-in for a Play services maps binder type; no screen of the app uses it.
package com.google.android.gms.maps.internal;

import android.os.IInterface;

public interface p0 extends IInterface {
}
