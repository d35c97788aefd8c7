/*
 * Empty marker interface implemented by AppOpenAdRemoteConfig; it exposes no members.
 */
package callid.name.announcer.cmp.domain.repositories.remoteconfig.entities

interface AppOpenAdRemoteConfigEntity
