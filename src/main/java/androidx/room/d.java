package androidx.room;

import com.elnezo.cuebiqsdk.kotlinfeat.QTry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Treats the argument as an Exception for QTry.b, whatever a holds.
 */
public final class d implements Function1 {
    public final int a;
    public final Function0 b;

    public d(Function0 function0, int i) {
        this.a = i;
        this.b = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Function0 function0 = this.b;
        return QTry.b(function0, (Exception) obj);
    }
}
