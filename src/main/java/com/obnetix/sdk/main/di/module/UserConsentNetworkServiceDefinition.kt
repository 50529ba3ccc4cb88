/*
 * Supplies the UserConsentNetworkService by resolving a Retrofit instance from the scope and
 * passing it to provideUserConsentNetworkService.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.di.provideUserConsentNetworkService
import com.obnetix.sdk.main.feature.login.data.source.remote.UserConsentNetworkService
import kotlin.jvm.internal.Lambda
import o.InvokeArgument
import lib.QualifierSupport
import o.ScopeHolder
import retrofit2.Retrofit

internal object UserConsentNetworkServiceDefinition : Lambda<UserConsentNetworkService>(2), Function2<ScopeHolder, InvokeArgument, UserConsentNetworkService> {
    /**
     * The Retrofit is requested under the "network_internal" qualifier, so this service follows
     * whatever client that binding provides.
     */
    override fun invoke(scope: ScopeHolder, params: InvokeArgument): UserConsentNetworkService {
        return provideUserConsentNetworkService(scope.get<Retrofit>(Retrofit::class, QualifierSupport.namedChecked(scope, "\$this\$single", params, "it", "network_internal"), null))
    }
}
