package app.melsano.feature

import app.SplashScreenViewModel
import app.core.feature.calculator.CalculatorViewModel
import app.LoginViewModel
import core.lib.data.remote.RegisterApi
import id.melsano.api.NewHopeApiService
import id.melsano.api.ApiService
import o.LenderRepository
import o.ProfileViewModel
import id.melsano.ui.auth.register.RegisterViewModel
import id.melsano.ui.profile.document.DocumentViewModel
import o.AccountActivityViewModel
import o.ChangePasswordViewModel
import o.HomeViewModel
import o.RemoteConfigService
import o.OpeningAccountBeRepository
import app.WithdrawViewModel
import id.melsano.ui.topup.TopUpViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import retrofit2.Retrofit
import org.koin.dsl.module
import id.melsano.ui.marketplace.loan.MarketplaceViewModel
import o.ApiRequestScope

/**
 * The app's view models, one definition per screen's view model (the screens get them with
 * `by viewModel()` or `by inject()`), each built over the services of the network module.
 */
val viewModelModule = module {
    viewModel { DocumentViewModel(DocumentViewModel.Repository(DocumentViewModel.DataSource(get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java)))) }
    viewModel { SplashScreenViewModel(SplashScreenViewModel.ApiClient(get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java))) }
    viewModel { ProfileViewModel(LenderRepository(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java)), get()) }
    viewModel { ChangePasswordViewModel(LenderRepository(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java))) }
    viewModel { AccountActivityViewModel(LenderRepository(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java))) }
    viewModel { LoginViewModel(get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java), get()) }
    viewModel { RegisterViewModel(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java), get<Retrofit>(named("lender_retrofit")).create(RegisterApi::class.java), get()) }
    viewModel { CalculatorViewModel() }
    viewModel { HomeViewModel(LenderRepository(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java)), get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java), get(), RemoteConfigService(), OpeningAccountBeRepository()) }
    viewModel { WithdrawViewModel(LenderRepository(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java)), get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java)) }
    viewModel { TopUpViewModel(LenderRepository(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java)), get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java)) }
    viewModel { MarketplaceViewModel(get<ApiRequestScope>()) }
}
