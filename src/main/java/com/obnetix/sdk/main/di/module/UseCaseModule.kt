/*
 * Registers the SDK's use cases in a Koin module so that view models and other consumers can
 * inject them by type. Each definition builds its implementation from dependencies that Koin
 * resolves through `get()` by constructor parameter type, so the repositories and mappers they
 * need must be defined in other loaded modules. `single` entries give one shared instance for the
 * life of the container, while `factory` entries build a new instance on every injection.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.usecase.AnalyticsUseCase
import com.obnetix.sdk.main.domain.usecase.AnalyticsUseCaseImpl
import com.obnetix.sdk.main.domain.usecase.CredentialUseCase
import com.obnetix.sdk.main.domain.usecase.CredentialUseCaseImpl
import com.obnetix.sdk.main.domain.usecase.LogoutUseCase
import com.obnetix.sdk.main.domain.usecase.LogoutUseCaseImpl
import com.obnetix.sdk.main.domain.usecase.configuration.CheckIsFinanceUseCase
import com.obnetix.sdk.main.external.coroutine.AppCoroutineContextProvider
import com.obnetix.sdk.main.external.coroutine.CoroutineContextProvider
import com.obnetix.sdk.main.feature.bankingwidget.domain.usecase.GetIsRegisterEmailClickedUseCase
import com.obnetix.sdk.main.feature.bankingwidget.domain.usecase.SetIsRegisterEmailClickedUseCase
import com.obnetix.sdk.main.feature.directdebit.domain.usecase.DirectDebitUseCase
import com.obnetix.sdk.main.feature.directdebit.domain.usecase.DirectDebitUseCaseImpl
import com.obnetix.sdk.main.feature.directdebit.domain.usecase.TransactionPinUseCase
import com.obnetix.sdk.main.feature.directdebit.domain.usecase.TransactionPinUseCaseImpl
import com.obnetix.sdk.main.feature.envchanger.domain.usecase.EnvChangerUseCase
import com.obnetix.sdk.main.feature.envchanger.domain.usecase.EnvChangerUseCaseImpl
import com.obnetix.sdk.main.feature.login.domain.usecase.CheckEmailUseCase
import com.obnetix.sdk.main.feature.login.domain.usecase.CheckEmailUseCaseImpl
import com.obnetix.sdk.main.feature.login.domain.usecase.LoginUseCase
import com.obnetix.sdk.main.feature.login.domain.usecase.LoginUseCaseImpl
import com.obnetix.sdk.main.feature.login.domain.usecase.UserConsentUseCase
import com.obnetix.sdk.main.feature.login.domain.usecase.UserConsentUseCaseImpl
import com.obnetix.sdk.main.feature.mutation.domain.usecase.BankingFilterUseCaseImpl
import com.obnetix.sdk.main.feature.mutation.domain.usecase.BankingUseCaseImpl
import com.obnetix.sdk.main.feature.mutation.domain.usecase.FilterUseCaseImpl
import com.obnetix.sdk.main.feature.mutation.domain.usecase.entity.usecase.BankingFilterUseCase
import com.obnetix.sdk.main.feature.mutation.domain.usecase.entity.usecase.BankingUseCase
import com.obnetix.sdk.main.feature.mutation.domain.usecase.entity.usecase.FilterUseCase
import com.obnetix.sdk.main.feature.otp.domain.usecase.ChangePhoneUseCase
import com.obnetix.sdk.main.feature.otp.domain.usecase.ChangePhoneUseCaseImpl
import com.obnetix.sdk.main.feature.otp.domain.usecase.OtpUseCase
import com.obnetix.sdk.main.feature.otp.domain.usecase.OtpUseCaseimpl
import com.obnetix.sdk.main.feature.pinscreen.domain.usecase.PinUseCaseImpl
import com.obnetix.sdk.main.feature.pinscreen.domain.usecase.entity.usecase.PinUseCase
import com.obnetix.sdk.main.feature.register.domain.usecase.RegisterUseCase
import com.obnetix.sdk.main.feature.register.domain.usecase.RegisterUseCaseImpl
import com.obnetix.sdk.main.feature.registeremail.domain.usecase.RegisterEmailUsecaseImpl
import com.obnetix.sdk.main.feature.registeremail.domain.usecase.entity.usecase.RegisterEmailUsecase

import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

/**
 * This module must be loaded together with the modules that provide the use cases' dependencies.
 * Otherwise Koin fails when a definition is first resolved, not when the module is loaded.
 */
