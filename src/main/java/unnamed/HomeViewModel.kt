package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class HomeViewModel(
    val repository: CallInfoSettings,
    val onStart: () -> Unit, val onStop: () -> Unit, val onSelect: (Any?) -> Unit
) : ViewModel(), ViewModelProvider.Factory {
    /**
     * Must be declared before state, because combine reads it during initialisation.
     */
    val mutableState = MutableStateFlow(CdoAdsSdkDebugState())
    /**
     * logText always comes from callInfoFlow. Until both flows emit, state holds a default
     * CdoAdsSdkDebugState.
     */
    val state = combine(mutableState, repository.callInfoFlow) { state, logInfo ->
        state.copy(logText = logInfo)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, CdoAdsSdkDebugState())

    val primaryItems = repository.languageOptions
    val secondaryItems = repository.themeOptions

    init {
        mutableState.value = InitCallback(this, 3).invoke(mutableState.value)
    }

}
