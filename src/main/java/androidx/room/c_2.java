/*
 * Wraps one of several one-argument actions as a Function1, chosen by the int given at
 * construction; b holds the captured value and the invoke argument supplies the rest. Both are
 * cast per branch, so a mismatched pair fails with ClassCastException when invoked.
 */
package androidx.room;

import callid.name.announcer.CNAApplication;
import callid.name.announcer.cmp.presentation.base.cmp.CMPManager;
import callid.name.announcer.cmp.presentation.splash.viewmodel.SplashUIState;
import callid.name.announcer.cmp.presentation.splash.viewmodel.State;
import callid.name.announcer.db.BlockingRoomDatabase;

import com.calldorado.Calldorado;
import com.elnezo.cuebiqsdk.Global;
import com.elnezo.cuebiqsdk.kotlinfeat.QTryKt;
import com.elnezo.cuebiqsdk.models.consent.GAID;
import com.elnezo.cuebiqsdk.storage.CacheStorage;
import com.elnezo.cuebiqsdk.storage.CacheStorageKt;
import com.elnezo.cuebiqsdk.storage.Conversion;
import com.elnezo.cuebiqsdk.usecase.init.gaid.RetrieveAndUpdateGAID;

import java.util.concurrent.ExecutorService;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableDeferred;

public final class c_2 implements Function1 {
    public final int a;
    public final Object b;

    public c_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.a;
        Object captured = this.b;
        // Only cases 2 through 9 are handled; codes 0, 1 or any other value throw
        // NoWhenBranchMatchedException.
        switch (i) {
            case 2:
                CNAApplication application = (CNAApplication) captured;
                String str = (String) obj;
                BlockingRoomDatabase blockingRoomDatabase = CNAApplication.database;
                // The application and the string argument go to Calldorado.c, and the branch
                // returns Unit, as case 3 does.
                Calldorado.c(application, str);
                return Unit.INSTANCE;
            case 3:
                ((CompletableDeferred) captured).complete((CMPManager.RequestInfoUpdateDeferredValue) obj);
                return Unit.INSTANCE;
            case 4:
                State state = (State) captured;
                ((SplashUIState) obj).getClass();
                return new SplashUIState(state);
            case 5:
                return ((Global.Companion) null).i((ExecutorService) captured, (Function0) obj);
            // Cases 6 to 9 pass the captured object and the argument to a static helper and return
            // its result.
            case 6:
                return QTryKt.b((Exception) captured, obj);
            case 7:
                return CacheStorage.b((CacheStorage) captured, obj);
            case 8:
                return CacheStorageKt.l((Conversion) captured, obj);
            case 9:
                return RetrieveAndUpdateGAID.b((RetrieveAndUpdateGAID) captured, (GAID.Available) obj);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
