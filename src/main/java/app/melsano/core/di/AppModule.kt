package app.melsano.core.di

import com.google.gson.Gson
import id.melsano.core.utils.TextUtils
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * What the app's Retrofit factories take from Koin: the one Gson, and a fresh OkHttp builder for
 * each server (each factory adds its own interceptors to it).
 */
val appModule = module {
    single { Gson() }
    factory(named(TextUtils.LENDER_OKHTTP)) { OkHttpClient.Builder() }
    factory(named(TextUtils.BE_OKHTTP)) { OkHttpClient.Builder() }
}
