/*
 * Creates the LogoutNetworkService by passing provideLogoutNetworkService the Retrofit that
 * scope.write yields for onRelease("network_keycloak"), requested exactly as for KeycloakService
 * and TokenNetworkService, with parameters left unread.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.remote.LogoutNetworkService
import com.obnetix.sdk.main.di.provideLogoutNetworkService
import o.`access$getSaver$cp`
import o.fastMapIndexedNotNull
import o.`invoke$lambda$10`
import o.onRelease
import retrofit2.Retrofit

object LogoutNetworkServiceProvider :
    fastMapIndexedNotNull<`access$getSaver$cp`, `invoke$lambda$10`, LogoutNetworkService> {
    override fun invoke(scope: `access$getSaver$cp`, parameters: `invoke$lambda$10`): LogoutNetworkService {
        return provideLogoutNetworkService(
            scope.write(null, Retrofit::class, onRelease("network_keycloak"))
        )
    }
}
