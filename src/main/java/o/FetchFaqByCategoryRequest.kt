package o

import common.BaseResponse

import id.melsano.model.response.FaqModel
import retrofit2.Response

/**
 * The get faqByCategory Request
 */

internal class FetchFaqByCategoryRequest(private val scope: ApiRequestScope, private val type: String) {

    /**
     * Executes the request
     */
    suspend operator fun invoke(): Response<BaseResponse<FaqModel>> = scope.api!!.getFaqByCategory(type)
}
