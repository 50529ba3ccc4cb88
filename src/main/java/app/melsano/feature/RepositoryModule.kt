package app.melsano.feature

import id.melsano.api.NewHopeApiService
import id.melsano.remoteconfig.AppRemoteConfigService
import o.ApiRequestScope
import o.BeRepositoryDefinition
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The app's repositories and services, one definition each, over the Retrofit instances of the
 * network module.
 */
val repositoryModule = module {
    single { ApiRequestScope(get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java), androidContext()) }
    single { AppRemoteConfigService() }
    single { BeRepositoryDefinition(this, it) }
}
