/*
 * Supplies the DirectDebitNetworkService to a dependency scope by resolving a Retrofit instance
 * and passing it to provideDirectDebitNetworkService.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.di.provideDirectDebitNetworkService
import com.obnetix.sdk.main.feature.directdebit.data.source.remote.DirectDebitNetworkService
import kotlin.jvm.internal.Lambda
import o.InvokeArgument
import lib.QualifierSupport
import o.ScopeHolder
import retrofit2.Retrofit

internal object DirectDebitNetworkServiceDefinition : Lambda<DirectDebitNetworkService>(2), Function2<ScopeHolder, InvokeArgument, DirectDebitNetworkService> {
    /**
     * Depends on the Retrofit registered as "network_internal", so changing that name here would
     * make the scope look up a different Retrofit binding.
     */
    override fun invoke(scope: ScopeHolder, params: InvokeArgument): DirectDebitNetworkService {
        return provideDirectDebitNetworkService(scope.get<Retrofit>(Retrofit::class, QualifierSupport.namedChecked(scope, "\$this\$single", params, "it", "network_internal"), null))
    }

}
