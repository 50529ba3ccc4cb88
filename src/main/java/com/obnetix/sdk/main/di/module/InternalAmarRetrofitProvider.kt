/*
 * Builds a Retrofit instance via provideInternalAmarRestClient, passing the OkHttpClient from
 * scope.write with onRelease("okHttp_internal_amar") and the IntegrationEnv from
 * onRelease("integration_environment"), which every Retrofit provider in this package requests the
 * same way.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.external.enum_.IntegrationEnv
import o.`access$getSaver$cp`
import o.fastMapIndexedNotNull
import o.`invoke$lambda$10`
import o.onRelease
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object InternalAmarRetrofitProvider :
    fastMapIndexedNotNull<`access$getSaver$cp`, `invoke$lambda$10`, Retrofit> {
    override fun invoke(scope: `access$getSaver$cp`, parameters: `invoke$lambda$10`): Retrofit {
        return provideInternalAmarRestClient(
            scope.write(null, OkHttpClient::class, onRelease("okHttp_internal_amar")),
            scope.write(null, IntegrationEnv::class, onRelease("integration_environment"))
        )
    }
}
