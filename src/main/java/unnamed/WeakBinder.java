/*
 * A Binder that holds only a weak reference to its object.
 */
package unnamed;

import android.os.Binder;

import java.lang.ref.WeakReference;

public final class WeakBinder extends Binder {
    public WeakReference ref;
}
