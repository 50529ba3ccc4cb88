/*
 * Singleton no-op callback taking an ApiResult; calling it ignores the result entirely.
 */
package id.melsano.core.base

import common.ApiResult
import kotlin.jvm.internal.Lambda

object BaseViewModelOnResultApiResultLambda : Lambda<Unit>(1), Function1<ApiResult<*>, Unit> {
    // Default no-op callback.
    override fun invoke(result: ApiResult<*>) {
    }
}
