package o

import id.melsano.core.utils.TextUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Headers every app request carries: JSON content and the device type.
 */
class SharedInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header(TextUtils.CONTENT_TYPE, TextUtils.APPLICATION_JSON)
            .header(TextUtils.X_DEVICE_TYPE, TextUtils.ANDROID)
            .build()
        return chain.proceed(request)
    }
}
