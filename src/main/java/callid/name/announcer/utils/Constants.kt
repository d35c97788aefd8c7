/*
 * Declares an empty Constants interface with an empty companion object and no members.
 */
package callid.name.announcer.utils

interface Constants {
    companion object
}
