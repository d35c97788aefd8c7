package com.pelmelix.m2sdk.database.daos;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.pelririx.android.stats.events.SubEvent;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stats rows by order id: 10 deletes IapEvent rows, 11 loads the SubEvent rows, 12 loads the first
 * SubEvent row or null, 13 deletes SubEvent rows.
 */
public final class a_2 implements Function1 {
    public final String orderId;
    public final int kind;

    public a_2(String orderId, int kind) {
        this.orderId = orderId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        String sql;
        switch (kind) {
            case 10:
                sql = "DELETE FROM IapEvent WHERE order_id = ?";
                break;
            case 13:
                sql = "DELETE FROM SubEvent WHERE order_id = ?";
                break;
            default:
                sql = "SELECT id, order_id, renew_count FROM SubEvent WHERE order_id = ?";
        }
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindText(1, orderId);
            if (kind == 10 || kind == 13) {
                statement.step();
                return Unit.INSTANCE;
            }
            ArrayList<SubEvent> result = new ArrayList<>();
            while (statement.step()) {
                result.add(new SubEvent((int) statement.getLong(0), statement.getText(1), (int) statement.getLong(2)));
            }
            if (kind == 12) {
                return result.isEmpty() ? null : result.get(0);
            }
            return result;
        } finally {
            statement.close();
        }
    }
}
