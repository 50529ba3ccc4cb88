/*
 * Fetches one page of the Reksadana list through params.apiCall, so each instance stays bound to
 * the page fixed at construction.
 */
package o

import common.ApiResult

import id.melsano.model.response.ReksadanaResponse

class ReksadanaListRequest(private val params: Params, private val page: Int) {

    suspend operator fun invoke(): ApiResult<Resource<ReksadanaResponse>> = params.apiCall {
        params.apiService.getListReksadana(page)
    }
}
