/*
 * Emits an error response to the asBinder emitter of the held AnimationResult and returns
 * NoValue.INSTANCE.
 */
package id.melsano.ui.marketplace.register

import kotlin.jvm.internal.Lambda
import o.AndroidConfig
import o.AnimationResult
import o.ErrorResponse
import o.NoValue

internal class SbnPrefillLambda2(private val animationResult: AnimationResult) : Lambda<Any?>(1), AndroidConfig {
    fun invoke(it: ErrorResponse) {
        animationResult.asBinder.emit(it)
    }

    /**
     * Any argument other than an ErrorResponse throws ClassCastException.
     */
    override fun invoke(obj: Any?): Any? {
        invoke(obj as ErrorResponse)
        return NoValue.INSTANCE
    }
}
