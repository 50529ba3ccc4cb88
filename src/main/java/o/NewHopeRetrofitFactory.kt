package o

import android.util.Base64

import com.google.gson.Gson

import id.melsano.core.utils.preference.PreferenceManager

import kotlin.jvm.internal.Lambda

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NewHopeRetrofitFactory : Lambda<Retrofit>(2), Function2<BinderContext, SaverInput, Retrofit> {

    override fun invoke(
        lambda: BinderContext,
        parameters: SaverInput
    ): Retrofit {
        val builder = Retrofit.Builder()
        AndroidContextProvider.context(lambda)
        // The base URL is derived at runtime from the encoded constant. It is unwrapped with
        // urlKey first, then its end is unwrapped with urlSuffixKey. The nesting fixes that order.
        builder.baseUrl(UrlTransform.unwrapEnd(UrlTransform.unwrap(String(Base64.decode("VFRCaU1Xd3podHRwczovL2FnLmludmVzdHJlZS5pZC9iYWNrZW5kL1V6Tmpjak4wUzJWNQ==", 0), AppCharsets.DEFAULT_CHARSET), AppUtils.urlKey()), AppUtils.urlSuffixKey()))
        builder.addConverterFactory(GsonConverterFactory.create(lambda.get(null, Gson::class, null) as Gson))
        // Uses the "be_okhttp" builder, so the preference interceptor runs before the shared one.
        val client = lambda.get(null, OkHttpClient.Builder::class, NamedQualifier("be_okhttp")) as OkHttpClient.Builder
        client.addInterceptor(BePreferenceInterceptor(lambda.get(null, PreferenceManager::class, null) as PreferenceManager))
        client.addInterceptor(SharedInterceptor())
        builder.client(client.build())
        return builder.build()
    }
}
