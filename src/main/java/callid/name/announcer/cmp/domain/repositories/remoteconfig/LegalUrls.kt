/*
 * Gson-mapped pair of legal URLs, read from the JSON keys "pp" and "eula".
 */
package callid.name.announcer.cmp.domain.repositories.remoteconfig

import com.google.gson.annotations.SerializedName

data class LegalUrls(
    @SerializedName("pp")
    var privacyPolicy: String,
    @SerializedName("eula")
    var eula: String
)
