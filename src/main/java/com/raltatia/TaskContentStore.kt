/*
 * Stores and reads task rows through an Android ContentProvider. Each operation builds a URI from
 * the TaskRecord, runs inside withProviderClient, and maps cursor rows back with the record's own
 * fromCursor and extract methods. Filters use bound ? arguments from buildWhereClause, while the
 * IN-list deletes put their values into the SQL text itself. Exceptions are swallowed, so callers
 * get empty lists, null or zero instead of errors.
 */
package com.raltatia

import android.content.ContentProviderClient
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import android.net.Uri

class TaskContentStore(
    private val resolver: ContentResolver,
    private val uriBuilder: TaskUriBuilder,
    private val apiLevelCheck: ApiLevelCheck,
    private val errorLogger: ErrorLogger
) : TaskStore {

    /**
     * The insert result is discarded, and a missing client or a caught exception fails with no
     * signal to the caller.
     */
    override fun insertTask(task: TaskRecord, cvs: ContentValues) {
        val uri = uriBuilder.buildUri(task)

        resolver.withProviderClient(uri) {
            it?.insert(uri, cvs)
        }
    }

    override fun queryTasks(
        task: TaskRecord,
        selectionColumn: List<String>,
        selectionArgs: List<String>
    ): ArrayList<TaskRecord> {
        val responseList = arrayListOf<TaskRecord>()

        val uri = uriBuilder.buildUri(task)
        // Null when either list is empty, so the provider receives no filter at all.
        val selection = buildWhereClause(selectionColumn, selectionArgs)
        val selectionArgsArray = selectionArgs.toTypedArray()

        resolver.withProviderClient(uri) {
            it?.query(uri, null, selection, selectionArgsArray, null)?.use {
                while (it.moveToNext()) {
                    // Rows that fromCursor cannot map (null) are skipped rather than ending the
                    // loop.
                    task.fromCursor(it)?.let {
                        responseList.add(it)
                    }
                }
            }
        }

        return responseList
    }

    override fun queryTaskNames(task: TaskRecord): ArrayList<String> {
        val responseList = arrayListOf<String>()

        resolver.queryDistinctColumn(task, "task_name") { cursor ->
            while (cursor.moveToNext()) {
                task.extractNames(cursor)?.let {
                    responseList.add(it)
                }
            }
        }

        return responseList
    }

    public override fun getTaskIds(task: TaskRecord, selectionStr: List<String>, selectionArgs: List<String>): ArrayList<Any?> {
        val idList = arrayListOf<Any?>()
        resolver.queryDistinctColumn(task, "task_id", selectionStr, selectionArgs) { cursor ->
            while (cursor.moveToNext()) {
                idList.add(task.extractTaskId(cursor))
            }
        }
        return idList
    }

    public override fun updateById(task: TaskRecord, cvs: ContentValues, id: Long): Long {
        val uri = uriBuilder.buildUri(task)

        // Returns the updated row count widened to Long, so 3 rows give 3L; a null client or a
        // caught exception gives 0L.
        return resolver.withProviderClient(uri) {
            it?.update(
                uri,
                cvs,
                "id=?",
                arrayOf(id.toString())
            )?.toLong() ?: 0L
        } ?: 0L
    }

    override fun deleteOlderThan(task: TaskRecord, timeInMillis: Long): Int {
        val uri = uriBuilder.buildUri(task)

        return resolver.withProviderClient(uri) {
            // The comparison is strict, so a row whose time_in_millis equals the cutoff is kept;
            // returns the deleted count, or 0 on failure.
            it?.delete(uri, "time_in_millis<?", arrayOf(timeInMillis.toString()))
        } ?: 0
    }

    /**
     * Runs block with a client for uri and frees it in finally; the client passed may be null, and
     * any exception turns the result into null.
     */
    private fun <T> ContentResolver.withProviderClient(uri: Uri, block: (ContentProviderClient?) -> T): T? {
        var client: ContentProviderClient? = null
        return try {
            client = acquireContentProviderClient(uri)
            block(client)
        } catch (e: Exception) {
            // Failures are swallowed and reported as a null result
            null
        } finally {
            if (client != null) {
                // The ApiLevelCheck answer picks close or release; neither runs when no client was
                // acquired.
                if (apiLevelCheck.canCloseClient()) {
                    client.close()
                } else {
                    client.release()
                }
            }
        }
    }

    /**
     * Queries one column with DISTINCT in the projection and runs block inside use, so the cursor
     * is closed once block returns and must not be kept; on failure block never runs.
     */
    fun ContentResolver.queryDistinctColumn(
        task: TaskRecord,
        column: String,
        selectionString: List<String> = emptyList(),
        selectionArgs: List<String> = emptyList(),
        block: (Cursor) -> Unit) {

        val result = arrayListOf<Any?>()
        val uri = uriBuilder.buildUri(task)

        val projectionObject = listOf("DISTINCT $column").toTypedArray()

        val selection = buildWhereClause(selectionString, selectionArgs)
        val selectionArgsArray = selectionArgs.toTypedArray()
        withProviderClient(uri) {
            it?.query(uri, projectionObject, selection, selectionArgsArray, null)?.use(block)
        }
    }

    override fun deleteByIds(task: TaskRecord, ids: List<*>): Int {
        // buildInClause reads the first element, so an empty list must return 0 here before it is
        // called.
        if (ids.isNotEmpty()) {
            val uri = uriBuilder.buildUri(task)
            return resolver.withProviderClient(uri) {
                it?.delete(uri, buildInClause("id", ids), null)
            } ?: 0
        }

        return 0
    }

    override fun deleteWhereIn(task: TaskRecord, columnName: String, conditionList: List<*>): Int {
        if (conditionList.isNotEmpty()) {
            val uri = uriBuilder.buildUri(task)

            return resolver.withProviderClient(uri) {
                it?.delete(uri, buildInClause(columnName, conditionList), null)
            } ?: 0
        }

        return 0
    }

    /**
     * The type of the first element alone decides quoting for the whole list: strings ["a","b"]
     * give name IN ('a', 'b') via QUOTER, while ids [1, 2] give id IN (1, 2).
     */
    private fun buildInClause(columnName: String, conditionList: List<*>): String = if (conditionList[0] is String) {
        conditionList.joinToString(postfix = ")", prefix = "$columnName IN (", transform = QuoteTransform.QUOTER)
    } else {
        // Non-string values (such as numeric ids) are left unquoted
        conditionList.joinToString(postfix = ")", prefix = "$columnName IN (")
    }

    override fun findById(task: TaskRecord, id: Long): TaskRecord? {

        val uri = uriBuilder.buildUri(task)
        var result: TaskRecord? = null

        resolver.withProviderClient(uri) {
            it?.query(uri, null, "id=?", arrayOf(id.toString()), null)?.use {
                // Only the first matching row is mapped; result stays null when no row matches,
                // the query fails or fromCursor returns null.
                if (it.moveToFirst()) {
                    result = task.fromCursor(it)
                }
            }
        }

        return result
    }

    private inline fun buildWhereClause(selectionString: List<String>, selectionArgs: List<String>): String? {

        if (selectionString.isEmpty() || selectionArgs.isEmpty()) {
            return null
        }

        // Checks whether selectionString names more than one distinct column:
        // if so, the conditions are joined with AND, otherwise with OR
        val isDifferentColums = selectionString.any{ it != selectionString[0] }

        // Columns [name, name] yield "name = ? OR name = ?", while [name, type] yield "name = ?
        // AND type = ?"; the placeholders are bound in order from selectionArgs.
        return with(StringBuilder()) {
            selectionString.forEachIndexed { i, it ->
                append("$it = ?")
                if (i < selectionString.size - 1) {
                    if(isDifferentColums)
                        append(" AND ")
                    else
                        append(" OR ")
                }
            }

            toString()
        }
    }

    class QuoteTransform : (Any?) -> CharSequence {
        /**
         * sqlEscapeString wraps the text in single quotes and doubles inner quotes, so it's
         * becomes 'it''s', and a null element becomes 'null'.
         */
        override operator fun invoke(input: Any?) = DatabaseUtils.sqlEscapeString(input.toString())

        companion object {
            val QUOTER = QuoteTransform()
        }
    }
}
