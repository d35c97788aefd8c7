/*
 * Adapts many unrelated one-argument callbacks to a single Function1 class: the constructor
 * captures an integer kind and two values, and each invoke call casts those values and its
 * argument to the types that kind expects, then runs that branch. The branches cover filling a
 * stats payload, inserting text into a text field, tracking regex match bounds, placing children
 * in a row, drawing an indicator path, composition and recomposer shutdown, navigation options and
 * navigator calls, SQLite reads and writes, advertising-ID settings, and storage and settings
 * helpers. An instance holds nothing but kind and the two values. A mismatched kind or argument
 * fails at the first cast.
 */
package app.network

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.os.Build

import androidx.collection.ArrayMap
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.internal.NavBackStackEntryImpl
import androidx.navigation.internal.NavControllerImpl
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.DependencyDao_Impl
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkProgressDao_Impl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao_Impl

import callid.name.announcer.db.BlockingDAO_Impl
import callid.name.announcer.db.BlockingModel
import callid.name.announcer.geofence.utils.LocationHelper

import com.pelririx.android.stats.CalldoradoStats
import com.pelririx.android.stats.StatsUtils
import com.calldorado.configs.Configs
import com.calldorado.ui.news.data.NewsItemKotlin
import com.calldorado.ui.news.db.NewsDaoKotlin_Impl
import com.calldorado.ui.news.db.TopicsDaoKotlin_Impl
import com.calldorado.ui.settings.SettingsActivity
import com.calldorado.util.history.HistoryDAO_Impl
import com.calldorado.util.history.HistoryModel
import com.elnezo.cuebiqsdk.api.concrete.sync.SDKSettingsResponseAction
import com.elnezo.cuebiqsdk.api.rawserver.request.AuthRaw
import com.elnezo.cuebiqsdk.api.rawserver.request.FlushRequestRaw
import com.elnezo.cuebiqsdk.models.SDKStatus
import com.elnezo.cuebiqsdk.models.collection.Category
import com.elnezo.cuebiqsdk.models.collection.InfoList
import com.elnezo.cuebiqsdk.models.consent.Consent
import com.elnezo.cuebiqsdk.models.consent.GAID
import com.elnezo.cuebiqsdk.parsing.JsonParser
import com.elnezo.cuebiqsdk.storage.SharedPreferenceAccessorKt
import com.elnezo.cuebiqsdk.storage.SharedPreferenceKey
import com.elnezo.cuebiqsdk.usecase.collection.CollectionUseCase
import com.elnezo.cuebiqsdk.usecase.init.migration.MigrationModel
import com.elnezo.cuebiqsdk.usecase.init.migration.MigrationOperator
import com.elnezo.cuebiqsdk.usecase.init.sdksettings.SettingsSDKOperator
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.OnSuccessListener

import java.util.ArrayList
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

import org.json.JSONArray

import unnamed.ItemHolder
import unnamed.KeyValueEntity
import unnamed.ErrorThrower

/**
 * Single-argument callback that runs one of several small actions, chosen by [kind],
 * using the two captured values [first] and [second].
 */
class LambdaDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {

