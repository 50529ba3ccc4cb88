package o

class AccountVerifyBlock(
    private val scope: ApiRequestScope,
    private val verifyOtpRegisterRdlRequest: VerifyOtpRegisterRdlRequest,
) {
    /**
     * Each call wraps verifyAccountRdl in scope.runRequest with the stored request.
     */
    suspend operator fun invoke() =
        scope.execute { scope.api!!.verifyAccountRdl(verifyOtpRegisterRdlRequest) }
}
