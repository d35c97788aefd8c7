package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class PreferencesViewModel(
    private val repository: SettingsRepository,
    private val onClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onNavigate: (String) -> Unit
) : ViewModel(), ViewModelProvider.Factory {
    private val state = MutableStateFlow(ClientEvent())
    /**
     * combine emits only after both flows have emitted once, and each result takes logText from
     * the repository flow. Eagerly starts collecting in viewModelScope right away, so uiState
     * holds a plain ClientEvent() until then.
     */
    val uiState: StateFlow<ClientEvent> = combine(
        state,
        repository.getUpdateFlow()
    ) { currentState, newText ->
        currentState.copy(logText = newText)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ClientEvent())

    private val modeOptions: List<*> = repository.getModeOptions()
    private val themeOptions: List<*> = repository.getThemeOptions()

    private val options: List<*> = repository.getOptions()

    /**
     * Kotlin runs initializers in declaration order, so uiState and the three option lists are
     * already set when this block runs.
     */
    init {
        state.value = InitCallback(this, 0).invoke(state.value)
    }
}
