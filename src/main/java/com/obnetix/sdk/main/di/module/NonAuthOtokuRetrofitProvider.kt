/*
 * Builds a Retrofit instance with provideRetrofitBaseInternal, the same builder
 * BaseOtokuRetrofitProvider calls, but with the OkHttpClient fetched from scope.write for
 * onRelease("okHttp_non_auth_otoku") alongside the shared IntegrationEnv request.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.external.enum_.IntegrationEnv
import o.`access$getSaver$cp`
import o.fastMapIndexedNotNull
import o.`invoke$lambda$10`
import o.onRelease
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object NonAuthOtokuRetrofitProvider :
    fastMapIndexedNotNull<`access$getSaver$cp`, `invoke$lambda$10`, Retrofit> {
    override fun invoke(scope: `access$getSaver$cp`, parameters: `invoke$lambda$10`): Retrofit {
        return provideRetrofitBaseInternal(
            scope.write(null, OkHttpClient::class, onRelease("okHttp_non_auth_otoku")),
            scope.write(null, IntegrationEnv::class, onRelease("integration_environment"))
        )
    }
}
