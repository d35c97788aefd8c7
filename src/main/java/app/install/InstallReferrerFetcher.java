package app.install;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import com.pelririx.android.stats.StatsUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;


public final class InstallReferrerFetcher {
    public static int state;

    public InstallReferrerFetcher() {
    }

    /**
     * Fetch the Google Play Install Referrer asynchronously.
     * Result is delivered via callback.
     *
     * @param context   Application or Activity context
     * @param onFetched receives the install referrer string
     */
    public final void fetchReferrer(Context context, Function1<? super String, Unit> onFetched) {
        // A non-blank cached referrer ends the call here, so the callback runs synchronously on
        // the caller's thread. A null, empty or whitespace-only value counts as a miss and goes on
        // to query the referrer service.
        String cachedReferrer = StatsUtils.INSTANCE.prefs(
                context).getPrefs().getString("install_referer", null);

        /* Check if the refer is available in the cache */
        if (cachedReferrer != null && !StringsKt.isBlank(cachedReferrer)) {
            onFetched.invoke(cachedReferrer);
            return;
        }

        // A new client is built on every cache miss and handed to the listener together with the
        // context, callback and this fetcher.
        final InstallReferrerClient referrerClient =
                InstallReferrerClient.newBuilder(context).build();

        /* Query the referrer service; the listener gets its answer */
        new InstallReferrerFetch(referrerClient, context, onFetched, this).start();
    }

    public InstallReferrerFetcher(int variant) {
    }
}
