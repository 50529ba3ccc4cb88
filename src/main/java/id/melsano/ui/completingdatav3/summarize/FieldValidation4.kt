/*
 * Combines three validity flags into one that is true only when all three are.
 */
package id.melsano.ui.completingdatav3.summarize

object FieldValidation4 : (Boolean, Boolean, Boolean) -> Boolean {
    override fun invoke(
        value1: Boolean,
        value2: Boolean,
        value3: Boolean
    ): Boolean {
        return value1 && value2 && value3
    }
}
