package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.usecase.AnalyticsUseCase
import com.obnetix.sdk.main.domain.usecase.LogoutUseCase
import com.obnetix.sdk.main.domain.usecase.configuration.CheckIsFinanceUseCase
import com.obnetix.sdk.main.external.coroutine.CoroutineContextProvider
import com.obnetix.sdk.main.feature.directdebit.domain.dependencies.TransactionPinDependencies
import com.obnetix.sdk.main.feature.directdebit.domain.usecase.DirectDebitUseCase
import com.obnetix.sdk.main.feature.directdebit.presentation.viewmodel.DirectDebitVM
import com.obnetix.sdk.main.feature.directdebit.presentation.viewmodel.TransactionPinVM
import com.obnetix.sdk.main.feature.envchanger.domain.usecase.EnvChangerUseCase
import com.obnetix.sdk.main.feature.envchanger.presentation.EnvChangerVM
import com.obnetix.sdk.main.feature.login.domain.usecase.CheckEmailUseCase
import com.obnetix.sdk.main.feature.login.domain.usecase.LoginUseCase
import com.obnetix.sdk.main.feature.login.domain.usecase.UserConsentUseCase
import com.obnetix.sdk.main.feature.login.presentation.viewmodel.CheckEmailViewModel
import com.obnetix.sdk.main.feature.login.presentation.viewmodel.LoginViewModel
import com.obnetix.sdk.main.feature.login.presentation.viewmodel.UserConsentViewModel
import com.obnetix.sdk.main.feature.mutation.presentation.viewmodel.BankingViewModel
import com.obnetix.sdk.main.feature.mutation.presentation.viewmodel.BankingViewModelDependencies
import com.obnetix.sdk.main.feature.otp.domain.usecase.ChangePhoneUseCase
import com.obnetix.sdk.main.feature.otp.domain.usecase.OtpUseCase
import com.obnetix.sdk.main.feature.otp.presentation.viewmodel.ChangePhoneViewModel
import com.obnetix.sdk.main.feature.otp.presentation.viewmodel.OtpViewModel
import com.obnetix.sdk.main.feature.pinscreen.domain.usecase.entity.usecase.PinUseCase
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinChangeVM
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinSettingVM
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinTransferVM
import com.obnetix.sdk.main.feature.register.domain.usecase.RegisterUseCase
import com.obnetix.sdk.main.feature.register.presentation.viewmodel.OnboardingViewModel
import com.obnetix.sdk.main.feature.register.presentation.viewmodel.RegisterViewModel
import com.obnetix.sdk.main.feature.registeremail.domain.usecase.entity.usecase.RegisterEmailUsecase
import com.obnetix.sdk.main.feature.registeremail.presentation.viewmodel.EmailVerificationViewModel
import com.obnetix.sdk.main.feature.registeremail.presentation.viewmodel.RegisterEmailViewModel
import com.obnetix.sdk.main.builder.DirectDebitTypeApi
import com.obnetix.sdk.main.presentation.vm.LogoutViewModel
import org.koin.core.module.Module as DiModule
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Module with a factory definition for each view model
val viewModelModule: DiModule = module {
    // Every definition here is a factory, so Koin builds a new view model each time one is
    // requested instead of sharing one. Changing it would let one view model and its state be
    // shared across every screen that asks for it.
    // ViewModels
    // The lambda runs only when a LogoutViewModel is requested, so a missing
    // binding or a misspelled qualifier fails then, not when the module is built. Mapper has
    // several bindings told apart only by their qualifier string, and "GeneralErrorResUIMapper"
    // must match the registered name exactly. The type system does not check it.
    factory { LogoutViewModel(get(), get(), get(named("GeneralErrorResUIMapper"))) }
    // RegisterViewModel takes two Mapper arguments by position, "RegisterReqMapper" first and then
    // "GeneralErrorResUIMapper". Both are typed Mapper, so swapping them still compiles but hands
    // the view model the wrong mapper.
    factory { RegisterViewModel(get(), get(), get(), get(named("RegisterReqMapper")), get(named("GeneralErrorResUIMapper"))) }
    // OtpViewModel has the common shape: context provider, AnalyticsUseCase, its own use case,
    // then the general error mapper. The argument order must follow the constructor.
    factory { OtpViewModel(get(), get(), get(), get(named("GeneralErrorResUIMapper"))) }
    // ChangePhoneViewModel has the same shape as OtpViewModel, with ChangePhoneUseCase in the
    // third position.
    factory { ChangePhoneViewModel(get(), get(), get(), get(named("GeneralErrorResUIMapper"))) }
    // BankingViewModel takes a single BankingViewModelDependencies bundle, resolved without a
    // qualifier. This definition stays the same when the contents of that bundle change, but a
    // binding for the bundle must exist when the view model is created.
    factory { BankingViewModel(get()) }
    // PinChangeVM uses two pin mappers in this order: "VerifyPinResUIMapper" for results and
    // "PinErrorResUIMapper" for errors. Both are typed Mapper, so the compiler does not catch a
    // swap. The pin view models use the pin error mapper where the other view models use the
    // general one.
    factory { PinChangeVM(get(), get(), get(), get(named("VerifyPinResUIMapper")), get(named("PinErrorResUIMapper"))) }
    // PinSettingVM takes the same four dependencies, with the same "PinErrorResUIMapper"
    // qualifier, as PinTransferVM below. The two definitions differ only in the class they build.
    factory { PinSettingVM(get(), get(), get(), get(named("PinErrorResUIMapper"))) }
    // PinTransferVM mirrors PinSettingVM. A change to the pin dependencies of one usually has to
    // be repeated in the other.
    factory { PinTransferVM(get(), get(), get(), get(named("PinErrorResUIMapper"))) }
    // LoginViewModel receives both LoginUseCase and LogoutUseCase. Its mappers go "LoginReqMapper"
    // first and "GeneralErrorResUIMapper" second, and since both are typed Mapper only the
    // qualifier strings keep them apart.
    factory { LoginViewModel(get(), get(), get(), get(), get(named("LoginReqMapper")), get(named("GeneralErrorResUIMapper"))) }
    // CheckEmailViewModel follows the common four-argument shape, with CheckEmailUseCase third.
    factory { CheckEmailViewModel(get(), get(), get(), get(named("GeneralErrorResUIMapper"))) }
    // OnboardingViewModel takes six arguments. The compiler catches a swap between its use cases,
    // because they are distinct types. The one Mapper argument relies on its qualifier string
    // alone.
    factory { OnboardingViewModel(get(), get(), get(), get(), get(), get(named("GeneralErrorResUIMapper"))) }
    // DirectDebitVM resolves DirectDebitTypeApi with no qualifier, so one unqualified binding of
    // that type must be reachable when the view model is created. The LogoutUseCase is resolved
    // here as well, next to the direct debit use case.
    factory { DirectDebitVM(get(), get(), get(), get(), get(named("GeneralErrorResUIMapper")), get()) }
    // TransactionPinVM, like BankingViewModel, takes a single dependencies bundle resolved without
    // a qualifier.
    factory { TransactionPinVM(get()) }
    // EnvChangerVM takes no AnalyticsUseCase, unlike most view models here. Its three arguments
    // are the context provider, EnvChangerUseCase and the general error mapper, in that order.
    factory { EnvChangerVM(get(), get(), get(named("GeneralErrorResUIMapper"))) }
    // UserConsentViewModel follows the common four-argument shape, with UserConsentUseCase third.
    // The same use case type is also given to OnboardingViewModel.
    factory { UserConsentViewModel(get(), get(), get(), get(named("GeneralErrorResUIMapper"))) }
    // RegisterEmailViewModel follows the common shape, with RegisterEmailUsecase third.
    factory { RegisterEmailViewModel(get(), get(), get(), get(named("GeneralErrorResUIMapper"))) }
    // EmailVerificationViewModel takes RegisterEmailUsecase first and the context provider second,
    // which is not the order the other view models use. Keep this order when editing, because the
    // arguments are passed by position.
    factory { EmailVerificationViewModel(get(), get(), get(), get(named("GeneralErrorResUIMapper"))) }
}
