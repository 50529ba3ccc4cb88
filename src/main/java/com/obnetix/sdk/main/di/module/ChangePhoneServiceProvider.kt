/*
 * Creates the ChangePhoneService by handing provideChangePhoneService the Retrofit that
 * scope.write returns for onRelease("network_internal"), which is the same request the OTP banking
 * and register service providers make.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.di.provideChangePhoneService
import com.obnetix.sdk.main.feature.otp.data.source.remote.ChangePhoneService
import o.`access$getSaver$cp`
import o.fastMapIndexedNotNull
import o.`invoke$lambda$10`
import o.onRelease
import retrofit2.Retrofit

object ChangePhoneServiceProvider :
    fastMapIndexedNotNull<`access$getSaver$cp`, `invoke$lambda$10`, ChangePhoneService> {
    override fun invoke(scope: `access$getSaver$cp`, parameters: `invoke$lambda$10`): ChangePhoneService {
        return provideChangePhoneService(scope.write(null, Retrofit::class, onRelease("network_internal")))
    }
}
