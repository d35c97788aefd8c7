package nl.adaptivity.xmlutil.core.impl;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.pelririx.android.stats.events.IapEvent;
import com.pelririx.android.stats.events.SubEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Read queries of the stats database: 12 tells whether any Event is stored, 13 loads every
 * IapEvent and any other value loads every SubEvent.
 */
public final class a_2 implements Function1 {
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (this.a) {
            case 12: {
                SQLiteStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM Event)");
                try {
                    return statement.step() && statement.getLong(0) != 0;
                } finally {
                    statement.close();
                }
            }
            case 13: {
                SQLiteStatement statement = connection.prepare("SELECT * FROM IapEvent");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int orderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order_id");
                    List<IapEvent> events = new ArrayList<>();
                    while (statement.step()) {
                        events.add(new IapEvent((int) statement.getLong(idIndex), statement.getText(orderIdIndex)));
                    }
                    return events;
                } finally {
                    statement.close();
                }
            }
            default: {
                SQLiteStatement statement = connection.prepare("SELECT * FROM SubEvent");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int orderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order_id");
                    int renewCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "renew_count");
                    List<SubEvent> events = new ArrayList<>();
                    while (statement.step()) {
                        events.add(new SubEvent((int) statement.getLong(idIndex), statement.getText(orderIdIndex),
                                (int) statement.getLong(renewCountIndex)));
                    }
                    return events;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
