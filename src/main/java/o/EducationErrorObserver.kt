/*
 * Stores the ErrorResponse from a failed education fetch in the owner's shared errorState.
 */
package o

internal class EducationErrorObserver(private val owner: SingleValueAnimationKt) : (ErrorResponse) -> Unit{
    override fun invoke(it: ErrorResponse) {
        owner.errorState.value = it
    }
}
