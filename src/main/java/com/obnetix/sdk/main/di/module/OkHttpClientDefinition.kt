/*
 * Builds the OkHttpClient for a dependency scope from two other scope entries, the
 * AccessTokenAuthenticator and the InitSdkLocalData.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.feature.general.InitSdkLocalData
import com.obnetix.sdk.main.token.authenticator.AccessTokenAuthenticator
import kotlin.jvm.internal.Lambda
import o.InvokeArgument
import o.ScopeHolder
import okhttp3.OkHttpClient

internal object OkHttpClientDefinition : Lambda<OkHttpClient>(2), Function2<ScopeHolder, InvokeArgument, OkHttpClient> {
    /**
     * Both lookups pass null as the qualifier, so each resolves the unnamed binding of its type;
     * the authenticator is resolved first, because Kotlin evaluates arguments left to right.
     */
    override fun invoke(scope: ScopeHolder, params: InvokeArgument): OkHttpClient {
        return provideOkHttpClientOtokuWithAuthBuilderExtraTimeOut(scope.get<AccessTokenAuthenticator>(AccessTokenAuthenticator::class, null, null), scope.get<InitSdkLocalData>(InitSdkLocalData::class, null, null))
    }
}
