package app

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** The log-in screen's service and view model, over the app's Retrofit (from the network module). */
val loginModule = module {
    single { get<Retrofit>().create(LoginService::class.java) }
    viewModel { LoginViewModel(get()) }
}
