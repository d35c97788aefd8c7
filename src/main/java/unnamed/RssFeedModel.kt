package unnamed

/**
 * All fields are nullable and mutable, so an item can be filled piecemeal.
 */
data class RssFeedModel(
    var title: String? = null,
    var link: String? = null,
    var description: String? = null,
    var pubDate: String? = null,
    var publisher: String? = null
)
