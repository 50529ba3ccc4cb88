/*
 * Looks up a DiffCallback in the Koin instance tied to the given ComponentCallbacks on every
 * invocation, passing the optional qualifier and the parameter supplier through.
 */
package o

import org.koin.core.qualifier.Qualifier

import android.content.ComponentCallbacks
import id.melsano.core.utils.DiffCallback

class DiffCallbackProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: () -> Any
) : () -> Any {
    override fun invoke(): Any {
        return KoinHolder.koinOf(callbacks).resolve(
                parameters,
                DiffCallback::class,
                qualifier)
    }
}
