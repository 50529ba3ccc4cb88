/*
 * Stores the ErrorResponse from a failed country fetch in the owner's shared errorState.
 */
package o

internal class CountryErrorObserver(private val owner: SingleValueAnimationKt) : (ErrorResponse) -> Unit{
    override fun invoke(it: ErrorResponse) {
        owner.errorState.value = it
    }
}
