/*
 * Supplies the AuthenticationNetworkService to a dependency scope by resolving a Retrofit instance
 * and passing it to provideAuthenticationNetworkService.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.di.provideAuthenticationNetworkService
import com.obnetix.sdk.main.feature.register.data.network.AuthenticationNetworkService
import kotlin.jvm.internal.Lambda
import o.InvokeArgument
import lib.QualifierSupport
import o.ScopeHolder
import retrofit2.Retrofit

internal object AuthenticationNetworkServiceDefinition : Lambda<AuthenticationNetworkService>(2), Function2<ScopeHolder, InvokeArgument, AuthenticationNetworkService> {
    /**
     * The Retrofit is fetched under the qualifier built from "network_internal", so a Retrofit
     * registered under that name must exist before this service is first requested.
     */
    override fun invoke(scope: ScopeHolder, params: InvokeArgument) : AuthenticationNetworkService {
        return provideAuthenticationNetworkService(scope.get<Retrofit>(Retrofit::class, QualifierSupport.namedChecked(scope, "\$this\$single", params, "it", "network_internal"), null))
    }
}
