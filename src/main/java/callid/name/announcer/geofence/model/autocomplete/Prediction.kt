/*
 * One entry of AutoCompleteResponse.predictions; Gson fills its nested MatchedSubstring,
 * StructuredFormatting and Term objects from the same JSON element.
 */
package callid.name.announcer.geofence.model.autocomplete

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Prediction {
    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("matched_substrings")
    var matchedSubstrings: List<MatchedSubstring>? = null

    @SerializedName("place_id")
    var placeId: String? = null


    @SerializedName("reference")
    @Expose
    var reference: String? = null

    @SerializedName("structured_formatting")
    var structuredFormatting: StructuredFormatting? = null

    @SerializedName("terms")
    @Expose
    var terms: List<Term> ? = null

    /**
     * The element type is nullable as well, so a JSON null inside the types array is kept as a
     * null entry.
     */
    @SerializedName("types")
    @Expose
    var types: List<String?>? = null

}
