package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Passes the three callbacks unchanged into every HomeViewModel it creates.
 */
class CallInfoViewModelFactory(
    store: AdDebugSettingsImpl,
    val onDismiss: () -> Unit,
    val onConfirm: () -> Unit,
    val onResult: (String) -> Unit
) : ViewModelProvider.Factory {

    val store: CallInfoSettings = store

    /**
     * Ignores modelClass and always builds a HomeViewModel, so request only that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return HomeViewModel(store, onDismiss, onConfirm, onResult) as T
    }
}
