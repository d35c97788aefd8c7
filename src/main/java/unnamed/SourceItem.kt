/*
 * Holds a source's name and headline URL as a Serializable value.
 */
package unnamed

import java.io.Serializable

data class SourceItemKotlin(
    val sourceName: String,
    val sourceHeadlineUrl: String
) : Serializable
