/*
 * Declares an empty subclass of StabilityMarkers.Base that adds no members.
 */
package unnamed

class ComposeStabilityMarker : StabilityMarkers.Base()
