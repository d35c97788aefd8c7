/*
 * One place result inside SearchResponse; hasGeoFence and id have no JSON key annotation, and each
 * constructor call gives id a new random UUID string.
 */
package callid.name.announcer.geofence.model.findPlace

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class Candidate(
    @SerializedName("formatted_address")
    val formatted_address: String,
    @SerializedName("geometry")
    val geometry: Geometry,
    @SerializedName("name")
    val name: String,
    var hasGeoFence:Boolean = false,
    var id:String? = UUID.randomUUID().toString()
)
