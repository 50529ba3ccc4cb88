/*
 * Returns the given validity flag unchanged, as a one-argument Boolean function.
 */
package id.melsano.ui.apuppt.summarize

object FieldValidationPassThrough : kotlin.jvm.internal.Lambda<kotlin.Boolean>(1), kotlin.jvm.functions.Function1<kotlin.Boolean, kotlin.Boolean> {
    override fun invoke(isValid: Boolean): Boolean = isValid
}
