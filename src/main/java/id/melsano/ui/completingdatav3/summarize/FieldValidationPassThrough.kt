/*
 * Returns its Boolean input unchanged, as an identity step for a validity flag.
 */
package id.melsano.ui.completingdatav3.summarize

object FieldValidationPassThrough : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean {
        return value
    }
}
