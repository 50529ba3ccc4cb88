/*
 * Supplies the mutation InternalService to a dependency scope by resolving a Retrofit instance and
 * passing it to provideBankingMutationNetworkService.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.di.provideBankingMutationNetworkService
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.InternalService
import kotlin.jvm.internal.Lambda
import o.InvokeArgument
import lib.QualifierSupport
import o.ScopeHolder
import retrofit2.Retrofit

internal object BankingMutationNetworkServiceDefinition : Lambda<InternalService>(2), Function2<ScopeHolder, InvokeArgument, InternalService> {
    /**
     * The Retrofit is looked up under the "network_internal" qualifier, so this service depends on
     * that Retrofit already being resolvable from the scope.
     */
    override fun invoke(scope: ScopeHolder, params: InvokeArgument): InternalService {
        return provideBankingMutationNetworkService(scope.get<Retrofit>(Retrofit::class, QualifierSupport.namedChecked(scope, "\$this\$single", params, "it", "network_internal"), null))
    }

}
