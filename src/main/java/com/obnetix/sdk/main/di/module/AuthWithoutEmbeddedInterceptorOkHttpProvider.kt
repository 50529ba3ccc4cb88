/*
 * Koin definition that resolves an AccessTokenAuthenticator and passes it to the builder variant
 * named without the embedded interceptor, returning the OkHttpClient that builder produces.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.di.module.NetworkProviderKt.provideOkHttpClientOtokuWithAuthWithoutEmbeddedInterceptorBuilder
import com.obnetix.sdk.main.token.authenticator.AccessTokenAuthenticator
import okhttp3.OkHttpClient
import org.koin.core.definition.Definition

internal val AuthWithoutEmbeddedInterceptorOkHttpProvider: Definition<OkHttpClient> = {
    provideOkHttpClientOtokuWithAuthWithoutEmbeddedInterceptorBuilder(
        get<AccessTokenAuthenticator>()
    )
}
