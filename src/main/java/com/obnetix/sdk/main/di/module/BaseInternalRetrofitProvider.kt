/*
 * Builds the Retrofit instance from two qualified container entries, the OkHttpClient named
 * base_okHttp_otoku and the IntegrationEnv named integration_environment, so both names must be
 * registered exactly.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.di.module.NetworkProviderKt.provideRetrofitBaseInternal
import com.obnetix.sdk.main.external.enum_.IntegrationEnv
import okhttp3.OkHttpClient
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import retrofit2.Retrofit

internal val BaseInternalRetrofitProvider: Definition<Retrofit> = {
    provideRetrofitBaseInternal(
        get<OkHttpClient>(named("base_okHttp_otoku")),
        get<IntegrationEnv>(named("integration_environment"))
    )
}
