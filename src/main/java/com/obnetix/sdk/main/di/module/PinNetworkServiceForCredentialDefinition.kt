/*
 * Supplies the PinService from the main data package, a different type from the pinscreen one, by
 * passing a resolved Retrofit to providePinNetworkServiceForCredential.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.remote.api.PinService
import com.obnetix.sdk.main.di.providePinNetworkServiceForCredential
import kotlin.jvm.internal.Lambda
import o.InvokeArgument
import lib.QualifierSupport
import o.ScopeHolder
import retrofit2.Retrofit

internal object PinNetworkServiceForCredentialDefinition : Lambda<PinService>(2), Function2<ScopeHolder, InvokeArgument, PinService> {
    /**
     * Uses the same "network_internal" qualifier as the other PinService definition, though each
     * builds its own service type.
     */
    override fun invoke(scope: ScopeHolder, params: InvokeArgument): PinService {
        return providePinNetworkServiceForCredential(scope.get<Retrofit>(Retrofit::class, QualifierSupport.namedChecked(scope, "\$this\$single", params, "it", "network_internal"), null))
    }

}
