/*
 * Builds every screen's view model through one Koin module, and nothing here runs until a screen
 * first asks for its view model. Each viewModel block is a factory that runs again for every new
 * owner. Inside it, get<Retrofit>(named(...)) picks one of the two Retrofit singletons by its
 * qualifier string, and create(...) makes an interface proxy over that Retrofit. The proxy is
 * either passed straight in or wrapped in a repository or data source that is built on the spot.
 * get<ApiRequestScope>() returns the one ApiRequestScope singleton of the repository module, and a
 * bare get() resolves whatever type the constructor parameter it fills has. A misspelt qualifier,
 * or a type with no definition, makes Koin fail only at that first request, not at start-up.
 */
package app.melsano.feature

import id.melsano.data.remote.RemoteDataSource
import app.SplashScreenViewModel
import o.FinancialInformationViewModel
import o.IdentityDocumentViewModel
import id.melsano.openingaccount.ui.registration.registrationpersonal.RegistrationPersonalViewModel
import o.ConfirmationDataViewModel
import o.DomicileAddressViewModel
import o.JobInformationViewModel
import o.PersonalInformationViewModel
import o.RegistrationViewModel
import app.TaxViewModel
import id.melsano.ui.rdlbca.FinancialInformationBcaViewModel
import app.core.feature.calculator.CalculatorViewModel
import app.LoginViewModel
import core.lib.data.remote.RegisterApi
import id.melsano.api.NewHopeApiService
import id.melsano.api.ApiService
import o.LenderRepository
import o.LoanFundingViewModel
import o.LoanInfoViewModel
import o.LoanRepository
import id.melsano.ui.marketplace.loan.compare.LoanCompareViewModel
import id.melsano.core.utils.RSA
import o.SettingAccountViewModel
import id.melsano.ui.completingdata.CompletingDataViewModel
import id.melsano.ui.completingdata.bank.BankViewModel
import id.melsano.ui.completingdata.identitywna.IdentityWNAViewModel
import id.melsano.ui.completingdata.identitywni.IdentityWNIViewModel
import id.melsano.ui.completingdata.initialdata.InitialDataViewModel
import id.melsano.ui.completingdata.preferencelender.PreferenceLenderViewModel
import id.melsano.ui.profile.settingnotification.SettingNotificationViewModel
import id.melsano.ui.auth.pin.CheckPinViewModel
import id.melsano.ui.auth.pin.CreatePinViewModel
import id.melsano.ui.auth.pin.PinApi
import id.melsano.ui.forgotpassword.ForgotPasswordViewModel
import id.melsano.ui.investreeverification.MelsanoVerificationFormViewModel
import shared.POAViewModel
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
import common.ConfirmTopUpViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import id.melsano.ui.portofolio.loan.laterepayment.LateRepaymentViewModel
import o.OnFundingRepository
import o.ProfitViewModel
import o.OnFundingViewModel
import org.koin.core.qualifier.named
import retrofit2.Retrofit
import org.koin.dsl.module
import id.melsano.ui.marketplace.loan.MarketplaceViewModel
import id.melsano.ui.marketplace.loan.DetailMarketplaceViewModel
import id.melsano.ui.marketplace.loan.funding.FundingViewModel
import o.ApiRequestScope
import id.melsano.ui.marketplace.pmp.PmpPrivyWebviewViewModel
import o.HelpViewModel
import id.melsano.ui.history.HistoryTransactionViewModel
import o.PortofolioLoanViewModel
import app.SectionMenuViewModel
import id.melsano.ui.completingdatav3.investmentbackground.InvestmentBackgroundViewModel
import common.ListSbnViewModel
import id.melsano.ui.marketplace.reksadana.ListReksadanaViewModel
import id.melsano.ui.marketplace.reksadana.detail.DetailReksadanaViewModel
import o.RdlInfoViewModel
import id.melsano.ui.rdl.RegistrationRdlViewModel
import id.melsano.ui.rdl.PreviewRegistrationRdlViewModel
import core.ConfirmOtpRdlViewModel
import id.melsano.ui.rdl.RdlProfileViewModel
import id.melsano.ui.marketplace.sbn.funding.POASbnViewModel
import app.main.ui.marketplace.sbn.funding.FundingSbnViewModel
import id.melsano.ui.marketplace.register.RegisterAdditionalDataViewModel
import id.melsano.ui.marketplace.register.RegisterJobDataViewModel
import id.melsano.ui.marketplace.register.PreviewRegisterReksadanaViewModel
import id.melsano.ui.portofolio.loan.recap.PortfolioRecapViewModel
import o.HistoryFundingViewModel
import o.HistoryFundingRepository
import id.melsano.ui.portofolio.loan.historywithdrawal.HistoryWithdrawViewModel
import app.DetailSbnViewModel
import id.melsano.ui.marketplace.reksadana.order.ConfirmOrderReksadanaViewModel
import app.NewHopeRepository
import id.melsano.service.PortfolioLoanService
import o.DetailBorrowerViewModel
import o.SbnViewModel
import o.ReksaDanaViewModel
import o.ReksadanaHistoryViewModel
import id.melsano.ui.portofolio.reksadana.sell.SellReksadanaViewModel
import id.melsano.ui.portofolio.sbn.redemption.EarlyRedemptionSbnViewModel

