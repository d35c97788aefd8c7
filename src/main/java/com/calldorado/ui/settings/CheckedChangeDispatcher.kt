/*
 * Routes a switch's checked change by switchId. For DATA_SELL_TOGGLE_ID the target is the
 * StateLegislationActivity, and a checked switch means opting out of data sale: it logs a stats
 * event, stores ccpaEnabled false, disables third parties, sends CDO_SETTINGS_STOP_MY_DATA_APP
 * locally and shows a toast. Unchecking the switch stores ccpaEnabled true.
 */
package com.calldorado.ui.settings

import android.content.Intent
import android.view.KeyEvent
import android.widget.CompoundButton
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.pelririx.android.stats.CalldoradoStats
import com.pelririx.logging.sdk.ALog
import com.google.android.material.chip.Chip

import unnamed.LocaleStrings
import unnamed.ThirdPartyHelper

/**
 * When switchId is DATA_SELL_TOGGLE_ID, target must be a StateLegislationActivity, or the cast in
 * onCheckedChanged throws ClassCastException.
 */
class CheckedChangeDispatcher(val target: KeyEvent.Callback, val switchId:Int): CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, checked: Boolean) {
        when(switchId){
            StateLegislationActivity.DATA_SELL_TOGGLE_ID -> {
                val data = target as StateLegislationActivity
                val isChecked = checked
                if (isChecked) {
                    // The suffix is the state name lowercased with spaces turned to underscores,
                    // so New Jersey gives ..._new_jersey. It is empty when usaState is null.
                    CalldoradoStats.dispatchCDOEvent(
                        data,
                        "yourstateprivacyrights_legislation_settings_enabled_" + (data.usaState?.getName()
                            ?.lowercase()?.replace(" ", "_") ?: "")
                    )

                    ALog.d(
                        "DataCollectionDebug",
                        "setupDataSellSwitch:switch is checked on, setDataSellAccepted to false"
                    )
                    // A null privacyConfig skips only the save; the third-party shutdown,
                    // broadcast and toast below still run.
                    data.privacyConfig?.let { privacyConfig ->
                        privacyConfig.ccpaEnabled = false
                        privacyConfig.saveValue("ccpaHostAppConfig", false, false, false)
                    }
                    ThirdPartyHelper.disableAllThirdParties()
                    LocalBroadcastManager.getInstance(data)
                        .sendBroadcast(Intent("CDO_SETTINGS_STOP_MY_DATA_APP"))
                    Toast.makeText(data, LocaleStrings.getLocalizedStrings(data).personalDataSharingDisabled, Toast.LENGTH_LONG)
                        .show()
                } else {
                    ALog.d(
                        "DataCollectionDebug",
                        "setupDataSellSwitch:switch is checked off, setDataSellAccepted to true"
                    )
                    // Unchecking only restores ccpaEnabled and saves it; it does not re-enable
                    // third parties or send a broadcast.
                    data.privacyConfig?.let { privacyConfig ->
                        privacyConfig.ccpaEnabled = true
                        privacyConfig.saveValue("ccpaHostAppConfig", true, false, false)
                    }
                }
            }

            else -> {
                // A Chip's own listeners sit in its private fields, which no public member reaches.
                val data = target as Chip
            }

        }
    }
}
