/*
 * Stores and queries task rows through an SQLiteOpenHelper, with each TaskRecord naming its table
 * and turning a cursor row into an object. Reads open the readable database and writes open the
 * writable one on every call. Two static builders make the filters: buildWhereClause AND-joins
 * columns for queries, and buildPlaceholders OR-joins one column for deletes. Values are bound as
 * String arguments in list order, and cursors are closed through CloseableKt.closeFinally on both
 * the normal and the failing path.
 */
package com.raltatia;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

public class SqlTaskStore implements TaskStore
{


    public final SQLiteOpenHelper database;

    public SqlTaskStore(SQLiteOpenHelper dataBase) {
        database = dataBase;
    }


    /**
     * Returns count copies of column=? joined by OR: (3, "id") gives "id=? OR id=? OR id=?", (1,
     * "id") takes the shortcut to "id=?", and 0 gives an empty string.
     */
    public static String buildPlaceholders(int count, String columnName) {
        if(count != 1) {
            StringBuilder sb = new StringBuilder();
            int i = 0;
            while(i < count) {
                sb.append(columnName.concat("=?"));
                if(i >= count - 1) {
                    break;
                }

                sb.append(" OR ");
                ++i;
            }

            return sb.toString();
        }

        return columnName.concat("=?");
    }

    /**
     * AND-joins "key = ?" for each key, so ["a", "b"] gives "a = ? AND b = ?". It returns null
     * when either list is empty, which SQLiteDatabase treats as no filter. Values only feed the
     * emptiness check here and must be bound separately in the same order.
     */
    public static String buildWhereClause(List keys, List values) {
        if(keys.isEmpty() == true) {
            return null;
        }
        else if(values.isEmpty() == true) {
            return null;
        }
        else {
            int counter = 0;
            StringBuilder whereClause = new StringBuilder();
            for(Object key: keys) {
                // counter goes negative only after int overflow, which is handed to
                // CollectionsKt.throwIndexOverflow.
                if(counter < 0) CollectionsKt.throwIndexOverflow();
                whereClause.append((String)key + " = ?");
                if(counter < keys.size() - 1) {
                    whereClause.append(" AND ");
                }
                counter++;
            }
            return whereClause.toString();

        }
    }


