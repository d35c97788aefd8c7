/*
 * Packs many one-argument callbacks into one Function1 whose integer id, fixed at construction,
 * picks the body that invoke runs. Some ids build fixed UI states. Several read rows through the
 * SQLiteConnection passed as the argument and return lists or counts. Others forward a string to a
 * logging hook, and the rest pass the argument to static handlers on other classes. Each database
 * case prepares its own statement and closes it in a finally block, and any throwable raised by a
 * body leaves invoke unchanged.
 */
package androidx.work.impl.model;

import android.content.pm.PackageInfo;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import callid.name.announcer.cmp.presentation.main.viewmodel.MainUiState;
import callid.name.announcer.cmp.presentation.main.viewmodel.State;
import callid.name.announcer.db.BlockingModel;
import callid.name.announcer.geofence.receiver.GeoFenceHelper;

import com.pelririx.android.stats.workers.ConfigDispatchWorker;
import com.pelririx.sdk.appextension.core.LoggerHooks;
import com.pelririx.sdk.appextension.datapartners.outlogic.Jurisdiction;
import com.calldorado.util.history.HistoryModel;
import com.elnezo.cuebiqsdk.Contextual;
import com.elnezo.cuebiqsdk.SDKCore;
import com.elnezo.cuebiqsdk.api.generic.AsyncRestClientStandard$executeAsyncCall$1$1;
import com.elnezo.cuebiqsdk.api.generic.HttpAction;
import com.elnezo.cuebiqsdk.api.generic.SyncRestClientStandard;
import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.HttpUrl;

import unnamed.KeyValueEntity;

/**
 * Callers must pass the argument type the chosen id expects; a wrong type fails with
 * ClassCastException at the cast inside invoke.
 */
