/*
 * Offset and value of one entry in a Prediction's terms list.
 */
package callid.name.announcer.geofence.model.autocomplete

import com.google.gson.annotations.Expose

class Term {

    @Expose
    var offset:Long? = null

    @Expose
    var value: String? = null
}
