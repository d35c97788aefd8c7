/*
 * Describes to the Room library the exact SQLite schema this database expects, and connects the
 * database object to the library's create, open, reset and migration steps. RoomOpenHelper makes
 * the calls. On a new file it runs createAllTables and then onCreate. On a version change with a
 * migration path it runs onPreMigrate, the migrations, onValidateSchema and then onPostMigrate. On
 * a reset without a path it runs dropAllTables and then createAllTables. Every open ends in
 * onOpen. The CREATE statements and the expectations built in onValidateSchema must describe the
 * same tables, columns, nullability and index names, or validation fails.
 */
package com.calldorado.lookup;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Delegate bound to one ReminderDb_Impl instance. It holds no schema state of its own: every
 * method either runs fixed SQL on the handle it is given or forwards to the callbacks and fields
 * of reminderDb, so the same delegate can serve repeated opens of the same file.
 */
public final class ReminderDbDelegate extends RoomOpenHelper.Delegate {
  /**
   * Database object whose callback list is read by dropAllTables, onCreate and onOpen, and whose
   * mDatabase field and internal initialisation are set in onOpen. It is set once in the
   * constructor and never replaced, so every lifecycle call acts on the same database object.
   */
  public final ReminderDb_Impl reminderDb;

  /**
   * Passes 62 to the library base class as the schema version. RoomOpenHelper compares it with the
   * version stored in the file to decide whether a migration or reset runs before onOpen. Changing
   * the CREATE statements or validation expectations without changing this number leaves existing
   * files on the old schema, and validation or the identity check then fails.
   */
  public ReminderDbDelegate(ReminderDb_Impl reminderDb) {
    super(62);
    this.reminderDb = reminderDb;
  }

