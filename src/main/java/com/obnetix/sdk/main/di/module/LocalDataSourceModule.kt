/*
 * Binds the two local data source interfaces to their implementations in Koin, resolving
 * constructor arguments by type from the same container.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.repository.source.local.ConfigurationLocalDataSource
import com.obnetix.sdk.main.data.repository.source.local.CredentialLocalData
import com.obnetix.sdk.main.data.source.local.ConfigurationLocalDataSourceImpl
import com.obnetix.sdk.main.data.source.local.CredentialLocalDataImpl

import org.koin.dsl.module

val localDataSourceModule = module {
    // Built on first lookup, then reused for the container's lifetime.
    single<ConfigurationLocalDataSource> {
        ConfigurationLocalDataSourceImpl(
            initSdkLocalData = get()
        )
    }

    // Each lookup builds a new instance and resolves obnetixSession again.
    factory<CredentialLocalData> {
        CredentialLocalDataImpl(
            obnetixSession = get()
        )
    }
}
