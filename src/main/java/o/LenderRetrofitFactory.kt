package o

import com.google.gson.Gson

import id.melsano.core.utils.preference.PreferenceManager

import kotlin.jvm.internal.Lambda

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object LenderRetrofitFactory : Lambda<Retrofit>(2), Function2<BinderContext, SaverInput, Retrofit> {

    override fun invoke(
        lambda: BinderContext,
        parameters: SaverInput
    ): Retrofit {
        // Builds the lender Retrofit. Its base URL comes from AppUtils and the Android context.
        val builder = Retrofit.Builder()
        builder.baseUrl(AppUtils.baseUrl(AndroidContextProvider.context(lambda)))
        builder.addConverterFactory(GsonConverterFactory.create(lambda.get(null, Gson::class, null) as Gson))
        // Resolves the OkHttp builder registered under "lender_okhttp". OkHttp runs these
        // interceptors in the order they are added, preference first and shared second.
        val client = lambda.get(null, OkHttpClient.Builder::class, NamedQualifier("lender_okhttp")) as OkHttpClient.Builder
        client.addInterceptor(LenderPreferenceInterceptor(lambda.get(null, PreferenceManager::class, null) as PreferenceManager))
        client.addInterceptor(SharedInterceptor())
        builder.client(client.build())
        return builder.build()
    }
}
