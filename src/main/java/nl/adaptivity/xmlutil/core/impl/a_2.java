package nl.adaptivity.xmlutil.core.impl;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.pelririx.android.stats.events.IapEvent;
import com.pelririx.android.stats.events.SubEvent;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Stats table reads: 12 tells whether any Event row exists, 13 loads all IapEvent rows, 14 loads
 * all SubEvent rows.
 */
public final class a_2 implements Function1 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        switch (kind) {
            case 12: {
                SQLiteStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM Event)");
                try {
                    return statement.step() && statement.getLong(0) != 0;
                } finally {
                    statement.close();
                }
            }
            case 13: {
                SQLiteStatement statement = connection.prepare("SELECT id, order_id FROM IapEvent");
                try {
                    ArrayList<IapEvent> result = new ArrayList<>();
                    while (statement.step()) {
                        result.add(new IapEvent((int) statement.getLong(0), statement.getText(1)));
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            default: {
                SQLiteStatement statement = connection.prepare("SELECT id, order_id, renew_count FROM SubEvent");
                try {
                    ArrayList<SubEvent> result = new ArrayList<>();
                    while (statement.step()) {
                        result.add(new SubEvent((int) statement.getLong(0), statement.getText(1), (int) statement.getLong(2)));
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
