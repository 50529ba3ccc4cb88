/*
 * Supplies the TransactionPinNetworkService by resolving a Retrofit instance from the scope and
 * passing it to provideTransactionPinNetworkService.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.di.provideTransactionPinNetworkService
import com.obnetix.sdk.main.feature.directdebit.data.source.remote.TransactionPinNetworkService
import kotlin.jvm.internal.Lambda
import o.InvokeArgument
import lib.QualifierSupport
import o.ScopeHolder
import retrofit2.Retrofit

internal object TransactionPinNetworkServiceDefinition : Lambda<TransactionPinNetworkService>(2), Function2<ScopeHolder, InvokeArgument, TransactionPinNetworkService> {
    /**
     * Unlike the lower-case names used elsewhere, this qualifier is written in capitals as
     * "NETWORK_INTERNAL_EXTRA_TIMEOUT"; the lookup takes the name exactly as written.
     */
    override fun invoke(scope: ScopeHolder, params: InvokeArgument): TransactionPinNetworkService {
        return provideTransactionPinNetworkService(scope.get<Retrofit>(Retrofit::class, QualifierSupport.namedChecked(scope, "\$this\$single", params, "it", "NETWORK_INTERNAL_EXTRA_TIMEOUT"), null))
    }

}
