/*
 * Builds an OkHttpClient through the shared network provider, handing it an
 * AccessTokenAuthenticator resolved from the Koin container when this definition runs.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.di.module.NetworkProviderKt.provideOkHttpClientTunaikuWithAuthBuilder
import com.obnetix.sdk.main.token.authenticator.AccessTokenAuthenticator
import okhttp3.OkHttpClient
import org.koin.core.definition.Definition

internal val AuthOkHttpProvider: Definition<OkHttpClient> = {
    provideOkHttpClientTunaikuWithAuthBuilder(
        get<AccessTokenAuthenticator>()
    )
}
