/*
 * Room data-access object for the BlockingModel table, built and cached by
 * BlockingRoomDatabase_Impl, which it holds as __db for every query. Writes (insert,
 * deleteByPhoneNumbers) run as suspending calls inside a write transaction. getAll reads once and
 * blocks the caller, while observeAll returns LiveData that reruns the same query whenever the
 * invalidation tracker reports a change to BlockingModel. Each query prepares its own statement on
 * the connection Room supplies and closes it in a finally block, so a failing step or a missing
 * column still releases it.
 */
package callid.name.announcer.db;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.UrlJoiner;

public final class BlockingDAO_Impl implements BlockingDAO {
   public final BlockingRoomDatabase_Impl __db;
   public final EntityInsertAdapter<BlockingModel> __insertAdapterOfBlockingModel;

   public BlockingDAO_Impl(final BlockingRoomDatabase_Impl __db) {
      this.__db = __db;
      // Built once per DAO and reused by every insert; it binds an entity's fields to the two
      // placeholders in column order.
      this.__insertAdapterOfBlockingModel = new EntityInsertAdapter<BlockingModel>() {
         @Override
         @NonNull
         public final String createQuery() {
            // OR REPLACE turns phone_number, the table's primary key, into an upsert key:
            // inserting a number already stored replaces that row, so blocking the same number
            // twice keeps one row carrying the newer added_date.
            return "INSERT OR REPLACE INTO `BlockingModel` (`phone_number`,`added_date`) VALUES (?,?)";
         }

         @Override
         public final void bind(@NonNull SQLiteStatement statement, BlockingModel entity) {
            // A null phone number is bound as SQL NULL, which the schema's NOT NULL phone_number
            // column rejects when the insert runs.
            if (entity.phoneNumber == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, entity.phoneNumber);
            }

            statement.bindLong(2, entity.blockedAt);
         }
      };
   }

   @Override
   public Object insert(final BlockingModel blockingModel, Continuation<? super Unit> $completion) {
      // The flags ask for a writable connection (not read-only) inside a transaction; the lambda's
      // Unit result is what completes the continuation.
      return DBUtil.performSuspending(this.__db, false, true, (connection) -> {
         BlockingDAO_Impl.this.__insertAdapterOfBlockingModel.insert(connection, blockingModel);
         return Unit.INSTANCE;
      }, $completion);
   }

   @Override
   public List getAll() {
      // Rows are sorted on added_date descending, so the newest block comes first.
      String _sql = "SELECT * FROM BlockingModel ORDER BY added_date DESC";
      // Read-only and outside a transaction; the calling thread waits until the whole list is
      // built.
      return (List) DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
         final SQLiteStatement _stmt = _connection.prepare(_sql);

         try {
            // Column positions are looked up by name once, before stepping, and a missing column
            // throws instead of reading the wrong field.
            final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone_number");
            final int _columnIndexOfBlockedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "added_date");
            final List<BlockingModel> _result = new ArrayList<BlockingModel>();

            // Each step() that returns true maps one row; an empty table yields an empty list, not
            // null.
            while(_stmt.step()) {
               final BlockingModel _item =
                   new BlockingModel(_stmt.getText(_columnIndexOfPhoneNumber),
                       _stmt.getLong(_columnIndexOfBlockedAt));
               _result.add(_item);
            }

            return _result;
         } finally {
            _stmt.close();
         }
      });
   }

   @Override
   public Object deleteByPhoneNumbers(final String[] numbers,
                                      Continuation<? super Unit> $completion) {
      // Because the match uses LIKE, a % or _ inside a passed number acts as a wildcard rather
      // than a literal character.
      StringBuilder _stringBuilder = UrlJoiner.startBuilderOne("DELETE FROM BlockingModel WHERE phone_number LIKE ");
      StringUtil.appendPlaceholders(_stringBuilder, numbers.length);
      String _sql = _stringBuilder.toString();
      return DBUtil.performSuspending(this.__db, false, true, (_connection) -> {
         SQLiteStatement _stmt = _connection.prepare(_sql);
         try {
            int _argIndex = 1;
            // Numbers are bound to placeholders 1, 2, 3 and so on in array order; a null element
            // is bound as SQL NULL.
            for (String _item : numbers) {
               if (_item == null) {
                  _stmt.bindNull(_argIndex);
               } else {
                  _stmt.bindText(_argIndex, _item);
               }

               ++_argIndex;
            }

            // A single step() executes the DELETE; it produces no rows to read.
            _stmt.step();
            return Unit.INSTANCE;
         } finally {
            _stmt.close();
         }
      }, $completion);
   }

   @Override
   public LiveData observeAll() {
      String _sql = "SELECT * FROM BlockingModel ORDER BY added_date DESC";
      // The LiveData watches only BlockingModel: an insert or delete on that table invalidates it
      // and reruns the query below, delivering a freshly built list.
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"BlockingModel"}, false, (_connection) -> {
         SQLiteStatement _stmt = _connection.prepare(_sql);

         try {
            int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                "phone_number");
            int _columnIndexOfBlockedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "added_date");
            List<BlockingModel> _result = new ArrayList<BlockingModel>();

            while(_stmt.step()) {
               BlockingModel _item = new BlockingModel(_stmt.getText(_columnIndexOfPhoneNumber),
                   _stmt.getLong(_columnIndexOfBlockedAt));
               _result.add(_item);
            }

            return _result;
         } finally {
            _stmt.close();
         }
      });
   }
}
