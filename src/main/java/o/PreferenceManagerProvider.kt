/*
 * Looks up a PreferenceManager in the Koin instance for the given ComponentCallbacks on every
 * invocation, passing the qualifier and the parameter supplier through.
 */
package o

import android.content.ComponentCallbacks
import id.melsano.core.utils.preference.PreferenceManager

class PreferenceManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: InjectQualifier?,
    private val parameters: () -> Any
) : () -> Any {
    override fun invoke(): Any {
        return KoinHolder.koinOf(callbacks).resolve(
                parameters,
                PreferenceManager::class,
                qualifier)
    }
}
