/*
 * Handles the network reply to a config request. A successful reply is Base64-decoded, decrypted,
 * decompressed and parsed as JSON. When its command.config.ret is 0, user segmentation is passed
 * on for parsing and each config parameter is written to preferences, with a kill switch that can
 * stop the SDK. Failures at each stage are logged and reported as Firebase or stats events instead
 * of being thrown. Both callbacks end by setting CommandBuilder.enabled to false, and onResponse
 * also records the first config reply once.
 */
package app.stats.coroutines

import android.content.Context
import android.os.Bundle
import android.util.Base64
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.InternalEventKey
import com.pelririx.logging.sdk.ALog
import java.io.IOException
import app.network.CommandBuilder
import app.network.JsonConverter
import app.network.Response
import app.network.ResponseCallback
import org.json.JSONException
import org.json.JSONObject

internal class ConfigResponseHandler(val context: Context) : ResponseCallback {

    /**
     * A null exception skips logging and reporting but still disables CommandBuilder, the same way
     * onResponse ends.
     */
    override fun onFailure(e: IOException?) {
        if (e != null) {
            ALog.e("PelririxStats", "Failed with ${e.message}")
            StatsUtils.sendConfigOnFaileFirebaseEvents(e)
            ALog.e { e.stackTraceToString() }
        }
        CommandBuilder.enabled = false
    }

    override fun onResponse(response: Response?) {
        if (response != null) {
            ALog.d { response.toString() }
            // The range is inclusive at both ends: a status of 200 or 300 is decoded, while 199 or
            // 301 goes straight to the bad-response event.
            if (response.status in 200..300) {
                // The payload is decoded in three stages (Base64, then AES, then GZip) before
                // being read as UTF-8 JSON. A null from decryptAES is reported as a bad response.
                val responseDecode = Base64.decode(response.data, Base64.DEFAULT)
                val body = StatsUtils.decryptAES(responseDecode)
                if (body != null) {
                    val json = StatsUtils.decompressWithGZip(body).toString(Charsets.UTF_8)
                    ALog.d { json }
                    // A parse failure is logged and yields null, which falls into the
                    // invalid-response branch below.
                    val jsonObject = try {
                        JSONObject(json)
                    } catch (error: JSONException) {
                        ALog.e { error.toString() }
                        null
                    }
                    // The check walks command, then config, then ret. A body that failed to parse,
                    // or that lacks any of these keys, is reported as event_failed_parsing with a
                    // message instead of a code.
                    if (jsonObject != null && jsonObject.has("command") && jsonObject.getJSONObject(("command")).has("config") &&
                        jsonObject.getJSONObject("command").getJSONObject("config").has("ret")) {
                        val cgJsonObject = jsonObject.getJSONObject("command").getJSONObject("config")
                        val ret = cgJsonObject.getInt("ret")
                        // Only ret 0 reads segmentation and config params. Any other value is
                        // stored and reported with its code.
                        if (ret == 0) {
                            // A missing segmentation object and one that is not a JSON object both
                            // dispatch USER_SEGMENTATION_ERROR with a reason. Only a valid object
                            // reaches parseUserSegmentationData.
                            if (cgJsonObject.has("user-segmentation")) {
                                val segments = try {
                                    cgJsonObject.getJSONObject("user-segmentation")
                                } catch (error: JSONException) {
                                    PelririxStats.dispatchEvent(
                                        context,
                                        InternalEventKey.USER_SEGMENTATION_ERROR,
                                        hashMapOf("reason" to "user-segmentation json is not a valid JSON object, exception = $error")
                                    )
                                    ALog.e { error.toString() }
                                    null
                                }
                                if (segments != null) StatsUtils.parseUserSegmentationData(context, segments)
                            } else {
                                PelririxStats.dispatchEvent(
                                    context,
                                    InternalEventKey.USER_SEGMENTATION_ERROR,
                                    hashMapOf("reason" to "user-segmentation json object is not present")
                                )
                                ALog.e { "user-segmentation json object is not present" }
                            }
                            if (cgJsonObject.has("config-params")) {
                                val cfgParamsObject = cgJsonObject.getJSONObject("config-params")
                                JsonConverter.toMap(cfgParamsObject).forEach { entry ->
                                    val key = entry.key
                                    val value = entry.value
                                    ALog.d { "$key = $value" }
                                    // After the replace, the key compared is
                                    // stats-kill-switch-command. The kill fires only on the exact
                                    // value kill_stats, and the entry still falls through to the
                                    // when below and is stored under its own key.
                                    if (key == "stats_kill_switch_command".replace("_", "-") && value == "kill_stats") {
                                        PelririxStats.sdkState = PelririxStats.SdkState.KILLED
                                        PelririxStats.cancelWorkers(context)
                                    }
                                    // cgid is written in string form directly to the underlying
                                    // preferences. A ret entry here shares the
                                    // last_ret_value_config slot with a failed top-level ret, and
                                    // every other entry is stored under its own name.
                                    when(key) {
                                        "cgid" -> StatsUtils.prefs(context).prefs.edit().putString("cgid", value.toString()).apply()
                                        "ret" -> StatsUtils.prefs(context).putValue(value, "last_ret_value_config")
                                        else -> StatsUtils.prefs(context).putValue(value, key)
                                    }
                                }
                            } else {
                                ALog.d { "config-params json object is not present" }
                            }
                        } else {
                            ALog.e { "Ret error code: ${cgJsonObject.toString(4)}" }
                            // The failing code is kept under the same key that a ret entry in
                            // config-params would use.
                            StatsUtils.prefs(context).putValue(ret, "last_ret_value_config")
                            val bundle = Bundle().apply {
                                putInt("code", cgJsonObject.getInt("ret"))
                                putString("type", "config")
                            }
                            PelririxStats.sendFirebaseEvent("event_failed_parsing", bundle)
                        }
                    } else {
                        ALog.e { "not a valid config response" }
                        val bundle = Bundle().apply {
                            putString("message", "not a valid config response")
                            putString("type", "config")
                        }
                        PelririxStats.sendFirebaseEvent("event_failed_parsing", bundle)
                    }
                } else {
                    StatsUtils.sendConfigBadResponseFirebaseEvents(response)
                }
            } else {
                StatsUtils.sendConfigBadResponseFirebaseEvents(response)
            }
        }
        // This runs after every response, including null or rejected ones, so the command builder
        // ends disabled whether or not the config was applied.
        CommandBuilder.enabled = false
        // The flag lives in localPrefs and is written with commit, so it is saved synchronously.
        // The one-time Firebase event fires on the first reply of any kind, even a bad one.
        if (!StatsUtils.localPrefs.prefs.getBoolean("first_config_received", false)) {
            StatsUtils.localPrefs.prefs.edit().putBoolean("first_config_received", true).commit()
            PelririxStats.sendFirebaseEvent("first_config_received")
        }
    }
}
