package callid.name.announcer

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.PowerManager
import androidx.core.content.ContextCompat
import callid.name.announcer.helper.FirebaseRemoteConfigs
import com.calldorado.CalldoradoApplication
import com.calldorado.optin.ThirdPartyConstants.Providers
import com.pelririx.sdk.appextension.core.AppThirdPartyConfig
import com.pelririx.sdk.appextension.datapartners.m2.M2Config
import com.pelririx.sdk.appextension.datapartners.obrazo.ObraZoConfig
import com.pelririx.sdk.appextension.datapartners.raltatia.RaltaTiaConfig
import com.raltatia.sdk.api.RaltatiaSdk
import java.util.Calendar
import unnamed.LocaleStrings

object Utils {
    /**
     * True when the time in millis falls on today's date; -1 (never stored) never does.
     */
    fun isSameDay(timeMillis: Long): Boolean {
        if (timeMillis < 0) return false
        val then = Calendar.getInstance().apply { timeInMillis = timeMillis }
        val now = Calendar.getInstance()
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * True while battery optimisation applies to the app, so it may be stopped in the background.
     */
    fun isBatteryRestricted(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return !powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }
}

/**
 * Width of the screen in pixels.
 */
fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

/**
 * The data partners' settings for this run: each partner's Remote Config switch, its key from the
 * manifest meta-data (none is shipped), the consent texts the user was shown, location permission
 * and the data-sale choice.
 */
fun buildThirdPartyConfig(context: Context): AppThirdPartyConfig {
    val metaData = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData ?: Bundle()
    val isLocationGranted = listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    return AppThirdPartyConfig(
        m2Config = M2Config(
            FirebaseRemoteConfigs.forProvider(Providers.M2).enabled,
            true,
            metaData.getString("com.pelmelix.m2sdk.API_KEY", ""),
            true,
            false,
            context.applicationInfo.loadLabel(context.packageManager).toString(),
        ),
        raltaTiaConfig = RaltaTiaConfig(RaltatiaSdk.sdkEnabled, metaData.getString("com.raltatia.sdk.API_KEY", "")),
        obraZoConfig = ObraZoConfig(
            FirebaseRemoteConfigs.forProvider(Providers.OBRAZO).enabled,
            metaData.getString("com.obrazo.sdk.API_KEY", ""),
        ),
        textOnOptinConsoleDialog = context.getString(com.calldorado.optin.R.string.third_party_consent_dialog_text),
        cdoDeleteDataString = LocaleStrings.getLocalizedStrings(context).deleteDataAndContent,
        textOnOptinLocationScreen = context.getString(com.calldorado.optin.R.string.loc_permission_body),
        isLocationConsentGiven = isLocationGranted,
        isDataSellEnabled = CalldoradoApplication.getInstance(context).configs.getPermissionConfig().ccpaEnabled,
        isElnezoEnabled = FirebaseRemoteConfigs.forProvider(Providers.ELNEZO).enabled,
        isOutlogicEnabled = FirebaseRemoteConfigs.forProvider(Providers.OUTLOGIC).enabled,
    )
}
