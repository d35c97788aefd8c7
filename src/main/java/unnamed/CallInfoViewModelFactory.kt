package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Passes the three callbacks unchanged into every CallInfoViewModel it creates.
 */
class CallInfoViewModelFactory(
    store: AdDebugSettingsImpl,
    val onDismiss: () -> Unit,
    val onConfirm: () -> Unit,
    val onResult: (String?) -> Unit
) : ViewModelProvider.Factory {

    val store: CallInfoSettings = store

    /**
     * Ignores modelClass and always builds a CallInfoViewModel, so request only that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return CallInfoViewModel(store, onDismiss, onConfirm, onResult) as T
    }
}
