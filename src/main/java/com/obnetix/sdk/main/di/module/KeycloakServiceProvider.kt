/*
 * Creates the KeycloakService through provideKeycloakService from the Retrofit that scope.write
 * returns for onRelease("network_keycloak"), which is the same request the logout and token
 * service providers make for their Retrofit.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.remote.api.KeycloakService
import com.obnetix.sdk.main.di.provideKeycloakService
import o.`access$getSaver$cp`
import o.fastMapIndexedNotNull
import o.`invoke$lambda$10`
import o.onRelease
import retrofit2.Retrofit

object KeycloakServiceProvider :
    fastMapIndexedNotNull<`access$getSaver$cp`, `invoke$lambda$10`, KeycloakService> {
    override fun invoke(scope: `access$getSaver$cp`, parameters: `invoke$lambda$10`): KeycloakService {
        return provideKeycloakService(
            scope.write(null, Retrofit::class, onRelease("network_keycloak"))
        )
    }
}
