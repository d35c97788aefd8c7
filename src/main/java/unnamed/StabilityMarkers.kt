package unnamed

/** Base types of the Compose stability markers. */
object StabilityMarkers {
    open class Base
}
