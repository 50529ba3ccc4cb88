/*
 * Singleton callback taking OkHttp Headers that ignores them and returns Unit.
 */
package id.melsano.core.base

import kotlin.jvm.internal.Lambda
import okhttp3.Headers

object BaseViewModelOnResultHeadersLambda : Lambda<Unit>(1), Function1<Headers, Unit> {
    // Default no-op callback.
    override fun invoke(headers: Headers) {
    }
}
