/*
 * Builds an OkHttpClient through the shared non-auth provider, passing it the InitSdkLocalData
 * from the container, which sessionModule registers as a single instance.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.di.module.NetworkProviderKt.provideOkHttpClientOtokuNonAuthBuilder
import com.obnetix.sdk.main.feature.general.InitSdkLocalData
import okhttp3.OkHttpClient
import org.koin.core.definition.Definition

internal val LocalDataNonAuthOkHttpProvider: Definition<OkHttpClient> = {
    provideOkHttpClientOtokuNonAuthBuilder(
        get<InitSdkLocalData>()
    )
}
