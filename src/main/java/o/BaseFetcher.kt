package o

import common.BaseResponse
import retrofit2.Response

/**
 * One portfolio call as its loader hands it to ApiRequestScope.execute: fetch() sends the request,
 * invoke() lets the fetcher stand as the block itself.
 */
abstract class BaseFetcher<T> : suspend () -> Response<BaseResponse<T>> {
    abstract suspend fun fetch(): Response<BaseResponse<T>>

    override suspend fun invoke(): Response<BaseResponse<T>> = fetch()
}
