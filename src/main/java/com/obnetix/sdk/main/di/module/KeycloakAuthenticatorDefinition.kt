/*
 * Supplies the AuthenticatorNetworkService by resolving a Retrofit instance from the scope and
 * handing it to provideKeycloakAuthenticator.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.di.provideKeycloakAuthenticator
import com.obnetix.sdk.main.token.authenticator.AuthenticatorNetworkService
import kotlin.jvm.internal.Lambda
import o.InvokeArgument
import lib.QualifierSupport
import o.ScopeHolder
import retrofit2.Retrofit

internal object KeycloakAuthenticatorDefinition : Lambda<AuthenticatorNetworkService>(2), Function2<ScopeHolder, InvokeArgument, AuthenticatorNetworkService> {
    /**
     * The Retrofit is taken from the "network_keycloak_non_auth" qualifier, a name used by no
     * other definition in this package.
     */
    override fun invoke(scope: ScopeHolder, params: InvokeArgument): AuthenticatorNetworkService {
        return provideKeycloakAuthenticator(scope.get<Retrofit>(Retrofit::class, QualifierSupport.namedChecked(scope, "\$this\$single", params, "it", "network_keycloak_non_auth"), null))
    }
}
