/*
 * Fetches the login history list by passing one apiService call to params.apiCall; callers run it
 * by invoking the instance.
 */
package o

import common.ApiResult

class LoginHistoryRequest(private val params: Params) {

    suspend operator fun invoke(): ApiResult<Resource<List<LoginHistory>>> = params.apiCall {
        params.apiService.getLoginHistory()
    }

}
