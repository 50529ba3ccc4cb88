package o

import common.BaseResponse
import retrofit2.Response

/** One backend call as ApiRequestScope.execute runs it: any payload in the backend's envelope. */
typealias RequestBlock<T> = suspend () -> Response<BaseResponse<T>>
