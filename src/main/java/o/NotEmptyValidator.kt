/*
 * Passes a field only when its value's string form is non-empty.
 */
package o

object NotEmptyValidator : (FieldState) -> Boolean {
    override fun invoke(fieldState: FieldState): Boolean =
        !fieldState.value.toString().isNullOrEmpty()
}
