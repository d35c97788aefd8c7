package app.network

import android.content.Context
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.Event
import org.json.JSONArray

/**
 * Fills the "stats" object of a stats request: the app and client ids and the events.
 */
class StatsPayloadWriter(
    private val kind: Int,
    private val context: Context,
    private val events: List<Event>,
) : (JsonBuilder2) -> Unit {
    override fun invoke(json: JsonBuilder2) {
        val prefs = StatsUtils.prefs(context)
        json.put("acid", prefs.fetchAcid())
        json.put("apid", prefs.fetchApid())
        json.put("clid", prefs.clid())
        json.put("cgid", prefs.cgid())
        json.put("package", context.packageName)
        json.put("events", JSONArray().apply { events.forEach { put(it.asJson()) } })
    }
}
