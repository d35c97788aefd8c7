package androidx.compose.foundation.lazy;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.pelririx.android.stats.events.Event;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Stats table reads with a limit: 8 loads the oldest Event rows, at most limit of them.
 */
public final class d implements Function1 {
    public final int limit;
    public final int kind;

    public d(int limit, int kind) {
        this.limit = limit;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteStatement statement = ((SQLiteConnection) o).prepare(
                "SELECT id, event_name, event_id, time, cgid, optional_params FROM Event ORDER BY id LIMIT ?");
        try {
            statement.bindLong(1, limit);
            ArrayList<Event> result = new ArrayList<>();
            while (statement.step()) {
                result.add(new Event((int) statement.getLong(0), statement.getText(1), statement.getText(2),
                        statement.getLong(3), statement.getText(4), statement.isNull(5) ? null : statement.getText(5)));
            }
            return result;
        } finally {
            statement.close();
        }
    }
}
