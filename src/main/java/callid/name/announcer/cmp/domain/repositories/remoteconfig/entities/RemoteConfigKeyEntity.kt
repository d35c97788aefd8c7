/*
 * Sealed key type whose AppOpenAdConfig subclass holds no state and compares by identity.
 */
package callid.name.announcer.cmp.domain.repositories.remoteconfig.entities

sealed class RemoteConfigKeyEntity {
    class AppOpenAdConfig : RemoteConfigKeyEntity()
}
