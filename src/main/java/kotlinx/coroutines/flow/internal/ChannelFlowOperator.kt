/*
 * Base for flow operators whose output comes from a subclass-supplied write step applied to the
 * upstream flow. When the capacity is the optional-channel marker and the merged context adds
 * nothing, or keeps the same dispatcher, write runs directly in the collector's coroutine with no
 * channel in between. Otherwise collection falls back to ChannelFlow, which starts a producer that
 * calls read, and read sends write's output into the producer channel.
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements

internal abstract class ChannelFlowOperator<S, T>(
    capacity: Int,
    context: CoroutineContext,
    onBufferOverflow: BufferOverflow,
    @JvmField val asBinder: Flow<S>
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    // Implemented by each operator to collect its output into [collector]
    public abstract suspend fun write(collector: FlowCollector<T>)

    final override suspend fun collect(collector: FlowCollector<T>) {
        // Only the optional-channel capacity allows skipping the channel; any explicit buffer size
        // goes straight to super.collect.
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext // <- capture downstream collector context
            val newContext = collectContext + context
            // Context is unchanged: collect directly
            if (newContext == collectContext) {
                write(collector)
                return
            }
            // Same interceptor: collect undispatched in the new context
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                val collectWithContextUndispatched: FlowCollector<T> =
                    if (collector is SendingCollector || collector is NopCollector) collector else UndispatchedContextCollector(collector, coroutineContext)
                withContextUndispatched(newContext, collectWithContextUndispatched, threadContextElements(newContext)) {
                    write(it)
                }
                return
            }
        }
        super.collect(collector)
    }

    // Collects into the producer's channel
    final override suspend fun read(scope: ProducerScope<T>) {
        write(SendingCollector(scope))
    }

    /**
     * Shows the upstream flow, then ChannelFlow's own description.
     */
    final override fun toString(): String = "$asBinder -> ${super.toString()}"
}
