package com.raltatia

import com.raltatia.sdk.api.UserDeletionListener
import org.json.JSONObject

/**
 * Asks the server to delete what it holds for this device, then reports the outcome. Without a
 * server address nothing can be asked and the listener hears false.
 */
class UserDataDeletionTask(
    private val deleter: UserDataDeleter,
    private val deviceId: String,
    private val clientId: String,
    private val clientSecret: String,
    private val packageName: String,
    private val appVersion: String,
    private val baseUrl: String,
    private val listener: UserDeletionListener,
) : Runnable {

    override fun run() {
        if (baseUrl.isEmpty()) {
            listener.onDeletionResult(false)
            return
        }
        val body = JSONObject()
            .put("device_id", deviceId)
            .put("package_name", packageName)
            .put("app_version", appVersion)
            .toString()
            .toByteArray(Charsets.UTF_8)
        val headers = mapOf(
            "X-CLIENT-ID" to clientId,
            "X-CLIENT-SECRET" to clientSecret,
            "Content-Type" to "application/json; charset=utf-8",
        )
        var deleted = false
        val uploader = ConfigUploader()
        uploader.responseListener = ConfigUploader.ResponseListener { code, _ -> deleted = code in 200..299 }
        try {
            uploader.post(baseUrl.trimEnd('/') + "/device/delete", body, headers, 1, false)
        } catch (e: Exception) {
            deleted = false
        }
        listener.onDeletionResult(deleted)
    }
}
