/*
 * Supplies English strings by inheriting LocaleStrings.StringResources without overriding
 * anything.
 */
package unnamed

class EnglishStrings : LocaleStrings.StringResources()
