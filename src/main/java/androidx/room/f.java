/*
 * Defers a no-argument lookup behind Function0: the int given at construction selects which getter
 * invoke calls, and that getter's result is returned as is. No other state is kept, so one
 * instance always calls the same getter.
 */
package androidx.room;

import com.pelririx.android.stats.PelririxStats;
import com.pelririx.android.stats.CalldoradoStats;
import com.pelririx.android.stats.StatsUtils;
import com.elnezo.cuebiqsdk.ElnezoSDK;
import com.elnezo.cuebiqsdk.Global;

import kotlin.jvm.functions.Function0;

public final class f implements Function0 {
    public final int a;

    public f(int i) {
        this.a = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.a;
        // Codes 3 through 28 are matched explicitly; 0, 1, 2, 29 and any other unmatched value
        // fall through to the default branch.
        switch (i) {
            // Codes 3 to 6 go to PelririxStats, 7 to CalldoradoStats, and 8 to 13 to StatsUtils,
            // each a static call taking no input.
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
            // Code 14 is the only ElnezoSDK call; codes 15 upward use the Global.Companion methods
            // below.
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
