/*
 * Singleton zero-argument callback that does nothing when invoked.
 */
package id.melsano.core.base

import kotlin.jvm.internal.Lambda

object BaseViewModelOnResultEmptyLambda : Lambda<Unit>(0), Function0<Unit> {
    // Default no-op callback.
    override fun invoke() {
    }
}
