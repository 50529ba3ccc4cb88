package o

import common.VerificationRequest

class FundingVerifyBlock(
    private val scope: ApiRequestScope,
    private val verifyOtpRdlRequest: VerificationRequest,
) {
    /**
     * Each call wraps fundingVerifyRdl in scope.execute with the stored request.
     */
    suspend operator fun invoke() =
        scope.execute { scope.api!!.fundingVerifyRdl(verifyOtpRdlRequest) }
}
