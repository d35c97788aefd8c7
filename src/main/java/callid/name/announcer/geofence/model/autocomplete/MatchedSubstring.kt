/*
 * Offset and length pair that Prediction lists under matched_substrings; either field stays null
 * when its key is absent.
 */
package callid.name.announcer.geofence.model.autocomplete

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MatchedSubstring {

    @SerializedName("length")
    @Expose
    var length: Long? = null

    @SerializedName("offset")
    @Expose
    var offset: Long? = null

}