public final class j implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int a;

    /**
     * Ids 2 to 28 each select a case. Every other value falls through to the default branch, which
     * expects an Exception.
     */
    public j(int id) {
        // The id is stored as given with no range check, so an unknown id only shows its effect
        // when invoke reaches the default branch.
        this.a = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The try wraps the whole switch so that any throwable, checked or not, from a forwarded
        // handler reaches the caller through sneakyThrow, even though invoke declares none.
        try {
            switch (this.a) {
                case 2:
                    // Ids 2, 3 and 4 ignore the argument and return a new MainUiState wrapping a
                    // singleton state object.
                    return new MainUiState(State.ShowCMPConsentDialog.INSTANCE);
                case 3:
                    return new MainUiState(State.PreloadCMPConsentDialog.INSTANCE);
                case 4:
                    return new MainUiState(State.StartOptin.INSTANCE);
                case 5: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Rows come back oldest first by added_date; column positions are looked up by
                    // name once before stepping, and getColumnIndexOrThrow fails if either column
                    // is absent.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM BlockingModel ORDER BY added_date ASC");
                    try {
                        int phoneNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phone_number");
                        int addedDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "added_date");
                        // An empty table yields an empty list rather than null.
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            // A null phone_number stays null in the model, while added_date is
                            // read as a long with no null check.
                            list.add(new BlockingModel(statement.isNull(phoneNumberIndex) ? null : statement.getText(phoneNumberIndex), statement.getLong(addedDateIndex)));
                        }
                        return list;
                    } finally {
                        // Closing in finally releases the statement even when a column lookup or
                        // row read throws, and every database case here follows the same pattern.
                        statement.close();
                    }
                }
                // Case 6 runs the same query and mapping as case 5, so both yield equal lists for
                // the same data.
                case 6: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("SELECT * FROM BlockingModel ORDER BY added_date ASC");
                    try {
                        int phoneNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phone_number");
                        int addedDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "added_date");
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            list.add(new BlockingModel(statement.isNull(phoneNumberIndex) ? null : statement.getText(phoneNumberIndex), statement.getLong(addedDateIndex)));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 7:
                    // Cases 7 to 9 return whatever the named static handler returns for the cast
                    // argument.
                    return GeoFenceHelper.onTaskSuccess((Void) obj);
                case 8:
                    return ConfigDispatchWorker.onReferrer((String) obj);
                case 9:
                    return ConfigDispatchWorker.onValue((String) obj);
                case 10: {
                    String message = (String) obj;
                    // logHook is read once into a local, so the null check and the call use the
                    // same reference even if the field is reassigned between them; with no hook
                    // set the message is dropped.
                    Function1 hook = LoggerHooks.logHook;
                    if (hook != null) {
                        hook.invoke(message);
                    }
                    // Logging cases return Unit.INSTANCE, the Kotlin value for a callback with no
                    // result.
                    return Unit.INSTANCE;
                }
                case 11: {
                    String message = (String) obj;
                    // Cases 11 and 13 go through LoggerHooks.log instead of reading the hook field
                    // directly.
                    LoggerHooks.log(message);
                    return Unit.INSTANCE;
                }
                case 12: {
                    String message = (String) obj;
                    // Cases 12, 14 and 15 repeat the body of case 10.
                    Function1 hook = LoggerHooks.logHook;
                    if (hook != null) {
                        hook.invoke(message);
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    String message = (String) obj;
                    LoggerHooks.log(message);
                    return Unit.INSTANCE;
                }
                case 14: {
                    String message = (String) obj;
                    Function1 hook = LoggerHooks.logHook;
                    if (hook != null) {
                        hook.invoke(message);
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    String message = (String) obj;
                    Function1 hook = LoggerHooks.logHook;
                    if (hook != null) {
                        hook.invoke(message);
                    }
                    return Unit.INSTANCE;
                }
                case 16:
                    // Formats a jurisdiction as its name followed by its code in brackets, so a
                    // name "Example" with code "EX" gives "Example[EX]".
                    return ((Jurisdiction) obj).name + "[" + ((Jurisdiction) obj).code + "]";
                case 17: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*) from NewsItemKotlin");
                    try {
                        // COUNT(*) yields one row, so step normally succeeds; the 0L branch covers
                        // a statement that returns no row, and the long is boxed into the Object
                        // result.
                        return statement.step() ? statement.getLong(0) : 0L;
                    } finally {
                        statement.close();
                    }
                }
                case 18: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Case 18 counts TopicItemKotlin rows the same way case 17 counts
                    // NewsItemKotlin rows.
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM TopicItemKotlin");
                    try {
                        return statement.step() ? statement.getLong(0) : 0L;
                    } finally {
                        statement.close();
                    }
                }
                case 19: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("SELECT topicId FROM TopicItemKotlin");
                    try {
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            // Column 0 is topicId, the only selected column; null ids are kept as
                            // null entries, so the list has one element per row.
                            list.add(statement.isNull(0) ? null : statement.getText(0));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 20: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("SELECT * FROM TopicItemKotlin");
                    try {
                        int topicIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "topicId");
                        int topicNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "topicName");
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            // Unlike the other list reads, both columns are read with getText and
                            // no isNull check, pairing topicId as key with topicName as value.
                            list.add(new KeyValueEntity(statement.getText(topicIdIndex), statement.getText(topicNameIndex)));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 21: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Case 21 repeats the query and mapping of case 19.
                    SQLiteStatement statement = connection.prepare("SELECT topicId FROM TopicItemKotlin");
                    try {
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            list.add(statement.isNull(0) ? null : statement.getText(0));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 22: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("SELECT * FROM history");
                    try {
                        // All eight history columns are resolved by name before the loop, so each
                        // row is built from fixed indexes.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int versionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "calldorado_version");
                        int appNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "app_name");
                        int appCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "app_code");
                        int targetSdkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_sdk");
                        int minimumSdkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimum_sdk");
                        int androidVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "android_version");
                        int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            // id, app_code and timestamp are read without a null check; target_sdk
                            // and minimum_sdk are read as longs and narrowed to int, which keeps
                            // only the low 32 bits of larger values.
                            list.add(new HistoryModel(statement.getText(idIndex), statement.isNull(versionIndex) ? null : statement.getText(versionIndex), statement.isNull(appNameIndex) ? null : statement.getText(appNameIndex), statement.getLong(appCodeIndex), (int) statement.getLong(targetSdkIndex), (int) statement.getLong(minimumSdkIndex), statement.isNull(androidVersionIndex) ? null : statement.getText(androidVersionIndex), statement.getLong(timestampIndex)));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 23:
                    return ((Contextual.Companion) null).fromPackageInfo((PackageInfo) obj);
                case 24:
                    return ((Contextual.Companion) null).handleError((ElnezoError) obj);
                case 25:
                    // Case 25 hands the error to the static handler on SDKCore and returns its
                    // result.
                    return SDKCore.handleError((ElnezoError) obj);
                case 26:
                    // Ids 26 and 27 route the failure and the response of an asynchronous call to
                    // their handlers; id 27 expects a kotlin Pair.
                    return AsyncRestClientStandard$executeAsyncCall$1$1.onFailure((Exception) obj);
                case 27:
                    return AsyncRestClientStandard$executeAsyncCall$1$1.onResponse((Pair) obj);
                case 28:
                    // Converts an okhttp3 HttpUrl argument through HttpAction.fromUrl.
                    return HttpAction.fromUrl((HttpUrl) obj);
                // This branch covers id 29 and any id outside 2 to 28.
                default:
                    // A non-Exception argument fails this cast with ClassCastException, which the
                    // catch below rethrows unchanged.
                    return SyncRestClientStandard.onFailure((Exception) obj);
            }
        } catch (Throwable exception) {
            // sneakyThrow always throws, so the outer throw is never reached; it only lets the
            // catch block end without a return value.
            throw sneakyThrow(exception);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates with its own type and stack trace.
        throw (T) thrown;
    }
}
