/*
 * Registers five dependency-bundle objects as Koin singletons so that view models, use cases and
 * remote data sources can each receive one grouped holder instead of many constructor arguments.
 * Each bundle's fields are resolved from the same Koin container, so every binding it asks for
 * must be registered in some module loaded alongside this one. Plain get() calls resolve by type
 * alone, while get(named(...)) picks one of several bindings that share a type by its string
 * qualifier.
 */
@file:JvmName("DependenciesModuleKt")

package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.remote.dependencies.CredentialRemoteDataDependencies
import com.obnetix.sdk.main.feature.directdebit.domain.dependencies.TransactionPinDependencies
import com.obnetix.sdk.main.feature.mutation.domain.dependencies.BankingUseCaseDependencies
import com.obnetix.sdk.main.feature.mutation.presentation.viewmodel.BankingViewModelDependencies
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.dependencies.PinRemoteDataDependencies
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Has no effect until passed to Koin's startKoin or loadKoinModules together with the modules that
 * supply the requested bindings.
 */
val dependenciesModule = module {
    // single makes Koin build this bundle lazily on first request and reuse it afterwards. A
    // missing binding or misspelled qualifier fails at that first request, not at startup.
    single {
        BankingViewModelDependencies(
            coroutine = get(),
            analyticsUseCase = get(),
            useCase = get(),
            bankingFilterUseCase = get(),
            gson = get(),
            bankingTrxResponseMapper = get(named("BankingTrxResponseMapper")),
            bankingTrxResponseContentMapper = get(named("BankingTrxResponseContentMapper")),
            bankingTrxResponseDetailMapper = get(named("BankingTrxResponseDetailMapper")),
            generalErrorResUIMapper = get(named("GeneralErrorResUIMapper")),
            downloadHelper = get(),
            mutationPeriodeResUIMapper = get(named("MutationPeriodResUIMapper")),
            fileHelper = get()
        )
    }

    single {
        BankingUseCaseDependencies(
            credentialUseCase = get(),
            analyticsUseCase = get(),
            repository = get(),
            pdfLinkReqMapper = get(named("EstatementPdfLinkReqMapper")),
        )
    }

    single {
        PinRemoteDataDependencies(
            service = get(),
            passwordResMapper = get(named("PasswordResMapper")),
            pinUnitResMapper = get(named("PinResponseMapper")),
            setPinReqMapper = get(named("SetPinReqDTOMapper")),
            updatePinReqMapper = get(named("UpdatePinReqDTOMapper")),
            verifyPinReqMapper = get(named("VerifyPinReqDTOMapper")),
            verifyPinResMapper = get(named("VerifyPinResMapper")),
        )
    }

    // Arguments here are positional, so their order must match the constructor's parameter order
    // exactly.
    single {
        CredentialRemoteDataDependencies(
            get(),
            get(),
            get(),
            get(named("ClientCredentialRequestDTOMapper")),
            get(named("ClientCredentialResponseMapper")),
            get(named("BlockPinResMapper")),
            get(named("PinStatusMapper")),
            get(named("UserPiiResMapper")),
            get()
        )
    }

    // Also positional. It asks for the GeneralErrorResUIMapper qualifier, which the banking
    // view-model bundle above also uses.
    single {
        TransactionPinDependencies(
            get(),
            get(),
            get(),
            get(named("BlockPinResponseUIMapper")),
            get(named("VerifyPinDirectDebitReqMapper")),
            get(named("VerifyPinDirectDebitResUIMapper")),
            get(named("GeneralErrorResUIMapper")),
            get()
        )
    }
}
