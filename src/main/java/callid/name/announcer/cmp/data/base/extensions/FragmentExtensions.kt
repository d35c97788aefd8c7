/*
 * Collects the flow in the SettingsFragment's lifecycleScope and invokes action with each emitted
 * value until that scope is cancelled.
 */
package callid.name.announcer.cmp.data.base.extensions

import androidx.compose.foundation.content.a_2
import androidx.lifecycle.lifecycleScope
import callid.name.announcer.presentation.settings.ui.SettingsFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <T> SettingsFragment.observe(flow: Flow<T>, action: a_2) {
    lifecycleScope.launch {
        flow.collect {
            action.invoke(it)
        }
    }
}
