/*
 * Wraps a Candidate's Location, read from the JSON key location.
 */
package callid.name.announcer.geofence.model.findPlace

import com.google.gson.annotations.SerializedName

data class Geometry(
    @SerializedName("location")
    val location: Location
)
