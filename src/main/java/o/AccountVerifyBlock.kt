package o

import common.VerifyAccountRequest

class AccountVerifyBlock(
    private val scope: ApiRequestScope,
    private val verifyOtpRegisterRdlRequest: VerifyAccountRequest,
) {
    /**
     * Each call wraps verifyAccountRdl in scope.execute with the stored request.
     */
    suspend operator fun invoke() =
        scope.execute { scope.api!!.verifyAccountRdl(verifyOtpRegisterRdlRequest) }
}
