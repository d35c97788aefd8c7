/*
 * Maps each third-party data provider to whether it is turned on. OPEN_SIGNAL, ELNEZO, OUTLOGIC,
 * OBRAZO and M2 read a Remote Config boolean, and the rest are fixed to false. The when is an
 * expression over the enum, so a new provider fails to compile until it gets a branch here.
 */
package callid.name.announcer.helper

import com.calldorado.optin.ThirdPartyConstants
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FirebaseRemoteConfigs(val enabled: Boolean) {
    companion object {
        fun forProvider(providers: ThirdPartyConstants.Providers): FirebaseRemoteConfigs {
            // Values come from whatever config the shared instance holds at this moment, because
            // this method performs no fetch.
            val instance = FirebaseRemoteConfig.getInstance()
            return when(providers) {
                ThirdPartyConstants.Providers.TUTELA -> FirebaseRemoteConfigs(false)
                ThirdPartyConstants.Providers.OPEN_SIGNAL -> FirebaseRemoteConfigs(instance.getBoolean("os_enable"))
                ThirdPartyConstants.Providers.OOKLA -> FirebaseRemoteConfigs(false)
                ThirdPartyConstants.Providers.P3 -> FirebaseRemoteConfigs(false)
                ThirdPartyConstants.Providers.ELNEZO -> FirebaseRemoteConfigs(instance.getBoolean("cu_enabled"))
                ThirdPartyConstants.Providers.TENJIN -> FirebaseRemoteConfigs(false)
                ThirdPartyConstants.Providers.OUTLOGIC -> FirebaseRemoteConfigs(instance.getBoolean("outlogic_enable"))
                ThirdPartyConstants.Providers.OBRAZO -> FirebaseRemoteConfigs(instance.getBoolean("obrazo_enable"))
                ThirdPartyConstants.Providers.M2 -> FirebaseRemoteConfigs(instance.getBoolean("m2_enable_data"))
            }
        }
    }
}
