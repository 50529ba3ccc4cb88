/*
 * Sends the request given at construction to apiService.changePassword through params.apiCall and
 * returns the resulting ApiResult.
 */
package o


import common.ApiResult
import id.melsano.core.common.Params
class ChangePasswordAction(private val params: Params, private val changePasswordRequest: ChangePasswordRequest) {

    suspend operator fun invoke(): ApiResult<Resource<Any>> = params.apiCall {
        params.apiService.changePassword(changePasswordRequest)
    }
}
