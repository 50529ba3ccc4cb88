package o

import common.ApiResult

/**
 * Wraps an error [code] and [msg] into a result carrying an [ErrorResponse].
 */
fun wrapResponse(code: Int, msg: String) =
    ApiResult.Success(Pager(null, null, null, ErrorResponse(code, msg), null))
