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
 * Each bundle is a Koin single: one instance per Koin application, built on first request, with
 * its arguments resolved then rather than when the module loads.
 */
val dependenciesModule = module {
    single {
        // A named lookup matches both the qualifier string and the parameter type. A typo or
        // renamed qualifier is only reported when this bundle is first requested.
        BankingViewModelDependencies(
            contextProvider = get(),
            analyticsUseCase = get(),
            bankingUseCase = get(),
            bankingFilterUseCase = get(),
            gson = get(),
            trxuiMapper = get(named("BankingTrxResponseMapper")),
            trxCONTENTuiMapper = get(named("BankingTrxResponseContentMapper")),
            dtlPRNTuiMapper = get(named("BankingTrxResponseDetailMapper")),
            generalErrorResUIMapper = get(named("GeneralErrorResUIMapper")),
            downloadFileHelper = get(),
            periodMapper = get(named("MutationPeriodResUIMapper")),
            fileHelper = get()
        )
    }

    single {
        BankingUseCaseDependencies(
            credentialUseCase = get(),
            analyticsUseCase = get(),
            repository = get(),
            reqMapper = get(named("EstatementPdfLinkReqMapper")),
        )
    }

    single {
        PinRemoteDataDependencies(
            pinService = get(),
            passwordResMapper = get(named("PasswordResMapper")),
            pinResponseMapper = get(named("PinResponseMapper")),
            setPinMapper = get(named("SetPinReqDTOMapper")),
            updatePinMapper = get(named("UpdatePinReqDTOMapper")),
            verifyPinDTOMapper = get(named("VerifyPinReqDTOMapper")),
            verifyPinResMapper = get(named("VerifyPinResMapper")),
        )
    }

    // A plain get() resolves by type alone, so each such type needs a definition with no
    // qualifier.
    single {
        CredentialRemoteDataDependencies(
            keycloakService = get(),
            service = get(),
            internalService = get(),
            reqMapper = get(named("ClientCredentialRequestDTOMapper")),
            credentialResponseMapper = get(named("ClientCredentialResponseMapper")),
            blockPinResMapper = get(named("BlockPinResMapper")),
            pinStatusMapper = get(named("PinStatusMapper")),
            userPiiResMapper = get(named("UserPiiResMapper")),
            data = get()
        )
    }

    // This bundle and the banking view-model bundle both ask for "GeneralErrorResUIMapper". They
    // share one instance only if that definition is a single.
    single {
        TransactionPinDependencies(
            contextProvider = get(),
            analyticsUseCase = get(),
            transactionPinUseCase = get(),
            blockPinResMapper  = get(named("BlockPinResponseUIMapper")),
            verifyPinDTOMapper = get(named("VerifyPinDirectDebitReqMapper")),
            verifyPinResMapper = get(named("VerifyPinDirectDebitResUIMapper")),
            generalErrorResUIMapper = get(named("GeneralErrorResUIMapper")),
            directDebitTypeApi = get()
        )
    }
}
