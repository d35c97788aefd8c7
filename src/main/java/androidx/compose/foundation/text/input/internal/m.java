package androidx.compose.foundation.text.input.internal;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets renew_count on every SubEvent row of one order; c (5) names the statement.
 */
public final class m implements Function1 {
    public final int a;
    public final String b;
    public final int c;

    public m(int renewCount, String orderId, int kind) {
        this.a = renewCount;
        this.b = orderId;
        this.c = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare("UPDATE SubEvent SET renew_count = ? WHERE order_id = ?");
        try {
            statement.bindLong(1, this.a);
            statement.bindText(2, this.b);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