val usecaseModule = module {
    // As a `single`, every use case that asks for a `CoroutineContextProvider` gets this same
    // `AppCoroutineContextProvider` instance.
    single<CoroutineContextProvider> { AppCoroutineContextProvider() }
    // AppSdk
    factory<AnalyticsUseCase> { AnalyticsUseCaseImpl(get()) }
    // Unlike its neighbours, this is a `single`, so every injector of `LogoutUseCase` shares one
    // `LogoutUseCaseImpl` built on first request.
    single<LogoutUseCase> { LogoutUseCaseImpl(get()) }

    // Each `get()` is matched to the next constructor parameter's declared type, so reordering or
    // retyping `RegisterUseCaseImpl`'s parameters changes what is injected here.
    factory<RegisterUseCase> { RegisterUseCaseImpl(get(), get()) }
    factory<BankingUseCase> { BankingUseCaseImpl(get()) }
    factory<BankingFilterUseCase> { BankingFilterUseCaseImpl(get(), get()) }
    // `FilterUseCaseImpl` takes no dependencies, so each injection simply constructs a fresh
    // instance.
    factory<FilterUseCase> { FilterUseCaseImpl() }

    // OTP Flow
    factory<OtpUseCase> { OtpUseCaseimpl(get(), get()) }
    // Being a `factory`, each screen or view model injecting this receives its own instance.
    factory<ChangePhoneUseCase> { ChangePhoneUseCaseImpl(get()) }

    // PIN Flow
    factory<CredentialUseCase> {
        // The second argument is resolved only from the definition registered under the name
        // `"CredentialRequestMapper"`, and an unnamed definition of the same type would not match.
        // The name must therefore stay identical here and where that mapper is declared.
        CredentialUseCaseImpl(
            get(),
            get(qualifier = StringQualifier("CredentialRequestMapper"))
        )
    }
    factory<PinUseCase> { PinUseCaseImpl(get(), get()) }

    // Login Flow
    factory<LoginUseCase> { LoginUseCaseImpl(get(), get(), get()) }
    // `CheckEmailUseCaseImpl` takes two dependencies, and both are resolved by their parameter
    // types in declaration order.
    factory<CheckEmailUseCase> { CheckEmailUseCaseImpl(get(), get()) }

    // Direct Debit Flow
    factory<DirectDebitUseCase> { DirectDebitUseCaseImpl(get()) }

    // Transaction PIN Flow
    factory<TransactionPinUseCase> { TransactionPinUseCaseImpl(get(), get()) }

    // Environment Changer
    factory<EnvChangerUseCase> { EnvChangerUseCaseImpl(get()) }

    // User Consent Flow
    factory<UserConsentUseCase> { UserConsentUseCaseImpl(get()) }


    // Check isFinance Flow
    single<CheckIsFinanceUseCase> { CheckIsFinanceUseCase(get()) }

    // Register Email Flow
    factory<RegisterEmailUsecase> { RegisterEmailUsecaseImpl(get(), get(), get(), get()) }

    // Register Email Clicker Flow
    factory<SetIsRegisterEmailClickedUseCase> { SetIsRegisterEmailClickedUseCase(get()) }
    // This and `SetIsRegisterEmailClickedUseCase` are registered under their concrete classes, so
    // callers inject those classes directly. As factories, the two instances share nothing
    // themselves, and any value written by one reaches the other only through the dependency each
    // receives.
    factory<GetIsRegisterEmailClickedUseCase> { GetIsRegisterEmailClickedUseCase(get()) }
}