    @Override
    public final void insertTask(TaskRecord taskRecord, ContentValues values)
    {
        SQLiteDatabase dataBase;

        dataBase = this.database.getWritableDatabase();

        // CONFLICT_REPLACE deletes any row that clashes on a unique or primary key and inserts the
        // new one in its place.
        dataBase.insertWithOnConflict(taskRecord.getTableName(),  null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public final Object findById(TaskRecord taskRecord, long taskId)
    {
        SQLiteDatabase db;
        Cursor cursor;
        Object returnObj;

        db = this.database.getReadableDatabase();


        // Looks up by the id column; only the first matching row is mapped, and null is returned
        // when none match.
        cursor = db.query(taskRecord.getTableName(), null, "id=?", new String[] { String.valueOf(taskId) }, null, null, null);

        try {
            if(cursor.moveToFirst()) {
                returnObj = taskRecord.fromCursor(cursor);
            } else {
                returnObj = null;
            }

            Unit fin = Unit.INSTANCE;
        }
        catch(Throwable localThrowable) {

            // Closes the cursor with the pending throwable, then lets that throwable propagate
            // unchanged.
            try {
                throw localThrowable;
            }
            finally {
                CloseableKt.closeFinally(cursor, localThrowable);
            }
        }

        CloseableKt.closeFinally(cursor, null);
        return returnObj;
    }

    @Override
    public final ArrayList queryTasks(TaskRecord taskRecord, List keys, List values)
    {
        String whereClause;
        ArrayList whereClauseArgs;
        ArrayList tasks;
        Cursor cursor;
        SQLiteDatabase database;

        tasks = new ArrayList();
        whereClause = SqlTaskStore.buildWhereClause(keys, values);
        whereClauseArgs = new ArrayList();

        // Bind arguments are the values in list order, one per key in the clause; they are cast to
        // String[], so a non-String value fails here.
        whereClauseArgs.addAll((Collection)values);

        database = this.database.getReadableDatabase();
        // Rows come back ordered by id, each mapped by taskRecord.
        cursor = database.query(taskRecord.getTableName(), null,whereClause, (String[])whereClauseArgs.toArray(new String[whereClauseArgs.size()]), null, null, "id");

        try {
            if(cursor.moveToFirst()) {
                do {
                    tasks.add(taskRecord.fromCursor(cursor));
                } while(cursor.moveToNext());

            }
            Unit fin = Unit.INSTANCE;

        }
        catch(Throwable localThow) {
            try {
                throw localThow;
            }
            finally {
                CloseableKt.closeFinally(cursor, localThow);
            }
        }

        CloseableKt.closeFinally(cursor, null);
        return tasks;
    }

    @Override
    public final ArrayList queryTaskNames(TaskRecord taskRecord)
    {
        ArrayList taskIds =  new ArrayList();
        TaskNameCollector collector = new TaskNameCollector(taskRecord, taskIds);
        // Empty key and value lists give a null clause, so names are read from every row.
        this.queryDistinct(taskRecord, "task_name", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), collector);
        return taskIds;
    }

    @Override
    public final ArrayList getTaskIds(TaskRecord taskRecord, List keys, List values)
    {

        ArrayList taskIds =  new ArrayList();
        TaskIdCollector collector = new TaskIdCollector(taskRecord, taskIds);
        this.queryDistinct(taskRecord, "task_id", keys, values, collector);
        return taskIds;
    }


    public final void queryDistinct(TaskRecord taskRecord, String columnName, List keys, List values, Function1 column) {
        new ArrayList();
        String[] columns=null;
        SQLiteDatabase database;
        Cursor cursor=null;
        // DISTINCT rides in the column name while the query's distinct flag stays false, so SQLite
        // runs SELECT DISTINCT task_name (or task_id) ordered by id.
        List distinctColumns = CollectionsKt.listOf("DISTINCT ".concat(columnName));
        List columnList=new ArrayList();
        columnList.addAll(distinctColumns);
        columns = (String[]) columnList.toArray(new String[columnList.size()]);
        String whereClause = SqlTaskStore.buildWhereClause(keys, values);
        List values_list = new ArrayList();
        values_list.addAll(values);
        String[] values_array = (String[])values_list.toArray(new String[values_list.size()]);
        database = this.database.getReadableDatabase();
        cursor = database.query(false, taskRecord.getTableName(), columns, whereClause, values_array, null, null,"id", null);

        // A null cursor ends the scan without calling the collector.
        if(cursor == null) return;
        try{
            if(cursor.moveToFirst()) {
                do {
                    // The collector is called once per row with the cursor on it, and must read
                    // that row before the loop moves on.
                    column.invoke(cursor);
                } while(cursor.moveToNext());
            }
            Unit fin= Unit.INSTANCE;
        }
        catch(Throwable localThrowable) {
            try {
                throw localThrowable;
            }
            finally {
                CloseableKt.closeFinally(cursor, localThrowable);
            }
        }

        CloseableKt.closeFinally(cursor, null);
    }

    @Override
    public final int deleteOlderThan(TaskRecord taskRecord, long time)
    {
        SQLiteDatabase dataBase;
        String column;
        int count;
        String[] args;

        dataBase = this.database.getWritableDatabase();

        column = taskRecord.getTableName();

        args = new String[] {String.valueOf(time)};
        // Deletes rows whose time_in_millis is below time and returns how many were removed; time
        // 1000 removes a row at 999 but keeps one at 1000.
        count = dataBase.delete(column, "time_in_millis<?", args);

        return count;
    }

    @Override
    public final int deleteWhereIn(TaskRecord taskRecord, String columnName, List values)
    {
        SQLiteDatabase dataBase;
        String column;
        int count;
        String[] args;
        ArrayList argsList;

        // With no values there is nothing to match, so 0 is returned without opening the database.
        if(values.isEmpty() == true) {
            return 0;
        }

        argsList = new ArrayList();
        argsList.addAll((Collection)values);

        args = (String[])argsList.toArray(new String[argsList.size()]);
        // An empty values list returns early above, because its clause would be empty and
        // delete() would then remove every row in the table.
        column = SqlTaskStore.buildPlaceholders(args.length, columnName);
        dataBase = this.database.getWritableDatabase();

        count = dataBase.delete(taskRecord.getTableName(), column, args);

        return count;

    }

    @Override
    public final int deleteByIds(TaskRecord taskRecord, List ids) {
        List<String> argsList;
        SQLiteDatabase database;
        String column;
        int count;
        String[] argsArray;

        if(ids.isEmpty() == true) {
            return 0;
        }

        ArrayList<String> stringIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));

        for(Object num: ids){
            // Each id must be a Number and is bound as its long value in decimal, so [5, 7] gives
            // "id=? OR id=?" with "5" and "7"; any other element throws ClassCastException.
            String current = String.valueOf(((Number)num).longValue());
            stringIds.add(current);
        }

        argsList = new ArrayList<>();
        argsList.addAll(stringIds);


        argsArray = (String[])argsList.toArray(new String[argsList.size()]);
        column = SqlTaskStore.buildPlaceholders(argsArray.length, "id");
        database = this.database.getWritableDatabase();
        count = database.delete(taskRecord.getTableName(), column, argsArray);

        return count;
    }

    @Override
    public final long updateById(TaskRecord taskRecord, ContentValues values, long id)
    {
        SQLiteDatabase dataBase;
        String[] columns;
        int count;
        String column;

        dataBase = this.database.getWritableDatabase();

        column = taskRecord.getTableName();

        columns =  new String[] {String.valueOf(id)};

        // Updates only the columns in values for the row with this id and returns the number of
        // rows changed, or 0 when no row has that id.
        count = dataBase.update(column, values, "id=?", columns);

        return count;
    }

}
