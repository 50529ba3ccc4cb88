/*
 * Supplies the InternalAmarService to a dependency scope by resolving a Retrofit instance and
 * passing it to provideInternalAmarService.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.remote.api.InternalAmarService
import com.obnetix.sdk.main.di.provideInternalAmarService
import kotlin.jvm.internal.Lambda
import o.InvokeArgument
import lib.QualifierSupport
import o.ScopeHolder
import retrofit2.Retrofit

internal object InternalAmarServiceDefinition : Lambda<InternalAmarService>(2), Function2<ScopeHolder, InvokeArgument, InternalAmarService> {
    /**
     * Requests the Retrofit under its own qualifier, "network_internal_amar", rather than the
     * "network_internal" one used by most services here.
     */
    override fun invoke(scope: ScopeHolder, params: InvokeArgument): InternalAmarService {
        return provideInternalAmarService(scope.get<Retrofit>(Retrofit::class, QualifierSupport.namedChecked(scope, "\$this\$single", params, "it", "network_internal_amar"), null))
    }
}
