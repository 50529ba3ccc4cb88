/*
 * Merges two field validity flags into one, true only when both are true.
 */
package id.melsano.ui.apuppt.summarize

object FieldValidationCombine : kotlin.jvm.internal.Lambda<kotlin.Boolean>(2), kotlin.jvm.functions.Function2<kotlin.Boolean, kotlin.Boolean, kotlin.Boolean> {
    override fun invoke(valid1: Boolean, valid2: Boolean): kotlin.Boolean = valid1 && valid2
}
