/*
 * Contract for building a component from a Context and listing the factory classes it depends on.
 */
package o

import android.content.Context

interface ComponentFactory<T> {
    fun create(context: Context): T
    fun dependencies(): List<@JvmSuppressWildcards Class<out ComponentFactory<*>>>
}
