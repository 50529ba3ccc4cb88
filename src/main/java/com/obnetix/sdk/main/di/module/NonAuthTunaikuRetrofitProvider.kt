/*
 * Builds a Retrofit instance through provideRetrofitKeycloakNonAuth from the OkHttpClient that
 * scope.write returns for onRelease("okHttp_non_auth_tunaiku") and the IntegrationEnv returned for
 * onRelease("integration_environment"); parameters is never read.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.external.enum_.IntegrationEnv
import o.`access$getSaver$cp`
import o.fastMapIndexedNotNull
import o.`invoke$lambda$10`
import o.onRelease
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object NonAuthTunaikuRetrofitProvider :
    fastMapIndexedNotNull<`access$getSaver$cp`, `invoke$lambda$10`, Retrofit> {
    override fun invoke(scope: `access$getSaver$cp`, parameters: `invoke$lambda$10`): Retrofit {
        return provideRetrofitKeycloakNonAuth(
            scope.write(null, OkHttpClient::class, onRelease("okHttp_non_auth_tunaiku")),
            scope.write(null, IntegrationEnv::class, onRelease("integration_environment"))
        )
    }
}
