/*
 * Closed set of remote-config keys, each an empty marker subclass.
 */
package callid.name.announcer.cmp.data.repositories.remoteconfig

sealed class RemoteConfigKey {
    class CMPenabled : RemoteConfigKey()

    class ShowCMPAfterOptin : RemoteConfigKey()

    class HideCMPForUpdatingUsers : RemoteConfigKey()
}
