/*
 * Collects the flow in the activity's lifecycleScope and passes each value to action until that
 * scope is cancelled.
 */
package callid.name.announcer.cmp.data.base.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <T> AppCompatActivity.observe(flow: Flow<T>, action: (T) -> Unit) {
    lifecycleScope.launch {
        flow.collect {
            action.invoke(it)
        }
    }
}
