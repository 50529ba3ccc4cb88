/*
 * Fetches the marital status list by passing one apiService call to params.apiCall and returning
 * its ApiResult.
 */
package o

import common.ApiResult

class MaritalStatusRequest(private val params: Params) {

    suspend operator fun invoke(): ApiResult<Resource<List<MaritalStatusResponse>>> {
        return params.apiCall {
            params.apiService.getMaritalStatus()
        }
    }

}
