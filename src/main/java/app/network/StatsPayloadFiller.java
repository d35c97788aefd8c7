/*
 * Fills a JSON object with device, app and stored-preference fields for a stats request. With kind
 * 0 it makes a second filler of kind 1 over a fresh JsonBuilder2 and nests that object under
 * "config"; any other kind writes the fields straight into the object it receives. An explicit
 * client id, app id, referrer or advertising id wins, and when one is null the value comes from
 * stored preferences instead. A JSONException from put is rethrown unchecked so the Function1
 * signature holds, and both branches return Unit.
 */
package app.network;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.pelririx.android.stats.StatsUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatsPayloadFiller implements Function1 {
   // 0 fills the "config" wrapper, any other value fills the config fields
   public final int kind;
   public final String advertisingId;
   public final String appClientId;
   public final String appId;
   public final Context context;
   public final String referrer;

   /**
    * The referrer comes before the advertising id here, unlike the field order, so callers must
    * pass the two in this order, as CommandBuilder does.
    */
   public StatsPayloadFiller(Context context, String appClientId, String appId, String referrer, String advertisingId, int kind) {
      this.kind = kind;
      this.context = context;
      this.appClientId = appClientId;
      this.appId = appId;
      this.referrer = referrer;
      this.advertisingId = advertisingId;
   }

   @Override
   public Object invoke(Object argument) {
      try {
         int kind = this.kind;
         // The argument must be a JsonBuilder2; any other object fails the cast with a
         // ClassCastException before anything is written.
         JSONObject json = (JsonBuilder2) argument;
         Object result = null;
         Object tcfString = null;
         Context appContext;
         StatsUtils utils;
         JsonBuilder2 config;
         switch (kind) {
            case 0:
               Context configContext = this.context;
               String configClientId = this.appClientId;
               String configAppId = this.appId;
               String configReferrer = this.referrer;
               String configAdvertisingId = this.advertisingId;
               // All five inputs are copied into the kind 1 filler so that the nested object sees
               // the same overrides.
               Function1 configFiller = new StatsPayloadFiller(configContext, configClientId, configAppId, configReferrer, configAdvertisingId, 1);
               config = new JsonBuilder2();
               configFiller.invoke(config);
               // The shape produced here is {"config": {...}}, which CommandBuilder then wraps
               // once more under "command".
               json.put("config", config);
               result = Unit.INSTANCE;
               break;
            default:
               utils = StatsUtils.INSTANCE;
               appContext = this.context;
               String clientId = this.appClientId;
               String applicationId = this.appId;
               String installReferrer = this.referrer;
               String adId = this.advertisingId;
               json.put("cgid", utils.prefs(appContext).cgid());
               json.put("am", utils.getAndroidModelManufacturer());
               json.put("av", utils.getAndroidVersion());
               // Only null triggers the fallback to the stored acid; an empty string is sent as
               // given. The app id below follows the same rule.
               if (clientId == null) {
                  json.put("acid", utils.prefs(appContext).fetchAcid());
               } else {
                  json.put("acid", clientId);
               }

               if (applicationId == null) {
                  json.put("apid", utils.prefs(appContext).fetchApid());
               } else {
                  json.put("apid", applicationId);
               }

               json.put("clid", utils.prefs(appContext).clid());
               // The build name is sent with its exact-case "-SNAPSHOT" suffix removed, since the
               // replace is case-sensitive.
               json.put("bnid", StringsKt.replace("stats-apk-2.5.0.420-SNAPSHOT", "-SNAPSHOT", "", false));
               json.put("package", utils.getApplicationId(appContext));
               // The stored referrer is read with a null default. When both sources are null,
               // JSONObject.put with a null value drops "referral" entirely instead of writing
               // null, and the same holds for "advid" below.
               if (installReferrer == null) {
                  installReferrer = utils.prefs(appContext).getPrefs().getString("install_referer", null);
               }

               json.put("referral", installReferrer);
               json.put("mcc", utils.getMcc(appContext));
               json.put("mnc", utils.getMnc(appContext));
               json.put("app-version", utils.getVersionName(appContext));
               json.put("app-version-code", utils.getVersionCode(appContext));
               if (adId == null) {
                  adId = utils.prefs(appContext).getPrefs().getString("advertising_id", null);
               }

               json.put("advid", adId);
               json.put("first-install-time", utils.firstInstallTime(appContext));
               json.put("last-update-time", utils.lastUpdateTime(appContext));
               Object ecpm = utils.prefs(appContext).getPrefs().getString("initial_ecpm_value", null);
               if (ecpm != null) {
                  ecpm = StringsKt.toDoubleOrNull((String)ecpm);
               } else {
                  ecpm = null;
               }

               if (ecpm == null) {
                  ecpm = JSONObject.NULL;
               }

               json.put("initial-ecpm", ecpm);
               // A missing ad unit id is likewise written as JSONObject.NULL, so the key is always
               // present.
               Object adUnitId = utils.prefs(appContext).getPrefs().getString("initial_ecpm_ad_unit_id", null);
               Object value = adUnitId;
               if (adUnitId == null) {
                  value = JSONObject.NULL;
               }

               json.put("initial-ecpm-adunit-id", value);
               // When the context reference yields null or no preferences are found, tcfString
               // stays null and "tcf-string" is sent as JSONObject.NULL.
               Context prefsContext = (Context)utils.prefs(appContext).getContextRef().get();
               if (prefsContext != null) {
                  SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(prefsContext);
                  if (sharedPreferences != null) {
                     tcfString = sharedPreferences.getString("IABTCF_TCString", null);
                  }
               }

               value = tcfString;
               if (tcfString == null) {
                  value = JSONObject.NULL;
               }

               json.put("tcf-string", value);
               json.put("is-cdo-present", utils.isCdoPResent());
               result = Unit.INSTANCE;
         }

         // result is Unit.INSTANCE whichever branch ran.
         return result;
      } catch (JSONException exception) {
         throw sneakyThrow(exception);
      }
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
