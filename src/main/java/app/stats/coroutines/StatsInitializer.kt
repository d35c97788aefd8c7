/*
 * Invoking this creates a PermissionObserver for the context and does not keep the instance.
 */
package app.stats.coroutines

import android.content.Context
import app.stats.tasks.PermissionObserver

class StatsInitializer(private val context: Context) {

    suspend operator fun invoke() {
        PermissionObserver(context)
    }

}
