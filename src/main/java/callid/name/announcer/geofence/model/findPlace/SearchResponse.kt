/*
 * Root of a find-place reply: the Candidate list plus the status string sent with it.
 */
package callid.name.announcer.geofence.model.findPlace

import com.google.gson.annotations.SerializedName

data class SearchResponse(
    @SerializedName("candidates")
    val candidates: List<Candidate>,
    @SerializedName("status")
    val status: String
)
