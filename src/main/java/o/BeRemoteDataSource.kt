package o

import common.ApiResponse
import common.ApiResult
import common.BaseResponse
import id.melsano.openingaccount.api.BeApiService
import retrofit2.Response

/**
 * The account-opening server's data source (written from its callers: BeRepositoryDefinition and
 * the section loaders and submit blocks, which also call it the request runner): each call read as ApiResult.
 */
class BeRemoteDataSource(val apiService: BeApiService) : BaseDataSource() {
    suspend fun <T> safeApiCall(call: suspend () -> Response<BaseResponse<T>>): ApiResult<ApiResponse<T>> = o.safeApiCall(call)

    suspend fun <T> executeRequest(call: suspend () -> Response<BaseResponse<T>>): ApiResult<ApiResponse<T>> = safeApiCall(call)
}

/** The account-opening repository the section view models are given (Koin: BeRepositoryDefinition). */
class BeRepository(val dataSource: BeRemoteDataSource) {
    val apiRequestRunner: BeRemoteDataSource get() = dataSource
    val apiRunner: BeRemoteDataSource get() = dataSource
    val api: BeApiService get() = dataSource.apiService
}
