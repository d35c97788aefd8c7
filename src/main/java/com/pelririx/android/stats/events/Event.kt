/*
 * Defines the Room row for a logged event and its JSON form. The secondary constructor fixes id at
 * 0 so Room generates it on insert, and asJson emits that id as sequence next to the raw time and
 * a UTC clock-time label.
 */
package com.pelririx.android.stats.events

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import json.JsonBuilder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

@Entity
data class Event(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "event_name")
    val name: String,
    @ColumnInfo(name = "event_id")
    val eventId: String,
    @ColumnInfo(name = "time")
    val time: Long,
    @ColumnInfo(name = "cgid")
    val cgid: String,
    @ColumnInfo(name = "optional_params")
    var optionalParams: String? = null,
) {

    constructor(
        name: String,
        eventId: String,
        time: Long,
        cgid: String,
        optionalParams: String? = null,
    ) : this(0, name, eventId, time, cgid, optionalParams)

    fun asJson(): JSONObject {
        // Null or blank params leave the optional-params key out entirely instead of reaching the
        // JSONObject parse.
        return if (optionalParams.isNullOrBlank()) {
            JsonBuilder {
                put("name", this@Event.name)
                put("id", this@Event.eventId)
                put("sequence", this@Event.id)
                // Epoch milliseconds go out as a string, with the readable form beside them.
                put("time", this@Event.time.toString())
                put("time-pretty", getPrettyTime(this@Event.time))
                put("cgid", this@Event.cgid)
            }
        } else {
            JsonBuilder {
                put("name", this@Event.name)
                put("id", this@Event.eventId)
                put("sequence", this@Event.id)
                put("time", this@Event.time.toString())
                put("time-pretty", getPrettyTime(this@Event.time))
                put("cgid", this@Event.cgid)
                // The stored string must hold a JSON object; otherwise JSONObject throws
                // JSONException and asJson fails.
                put("optional-params", this@Event.optionalParams?.let { JSONObject(it) })
            }
        }
    }

    /**
     * Keeps only the time of day in UTC and drops the date: 3,723,004 ms gives 01:02:03.004.
     */
    private fun getPrettyTime(time: Long): String {
        val date = Date(time)
        val format = SimpleDateFormat("HH:mm:ss.SSS", Locale.ENGLISH)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(date)
    }
}
