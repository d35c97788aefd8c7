/*
 * A no-argument function that returns the activity's ViewModelStore, looked up at each call rather
 * than captured at construction.
 */
package callid.name.announcer.geofence.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Provides the view model store.
 */
internal class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
