/*
 * Creates Retrofit service implementations for the Google Maps host. Each call builds a fresh
 * OkHttp client with an AuthProgressInterceptor(0) and 30-second connect and read timeouts, then
 * wraps it in a Retrofit that converts bodies with Gson. The companion's interceptRequest is a
 * standalone interceptor body: it copies the request, forces a JSON Content-Type header and passes
 * it on.
 */
package callid.name.announcer.geofence.remote

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val BASE_URL = "https://maps.googleapis.com"
private const val timeoutRead = 30
private const val timeoutConnect = 30

private const val contentType = "Content-Type"
private const val contentTypeValue = "application/json"

/**
 * Builds the Retrofit services; every request goes through interceptRequest.
 */
class ServiceGenerator @Inject constructor() {

    /**
     * A new client and Retrofit are built on every call, so services created here share no
     * connection pool or other client state.
     */
    fun <S> createService(serviceClass: Class<S>): S {
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthProgressInterceptor(0))
            .connectTimeout(timeoutConnect.toLong(), TimeUnit.SECONDS)
            .readTimeout(timeoutRead.toLong(), TimeUnit.SECONDS)
            .build()
        // RemoteService methods take a full @Url; Retrofit uses an absolute URL as given and
        // resolves a relative one against this base.
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(serviceClass)
    }

    companion object {
        @JvmStatic
        fun interceptRequest(chain: Interceptor.Chain): Response {
            val request = chain.request().newBuilder()
                .header(contentType, contentTypeValue)
                .build()
            return chain.proceed(request)
        }
    }
}
