/*
 * Creates the RegisterEmailService from the Retrofit registered under the network_internal
 * qualifier, so that named Retrofit must exist in the container before this definition is
 * resolved.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.di.provideRegisterEmailService
import com.obnetix.sdk.main.feature.registeremail.data.source.remote.api.RegisterEmailService
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import retrofit2.Retrofit

internal val RegisterEmailServiceProvider: Definition<RegisterEmailService> = {
    provideRegisterEmailService(
        get<Retrofit>(named("network_internal"))
    )
}
