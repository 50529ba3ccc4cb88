/*
 * Holds at most one upstream Subscription in an atomic slot, requests unbounded items from it once
 * stored and cancels it on dispose. isDisposed is true only once the slot holds the CANCELLED
 * marker.
 */
package o

import io.reactivex.internal.subscriptions.SubscriptionHelper
import java.util.concurrent.atomic.AtomicReference

abstract class SubscriptionSlot<T> : viewModel<T>, Disposable {
    private val subscription = AtomicReference<Subscription>()

    final override fun dispose() {
        SubscriptionHelper.cancel(this.subscription)
    }

    final override fun isDisposed(): Boolean =
        this.subscription.get() === SubscriptionHelper.CANCELLED

    final override fun onSubscribe(s: Subscription) {
        val upstream = this.subscription
        val owner = javaClass
        // Only the first subscription is kept; a later one is cancelled and reported
        var set = false
        // The loop repeats only if the compare-and-set fails and the slot then reads null again.
        while (true) {
            if (upstream.compareAndSet(null, s)) {
                set = true
                break
            }
            if (upstream.get() != null) {
                set = false
                break
            }
        }
        if (!set) {
            s.cancel()
            // If the slot was already disposed, the newcomer is cancelled without a report; only a
            // real earlier subscription triggers the double-subscription report.
            if (upstream.get() !== SubscriptionHelper.CANCELLED) {
                SubscriptionErrors.reportDoubleSubscription(owner)
            }
        }
        if (set) {
            upstream.get().request(Long.MAX_VALUE)
        }
    }
}
