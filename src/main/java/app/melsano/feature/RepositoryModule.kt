package app.melsano.feature

import org.koin.dsl.module

/**
 * The app's repositories and services, one definition each, over the Retrofit instances of the
 * network module.
 */
val repositoryModule = module {
}
