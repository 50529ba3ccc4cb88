package o

import retrofit2.Response

class SetFingerprintInvoker(private val outer: ApiRequestScope) {
    /**
     * Takes no request body; the endpoint call uses only outer.api.
     */
    suspend operator fun invoke()
        = outer.api!!.setFingerprint()
}
