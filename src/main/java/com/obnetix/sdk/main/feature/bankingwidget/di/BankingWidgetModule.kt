/*
 * Koin module that wires the banking widget feature by registering a repository, a use case and a
 * dependencies bundle as singletons, plus a view model factory; each get() is resolved by type
 * when the instance is first created, and named qualifiers choose among several mapper bindings.
 */
package com.obnetix.sdk.main.feature.bankingwidget.di

import com.obnetix.sdk.main.feature.bankingwidget.data.repository.BankingWidgetRepositoryImpl
import com.obnetix.sdk.main.feature.bankingwidget.domain.dependencies.BankingWidgetDependencies
import com.obnetix.sdk.main.feature.bankingwidget.domain.usecase.BankingWidgetUseCaseImpl
import com.obnetix.sdk.main.feature.bankingwidget.domain.usecase.entity.usecase.BankingWidgetUseCase
import com.obnetix.sdk.main.feature.bankingwidget.domain.usecase.repository.BankingWidgetRepository
import com.obnetix.sdk.main.feature.bankingwidget.presentation.BankingWidgetVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val bankingWidgetModule = module {
    single<BankingWidgetRepository> {
        BankingWidgetRepositoryImpl(
            get(),
            get()
        )
    }

    // As a single, one use case instance is shared by every consumer that injects
    // BankingWidgetUseCase.
    single<BankingWidgetUseCase> {
        BankingWidgetUseCaseImpl(
            credential = get(),
            repository = get(),
            session = get(),
            partnerSession = get(),
            tokenRepository = get(),
            bankingPinResMapper = get(named("BankingPinResMapper")),
            initSdkLocalData = get(),
            logoutUseCase = get()
        )
    }

    // Koin's viewModel scopes each instance to its ViewModelStoreOwner, so it survives
    // configuration changes.
    viewModel {
        BankingWidgetVM(
            dependencies = get()
        )
    }

    single {
        BankingWidgetDependencies(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(named("GeneralErrorResUIMapper")),
            get(named("BankingPinResUIMapper")),
            get(named("BankingPinErrorResUIMapper"))
        )
    }
}
