package o

class SourceIncomesCoroutine(private val crossfade: ApiRequestScope) {
    /**
     * Passes a GetSourceIncomesCall object, not a lambda, built with the same data source.
     */
    suspend operator fun invoke() = crossfade.execute(GetSourceIncomesCall(crossfade)::invoke)
}
