/*
 * Switches off the InsightCore SDK by withdrawing consent and disabling each of its services, then
 * reports either success or the failure message through the optional static logger.
 */
package app.umlaut;

import com.pelririx.sdk.cdoextension.core.CdoThirdPartyConfig;
import com.qualityinfo.InsightCore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.UrlJoiner;

public abstract class UmlautDeactivator {
	public static Function0<CdoThirdPartyConfig> deactivatedCallback;
	public static Function1 logger;
	public static Function1 reporter;

	public static void deactivate() {
		Throwable error = null;
		// A Throwable from any step skips the remaining disable calls. It is caught and logged
		// afterwards instead of being thrown, so callers never see the failure.
		try {
			InsightCore.consent(false);
			InsightCore.setConnectivityTestEnabled(false);
			InsightCore.setCoverageMapperServiceEnabled(false);
			InsightCore.setVoiceServiceEnabled(false);
			InsightCore.setAppUsageServiceEnabled(false);
			InsightCore.setTrafficAnalyzerEnabled(false);
			InsightCore.setWifiScanServiceEnabled(false);
			InsightCore.setBackgroundTestServiceEnabled(false);
			InsightCore.getInsightSettings().setConnectivityTestTracerouteEnabled(false);
			// Copying the field to a local before the null check means a concurrent reset to null
			// cannot slip in between the check and the call.
			Function1 log = logger;
			if (log != null) {
				log.invoke("Umlaut is deactivated!");
			}
		} catch (Throwable th) {
			error = th;
		}
		if (error != null) {
			String message = UrlJoiner.concatTwo("Exception during deactivation of Umlaut, e = ", error.getMessage());
			Function1 log = logger;
			if (log != null) {
				log.invoke(message);
			}
		}
	}
}
