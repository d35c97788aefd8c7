package com.raltatia

import android.telephony.TelephonyManager

/**
 * The cellular generation a network type belongs to; UNKNOWN for Wi-Fi and unknown types. Each
 * generation names the trigger events of joining and leaving it.
 */
enum class NetworkGeneration(@JvmField val connected: AudioResult?, @JvmField val disconnected: AudioResult?) {
    UNKNOWN(null, null),
    TWO_G(AudioResult.TWO_G_CONNECTED, AudioResult.TWO_G_DISCONNECTED),
    THREE_G(AudioResult.THREE_G_CONNECTED, AudioResult.THREE_G_DISCONNECTED),
    FOUR_G(AudioResult.FOUR_G_CONNECTED, AudioResult.FOUR_G_DISCONNECTED),
    FIVE_G(AudioResult.FIVE_G_STANDALONE_CONNECTED, AudioResult.FIVE_G_STANDALONE_DISCONNECTED);

    companion object {
        @JvmStatic
        fun of(networkType: Int): NetworkGeneration = when (networkType) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> TWO_G
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> THREE_G
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> FOUR_G
            TelephonyManager.NETWORK_TYPE_NR -> FIVE_G
            else -> UNKNOWN
        }
    }
}
