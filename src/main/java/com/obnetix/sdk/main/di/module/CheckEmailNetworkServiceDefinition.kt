/*
 * Supplies the CheckEmailNetworkService to a dependency scope by resolving a Retrofit instance and
 * passing it to provideCheckEmailNetworkService.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.di.provideCheckEmailNetworkService
import com.obnetix.sdk.main.feature.login.data.source.remote.CheckEmailNetworkService
import kotlin.jvm.internal.Lambda
import o.InvokeArgument
import lib.QualifierSupport
import o.ScopeHolder
import retrofit2.Retrofit

internal object CheckEmailNetworkServiceDefinition : Lambda<CheckEmailNetworkService>(2), Function2<ScopeHolder, InvokeArgument, CheckEmailNetworkService> {
    /**
     * The Retrofit comes from the "network_internal" qualifier, built through
     * QualifierSupport.namedChecked from the scope and the incoming params.
     */
    override fun invoke(scope: ScopeHolder, params: InvokeArgument): CheckEmailNetworkService {
        return provideCheckEmailNetworkService(scope.get<Retrofit>(Retrofit::class, QualifierSupport.namedChecked(scope, "\$this\$single", params, "it", "network_internal"), null))
    }
}
