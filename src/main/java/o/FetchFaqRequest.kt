package o

import common.BaseResponse

import id.melsano.model.response.GetFaqResponse
import retrofit2.Response

/**
 * The get Faq Request
 */

internal class FetchFaqRequest(private val scope: ApiRequestScope) {

    /**
     * Executes the request
     */
    suspend operator fun invoke(): Response<BaseResponse<GetFaqResponse>> = scope.api!!.getFaq()
}
