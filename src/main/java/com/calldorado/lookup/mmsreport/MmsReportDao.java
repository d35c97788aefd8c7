/*
 * Stores and loads MmsReport rows of the mms_report table through Room, with each method acting on
 * the RoomDatabase passed to the constructor. Writes go through one of the adapters built in the
 * constructor and run inside a transaction. That transaction is committed only when the statement
 * returns normally, and any shared statement taken from an adapter is released afterwards. Reads
 * run one of three SQL queries: a LIMIT scan, a search for the closest app_dau, and a lookup by
 * app_alarm_max. Each cursor row becomes an MmsReport with a record id, a timestamp and twelve
 * nested objects, each null when all its columns are NULL. Most transaction wrappers at the end
 * reuse these reads.
 */
package com.calldorado.lookup.mmsreport;

import android.database.Cursor;

import androidx.compose.ui.input.key.a_2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.data.AppConfig;
import com.calldorado.lookup.data.ReportImageInfo;
import com.calldorado.lookup.data.cache.CacheEntry;
import com.calldorado.lookup.data.cache.entity.MmsReport;
import com.calldorado.lookup.contact.ReportContact;
import com.calldorado.lookup.contact.model.flag.analytics.AnalyticsData;
import com.calldorado.lookup.config.SyncConfig;
import com.calldorado.lookup.core.util.ExtendedData;
import com.calldorado.lookup.codec.bearer.BearerData;
import com.calldorado.lookup.codec.flags.ReportSingleMsg;
import com.calldorado.lookup.config3.ConfigFlags;
import com.calldorado.lookup.config.toggle.BoolFlag;
import com.calldorado.lookup.storage2.AbstractRecordLookup;
import com.calldorado.lookup.core4.TimedRecord;
import com.calldorado.lookup.report.settings.ReportRptSettings;
import com.calldorado.lookup.report.settings.reader.model.ReaderData;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access object for the mms_report table. It holds no state beyond the database and
 * adapter references set in the constructor, so concurrent callers share only those. The three
 * read methods each carry their own copy of the same 111-column row mapping, so a schema change
 * has to be applied to all three in the same way.
 */
public final class MmsReportDao extends AbstractRecordLookup {
    /**
     * Database that every query, compiled statement and transaction in this class goes through.
     * Suppose a method here is called while another method's transaction is open on the same
     * thread. Its beginTransaction then nests inside that open transaction instead of starting an
     * independent one.
     */
    public final RoomDatabase db;

    /**
     * Adapter used by insertStamp and insertAll; it reports the row ids of the rows it writes, and
     * those methods pass the ids back unchanged.
     */
    public final ReportInsertAdapter insertAdapter;

    /**
     * Second insert adapter, used by insertOrReplaceStamp and insertAllOrReplace. How it differs
     * from insertAdapter lies in the statement it compiles, so conflict handling for those two
     * methods is decided there and not in this class.
     */
    public final ReportListInsertAdapter listInsertAdapter;

    /**
     * Update adapter behind updateStamp; its handle call reports how many rows it changed, and
     * updateStamp returns that count.
     */
    public final ReportUpdateAdapter updateAdapter;

    /**
     * Shared delete statement with a single bound parameter, the id. deleteById acquires it, binds
     * index 1 and releases it again so later calls can reuse the same compiled statement.
     */
    public final ReportDeleteAdapter deleteAdapter;

    /**
     * Shared statement run by deleteAll with no bound parameters. It is acquired and released
     * around each call in the same way as deleteAdapter.
     */
    public final ReportClearAdapter clearAdapter;

    /**
     * Takes the concrete generated database and keeps it as a RoomDatabase. Every adapter is
     * created against that same instance, so their statements compile on the database the queries
     * here read from.
     */
    public MmsReportDao(ReminderDb_Impl __db) {
        this.db = __db;
        this.insertAdapter = new ReportInsertAdapter(__db);
        this.listInsertAdapter = new ReportListInsertAdapter(__db);
        new ReportInsertOrReplaceAdapter(__db);
        this.updateAdapter = new ReportUpdateAdapter(__db);
        new ReportUpdateAllAdapter(__db);
        this.deleteAdapter = new ReportDeleteAdapter(__db);
        new ReportUnusedAdapter(__db);
        this.clearAdapter = new ReportClearAdapter(__db);
    }

    /**
     * Inserts one record through insertAdapter and returns the row id it reports. The TimedRecord
     * parameter is cast to MmsReport before anything runs, so any other subtype fails with
     * ClassCastException and the database is not touched.
     */
    @Override
    public final long insertStamp(TimedRecord urlCache) {
        MmsReport mmsReport = (MmsReport) urlCache;
        // Room throws here if the current thread is inside a coroutine-based suspending
        // transaction, because this blocking call would run outside that transaction's connection.
        // The same guard opens most of the write and read methods below.
        db.assertNotSuspendingTransaction();
        // The transaction opens only after the cast and the guard, so a failing cast or guard
        // leaves no transaction to clean up. If the caller already holds one, this call nests
        // inside it.
        db.beginTransaction();
        try {
            // The insert and the id retrieval both happen inside the transaction. An exception
            // from the adapter therefore skips setTransactionSuccessful, and the finally block
            // rolls the insert back.
            long id = this.insertAdapter.insertAndReturnId(mmsReport);
            // Marks the work for commit. Calling endTransaction without this step rolls back, and
            // in a nested transaction it makes the outer transaction roll back as well.
            db.setTransactionSuccessful();
            return id;
        } finally {
            // Runs on both the normal and the exception path, so the transaction is always closed.
            // The id has already been captured before this runs.
            db.endTransaction();
        }
    }

