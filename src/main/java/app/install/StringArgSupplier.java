/*
 * Produces a value from one stored string, chosen by a fixed selector. Most branches build log or
 * status messages by joining a label with the string. One builds a navigation deep link from the
 * string, and many forward the string to helper methods elsewhere and return their result. Both
 * fields are set once in the constructor, so repeated invokes on an instance always take the same
 * branch with the same input.
 */
package app.install;

import androidx.navigation.NavDeepLink;

import com.pelririx.android.stats.StatsUtils;
import com.pelririx.android.stats.FetchClientIdCoroutine;
import com.pelririx.android.stats.workers.ConfigDispatchWorker;
import com.elnezo.cuebiqsdk.storage.SharedPreferenceAccessorKt;
import com.elnezo.cuebiqsdk.usecase.init.migration.DirtyMigration;
import com.pelmelix.m2sdk.U2;
import com.pelmelix.m2sdk.business.models.NetworkInfoSnapshot;
import com.pelmelix.m2sdk.i;

import kotlin.jvm.functions.Function0;

import unnamed.UrlJoiner;

public final class StringArgSupplier implements Function0 {
    /**
     * Selects the branch; 0 through 22 have their own case, and every other value, negative ones
     * included, gets the default "setting user flow" message.
     */
    public final int selector;
    public final String value;

    /**
     * The string comes first and the selector second, the reverse of the field order; the string
     * is stored as given, null included.
     */
    public StringArgSupplier(String str, int selector) {
        this.selector = selector;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        int index = this.selector;
        String str = this.value;
        switch (index) {
            case 0:
                // String.concat throws NullPointerException on a null argument, so this branch and
                // the other concat branches need a non-null value; for a value of "X" the result
                // is the label followed directly by X.
                return "onInstallReferrerSetupFinished: ".concat(str);
            case 1:
                return UrlJoiner.joinThree("Permission ", str, " not declared in the manifest. Skipping it");
            case 2:
                NavDeepLink.Builder builder = new NavDeepLink.Builder();
                // Only the builder's a is set from the string; b and c keep whatever the fresh
                // builder starts with.
                builder.a = str;
                return new NavDeepLink(builder.a, builder.b, builder.c);
            case 3:
                // Selectors 3 through 18 pass the string to an outside helper and return its
                // result unchanged.
                return StatsUtils.describeSavingFlow(str);
            case 4:
                return StatsUtils.describeUserFlowReceived(str);
            case 5:
                return FetchClientIdCoroutine.logClientId(str);
            case 6:
                return ConfigDispatchWorker.buildReferralLogMessage(str);
            case 7:
                return ConfigDispatchWorker.buildAdvertisingIdLogMessage(str);
            case 8:
                return SharedPreferenceAccessorKt.g(str);
            case 9:
                return SharedPreferenceAccessorKt.d(str);
            case 10:
                return DirtyMigration.f(str);
            case 11:
                return U2.b(str);
            case 12:
                return U2.c(str);
            case 13:
                return NetworkInfoSnapshot.e(str);
            case 14:
                return NetworkInfoSnapshot.i(str);
            case 15:
                return NetworkInfoSnapshot.b(str);
            case 16:
                return NetworkInfoSnapshot.k(str);
            case 17:
                return i.a(str);
            case 18:
                return i.b(str);
            case 19:
                return "on config response: decompressed and decrypted config response = ".concat(str);
            case 20:
                return UrlJoiner.concatTwo("requestAdvertiserId: saved advid is ", str);
            case 21:
                return UrlJoiner.concatTwo("stat request: encrypted and compressed = ", str);
            case 22:
                return "returning user flow = ".concat(str);
            default:
                return "setting user flow = ".concat(str);
        }
    }
}
