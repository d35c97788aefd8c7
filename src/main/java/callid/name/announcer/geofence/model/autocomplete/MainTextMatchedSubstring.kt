/*
 * One offset and length pair in StructuredFormatting's main-text matched substrings list.
 */
package callid.name.announcer.geofence.model.autocomplete

import com.google.gson.annotations.Expose

class MainTextMatchedSubstring {

    @Expose
    var length: Long? = null

    @Expose
    var offset: Long? = null

}
