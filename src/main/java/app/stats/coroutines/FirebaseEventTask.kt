/*
 * Sends the SubRenewed Firebase event on every run, then a second event for the given key when one
 * is set.
 */
package app.stats.coroutines

import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.firebase.FirebaseKey

class FirebaseEventTask(
    private val key: FirebaseKey?
) {

    suspend operator fun invoke() {
        PelririxStats.sendFirebaseEvent(FirebaseKey.SubRenewed.key)
        if (key != null) PelririxStats.sendFirebaseEvent(key.key)
    }
}
