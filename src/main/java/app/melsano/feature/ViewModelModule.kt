package app.melsano.feature

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The app's view models, one definition per screen's view model (the screens get them with
 * `by viewModel()` or `by inject()`), each built over the services of the network module.
 */
val viewModelModule = module {
}
