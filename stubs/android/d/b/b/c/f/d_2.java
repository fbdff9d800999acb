// Stand-in for a Play services object-wrapper binder type; no job runs through it.
package d.b.b.c.f;

import android.os.IBinder;
import android.os.IInterface;

public interface d_2 extends IInterface {
    /** Turns a binder into a d_2: the local object if it is one, else a bare wrapper. */
    abstract class a_2 {
        private static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

        public static d_2 a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof d_2 ? (d_2) local : () -> binder;
        }
    }
}
