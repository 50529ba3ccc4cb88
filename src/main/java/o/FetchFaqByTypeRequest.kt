package o

import common.BaseResponse

import id.melsano.model.response.QuestionModel
import retrofit2.Response

/**
 * The get faqByType Request
 */

internal class FetchFaqByTypeRequest(private val scope: ApiRequestScope, private val type: String) {

    /**
     * Executes the request
     */
    suspend operator fun invoke(): Response<BaseResponse<List<QuestionModel>>> = scope.api!!.getFaqByType(type)
}
