package id.melsano.ui.marketplace.register

import kotlin.jvm.internal.Lambda
import o.AndroidConfig
import o.AnimationResult
import o.ErrorResponse2
import o.NoValue

internal class SbnPrefillLambda2(private val animationResult: AnimationResult) : Lambda<Any?>(1), AndroidConfig {
    fun invoke(it: ErrorResponse2) {
        animationResult.asBinder.emit(it)
    }

    override fun invoke(obj: Any?): Any? {
        invoke(obj as ErrorResponse2)
        return NoValue.INSTANCE
    }
}
