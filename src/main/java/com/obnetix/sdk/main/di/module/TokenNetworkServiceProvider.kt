/*
 * Creates the TokenNetworkService by calling provideTokenService with the Retrofit that
 * scope.write returns for onRelease("network_keycloak"), which is the same request the Keycloak
 * and logout service providers make.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.remote.TokenNetworkService
import com.obnetix.sdk.main.di.provideTokenService
import o.`access$getSaver$cp`
import o.fastMapIndexedNotNull
import o.`invoke$lambda$10`
import o.onRelease
import retrofit2.Retrofit

object TokenNetworkServiceProvider :
    fastMapIndexedNotNull<`access$getSaver$cp`, `invoke$lambda$10`, TokenNetworkService> {
    override fun invoke(scope: `access$getSaver$cp`, parameters: `invoke$lambda$10`): TokenNetworkService {
        return provideTokenService(
            scope.write(null, Retrofit::class, onRelease("network_keycloak"))
        )
    }
}
