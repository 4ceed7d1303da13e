/*
 * Builds producer coroutines that send into a channel, and lets a producer suspend until that
 * channel is closed. The public produce overload fixes the overflow policy, start mode and
 * completion handler, then delegates to the internal overload. The internal overload creates the
 * channel and starts a producer coroutine around it. awaitClose is called inside the producer
 * block, and its cleanup runs once the channel closes or the producer is cancelled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.callback

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

public fun <E> CoroutineScope.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    return produce(context, capacity, BufferOverflow.SUSPEND, CoroutineStart.DEFAULT, null, block)
}

internal fun <E> CoroutineScope.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: ((Throwable?) -> Unit)? = null,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    val channel = Channel<E>(capacity, onBufferOverflow)
    // The context is merged with the scope's own context, so the producer joins the scope's job
    // hierarchy.
    val coroutine = ProducerCoroutine<E>(newCoroutineContext(context),channel)
    if (onCompletion != null) {
        // The handler is registered before the coroutine starts, so a producer that finishes at
        // once still triggers it.
        coroutine.invokeOnCompletion(onCompletion)
    }
    // The coroutine is its own receiver, so the block sends through the channel it wraps; the
    // coroutine is returned as the ReceiveChannel.
    coroutine.start(start,coroutine, block)
    return coroutine
}

public suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
    // Compares identity with the caller's Job, so calling this from a child coroutine or another
    // scope fails at once.
    if (kotlin.coroutines.coroutineContext[Job] !== this) {
        throw IllegalStateException("awaitClose() can only be invoked from the producer context")
    }
    try {
        return suspendCancellableCoroutine { cont ->
           invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        // Runs on normal close and also when cancellation aborts the suspension.
        block()
    }
}