  /**
   * Runs on a brand-new file and again after dropAllTables during a destructive reset. Every
   * statement uses IF NOT EXISTS, so running it against tables that already exist raises no error.
   * It also leaves an existing table's columns unchanged: a mismatch is caught only later, by
   * onValidateSchema or the identity hash check.
   */
  @Override
  public void createAllTables(SupportSQLiteDatabase db) {
    // The key column uses AUTOINCREMENT. SQLite then keeps the highest id ever issued in
    // sqlite_sequence and hands out only larger ones, so an id freed by a delete is never reused,
    // even after the largest row is removed. The REAL columns annotation through candidate_meta
    // accept NULL, while the other columns must be supplied on every insert.
    db.execSQL("CREATE TABLE IF NOT EXISTS `types` (`app_alarm_max` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_enter` INTEGER NOT NULL, `abovementioned` INTEGER NOT NULL, `abridge` REAL NOT NULL, `acknowledgment` REAL NOT NULL, `acknowledgment_meta` TEXT NOT NULL, `annotation` REAL, `announcement` REAL, `attached` REAL, `candidate` REAL, `candidate_meta` REAL, `embed` INTEGER NOT NULL)");
    // Plain index on the primary key column. It adds no constraint, but onValidateSchema expects
    // an index with exactly this name, so it cannot be dropped or renamed here alone.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_types_app_alarm_max` ON `types` (`app_alarm_max`)");
    // Unique over three NOT NULL columns, so each combination may appear once. For example,
    // (abovementioned=5, abridge=1.0, acknowledgment=2.0) and (5, 1.0, 2.5) can coexist, but a
    // second (5, 1.0, 2.0) breaks the constraint. Whether that aborts, replaces or is ignored
    // depends on the insert statement used, not on this index. Equality is on REAL values, so 2.0
    // and 2.0000001 count as different.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_types_abovementioned_abridge_acknowledgment` ON `types` (`abovementioned`, `abridge`, `acknowledgment`)");
    // Non-unique composite index. By SQLite's leftmost-prefix rule it can serve filters on
    // abovementioned alone, on abovementioned with acknowledgment_meta, or on all three columns,
    // but not a filter on embed alone.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_types_abovementioned_acknowledgment_meta_embed` ON `types` (`abovementioned`, `acknowledgment_meta`, `embed`)");
    // Every column in this table is NOT NULL. An insert that leaves any of them out fails, unless
    // the inserting code supplies a value.
    db.execSQL("CREATE TABLE IF NOT EXISTS `comment` (`app_alarm_max` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `communication` TEXT NOT NULL, `cipher` TEXT NOT NULL, `concealment` TEXT NOT NULL, `compositor` TEXT NOT NULL, `carry` TEXT NOT NULL, `chorus_actions` TEXT NOT NULL, `copy` TEXT NOT NULL, `codex` INTEGER NOT NULL, `commentary` TEXT NOT NULL, `commentate` INTEGER NOT NULL, `commentator` INTEGER NOT NULL, `app_dau` INTEGER NOT NULL, `convey` TEXT NOT NULL)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_comment_app_alarm_max` ON `comment` (`app_alarm_max`)");
    // Unique over six columns, all NOT NULL, so the constraint is strict: two rows that share
    // app_dau, copy, carry, chorus_actions, codex and convey conflict, even if they differ in
    // communication, cipher or any other column outside the index.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_comment_app_dau_copy_carry_chorus_actions_codex_convey` ON `comment` (`app_dau`, `copy`, `carry`, `chorus_actions`, `codex`, `convey`)");
    // Apart from the generated key, this table has no uniqueness rule. Any number of rows may
    // repeat the same caller_id, app_dau and caller_tel values.
    db.execSQL("CREATE TABLE IF NOT EXISTS `caller` (`app_alarm_max` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `caller_id` INTEGER NOT NULL, `app_dau` INTEGER NOT NULL, `caller_tel` INTEGER NOT NULL)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_caller_app_alarm_max` ON `caller` (`app_alarm_max`)");
    // Five columns here are nullable: amendment, authors, authors_proof, inputfile and local. The
    // validation map in onValidateSchema marks exactly these five with a false not-null flag, and
    // the two places must stay in step.
    db.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`app_alarm_max` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_dau` INTEGER NOT NULL, `amendment` TEXT, `authors` TEXT, `authors_proof` INTEGER, `avatar` TEXT NOT NULL, `inputfile` INTEGER, `items` INTEGER NOT NULL, `download` INTEGER NOT NULL, `enable` INTEGER NOT NULL, `local` TEXT, `embed` INTEGER NOT NULL)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_settings_app_alarm_max` ON `settings` (`app_alarm_max`)");
    // Single-column index on download. It speeds lookups filtered by that column and is also part
    // of what onValidateSchema expects to find.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_settings_download` ON `settings` (`download`)");
    // Unique over six columns, three of them nullable. SQLite treats NULLs as distinct in a unique
    // index, so two rows with equal avatar, download, items, authors and authors_proof but
    // amendment NULL in both do not conflict. Only rows equal in all six columns, with none of
    // them NULL, are rejected.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_settings_avatar_download_items_amendment_authors_authors_proof` ON `settings` (`avatar`, `download`, `items`, `amendment`, `authors`, `authors_proof`)");
    // Every column is NOT NULL. The table is indexed on its key, on app_dau, and uniquely on email
    // with delivery_internal and ellipsis.
    db.execSQL("CREATE TABLE IF NOT EXISTS `internal` (`app_alarm_max` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `delivery_internal` TEXT NOT NULL, `ellipsis` TEXT NOT NULL, `email` INTEGER NOT NULL, `app_dau` INTEGER NOT NULL, `embed` INTEGER NOT NULL, `emendation` INTEGER NOT NULL, `internal_link` INTEGER NOT NULL, `definitive_limits` INTEGER NOT NULL)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_internal_app_alarm_max` ON `internal` (`app_alarm_max`)");
    // Non-unique index on app_dau, so many rows may share one app_dau value. Several other tables
    // here carry an index of the same shape.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_internal_app_dau` ON `internal` (`app_dau`)");
    // All three indexed columns are NOT NULL, so at most one row exists per (email,
    // delivery_internal, ellipsis) combination, with no NULL exemption.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_internal_email_delivery_internal_ellipsis` ON `internal` (`email`, `delivery_internal`, `ellipsis`)");
    // code and called are the only nullable columns. Both are part of this table's unique index
    // below, which changes how duplicates are judged.
    db.execSQL("CREATE TABLE IF NOT EXISTS `frame` (`app_alarm_max` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ellipsis` TEXT NOT NULL, `email` INTEGER NOT NULL, `code` TEXT, `called` TEXT, `app_dau` INTEGER NOT NULL, `embed` INTEGER NOT NULL, `emendation` INTEGER NOT NULL)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_frame_app_alarm_max` ON `frame` (`app_alarm_max`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_frame_app_dau` ON `frame` (`app_dau`)");
    // Because called and code may be NULL, rows such as (email=1, ellipsis='a', called NULL, code
    // NULL) can be inserted any number of times without a conflict. Uniqueness applies only when
    // both called and code are non-null.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_frame_email_ellipsis_called_code` ON `frame` (`email`, `ellipsis`, `called`, `code`)");
    // Six columns are nullable: emoji_list, format, framework, greet and guess, plus the
    // non-null-free key. framework is the one nullable column not covered by the unique index
    // below.
    db.execSQL("CREATE TABLE IF NOT EXISTS `multimedia` (`app_alarm_max` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ellipsis` TEXT NOT NULL, `email` INTEGER NOT NULL, `container` TEXT NOT NULL, `emoji_list` INTEGER, `format` INTEGER, `framework` INTEGER, `greet` TEXT, `guess` TEXT, `app_dau` INTEGER NOT NULL, `embed` INTEGER NOT NULL, `emendation` INTEGER NOT NULL)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_multimedia_app_alarm_max` ON `multimedia` (`app_alarm_max`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_multimedia_app_dau` ON `multimedia` (`app_dau`)");
    // Unique over six columns. format, emoji_list, greet and guess may be NULL, and any row with a
    // NULL in one of them never conflicts with another row. A duplicate is caught only when all
    // six values are non-null and equal.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_multimedia_email_container_format_emoji_list_greet_guess` ON `multimedia` (`email`, `container`, `format`, `emoji_list`, `greet`, `guess`)");
    // Every column is NOT NULL. The indices follow the same pattern as internal and frame: key,
    // app_dau, and a unique index led by email.
    db.execSQL("CREATE TABLE IF NOT EXISTS `networking` (`app_alarm_max` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ellipsis` TEXT NOT NULL, `email` INTEGER NOT NULL, `gms` INTEGER NOT NULL, `app_dau` INTEGER NOT NULL, `embed` INTEGER NOT NULL, `emendation` INTEGER NOT NULL)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_networking_app_alarm_max` ON `networking` (`app_alarm_max`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_networking_app_dau` ON `networking` (`app_dau`)");
    // email, ellipsis and gms are all NOT NULL, so the combination is strictly unique.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_networking_email_ellipsis_gms` ON `networking` (`email`, `ellipsis`, `gms`)");
    // Only critical is nullable. It is the last column of the unique index below.
    db.execSQL("CREATE TABLE IF NOT EXISTS `recent_actions` (`app_alarm_max` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ellipsis` TEXT NOT NULL, `email` INTEGER NOT NULL, `deleted_action` TEXT NOT NULL, `loading` TEXT NOT NULL, `app_dau` INTEGER NOT NULL, `embed` INTEGER NOT NULL, `emendation` INTEGER NOT NULL, `critical` TEXT)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_recent_actions_app_alarm_max` ON `recent_actions` (`app_alarm_max`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_recent_actions_app_dau` ON `recent_actions` (`app_dau`)");
    // Since critical may be NULL, two rows equal in email, ellipsis, deleted_action and loading
    // are both accepted when critical is NULL in either. Strict uniqueness holds only among rows
    // with a non-null critical.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_actions_email_ellipsis_deleted_action_loading_critical` ON `recent_actions` (`email`, `ellipsis`, `deleted_action`, `loading`, `critical`)");
    // The narrowest of the email/ellipsis tables: the key, the two identifying columns and three
    // INTEGER columns, all NOT NULL.
    db.execSQL("CREATE TABLE IF NOT EXISTS `original_sender` (`app_alarm_max` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ellipsis` TEXT NOT NULL, `email` INTEGER NOT NULL, `app_dau` INTEGER NOT NULL, `embed` INTEGER NOT NULL, `emendation` INTEGER NOT NULL)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_original_sender_app_alarm_max` ON `original_sender` (`app_alarm_max`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_original_sender_app_dau` ON `original_sender` (`app_dau`)");
    // Both columns are NOT NULL, so each (email, ellipsis) pair can own at most one row in this
    // table.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_original_sender_email_ellipsis` ON `original_sender` (`email`, `ellipsis`)");
    // copy and direction are nullable, and direction is part of the unique index. The other
    // columns must be supplied.
    db.execSQL("CREATE TABLE IF NOT EXISTS `receive_stamp` (`app_alarm_max` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `digression` INTEGER NOT NULL, `app_dau` INTEGER NOT NULL, `contacted` INTEGER NOT NULL, `copy` TEXT, `direction` TEXT)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_receive_stamp_app_alarm_max` ON `receive_stamp` (`app_alarm_max`)");
    // Unique on app_dau with the nullable direction. Each app_dau can have at most one row per
    // non-null direction, yet any number of rows with direction NULL. For example, (app_dau=7,
    // direction NULL) can be inserted twice.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_receive_stamp_app_dau_direction` ON `receive_stamp` (`app_dau`, `direction`)");
    // Every column is NOT NULL. highlight is the extra column that separates this table from
    // original_sender.
    db.execSQL("CREATE TABLE IF NOT EXISTS `emendate` (`app_alarm_max` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `highlight` INTEGER NOT NULL, `ellipsis` TEXT NOT NULL, `email` INTEGER NOT NULL, `app_dau` INTEGER NOT NULL, `embed` INTEGER NOT NULL, `emendation` INTEGER NOT NULL)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_emendate_app_alarm_max` ON `emendate` (`app_alarm_max`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_emendate_app_dau` ON `emendate` (`app_dau`)");
    // All three columns are NOT NULL, so each (email, highlight, ellipsis) triple is strictly
    // unique.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_emendate_email_highlight_ellipsis` ON `emendate` (`email`, `highlight`, `ellipsis`)");
    // One wide table whose column names share prefixes such as photo, reader, single_msg, rpt,
    // bearer, support, loader, lookup, image, receive_stamp and greeting. The nullable columns are
    // readerextra, rptelemental_rpt, rptembolden, the four image columns and
    // greetingchat_bubbles_off. Every name and type here must match its entry in the validation
    // map.
    db.execSQL("CREATE TABLE IF NOT EXISTS `mms_report` (`app_alarm_max` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_dau` INTEGER NOT NULL, `photoabbreviate` TEXT NOT NULL, `photoabovesaid` TEXT NOT NULL, `parceldrop_table_if_exists_messages` INTEGER NOT NULL, `readerdrop_table_if_exists_messages` INTEGER NOT NULL, `readeraccepted` INTEGER NOT NULL, `readerextra` TEXT, `readererror` INTEGER NOT NULL, `single_msgdrop_table_if_exists_messages` INTEGER NOT NULL, `single_msgaddr` INTEGER NOT NULL, `single_msgalarm` INTEGER NOT NULL, `single_msgalarm_msg` INTEGER NOT NULL, `single_msgfence` INTEGER NOT NULL, `single_msghelper` INTEGER NOT NULL, `single_msginput` INTEGER NOT NULL, `single_msglanguage` INTEGER NOT NULL, `single_msgmsg_imgage` INTEGER NOT NULL, `single_msgimpetuoso` TEXT NOT NULL, `single_msgappId` TEXT NOT NULL, `rptdrop_table_if_exists_messages` INTEGER NOT NULL, `rpterror` INTEGER NOT NULL, `rptexcision` INTEGER NOT NULL, `rptcapture` INTEGER NOT NULL, `rptconversation` INTEGER NOT NULL, `rptconversations` INTEGER NOT NULL, `rptdaily` REAL NOT NULL, `rptdisplay` INTEGER NOT NULL, `rptdistance` INTEGER NOT NULL, `rptdownloaded` INTEGER NOT NULL, `rptelemental_rpt` INTEGER, `rptembolden` INTEGER, `rptendnote` INTEGER NOT NULL, `rptenigma` REAL NOT NULL, `rptexegete` INTEGER NOT NULL, `rptfinished` REAL NOT NULL, `rptfire_off` INTEGER NOT NULL, `rptlocked` INTEGER NOT NULL, `rptpermission` INTEGER NOT NULL, `rptexplicit` INTEGER NOT NULL, `rptis_blocked` INTEGER NOT NULL, `rptposition` INTEGER NOT NULL, `rptpositive` INTEGER NOT NULL, `rptdecrypt` INTEGER NOT NULL, `bearerdrop_table_if_exists_messages` INTEGER NOT NULL, `bearerbeam` INTEGER NOT NULL, `bearerbearer_identifier` INTEGER NOT NULL, `bearercablegram` INTEGER NOT NULL, `bearerbearer_meta` INTEGER NOT NULL, `bearercontains_meta` INTEGER NOT NULL, `bearerbiliteral` INTEGER NOT NULL, `bearerblackberry` INTEGER NOT NULL, `bearerblink` INTEGER NOT NULL, `bearerblock` INTEGER NOT NULL, `bearerbook` REAL NOT NULL, `bearerbox` INTEGER NOT NULL, `bearerepexegesis` TEXT NOT NULL, `bearerfigurative` INTEGER NOT NULL, `supportdrop_table_if_exists_messages` INTEGER NOT NULL, `supportcalendar` INTEGER NOT NULL, `supportresources` INTEGER NOT NULL, `supportreminders` INTEGER NOT NULL, `supportreply` INTEGER NOT NULL, `supportrunnable` INTEGER NOT NULL, `supportsend_for_sb` INTEGER NOT NULL, `loaderdrop_table_if_exists_messages` INTEGER NOT NULL, `loaderdelimiters` INTEGER NOT NULL, `loaderloader_file` INTEGER NOT NULL, `lookupdrop_table_if_exists_messages` INTEGER NOT NULL, `lookupmachine` INTEGER NOT NULL, `lookupmangle` INTEGER NOT NULL, `lookupemoji_types` INTEGER NOT NULL, `lookuplecture` INTEGER NOT NULL, `lookuplegend` INTEGER NOT NULL, `lookupletterer` INTEGER NOT NULL, `lookuplettering` INTEGER NOT NULL, `lookuplineage` INTEGER NOT NULL, `lookuplineation` INTEGER NOT NULL, `lookuplithograph` INTEGER NOT NULL, `lookuplookup_identifier` INTEGER NOT NULL, `lookuplookup_meta` INTEGER NOT NULL, `lookupmanual` INTEGER NOT NULL, `lookupoverlay` INTEGER NOT NULL, `lookupreason` INTEGER NOT NULL, `lookuprepeat` INTEGER NOT NULL, `lookupdefinitive_limits` TEXT NOT NULL, `imagedrop_table_if_exists_messages` INTEGER, `imageemoji` TEXT, `imagefile_hash` TEXT, `imageimage_size` TEXT, `receive_stampdrop_table_if_exists_messages` INTEGER NOT NULL, `receive_stampabridge` INTEGER NOT NULL, `receive_stampacknowledgment` INTEGER NOT NULL, `receive_stampacknowledgment_meta` INTEGER NOT NULL, `receive_stampannotation` INTEGER NOT NULL, `receive_stampcandidate` REAL NOT NULL, `receive_stampcorrupt` INTEGER NOT NULL, `receive_stampannouncement` INTEGER NOT NULL, `receive_stampattached` REAL NOT NULL, `receive_stampcrawler` INTEGER NOT NULL, `receive_stampcandidate_meta` INTEGER NOT NULL, `receive_stampcontact` REAL NOT NULL, `receive_stampcriticism` REAL NOT NULL, `receive_stampconversations` INTEGER NOT NULL, `greetingdrop_table_if_exists_messages` INTEGER NOT NULL, `greetingcompleted_action` INTEGER NOT NULL, `greetingchat_bubbles_off` INTEGER, `greetingcopy` INTEGER NOT NULL, `greetingmsg_imgage` INTEGER NOT NULL, `greetinghighlight` REAL NOT NULL, `greetingpositive` INTEGER NOT NULL)");
    // The only index on this wide table is on its key. Apart from the generated id, nothing
    // prevents duplicate rows.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_mms_report_app_alarm_max` ON `mms_report` (`app_alarm_max`)");
    // Has the same columns as original_sender plus announcer, a NOT NULL TEXT column that every
    // insert must fill.
    db.execSQL("CREATE TABLE IF NOT EXISTS `photo_meta` (`app_alarm_max` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ellipsis` TEXT NOT NULL, `email` INTEGER NOT NULL, `app_dau` INTEGER NOT NULL, `embed` INTEGER NOT NULL, `emendation` INTEGER NOT NULL, `announcer` TEXT NOT NULL)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_meta_app_alarm_max` ON `photo_meta` (`app_alarm_max`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_meta_app_dau` ON `photo_meta` (`app_dau`)");
    // Both columns are NOT NULL, so at most one row exists per (email, ellipsis) pair.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_photo_meta_email_ellipsis` ON `photo_meta` (`email`, `ellipsis`)");
    // Every column is NOT NULL. The only constraint beyond the key is the unique app_dau index
    // below.
    db.execSQL("CREATE TABLE IF NOT EXISTS `poster` (`app_alarm_max` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coroutine` INTEGER NOT NULL, `phone_in` TEXT NOT NULL, `collapsed` INTEGER NOT NULL, `app_dau` INTEGER NOT NULL)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_poster_app_alarm_max` ON `poster` (`app_alarm_max`)");
    // Unique on app_dau alone, so this table holds at most one row per app_dau value. A second
    // insert with the same app_dau conflicts, whatever its other columns hold.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_poster_app_dau` ON `poster` (`app_dau`)");
    // Every column is NOT NULL, including the six REAL columns. Inserts must supply numeric values
    // for all of them.
    db.execSQL("CREATE TABLE IF NOT EXISTS `audio_name` (`app_alarm_max` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `delivery_internal` TEXT NOT NULL, `abridge` REAL NOT NULL, `acknowledgment` REAL NOT NULL, `candidate` REAL NOT NULL, `abovementioned` INTEGER NOT NULL, `app_dau` INTEGER NOT NULL, `flash` INTEGER NOT NULL, `file_already_downloaded` INTEGER NOT NULL, `footnote` INTEGER NOT NULL, `candidate_meta` REAL NOT NULL, `bubbles` REAL NOT NULL, `attached` REAL NOT NULL, `condensation` INTEGER NOT NULL)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_audio_name_app_alarm_max` ON `audio_name` (`app_alarm_max`)");
    // Unique on delivery_internal alone, so each text value identifies at most one row.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_audio_name_delivery_internal` ON `audio_name` (`delivery_internal`)");
    // has_draft, data_not_found and daily_creations are nullable. Unlike the other tables, no
    // index is created on the key column here, and the validation set for this table likewise
    // lists only the three indices that follow.
    db.execSQL("CREATE TABLE IF NOT EXISTS `edit` (`app_alarm_max` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `has_draft` TEXT, `daily_ringtones` TEXT NOT NULL, `data_not_found` TEXT, `app_dau` INTEGER NOT NULL, `attachment` INTEGER NOT NULL, `daily_creations` TEXT)");
    // daily_ringtones and attachment are both NOT NULL, so each pair is strictly unique.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_edit_daily_ringtones_attachment` ON `edit` (`daily_ringtones`, `attachment`)");
    // Composite index led by attachment. It can serve filters on attachment alone or on attachment
    // with app_dau.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_edit_attachment_app_dau` ON `edit` (`attachment`, `app_dau`)");
    // Also led by attachment. It covers filters that combine attachment with daily_creations,
    // which may be NULL.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_edit_attachment_daily_creations` ON `edit` (`attachment`, `daily_creations`)");
    // Bookkeeping table read and written by the library itself. It is not part of the entity
    // schema and is not checked in onValidateSchema.
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE keeps a single row under the fixed key 42 and overwrites its hash. On
    // later opens RoomOpenHelper compares this stored hash with the one it expects and refuses to
    // open the file on a mismatch. The string must therefore change whenever the schema it
    // describes changes.
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fa2fe1b8ab8876dc82d575e9291691cd')");
  }

