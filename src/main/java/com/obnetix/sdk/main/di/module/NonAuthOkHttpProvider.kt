/*
 * Koin definition producing an OkHttpClient from the shared non-auth builder; it resolves nothing
 * from the container itself.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.di.module.NetworkProviderKt.provideOkHttpClientTunaikuNonAuthBuilder
import okhttp3.OkHttpClient
import org.koin.core.definition.Definition

internal val NonAuthOkHttpProvider: Definition<OkHttpClient> = {
    provideOkHttpClientTunaikuNonAuthBuilder()
}
