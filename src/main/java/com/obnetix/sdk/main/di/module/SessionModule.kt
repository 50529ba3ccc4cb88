/*
 * Registers the SDK's local session and preference stores with Koin, each built from the Android
 * context, which must be supplied through androidContext() when Koin starts.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.session.AnalyticsSession
import com.obnetix.sdk.main.data.session.ObnetixSession
import com.obnetix.sdk.main.feature.general.InitSdkLocalData
import com.obnetix.sdk.main.feature.general.InitSdkLocalDataImpl
import com.obnetix.sdk.main.feature.general.sharedpref.PartnerSession
import com.obnetix.sdk.main.feature.general.sharedpref.PartnerSessionImpl
import com.obnetix.sdk.main.feature.mutation.data.repository.local.BankingFilterLocalData
import com.obnetix.sdk.main.feature.mutation.data.source.local.BankingFilterLocalDataImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val sessionModule = module {

    single { ObnetixSession(androidContext()) }

    single { AnalyticsSession(androidContext()) }

    single<PartnerSession> { PartnerSessionImpl(androidContext()) }

    // Single instance, so LocalDataNonAuthOkHttpProvider and other consumers share one
    // InitSdkLocalData.
    single<InitSdkLocalData> { InitSdkLocalDataImpl(androidContext()) }

    // Factory, unlike the others: each injection creates a new BankingFilterLocalDataImpl instead
    // of reusing one.
    factory<BankingFilterLocalData> { BankingFilterLocalDataImpl(androidContext()) }

}
