/*
 * Turns one-argument callbacks into calls on static helpers, with the helper picked by the kind
 * fixed at construction. The owner and payload fields hold captured values whose types depend on
 * the kind. invoke casts them, along with its own argument, before forwarding, so a kind paired
 * with the wrong values fails with ClassCastException. Kind 5 is handled inline: it records an
 * advertising-ID result in the configuration and may notify a referral listener. Kinds 11 and the
 * default expect a SQLiteConnection as the argument.
 */
package androidx.work.impl.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.sqlite.SQLiteConnection;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.configs.AdConfig;
import com.calldorado.configs.Configs;
import com.calldorado.util.CampaignUtil;
import com.elnezo.cuebiqsdk.Contextual;
import com.elnezo.cuebiqsdk.kotlinfeat.QTry;
import com.elnezo.cuebiqsdk.models.SDKStatus;
import com.elnezo.cuebiqsdk.parsing.JsonParser;
import com.elnezo.cuebiqsdk.storage.CacheStorage;
import com.elnezo.cuebiqsdk.storage.CacheStorageKt;
import com.elnezo.cuebiqsdk.storage.accessor.SDKStatusAccessor;
import com.elnezo.cuebiqsdk.storage.accessor.SDKStatusAccessorKt;
import com.elnezo.cuebiqsdk.utils.logger.TestModeLogger;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.pelmelix.m2sdk.database.daos.CounterDao_Impl;
import com.pelmelix.m2sdk.database.entities.CounterInt;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.LogAppender;

public final class DaoOperationFunction implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DaoOperationFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.payload;
        Object obj3 = this.owner;
        // Any kind outside 5 through 11 takes the default branch, including kinds below 5.
        switch (i) {
            case 5:
                Configs configs = (Configs) obj3;
                CampaignUtil.ReferralListener referralListener = (CampaignUtil.ReferralListener) obj2;
                AdvertisingIdClient.Info result = (AdvertisingIdClient.Info) obj;
                ReentrantLock reentrantLock = CampaignUtil.a;
                // A null result means no advertising info was obtained, so the stored
                // configuration is left unchanged and only a log line is written.
                if (result != null) {
                    AdConfig f = configs.f();
                    String id = result.getId();
                    // The assignment stores the id in the AdConfig field j and passes the same
                    // value to be written under "advertisingID", so the log below reads back what
                    // was just saved.
                    f.c("advertisingID", f.j = id, true, false);
                    // The stored flag is the negation of the limit-tracking setting, so true means
                    // tracking is allowed.
                    configs.f().c("advertisingON", !result.isLimitAdTrackingEnabled(), true, true);
                    ALog aLog = ALog.INSTANCE;
                    aLog.v("CampaignUtil", "getAdvertisingID = " + configs.f().j);
                    aLog.v("CampaignUtil", "getAdvertisingON = " + configs.f().a.getBoolean("advertisingON", false));
                } else {
                    ALog.INSTANCE.v("CampaignUtil", "AdvertisingIdClient.Info = null");
                }
                ALog aLog2 = ALog.INSTANCE;
                LogAppender.appendAndDebug(new StringBuilder("cfg.getGooglePlayReferral() = "), configs.b().R, aLog2, "CampaignUtil");
                // The listener fires only when one was supplied and the stored referral string is
                // non-empty; both null and "" skip the callback.
                if (referralListener != null && !TextUtils.isEmpty(configs.b().R)) {
                    String str = configs.b().R;
                    referralListener.a();
                }
                return null;
            case 6:
                return ((Contextual.Companion) null).y((TestModeLogger) obj3, (Context) obj2, (Long) obj);
            case 7:
                return QTry.d((Function1) obj3, (Function1) obj2, obj);
            case 8:
                return CacheStorage.c((CacheStorage) obj3, obj2, (Unit) obj);
            case 9:
                return CacheStorageKt.k((JsonParser) obj3, (Class) obj2, (String) obj);
            case 10:
                return SDKStatusAccessorKt.a((SDKStatusAccessor) obj3, (Function1) obj2, (SDKStatus) obj);
            case 11:
                return CounterDao_Impl.x((String) obj3, (String) obj2, (SQLiteConnection) obj);
            // Every kind not matched above lands here, so its captured owner must be a
            // CounterDao_Impl and its payload a CounterInt.
            default:
                return CounterDao_Impl.l((CounterDao_Impl) obj3, (CounterInt) obj2, (SQLiteConnection) obj);
        }
    }
}
