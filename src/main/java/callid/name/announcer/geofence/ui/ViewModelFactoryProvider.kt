/*
 * A no-argument function that returns the activity's default ViewModel factory, reading it at each
 * call rather than at construction.
 */
package callid.name.announcer.geofence.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the default factory.
 */
internal class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
