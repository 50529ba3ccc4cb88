/*
 * Defines a keyed, immutable chain of elements modelled on the coroutine context: elements are
 * looked up by key, folded over, removed by key, or merged with plus. Merging builds the standard
 * library's combined and empty context objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.EmptyCoroutineContext

interface ContextChain {
    public operator fun <E : Element> get(key: Key<E>): E?
    
    public fun <R> fold(initial: R, operation: (R, Element) -> R): R
    
    // Elements of [context] replace those with the same key; an interceptor is always moved to the end.
    public operator fun plus(context: ContextChain): ContextChain {
        if (context === EmptyCoroutineContext) return this
        // Starts from this chain and adds each incoming element in turn, first removing any
        // element with the same key from the running result.
        return context.fold(this) { acc, element ->
            val minusKey = acc.minusKey(element.key)
            if (minusKey === EmptyCoroutineContext) {
                element
            } else {
                val interceptor = minusKey[ContinuationInterceptor]
                if (interceptor == null) {
                    CombinedContext(minusKey, element)
                } else {
                    val left = minusKey.minusKey(ContinuationInterceptor)
                    if (left === EmptyCoroutineContext) {
                        CombinedContext(element, interceptor)
                    } else {
                        CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }
        }
    }
    
    public fun minusKey(key: Key<*>): ContextChain
    
    public interface Key<E : Element>
    
    public interface Element : ContextChain {
        public val key: Key<*>
        override operator fun <E : Element> get(key: Key<E>): E?
    }
}