/**
 * The app's view models, one definition per screen's view model (the screens get them with
 * `by viewModel()` or `by inject()`), each built over the services of the network module.
 */
val viewModelModule = module {
    // The splash screen talks only to the new-hope server, and its nested ApiClient wraps the
    // proxy, so the view model is never handed Retrofit itself.
    viewModel { SplashScreenViewModel(SplashScreenViewModel.ApiClient(get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java))) }
    // TaxViewModel is built over the same nested client type as the splash screen, but as a new
    // instance, so the two screens share no client object.
    viewModel { TaxViewModel(SplashScreenViewModel.ApiClient(get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java))) }
    // Three layers are built inline: the data source over the shared scope, the repository over
    // the data source, and the view model over the repository; only the innermost ApiRequestScope
    // is shared with other screens.
    viewModel { DocumentViewModel(DocumentViewModel.Repository(DocumentViewModel.DataSource(get<ApiRequestScope>()))) }
    // LenderRepository is constructed here rather than fetched from Koin, so every profile view
    // model gets its own repository; the trailing get() is resolved from the type of the
    // constructor's second parameter.
    viewModel { ProfileViewModel(LenderRepository(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java)), get()) }
    viewModel { ChangePasswordViewModel(LenderRepository(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java))) }
    viewModel { AccountActivityViewModel(LenderRepository(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java))) }
    // Arguments follow the constructor order: the new-hope service, then an unqualified
    // dependency, then the lender ApiService. The two proxies have different interface types, so
    // they cannot be swapped without a compile error.
    viewModel { LoginViewModel(get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java), get(), get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java)) }
    // Two different interfaces are created over the same lender Retrofit; they share its base URL
    // and client but are separate proxies.
    viewModel { RegisterViewModel(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java), get<Retrofit>(named("lender_retrofit")).create(RegisterApi::class.java), get()) }
    // The calculator view model is built with no arguments, so it needs nothing from Koin.
    viewModel { CalculatorViewModel() }
    // RemoteConfigService and OpeningAccountBeRepository are made with new here rather than taken
    // from Koin, so each home view model holds fresh instances of both.
    viewModel { HomeViewModel(LenderRepository(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java)), get<ApiRequestScope>(), get(), RemoteConfigService(), OpeningAccountBeRepository()) }
    // The withdraw screen's load and submit blocks call getCih and getWithdraw on this view model;
    // it holds a lender repository and a raw new-hope proxy, so it can reach both servers.
    viewModel { WithdrawViewModel(LenderRepository(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java)), get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java)) }
    viewModel { TopUpViewModel(LenderRepository(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java)), get<ApiRequestScope>()) }
    // The nested Repository only wraps the shared ApiRequestScope; the repository object itself is
    // new for each view model.
    viewModel { ConfirmTopUpViewModel(ConfirmTopUpViewModel.Repository(get<ApiRequestScope>())) }
    // These screens take the shared scope directly, so any state held in that scope is seen by all
    // of them at once.
    viewModel { HelpViewModel(get<ApiRequestScope>()) }
    viewModel { o.DetailHelpViewModel(get<ApiRequestScope>()) }
    viewModel { PortofolioLoanViewModel(get<ApiRequestScope>()) }
    viewModel { HistoryTransactionViewModel(get<ApiRequestScope>()) }
    viewModel { SettingAccountViewModel(LenderRepository(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java)), get()) }
    viewModel { SettingNotificationViewModel(LenderRepository(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java))) }
    // Some screens take the lender ApiService proxy with no repository around it; Retrofit returns
    // a new proxy on every create call, but they all run on the same Retrofit.
    viewModel { CompletingDataViewModel(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java)) }
    viewModel { PreferenceLenderViewModel(LenderRepository(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java))) }
    viewModel { BankViewModel(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java)) }
    viewModel { IdentityWNAViewModel(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java)) }
    viewModel { IdentityWNIViewModel(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java)) }
    viewModel { o.AddressViewModel(LenderRepository(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java))) }
    viewModel { InitialDataViewModel(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java)) }
    // PIN checking needs both PinApi and ApiService, and both are created over the lender
    // Retrofit.
    viewModel { CheckPinViewModel(get<Retrofit>(named("lender_retrofit")).create(PinApi::class.java), get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java)) }
    viewModel { CreatePinViewModel(get<Retrofit>(named("lender_retrofit")).create(PinApi::class.java)) }
    viewModel { ForgotPasswordViewModel(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java)) }
    viewModel { MarketplaceViewModel(get<ApiRequestScope>(), get()) }
    viewModel { DetailMarketplaceViewModel(get<ApiRequestScope>()) }
    viewModel { FundingViewModel(get<ApiRequestScope>(), get(), get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java)) }
    viewModel { LateRepaymentViewModel(get<ApiRequestScope>()) }
    viewModel { ProfitViewModel(get<ApiRequestScope>()) }
    // OnFundingRepository.Api wraps the proxy and the repository wraps the Api, so this view model
    // reaches the lender server through two layers.
    viewModel { OnFundingViewModel(OnFundingRepository(OnFundingRepository.Api(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java)))) }
    // o.HopeRepository is built over the new-hope server; the address drop-down definition further
    // down builds a separate instance of its own.
    viewModel { core.MenuApuPptViewModel(o.HopeRepository(get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java))) }
    viewModel { SectionMenuViewModel(SectionMenuViewModel.ApiSource(get<ApiRequestScope>())) }
    viewModel { o.PersonalInfoViewModel(get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java)) }
    // BankDataViewModel reuses the nested SectionMenuViewModel.ApiSource type as its source, as a
    // new instance over the shared scope.
    viewModel { app.BankDataViewModel(SectionMenuViewModel.ApiSource(get<ApiRequestScope>())) }
    viewModel { common.PersonalDocumentViewModel(common.PersonalDocumentViewModel.Repository(get<ApiRequestScope>()), get()) }
    // This nested Repository takes two dependencies: the shared scope and a lender proxy.
    viewModel { InvestmentBackgroundViewModel(InvestmentBackgroundViewModel.Repository(get<ApiRequestScope>(), get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java))) }
    viewModel { app.PersonalAddressViewModel(get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java)) }
    viewModel { o.AddressDropDownViewModel(o.HopeRepository(get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java))) }
    viewModel { o.PersonalProfileViewModel(o.PersonalProfileViewModel.Repository(get<ApiRequestScope>())) }
    viewModel { app.ListPromoViewModel(app.PromoRepository(get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java))) }
    // NewHopeRepository is built fresh over the shared scope in every definition that uses it, so
    // the summarize, registration-preference, verification-state and borrower screens do not share
    // one.
    viewModel { o.SummarizeViewModel(NewHopeRepository(get<ApiRequestScope>())) }
    viewModel { MelsanoVerificationFormViewModel(MelsanoVerificationFormViewModel.Repository(get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java))) }
    viewModel { app.PrivyVerificationFormViewModel(app.PrivyVerificationFormViewModel.Repository(get<ApiRequestScope>())) }
    viewModel { POAViewModel(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java), get<ApiRequestScope>()) }
    viewModel { ListSbnViewModel(get<ApiRequestScope>()) }
    viewModel { ListReksadanaViewModel(ListReksadanaViewModel.Repository(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java)), get<ApiRequestScope>(), get()) }
    viewModel { DetailReksadanaViewModel(DetailReksadanaViewModel.Repository(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java))) }
    // PreferenceFormState is registered with viewModel, so it is handed out per owner in the same
    // way as the view models around it.
    viewModel { o.PreferenceFormState(o.PreferenceFormState.Repository(get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java)), get()) }
    viewModel { o.PhoneVerificationViewModel(o.PhoneVerificationViewModel.ApiClient(get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java))) }
    viewModel { app.core.feature.auth.register.EmailSendViewModel(get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java)) }
    viewModel { o.RegisterPhoneViewModel(get<ApiRequestScope>()) }
    // The four arguments, in constructor order, are: an unqualified get(), a repository over the
    // new-hope proxy, a NewHopeRepository over the shared scope, and a session service over the
    // lender proxy.
    viewModel { o.RegisterPreferenceViewModel(get(), o.RegisterPreferenceViewModel.Repository(get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java)), NewHopeRepository(get<ApiRequestScope>()), o.RegisterPreferenceViewModel.SessionService(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java))) }
    viewModel { o.OccupationInformationBcaViewModel(get<ApiRequestScope>()) }
    viewModel { o.EmailVerificationViewModel(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java), get<ApiRequestScope>()) }
    viewModel { FinancialInformationBcaViewModel(get<ApiRequestScope>()) }
    viewModel { common.SectionMenuBcaViewModel(get<ApiRequestScope>()) }
    viewModel { o.AccountInformationBcaViewModel(get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java)) }
    viewModel { common.RdlBcaAccountViewModel(get<ApiRequestScope>()) }
    viewModel { o.BankValidationViewModel(get<ApiRequestScope>()) }
    viewModel { o.ValidationViewModel(get<ApiRequestScope>()) }
    viewModel { o.VerificationStateHolder(NewHopeRepository(get<ApiRequestScope>())) }
    // RSA is built here around an unqualified get() whose type comes from RSA's constructor, so
    // each fingerprint view model has its own RSA object.
    viewModel { o.SetFingerprintViewModel(o.SetFingerprintViewModel.Repository(get<ApiRequestScope>()), get(), RSA(get())) }
    // OpeningAccountBeRepository is made new here, as it is for HomeViewModel, so the two screens
    // never hold the same instance.
    viewModel { RdlInfoViewModel(get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java), OpeningAccountBeRepository()) }
    viewModel { RegistrationRdlViewModel(RegistrationRdlViewModel.DataSource(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java)), get<ApiRequestScope>()) }
    viewModel { PreviewRegistrationRdlViewModel(PreviewRegistrationRdlViewModel.Repository(get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java))) }
    viewModel { ConfirmOtpRdlViewModel(ConfirmOtpRdlViewModel.Repository(get<ApiRequestScope>())) }
    viewModel { RdlProfileViewModel(RdlProfileViewModel.RdlRepository(get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java))) }
    viewModel { POASbnViewModel(POASbnViewModel.Repository(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java))) }
    // No arguments: the view model only holds the three MutableLiveData flags, so a new instance
    // starts with all three unset until its screen posts to them.
    viewModel { FundingSbnViewModel() }
    viewModel { RegisterAdditionalDataViewModel(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java)) }
    viewModel { RegisterJobDataViewModel(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java)) }
    viewModel { PreviewRegisterReksadanaViewModel(PreviewRegisterReksadanaViewModel.RegisterUseCase(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java))) }
    viewModel { PortfolioRecapViewModel(get<ApiRequestScope>()) }
    viewModel { HistoryFundingViewModel(HistoryFundingRepository(HistoryFundingRepository.Service(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java)))) }
    viewModel { HistoryWithdrawViewModel(get<ApiRequestScope>()) }
    viewModel { DetailSbnViewModel(DetailSbnViewModel.Repository(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java))) }
    viewModel { ConfirmOrderReksadanaViewModel(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java), get<ApiRequestScope>()) }
    viewModel { SbnViewModel(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java)) }
    viewModel { ReksaDanaViewModel(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java)) }
    viewModel { ReksadanaHistoryViewModel(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java)) }
    // SellReksadanaViewModel, like the calculator and FundingSbnViewModel, is built with no
    // arguments.
    viewModel { SellReksadanaViewModel() }
    // Three wrappers are stacked here: RemoteDataSource over the lender proxy, the nested
    // Repository over that, and the view model over the repository.
    viewModel { app.ConfirmOtpSellViewModel(app.ConfirmOtpSellViewModel.Repository(RemoteDataSource(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java)))) }
    // The early-redemption repository takes a proxy for each server, the lender one first and the
    // new-hope one second.
    viewModel { EarlyRedemptionSbnViewModel(EarlyRedemptionSbnViewModel.Repository(get<Retrofit>(named("lender_retrofit")).create(ApiService::class.java), get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java))) }
    // The borrower detail reaches the shared scope through PortfolioLoanService, which wraps a new
    // NewHopeRepository.
    viewModel { DetailBorrowerViewModel(PortfolioLoanService(NewHopeRepository(get<ApiRequestScope>()))) }
    viewModel { LoanInfoViewModel(LoanRepository(get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java))) }
    // The only argument is resolved by its type alone, and Koin needs exactly one matching
    // definition or it fails when the screen asks.
    viewModel { LoanFundingViewModel(get()) }
    viewModel { app.PmpLoadingViewModel(app.PmpLoadingViewModel.Repository(app.PmpLoadingViewModel.DataSource(get<ApiRequestScope>()))) }
    viewModel { PmpPrivyWebviewViewModel(PmpPrivyWebviewViewModel.ProfileUseCase(get<ApiRequestScope>()), get()) }
    // Three nested wrappers surround the shared scope, and a second argument is resolved by its
    // type.
    viewModel { core.LoanDetailCompareViewModel(core.LoanDetailCompareViewModel.RequestHolder(core.LoanDetailCompareViewModel.ApiScope(get<ApiRequestScope>())), get()) }
    viewModel { LoanCompareViewModel(LoanRepository(get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java))) }
    // From here to the end, the opening-account view models each take one dependency resolved by
    // type alone, except IdentityDocumentViewModel, which takes none.
    viewModel { RegistrationViewModel(get()) }
    viewModel { FinancialInformationViewModel(get()) }
    viewModel { JobInformationViewModel(get()) }
    viewModel { PersonalInformationViewModel(get()) }
    viewModel { DomicileAddressViewModel(get()) }
    viewModel { RegistrationPersonalViewModel(get()) }
    viewModel { IdentityDocumentViewModel() }
    viewModel { ConfirmationDataViewModel(get()) }
}
