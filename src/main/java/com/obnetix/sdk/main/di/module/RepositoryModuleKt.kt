/*
 * Binds each repository interface of the SDK's domain and feature layers to its data-layer
 * implementation in one Koin module, so callers ask Koin for the interface and do not construct an
 * implementation themselves. Each definition builds its implementation by resolving every
 * constructor argument with get(), which Koin matches by type against the definitions loaded into
 * the same container. A single definition yields one shared instance per container, created lazily
 * on first request; a factory definition builds a fresh instance on every request.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.repository.AnalyticsRepositoryImpl
import com.obnetix.sdk.main.data.repository.ConfigurationRepositoryImpl
import com.obnetix.sdk.main.data.repository.CredentialRepositoryImpl
import com.obnetix.sdk.main.data.repository.LogoutRepositoryImpl
import com.obnetix.sdk.main.data.repository.TokenRepositoryImpl
import com.obnetix.sdk.main.domain.usecase.repository.AnalyticsRepository
import com.obnetix.sdk.main.domain.usecase.repository.ConfigurationRepository
import com.obnetix.sdk.main.domain.usecase.repository.CredentialRepository
import com.obnetix.sdk.main.domain.usecase.repository.LogoutRepository
import com.obnetix.sdk.main.domain.usecase.repository.TokenRepository
import com.obnetix.sdk.main.feature.directdebit.data.repository.DirectDebitRepositoryImpl
import com.obnetix.sdk.main.feature.directdebit.data.repository.TransactionPinRepositoryImpl
import com.obnetix.sdk.main.feature.directdebit.domain.repository.DirectDebitRepository
import com.obnetix.sdk.main.feature.directdebit.domain.repository.TransactionPinRepository
import com.obnetix.sdk.main.feature.envchanger.data.repository.EnvChangerRepositoryImpl
import com.obnetix.sdk.main.feature.envchanger.domain.EnvChangerRepository
import com.obnetix.sdk.main.feature.login.data.repository.CheckEmailRepositoryImpl
import com.obnetix.sdk.main.feature.login.data.repository.LoginRepositoryImpl
import com.obnetix.sdk.main.feature.login.data.repository.UserConsentRepositoryImpl
import com.obnetix.sdk.main.feature.login.domain.repository.CheckEmailRepository
import com.obnetix.sdk.main.feature.login.domain.repository.LoginRepository
import com.obnetix.sdk.main.feature.login.domain.repository.UserConsentRepository
import com.obnetix.sdk.main.feature.mutation.data.repository.BankingFilterRepositoryImpl
import com.obnetix.sdk.main.feature.mutation.data.repository.BankingRepositoryImpl
import com.obnetix.sdk.main.feature.mutation.domain.usecase.repository.BankingFilterRepository
import com.obnetix.sdk.main.feature.mutation.domain.usecase.repository.BankingRepository
import com.obnetix.sdk.main.feature.otp.data.repository.ChangePhoneRepositoryImpl
import com.obnetix.sdk.main.feature.otp.data.repository.OtpRepositoryImpl
import com.obnetix.sdk.main.feature.otp.domain.repository.ChangePhoneRepository
import com.obnetix.sdk.main.feature.otp.domain.repository.OtpRepository
import com.obnetix.sdk.main.feature.pinscreen.data.repository.PinRepositoryImpl
import com.obnetix.sdk.main.feature.pinscreen.domain.usecase.repository.PinRepository
import com.obnetix.sdk.main.feature.register.data.repository.RegisterRepositoryImpl
import com.obnetix.sdk.main.feature.register.domain.repository.RegisterRepository
import com.obnetix.sdk.main.feature.registeremail.data.repository.RegisterEmailRepositoryImpl
import com.obnetix.sdk.main.feature.registeremail.domain.usecase.repository.RegisterEmailRepository
import org.koin.dsl.module

/**
 * Must be loaded alongside the modules that supply the constructor arguments; a get() that cannot
 * be resolved throws only when its definition is first requested, not when the module loads.
 */
val repositoryModule = module {

    // Held as a single so every consumer receives the same token repository instance and shares
    // any in-memory state it keeps.
    single<TokenRepository> {
        // Each get() is resolved by the declared type of the constructor parameter in that
        // position, so two parameters of the same type would receive the same definition unless a
        // qualifier is added.
        TokenRepositoryImpl(get(),get())
    }

    // A factory, so each injection gets its own instance and any state it holds is not shared
    // between consumers.
    factory<CredentialRepository> {
        CredentialRepositoryImpl(get(), get(), get())
    }

    factory<LoginRepository> {
        LoginRepositoryImpl(get(), get(), get(), get(), get())
    }

    // Single like the token repository, so its four arguments are resolved once, on the first
    // request in the container.
    single<LogoutRepository> {
        LogoutRepositoryImpl(get(), get(), get(), get())
    }

    factory<CheckEmailRepository> {
        CheckEmailRepositoryImpl(get(), get())
    }

    factory<OtpRepository> {
        OtpRepositoryImpl(get(),get(), get())
    }

    factory<ChangePhoneRepository> {
        ChangePhoneRepositoryImpl(get(),get())
    }

    factory<RegisterRepository> {
        RegisterRepositoryImpl(get(),get(), get())
    }

    factory<AnalyticsRepository> {
        AnalyticsRepositoryImpl(get())
    }

    factory<DirectDebitRepository> {
        DirectDebitRepositoryImpl(get(), get())
    }

    factory<TransactionPinRepository> {
        TransactionPinRepositoryImpl(get(), get())
    }

    factory<PinRepository> {
        PinRepositoryImpl(get())
    }

    factory<EnvChangerRepository> {
        EnvChangerRepositoryImpl(get())
    }

    factory<BankingRepository> {
        BankingRepositoryImpl(get(),get())
    }

    factory<BankingFilterRepository> {
        BankingFilterRepositoryImpl(get())
    }

    factory<UserConsentRepository> {
        UserConsentRepositoryImpl(get(), get())
    }

    // Single, so the configuration repository is created once and shared by all consumers in the
    // container.
    single<ConfigurationRepository> {
        ConfigurationRepositoryImpl(get())
    }

    // A new repository interface needs its own binding here, with single or factory chosen by
    // whether its instance should be shared.
    factory<RegisterEmailRepository> {
        RegisterEmailRepositoryImpl(get())
    }

}
