/*
 * Builds an OkHttpClient through provideOkHttpClientOtokuWithAuthBuilder from an
 * AccessTokenAuthenticator and an InitSdkLocalData, both fetched from scope.write with null where
 * the other providers pass an onRelease argument.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.feature.general.InitSdkLocalData
import com.obnetix.sdk.main.token.authenticator.AccessTokenAuthenticator
import o.`access$getSaver$cp`
import o.fastMapIndexedNotNull
import o.`invoke$lambda$10`
import okhttp3.OkHttpClient

object OtokuOkHttpClientProvider :
    fastMapIndexedNotNull<`access$getSaver$cp`, `invoke$lambda$10`, OkHttpClient> {
    override fun invoke(scope: `access$getSaver$cp`, parameters: `invoke$lambda$10`): OkHttpClient {
        return provideOkHttpClientOtokuWithAuthBuilder(
            scope.write(null, AccessTokenAuthenticator::class, null),
            scope.write(null, InitSdkLocalData::class, null),
        )
    }
}
