package o

/**
 * All loaders write this one errorState, so a later failure replaces an earlier one.
 */
internal class MaritalStatusErrorObserver(private val owner: SingleValueAnimationKt) : (ErrorResponse2) -> Unit{
    override fun invoke(it: ErrorResponse2) {
        owner.errorState.value = it
    }
}
