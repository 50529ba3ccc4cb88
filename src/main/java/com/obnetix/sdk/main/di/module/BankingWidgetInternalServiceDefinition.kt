/*
 * Supplies the BankingInternalService for the banking widget by resolving a Retrofit instance from
 * the scope and passing it to provideBankingWidgetInternalService.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.di.provideBankingWidgetInternalService
import com.obnetix.sdk.main.feature.bankingwidget.data.source.remote.api.BankingInternalService
import kotlin.jvm.internal.Lambda
import o.InvokeArgument
import lib.QualifierSupport
import o.ScopeHolder
import retrofit2.Retrofit

internal object BankingWidgetInternalServiceDefinition : Lambda<BankingInternalService>(2), Function2<ScopeHolder, InvokeArgument, BankingInternalService> {
    /**
     * Unlike most definitions here, this one asks for the Retrofit named
     * "network_internal_non_auth" rather than "network_internal", so it uses whatever client that
     * qualifier is bound to.
     */
    override fun invoke(scope: ScopeHolder, params: InvokeArgument): BankingInternalService {
        return provideBankingWidgetInternalService(scope.get<Retrofit>(Retrofit::class, QualifierSupport.namedChecked(scope, "\$this\$single", params, "it", "network_internal_non_auth"), null))
    }

}
