package com.calldorado.lookup.device.cell.info.source

import android.content.Context
import android.telephony.CellInfo
import android.telephony.TelephonyManager
import com.calldorado.lookup.settings.DataSource
import java.util.concurrent.Executor

/**
 * Reads the operator and cell reports from the phone's TelephonyManager.
 */
class AppStorage(context: Context) : DataSource {
    var telephonyManager: TelephonyManager? = context.getSystemService(TelephonyManager::class.java)

    override fun inject(service: Any?) {
        if (service is TelephonyManager) telephonyManager = service
    }

    fun loadCarrierInfo(executor: Executor, callback: TelephonyManager.CellInfoCallback) {
        telephonyManager?.requestCellInfoUpdate(executor, callback)
    }

    fun carrierInfo(): List<CellInfo> = telephonyManager?.allCellInfo ?: emptyList()
}
