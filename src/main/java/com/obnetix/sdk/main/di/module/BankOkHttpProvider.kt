/*
 * Koin definition that builds an OkHttpClient from the shared provider function without resolving
 * any dependencies.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.di.module.NetworkProviderKt.provideOkHttpClientAmarbank
import okhttp3.OkHttpClient
import org.koin.core.definition.Definition

internal val BankOkHttpProvider: Definition<OkHttpClient> = {
    provideOkHttpClientAmarbank()
}