    /**
     * The result depends on the branch: Unit, a Boolean, an empty String, a list, null, or
     * whatever the delegated helper returns. Any kind outside 0 to 28, negative ones included,
     * falls through to the final settings branch.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val context = first as Context
                // The list is unchecked, so its elements go into the JSON array as they are,
                // whatever their type.
                val events = second as ArrayList<*>
                (arg as JsonBuilder2).run {
                // The receiver builder is filled in place under fixed keys, with device and app
                // values from StatsUtils and stored preference values for context.
                put("os-version", Build.VERSION.SDK_INT.toString())
                put("am", StatsUtils.getAndroidModelManufacturer())
                put("av", StatsUtils.getAndroidVersion())
                put("acid", StatsUtils.prefs(context).i())
                put("apid", StatsUtils.prefs(context).a())
                put("clid", StatsUtils.prefs(context).g())
                // Removing the -SNAPSHOT suffix leaves the bare build tag as the bnid value.
                put("bnid", "stats-apk-2.5.0.420-SNAPSHOT".replace("-SNAPSHOT", ""))
                put("package", StatsUtils.getApplicationId(context))
                put("mcc", StatsUtils.getMcc(context))
                put("mnc", StatsUtils.getMnc(context))
                put("app-version", StatsUtils.getVersionName(context))
                put("app-version-code", StatsUtils.getVersionCode(context))
                put("cdo-version", StatsUtils.getCdoVersion(context))
                put("cgid", StatsUtils.prefs(context).c())

                // Copying element by element puts a JSON array under "events". An empty list gives
                // an empty array, not a missing key.
                val eventsArray = JSONArray()
                for (event in events) {
                    eventsArray.put(event)
                }
                put("events", eventsArray)
            }

                // The payload is built by mutating the builder, so this branch returns only Unit.
                Unit
            }
            // Inserts the AnnotatedString into the field. It returns true only when node.t is
            // false and node.u is true. Otherwise nothing changes and false is returned.
            1 -> {
                val node = first as CoreTextFieldSemanticsModifierNode
                val text = arg as AnnotatedString
                var handled = false
                if (!node.t && node.u) {
                    val session: TextInputSession? = node.s.e
                    if (session != null) {
                        // With a live session, the text goes through the edit processor as a
                        // finish-composing command followed by a commit with new cursor position
                        // 1, which puts the cursor after the inserted text.
                        val commands = listOf<EditCommand>(
                            FinishComposingTextCommand(),
                            CommitTextCommand(text, 1)
                        )
                        val state: LegacyTextFieldState = node.s
                        val processor: EditProcessor = state.d
                        val onValueChange = state.v
                        val value: TextFieldValue = processor.a(commands)
                        // Only a session that is still the active one pushes the new state to the platform.
                        if (session.a.b.get() == session) {
                            session.b.d(null, value)
                        }
                        // The value-change callback gets the processed value even when the
                        // platform was not updated.
                        onValueChange.invoke(value)
                    } else {
                        // Without a session, the current value is edited directly by replacing the
                        // selected range.
                        val current = node.r
                        val selection = current.b
                        // The selection is packed into one Long, with the start in the high 32
                        // bits and the end in the low 32 bits. A packed (2 shl 32) or 5 replaces
                        // characters 2 until 5.
                        val newText = current.a.b.replaceRange(
                            (selection shr 32).toInt(),
                            (selection and 0xffffffffL).toInt(),
                            text
                        ).toString()
                        // The collapsed cursor is the selection start plus the length of text.b. A
                        // start of 2 and a length of 3 put it at 5.
                        val cursor = text.b.length + (node.r.b shr 32).toInt()
                        node.s.v.invoke(TextFieldValue(newText, TextRange(cursor, cursor)))
                    }
                    handled = true
                }
                handled
            }
            // Widens a span over successive regex matches: min keeps the first match's start and
            // end moves past each later match. Matches at 3..5 and 9..10 leave min 3 and end 11.
            // Each call returns an empty string.
            2 -> {
                val min = first as Ref.IntRef
                val end = second as Ref.IntRef
                val match = arg as MatchResult
                // -1 marks min as unset, so only the first match writes it.
                if (min.element == -1) {
                    min.element = match.range.first
                }

                // range.last is inclusive, so adding 1 gives an exclusive end.
                end.element = match.range.last + 1
                ""
            }
            // Places each placeable at y 0, left to right from offset.element, stepping by each
            // one's a. With an offset of 10 and a values of 20 and 30, x comes out as 10 and then
            // 30. offset itself is never advanced.
            3 -> {
                val offset = first as Ref.IntRef
                val placeables = second as ArrayList<*>
                (arg as Placeable.PlacementScope).run {
                var start = offset.element
                for (i in 0 until placeables.size) {
                    val placeable = placeables[i] as Placeable
                    m(placeable, start, 0)
                    start += placeable.a
                }
            }
            }
            // Calls k2 on the draw scope first, then draws path with a SolidColor brush from
            // indicatorLine.y.d(). That value must cast to Color.
            4 -> {
                val path = first as AndroidPath
                val indicatorLine = second as IndicatorLineNode
                (arg as ContentDrawScope).run {
                k2()
                P0(path, SolidColor(indicatorLine.y.d() as Color))
            }
            }
            // Passes arg to x on the composition, then to d on the set. A null set skips the
            // second call.
            5 -> {
                val composition = first as ControlledComposition
                val mutableSet = second as MutableScatterSet<Any?>?
                composition.x(arg)
                mutableSet?.d(arg)
                Unit
            }
            // Shuts the recomposer down while holding the lock object recomposer.c. The captured
            // cause becomes e. With no captured cause, e is set to null.
            6 -> {
                val recomposer = first as Recomposer
                val cause = second as Throwable?
                val throwable = arg as Throwable?
                synchronized(recomposer.c) {
                    var closeCause: Throwable? = null
                    if (cause != null) {
                        // arg is attached as suppressed only when it is a real failure. A null arg
                        // or a CancellationException is dropped.
                        if (throwable != null && throwable !is CancellationException) {
                            cause.addSuppressed(throwable)
                        }
                        closeCause = cause
                    }
                    // Both writes happen under the same lock, so code that also locks recomposer.c
                    // sees ShutDown together with its cause.
                    recomposer.e = closeCause
                    recomposer.v.value = Recomposer.State.ShutDown
                }
                Unit
            }
            // Fills navigation options for destination. f and g are reset to 0 and h and i to -1.
            // For a NavGraph, the pop-up-to settings are added only when the check below finds no
            // match.
            7 -> {
                val destination = first as NavDestination
                val controller: NavControllerImpl = (second as NavController).b
                val builder = arg as NavOptionsBuilder
                val options: NavOptions.Builder = builder.a
                options.f = 0
                options.g = 0
                options.h = -1
                options.i = -1
                if (destination is NavGraph) {
                    // Walks the sequence produced from destination by a_2(10), which ends where
                    // that function returns null.
                    val hierarchy = generateSequence<NavDestination>(
                        destination,
                        androidx.compose.material3.internal.a_2(10) as (NavDestination) -> NavDestination?
                    ).iterator()
                    var containsCurrent = false
                    while (hierarchy.hasNext()) {
                        val ancestor = hierarchy.next()
                        // controller.f() is read again on each step. When it is null, the
                        // comparison is with null and can never match the non-null sequence
                        // elements.
                        val current = controller.f()
                        if (ancestor == current?.c) {
                            containsCurrent = true
                            break
                        }
                    }
                    // Pops up to the start destination unless the graph already holds the current destination.
                    if (!containsCurrent) {
                        val graph: NavGraph? = controller.c
                        // ErrorThrower.throwIllegalState is expected to throw here. The null return is reached
                        // only if it comes back.
                        if (graph == null) {
                            ErrorThrower.throwIllegalState("You must call setGraph() before calling getGraph()")
                            return null
                        }
                        // The pop-up target is the e of b on the last element of the sequence
                        // grown from the graph by a_2(11). The e flag on the builder is set with
                        // it.
                        builder.d = generateSequence<NavDestination>(
                            graph,
                            androidx.compose.material3.internal.a_2(11) as (NavDestination) -> NavDestination?
                        ).last().b.e
                        builder.e = true
                    }
                }
                Unit
            }
            // Navigates one back-stack entry. It returns the same entry when navigator.c gives
            // back the entry's own destination, and a new entry from navigator.b().a for a
            // different destination. It returns null when the entry has no destination or c
            // returns null.
            8 -> {
                val navigator = first as Navigator<NavDestination>
                val options = second as NavOptions?
                val entry = arg as NavBackStackEntry
                val destination: NavDestination? = entry.b
                val impl: NavBackStackEntryImpl = entry.h
                var result: Any? = null
                if (destination != null) {
                    val navigated = navigator.c(destination, impl.a(), options)
                    if (navigated != null) {
                        result = if (navigated == destination) {
                            entry
                        } else {
                            // The new entry's arguments are navigated.a applied to the original
                            // entry's arguments from impl.a().
                            navigator.b().a(navigated, navigated.a(impl.a()))
                        }
                    }
                }
                result
            }
            // Kinds 9 to 13 pass the captured DAO or values and the connection to static helpers
            // on the WorkManager DAO classes, and return their results unchanged.
            9 -> {
                DependencyDao_Impl.b(
                    first as DependencyDao_Impl,
                    second as Dependency,
                    arg as SQLiteConnection
                )
            }
            10 -> {
                WorkProgressDao_Impl.d(
                    first as WorkProgressDao_Impl,
                    second as WorkProgress,
                    arg as SQLiteConnection
                )
            }
            11 -> {
                WorkSpecDao_Impl.b(
                    first as WorkSpecDao_Impl,
                    second as WorkSpec,
                    arg as SQLiteConnection
                )
            }
            12 -> {
                WorkSpecDao_Impl.R(
                    first as Data,
                    second as String,
                    arg as SQLiteConnection
                )
            }
            13 -> {
                WorkSpecDao_Impl.d(
                    first as WorkInfo.State,
                    second as String,
                    arg as SQLiteConnection
                )
            }
            // Executes one SQL statement with positional text arguments. For example, ["a", null]
            // binds "a" at index 1 and NULL at index 2. A single step runs it and the branch
            // returns Unit.
            14 -> {
                val sql = first as String
                val bindArgs = second as Array<String?>
                val statement: SQLiteStatement = (arg as SQLiteConnection).prepare(sql)
                try {
                    // SQLite bind indexes start at 1, not 0.
                    var index = 1
                    for (value in bindArgs) {
                        if (value == null) {
                            statement.bindNull(index)
                        } else {
                            statement.bindText(index, value)
                        }
                        index++
                    }
                    statement.step()
                    Unit
                } finally {
                    // Closing in finally releases the statement even when a bind or the step
                    // throws.
                    statement.close()
                }
            }
            // Kinds 15, 17, 19 and 22 insert the captured model or array through the DAO's insert
            // adapter on the connection passed as arg.
            15 -> {
                (first as BlockingDAO_Impl).insertAdapter.insert(
                    arg as SQLiteConnection,
                    second as BlockingModel
                )
                Unit
            }
            16 -> {
                // arg is nullable because a last-location request can succeed with no location.
                LocationHelper.handleLastLocation(
                    first as OnSuccessListener<Location>,
                    second as FusedLocationProviderClient,
                    arg as Location?
                )
            }
            17 -> {
                (first as NewsDaoKotlin_Impl).b.insert(
                    arg as SQLiteConnection,
                    second as Array<NewsItemKotlin>
                )
                Unit
            }
            // Loads the topics matching topicId with their news items in two passes over one
            // statement. The first pass collects the keys, dao.i fills their lists, and the second
            // pass builds one ItemHolder per row.
            18 -> {
                val topicId = first as String
                val dao = second as TopicsDaoKotlin_Impl
                val _connection = arg as SQLiteConnection
                val _sql = "SELECT * FROM TopicItemKotlin WHERE topicId == ?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _argIndex = 1
                    _stmt.bindText(_argIndex, topicId)
                    // getColumnIndexOrThrow fails at once if the result lacks the column, before
                    // any row is read.
                    val _cursorIndexOfTopicId = getColumnIndexOrThrow(_stmt, "topicId")
                    val _cursorIndexOfTopicName = getColumnIndexOrThrow(_stmt, "topicName")
                    val _collectionItems = ArrayMap<String, ArrayList<NewsItemKotlin>>(0)
                    while (_stmt.step()) {
                        val _tmpKey: String?
                        if (_stmt.isNull(_cursorIndexOfTopicId)) {
                            _tmpKey = null
                        } else {
                            _tmpKey = _stmt.getText(_cursorIndexOfTopicId)
                        }
                        val _tmpKey_ = _tmpKey
                        // Null ids get no key. A repeated id keeps the single list created the
                        // first time.
                        if (_tmpKey_ != null) {
                            if (!_collectionItems.containsKey(_tmpKey_)) {
                                _collectionItems.put(_tmpKey_, ArrayList())
                            }
                        }
                    }
                    // reset rewinds to the first row, and SQLite keeps the bound topicId, so the
                    // second pass reads the same rows.
                    _stmt.reset()
                    dao.i(_connection, _collectionItems)
                    val _result = ArrayList<ItemHolder>()
                    while (_stmt.step()) {
                        val _item: ItemHolder
                        val _tmpTopic: KeyValueEntity?
                        if (_stmt.isNull(_cursorIndexOfTopicId) && _stmt.isNull(_cursorIndexOfTopicName)) {
                            _tmpTopic = null
                        } else {
                            val _tmpTopicId: String
                            _tmpTopicId = _stmt.getText(_cursorIndexOfTopicId)
                            val _tmpTopicName: String
                            _tmpTopicName = _stmt.getText(_cursorIndexOfTopicName)
                            _tmpTopic = KeyValueEntity(_tmpTopicId, _tmpTopicName)
                        }
                        val _tmpKey: String?
                        if (_stmt.isNull(_cursorIndexOfTopicId)) {
                            _tmpKey = null
                        } else {
                            _tmpKey = _stmt.getText(_cursorIndexOfTopicId)
                        }
                        val _tmpItemsCollection: List<NewsItemKotlin>
                        if (_tmpKey != null) {
                            // getValue cannot miss here, because the first pass added a key for
                            // every non-null id.
                            _tmpItemsCollection = _collectionItems.getValue(_tmpKey)
                        } else {
                            // A row with a null id gets a fresh empty list instead of a map
                            // lookup.
                            _tmpItemsCollection = ArrayList()
                        }
                        _item = ItemHolder()
                        _item.config = _tmpTopic
                        _item.items = _tmpItemsCollection
                        _result.add(_item)
                    }
                    _result
                } finally {
                    // The statement is closed on every path, including when dao.i or a read
                    // throws.
                    _stmt.close()
                }
            }
            19 -> {
                (first as TopicsDaoKotlin_Impl).b.insert(
                    arg as SQLiteConnection,
                    second as Array<KeyValueEntity>
                )
                Unit
            }
            // Unlike the neighbouring branches, the connection arrives as the captured value and
            // the map as arg.
            20 -> {
                (first as TopicsDaoKotlin_Impl).i(
                    second as SQLiteConnection,
                    arg as ArrayMap<String, ArrayList<NewsItemKotlin>>
                )
                Unit
            }
            // Stores advertisingON as the inverse of the limit-ad-tracking flag. When activity.u0
            // is set and tracking is limited, it also dispatches an ad_personalization_disable
            // event. A null info changes nothing, and the branch always returns null.
            21 -> {
                val activity = first as SettingsActivity
                val configs = second as Configs
                val info = arg as AdvertisingIdClient.Info?
                if (info != null) {
                    configs.f().c("advertisingON", !info.isLimitAdTrackingEnabled, true, true)
                    if (activity.u0) {
                        if (info.isLimitAdTrackingEnabled) {
                            CalldoradoStats.dispatchCDOEvent(activity, "ad_personalization_disable")
                        }
                    }
                }
                null
            }
            22 -> {
                (first as HistoryDAO_Impl).b.insert(
                    arg as SQLiteConnection,
                    second as Array<HistoryModel>
                )
                Unit
            }
            // Kinds 23 to 28 and the fallback each forward the two captured values and arg to one
            // static helper and return its result.
            23 -> {
                FlushRequestRaw.Companion.a(
                    first as GAID.Available,
                    second as InfoList,
                    arg as AuthRaw
                )
            }
            24 -> {
                // The key is typed for String values, so the value must be a String.
                val key = second as SharedPreferenceKey<String>
                val value = arg as String
                SharedPreferenceAccessorKt.f(
                    first as SharedPreferences,
                    key,
                    value
                )
            }
            25 -> {
                // Gives the parser the target class and the JSON text in the order the helper
                // takes them.
                val modelClass = second as Class<*>
                val jsonString = arg as String
                SharedPreferenceAccessorKt.c(
                    first as JsonParser,
                    modelClass,
                    jsonString
                )
            }
            26 -> {
                CollectionUseCase.e(
                    first as Category,
                    second as InfoList,
                    arg as Unit
                )
            }
            27 -> {
                MigrationOperator.a(
                    first as Consent,
                    second as MigrationModel,
                    arg as SDKStatus
                )
            }
            28 -> {
                SettingsSDKOperator.d(
                    first as SDKSettingsResponseAction.NewSDKSettingsToSave,
                    second as SDKStatus,
                    arg as SDKStatus
                )
            }
            else -> {
                // Every kind not matched above ends here, so an unexpected kind fails on these
                // casts unless its values happen to fit.
                SettingsSDKOperator.c(
                    first as SettingsSDKOperator,
                    second as SDKStatus,
                    arg as SDKSettingsResponseAction
                )
            }
        }
    }
}
