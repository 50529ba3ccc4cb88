/*
 * Stores the ErrorResponse from a failed marital status fetch in the owner's shared errorState.
 */
package o

internal class MaritalStatusErrorObserver(private val owner: SingleValueAnimationKt) : (ErrorResponse) -> Unit{
    override fun invoke(it: ErrorResponse) {
        owner.errorState.value = it
    }
}