  /**
   * Runs only when the open helper resets the file instead of migrating it. All rows in these
   * tables are lost. Dropping a table also drops its indices, so the open helper's following call
   * to createAllTables rebuilds tables and indices together.
   */
  @Override
  public void dropAllTables(SupportSQLiteDatabase db) {
    // The drop list names the same seventeen tables that createAllTables creates. A table added to
    // one method and not the other would either survive a reset or never be recreated.
    // room_master_table is not dropped here; createAllTables later rewrites its hash row.
    db.execSQL("DROP TABLE IF EXISTS `types`");
    db.execSQL("DROP TABLE IF EXISTS `comment`");
    db.execSQL("DROP TABLE IF EXISTS `caller`");
    db.execSQL("DROP TABLE IF EXISTS `settings`");
    db.execSQL("DROP TABLE IF EXISTS `internal`");
    db.execSQL("DROP TABLE IF EXISTS `frame`");
    db.execSQL("DROP TABLE IF EXISTS `multimedia`");
    db.execSQL("DROP TABLE IF EXISTS `networking`");
    db.execSQL("DROP TABLE IF EXISTS `recent_actions`");
    db.execSQL("DROP TABLE IF EXISTS `original_sender`");
    db.execSQL("DROP TABLE IF EXISTS `receive_stamp`");
    db.execSQL("DROP TABLE IF EXISTS `emendate`");
    db.execSQL("DROP TABLE IF EXISTS `mms_report`");
    db.execSQL("DROP TABLE IF EXISTS `photo_meta`");
    db.execSQL("DROP TABLE IF EXISTS `poster`");
    db.execSQL("DROP TABLE IF EXISTS `audio_name`");
    db.execSQL("DROP TABLE IF EXISTS `edit`");
    // The callback list is read at call time. It is null when the database was built with no
    // callbacks, which the null check covers.
    final List<? extends RoomDatabase.Callback> _callbacks = reminderDb.mCallbacks;
    if (_callbacks != null) {
      // The size is captured once before the loop, and callbacks run in list order.
      for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
        // Each callback is told about the reset only after every drop has run, so it sees a file
        // whose entity tables are gone.
        _callbacks.get(_i).onDestructiveMigration(db);
      }
    }
  }

  /**
   * Called by the open helper right after createAllTables on a new file. It only forwards to
   * callbacks, so any seeding a callback does runs against tables that already exist.
   */
  @Override
  public void onCreate(SupportSQLiteDatabase db) {
    // Same null-tolerant read of the shared callback list as in dropAllTables. With no callbacks
    // registered, this method does nothing.
    final List<? extends RoomDatabase.Callback> _callbacks = reminderDb.mCallbacks;
    if (_callbacks != null) {
      for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
        _callbacks.get(_i).onCreate(db);
      }
    }
  }

  /**
   * Runs at the end of every successful open, after any create or migration and the identity
   * check.
   */
  @Override
  public void onOpen(SupportSQLiteDatabase db) {
    // The handle is stored before internalInitialize so that the database object already refers to
    // the open file when its internal setup runs.
    reminderDb.mDatabase = db;
    // Completes the library-side setup of the database object for this handle, including its
    // invalidation tracker. Doing this before the callbacks run means user callbacks see a fully
    // initialised database.
    reminderDb.internalInitialize(db);
    // Callbacks are notified last, in list order, and are skipped when the list is null.
    final List<? extends RoomDatabase.Callback> _callbacks = reminderDb.mCallbacks;
    if (_callbacks != null) {
      for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
        _callbacks.get(_i).onOpen(db);
      }
    }
  }

  /**
   * Runs before any migration step on an upgrade or downgrade that has a migration path.
   */
  @Override
  public void onPreMigrate(SupportSQLiteDatabase db) {
    // Removes the triggers the library installs to keep full-text tables in sync, so migration SQL
    // that rewrites tables does not fire or fail on them during the change.
    DBUtil.dropFtsSyncTriggers(db);
  }

  /**
   * Nothing is done after a migration has been applied and validated.
   */
  @Override
  public void onPostMigrate(SupportSQLiteDatabase db) {
  }

  /**
   * Builds the expected shape of each entity table, reads the live shape from the file, and
   * compares them in a fixed order. It returns on the first mismatch, so tables later in the order
   * are not checked. The open helper treats an invalid result as a failed migration and raises an
   * error carrying the message.
   */
  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
    // Each Column takes a name, a declared type, a not-null flag, a primary-key position, an
    // expected default (null means none) and a marker saying the expectation comes from an entity.
    // The capacity 12 equals the number of entries put below.
    final HashMap<String, TableInfo.Column> _columnsTypes = new HashMap<String, TableInfo.Column>(12);
    // Position 1 marks the single primary-key column, and every other column uses 0. A composite
    // key would number its columns 1, 2 and so on in key order.
    _columnsTypes.put("app_alarm_max", new TableInfo.Column("app_alarm_max", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTypes.put("app_enter", new TableInfo.Column("app_enter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTypes.put("abovementioned", new TableInfo.Column("abovementioned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTypes.put("abridge", new TableInfo.Column("abridge", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTypes.put("acknowledgment", new TableInfo.Column("acknowledgment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTypes.put("acknowledgment_meta", new TableInfo.Column("acknowledgment_meta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The false not-null flag must match the missing NOT NULL in the CREATE statement. Adding or
    // removing NOT NULL on one side only makes validation fail.
    _columnsTypes.put("annotation", new TableInfo.Column("annotation", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTypes.put("announcement", new TableInfo.Column("announcement", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTypes.put("attached", new TableInfo.Column("attached", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTypes.put("candidate", new TableInfo.Column("candidate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTypes.put("candidate_meta", new TableInfo.Column("candidate_meta", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTypes.put("embed", new TableInfo.Column("embed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The empty foreign-key set is compared too. A live table with any foreign key would fail
    // validation.
    final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
    // Each Index takes a name, a unique flag, its columns in order and a sort order per column.
    // The name, unique flag, column order and ASC orders must all equal what CREATE INDEX
    // produced.
    final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(3);
    _indices.add(new TableInfo.Index("index_types_app_alarm_max", false, Arrays.asList("app_alarm_max"), Arrays.asList("ASC")));
    // Marked unique, matching the CREATE UNIQUE INDEX statement. Declaring it non-unique here
    // while the file holds a unique index counts as a mismatch.
    _indices.add(new TableInfo.Index("index_types_abovementioned_abridge_acknowledgment", true, Arrays.asList("abovementioned", "abridge", "acknowledgment"), Arrays.asList("ASC", "ASC", "ASC")));
    _indices.add(new TableInfo.Index("index_types_abovementioned_acknowledgment_meta_embed", false, Arrays.asList("abovementioned", "acknowledgment_meta", "embed"), Arrays.asList("ASC", "ASC", "ASC")));
    // Expected description of the types table, combining the column map, the empty foreign-key set
    // and the index set.
    final TableInfo _infoTypes = new TableInfo("types", _columnsTypes, _foreignKeys, _indices);
    final TableInfo _existingTypes = TableInfo.read(db, "types");
    // Equality compares the table name, columns, foreign keys and indices. Column types are
    // compared by SQLite affinity rather than text, so a column declared INT still matches
    // INTEGER, while TEXT against INTEGER fails.
    if (!_infoTypes.equals(_existingTypes)) {
      // The message names the table and its entity class, then prints both descriptions, so the
      // differing column or index can be found by comparing them.
      return new RoomOpenHelper.ValidationResult(false, "types(com.calldorado.lookup.Types).\n"
              + " Expected:\n" + _infoTypes + "\n"
              + " Found:\n" + _existingTypes);
    }
    // The capacity 14 matches the fourteen puts that follow. Every column here is expected NOT
    // NULL, in line with the CREATE statement.
    final HashMap<String, TableInfo.Column> _columnsComment = new HashMap<String, TableInfo.Column>(14);
    _columnsComment.put("app_alarm_max", new TableInfo.Column("app_alarm_max", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsComment.put("communication", new TableInfo.Column("communication", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsComment.put("cipher", new TableInfo.Column("cipher", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsComment.put("concealment", new TableInfo.Column("concealment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsComment.put("compositor", new TableInfo.Column("compositor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsComment.put("carry", new TableInfo.Column("carry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsComment.put("chorus_actions", new TableInfo.Column("chorus_actions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsComment.put("copy", new TableInfo.Column("copy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsComment.put("codex", new TableInfo.Column("codex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsComment.put("commentary", new TableInfo.Column("commentary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsComment.put("commentate", new TableInfo.Column("commentate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsComment.put("commentator", new TableInfo.Column("commentator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // app_dau appears in many tables. Each table's map needs its own entry, since every map is
    // compared independently.
    _columnsComment.put("app_dau", new TableInfo.Column("app_dau", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsComment.put("convey", new TableInfo.Column("convey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysComment = new HashSet<TableInfo.ForeignKey>(0);
    // Two indices are expected: the key index and the six-column unique index. A third index added
    // to the file but not listed here fails validation.
    final HashSet<TableInfo.Index> _indicesComment = new HashSet<TableInfo.Index>(2);
    _indicesComment.add(new TableInfo.Index("index_comment_app_alarm_max", false, Arrays.asList("app_alarm_max"), Arrays.asList("ASC")));
    // The column order here must follow the CREATE statement (app_dau, copy, carry,
    // chorus_actions, codex, convey). Reordering columns in either place alone is a mismatch.
    _indicesComment.add(new TableInfo.Index("index_comment_app_dau_copy_carry_chorus_actions_codex_convey", true, Arrays.asList("app_dau", "copy", "carry", "chorus_actions", "codex", "convey"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC", "ASC")));
    final TableInfo _infoComment = new TableInfo("comment", _columnsComment, _foreignKeysComment, _indicesComment);
    // Reached only if the types table matched. The comparison then moves on to comment.
    final TableInfo _existingComment = TableInfo.read(db, "comment");
    // Same equality rule as for types: any difference in columns, affinity, nullability, key
    // position or indices returns an invalid result.
    if (!_infoComment.equals(_existingComment)) {
      return new RoomOpenHelper.ValidationResult(false, "comment(com.calldorado.lookup.Comment).\n"
              + " Expected:\n" + _infoComment + "\n"
              + " Found:\n" + _existingComment);
    }
    // Four columns are expected, and caller_id and caller_tel are both NOT NULL INTEGER.
    final HashMap<String, TableInfo.Column> _columnsCaller = new HashMap<String, TableInfo.Column>(4);
    _columnsCaller.put("app_alarm_max", new TableInfo.Column("app_alarm_max", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCaller.put("caller_id", new TableInfo.Column("caller_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCaller.put("app_dau", new TableInfo.Column("app_dau", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCaller.put("caller_tel", new TableInfo.Column("caller_tel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysCaller = new HashSet<TableInfo.ForeignKey>(0);
    // Only the key index is expected, which reflects that caller has no uniqueness rule beyond its
    // id.
    final HashSet<TableInfo.Index> _indicesCaller = new HashSet<TableInfo.Index>(1);
    _indicesCaller.add(new TableInfo.Index("index_caller_app_alarm_max", false, Arrays.asList("app_alarm_max"), Arrays.asList("ASC")));
    final TableInfo _infoCaller = new TableInfo("caller", _columnsCaller, _foreignKeysCaller, _indicesCaller);
    final TableInfo _existingCaller = TableInfo.read(db, "caller");
    // A mismatch here stops validation before settings and every later table.
    if (!_infoCaller.equals(_existingCaller)) {
      return new RoomOpenHelper.ValidationResult(false, "caller(com.calldorado.lookup.Caller).\n"
              + " Expected:\n" + _infoCaller + "\n"
              + " Found:\n" + _existingCaller);
    }
    // Twelve columns are expected. amendment, authors, authors_proof, inputfile and local carry
    // the false not-null flag.
    final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(12);
    _columnsSettings.put("app_alarm_max", new TableInfo.Column("app_alarm_max", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSettings.put("app_dau", new TableInfo.Column("app_dau", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // Nullable TEXT. Because it is part of the unique index, its nullability also affects which
    // rows count as duplicates.
    _columnsSettings.put("amendment", new TableInfo.Column("amendment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSettings.put("authors", new TableInfo.Column("authors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSettings.put("authors_proof", new TableInfo.Column("authors_proof", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSettings.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSettings.put("inputfile", new TableInfo.Column("inputfile", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSettings.put("items", new TableInfo.Column("items", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSettings.put("download", new TableInfo.Column("download", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSettings.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSettings.put("local", new TableInfo.Column("local", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSettings.put("embed", new TableInfo.Column("embed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysSettings = new HashSet<TableInfo.ForeignKey>(0);
    // Three indices are expected: the key index, the download index and the six-column unique
    // index.
    final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(3);
    _indicesSettings.add(new TableInfo.Index("index_settings_app_alarm_max", false, Arrays.asList("app_alarm_max"), Arrays.asList("ASC")));
    _indicesSettings.add(new TableInfo.Index("index_settings_download", false, Arrays.asList("download"), Arrays.asList("ASC")));
    // Unique flag true. The column order (avatar, download, items, amendment, authors,
    // authors_proof) must match
    // index_settings_avatar_download_items_amendment_authors_authors_proof exactly.
    _indicesSettings.add(new TableInfo.Index("index_settings_avatar_download_items_amendment_authors_authors_proof", true, Arrays.asList("avatar", "download", "items", "amendment", "authors", "authors_proof"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC", "ASC")));
    final TableInfo _infoSettings = new TableInfo("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
    final TableInfo _existingSettings = TableInfo.read(db, "settings");
    // Compared like the earlier tables. The first difference ends the check with an invalid
    // result.
    if (!_infoSettings.equals(_existingSettings)) {
      return new RoomOpenHelper.ValidationResult(false, "settings(com.calldorado.lookup.Settings).\n"
              + " Expected:\n" + _infoSettings + "\n"
              + " Found:\n" + _existingSettings);
    }
    // Nine columns are expected, all NOT NULL. The capacity 9 matches the puts.
    final HashMap<String, TableInfo.Column> _columnsInternal = new HashMap<String, TableInfo.Column>(9);
    _columnsInternal.put("app_alarm_max", new TableInfo.Column("app_alarm_max", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsInternal.put("delivery_internal", new TableInfo.Column("delivery_internal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsInternal.put("ellipsis", new TableInfo.Column("ellipsis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsInternal.put("email", new TableInfo.Column("email", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsInternal.put("app_dau", new TableInfo.Column("app_dau", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsInternal.put("embed", new TableInfo.Column("embed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsInternal.put("emendation", new TableInfo.Column("emendation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsInternal.put("internal_link", new TableInfo.Column("internal_link", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsInternal.put("definitive_limits", new TableInfo.Column("definitive_limits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysInternal = new HashSet<TableInfo.ForeignKey>(0);
    // The three expected indices mirror the CREATE INDEX statements for internal: key, app_dau and
    // the unique triple.
    final HashSet<TableInfo.Index> _indicesInternal = new HashSet<TableInfo.Index>(3);
    _indicesInternal.add(new TableInfo.Index("index_internal_app_alarm_max", false, Arrays.asList("app_alarm_max"), Arrays.asList("ASC")));
    _indicesInternal.add(new TableInfo.Index("index_internal_app_dau", false, Arrays.asList("app_dau"), Arrays.asList("ASC")));
    // Column order email, delivery_internal, ellipsis, as in the CREATE statement. A different
    // order counts as a different index.
    _indicesInternal.add(new TableInfo.Index("index_internal_email_delivery_internal_ellipsis", true, Arrays.asList("email", "delivery_internal", "ellipsis"), Arrays.asList("ASC", "ASC", "ASC")));
    final TableInfo _infoInternal = new TableInfo("internal", _columnsInternal, _foreignKeysInternal, _indicesInternal);
    final TableInfo _existingInternal = TableInfo.read(db, "internal");
    // Mismatch returns with a message naming internal and its entity class.
    if (!_infoInternal.equals(_existingInternal)) {
      return new RoomOpenHelper.ValidationResult(false, "internal(com.calldorado.lookup.Internal).\n"
              + " Expected:\n" + _infoInternal + "\n"
              + " Found:\n" + _existingInternal);
    }
    // Eight columns are expected, and code and called are the nullable ones.
    final HashMap<String, TableInfo.Column> _columnsFrame = new HashMap<String, TableInfo.Column>(8);
    _columnsFrame.put("app_alarm_max", new TableInfo.Column("app_alarm_max", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFrame.put("ellipsis", new TableInfo.Column("ellipsis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFrame.put("email", new TableInfo.Column("email", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFrame.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFrame.put("called", new TableInfo.Column("called", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFrame.put("app_dau", new TableInfo.Column("app_dau", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFrame.put("embed", new TableInfo.Column("embed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFrame.put("emendation", new TableInfo.Column("emendation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysFrame = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesFrame = new HashSet<TableInfo.Index>(3);
    _indicesFrame.add(new TableInfo.Index("index_frame_app_alarm_max", false, Arrays.asList("app_alarm_max"), Arrays.asList("ASC")));
    _indicesFrame.add(new TableInfo.Index("index_frame_app_dau", false, Arrays.asList("app_dau"), Arrays.asList("ASC")));
    // Unique over email, ellipsis, called, code, in that order. The nullable called and code are
    // what allow repeated rows when either is NULL.
    _indicesFrame.add(new TableInfo.Index("index_frame_email_ellipsis_called_code", true, Arrays.asList("email", "ellipsis", "called", "code"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
    final TableInfo _infoFrame = new TableInfo("frame", _columnsFrame, _foreignKeysFrame, _indicesFrame);
    final TableInfo _existingFrame = TableInfo.read(db, "frame");
    // Same first-failure return as for the other tables.
    if (!_infoFrame.equals(_existingFrame)) {
      return new RoomOpenHelper.ValidationResult(false, "frame(com.calldorado.lookup.Frame).\n"
              + " Expected:\n" + _infoFrame + "\n"
              + " Found:\n" + _existingFrame);
    }
    // Twelve columns are expected. emoji_list, format, framework, greet and guess are nullable.
    final HashMap<String, TableInfo.Column> _columnsMultimedia = new HashMap<String, TableInfo.Column>(12);
    _columnsMultimedia.put("app_alarm_max", new TableInfo.Column("app_alarm_max", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMultimedia.put("ellipsis", new TableInfo.Column("ellipsis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMultimedia.put("email", new TableInfo.Column("email", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMultimedia.put("container", new TableInfo.Column("container", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMultimedia.put("emoji_list", new TableInfo.Column("emoji_list", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMultimedia.put("format", new TableInfo.Column("format", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMultimedia.put("framework", new TableInfo.Column("framework", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMultimedia.put("greet", new TableInfo.Column("greet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMultimedia.put("guess", new TableInfo.Column("guess", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMultimedia.put("app_dau", new TableInfo.Column("app_dau", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMultimedia.put("embed", new TableInfo.Column("embed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMultimedia.put("emendation", new TableInfo.Column("emendation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysMultimedia = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesMultimedia = new HashSet<TableInfo.Index>(3);
    _indicesMultimedia.add(new TableInfo.Index("index_multimedia_app_alarm_max", false, Arrays.asList("app_alarm_max"), Arrays.asList("ASC")));
    _indicesMultimedia.add(new TableInfo.Index("index_multimedia_app_dau", false, Arrays.asList("app_dau"), Arrays.asList("ASC")));
    // Column order email, container, format, emoji_list, greet, guess. Note that format comes
    // before emoji_list here, as in the CREATE statement, unlike their order in the table.
    _indicesMultimedia.add(new TableInfo.Index("index_multimedia_email_container_format_emoji_list_greet_guess", true, Arrays.asList("email", "container", "format", "emoji_list", "greet", "guess"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC", "ASC")));
    final TableInfo _infoMultimedia = new TableInfo("multimedia", _columnsMultimedia, _foreignKeysMultimedia, _indicesMultimedia);
    final TableInfo _existingMultimedia = TableInfo.read(db, "multimedia");
    // Compared like the earlier tables.
    if (!_infoMultimedia.equals(_existingMultimedia)) {
      return new RoomOpenHelper.ValidationResult(false, "multimedia(com.calldorado.lookup.Multimedia).\n"
              + " Expected:\n" + _infoMultimedia + "\n"
              + " Found:\n" + _existingMultimedia);
    }
    // Seven columns are expected, all NOT NULL, with gms as the only column not shared with the
    // other email/ellipsis tables.
    final HashMap<String, TableInfo.Column> _columnsNetworking = new HashMap<String, TableInfo.Column>(7);
    _columnsNetworking.put("app_alarm_max", new TableInfo.Column("app_alarm_max", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNetworking.put("ellipsis", new TableInfo.Column("ellipsis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNetworking.put("email", new TableInfo.Column("email", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNetworking.put("gms", new TableInfo.Column("gms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNetworking.put("app_dau", new TableInfo.Column("app_dau", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNetworking.put("embed", new TableInfo.Column("embed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNetworking.put("emendation", new TableInfo.Column("emendation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysNetworking = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesNetworking = new HashSet<TableInfo.Index>(3);
    _indicesNetworking.add(new TableInfo.Index("index_networking_app_alarm_max", false, Arrays.asList("app_alarm_max"), Arrays.asList("ASC")));
    _indicesNetworking.add(new TableInfo.Index("index_networking_app_dau", false, Arrays.asList("app_dau"), Arrays.asList("ASC")));
    // Unique triple email, ellipsis, gms, all non-null, so the check is strict.
    _indicesNetworking.add(new TableInfo.Index("index_networking_email_ellipsis_gms", true, Arrays.asList("email", "ellipsis", "gms"), Arrays.asList("ASC", "ASC", "ASC")));
    final TableInfo _infoNetworking = new TableInfo("networking", _columnsNetworking, _foreignKeysNetworking, _indicesNetworking);
    final TableInfo _existingNetworking = TableInfo.read(db, "networking");
    // Mismatch returns immediately with both descriptions.
    if (!_infoNetworking.equals(_existingNetworking)) {
      return new RoomOpenHelper.ValidationResult(false, "networking(com.calldorado.lookup.Networking).\n"
              + " Expected:\n" + _infoNetworking + "\n"
              + " Found:\n" + _existingNetworking);
    }
    // Nine columns are expected, and critical is the only nullable one.
    final HashMap<String, TableInfo.Column> _columnsRecentActions = new HashMap<String, TableInfo.Column>(9);
    _columnsRecentActions.put("app_alarm_max", new TableInfo.Column("app_alarm_max", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRecentActions.put("ellipsis", new TableInfo.Column("ellipsis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRecentActions.put("email", new TableInfo.Column("email", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRecentActions.put("deleted_action", new TableInfo.Column("deleted_action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRecentActions.put("loading", new TableInfo.Column("loading", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRecentActions.put("app_dau", new TableInfo.Column("app_dau", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRecentActions.put("embed", new TableInfo.Column("embed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRecentActions.put("emendation", new TableInfo.Column("emendation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRecentActions.put("critical", new TableInfo.Column("critical", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysRecentActions = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesRecentActions = new HashSet<TableInfo.Index>(3);
    _indicesRecentActions.add(new TableInfo.Index("index_recent_actions_app_alarm_max", false, Arrays.asList("app_alarm_max"), Arrays.asList("ASC")));
    _indicesRecentActions.add(new TableInfo.Index("index_recent_actions_app_dau", false, Arrays.asList("app_dau"), Arrays.asList("ASC")));
    // Five-column unique index ending in the nullable critical. Its order must match
    // index_recent_actions_email_ellipsis_deleted_action_loading_critical.
    _indicesRecentActions.add(new TableInfo.Index("index_recent_actions_email_ellipsis_deleted_action_loading_critical", true, Arrays.asList("email", "ellipsis", "deleted_action", "loading", "critical"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
    final TableInfo _infoRecentActions = new TableInfo("recent_actions", _columnsRecentActions, _foreignKeysRecentActions, _indicesRecentActions);
    final TableInfo _existingRecentActions = TableInfo.read(db, "recent_actions");
    // Compared like the earlier tables.
    if (!_infoRecentActions.equals(_existingRecentActions)) {
      return new RoomOpenHelper.ValidationResult(false, "recent_actions(com.calldorado.lookup.RecentActions).\n"
              + " Expected:\n" + _infoRecentActions + "\n"
              + " Found:\n" + _existingRecentActions);
    }
    // Six columns are expected, all NOT NULL.
    final HashMap<String, TableInfo.Column> _columnsOriginalSender = new HashMap<String, TableInfo.Column>(6);
    _columnsOriginalSender.put("app_alarm_max", new TableInfo.Column("app_alarm_max", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsOriginalSender.put("ellipsis", new TableInfo.Column("ellipsis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsOriginalSender.put("email", new TableInfo.Column("email", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsOriginalSender.put("app_dau", new TableInfo.Column("app_dau", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsOriginalSender.put("embed", new TableInfo.Column("embed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsOriginalSender.put("emendation", new TableInfo.Column("emendation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysOriginalSender = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesOriginalSender = new HashSet<TableInfo.Index>(3);
    _indicesOriginalSender.add(new TableInfo.Index("index_original_sender_app_alarm_max", false, Arrays.asList("app_alarm_max"), Arrays.asList("ASC")));
    _indicesOriginalSender.add(new TableInfo.Index("index_original_sender_app_dau", false, Arrays.asList("app_dau"), Arrays.asList("ASC")));
    // Unique pair email, ellipsis, giving at most one row per pair.
    _indicesOriginalSender.add(new TableInfo.Index("index_original_sender_email_ellipsis", true, Arrays.asList("email", "ellipsis"), Arrays.asList("ASC", "ASC")));
    final TableInfo _infoOriginalSender = new TableInfo("original_sender", _columnsOriginalSender, _foreignKeysOriginalSender, _indicesOriginalSender);
    final TableInfo _existingOriginalSender = TableInfo.read(db, "original_sender");
    // Same first-failure return.
    if (!_infoOriginalSender.equals(_existingOriginalSender)) {
      return new RoomOpenHelper.ValidationResult(false, "original_sender(com.calldorado.lookup.OriginalSender).\n"
              + " Expected:\n" + _infoOriginalSender + "\n"
              + " Found:\n" + _existingOriginalSender);
    }
    // Six columns are expected, and copy and direction are nullable.
    final HashMap<String, TableInfo.Column> _columnsReceiveStamp = new HashMap<String, TableInfo.Column>(6);
    _columnsReceiveStamp.put("app_alarm_max", new TableInfo.Column("app_alarm_max", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsReceiveStamp.put("digression", new TableInfo.Column("digression", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsReceiveStamp.put("app_dau", new TableInfo.Column("app_dau", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsReceiveStamp.put("contacted", new TableInfo.Column("contacted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsReceiveStamp.put("copy", new TableInfo.Column("copy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsReceiveStamp.put("direction", new TableInfo.Column("direction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysReceiveStamp = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesReceiveStamp = new HashSet<TableInfo.Index>(2);
    _indicesReceiveStamp.add(new TableInfo.Index("index_receive_stamp_app_alarm_max", false, Arrays.asList("app_alarm_max"), Arrays.asList("ASC")));
    // Unique pair app_dau, direction. The nullable direction is why rows with a NULL direction are
    // not held to one per app_dau.
    _indicesReceiveStamp.add(new TableInfo.Index("index_receive_stamp_app_dau_direction", true, Arrays.asList("app_dau", "direction"), Arrays.asList("ASC", "ASC")));
    final TableInfo _infoReceiveStamp = new TableInfo("receive_stamp", _columnsReceiveStamp, _foreignKeysReceiveStamp, _indicesReceiveStamp);
    final TableInfo _existingReceiveStamp = TableInfo.read(db, "receive_stamp");
    // Compared like the earlier tables.
    if (!_infoReceiveStamp.equals(_existingReceiveStamp)) {
      return new RoomOpenHelper.ValidationResult(false, "receive_stamp(com.calldorado.lookup.ReceiveStamp).\n"
              + " Expected:\n" + _infoReceiveStamp + "\n"
              + " Found:\n" + _existingReceiveStamp);
    }
    // Seven columns are expected, all NOT NULL, including highlight.
    final HashMap<String, TableInfo.Column> _columnsEmendate = new HashMap<String, TableInfo.Column>(7);
    _columnsEmendate.put("app_alarm_max", new TableInfo.Column("app_alarm_max", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmendate.put("highlight", new TableInfo.Column("highlight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmendate.put("ellipsis", new TableInfo.Column("ellipsis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmendate.put("email", new TableInfo.Column("email", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmendate.put("app_dau", new TableInfo.Column("app_dau", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmendate.put("embed", new TableInfo.Column("embed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmendate.put("emendation", new TableInfo.Column("emendation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysEmendate = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesEmendate = new HashSet<TableInfo.Index>(3);
    _indicesEmendate.add(new TableInfo.Index("index_emendate_app_alarm_max", false, Arrays.asList("app_alarm_max"), Arrays.asList("ASC")));
    _indicesEmendate.add(new TableInfo.Index("index_emendate_app_dau", false, Arrays.asList("app_dau"), Arrays.asList("ASC")));
    // Unique triple email, highlight, ellipsis, in that order.
    _indicesEmendate.add(new TableInfo.Index("index_emendate_email_highlight_ellipsis", true, Arrays.asList("email", "highlight", "ellipsis"), Arrays.asList("ASC", "ASC", "ASC")));
    final TableInfo _infoEmendate = new TableInfo("emendate", _columnsEmendate, _foreignKeysEmendate, _indicesEmendate);
    final TableInfo _existingEmendate = TableInfo.read(db, "emendate");
    // Same first-failure return.
    if (!_infoEmendate.equals(_existingEmendate)) {
      return new RoomOpenHelper.ValidationResult(false, "emendate(com.calldorado.lookup.Emendate).\n"
              + " Expected:\n" + _infoEmendate + "\n"
              + " Found:\n" + _existingEmendate);
    }
    // The capacity 111 is only a sizing hint for the map, and the number of entries is set by the
    // puts. Keys must stay distinct: a repeated name would silently replace the earlier entry, and
    // the live table's extra column would then cause a mismatch.
    final HashMap<String, TableInfo.Column> _columnsMmsReport = new HashMap<String, TableInfo.Column>(111);
    _columnsMmsReport.put("app_alarm_max", new TableInfo.Column("app_alarm_max", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("app_dau", new TableInfo.Column("app_dau", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("photoabbreviate", new TableInfo.Column("photoabbreviate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("photoabovesaid", new TableInfo.Column("photoabovesaid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // Every column in this map must keep the exact name, affinity and nullability used in the
    // CREATE statement for mms_report. This block spans many groups of prefixed columns, so it is
    // the easiest place for the two lists to drift apart.
    _columnsMmsReport.put("parceldrop_table_if_exists_messages", new TableInfo.Column("parceldrop_table_if_exists_messages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("readerdrop_table_if_exists_messages", new TableInfo.Column("readerdrop_table_if_exists_messages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("readeraccepted", new TableInfo.Column("readeraccepted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // readerextra is one of the few nullable columns in this table, matching its lack of NOT NULL
    // in the CREATE statement.
    _columnsMmsReport.put("readerextra", new TableInfo.Column("readerextra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("readererror", new TableInfo.Column("readererror", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("single_msgdrop_table_if_exists_messages", new TableInfo.Column("single_msgdrop_table_if_exists_messages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("single_msgaddr", new TableInfo.Column("single_msgaddr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("single_msgalarm", new TableInfo.Column("single_msgalarm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("single_msgalarm_msg", new TableInfo.Column("single_msgalarm_msg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("single_msgfence", new TableInfo.Column("single_msgfence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("single_msghelper", new TableInfo.Column("single_msghelper", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("single_msginput", new TableInfo.Column("single_msginput", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("single_msglanguage", new TableInfo.Column("single_msglanguage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("single_msgmsg_imgage", new TableInfo.Column("single_msgmsg_imgage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("single_msgimpetuoso", new TableInfo.Column("single_msgimpetuoso", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("single_msgappId", new TableInfo.Column("single_msgappId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("rptdrop_table_if_exists_messages", new TableInfo.Column("rptdrop_table_if_exists_messages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("rpterror", new TableInfo.Column("rpterror", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("rptexcision", new TableInfo.Column("rptexcision", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("rptcapture", new TableInfo.Column("rptcapture", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("rptconversation", new TableInfo.Column("rptconversation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("rptconversations", new TableInfo.Column("rptconversations", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // Declared REAL. Affinity comparison means a live column of INTEGER affinity here would fail
    // validation.
    _columnsMmsReport.put("rptdaily", new TableInfo.Column("rptdaily", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("rptdisplay", new TableInfo.Column("rptdisplay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("rptdistance", new TableInfo.Column("rptdistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("rptdownloaded", new TableInfo.Column("rptdownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // rptelemental_rpt and rptembolden, on the next line, are nullable, unlike the rest of the rpt
    // group.
    _columnsMmsReport.put("rptelemental_rpt", new TableInfo.Column("rptelemental_rpt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("rptembolden", new TableInfo.Column("rptembolden", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("rptendnote", new TableInfo.Column("rptendnote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("rptenigma", new TableInfo.Column("rptenigma", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("rptexegete", new TableInfo.Column("rptexegete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("rptfinished", new TableInfo.Column("rptfinished", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("rptfire_off", new TableInfo.Column("rptfire_off", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("rptlocked", new TableInfo.Column("rptlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("rptpermission", new TableInfo.Column("rptpermission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("rptexplicit", new TableInfo.Column("rptexplicit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("rptis_blocked", new TableInfo.Column("rptis_blocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("rptposition", new TableInfo.Column("rptposition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("rptpositive", new TableInfo.Column("rptpositive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("rptdecrypt", new TableInfo.Column("rptdecrypt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("bearerdrop_table_if_exists_messages", new TableInfo.Column("bearerdrop_table_if_exists_messages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("bearerbeam", new TableInfo.Column("bearerbeam", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("bearerbearer_identifier", new TableInfo.Column("bearerbearer_identifier", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("bearercablegram", new TableInfo.Column("bearercablegram", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("bearerbearer_meta", new TableInfo.Column("bearerbearer_meta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("bearercontains_meta", new TableInfo.Column("bearercontains_meta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("bearerbiliteral", new TableInfo.Column("bearerbiliteral", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("bearerblackberry", new TableInfo.Column("bearerblackberry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("bearerblink", new TableInfo.Column("bearerblink", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("bearerblock", new TableInfo.Column("bearerblock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("bearerbook", new TableInfo.Column("bearerbook", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("bearerbox", new TableInfo.Column("bearerbox", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("bearerepexegesis", new TableInfo.Column("bearerepexegesis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("bearerfigurative", new TableInfo.Column("bearerfigurative", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("supportdrop_table_if_exists_messages", new TableInfo.Column("supportdrop_table_if_exists_messages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("supportcalendar", new TableInfo.Column("supportcalendar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("supportresources", new TableInfo.Column("supportresources", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("supportreminders", new TableInfo.Column("supportreminders", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("supportreply", new TableInfo.Column("supportreply", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("supportrunnable", new TableInfo.Column("supportrunnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("supportsend_for_sb", new TableInfo.Column("supportsend_for_sb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("loaderdrop_table_if_exists_messages", new TableInfo.Column("loaderdrop_table_if_exists_messages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("loaderdelimiters", new TableInfo.Column("loaderdelimiters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("loaderloader_file", new TableInfo.Column("loaderloader_file", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("lookupdrop_table_if_exists_messages", new TableInfo.Column("lookupdrop_table_if_exists_messages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("lookupmachine", new TableInfo.Column("lookupmachine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("lookupmangle", new TableInfo.Column("lookupmangle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("lookupemoji_types", new TableInfo.Column("lookupemoji_types", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("lookuplecture", new TableInfo.Column("lookuplecture", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("lookuplegend", new TableInfo.Column("lookuplegend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("lookupletterer", new TableInfo.Column("lookupletterer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("lookuplettering", new TableInfo.Column("lookuplettering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("lookuplineage", new TableInfo.Column("lookuplineage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("lookuplineation", new TableInfo.Column("lookuplineation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("lookuplithograph", new TableInfo.Column("lookuplithograph", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("lookuplookup_identifier", new TableInfo.Column("lookuplookup_identifier", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("lookuplookup_meta", new TableInfo.Column("lookuplookup_meta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("lookupmanual", new TableInfo.Column("lookupmanual", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("lookupoverlay", new TableInfo.Column("lookupoverlay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("lookupreason", new TableInfo.Column("lookupreason", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("lookuprepeat", new TableInfo.Column("lookuprepeat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("lookupdefinitive_limits", new TableInfo.Column("lookupdefinitive_limits", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // All four image columns are nullable, the only prefix group with no NOT NULL column.
    _columnsMmsReport.put("imagedrop_table_if_exists_messages", new TableInfo.Column("imagedrop_table_if_exists_messages", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("imageemoji", new TableInfo.Column("imageemoji", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("imagefile_hash", new TableInfo.Column("imagefile_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("imageimage_size", new TableInfo.Column("imageimage_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("receive_stampdrop_table_if_exists_messages", new TableInfo.Column("receive_stampdrop_table_if_exists_messages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("receive_stampabridge", new TableInfo.Column("receive_stampabridge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("receive_stampacknowledgment", new TableInfo.Column("receive_stampacknowledgment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("receive_stampacknowledgment_meta", new TableInfo.Column("receive_stampacknowledgment_meta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("receive_stampannotation", new TableInfo.Column("receive_stampannotation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("receive_stampcandidate", new TableInfo.Column("receive_stampcandidate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("receive_stampcorrupt", new TableInfo.Column("receive_stampcorrupt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("receive_stampannouncement", new TableInfo.Column("receive_stampannouncement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("receive_stampattached", new TableInfo.Column("receive_stampattached", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("receive_stampcrawler", new TableInfo.Column("receive_stampcrawler", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("receive_stampcandidate_meta", new TableInfo.Column("receive_stampcandidate_meta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("receive_stampcontact", new TableInfo.Column("receive_stampcontact", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("receive_stampcriticism", new TableInfo.Column("receive_stampcriticism", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("receive_stampconversations", new TableInfo.Column("receive_stampconversations", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("greetingdrop_table_if_exists_messages", new TableInfo.Column("greetingdrop_table_if_exists_messages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("greetingcompleted_action", new TableInfo.Column("greetingcompleted_action", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // greetingchat_bubbles_off is the only nullable column in the greeting group.
    _columnsMmsReport.put("greetingchat_bubbles_off", new TableInfo.Column("greetingchat_bubbles_off", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("greetingcopy", new TableInfo.Column("greetingcopy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("greetingmsg_imgage", new TableInfo.Column("greetingmsg_imgage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("greetinghighlight", new TableInfo.Column("greetinghighlight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMmsReport.put("greetingpositive", new TableInfo.Column("greetingpositive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysMmsReport = new HashSet<TableInfo.ForeignKey>(0);
    // Only the key index is expected, matching the single CREATE INDEX for mms_report.
    final HashSet<TableInfo.Index> _indicesMmsReport = new HashSet<TableInfo.Index>(1);
    _indicesMmsReport.add(new TableInfo.Index("index_mms_report_app_alarm_max", false, Arrays.asList("app_alarm_max"), Arrays.asList("ASC")));
    final TableInfo _infoMmsReport = new TableInfo("mms_report", _columnsMmsReport, _foreignKeysMmsReport, _indicesMmsReport);
    final TableInfo _existingMmsReport = TableInfo.read(db, "mms_report");
    // A mismatch in any one of the many columns returns here, and the message prints both full
    // descriptions.
    if (!_infoMmsReport.equals(_existingMmsReport)) {
      return new RoomOpenHelper.ValidationResult(false, "mms_report(com.calldorado.lookup.MmsReport).\n"
              + " Expected:\n" + _infoMmsReport + "\n"
              + " Found:\n" + _existingMmsReport);
    }
    // Seven columns are expected, all NOT NULL, including announcer.
    final HashMap<String, TableInfo.Column> _columnsPhotoMeta = new HashMap<String, TableInfo.Column>(7);
    _columnsPhotoMeta.put("app_alarm_max", new TableInfo.Column("app_alarm_max", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPhotoMeta.put("ellipsis", new TableInfo.Column("ellipsis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPhotoMeta.put("email", new TableInfo.Column("email", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPhotoMeta.put("app_dau", new TableInfo.Column("app_dau", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPhotoMeta.put("embed", new TableInfo.Column("embed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPhotoMeta.put("emendation", new TableInfo.Column("emendation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPhotoMeta.put("announcer", new TableInfo.Column("announcer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysPhotoMeta = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesPhotoMeta = new HashSet<TableInfo.Index>(3);
    _indicesPhotoMeta.add(new TableInfo.Index("index_photo_meta_app_alarm_max", false, Arrays.asList("app_alarm_max"), Arrays.asList("ASC")));
    _indicesPhotoMeta.add(new TableInfo.Index("index_photo_meta_app_dau", false, Arrays.asList("app_dau"), Arrays.asList("ASC")));
    // Unique pair email, ellipsis, as in the CREATE statement.
    _indicesPhotoMeta.add(new TableInfo.Index("index_photo_meta_email_ellipsis", true, Arrays.asList("email", "ellipsis"), Arrays.asList("ASC", "ASC")));
    final TableInfo _infoPhotoMeta = new TableInfo("photo_meta", _columnsPhotoMeta, _foreignKeysPhotoMeta, _indicesPhotoMeta);
    final TableInfo _existingPhotoMeta = TableInfo.read(db, "photo_meta");
    // Compared like the earlier tables.
    if (!_infoPhotoMeta.equals(_existingPhotoMeta)) {
      return new RoomOpenHelper.ValidationResult(false, "photo_meta(com.calldorado.lookup.PhotoMeta).\n"
              + " Expected:\n" + _infoPhotoMeta + "\n"
              + " Found:\n" + _existingPhotoMeta);
    }
    // Five columns are expected, all NOT NULL.
    final HashMap<String, TableInfo.Column> _columnsPoster = new HashMap<String, TableInfo.Column>(5);
    _columnsPoster.put("app_alarm_max", new TableInfo.Column("app_alarm_max", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPoster.put("coroutine", new TableInfo.Column("coroutine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPoster.put("phone_in", new TableInfo.Column("phone_in", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPoster.put("collapsed", new TableInfo.Column("collapsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPoster.put("app_dau", new TableInfo.Column("app_dau", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysPoster = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesPoster = new HashSet<TableInfo.Index>(2);
    _indicesPoster.add(new TableInfo.Index("index_poster_app_alarm_max", false, Arrays.asList("app_alarm_max"), Arrays.asList("ASC")));
    // Unique flag true on app_dau alone. Declaring it non-unique would not match the live index
    // and would fail.
    _indicesPoster.add(new TableInfo.Index("index_poster_app_dau", true, Arrays.asList("app_dau"), Arrays.asList("ASC")));
    final TableInfo _infoPoster = new TableInfo("poster", _columnsPoster, _foreignKeysPoster, _indicesPoster);
    final TableInfo _existingPoster = TableInfo.read(db, "poster");
    // Same first-failure return.
    if (!_infoPoster.equals(_existingPoster)) {
      return new RoomOpenHelper.ValidationResult(false, "poster(com.calldorado.lookup.Poster).\n"
              + " Expected:\n" + _infoPoster + "\n"
              + " Found:\n" + _existingPoster);
    }
    // Fourteen columns are expected, all NOT NULL, six of them REAL.
    final HashMap<String, TableInfo.Column> _columnsAudioName = new HashMap<String, TableInfo.Column>(14);
    _columnsAudioName.put("app_alarm_max", new TableInfo.Column("app_alarm_max", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAudioName.put("delivery_internal", new TableInfo.Column("delivery_internal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAudioName.put("abridge", new TableInfo.Column("abridge", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAudioName.put("acknowledgment", new TableInfo.Column("acknowledgment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAudioName.put("candidate", new TableInfo.Column("candidate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAudioName.put("abovementioned", new TableInfo.Column("abovementioned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAudioName.put("app_dau", new TableInfo.Column("app_dau", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAudioName.put("flash", new TableInfo.Column("flash", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAudioName.put("file_already_downloaded", new TableInfo.Column("file_already_downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAudioName.put("footnote", new TableInfo.Column("footnote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAudioName.put("candidate_meta", new TableInfo.Column("candidate_meta", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAudioName.put("bubbles", new TableInfo.Column("bubbles", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAudioName.put("attached", new TableInfo.Column("attached", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAudioName.put("condensation", new TableInfo.Column("condensation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysAudioName = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesAudioName = new HashSet<TableInfo.Index>(2);
    _indicesAudioName.add(new TableInfo.Index("index_audio_name_app_alarm_max", false, Arrays.asList("app_alarm_max"), Arrays.asList("ASC")));
    // Unique on delivery_internal alone.
    _indicesAudioName.add(new TableInfo.Index("index_audio_name_delivery_internal", true, Arrays.asList("delivery_internal"), Arrays.asList("ASC")));
    final TableInfo _infoAudioName = new TableInfo("audio_name", _columnsAudioName, _foreignKeysAudioName, _indicesAudioName);
    final TableInfo _existingAudioName = TableInfo.read(db, "audio_name");
    // Compared like the earlier tables.
    if (!_infoAudioName.equals(_existingAudioName)) {
      return new RoomOpenHelper.ValidationResult(false, "audio_name(com.calldorado.lookup.AudioName).\n"
              + " Expected:\n" + _infoAudioName + "\n"
              + " Found:\n" + _existingAudioName);
    }
    // Seven columns are expected, and has_draft, data_not_found and daily_creations are nullable.
    final HashMap<String, TableInfo.Column> _columnsEdit = new HashMap<String, TableInfo.Column>(7);
    _columnsEdit.put("app_alarm_max", new TableInfo.Column("app_alarm_max", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEdit.put("has_draft", new TableInfo.Column("has_draft", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEdit.put("daily_ringtones", new TableInfo.Column("daily_ringtones", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEdit.put("data_not_found", new TableInfo.Column("data_not_found", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEdit.put("app_dau", new TableInfo.Column("app_dau", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEdit.put("attachment", new TableInfo.Column("attachment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEdit.put("daily_creations", new TableInfo.Column("daily_creations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysEdit = new HashSet<TableInfo.ForeignKey>(0);
    // Exactly three indices are expected for edit and none on its key column, matching the CREATE
    // statements for this table.
    final HashSet<TableInfo.Index> _indicesEdit = new HashSet<TableInfo.Index>(3);
    // Unique pair daily_ringtones, attachment, in that order.
    _indicesEdit.add(new TableInfo.Index("index_edit_daily_ringtones_attachment", true, Arrays.asList("daily_ringtones", "attachment"), Arrays.asList("ASC", "ASC")));
    _indicesEdit.add(new TableInfo.Index("index_edit_attachment_app_dau", false, Arrays.asList("attachment", "app_dau"), Arrays.asList("ASC", "ASC")));
    _indicesEdit.add(new TableInfo.Index("index_edit_attachment_daily_creations", false, Arrays.asList("attachment", "daily_creations"), Arrays.asList("ASC", "ASC")));
    final TableInfo _infoEdit = new TableInfo("edit", _columnsEdit, _foreignKeysEdit, _indicesEdit);
    final TableInfo _existingEdit = TableInfo.read(db, "edit");
    // The last table checked. A mismatch here still returns before the success result.
    if (!_infoEdit.equals(_existingEdit)) {
      return new RoomOpenHelper.ValidationResult(false, "edit(com.calldorado.lookup.Edit).\n"
              + " Expected:\n" + _infoEdit + "\n"
              + " Found:\n" + _existingEdit);
    }
    // Reached only when all seventeen tables matched. No message is needed, and tables not named
    // in this method are never checked.
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
