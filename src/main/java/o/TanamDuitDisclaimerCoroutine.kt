package o

class TanamDuitDisclaimerCoroutine(private val crossfade: ApiRequestScope) {
    /**
     * Each invoke makes a fresh request through handleApiCall; nothing is cached here.
     */
    suspend operator fun invoke() = crossfade.execute { crossfade.api!!.getTanamDuitDisclaimer() }
}
