package o

class UserNoteRequest(private val crossfade: ApiRequestScope) {
    /**
     * Calls apiService directly, so the result is not passed through handleApiCall.
     */
    suspend operator fun invoke() = crossfade.api!!.getUserNote()
}
