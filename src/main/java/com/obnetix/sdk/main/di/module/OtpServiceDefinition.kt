/*
 * Supplies the OtpService to a dependency scope by resolving a Retrofit instance and passing it to
 * provideOtpService.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.di.provideOtpService
import com.obnetix.sdk.main.feature.otp.data.source.remote.OtpService
import kotlin.jvm.internal.Lambda
import o.InvokeArgument
import lib.QualifierSupport
import o.ScopeHolder
import retrofit2.Retrofit

internal object OtpServiceDefinition : Lambda<OtpService>(2), Function2<ScopeHolder, InvokeArgument, OtpService> {
    /**
     * The Retrofit is looked up under the "network_internal" qualifier, which the scope must be
     * able to resolve.
     */
    override fun invoke(scope: ScopeHolder, params: InvokeArgument): OtpService {
        return provideOtpService(scope.get<Retrofit>(Retrofit::class, QualifierSupport.namedChecked(scope, "\$this\$single", params, "it", "network_internal"), null))
    }

}
