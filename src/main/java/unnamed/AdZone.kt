/*
 * Mutable holder pairing a zone name with its ad profiles.
 */
package unnamed

data class AdZone (
    var name: String = "",
    var adProfileList: List<AdProfile> = listOf(),
)
