package o


import common.VerifyOtpRequest
class EmailOtpVerifyLambda(
    private val scope: ApiRequestScope,
    private val verifyOtpRequest: VerifyOtpRequest,
) {
    /**
     * Unlike the other blocks, this calls the API directly, without scope.execute.
     */
    suspend operator fun invoke() =
        scope.api!!.verifyEmailOtp(verifyOtpRequest)
}
