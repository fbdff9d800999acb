// Stand-in for a Play services maps binder type; no job runs through it.
package com.google.android.gms.maps.s;

import android.os.IInterface;

public interface w extends IInterface {
}
