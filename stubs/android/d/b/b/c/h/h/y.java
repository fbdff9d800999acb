// Stand-in for a Play services maps binder type; no screen of the app uses it.
package d.b.b.c.h.h;

import android.os.IInterface;

public interface y extends IInterface {
}
