/*
 * Opens an install-referrer connection by handing the client, context, callback and tracker to a
 * new InstallReferrerListener; each start call registers a fresh listener.
 */
package app.install

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient

class InstallReferrerFetch(
    private val client: InstallReferrerClient,
    private val context: Context,
    private val callback: (String?) -> Unit,
    private val tracker: InstallReferrerFetcher
) {

    fun start() {
        client.startConnection(
            InstallReferrerListener(
                client,
                context,
                callback,
                tracker
            )
        )
    }
}
