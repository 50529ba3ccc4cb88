/*
 * Supplies the LoginNetworkService to a dependency scope by resolving a Retrofit instance and
 * passing it to provideLoginNetworkService.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.di.provideLoginNetworkService
import com.obnetix.sdk.main.feature.login.data.source.remote.LoginNetworkService
import kotlin.jvm.internal.Lambda
import o.InvokeArgument
import lib.QualifierSupport
import o.ScopeHolder
import retrofit2.Retrofit

internal object LoginNetworkServiceDefinition : Lambda<LoginNetworkService>(2), Function2<ScopeHolder, InvokeArgument, LoginNetworkService> {
    /**
     * The Retrofit is requested under the "network_internal" qualifier, the same name shared by
     * most of the service definitions here.
     */
    override fun invoke(scope: ScopeHolder, params: InvokeArgument): LoginNetworkService {
        return provideLoginNetworkService(scope.get<Retrofit>(Retrofit::class, QualifierSupport.namedChecked(scope, "\$this\$single", params, "it", "network_internal"), null))
    }
}
