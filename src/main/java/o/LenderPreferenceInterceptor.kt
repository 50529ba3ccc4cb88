package o

import id.melsano.core.utils.TextUtils
import id.melsano.core.utils.preference.PreferenceManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the lender session headers read from the preferences at request time: the token, the
 * credential and the chosen language.
 */
class LenderPreferenceInterceptor(private val preferenceManager: PreferenceManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header(TextUtils.AUTHORIZATION, preferenceManager.token)
            .header(TextUtils.X_INV_CREDENTIAL, preferenceManager.credential)
            .header(TextUtils.ACCEPT_LANGUAGE, preferenceManager.language)
            .build()
        return chain.proceed(request)
    }
}
