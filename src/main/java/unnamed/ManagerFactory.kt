/*
 * Wraps one of three deferred actions as a no-argument function: mode picks the action, and first
 * and second are cast to its inputs only when invoked, so a mismatched pair throws there.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.text.format.DateUtils
import com.pelririx.android.stats.CalldoradoStats
import com.calldorado.configs.Configs

// Deferred action; mode selects which of the bundled operations runs on first and second.
class ManagerFactory(val mode: Int, val first: Any?, val second: Any?) : () -> Any? {

  override fun invoke(): Any? = when (mode) {
    0 -> {
      val ctx = first as Context
      val configs = second as Configs
      ThirdPartyHelper.apply {
        val config = configs.clientConfig
        // Locking on the helper keeps concurrent invocations from both sending the daily event
        // before the timestamp is updated and saved.
        synchronized(this) {
          // Report the daily init event only once per day
          if (!DateUtils.isToday(config.dauReportTimeStamp)) {
            CalldoradoStats.dispatchCDOEvent(ctx, "daily_init_data")
            logLocationPermissions(ctx)
            config.dauReportTimeStamp = System.currentTimeMillis()
            config.saveValue("dauReportTimeStamp", config.dauReportTimeStamp, true, false)
          }
        }
      }.createThirdPartyState(ctx, configs)
    }
    6 -> (first as SharedPreferences).unregisterOnSharedPreferenceChangeListener(second as SharedPreferences.OnSharedPreferenceChangeListener)
    else -> {
      val cb = first as (UiState.ValueText) -> Unit
      val state = second as InAppAdsSdkDebugState
      cb.invoke(UiState.ValueText(state.logText))
    }
  }
}
