package o


import common.ApiResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [request] on [dispatcherIO].
 */
suspend fun dispatchWrapper(
    dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
    request: suspend () -> ApiResult<Any>
) = withContext(dispatcherIO) { request.invoke() }
