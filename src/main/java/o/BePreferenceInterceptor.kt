package o

import id.melsano.core.utils.TextUtils
import id.melsano.core.utils.preference.PreferenceManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the backend session headers read from the preferences at request time: the token and the
 * chosen language.
 */
class BePreferenceInterceptor(private val preferenceManager: PreferenceManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header(TextUtils.X_MELSANO_TOKEN, preferenceManager.token)
            .header(TextUtils.ACCEPT_LANGUAGE, preferenceManager.language)
            .build()
        return chain.proceed(request)
    }
}
