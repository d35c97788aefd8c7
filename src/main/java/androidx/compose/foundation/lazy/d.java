package androidx.compose.foundation.lazy;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.pelririx.android.stats.events.Event;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Loads at most b Event rows; a (8) names the query.
 */
public final class d implements Function1 {
    public final int a;
    public final int b;

    public d(int limit, int kind) {
        this.a = kind;
        this.b = limit;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM Event LIMIT ?");
        try {
            statement.bindLong(1, this.b);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_name");
            int eventIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_id");
            int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
            int cgidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cgid");
            int paramsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "optional_params");
            List<Event> events = new ArrayList<>();
            while (statement.step()) {
                events.add(new Event((int) statement.getLong(idIndex), statement.getText(nameIndex),
                        statement.getText(eventIdIndex), statement.getLong(timeIndex), statement.getText(cgidIndex),
                        statement.isNull(paramsIndex) ? null : statement.getText(paramsIndex)));
            }
            return events;
        } finally {
            statement.close();
        }
    }
}
