/*
 * Fetches news through params.apiCall and passes the nullable limit given at construction to
 * getNews unchanged.
 */
package o

import common.ApiResult

import id.melsano.model.response.NewsResponse

class NewsRequest(private val params: Params, private val limit: Int?) {

    suspend operator fun invoke(): ApiResult<Resource<List<NewsResponse>>> = params.apiCall {
        params.apiService.getNews(limit)
    }
}
