package unnamed

import android.content.SharedPreferences
import com.calldorado.CalldoradoApplication
import com.calldorado.configs.HostAppConfig
import org.json.JSONArray

/**
 * The ad placements the SDK keeps in its banner preferences: JSON under "placements",
 * `[{"placement": name, "adUnits": [{"provider", "type", "adUnitId"}]}]`; and the in-app ad zones
 * of the host's settings (`inAppAdsSdkAdZone`: `[{"name", "adProfileList": [AdProfile fields]}]`).
 */
class PrefsHolder(
    val application: CalldoradoApplication,
    val preferences: SharedPreferences,
    val hostAppConfig: HostAppConfig,
    val debugSettings: DebugSettings,
    val aftercallPreferences: AftercallPreferences
) {
    class AdUnit(val provider: String, val type: String, val adUnitId: String)

    class Placement(val placement: String, val adUnits: List<AdUnit>)

    fun getPlacements(): List<Placement> {
        val json = JSONArray(preferences.getString("placements", null) ?: "[]")
        return (0 until json.length()).map { i ->
            val item = json.getJSONObject(i)
            val units = item.optJSONArray("adUnits") ?: JSONArray()
            Placement(item.optString("placement"), (0 until units.length()).map { j ->
                val unit = units.getJSONObject(j)
                AdUnit(unit.optString("provider"), unit.optString("type"), unit.optString("adUnitId"))
            })
        }
    }

    fun getAdZones(): List<AdZone> {
        val json = JSONArray(hostAppConfig.inAppAdsSdkAdZone.ifBlank { "[]" })
        return (0 until json.length()).map { i ->
            val zone = json.getJSONObject(i)
            val profiles = zone.optJSONArray("adProfileList") ?: JSONArray()
            AdZone(zone.optString("name"), (0 until profiles.length()).map { j ->
                val p = profiles.getJSONObject(j)
                AdProfile(p.optString("id"), p.optString("provider"), p.optString("adSize"), p.optString("adUnitId"),
                    p.optString("zone"), p.optLong("adTimeout", 3_600_000))
            })
        }
    }
}
