/*
 * Sends a manual top-up request through the scope's api, returning the raw Response.
 */
package o

import common.ManualTopUpRequest

import common.BaseResponse

import retrofit2.Response

class UploadManualTopUpCall(
    private val scope: ApiRequestScope,
    private val uploadManualTopUpRequest: ManualTopUpRequest
) {
    /**
     * Throws NullPointerException if scope.api is null.
     */
    suspend operator fun invoke(): Response<BaseResponse<Any>> =
        scope.api!!.uploadManualTopUp(uploadManualTopUpRequest)
}
