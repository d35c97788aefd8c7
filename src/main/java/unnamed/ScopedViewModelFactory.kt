/*
 * Returns a PreferencesViewModel, built from the debug ad settings and three callbacks, for any
 * requested class. The unchecked cast means a mismatched type fails only where the result is used.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ScopedViewModelFactory(
    debugAdSettings: DebugAdSettings,
    val logProvider: () -> Unit,
    val appVersionProvider: () -> Unit,
    val onEventCallback: (String) -> Unit,
) : ViewModelProvider.Factory {
    val repository: SettingsStore = debugAdSettings

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return PreferencesViewModel(repository, logProvider, appVersionProvider, onEventCallback) as T
    }
}
