package o

/**
 * Shares errorState with the other loaders, so the latest failure from any request wins.
 */
internal class OccupationErrorObserver(private val owner: SingleValueAnimationKt) : (ErrorResponse2) -> Unit{
    override fun invoke(it: ErrorResponse2) {
        owner.errorState.value = it
    }
}
