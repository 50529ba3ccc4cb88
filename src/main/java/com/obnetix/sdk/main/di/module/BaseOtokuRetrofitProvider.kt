/*
 * Builds a Retrofit instance through provideRetrofitBaseInternal from two values fetched with
 * scope.write: an OkHttpClient requested with onRelease("BASE_OKHTTP_OTOKU_EXTRA_TIMOUT") and the
 * IntegrationEnv requested with onRelease("integration_environment"); parameters is never read.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.external.enum_.IntegrationEnv
import o.`access$getSaver$cp`
import o.fastMapIndexedNotNull
import o.`invoke$lambda$10`
import o.onRelease
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object BaseOtokuRetrofitProvider :
    fastMapIndexedNotNull<`access$getSaver$cp`, `invoke$lambda$10`, Retrofit> {
    override fun invoke(scope: `access$getSaver$cp`, parameters: `invoke$lambda$10`): Retrofit {
        return provideRetrofitBaseInternal(
            scope.write(null, OkHttpClient::class, onRelease("BASE_OKHTTP_OTOKU_EXTRA_TIMOUT")),
            scope.write(null, IntegrationEnv::class, onRelease("integration_environment"))
        )
    }
}
