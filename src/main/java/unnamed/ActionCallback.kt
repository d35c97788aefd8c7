package unnamed

/** A deferred action with no argument and no result. */
fun interface ActionCallback {
    fun invoke()
}
