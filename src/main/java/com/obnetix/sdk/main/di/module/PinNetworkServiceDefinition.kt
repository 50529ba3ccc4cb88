/*
 * Supplies the feature-level PinService by resolving a Retrofit instance from the scope and
 * passing it to providePinNetworkService.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.di.providePinNetworkService
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.PinService
import kotlin.jvm.internal.Lambda
import o.InvokeArgument
import lib.QualifierSupport
import o.ScopeHolder
import retrofit2.Retrofit

internal object PinNetworkServiceDefinition : Lambda<PinService>(2), Function2<ScopeHolder, InvokeArgument, PinService> {
    /**
     * The Retrofit comes from the "network_internal" qualifier; the PinService returned here is
     * the one in the pinscreen feature package.
     */
    override fun invoke(scope: ScopeHolder, params: InvokeArgument): PinService {
        return providePinNetworkService(scope.get<Retrofit>(Retrofit::class, QualifierSupport.namedChecked(scope, "\$this\$single", params, "it", "network_internal"), null))
    }

}
