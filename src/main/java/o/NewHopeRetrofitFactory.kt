/*
 * Koin factory for the Retrofit instance registered under the new_hope name. It follows the lender
 * factory's steps but has its own URL source, its own OkHttp builder and its own preference
 * interceptor.
 */
package o

import android.util.Base64

import com.google.gson.Gson

import id.melsano.core.utils.preference.PreferenceManager

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NewHopeRetrofitFactory : Lambda<Retrofit>(2), Function2<Scope, ParametersHolder, Retrofit> {

    override fun invoke(
        lambda: Scope,
        parameters: ParametersHolder
    ): Retrofit {
        val builder = Retrofit.Builder()
        lambda.androidContext()
        // The base URL starts as a Base64 constant decoded as UTF-8 (flag 0 is Base64.DEFAULT).
        // UrlTransform.unwrap then processes it with AppUtils.urlKey(), and UrlTransform.unwrapEnd
        // with AppUtils.urlSuffixKey(). Retrofit's baseUrl throws if the final string is not a
        // valid HTTP URL.
        builder.baseUrl(UrlTransform.unwrapEnd(UrlTransform.unwrap(String(Base64.decode("VFRCaU1Xd3podHRwczovL2FnLmludmVzdHJlZS5pZC9iYWNrZW5kL1V6Tmpjak4wUzJWNQ==", 0), Charsets.UTF_8), AppUtils.urlKey()), AppUtils.urlSuffixKey()))
        builder.addConverterFactory(GsonConverterFactory.create(lambda.get<Gson>(Gson::class, null, null)))
        val client = lambda.get<OkHttpClient.Builder>(OkHttpClient.Builder::class, StringQualifier("be_okhttp"), null)
        // As in the lender client, the BE preference interceptor is added before
        // SharedInterceptor, so it runs first on each request.
        client.addInterceptor(BePreferenceInterceptor(lambda.get<PreferenceManager>(PreferenceManager::class, null, null)))
        client.addInterceptor(SharedInterceptor())
        builder.client(client.build())
        return builder.build()
    }
}
