/*
 * Creates the RegisterNetworkService through provideRegisterNetworkService using the Retrofit that
 * scope.write yields for onRelease("network_internal"), the request also made for the OTP banking
 * and change-phone services; parameters is never read.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.di.provideRegisterNetworkService
import com.obnetix.sdk.main.feature.register.data.network.RegisterNetworkService
import o.`access$getSaver$cp`
import o.fastMapIndexedNotNull
import o.`invoke$lambda$10`
import o.onRelease
import retrofit2.Retrofit

object RegisterNetworkServiceProvider :
    fastMapIndexedNotNull<`access$getSaver$cp`, `invoke$lambda$10`, RegisterNetworkService> {
    override fun invoke(scope: `access$getSaver$cp`, parameters: `invoke$lambda$10`): RegisterNetworkService {
        return provideRegisterNetworkService(scope.write(null, Retrofit::class, onRelease("network_internal")))
    }
}
