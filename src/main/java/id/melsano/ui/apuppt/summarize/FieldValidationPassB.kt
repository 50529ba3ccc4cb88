package id.melsano.ui.apuppt.summarize

/**
 * Returns its input unchanged, the same behaviour as FieldValidationPassA.
 */
object FieldValidationPassB : kotlin.jvm.internal.Lambda<kotlin.Boolean>(1), kotlin.jvm.functions.Function1<kotlin.Boolean, kotlin.Boolean> {
    override fun invoke(isValid: Boolean): Boolean = isValid
}
