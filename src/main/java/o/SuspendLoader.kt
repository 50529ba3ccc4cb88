package o

import common.ApiResult

/** A request block that loads one result through ApiRequestScope.execute. */
interface SuspendLoader<T> {
    suspend fun load(): ApiResult<T>
}