    /**
     * Inserts a whole list in one transaction. Either every element is written, or, if the adapter
     * throws part way, none of the rows is kept. The result is the adapter's list of row ids, one
     * per element in input order.
     */
    @Override
    public final List insertAll(List list) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // An empty list gives an empty id list and a committed transaction that changed
            // nothing.
            List ids = this.insertAdapter.insertAndReturnIdsList(list);
            db.setTransactionSuccessful();
            return ids;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns up to limit rows of mms_report as MmsReport objects, in whatever order SQLite scans
     * them, because the query has no ORDER BY. It starts no transaction of its own;
     * getFirstWithKey and loadLimited wrap it in one. An empty table or a limit of 0 gives an
     * empty list, not null.
     */
    @Override
    public final List selectLimit(int limit) {
        // Takes a query object from Room's shared pool for one-argument queries. It must go back
        // through release in the finally block once the cursor is closed, and it must not be used
        // after that.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM mms_report LIMIT ?", 1);
        // Binds the int as a SQLite integer for the LIMIT placeholder. SQLite treats a negative
        // LIMIT as no upper bound, so selectLimit(-1) returns every row while selectLimit(0)
        // returns none.
        acquire.bindLong(1, limit);
        this.db.assertNotSuspendingTransaction();
        // Runs the query with no cancellation signal and without copying the cursor. The returned
        // cursor stays live and must be closed in the finally block.
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            // Each index is resolved by name once, before the loop. CursorUtil throws
            // IllegalArgumentException for a missing column, so a table lacking any of the 111
            // columns fails here before a single row is read. The first two columns become the
            // record id and the timestamp.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "app_alarm_max");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "app_dau");
            // Columns are grouped by prefix, one group per nested object. These two fill
            // ReportContact, the next one fills BoolFlag and the next four fill ReaderData. The
            // order inside each group must match the constructor arguments used below.
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "photoabbreviate");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "photoabovesaid");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "parceldrop_table_if_exists_messages");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "readerdrop_table_if_exists_messages");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "readeraccepted");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "readerextra");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "readererror");
            // Eleven columns for ReportSingleMsg, listed in the order of its constructor
            // arguments. A new column here also has to join the all-NULL test for that object
            // further down.
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "single_msgdrop_table_if_exists_messages");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "single_msgaddr");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "single_msgalarm");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "single_msgalarm_msg");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "single_msgfence");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "single_msghelper");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "single_msginput");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "single_msglanguage");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "single_msgmsg_imgage");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "single_msgimpetuoso");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "single_msgappId");
            // The 24 columns up to rptdecrypt make up ReportRptSettings, the largest group in the
            // row.
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "rptdrop_table_if_exists_messages");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "rpterror");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "rptexcision");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "rptcapture");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "rptconversation");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "rptconversations");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "rptdaily");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "rptdisplay");
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "rptdistance");
            int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "rptdownloaded");
            int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "rptelemental_rpt");
            int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "rptembolden");
            int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "rptendnote");
            int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "rptenigma");
            int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "rptexegete");
            int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query, "rptfinished");
            int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query, "rptfire_off");
            int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query, "rptlocked");
            int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query, "rptpermission");
            int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query, "rptexplicit");
            int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(query, "rptis_blocked");
            int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(query, "rptposition");
            int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(query, "rptpositive");
            int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(query, "rptdecrypt");
            // Fourteen columns for BearerData come next, then seven for SyncConfig and three for
            // ConfigFlags.
            int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(query, "bearerdrop_table_if_exists_messages");
            int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(query, "bearerbeam");
            int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(query, "bearerbearer_identifier");
            int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(query, "bearercablegram");
            int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(query, "bearerbearer_meta");
            int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(query, "bearercontains_meta");
            int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(query, "bearerbiliteral");
            int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(query, "bearerblackberry");
            int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(query, "bearerblink");
            int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(query, "bearerblock");
            int columnIndexOrThrow55 = CursorUtil.getColumnIndexOrThrow(query, "bearerbook");
            int columnIndexOrThrow56 = CursorUtil.getColumnIndexOrThrow(query, "bearerbox");
            int columnIndexOrThrow57 = CursorUtil.getColumnIndexOrThrow(query, "bearerepexegesis");
            int columnIndexOrThrow58 = CursorUtil.getColumnIndexOrThrow(query, "bearerfigurative");
            int columnIndexOrThrow59 = CursorUtil.getColumnIndexOrThrow(query, "supportdrop_table_if_exists_messages");
            int columnIndexOrThrow60 = CursorUtil.getColumnIndexOrThrow(query, "supportcalendar");
            int columnIndexOrThrow61 = CursorUtil.getColumnIndexOrThrow(query, "supportresources");
            int columnIndexOrThrow62 = CursorUtil.getColumnIndexOrThrow(query, "supportreminders");
            int columnIndexOrThrow63 = CursorUtil.getColumnIndexOrThrow(query, "supportreply");
            int columnIndexOrThrow64 = CursorUtil.getColumnIndexOrThrow(query, "supportrunnable");
            int columnIndexOrThrow65 = CursorUtil.getColumnIndexOrThrow(query, "supportsend_for_sb");
            int columnIndexOrThrow66 = CursorUtil.getColumnIndexOrThrow(query, "loaderdrop_table_if_exists_messages");
            int columnIndexOrThrow67 = CursorUtil.getColumnIndexOrThrow(query, "loaderdelimiters");
            int columnIndexOrThrow68 = CursorUtil.getColumnIndexOrThrow(query, "loaderloader_file");
            // Eighteen columns for AppConfig, ending with the only string among them,
            // lookupdefinitive_limits.
            int columnIndexOrThrow69 = CursorUtil.getColumnIndexOrThrow(query, "lookupdrop_table_if_exists_messages");
            int columnIndexOrThrow70 = CursorUtil.getColumnIndexOrThrow(query, "lookupmachine");
            int columnIndexOrThrow71 = CursorUtil.getColumnIndexOrThrow(query, "lookupmangle");
            int columnIndexOrThrow72 = CursorUtil.getColumnIndexOrThrow(query, "lookupemoji_types");
            int columnIndexOrThrow73 = CursorUtil.getColumnIndexOrThrow(query, "lookuplecture");
            int columnIndexOrThrow74 = CursorUtil.getColumnIndexOrThrow(query, "lookuplegend");
            int columnIndexOrThrow75 = CursorUtil.getColumnIndexOrThrow(query, "lookupletterer");
            int columnIndexOrThrow76 = CursorUtil.getColumnIndexOrThrow(query, "lookuplettering");
            int columnIndexOrThrow77 = CursorUtil.getColumnIndexOrThrow(query, "lookuplineage");
            int columnIndexOrThrow78 = CursorUtil.getColumnIndexOrThrow(query, "lookuplineation");
            int columnIndexOrThrow79 = CursorUtil.getColumnIndexOrThrow(query, "lookuplithograph");
            int columnIndexOrThrow80 = CursorUtil.getColumnIndexOrThrow(query, "lookuplookup_identifier");
            int columnIndexOrThrow81 = CursorUtil.getColumnIndexOrThrow(query, "lookuplookup_meta");
            int columnIndexOrThrow82 = CursorUtil.getColumnIndexOrThrow(query, "lookupmanual");
            int columnIndexOrThrow83 = CursorUtil.getColumnIndexOrThrow(query, "lookupoverlay");
            int columnIndexOrThrow84 = CursorUtil.getColumnIndexOrThrow(query, "lookupreason");
            int columnIndexOrThrow85 = CursorUtil.getColumnIndexOrThrow(query, "lookuprepeat");
            int columnIndexOrThrow86 = CursorUtil.getColumnIndexOrThrow(query, "lookupdefinitive_limits");
            // Four columns for ReportImageInfo, then fourteen for ExtendedData and finally seven
            // for AnalyticsData, bringing the total to 111.
            int columnIndexOrThrow87 = CursorUtil.getColumnIndexOrThrow(query, "imagedrop_table_if_exists_messages");
            int columnIndexOrThrow88 = CursorUtil.getColumnIndexOrThrow(query, "imageemoji");
            int columnIndexOrThrow89 = CursorUtil.getColumnIndexOrThrow(query, "imagefile_hash");
            int columnIndexOrThrow90 = CursorUtil.getColumnIndexOrThrow(query, "imageimage_size");
            int columnIndexOrThrow91 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampdrop_table_if_exists_messages");
            int columnIndexOrThrow92 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampabridge");
            int columnIndexOrThrow93 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampacknowledgment");
            int columnIndexOrThrow94 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampacknowledgment_meta");
            int columnIndexOrThrow95 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampannotation");
            int columnIndexOrThrow96 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampcandidate");
            int columnIndexOrThrow97 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampcorrupt");
            int columnIndexOrThrow98 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampannouncement");
            int columnIndexOrThrow99 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampattached");
            int columnIndexOrThrow100 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampcrawler");
            int columnIndexOrThrow101 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampcandidate_meta");
            int columnIndexOrThrow102 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampcontact");
            int columnIndexOrThrow103 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampcriticism");
            int columnIndexOrThrow104 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampconversations");
            int columnIndexOrThrow105 = CursorUtil.getColumnIndexOrThrow(query, "greetingdrop_table_if_exists_messages");
            int columnIndexOrThrow106 = CursorUtil.getColumnIndexOrThrow(query, "greetingcompleted_action");
            int columnIndexOrThrow107 = CursorUtil.getColumnIndexOrThrow(query, "greetingchat_bubbles_off");
            int columnIndexOrThrow108 = CursorUtil.getColumnIndexOrThrow(query, "greetingcopy");
            int columnIndexOrThrow109 = CursorUtil.getColumnIndexOrThrow(query, "greetingmsg_imgage");
            int columnIndexOrThrow110 = CursorUtil.getColumnIndexOrThrow(query, "greetinghighlight");
            int columnIndexOrThrow111 = CursorUtil.getColumnIndexOrThrow(query, "greetingpositive");
            // The list is presized to the cursor's row count, which LIMIT already caps, so it does
            // not grow while rows are added.
            ArrayList arrayList = new ArrayList<>(query.getCount());
            // Each iteration maps one row. The loop ends when moveToNext returns false, which
            // happens at once on an empty result.
            while (query.moveToNext()) {
                // The id and timestamp are read without a NULL check. On the platform's SQLite
                // cursor a NULL integer reads as 0, so such a row would come back with id 0 or
                // timestamp 0.
                long recordId = query.getLong(columnIndexOrThrow);
                long recordTimestamp = query.getLong(columnIndexOrThrow2);
                // A nested object is built unless every one of its columns is NULL. For
                // ReportContact, photoabbreviate NULL with photoabovesaid x gives new
                // ReportContact(null, x), while both NULL give a null ReportContact. String
                // columns check isNull first, so a NULL arrives as Java null.
                ReportContact reportContact = (query.isNull(columnIndexOrThrow3) && query.isNull(columnIndexOrThrow4)) ? null
                        : new ReportContact(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3),
                        query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                // Single-column group: NULL means no BoolFlag object at all. Any stored integer
                // other than 0 becomes true, so 2 and -1 both read as true.
                BoolFlag boolFlag = query.isNull(columnIndexOrThrow5) ? null
                        : new BoolFlag(query.getInt(columnIndexOrThrow5) != 0);
                // Only readerextra gets its own NULL check inside the constructor call; the
                // primitive columns fall back to 0. Trace: with
                // readerdrop_table_if_exists_messages, readeraccepted and readererror NULL and
                // readerextra a, the result is ReaderData(false, 0, a, 0), not null. A partly NULL
                // group therefore reads the same as stored zeros.
                ReaderData readerData = (query.isNull(columnIndexOrThrow6) && query.isNull(columnIndexOrThrow7)
                        && query.isNull(columnIndexOrThrow8) && query.isNull(columnIndexOrThrow9)) ? null
                        : new ReaderData(query.getInt(columnIndexOrThrow6) != 0, query.getInt(columnIndexOrThrow7),
                        query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8),
                        query.getLong(columnIndexOrThrow9));
                // Same all-NULL rule, applied over eleven columns. Integer flags become booleans
                // through != 0, the two string columns keep null, and the remaining columns are
                // read as long or int, so a NULL among them turns into 0.
                ReportSingleMsg reportSingleMsg = (query.isNull(columnIndexOrThrow10) && query.isNull(columnIndexOrThrow11)
                        && query.isNull(columnIndexOrThrow12) && query.isNull(columnIndexOrThrow13)
                        && query.isNull(columnIndexOrThrow14) && query.isNull(columnIndexOrThrow15)
                        && query.isNull(columnIndexOrThrow16) && query.isNull(columnIndexOrThrow17)
                        && query.isNull(columnIndexOrThrow18) && query.isNull(columnIndexOrThrow19)
                        && query.isNull(columnIndexOrThrow20)) ? null
                        : new ReportSingleMsg(query.getInt(columnIndexOrThrow10) != 0, query.getLong(columnIndexOrThrow11),
                        query.getLong(columnIndexOrThrow12), query.getLong(columnIndexOrThrow13),
                        query.getInt(columnIndexOrThrow14), query.getLong(columnIndexOrThrow15),
                        query.getLong(columnIndexOrThrow16), query.getLong(columnIndexOrThrow17),
                        query.getInt(columnIndexOrThrow18),
                        query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19),
                        query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20));
                // ReportRptSettings is null only when all 24 columns are NULL. Unlike the rest,
                // rptelemental_rpt and rptembolden are boxed as Integer and Long, so these two
                // keep NULL as Java null. Every other numeric column in the group reads a NULL as
                // 0 or 0.0.
                ReportRptSettings reportRptSettings = (query.isNull(columnIndexOrThrow21) && query.isNull(columnIndexOrThrow22)
                        && query.isNull(columnIndexOrThrow23) && query.isNull(columnIndexOrThrow24)
                        && query.isNull(columnIndexOrThrow25) && query.isNull(columnIndexOrThrow26)
                        && query.isNull(columnIndexOrThrow27) && query.isNull(columnIndexOrThrow28)
                        && query.isNull(columnIndexOrThrow29) && query.isNull(columnIndexOrThrow30)
                        && query.isNull(columnIndexOrThrow31) && query.isNull(columnIndexOrThrow32)
                        && query.isNull(columnIndexOrThrow33) && query.isNull(columnIndexOrThrow34)
                        && query.isNull(columnIndexOrThrow35) && query.isNull(columnIndexOrThrow36)
                        && query.isNull(columnIndexOrThrow37) && query.isNull(columnIndexOrThrow38)
                        && query.isNull(columnIndexOrThrow39) && query.isNull(columnIndexOrThrow40)
                        && query.isNull(columnIndexOrThrow41) && query.isNull(columnIndexOrThrow42)
                        && query.isNull(columnIndexOrThrow43) && query.isNull(columnIndexOrThrow44)) ? null
                        : new ReportRptSettings(query.getInt(columnIndexOrThrow21) != 0, query.getLong(columnIndexOrThrow22),
                        query.getInt(columnIndexOrThrow23) != 0, query.getLong(columnIndexOrThrow24),
                        query.getLong(columnIndexOrThrow25), query.getLong(columnIndexOrThrow26),
                        query.getFloat(columnIndexOrThrow27), query.getInt(columnIndexOrThrow28),
                        query.getLong(columnIndexOrThrow29), query.getLong(columnIndexOrThrow30),
                        query.isNull(columnIndexOrThrow31) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow31)),
                        query.isNull(columnIndexOrThrow32) ? null : Long.valueOf(query.getLong(columnIndexOrThrow32)),
                        query.getLong(columnIndexOrThrow33), query.getFloat(columnIndexOrThrow34),
                        query.getLong(columnIndexOrThrow35), query.getFloat(columnIndexOrThrow36),
                        query.getLong(columnIndexOrThrow37), query.getInt(columnIndexOrThrow38),
                        query.getInt(columnIndexOrThrow39) != 0, query.getLong(columnIndexOrThrow40),
                        query.getLong(columnIndexOrThrow41), query.getInt(columnIndexOrThrow42),
                        query.getLong(columnIndexOrThrow43), query.getInt(columnIndexOrThrow44) != 0);
                // BearerData follows the same rule over fourteen columns. bearerbook is the only
                // float and bearerepexegesis the only nullable string, so a NULL in bearerbook
                // reads as 0.0.
                BearerData bearerData = (query.isNull(columnIndexOrThrow45) && query.isNull(columnIndexOrThrow46)
                        && query.isNull(columnIndexOrThrow47) && query.isNull(columnIndexOrThrow48)
                        && query.isNull(columnIndexOrThrow49) && query.isNull(columnIndexOrThrow50)
                        && query.isNull(columnIndexOrThrow51) && query.isNull(columnIndexOrThrow52)
                        && query.isNull(columnIndexOrThrow53) && query.isNull(columnIndexOrThrow54)
                        && query.isNull(columnIndexOrThrow55) && query.isNull(columnIndexOrThrow56)
                        && query.isNull(columnIndexOrThrow57) && query.isNull(columnIndexOrThrow58)) ? null
                        : new BearerData(query.getInt(columnIndexOrThrow45) != 0, query.getInt(columnIndexOrThrow46) != 0,
                        query.getLong(columnIndexOrThrow47), query.getInt(columnIndexOrThrow48) != 0,
                        query.getLong(columnIndexOrThrow49), query.getLong(columnIndexOrThrow50),
                        query.getLong(columnIndexOrThrow51), query.getInt(columnIndexOrThrow52),
                        query.getLong(columnIndexOrThrow53), query.getInt(columnIndexOrThrow54),
                        query.getFloat(columnIndexOrThrow55), query.getLong(columnIndexOrThrow56),
                        query.isNull(columnIndexOrThrow57) ? null : query.getString(columnIndexOrThrow57),
                        query.getLong(columnIndexOrThrow58));
                // SyncConfig maps seven columns, four of them to booleans through != 0 and the
                // rest to int or long. With no string or boxed field, every NULL inside a non-null
                // SyncConfig group becomes false or 0.
                SyncConfig syncConfig = (query.isNull(columnIndexOrThrow59) && query.isNull(columnIndexOrThrow60)
                        && query.isNull(columnIndexOrThrow61) && query.isNull(columnIndexOrThrow62)
                        && query.isNull(columnIndexOrThrow63) && query.isNull(columnIndexOrThrow64)
                        && query.isNull(columnIndexOrThrow65)) ? null
                        : new SyncConfig(query.getInt(columnIndexOrThrow59) != 0, query.getLong(columnIndexOrThrow60),
                        query.getInt(columnIndexOrThrow61) != 0, query.getInt(columnIndexOrThrow62),
                        query.getLong(columnIndexOrThrow63), query.getInt(columnIndexOrThrow64) != 0,
                        query.getInt(columnIndexOrThrow65) != 0);
                // One non-NULL column out of three is enough for ConfigFlags to exist. For
                // example, loaderloader_file 7 with the other two NULL yields ConfigFlags(false,
                // 0, 7).
                ConfigFlags configFlags = (query.isNull(columnIndexOrThrow66) && query.isNull(columnIndexOrThrow67)
                        && query.isNull(columnIndexOrThrow68)) ? null
                        : new ConfigFlags(query.getInt(columnIndexOrThrow66) != 0, query.getLong(columnIndexOrThrow67),
                        query.getLong(columnIndexOrThrow68));
                // AppConfig, at eighteen columns, is the second largest group. Only its last
                // column is read as a nullable string; the others are read as long or converted to
                // boolean.
                AppConfig appConfig = (query.isNull(columnIndexOrThrow69) && query.isNull(columnIndexOrThrow70)
                        && query.isNull(columnIndexOrThrow71) && query.isNull(columnIndexOrThrow72)
                        && query.isNull(columnIndexOrThrow73) && query.isNull(columnIndexOrThrow74)
                        && query.isNull(columnIndexOrThrow75) && query.isNull(columnIndexOrThrow76)
                        && query.isNull(columnIndexOrThrow77) && query.isNull(columnIndexOrThrow78)
                        && query.isNull(columnIndexOrThrow79) && query.isNull(columnIndexOrThrow80)
                        && query.isNull(columnIndexOrThrow81) && query.isNull(columnIndexOrThrow82)
                        && query.isNull(columnIndexOrThrow83) && query.isNull(columnIndexOrThrow84)
                        && query.isNull(columnIndexOrThrow85) && query.isNull(columnIndexOrThrow86)) ? null
                        : new AppConfig(query.getInt(columnIndexOrThrow69) != 0, query.getLong(columnIndexOrThrow70),
                        query.getInt(columnIndexOrThrow71) != 0, query.getLong(columnIndexOrThrow72),
                        query.getLong(columnIndexOrThrow73), query.getLong(columnIndexOrThrow74),
                        query.getLong(columnIndexOrThrow75), query.getLong(columnIndexOrThrow76),
                        query.getLong(columnIndexOrThrow77), query.getLong(columnIndexOrThrow78),
                        query.getLong(columnIndexOrThrow79), query.getLong(columnIndexOrThrow80),
                        query.getLong(columnIndexOrThrow81), query.getLong(columnIndexOrThrow82),
                        query.getLong(columnIndexOrThrow83), query.getLong(columnIndexOrThrow84),
                        query.getLong(columnIndexOrThrow85),
                        query.isNull(columnIndexOrThrow86) ? null : query.getString(columnIndexOrThrow86));
                // ReportImageInfo has one boolean and three nullable strings. Apart from its first
                // column, every field therefore carries a stored NULL through as null.
                ReportImageInfo reportImageInfo = (query.isNull(columnIndexOrThrow87) && query.isNull(columnIndexOrThrow88)
                        && query.isNull(columnIndexOrThrow89) && query.isNull(columnIndexOrThrow90)) ? null
                        : new ReportImageInfo(query.getInt(columnIndexOrThrow87) != 0,
                        query.isNull(columnIndexOrThrow88) ? null : query.getString(columnIndexOrThrow88),
                        query.isNull(columnIndexOrThrow89) ? null : query.getString(columnIndexOrThrow89),
                        query.isNull(columnIndexOrThrow90) ? null : query.getString(columnIndexOrThrow90));
                // ExtendedData mixes int, long and double reads. The double columns
                // receive_stampcandidate, receive_stampattached, receive_stampcontact and
                // receive_stampcriticism come back as 0.0 when NULL inside a non-null group.
                ExtendedData extendedData = (query.isNull(columnIndexOrThrow91) && query.isNull(columnIndexOrThrow92)
                        && query.isNull(columnIndexOrThrow93) && query.isNull(columnIndexOrThrow94)
                        && query.isNull(columnIndexOrThrow95) && query.isNull(columnIndexOrThrow96)
                        && query.isNull(columnIndexOrThrow97) && query.isNull(columnIndexOrThrow98)
                        && query.isNull(columnIndexOrThrow99) && query.isNull(columnIndexOrThrow100)
                        && query.isNull(columnIndexOrThrow101) && query.isNull(columnIndexOrThrow102)
                        && query.isNull(columnIndexOrThrow103) && query.isNull(columnIndexOrThrow104)) ? null
                        : new ExtendedData(query.getInt(columnIndexOrThrow91) != 0, query.getInt(columnIndexOrThrow92),
                        query.getInt(columnIndexOrThrow93), query.getInt(columnIndexOrThrow94),
                        query.getInt(columnIndexOrThrow95), query.getDouble(columnIndexOrThrow96),
                        query.getLong(columnIndexOrThrow97), query.getInt(columnIndexOrThrow98),
                        query.getDouble(columnIndexOrThrow99), query.getInt(columnIndexOrThrow100) != 0,
                        query.getInt(columnIndexOrThrow101), query.getDouble(columnIndexOrThrow102),
                        query.getDouble(columnIndexOrThrow103), query.getLong(columnIndexOrThrow104));
                // AnalyticsData boxes greetingchat_bubbles_off as Long, so that one column keeps
                // NULL as null. greetinghighlight is read as a double, and the other columns as
                // int, long or boolean.
                AnalyticsData analyticsData = (query.isNull(columnIndexOrThrow105) && query.isNull(columnIndexOrThrow106)
                        && query.isNull(columnIndexOrThrow107) && query.isNull(columnIndexOrThrow108)
                        && query.isNull(columnIndexOrThrow109) && query.isNull(columnIndexOrThrow110)
                        && query.isNull(columnIndexOrThrow111)) ? null
                        : new AnalyticsData(query.getInt(columnIndexOrThrow105) != 0, query.getInt(columnIndexOrThrow106),
                        query.isNull(columnIndexOrThrow107) ? null : Long.valueOf(query.getLong(columnIndexOrThrow107)),
                        query.getLong(columnIndexOrThrow108), query.getInt(columnIndexOrThrow109),
                        query.getDouble(columnIndexOrThrow110), query.getLong(columnIndexOrThrow111));
                // Arguments follow the column groups in their table order. Each of the twelve
                // nested arguments may be null independently of the others, so any mix of present
                // and missing groups can appear in the result.
                arrayList.add(new MmsReport(recordId, recordTimestamp, reportContact, boolFlag, readerData, reportSingleMsg,
                        reportRptSettings, bearerData, syncConfig, configFlags, appConfig, reportImageInfo, extendedData,
                        analyticsData));
            }
            // Returned only after every row is mapped. An exception inside the loop skips this
            // return but still reaches the finally block.
            return arrayList;
        } finally {
            // The cursor is closed before the query goes back to the pool, so the pooled object is
            // not handed out again while a cursor built from it is still open.
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns, as a list of zero or one element, the first row that selectLimit(1) yields inside a
     * transaction. The query depends only on the fixed limit of 1.
     */
    @Override
    public final List getFirstWithKey(int size, String str) {
        // Running the read inside a transaction means the whole result is read under one
        // transaction rather than across separate ones.
        this.db.beginTransaction();
        try {
            List selectLimit = selectLimit(1);
            this.db.setTransactionSuccessful();
            return selectLimit;
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Finds the row whose app_dau lies closest to timestamp in either direction, or returns null
     * when the table is empty. Trace: rows with app_dau 100 and 160 and a timestamp of 140 give
     * distances 40 and 20, so the 160 row wins. Rows at equal distance form a tie the query does
     * not break, so SQLite decides which one comes back.
     */
    @Override
    public final MmsReport getNearest(long timestamp) {
        // Sorting by ABS of a difference means SQLite computes a value for each row and sorts by
        // it instead of seeking through an index on app_dau. LIMIT 1 then keeps only the nearest
        // row.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM mms_report ORDER BY ABS(app_dau - ?) ASC LIMIT 1", 1);
        // The timestamp is bound unchanged, so it must use the same unit and origin as the stored
        // app_dau values for the distance to be meaningful.
        acquire.bindLong(1, timestamp);
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            // Same name-based index lookup as in selectLimit. The query selects *, so all 111
            // columns must exist even though at most one row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "app_alarm_max");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "app_dau");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "photoabbreviate");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "photoabovesaid");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "parceldrop_table_if_exists_messages");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "readerdrop_table_if_exists_messages");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "readeraccepted");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "readerextra");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "readererror");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "single_msgdrop_table_if_exists_messages");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "single_msgaddr");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "single_msgalarm");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "single_msgalarm_msg");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "single_msgfence");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "single_msghelper");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "single_msginput");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "single_msglanguage");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "single_msgmsg_imgage");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "single_msgimpetuoso");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "single_msgappId");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "rptdrop_table_if_exists_messages");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "rpterror");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "rptexcision");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "rptcapture");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "rptconversation");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "rptconversations");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "rptdaily");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "rptdisplay");
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "rptdistance");
            int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "rptdownloaded");
            int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "rptelemental_rpt");
            int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "rptembolden");
            int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "rptendnote");
            int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "rptenigma");
            int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "rptexegete");
            int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query, "rptfinished");
            int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query, "rptfire_off");
            int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query, "rptlocked");
            int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query, "rptpermission");
            int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query, "rptexplicit");
            int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(query, "rptis_blocked");
            int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(query, "rptposition");
            int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(query, "rptpositive");
            int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(query, "rptdecrypt");
            int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(query, "bearerdrop_table_if_exists_messages");
            int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(query, "bearerbeam");
            int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(query, "bearerbearer_identifier");
            int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(query, "bearercablegram");
            int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(query, "bearerbearer_meta");
            int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(query, "bearercontains_meta");
            int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(query, "bearerbiliteral");
            int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(query, "bearerblackberry");
            int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(query, "bearerblink");
            int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(query, "bearerblock");
            int columnIndexOrThrow55 = CursorUtil.getColumnIndexOrThrow(query, "bearerbook");
            int columnIndexOrThrow56 = CursorUtil.getColumnIndexOrThrow(query, "bearerbox");
            int columnIndexOrThrow57 = CursorUtil.getColumnIndexOrThrow(query, "bearerepexegesis");
            int columnIndexOrThrow58 = CursorUtil.getColumnIndexOrThrow(query, "bearerfigurative");
            int columnIndexOrThrow59 = CursorUtil.getColumnIndexOrThrow(query, "supportdrop_table_if_exists_messages");
            int columnIndexOrThrow60 = CursorUtil.getColumnIndexOrThrow(query, "supportcalendar");
            int columnIndexOrThrow61 = CursorUtil.getColumnIndexOrThrow(query, "supportresources");
            int columnIndexOrThrow62 = CursorUtil.getColumnIndexOrThrow(query, "supportreminders");
            int columnIndexOrThrow63 = CursorUtil.getColumnIndexOrThrow(query, "supportreply");
            int columnIndexOrThrow64 = CursorUtil.getColumnIndexOrThrow(query, "supportrunnable");
            int columnIndexOrThrow65 = CursorUtil.getColumnIndexOrThrow(query, "supportsend_for_sb");
            int columnIndexOrThrow66 = CursorUtil.getColumnIndexOrThrow(query, "loaderdrop_table_if_exists_messages");
            int columnIndexOrThrow67 = CursorUtil.getColumnIndexOrThrow(query, "loaderdelimiters");
            int columnIndexOrThrow68 = CursorUtil.getColumnIndexOrThrow(query, "loaderloader_file");
            int columnIndexOrThrow69 = CursorUtil.getColumnIndexOrThrow(query, "lookupdrop_table_if_exists_messages");
            int columnIndexOrThrow70 = CursorUtil.getColumnIndexOrThrow(query, "lookupmachine");
            int columnIndexOrThrow71 = CursorUtil.getColumnIndexOrThrow(query, "lookupmangle");
            int columnIndexOrThrow72 = CursorUtil.getColumnIndexOrThrow(query, "lookupemoji_types");
            int columnIndexOrThrow73 = CursorUtil.getColumnIndexOrThrow(query, "lookuplecture");
            int columnIndexOrThrow74 = CursorUtil.getColumnIndexOrThrow(query, "lookuplegend");
            int columnIndexOrThrow75 = CursorUtil.getColumnIndexOrThrow(query, "lookupletterer");
            int columnIndexOrThrow76 = CursorUtil.getColumnIndexOrThrow(query, "lookuplettering");
            int columnIndexOrThrow77 = CursorUtil.getColumnIndexOrThrow(query, "lookuplineage");
            int columnIndexOrThrow78 = CursorUtil.getColumnIndexOrThrow(query, "lookuplineation");
            int columnIndexOrThrow79 = CursorUtil.getColumnIndexOrThrow(query, "lookuplithograph");
            int columnIndexOrThrow80 = CursorUtil.getColumnIndexOrThrow(query, "lookuplookup_identifier");
            int columnIndexOrThrow81 = CursorUtil.getColumnIndexOrThrow(query, "lookuplookup_meta");
            int columnIndexOrThrow82 = CursorUtil.getColumnIndexOrThrow(query, "lookupmanual");
            int columnIndexOrThrow83 = CursorUtil.getColumnIndexOrThrow(query, "lookupoverlay");
            int columnIndexOrThrow84 = CursorUtil.getColumnIndexOrThrow(query, "lookupreason");
            int columnIndexOrThrow85 = CursorUtil.getColumnIndexOrThrow(query, "lookuprepeat");
            int columnIndexOrThrow86 = CursorUtil.getColumnIndexOrThrow(query, "lookupdefinitive_limits");
            int columnIndexOrThrow87 = CursorUtil.getColumnIndexOrThrow(query, "imagedrop_table_if_exists_messages");
            int columnIndexOrThrow88 = CursorUtil.getColumnIndexOrThrow(query, "imageemoji");
            int columnIndexOrThrow89 = CursorUtil.getColumnIndexOrThrow(query, "imagefile_hash");
            int columnIndexOrThrow90 = CursorUtil.getColumnIndexOrThrow(query, "imageimage_size");
            int columnIndexOrThrow91 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampdrop_table_if_exists_messages");
            int columnIndexOrThrow92 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampabridge");
            int columnIndexOrThrow93 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampacknowledgment");
            int columnIndexOrThrow94 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampacknowledgment_meta");
            int columnIndexOrThrow95 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampannotation");
            int columnIndexOrThrow96 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampcandidate");
            int columnIndexOrThrow97 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampcorrupt");
            int columnIndexOrThrow98 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampannouncement");
            int columnIndexOrThrow99 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampattached");
            int columnIndexOrThrow100 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampcrawler");
            int columnIndexOrThrow101 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampcandidate_meta");
            int columnIndexOrThrow102 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampcontact");
            int columnIndexOrThrow103 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampcriticism");
            int columnIndexOrThrow104 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampconversations");
            int columnIndexOrThrow105 = CursorUtil.getColumnIndexOrThrow(query, "greetingdrop_table_if_exists_messages");
            int columnIndexOrThrow106 = CursorUtil.getColumnIndexOrThrow(query, "greetingcompleted_action");
            int columnIndexOrThrow107 = CursorUtil.getColumnIndexOrThrow(query, "greetingchat_bubbles_off");
            int columnIndexOrThrow108 = CursorUtil.getColumnIndexOrThrow(query, "greetingcopy");
            int columnIndexOrThrow109 = CursorUtil.getColumnIndexOrThrow(query, "greetingmsg_imgage");
            int columnIndexOrThrow110 = CursorUtil.getColumnIndexOrThrow(query, "greetinghighlight");
            int columnIndexOrThrow111 = CursorUtil.getColumnIndexOrThrow(query, "greetingpositive");
            // Stays null unless the cursor has a row; this is how an empty table reaches the
            // caller.
            MmsReport mmsReport = null;
            // moveToFirst replaces the loop because LIMIT 1 caps the result at one row.
            if (query.moveToFirst()) {
                long recordId = query.getLong(columnIndexOrThrow);
                long recordTimestamp = query.getLong(columnIndexOrThrow2);
                // From here the row is mapped exactly as in selectLimit, group by group, with each
                // nested object null only when all of its columns are NULL.
                ReportContact reportContact = (query.isNull(columnIndexOrThrow3) && query.isNull(columnIndexOrThrow4)) ? null
                        : new ReportContact(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3),
                        query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                BoolFlag boolFlag = query.isNull(columnIndexOrThrow5) ? null
                        : new BoolFlag(query.getInt(columnIndexOrThrow5) != 0);
                ReaderData readerData = (query.isNull(columnIndexOrThrow6) && query.isNull(columnIndexOrThrow7)
                        && query.isNull(columnIndexOrThrow8) && query.isNull(columnIndexOrThrow9)) ? null
                        : new ReaderData(query.getInt(columnIndexOrThrow6) != 0, query.getInt(columnIndexOrThrow7),
                        query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8),
                        query.getLong(columnIndexOrThrow9));
                ReportSingleMsg reportSingleMsg = (query.isNull(columnIndexOrThrow10) && query.isNull(columnIndexOrThrow11)
                        && query.isNull(columnIndexOrThrow12) && query.isNull(columnIndexOrThrow13)
                        && query.isNull(columnIndexOrThrow14) && query.isNull(columnIndexOrThrow15)
                        && query.isNull(columnIndexOrThrow16) && query.isNull(columnIndexOrThrow17)
                        && query.isNull(columnIndexOrThrow18) && query.isNull(columnIndexOrThrow19)
                        && query.isNull(columnIndexOrThrow20)) ? null
                        : new ReportSingleMsg(query.getInt(columnIndexOrThrow10) != 0, query.getLong(columnIndexOrThrow11),
                        query.getLong(columnIndexOrThrow12), query.getLong(columnIndexOrThrow13),
                        query.getInt(columnIndexOrThrow14), query.getLong(columnIndexOrThrow15),
                        query.getLong(columnIndexOrThrow16), query.getLong(columnIndexOrThrow17),
                        query.getInt(columnIndexOrThrow18),
                        query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19),
                        query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20));
                ReportRptSettings reportRptSettings = (query.isNull(columnIndexOrThrow21) && query.isNull(columnIndexOrThrow22)
                        && query.isNull(columnIndexOrThrow23) && query.isNull(columnIndexOrThrow24)
                        && query.isNull(columnIndexOrThrow25) && query.isNull(columnIndexOrThrow26)
                        && query.isNull(columnIndexOrThrow27) && query.isNull(columnIndexOrThrow28)
                        && query.isNull(columnIndexOrThrow29) && query.isNull(columnIndexOrThrow30)
                        && query.isNull(columnIndexOrThrow31) && query.isNull(columnIndexOrThrow32)
                        && query.isNull(columnIndexOrThrow33) && query.isNull(columnIndexOrThrow34)
                        && query.isNull(columnIndexOrThrow35) && query.isNull(columnIndexOrThrow36)
                        && query.isNull(columnIndexOrThrow37) && query.isNull(columnIndexOrThrow38)
                        && query.isNull(columnIndexOrThrow39) && query.isNull(columnIndexOrThrow40)
                        && query.isNull(columnIndexOrThrow41) && query.isNull(columnIndexOrThrow42)
                        && query.isNull(columnIndexOrThrow43) && query.isNull(columnIndexOrThrow44)) ? null
                        : new ReportRptSettings(query.getInt(columnIndexOrThrow21) != 0, query.getLong(columnIndexOrThrow22),
                        query.getInt(columnIndexOrThrow23) != 0, query.getLong(columnIndexOrThrow24),
                        query.getLong(columnIndexOrThrow25), query.getLong(columnIndexOrThrow26),
                        query.getFloat(columnIndexOrThrow27), query.getInt(columnIndexOrThrow28),
                        query.getLong(columnIndexOrThrow29), query.getLong(columnIndexOrThrow30),
                        query.isNull(columnIndexOrThrow31) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow31)),
                        query.isNull(columnIndexOrThrow32) ? null : Long.valueOf(query.getLong(columnIndexOrThrow32)),
                        query.getLong(columnIndexOrThrow33), query.getFloat(columnIndexOrThrow34),
                        query.getLong(columnIndexOrThrow35), query.getFloat(columnIndexOrThrow36),
                        query.getLong(columnIndexOrThrow37), query.getInt(columnIndexOrThrow38),
                        query.getInt(columnIndexOrThrow39) != 0, query.getLong(columnIndexOrThrow40),
                        query.getLong(columnIndexOrThrow41), query.getInt(columnIndexOrThrow42),
                        query.getLong(columnIndexOrThrow43), query.getInt(columnIndexOrThrow44) != 0);
                BearerData bearerData = (query.isNull(columnIndexOrThrow45) && query.isNull(columnIndexOrThrow46)
                        && query.isNull(columnIndexOrThrow47) && query.isNull(columnIndexOrThrow48)
                        && query.isNull(columnIndexOrThrow49) && query.isNull(columnIndexOrThrow50)
                        && query.isNull(columnIndexOrThrow51) && query.isNull(columnIndexOrThrow52)
                        && query.isNull(columnIndexOrThrow53) && query.isNull(columnIndexOrThrow54)
                        && query.isNull(columnIndexOrThrow55) && query.isNull(columnIndexOrThrow56)
                        && query.isNull(columnIndexOrThrow57) && query.isNull(columnIndexOrThrow58)) ? null
                        : new BearerData(query.getInt(columnIndexOrThrow45) != 0, query.getInt(columnIndexOrThrow46) != 0,
                        query.getLong(columnIndexOrThrow47), query.getInt(columnIndexOrThrow48) != 0,
                        query.getLong(columnIndexOrThrow49), query.getLong(columnIndexOrThrow50),
                        query.getLong(columnIndexOrThrow51), query.getInt(columnIndexOrThrow52),
                        query.getLong(columnIndexOrThrow53), query.getInt(columnIndexOrThrow54),
                        query.getFloat(columnIndexOrThrow55), query.getLong(columnIndexOrThrow56),
                        query.isNull(columnIndexOrThrow57) ? null : query.getString(columnIndexOrThrow57),
                        query.getLong(columnIndexOrThrow58));
                SyncConfig syncConfig = (query.isNull(columnIndexOrThrow59) && query.isNull(columnIndexOrThrow60)
                        && query.isNull(columnIndexOrThrow61) && query.isNull(columnIndexOrThrow62)
                        && query.isNull(columnIndexOrThrow63) && query.isNull(columnIndexOrThrow64)
                        && query.isNull(columnIndexOrThrow65)) ? null
                        : new SyncConfig(query.getInt(columnIndexOrThrow59) != 0, query.getLong(columnIndexOrThrow60),
                        query.getInt(columnIndexOrThrow61) != 0, query.getInt(columnIndexOrThrow62),
                        query.getLong(columnIndexOrThrow63), query.getInt(columnIndexOrThrow64) != 0,
                        query.getInt(columnIndexOrThrow65) != 0);
                ConfigFlags configFlags = (query.isNull(columnIndexOrThrow66) && query.isNull(columnIndexOrThrow67)
                        && query.isNull(columnIndexOrThrow68)) ? null
                        : new ConfigFlags(query.getInt(columnIndexOrThrow66) != 0, query.getLong(columnIndexOrThrow67),
                        query.getLong(columnIndexOrThrow68));
                AppConfig appConfig = (query.isNull(columnIndexOrThrow69) && query.isNull(columnIndexOrThrow70)
                        && query.isNull(columnIndexOrThrow71) && query.isNull(columnIndexOrThrow72)
                        && query.isNull(columnIndexOrThrow73) && query.isNull(columnIndexOrThrow74)
                        && query.isNull(columnIndexOrThrow75) && query.isNull(columnIndexOrThrow76)
                        && query.isNull(columnIndexOrThrow77) && query.isNull(columnIndexOrThrow78)
                        && query.isNull(columnIndexOrThrow79) && query.isNull(columnIndexOrThrow80)
                        && query.isNull(columnIndexOrThrow81) && query.isNull(columnIndexOrThrow82)
                        && query.isNull(columnIndexOrThrow83) && query.isNull(columnIndexOrThrow84)
                        && query.isNull(columnIndexOrThrow85) && query.isNull(columnIndexOrThrow86)) ? null
                        : new AppConfig(query.getInt(columnIndexOrThrow69) != 0, query.getLong(columnIndexOrThrow70),
                        query.getInt(columnIndexOrThrow71) != 0, query.getLong(columnIndexOrThrow72),
                        query.getLong(columnIndexOrThrow73), query.getLong(columnIndexOrThrow74),
                        query.getLong(columnIndexOrThrow75), query.getLong(columnIndexOrThrow76),
                        query.getLong(columnIndexOrThrow77), query.getLong(columnIndexOrThrow78),
                        query.getLong(columnIndexOrThrow79), query.getLong(columnIndexOrThrow80),
                        query.getLong(columnIndexOrThrow81), query.getLong(columnIndexOrThrow82),
                        query.getLong(columnIndexOrThrow83), query.getLong(columnIndexOrThrow84),
                        query.getLong(columnIndexOrThrow85),
                        query.isNull(columnIndexOrThrow86) ? null : query.getString(columnIndexOrThrow86));
                ReportImageInfo reportImageInfo = (query.isNull(columnIndexOrThrow87) && query.isNull(columnIndexOrThrow88)
                        && query.isNull(columnIndexOrThrow89) && query.isNull(columnIndexOrThrow90)) ? null
                        : new ReportImageInfo(query.getInt(columnIndexOrThrow87) != 0,
                        query.isNull(columnIndexOrThrow88) ? null : query.getString(columnIndexOrThrow88),
                        query.isNull(columnIndexOrThrow89) ? null : query.getString(columnIndexOrThrow89),
                        query.isNull(columnIndexOrThrow90) ? null : query.getString(columnIndexOrThrow90));
                ExtendedData extendedData = (query.isNull(columnIndexOrThrow91) && query.isNull(columnIndexOrThrow92)
                        && query.isNull(columnIndexOrThrow93) && query.isNull(columnIndexOrThrow94)
                        && query.isNull(columnIndexOrThrow95) && query.isNull(columnIndexOrThrow96)
                        && query.isNull(columnIndexOrThrow97) && query.isNull(columnIndexOrThrow98)
                        && query.isNull(columnIndexOrThrow99) && query.isNull(columnIndexOrThrow100)
                        && query.isNull(columnIndexOrThrow101) && query.isNull(columnIndexOrThrow102)
                        && query.isNull(columnIndexOrThrow103) && query.isNull(columnIndexOrThrow104)) ? null
                        : new ExtendedData(query.getInt(columnIndexOrThrow91) != 0, query.getInt(columnIndexOrThrow92),
                        query.getInt(columnIndexOrThrow93), query.getInt(columnIndexOrThrow94),
                        query.getInt(columnIndexOrThrow95), query.getDouble(columnIndexOrThrow96),
                        query.getLong(columnIndexOrThrow97), query.getInt(columnIndexOrThrow98),
                        query.getDouble(columnIndexOrThrow99), query.getInt(columnIndexOrThrow100) != 0,
                        query.getInt(columnIndexOrThrow101), query.getDouble(columnIndexOrThrow102),
                        query.getDouble(columnIndexOrThrow103), query.getLong(columnIndexOrThrow104));
                AnalyticsData analyticsData = (query.isNull(columnIndexOrThrow105) && query.isNull(columnIndexOrThrow106)
                        && query.isNull(columnIndexOrThrow107) && query.isNull(columnIndexOrThrow108)
                        && query.isNull(columnIndexOrThrow109) && query.isNull(columnIndexOrThrow110)
                        && query.isNull(columnIndexOrThrow111)) ? null
                        : new AnalyticsData(query.getInt(columnIndexOrThrow105) != 0, query.getInt(columnIndexOrThrow106),
                        query.isNull(columnIndexOrThrow107) ? null : Long.valueOf(query.getLong(columnIndexOrThrow107)),
                        query.getLong(columnIndexOrThrow108), query.getInt(columnIndexOrThrow109),
                        query.getDouble(columnIndexOrThrow110), query.getLong(columnIndexOrThrow111));
                // Assembled in the same argument order that selectLimit uses, so the two copies
                // have to stay in step.
                mmsReport = new MmsReport(recordId, recordTimestamp, reportContact, boolFlag, readerData, reportSingleMsg,
                        reportRptSettings, bearerData, syncConfig, configFlags, appConfig, reportImageInfo, extendedData,
                        analyticsData);
            }
            // Null for an empty table; otherwise the single nearest row.
            return mmsReport;
        } finally {
            // The cursor closes and the query returns to the pool on every path, including a throw
            // from a column lookup.
            query.close();
            acquire.release();
        }
    }

    /**
     * Looks up one row by its app_alarm_max value, the column the row mapping uses as the record
     * id. It returns null when no row has that value.
     */
    @Override
    public final MmsReport getById(long id) {
        // IN with a single placeholder matches exactly like equality. The query has no LIMIT, so
        // if several rows shared the value, only the first from the cursor would be returned.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM mms_report WHERE app_alarm_max IN (?)", 1);
        acquire.bindLong(1, id);
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            // Column indexes are resolved by name before the cursor is positioned, so a missing
            // column fails even when no row matches the id.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "app_alarm_max");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "app_dau");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "photoabbreviate");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "photoabovesaid");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "parceldrop_table_if_exists_messages");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "readerdrop_table_if_exists_messages");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "readeraccepted");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "readerextra");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "readererror");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "single_msgdrop_table_if_exists_messages");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "single_msgaddr");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "single_msgalarm");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "single_msgalarm_msg");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "single_msgfence");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "single_msghelper");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "single_msginput");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "single_msglanguage");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "single_msgmsg_imgage");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "single_msgimpetuoso");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "single_msgappId");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "rptdrop_table_if_exists_messages");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "rpterror");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "rptexcision");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "rptcapture");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "rptconversation");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "rptconversations");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "rptdaily");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "rptdisplay");
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "rptdistance");
            int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "rptdownloaded");
            int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "rptelemental_rpt");
            int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "rptembolden");
            int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "rptendnote");
            int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "rptenigma");
            int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "rptexegete");
            int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query, "rptfinished");
            int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query, "rptfire_off");
            int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query, "rptlocked");
            int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query, "rptpermission");
            int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query, "rptexplicit");
            int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(query, "rptis_blocked");
            int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(query, "rptposition");
            int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(query, "rptpositive");
            int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(query, "rptdecrypt");
            int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(query, "bearerdrop_table_if_exists_messages");
            int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(query, "bearerbeam");
            int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(query, "bearerbearer_identifier");
            int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(query, "bearercablegram");
            int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(query, "bearerbearer_meta");
            int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(query, "bearercontains_meta");
            int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(query, "bearerbiliteral");
            int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(query, "bearerblackberry");
            int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(query, "bearerblink");
            int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(query, "bearerblock");
            int columnIndexOrThrow55 = CursorUtil.getColumnIndexOrThrow(query, "bearerbook");
            int columnIndexOrThrow56 = CursorUtil.getColumnIndexOrThrow(query, "bearerbox");
            int columnIndexOrThrow57 = CursorUtil.getColumnIndexOrThrow(query, "bearerepexegesis");
            int columnIndexOrThrow58 = CursorUtil.getColumnIndexOrThrow(query, "bearerfigurative");
            int columnIndexOrThrow59 = CursorUtil.getColumnIndexOrThrow(query, "supportdrop_table_if_exists_messages");
            int columnIndexOrThrow60 = CursorUtil.getColumnIndexOrThrow(query, "supportcalendar");
            int columnIndexOrThrow61 = CursorUtil.getColumnIndexOrThrow(query, "supportresources");
            int columnIndexOrThrow62 = CursorUtil.getColumnIndexOrThrow(query, "supportreminders");
            int columnIndexOrThrow63 = CursorUtil.getColumnIndexOrThrow(query, "supportreply");
            int columnIndexOrThrow64 = CursorUtil.getColumnIndexOrThrow(query, "supportrunnable");
            int columnIndexOrThrow65 = CursorUtil.getColumnIndexOrThrow(query, "supportsend_for_sb");
            int columnIndexOrThrow66 = CursorUtil.getColumnIndexOrThrow(query, "loaderdrop_table_if_exists_messages");
            int columnIndexOrThrow67 = CursorUtil.getColumnIndexOrThrow(query, "loaderdelimiters");
            int columnIndexOrThrow68 = CursorUtil.getColumnIndexOrThrow(query, "loaderloader_file");
            int columnIndexOrThrow69 = CursorUtil.getColumnIndexOrThrow(query, "lookupdrop_table_if_exists_messages");
            int columnIndexOrThrow70 = CursorUtil.getColumnIndexOrThrow(query, "lookupmachine");
            int columnIndexOrThrow71 = CursorUtil.getColumnIndexOrThrow(query, "lookupmangle");
            int columnIndexOrThrow72 = CursorUtil.getColumnIndexOrThrow(query, "lookupemoji_types");
            int columnIndexOrThrow73 = CursorUtil.getColumnIndexOrThrow(query, "lookuplecture");
            int columnIndexOrThrow74 = CursorUtil.getColumnIndexOrThrow(query, "lookuplegend");
            int columnIndexOrThrow75 = CursorUtil.getColumnIndexOrThrow(query, "lookupletterer");
            int columnIndexOrThrow76 = CursorUtil.getColumnIndexOrThrow(query, "lookuplettering");
            int columnIndexOrThrow77 = CursorUtil.getColumnIndexOrThrow(query, "lookuplineage");
            int columnIndexOrThrow78 = CursorUtil.getColumnIndexOrThrow(query, "lookuplineation");
            int columnIndexOrThrow79 = CursorUtil.getColumnIndexOrThrow(query, "lookuplithograph");
            int columnIndexOrThrow80 = CursorUtil.getColumnIndexOrThrow(query, "lookuplookup_identifier");
            int columnIndexOrThrow81 = CursorUtil.getColumnIndexOrThrow(query, "lookuplookup_meta");
            int columnIndexOrThrow82 = CursorUtil.getColumnIndexOrThrow(query, "lookupmanual");
            int columnIndexOrThrow83 = CursorUtil.getColumnIndexOrThrow(query, "lookupoverlay");
            int columnIndexOrThrow84 = CursorUtil.getColumnIndexOrThrow(query, "lookupreason");
            int columnIndexOrThrow85 = CursorUtil.getColumnIndexOrThrow(query, "lookuprepeat");
            int columnIndexOrThrow86 = CursorUtil.getColumnIndexOrThrow(query, "lookupdefinitive_limits");
            int columnIndexOrThrow87 = CursorUtil.getColumnIndexOrThrow(query, "imagedrop_table_if_exists_messages");
            int columnIndexOrThrow88 = CursorUtil.getColumnIndexOrThrow(query, "imageemoji");
            int columnIndexOrThrow89 = CursorUtil.getColumnIndexOrThrow(query, "imagefile_hash");
            int columnIndexOrThrow90 = CursorUtil.getColumnIndexOrThrow(query, "imageimage_size");
            int columnIndexOrThrow91 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampdrop_table_if_exists_messages");
            int columnIndexOrThrow92 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampabridge");
            int columnIndexOrThrow93 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampacknowledgment");
            int columnIndexOrThrow94 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampacknowledgment_meta");
            int columnIndexOrThrow95 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampannotation");
            int columnIndexOrThrow96 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampcandidate");
            int columnIndexOrThrow97 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampcorrupt");
            int columnIndexOrThrow98 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampannouncement");
            int columnIndexOrThrow99 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampattached");
            int columnIndexOrThrow100 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampcrawler");
            int columnIndexOrThrow101 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampcandidate_meta");
            int columnIndexOrThrow102 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampcontact");
            int columnIndexOrThrow103 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampcriticism");
            int columnIndexOrThrow104 = CursorUtil.getColumnIndexOrThrow(query, "receive_stampconversations");
            int columnIndexOrThrow105 = CursorUtil.getColumnIndexOrThrow(query, "greetingdrop_table_if_exists_messages");
            int columnIndexOrThrow106 = CursorUtil.getColumnIndexOrThrow(query, "greetingcompleted_action");
            int columnIndexOrThrow107 = CursorUtil.getColumnIndexOrThrow(query, "greetingchat_bubbles_off");
            int columnIndexOrThrow108 = CursorUtil.getColumnIndexOrThrow(query, "greetingcopy");
            int columnIndexOrThrow109 = CursorUtil.getColumnIndexOrThrow(query, "greetingmsg_imgage");
            int columnIndexOrThrow110 = CursorUtil.getColumnIndexOrThrow(query, "greetinghighlight");
            int columnIndexOrThrow111 = CursorUtil.getColumnIndexOrThrow(query, "greetingpositive");
            // Default result when moveToFirst finds no matching row.
            MmsReport mmsReport = null;
            if (query.moveToFirst()) {
                long recordId = query.getLong(columnIndexOrThrow);
                long recordTimestamp = query.getLong(columnIndexOrThrow2);
                ReportContact reportContact = (query.isNull(columnIndexOrThrow3) && query.isNull(columnIndexOrThrow4)) ? null
                        : new ReportContact(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3),
                        query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                BoolFlag boolFlag = query.isNull(columnIndexOrThrow5) ? null
                        : new BoolFlag(query.getInt(columnIndexOrThrow5) != 0);
                // If only readererror holds a value, for example 42, this builds ReaderData(false,
                // 0, null, 42) rather than returning null.
                ReaderData readerData = (query.isNull(columnIndexOrThrow6) && query.isNull(columnIndexOrThrow7)
                        && query.isNull(columnIndexOrThrow8) && query.isNull(columnIndexOrThrow9)) ? null
                        : new ReaderData(query.getInt(columnIndexOrThrow6) != 0, query.getInt(columnIndexOrThrow7),
                        query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8),
                        query.getLong(columnIndexOrThrow9));
                ReportSingleMsg reportSingleMsg = (query.isNull(columnIndexOrThrow10) && query.isNull(columnIndexOrThrow11)
                        && query.isNull(columnIndexOrThrow12) && query.isNull(columnIndexOrThrow13)
                        && query.isNull(columnIndexOrThrow14) && query.isNull(columnIndexOrThrow15)
                        && query.isNull(columnIndexOrThrow16) && query.isNull(columnIndexOrThrow17)
                        && query.isNull(columnIndexOrThrow18) && query.isNull(columnIndexOrThrow19)
                        && query.isNull(columnIndexOrThrow20)) ? null
                        : new ReportSingleMsg(query.getInt(columnIndexOrThrow10) != 0, query.getLong(columnIndexOrThrow11),
                        query.getLong(columnIndexOrThrow12), query.getLong(columnIndexOrThrow13),
                        query.getInt(columnIndexOrThrow14), query.getLong(columnIndexOrThrow15),
                        query.getLong(columnIndexOrThrow16), query.getLong(columnIndexOrThrow17),
                        query.getInt(columnIndexOrThrow18),
                        query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19),
                        query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20));
                // Here too rptelemental_rpt and rptembolden stay nullable, while the other 22
                // columns turn NULL into 0, 0.0 or false.
                ReportRptSettings reportRptSettings = (query.isNull(columnIndexOrThrow21) && query.isNull(columnIndexOrThrow22)
                        && query.isNull(columnIndexOrThrow23) && query.isNull(columnIndexOrThrow24)
                        && query.isNull(columnIndexOrThrow25) && query.isNull(columnIndexOrThrow26)
                        && query.isNull(columnIndexOrThrow27) && query.isNull(columnIndexOrThrow28)
                        && query.isNull(columnIndexOrThrow29) && query.isNull(columnIndexOrThrow30)
                        && query.isNull(columnIndexOrThrow31) && query.isNull(columnIndexOrThrow32)
                        && query.isNull(columnIndexOrThrow33) && query.isNull(columnIndexOrThrow34)
                        && query.isNull(columnIndexOrThrow35) && query.isNull(columnIndexOrThrow36)
                        && query.isNull(columnIndexOrThrow37) && query.isNull(columnIndexOrThrow38)
                        && query.isNull(columnIndexOrThrow39) && query.isNull(columnIndexOrThrow40)
                        && query.isNull(columnIndexOrThrow41) && query.isNull(columnIndexOrThrow42)
                        && query.isNull(columnIndexOrThrow43) && query.isNull(columnIndexOrThrow44)) ? null
                        : new ReportRptSettings(query.getInt(columnIndexOrThrow21) != 0, query.getLong(columnIndexOrThrow22),
                        query.getInt(columnIndexOrThrow23) != 0, query.getLong(columnIndexOrThrow24),
                        query.getLong(columnIndexOrThrow25), query.getLong(columnIndexOrThrow26),
                        query.getFloat(columnIndexOrThrow27), query.getInt(columnIndexOrThrow28),
                        query.getLong(columnIndexOrThrow29), query.getLong(columnIndexOrThrow30),
                        query.isNull(columnIndexOrThrow31) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow31)),
                        query.isNull(columnIndexOrThrow32) ? null : Long.valueOf(query.getLong(columnIndexOrThrow32)),
                        query.getLong(columnIndexOrThrow33), query.getFloat(columnIndexOrThrow34),
                        query.getLong(columnIndexOrThrow35), query.getFloat(columnIndexOrThrow36),
                        query.getLong(columnIndexOrThrow37), query.getInt(columnIndexOrThrow38),
                        query.getInt(columnIndexOrThrow39) != 0, query.getLong(columnIndexOrThrow40),
                        query.getLong(columnIndexOrThrow41), query.getInt(columnIndexOrThrow42),
                        query.getLong(columnIndexOrThrow43), query.getInt(columnIndexOrThrow44) != 0);
                BearerData bearerData = (query.isNull(columnIndexOrThrow45) && query.isNull(columnIndexOrThrow46)
                        && query.isNull(columnIndexOrThrow47) && query.isNull(columnIndexOrThrow48)
                        && query.isNull(columnIndexOrThrow49) && query.isNull(columnIndexOrThrow50)
                        && query.isNull(columnIndexOrThrow51) && query.isNull(columnIndexOrThrow52)
                        && query.isNull(columnIndexOrThrow53) && query.isNull(columnIndexOrThrow54)
                        && query.isNull(columnIndexOrThrow55) && query.isNull(columnIndexOrThrow56)
                        && query.isNull(columnIndexOrThrow57) && query.isNull(columnIndexOrThrow58)) ? null
                        : new BearerData(query.getInt(columnIndexOrThrow45) != 0, query.getInt(columnIndexOrThrow46) != 0,
                        query.getLong(columnIndexOrThrow47), query.getInt(columnIndexOrThrow48) != 0,
                        query.getLong(columnIndexOrThrow49), query.getLong(columnIndexOrThrow50),
                        query.getLong(columnIndexOrThrow51), query.getInt(columnIndexOrThrow52),
                        query.getLong(columnIndexOrThrow53), query.getInt(columnIndexOrThrow54),
                        query.getFloat(columnIndexOrThrow55), query.getLong(columnIndexOrThrow56),
                        query.isNull(columnIndexOrThrow57) ? null : query.getString(columnIndexOrThrow57),
                        query.getLong(columnIndexOrThrow58));
                SyncConfig syncConfig = (query.isNull(columnIndexOrThrow59) && query.isNull(columnIndexOrThrow60)
                        && query.isNull(columnIndexOrThrow61) && query.isNull(columnIndexOrThrow62)
                        && query.isNull(columnIndexOrThrow63) && query.isNull(columnIndexOrThrow64)
                        && query.isNull(columnIndexOrThrow65)) ? null
                        : new SyncConfig(query.getInt(columnIndexOrThrow59) != 0, query.getLong(columnIndexOrThrow60),
                        query.getInt(columnIndexOrThrow61) != 0, query.getInt(columnIndexOrThrow62),
                        query.getLong(columnIndexOrThrow63), query.getInt(columnIndexOrThrow64) != 0,
                        query.getInt(columnIndexOrThrow65) != 0);
                ConfigFlags configFlags = (query.isNull(columnIndexOrThrow66) && query.isNull(columnIndexOrThrow67)
                        && query.isNull(columnIndexOrThrow68)) ? null
                        : new ConfigFlags(query.getInt(columnIndexOrThrow66) != 0, query.getLong(columnIndexOrThrow67),
                        query.getLong(columnIndexOrThrow68));
                // With every lookup column NULL except lookupmachine = 3, this gives
                // AppConfig(false, 3, false, 0, and so on, null). A single stored value is enough
                // to create the object.
                AppConfig appConfig = (query.isNull(columnIndexOrThrow69) && query.isNull(columnIndexOrThrow70)
                        && query.isNull(columnIndexOrThrow71) && query.isNull(columnIndexOrThrow72)
                        && query.isNull(columnIndexOrThrow73) && query.isNull(columnIndexOrThrow74)
                        && query.isNull(columnIndexOrThrow75) && query.isNull(columnIndexOrThrow76)
                        && query.isNull(columnIndexOrThrow77) && query.isNull(columnIndexOrThrow78)
                        && query.isNull(columnIndexOrThrow79) && query.isNull(columnIndexOrThrow80)
                        && query.isNull(columnIndexOrThrow81) && query.isNull(columnIndexOrThrow82)
                        && query.isNull(columnIndexOrThrow83) && query.isNull(columnIndexOrThrow84)
                        && query.isNull(columnIndexOrThrow85) && query.isNull(columnIndexOrThrow86)) ? null
                        : new AppConfig(query.getInt(columnIndexOrThrow69) != 0, query.getLong(columnIndexOrThrow70),
                        query.getInt(columnIndexOrThrow71) != 0, query.getLong(columnIndexOrThrow72),
                        query.getLong(columnIndexOrThrow73), query.getLong(columnIndexOrThrow74),
                        query.getLong(columnIndexOrThrow75), query.getLong(columnIndexOrThrow76),
                        query.getLong(columnIndexOrThrow77), query.getLong(columnIndexOrThrow78),
                        query.getLong(columnIndexOrThrow79), query.getLong(columnIndexOrThrow80),
                        query.getLong(columnIndexOrThrow81), query.getLong(columnIndexOrThrow82),
                        query.getLong(columnIndexOrThrow83), query.getLong(columnIndexOrThrow84),
                        query.getLong(columnIndexOrThrow85),
                        query.isNull(columnIndexOrThrow86) ? null : query.getString(columnIndexOrThrow86));
                ReportImageInfo reportImageInfo = (query.isNull(columnIndexOrThrow87) && query.isNull(columnIndexOrThrow88)
                        && query.isNull(columnIndexOrThrow89) && query.isNull(columnIndexOrThrow90)) ? null
                        : new ReportImageInfo(query.getInt(columnIndexOrThrow87) != 0,
                        query.isNull(columnIndexOrThrow88) ? null : query.getString(columnIndexOrThrow88),
                        query.isNull(columnIndexOrThrow89) ? null : query.getString(columnIndexOrThrow89),
                        query.isNull(columnIndexOrThrow90) ? null : query.getString(columnIndexOrThrow90));
                ExtendedData extendedData = (query.isNull(columnIndexOrThrow91) && query.isNull(columnIndexOrThrow92)
                        && query.isNull(columnIndexOrThrow93) && query.isNull(columnIndexOrThrow94)
                        && query.isNull(columnIndexOrThrow95) && query.isNull(columnIndexOrThrow96)
                        && query.isNull(columnIndexOrThrow97) && query.isNull(columnIndexOrThrow98)
                        && query.isNull(columnIndexOrThrow99) && query.isNull(columnIndexOrThrow100)
                        && query.isNull(columnIndexOrThrow101) && query.isNull(columnIndexOrThrow102)
                        && query.isNull(columnIndexOrThrow103) && query.isNull(columnIndexOrThrow104)) ? null
                        : new ExtendedData(query.getInt(columnIndexOrThrow91) != 0, query.getInt(columnIndexOrThrow92),
                        query.getInt(columnIndexOrThrow93), query.getInt(columnIndexOrThrow94),
                        query.getInt(columnIndexOrThrow95), query.getDouble(columnIndexOrThrow96),
                        query.getLong(columnIndexOrThrow97), query.getInt(columnIndexOrThrow98),
                        query.getDouble(columnIndexOrThrow99), query.getInt(columnIndexOrThrow100) != 0,
                        query.getInt(columnIndexOrThrow101), query.getDouble(columnIndexOrThrow102),
                        query.getDouble(columnIndexOrThrow103), query.getLong(columnIndexOrThrow104));
                AnalyticsData analyticsData = (query.isNull(columnIndexOrThrow105) && query.isNull(columnIndexOrThrow106)
                        && query.isNull(columnIndexOrThrow107) && query.isNull(columnIndexOrThrow108)
                        && query.isNull(columnIndexOrThrow109) && query.isNull(columnIndexOrThrow110)
                        && query.isNull(columnIndexOrThrow111)) ? null
                        : new AnalyticsData(query.getInt(columnIndexOrThrow105) != 0, query.getInt(columnIndexOrThrow106),
                        query.isNull(columnIndexOrThrow107) ? null : Long.valueOf(query.getLong(columnIndexOrThrow107)),
                        query.getLong(columnIndexOrThrow108), query.getInt(columnIndexOrThrow109),
                        query.getDouble(columnIndexOrThrow110), query.getLong(columnIndexOrThrow111));
                // Same argument order as in the other two reads. A change to MmsReport's
                // constructor must be repeated in all three places.
                mmsReport = new MmsReport(recordId, recordTimestamp, reportContact, boolFlag, readerData, reportSingleMsg,
                        reportRptSettings, bearerData, syncConfig, configFlags, appConfig, reportImageInfo, extendedData,
                        analyticsData);
            }
            // Null when no row has this id.
            return mmsReport;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Writes one record through listInsertAdapter instead of insertAdapter and returns the row id
     * that adapter reports. Apart from the adapter, the steps mirror insertStamp, including the
     * cast that rejects anything other than an MmsReport.
     */
    @Override
    public final long insertOrReplaceStamp(TimedRecord urlCache) {
        MmsReport mmsReport = (MmsReport) urlCache;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The adapter's compiled statement decides what happens when a row with the same key
            // already exists. This method adds only the guard and the transaction around the call.
            long id = this.listInsertAdapter.insertAndReturnId(mmsReport);
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * List counterpart of insertOrReplaceStamp. Every element goes through listInsertAdapter in
     * one transaction, and the row ids come back in input order.
     */
    @Override
    public final List insertAllOrReplace(List list) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // If the adapter throws on any element, setTransactionSuccessful is skipped and rows
            // already written for earlier elements are rolled back too.
            List ids = this.listInsertAdapter.insertAndReturnIdsList(list);
            db.setTransactionSuccessful();
            return ids;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Updates the stored row matching the given record and returns the affected row count from the
     * adapter, which is 0 when no row matches.
     */
    @Override
    public final int updateStamp(CacheEntry urlCache) {
        // At run time an argument that is not an MmsReport throws ClassCastException here, before
        // the guard runs and before any transaction opens.
        MmsReport mmsReport = (MmsReport) (Object) urlCache;
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The adapter binds the record's values into its update statement and runs it; the
            // count it returns is what the caller receives.
            int handle = this.updateAdapter.handle(mmsReport);
            this.db.setTransactionSuccessful();
            return handle;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public final int deleteStamps(ArrayList list) {
        return 0;
    }

    @Override
    public final int deleteUpTo(long timestamp) {
        return 0;
    }

    /**
     * Deletes the row with the given id through the shared statement in deleteAdapter. It returns
     * how many rows the statement removed, 0 when the id is absent.
     */
    @Override
    public final int deleteById(long id) {
        this.db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts. The release in the finally
        // block runs after endTransaction, so the statement goes back to the adapter even when
        // executing it throws.
        SupportSQLiteStatement acquire = this.deleteAdapter.acquire();
        // The statement has one parameter, so the id is always bound at index 1. Binding replaces
        // any value left over from an earlier use of the shared statement.
        acquire.bindLong(1, id);
        this.db.beginTransaction();
        try {
            // Returns the number of rows the DELETE changed, and that number is passed back to the
            // caller once the transaction is marked successful.
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.db.endTransaction();
            // Without this release, later calls would find the shared statement in use and compile
            // a new one each time.
            this.deleteAdapter.release(acquire);
        }
    }

    /**
     * Deletes, in a single statement, every row whose app_alarm_max equals one of the listed ids,
     * and returns the number of rows removed.
     */
    @Override
    public final int deleteByIds(List list) {
        this.db.assertNotSuspendingTransaction();
        // The SQL text is built from the list plus the given prefix and closing bracket. The
        // binding loop below fills parameters 1 to list.size(), so the text must hold one
        // placeholder per element.
        String sql = a_2.i(list, StringUtil.newStringBuilder().append("DELETE FROM mms_report WHERE app_alarm_max IN ("),
                ")");
        // The statement is compiled fresh on each call because its parameter count follows the
        // list size, so it cannot be shared the way deleteAdapter's statement is.
        SupportSQLiteStatement compileStatement = this.db.compileStatement(sql);
        // SQLite parameters are numbered from 1, so the counter starts at 1 and rises by one per
        // element. Trace: ids [5, null, 9] bind 1 to 5, 2 to NULL and 3 to 9, and rows with
        // app_alarm_max 5 or 9 are deleted.
        int i = 1;
        // The raw list is read as List<Long>. An element of any other type fails with
        // ClassCastException while binding, before the transaction opens.
        for (Long l : (List<Long>) list) {
            // A null element binds SQL NULL, which matches no row in an IN list, so it deletes
            // nothing.
            if (l == null) {
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindLong(i, l.longValue());
            }
            i++;
        }
        // Binding finishes before the transaction begins, so a binding failure leaves nothing to
        // roll back.
        this.db.beginTransaction();
        try {
            int executeUpdateDelete = compileStatement.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Runs the statement held by clearAdapter inside a transaction. Its changed-row count is
     * discarded, so callers learn nothing about how many rows were removed.
     */
    @Override
    public final void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.clearAdapter.acquire();
        this.db.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped, so endTransaction rolls back,
            // and the statement is still released.
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // Released after the transaction ends so that the next deleteAll can reuse the shared
            // statement.
            this.clearAdapter.release(acquire);
        }
    }

    /**
     * Delegates the lookup by key and timestamp to AbstractRecordLookup and casts the result to
     * MmsReport, all inside one transaction on this database, so whatever the superclass does runs
     * within that transaction.
     */
    @Override
    public final TimedRecord getByKey(String key, int timestamp) {
        this.db.beginTransaction();
        try {
            // A null result passes the cast unchanged. A non-null result of another type throws
            // ClassCastException, which skips setTransactionSuccessful and rolls back.
            MmsReport mmsReport = (MmsReport) super.getByKey(key, timestamp);
            this.db.setTransactionSuccessful();
            return mmsReport;
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Works like getFirstWithKey but with the caller's limit. selectLimit runs inside a
     * transaction, and its list, possibly empty, is returned after commit.
     */
    @Override
    public final List loadLimited(int limit) {
        this.db.beginTransaction();
        try {
            List selectLimit = selectLimit(limit);
            this.db.setTransactionSuccessful();
            return selectLimit;
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Transactional wrapper over getNearest. The row returned depends only on timestamp, and null
     * comes back when the table is empty.
     */
    @Override
    public final TimedRecord getNearestByKey(String key, long timestamp) {
        this.db.beginTransaction();
        try {
            // getNearest does its own suspending-transaction check and cursor cleanup, so this
            // method only adds the transaction around it.
            MmsReport nearest = getNearest(timestamp);
            this.db.setTransactionSuccessful();
            return nearest;
        } finally {
            this.db.endTransaction();
        }
    }
}
