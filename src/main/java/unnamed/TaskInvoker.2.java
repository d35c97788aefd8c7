package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Bundle;
import android.telephony.CellSignalStrengthWcdma;
import android.view.View;
import com.pelririx.android.stats.PelririxStats;
import com.pelririx.android.stats.StatsUtils;
import com.calldorado.util.workmanagers.CalldoradoCommunicationCoroutineWorker;
import com.elnezo.cuebiqsdk.EnvironmentKt;
import com.elnezo.cuebiqsdk.api.generic.HttpAction;
import com.elnezo.cuebiqsdk.api.generic.RequestConfiguration;
import com.elnezo.cuebiqsdk.parsing.JacksonParser;
import com.elnezo.cuebiqsdk.service.FlushService;
import com.elnezo.cuebiqsdk.storage.SharedPreferenceAccessorKt;
import com.elnezo.cuebiqsdk.storage.SharedPreferenceKey;
import com.elnezo.cuebiqsdk.usecase.collection.CollectionUseCase;
import com.elnezo.cuebiqsdk.usecase.init.migration.DirtyMigration;
import com.pelmelix.m2sdk.business.models.MNSI;
import java.net.URL;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.json.JSONArray;

// The kinds of TaskInvoker whose classes are not in the build yet (config listener, ads-debug state,
// after-call settings screen, stats, SDK worker, Elnezo and M2 bodies); they move back into
// TaskInvoker.invoke as those classes come in.
final class TaskInvokerRest {
   int kind;
   Object first;
   Object second;
   Object result;

   Object invokeRest() throws Exception {
      switch (this.kind) {
                case 0:
                    ((SharedPreferences) this.first).unregisterOnSharedPreferenceChangeListener((ConfigListener) this.second);
                    return Unit.INSTANCE;
                case 2:
                    Function1 onTimeEvent = (Function1) this.first;
                    CdoAdsSdkDebugState cdoAdsSdkDebugState = (CdoAdsSdkDebugState) this.second;
                    onTimeEvent.invoke(new UiEvent.TimeValue(cdoAdsSdkDebugState.timeValue));
                    return Unit.INSTANCE;
                case 16:
                    return PelririxStats.b((Pair) this.first, (Bundle) this.second);
                case 17:
                    JSONArray jSONArray = (JSONArray) this.second;
                    return StatsUtils.o((JSONArray) this.first, jSONArray);
                case 18:
                    String str = (String) this.first;
                    Double d = (Double) this.second;
                    return StatsUtils.r(str, d);
                case 19:
                    Context context = (Context) this.first;
                    SdkConfig config = ((CalldoradoCommunicationCoroutineWorker) this.second).i.c.a();
                    // The logging interceptor is added only when this preference is true. When the
                    // key is absent, config.httpLoggingDefault decides. Otherwise a plain client
                    // is returned.
                    if (config.preferences.getBoolean("cfgQWCB", config.httpLoggingDefault)) {
                        return new OkHttpClient.Builder().addInterceptor(new HttpLogInterceptor(new NetLogWriter(context))).build();
                    }
                    return new OkHttpClient();
                case 20:
                    return EnvironmentKt.a((LocationManager) this.first, (String) this.second);
                case 21:
                    return HttpAction.b((HttpAction.Post) this.first, (URL) this.second);
                case 22:
                    return HttpAction.c((HttpAction.Patch) this.first, (URL) this.second);
                case 23:
                    Request.Builder requestBuilder = (Request.Builder) this.first;
                    return RequestConfiguration.a((RequestConfiguration) this.second, requestBuilder);
                case 24:
                    JacksonParser jacksonParser = (JacksonParser) this.first;
                    Object value = this.second;
                    return JacksonParser.d(jacksonParser, value);
                case 25:
                    return FlushService.a((FlushService) this.first, (JobParameters) this.second);
                case 26:
                    return SharedPreferenceAccessorKt.h((SharedPreferences) this.first, (SharedPreferenceKey) this.second);
                case 27:
                    return CollectionUseCase.a((CollectionUseCase) this.first, (String) this.second);
                case 28:
                    return DirtyMigration.b((SharedPreferences) this.first, (SharedPreferences) this.second);
                default:
                    // Every kind outside 0 to 28, including negative kinds, ends up here.
                    result = com.pelmelix.m2sdk.u.a((CellSignalStrengthWcdma) this.first, (MNSI) this.second);
                    break;
      }
      return result;
   }
}
