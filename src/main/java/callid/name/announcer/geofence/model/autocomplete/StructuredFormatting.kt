/*
 * Main and secondary text of a Prediction, plus MainTextMatchedSubstring entries for the main
 * part; each field stays null when its key is absent.
 */
package callid.name.announcer.geofence.model.autocomplete

import com.google.gson.annotations.SerializedName

class StructuredFormatting {

    @SerializedName("main_text")
    var mainText: String? = null

    @SerializedName("main_text_matched_substrings")
    var mainTextMatchedSubstrings: List<MainTextMatchedSubstring>? = null

    @SerializedName("secondary_text")
    var secondaryText: String? = null

}
