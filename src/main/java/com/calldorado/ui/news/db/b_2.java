package com.calldorado.ui.news.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Statement blocks run on a Room connection. 5 binds each string of the list in order and runs the
 * statement.
 */
public final class b_2 implements Function1 {
    public final String sql;
    public final int kind;
    public final Object arg;

    public b_2(String sql, int kind, Object arg) {
        this.sql = sql;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteStatement statement = ((SQLiteConnection) o).prepare(sql);
        try {
            int index = 1;
            for (Object value : (List) arg) {
                statement.bindText(index++, (String) value);
            }
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
