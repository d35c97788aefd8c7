/*
 * Declares an empty subclass of LocaleStrings.StringResources, so every string keeps its base
 * value.
 */
package unnamed

class StableUiState: LocaleStrings.StringResources()
