package androidx.room;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.pelririx.android.stats.PelririxStats;
import com.pelririx.android.stats.CalldoradoStats;
import com.pelririx.android.stats.StatsUtils;
import com.elnezo.cuebiqsdk.ElnezoSDK;
import com.elnezo.cuebiqsdk.Global;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

/**
 * This Function0 captures no state, so a alone decides what is returned.
 */
public final class f implements Function0 {
    public final int a;

    public f(int i) {
        this.a = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.a;
        switch (i) {
            case 0:
                return TriggerBasedInvalidationTracker.d();
            // Looks up the hidden getThreadSession method by reflection. Any failure, including
            // access denial, yields null instead of throwing.
            case 1:
                String[] ignored = FrameworkSQLiteDatabase.b;
                try {
                    // A null parameter-type array asks for the no-argument overload.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable unused) {
                    return null;
                }
            // Resolves a method on the session's return type. If the session method held in
            // FrameworkSQLiteDatabase.d is null, or any reflective step throws, null is returned.
            case 2:
                try {
                    Method sessionMethod = (Method) FrameworkSQLiteDatabase.d.getValue();
                    if (sessionMethod != null) {
                        Class<?> returnType = sessionMethod.getReturnType();
                        if (returnType != null) {
                            // The parameter types must match exactly: int, listener, int, signal.
                            // getDeclaredMethod finds no overload by widening or boxing.
                            return returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                        return null;
                    }
                    return null;
                } catch (Throwable unused2) {
                    return null;
                }
            // Cases 3 to 13 forward to static getters with no arguments.
            case 3:
                return PelririxStats.m();
            case 4:
                return PelririxStats.a();
            case 5:
                return PelririxStats.g();
            case 6:
                return PelririxStats.k();
            case 7:
                return CalldoradoStats.a();
            case 8:
                return StatsUtils.A();
            case 9:
                return StatsUtils.g();
            case 10:
                return StatsUtils.v();
            case 11:
                return StatsUtils.c();
            case 12:
                return StatsUtils.F();
            case 13:
                return StatsUtils.y();
            case 14:
                return ElnezoSDK.d();
            case 15:
                return ((Global.Companion) null).c();
            case 16:
                return ((Global.Companion) null).t();
            case 17:
                return ((Global.Companion) null).a();
            case 18:
                return ((Global.Companion) null).f();
            case 19:
                return ((Global.Companion) null).d();
            case 20:
                return ((Global.Companion) null).l();
            case 21:
                return ((Global.Companion) null).v();
            case 22:
                return ((Global.Companion) null).e();
            case 23:
                return ((Global.Companion) null).h();
            case 24:
                return ((Global.Companion) null).m();
            case 25:
                return ((Global.Companion) null).g();
            case 26:
                return ((Global.Companion) null).q();
            case 27:
                return ((Global.Companion) null).o();
            case 28:
                return ((Global.Companion) null).p();
            default:
                return ((Global.Companion) null).r();
        }
    }
}
