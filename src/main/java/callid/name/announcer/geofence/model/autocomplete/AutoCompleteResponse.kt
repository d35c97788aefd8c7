/*
 * Gson-mapped root of an autocomplete reply: a list of Prediction objects plus a status string,
 * both left null when the JSON omits them.
 */
package callid.name.announcer.geofence.model.autocomplete

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AutoCompleteResponse {

    @SerializedName("predictions")
    @Expose
    var predictions: List<Prediction>? =
        null

    @SerializedName("status")
    @Expose
    var status: String? = null

}
