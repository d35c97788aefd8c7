package callid.name.announcer.geofence.remote;

import android.text.TextUtils;

import com.obrazo.sdk.networking.beans.response.ProgressResponseBody;
import com.obrazo.sdk.utils.PreferencesManager;
import com.obrazo.sdk.workers.CollectCdnDownloadMetricsWorker;
import com.obrazo.sdk.workers.CollectFileTransferMetricsWorker;
import com.obrazo.sdk.workers.CollectLoadedLatencyWorker;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// The ObraZo SDK's kinds of AuthProgressInterceptor, whose classes are not in the build yet; they
// move back into AuthProgressInterceptor.intercept as those classes come in.
final class AuthProgressInterceptorRest {
    static Response intercept(int kind, Interceptor.Chain chain) throws IOException {
        switch (kind) {
            case 1:
                Request request = chain.request();
                String token = PreferencesManager.t().z();
                // With a null or empty token, the request goes out with neither Authorization nor
                // Cache-Control.
                if (!TextUtils.isEmpty(token)) {
                    request = request.newBuilder().addHeader("Authorization", token).addHeader("Cache-Control", "no-cache").build();
                }
                Response proceed = chain.proceed(request);
                // Only the body is replaced; the status and headers of the original response are
                // kept.
                return proceed.newBuilder().body(new ProgressResponseBody(proceed.body(), null)).build();
            case 2:
                int i = CollectCdnDownloadMetricsWorker.v;
                Response proceed2 = chain.proceed(chain.request());
                return proceed2.newBuilder().body(new ProgressResponseBody(proceed2.body(), null)).build();
            case 3:
                int i2 = CollectFileTransferMetricsWorker.x;
                Request request2 = chain.request();
                String token2 = PreferencesManager.t().z();
                if (!TextUtils.isEmpty(token2)) {
                    request2 = request2.newBuilder().addHeader("Authorization", token2).addHeader("Cache-Control", "no-cache").build();
                }
                Response proceed3 = chain.proceed(request2);
                return proceed3.newBuilder().body(new ProgressResponseBody(proceed3.body(), null)).build();
            default:
                int i3 = CollectLoadedLatencyWorker.E;
                Request request3 = chain.request();
                String token3 = PreferencesManager.t().z();
                if (!(token3 == null || token3.isEmpty())) {
                    request3 = request3.newBuilder().addHeader("Authorization", token3).addHeader("Cache-Control", "no-cache").build();
                }
                Response proceed4 = chain.proceed(request3);
                return proceed4.newBuilder().body(new ProgressResponseBody(proceed4.body(), null)).build();
        }
    }
}
