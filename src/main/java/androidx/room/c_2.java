package androidx.room;

import android.app.Application;
import android.content.Context;

import androidx.datastore.core.CorruptionException;
import androidx.sqlite.db.SupportSQLiteDatabase;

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
import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.google.firebase.sessions.SessionDataSerializer;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.CompletableDeferred;

import org.koin.android.ext.koin.a_2;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.registry.ScopeRegistry;
import org.koin.ext.KClassExtKt;

/**
 * One Function1 stands in for several lambdas. a picks the branch and b holds the captured value,
 * cast per branch, so a mismatched pairing fails with ClassCastException.
 */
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
        switch (i) {
            case 0:
                return RoomConnectionManager.a((RoomConnectionManager) captured, (SupportSQLiteDatabase) obj);
            case 1:
                return RoomDatabase.c((RoomDatabase) captured, (DatabaseConfiguration) obj);
            case 2:
                CNAApplication application = (CNAApplication) captured;
                String str = (String) obj;
                BlockingRoomDatabase blockingRoomDatabase = CNAApplication.database;
                Calldorado.c(application, str);
                return Unit.INSTANCE;
            case 3:
                ((CompletableDeferred) captured).f((CMPManager.RequestInfoUpdateDeferredValue) obj);
                return Unit.INSTANCE;
            case 4:
                State state = (State) captured;
                ((SplashUIState) obj).getClass();
                return new SplashUIState(state);
            case 5:
                return ((Global.Companion) null).i((ExecutorService) captured, (Function0) obj);
            case 6:
                return QTryKt.b((Exception) captured, obj);
            case 7:
                return CacheStorage.b((CacheStorage) captured, obj);
            case 8:
                return CacheStorageKt.l((Conversion) captured, obj);
            case 9:
                return RetrieveAndUpdateGAID.b((RetrieveAndUpdateGAID) captured, (GAID.Available) obj);
            case 10:
                return FirebaseSessionsComponent.MainModule.Companion.d((SessionDataSerializer) captured, (CorruptionException) obj);
            // Every value of a above 10 lands here, and obj must then be a Koin Module.
            default:
                Context context = (Context) captured;
                org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
                // Only an Application context gets bound under two types. Any other Context is
                // bound as Context alone, built by a_2 in mode 1.
                if (context instanceof Application) {
                    a_2 definitionFunction = new a_2(context, 0);
                    Kind kind = Kind.Singleton;
                    List otherTypes = CollectionsKt.emptyList();
                    BeanDefinition by = new BeanDefinition(Reflection.getOrCreateKotlinClass(Application.class), null, definitionFunction, kind, otherTypes);
                    SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(by);
                    module.a(singleInstanceFactory);
                    KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Context.class);
                    by.e = CollectionsKt.plus((Collection) by.e, (Object) orCreateKotlinClass);
                    String className = KClassExtKt.a(orCreateKotlinClass);
                    // Also register the Application instance under the Context type
                    String key = className + "::" + ScopeRegistry.e;
                    module.c.put(key, singleInstanceFactory);
                } else {
                    a_2 definitionFunction2 = new a_2(context, 1);
                    Kind kind2 = Kind.Singleton;
                    List otherTypes2 = CollectionsKt.emptyList();
                    module.a(new SingleInstanceFactory(new BeanDefinition(Reflection.getOrCreateKotlinClass(Context.class), null, definitionFunction2, kind2, otherTypes2)));
                }
                return Unit.INSTANCE;
        }
    }
}
