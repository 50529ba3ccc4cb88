/*
 * Receiver of subscription, item, error and completion signals for values of type T.
 */
package o

import org.reactivestreams.Subscription

interface Observer<T> {
    fun onError(error: Throwable)

    fun onNext(item: T)

    fun onSubscribe(s: Subscription)

    fun onComplete()
}
