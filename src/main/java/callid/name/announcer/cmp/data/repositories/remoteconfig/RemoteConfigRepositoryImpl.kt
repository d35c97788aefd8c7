/*
 * Reads consent-screen (CMP) flags and legal URLs from Firebase Remote Config for the
 * RemoteConfigRepository interface. Each suspend flag getter first awaits
 * fetchRemoteConfigsIfNeeded. That method sets fetch settings and in-app defaults under a mutex,
 * then runs fetchAndActivate once per instance and caches whether it succeeded. Flag lookups that
 * throw print the stack trace and return false.
 */
package callid.name.announcer.cmp.data.repositories.remoteconfig

import callid.name.announcer.R
import callid.name.announcer.cmp.domain.repositories.remoteconfig.LegalUrls
import callid.name.announcer.cmp.domain.repositories.remoteconfig.RemoteConfigRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public class RemoteConfigRepositoryImpl() : RemoteConfigRepository {
    @JvmField
    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    private val mutex = Mutex()
    /**
     * Null until the first fetch attempt finishes, then holds its outcome, so a failed fetch is
     * never retried by this instance.
     */
    private var cachedFetchedFlag: Boolean? = null

    /**
     * Triggers no fetch, so it parses whatever values are active when called; any parse error
     * yields null.
     */
    override fun getLegalUrls(): LegalUrls? {
        try {
            val urls = remoteConfig.getString("legal_urls")
            return Gson().fromJson(urls, LegalUrls::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    override suspend fun shouldHideCMPForUpdatingUser(): Boolean {
        fetchRemoteConfigsIfNeeded()
        return try {
            // True only when cmp_enabled and this key are both true.
            isCMPEnabled() && remoteConfig.getBoolean("cmp_hide_for_banked_users")
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun shouldShowCMPAfterOptin(): Boolean {
        fetchRemoteConfigsIfNeeded()
        return try {
            isCMPEnabled() && remoteConfig.getBoolean("cmp_show_after_optin")
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun isCMPEnabled(): Boolean {
        fetchRemoteConfigsIfNeeded()
        return try {
            remoteConfig.getBoolean("cmp_enabled")
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    // Runs the remote config setup once; later calls return the cached result.
    suspend fun fetchRemoteConfigsIfNeeded(): Boolean {
        mutex.withLock {
            // Returning inside withLock still releases the lock; callers that queued behind the
            // first fetch read this cached value.
            cachedFetchedFlag?.let { return it }

            val completableDeferred: CompletableDeferred<Boolean> = CompletableDeferred()

            remoteConfig.setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(28800) // 8 hours
                    .build()
            )

            // fetchAndActivate starts only after the defaults task completes, even if it failed;
            // the result is true only when both tasks succeeded.
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
                .addOnCompleteListener { task ->
                    remoteConfig.fetchAndActivate()
                        .addOnCompleteListener { fetchTask ->
                            completableDeferred.complete(task.isSuccessful && fetchTask.isSuccessful)
                        }
                }

            // Suspends while holding the mutex, so concurrent callers wait for this one fetch.
            return completableDeferred.await().also { result ->
                cachedFetchedFlag = result
            }
        }
    }

    suspend fun shouldShowCMPBeforeOptin(): Boolean {
        fetchRemoteConfigsIfNeeded()
        return try {
            // Opposite of shouldShowCMPAfterOptin under the same enabled check: enabled with
            // cmp_show_after_optin false gives true.
            isCMPEnabled() && !remoteConfig.getBoolean("cmp_show_after_optin")
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    companion object
}
