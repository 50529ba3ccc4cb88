/*
 * Combines a list of input futures into one future of a list with one result slot per input index.
 * The constructor creates the delegate through ListResolver, which stores the completer. It then
 * adds one null slot per input, sets remaining to the input count, and registers a FutureListener
 * with each input's index. ClearOnDone drops futures and results once the delegate completes.
 * Listeners, isDone, isCancelled and the timed get all go straight to the delegate.
 */
package o

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Preconditions
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

public class ListFuture<V>(
    futures: ArrayList<ListenableFuture<out V>>,
    allMustSucceed: Boolean,
    executor: CallbackExecutor
) : ListenableFuture<List<V?>> {
    /**
     * CallbackToFutureAdapter.getFuture calls ListResolver.attachCompleter synchronously, so this
     * is non-null by the time the empty-input branch uses it.
     */
    public var completer: CallbackToFutureAdapter.Completer<List<V?>>? = null

    public var futures: List<ListenableFuture<out V>>?

    public var results: ArrayList<V?>?

    public val allMustSucceed: Boolean

    public val remaining: AtomicInteger

    private val delegate: ListenableFuture<List<V?>>

    init {
        this.futures = Preconditions.checkNotNull(futures)
        this.results = ArrayList(futures.size)
        this.allMustSucceed = allMustSucceed
        this.remaining = AtomicInteger(futures.size)
        this.delegate = CallbackToFutureAdapter.getFuture(ListResolver(this))
        // The direct executor releases the references as soon as the delegate completes, whether
        // it succeeds, fails or is cancelled.
        this.addListener(ClearOnDone(this), AppUtils.directExecutor())
        if (futures.isEmpty()) {
            // With no inputs, the future completes at once with an empty list.
            this.completer!!.set(ArrayList(this.results!!))
        } else {
            // ArrayList(capacity) starts with size 0, so one null per input is added to give every
            // index a slot.
            for (index in 0 until futures.size) {
                this.results!!.add(null)
            }

            for (index in 0 until futures.size) {
                val future = futures[index]
                future.addListener(FutureListener(this, index, future), executor)
            }
        }
    }

    public override fun addListener(runnable: Runnable, executor: Executor) {
        this.delegate.addListener(runnable, executor)
    }

    public override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        // This cancels each input that is still referenced, then the delegate. Once ClearOnDone
        // has run, futures is null and only the delegate is cancelled.
        val futures = this.futures
        if (futures != null) {
            for (future in futures) {
                future.cancel(mayInterruptIfRunning)
            }
        }

        return this.delegate.cancel(mayInterruptIfRunning)
    }

    public override fun get(timeout: Long, unit: TimeUnit): List<V?> {
        return this.delegate.get(timeout, unit)
    }

    public override fun isCancelled(): Boolean {
        return this.delegate.isCancelled()
    }

    public override fun isDone(): Boolean {
        return this.delegate.isDone()
    }

    public override fun get(): List<V?> {
        val futures = this.futures
        // Blocks on the inputs in the calling thread before blocking on the delegate. Errors and
        // interrupts are rethrown, and the delegate's get still decides the returned value or
        // exception.
        if (futures != null && !this.isDone()) {
            // Wait on every input; a failure stops the wait early only when all must succeed
            loop@ for (future in futures) {
                while (!future.isDone()) {
                    try {
                        future.get()
                    } catch (e: Error) {
                        throw e
                    } catch (e: InterruptedException) {
                        throw e
                    } catch (e: Throwable) {
                        if (this.allMustSucceed) {
                            break@loop
                        }
                    }
                }
            }
        }

        return this.delegate.get()
    }
}
