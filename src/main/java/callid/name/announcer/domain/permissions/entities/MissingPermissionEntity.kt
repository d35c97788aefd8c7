/*
 * Holds one permission name, which may be null, and a never-ask-again flag.
 */
package callid.name.announcer.domain.permissions.entities

data class MissingPermissionEntity(val permission: String?, val neverAskAgain: Boolean)
