package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.newCoroutineContext

/**
 * Base for operators that collect an upstream [flow] and are fused with a [ChannelFlow].
 */
internal abstract class ChannelFlowOperator<S, T>(
    @JvmField val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * Collects the upstream [flow] into the given [collector].
     */
    protected abstract suspend fun flowCollect(collector: FlowCollector<T>)

    /**
     * Only OPTIONAL_CHANNEL can skip the channel. Any other capacity means a buffer was requested,
     * so the parent's channel-based collection handles it.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        // fast path when only collecting is fused
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val context = coroutineContext
            // Combine the collector's context with the context of this flow
            val newContext = context.newCoroutineContext(this@ChannelFlowOperator.context)
            // Fast-path: if the contexts are the same, collect normally
            if (newContext == context) {
                // The context does not change, so upstream runs directly in the caller's coroutine
                // with no extra coroutine or channel.
                flowCollect(collector)
                return
            }
            // Same dispatcher: collect in the new context without dispatching
            if (newContext[ContinuationInterceptor] == context[ContinuationInterceptor]) {
                // Upstream emits while in newContext. This wrapper switches back to the caller's
                // context for each value, so downstream still sees its own context.
                val originalContextCollector = withUndispatchedContextCollector(collector, context)
                withContextUndispatched(newContext, originalContextCollector) { flowCollect(it) }
                return
            }
            // Different dispatcher: collect through a channel
            super.collect(collector)
        } else {
            // buffered or channelFlow
            super.collect(collector)
        }
    }

    /**
     * When a channel is used, every upstream value is sent into the producer scope's channel.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) = flowCollect(SendingCollector(scope))

    override fun toString(): String = "$flow -> ${super.toString()}"
}
