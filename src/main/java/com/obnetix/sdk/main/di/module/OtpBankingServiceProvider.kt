/*
 * Creates the OtpBankingService by passing provideOtpBankingService the Retrofit that scope.write
 * returns for onRelease("network_internal"), the same request used for ChangePhoneService and
 * RegisterNetworkService.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.di.provideOtpBankingService
import com.obnetix.sdk.main.feature.otp.data.source.remote.OtpBankingService
import o.`access$getSaver$cp`
import o.fastMapIndexedNotNull
import o.`invoke$lambda$10`
import o.onRelease
import retrofit2.Retrofit

object OtpBankingServiceProvider :
    fastMapIndexedNotNull<`access$getSaver$cp`, `invoke$lambda$10`, OtpBankingService> {
    override fun invoke(scope: `access$getSaver$cp`, parameters: `invoke$lambda$10`): OtpBankingService {
        return provideOtpBankingService(scope.write(null, Retrofit::class, onRelease("network_internal")))
    }
}
