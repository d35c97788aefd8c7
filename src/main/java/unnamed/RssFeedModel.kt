/*
 * Holds one feed item's text fields, all nullable, mutable and exposed as plain Java fields.
 */
package unnamed

data class RssFeedModel(
    @JvmField var title: String? = null,
    @JvmField var link: String? = null,
    @JvmField var description: String? = null,
    @JvmField var pubDate: String? = null,
    @JvmField var publisher: String? = null
)
