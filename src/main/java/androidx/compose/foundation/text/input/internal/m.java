package androidx.compose.foundation.text.input.internal;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stats row updates: 5 sets renew_count of the SubEvent rows of an order.
 */
public final class m implements Function1 {
    public final int count;
    public final String orderId;
    public final int kind;

    public m(int count, String orderId, int kind) {
        this.count = count;
        this.orderId = orderId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteStatement statement = ((SQLiteConnection) o).prepare("UPDATE SubEvent SET renew_count = ? WHERE order_id = ?");
        try {
            statement.bindLong(1, count);
            statement.bindText(2, orderId);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
