package o

import android.content.ComponentCallbacks
import id.melsano.core.utils.DiffCallback

/**
 * Each call resolves DiffCallback with the given qualifier, which may be null; nothing is cached
 * here.
 */
class DiffCallbackProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: InjectQualifier?,
    private val parameters: () -> Any
) : () -> Any {
    override fun invoke(): Any {
        return KoinHolder.koinOf(callbacks).resolve(
                parameters,
                DiffCallback::class,
                qualifier)
    }
}
