/*
 * Produces a Retrofit instance via provideRetrofitKeycloak from two values drawn from scope.write:
 * the OkHttpClient requested with onRelease("base_okHttp_tunaiku") and the IntegrationEnv
 * requested with onRelease("integration_environment"); parameters is never read.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.external.enum_.IntegrationEnv
import o.`access$getSaver$cp`
import o.fastMapIndexedNotNull
import o.`invoke$lambda$10`
import o.onRelease
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object BaseTunaikuRetrofitProvider :
    fastMapIndexedNotNull<`access$getSaver$cp`, `invoke$lambda$10`, Retrofit> {
    override fun invoke(scope: `access$getSaver$cp`, parameters: `invoke$lambda$10`): Retrofit {
        return provideRetrofitKeycloak(
            scope.write(null, OkHttpClient::class, onRelease("base_okHttp_tunaiku")),
            scope.write(null, IntegrationEnv::class, onRelease("integration_environment"))
        )
    }
}
