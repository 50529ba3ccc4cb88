/*
 * Koin factory for the Retrofit instance registered as the lender client. It takes its base URL
 * from AppUtils using the Android context and uses the scope's Gson for JSON conversion. It builds
 * its HTTP client from the OkHttpClient.Builder registered under the lender_okhttp name.
 */
package o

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

object LenderRetrofitFactory : Lambda<Retrofit>(2), Function2<Scope, ParametersHolder, Retrofit> {

    override fun invoke(
        lambda: Scope,
        parameters: ParametersHolder
    ): Retrofit {
        val builder = Retrofit.Builder()
        builder.baseUrl(AppUtils.baseUrl(lambda.androidContext()))
        builder.addConverterFactory(GsonConverterFactory.create(lambda.get<Gson>(Gson::class, null, null)))
        val client = lambda.get<OkHttpClient.Builder>(OkHttpClient.Builder::class, StringQualifier("lender_okhttp"), null)
        // OkHttp runs application interceptors in the order they are added, so
        // LenderPreferenceInterceptor handles each outgoing request before SharedInterceptor does.
        client.addInterceptor(LenderPreferenceInterceptor(lambda.get<PreferenceManager>(PreferenceManager::class, null, null)))
        client.addInterceptor(SharedInterceptor())
        builder.client(client.build())
        return builder.build()
    }
}
