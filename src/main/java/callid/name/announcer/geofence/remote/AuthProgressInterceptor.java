/*
 * Picks the interceptor's behaviour from an integer kind fixed at construction: kind 0 hands the
 * whole OkHttp chain to ServiceGenerator.interceptRequest and returns its response, and every
 * other kind throws UnsupportedOperationException naming the kind.
 */
package callid.name.announcer.geofence.remote;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class AuthProgressInterceptor implements Interceptor {
    public final int kind;

    /**
     * Any int is accepted here, so an unsupported kind only fails on the first request that passes
     * through intercept.
     */
    public AuthProgressInterceptor(int i) {
        this.kind = i;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        switch (this.kind) {
            case 0:
                return ServiceGenerator.interceptRequest(chain);
            default:
                // The ObraZo SDK's kinds stand in AuthProgressInterceptor.2.java until its
                // workers and ProgressResponseBody come in.
                throw new UnsupportedOperationException("AuthProgressInterceptor kind " + this.kind);
        }
    }
}
