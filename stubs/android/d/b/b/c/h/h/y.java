// Stand-in for a Play services maps binder type; no job runs through it.
package d.b.b.c.h.h;

import android.os.IInterface;

public interface y extends IInterface {
}
