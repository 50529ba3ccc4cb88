package id.melsano.data.remote

import common.ApiResponse
import common.ApiResult
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one data-source call; a failure before any answer (no connection, unreadable body...) is
 * handed on as an error result with status 500 instead of being thrown.
 */
suspend fun <T> safeCall(call: suspend () -> ApiResult<ApiResponse<T>>): ApiResult<ApiResponse<T>> =
    try {
        call()
    } catch (e: UnknownHostException) {
        ApiResult.failure(500, "Tidak ada koneksi internet")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.failure(500, e.message ?: e.toString())
    }
