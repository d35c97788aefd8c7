package androidx.room;

import androidx.sqlite.SQLiteConnection;

import com.elnezo.cuebiqsdk.kotlinfeat.QTry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * For a of 0 the argument is a connection for RoomDatabase.a. Every other value treats it as an
 * Exception for QTry.b.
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
        int i = this.a;
        Function0 function0 = this.b;
        switch (i) {
            case 0:
                return RoomDatabase.a(function0, (SQLiteConnection) obj);
            default:
                return QTry.b(function0, (Exception) obj);
        }
    }
}
