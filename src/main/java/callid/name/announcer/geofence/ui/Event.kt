package callid.name.announcer.geofence.ui

/**
 * A value that is handed out once, so a re-attached observer does not handle it again.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
