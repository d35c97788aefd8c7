/*
 * Keeps the UI state in a MutableStateFlow and replaces it with the result of a reducer applied to
 * the current value.
 */
package callid.name.announcer.cmp.data.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<T>(initialState: T) : ViewModel() {
    val uiState = MutableStateFlow(initialState)

    /**
     * The reducer runs inside a viewModelScope coroutine, and a null result leaves the state
     * unchanged.
     */
    fun updateUiState(reducer: T.() -> T) {
        viewModelScope.launch {
            uiState.value?.let { st ->
                reducer.invoke(st)?.let { uiState.value = it }
            }
        }
    }
}
