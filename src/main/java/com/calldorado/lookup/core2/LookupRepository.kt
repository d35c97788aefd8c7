/*
 * Implements NetworkDataSource around one LookupWorker that is shared by scheduling, syncing and
 * observing. Construction starts extra startup blocks on a shared coroutine launcher only in
 * call-screening mode. observe picks a session-based update flow when the worker's connection is
 * active and a query-based flow otherwise. Both flows then pass through UpdateAction and
 * ConvertingFlow.
 */
package com.calldorado.lookup.core2

import android.content.Context
import com.calldorado.lookup.connectivity.ResultUtils
import com.calldorado.lookup.dao.ConvertingFlow
import com.calldorado.lookup.dao.LookupWorker
import com.calldorado.lookup.location.query.FlowQuery
import com.calldorado.lookup.location.query.flows.QueryUpdatesBlock
import com.calldorado.lookup.location.query.flows.SessionUpdatesBlock
import com.calldorado.lookup.location.query.flows.SessionUpdatesFlow
import com.calldorado.lookup.location.query.flows.UpdateAction
import com.calldorado.lookup.parser.CoroutineScopeProvider
import com.calldorado.lookup.parser.coroutines.launcher.CoroutineLauncher
import com.calldorado.lookup.reminders.source.ReminderSource
import com.calldorado.lookup.report.config.ReportRptSettings
import com.calldorado.lookup.scheduling.work.jobs.alarm.LookupScheduler
import com.calldorado.lookup.storage.TypeDao
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class LookupRepository(
    val context: Context,
    val settings: ReportRptSettings,
    val dataSource: TypeDao,
    val lookupSource: ReminderSource,
    isInCallScreeningMode: Boolean,
    val scheduler: LookupScheduler
) : NetworkDataSource {

    /**
     * Built once per repository and reused by scheduleWithIntent, fetchAll and observe, so they
     * all see the same connection.
     */
    val worker = LookupWorker(context, settings, isInCallScreeningMode, scheduler)
    val lazyHandler = lazy(LazyHandlerInit(this))

    init {
        val scope: CoroutineLauncher = CoroutineScopeProvider.getScope()
        // Outside call-screening mode the constructor launches nothing.
        if (isInCallScreeningMode) {
            scope.start(InitBlock(this))
            scope.launch(LaunchInit(this))
        }
    }

    /**
     * Errors from creating the pending intent or from scheduling are caught by runCatching and
     * passed to ResultUtils.wrapResult rather than thrown to the caller.
     */
    suspend fun scheduleWithIntent(
        requestId: Int,
        params: FlowQuery
    ) = ResultUtils.wrapResult(runCatching {
        val pendingIntent = WorkIntents.createPendingIntent(context, requestId)
        worker.schedule(params, pendingIntent, settings.intervalMillis)
    })

    override suspend fun loadItems() {
        coroutineScope(LoadItemsBlock(this))
    }

    /**
     * Not suspending, so the store read runs on the caller's thread.
     */
    override fun getItems(): List<LogModel?> =
        dataSource.store.selectLimit(68)

    override suspend fun fetchAll() {
        // Waits on the worker with the TIMEOUT_MS limit.
        worker.runSync(TIMEOUT_MS)
    }

    /**
     * refresh has no effect in this implementation.
     */
    override fun refresh() {}

    override fun observe(params: FlowQuery): Flow<Any?> = try {
        val connection = worker.connection
        val isActive = connection.isActive
        val rawFlow = if (isActive) {
            // If no session matches params.key, the result is an empty flow, which is still
            // wrapped in SessionUpdatesFlow.
            val session = connection.findKey(params.key)
            if (session == null) {
                emptyFlow()
            } else {
                flow(SessionUpdatesBlock(connection, session, params.timestamp, params.radius))
            }.let { flow -> SessionUpdatesFlow(flow) }
        } else {
            // When the connection is inactive, updates come from the query block built from the
            // whole params.
            if (isActive) emptyFlow() else flow(QueryUpdatesBlock(connection, params))
        }
        // Every emitted update passes through UpdateAction before ConvertingFlow wraps the stream.
        ConvertingFlow(rawFlow.onEach(UpdateAction(connection)))
    } catch (_: SecurityException) {
        emptyFlow()
    }

    companion object {
        private const val TIMEOUT_MS = 5001L
    }
}
