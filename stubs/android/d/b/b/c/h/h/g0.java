// Stand-in for a Play services maps binder type; no job runs through it.
package d.b.b.c.h.h;

import android.os.IBinder;
import android.os.IInterface;

/** Turns a marker binder into an h0: the local object if it is one, else a bare wrapper. */
public abstract class g0 {
    private static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    public static h0 a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof h0 ? (h0) local : () -> binder;
    }
}
