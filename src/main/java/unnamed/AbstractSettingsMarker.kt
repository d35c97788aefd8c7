/*
 * Declares an empty abstract base class with no members and no constructor parameters.
 */
package unnamed

abstract class AbstractSettingsMarker
