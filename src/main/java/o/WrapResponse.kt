package o

/**
 * Wraps an error [code] and [msg] into a result carrying an [ErrorResponse].
 */
fun wrapResponse(code: Int, msg: String) =
    ApiResult.Success(Pager(null, null, null, ErrorResponse(code, msg), null))
