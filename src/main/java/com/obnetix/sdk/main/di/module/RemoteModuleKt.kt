/*
 * Declares a Koin module that binds each remote and local data-source interface of the SDK to a
 * concrete class, so callers request the interface type and receive the implementation. Each
 * definition pulls its own dependencies from the container with get(), using string qualifiers to
 * choose among several mapper bindings of the same type. Network services, mappers, analytics and
 * the init-SDK local data are not declared here, so they must be registered in modules loaded into
 * the same Koin application, or resolution fails when a binding is first requested. Two bindings
 * are singletons and the rest are factories that build a new instance on every request. The
 * JvmName annotation makes Java see the top-level property on class RemoteModuleKt instead of the
 * default RemoteModuleKtKt.
 */
@file:JvmName("RemoteModuleKt")

package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.repository.source.remote.CredentialRemoteData
import com.obnetix.sdk.main.data.source.AnalyticsRemoteData
import com.obnetix.sdk.main.data.source.LogoutRemoteData
import com.obnetix.sdk.main.data.source.TokenRemoteData
import com.obnetix.sdk.main.data.source.remote.AnalyticsRemoteDataImpl
import com.obnetix.sdk.main.data.source.remote.CredentialRemoteDataImpl
import com.obnetix.sdk.main.data.source.remote.LogoutRemoteDataImpl
import com.obnetix.sdk.main.data.source.remote.TokenRemoteDataImpl
import com.obnetix.sdk.main.feature.bankingwidget.data.repository.remote.BankingWidgetRemoteData
import com.obnetix.sdk.main.feature.bankingwidget.data.source.remote.BankingWidgetRemoteDataImpl
import com.obnetix.sdk.main.feature.directdebit.data.repository.remote.DirectDebitRemoteData
import com.obnetix.sdk.main.feature.directdebit.data.repository.remote.TransactionPinRemoteData
import com.obnetix.sdk.main.feature.directdebit.data.source.remote.DirectDebitRemoteDataImpl
import com.obnetix.sdk.main.feature.directdebit.data.source.remote.TransactionPinRemoteDataImpl
import com.obnetix.sdk.main.feature.login.data.repository.local.LoginLocalData
import com.obnetix.sdk.main.feature.login.data.repository.remote.CheckEmailRemoteData
import com.obnetix.sdk.main.feature.login.data.repository.remote.LoginRemoteData
import com.obnetix.sdk.main.feature.login.data.repository.remote.UserConsentRemoteData
import com.obnetix.sdk.main.feature.login.data.source.local.LoginLocalDataImpl
import com.obnetix.sdk.main.feature.login.data.source.remote.CheckEmailRemoteDataImpl
import com.obnetix.sdk.main.feature.login.data.source.remote.LoginRemoteDataImpl
import com.obnetix.sdk.main.feature.login.data.source.remote.UserConsentRemoteDataImpl
import com.obnetix.sdk.main.feature.mutation.data.repository.remote.BankingRemoteData
import com.obnetix.sdk.main.feature.mutation.data.source.remote.BankingRemoteDataImpl
import com.obnetix.sdk.main.feature.otp.data.repository.source.remote.ChangePhoneRemoteData
import com.obnetix.sdk.main.feature.otp.data.repository.source.remote.OtpRemoteData
import com.obnetix.sdk.main.feature.otp.data.source.remote.ChangePhoneRemoteDataImpl
import com.obnetix.sdk.main.feature.otp.data.source.remote.OtpRemoteDataImpl
import com.obnetix.sdk.main.feature.pinscreen.data.repository.source.remote.PinRemoteData
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.PinRemoteDataImpl
import com.obnetix.sdk.main.feature.register.data.remote.RegisterRemoteData
import com.obnetix.sdk.main.feature.register.data.source.local.RegisterLocalData
import com.obnetix.sdk.main.feature.register.data.source.local.RegisterLocalDataImpl
import com.obnetix.sdk.main.feature.register.data.source.remote.RegisterRemoteDataImpl
import com.obnetix.sdk.main.feature.registeremail.data.repository.remote.RegisterEmailRemoteData
import com.obnetix.sdk.main.feature.registeremail.data.source.remote.RegisterEmailRemoteDataSource

import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Has an effect only once it is loaded into a started Koin application together with the modules
 * that supply its dependencies.
 */
val remoteModule = module {
    // A single, so every consumer shares one instance for the life of the Koin context; it takes
    // the Keycloak-specific unit mapper rather than the generic UnitResMapper used by the OTP
    // binding.
    single<LogoutRemoteData> {
        LogoutRemoteDataImpl(
            logoutNetworkService = get(),
            unitResDTOMapper = get(named("KeycloakUnitResMapper")),
            initSdkLocalData = get()
        )
    }

    // Arguments are positional, so each qualifier must stay at the index the constructor expects;
    // the two unqualified get() calls are resolved only by their parameter types.
    factory<OtpRemoteData> {
        OtpRemoteDataImpl(
            get(),
            get(),
            get(named("AskOtpResMapper")),
            get(named("ApplicantResMapper")),
            get(named("StringResMapper")),
            get(named("UnitResMapper")),
            get(named("BankingResStringDTOMapper")),
            get(named("EmuDeviceDataReqDTOMapper"))
        )
    }

    // A factory, so each injection gets its own instance wrapping whatever analytics object the
    // container supplies.
    factory<AnalyticsRemoteData> {
        AnalyticsRemoteDataImpl(
            firebaseAnalytics = get(),
            dataMapMapper = get(named("DataMapMapper")),
        )
    }

    // StringResMapper is shared by many bindings in this module, so changing how that qualifier is
    // registered affects all of them at once.
    factory<RegisterRemoteData> {
        RegisterRemoteDataImpl(
            registerNetworkService = get(),
            initSdkLocalData = get(),
            authenticationNetworkService = get(),
            reqMapper = get(named("RegisterReqDTOMapper")),
            resMapper = get(named("RegisterResMapper")),
            stringResponseMapper = get(named("StringResMapper"))
        )
    }
    // Also a single, like the logout binding, and both read the same init-SDK local data; the
    // token response is turned into a result by the mapper registered as CredentialResMapper.
    single<TokenRemoteData> {
        TokenRemoteDataImpl(
            tokenNetworkService = get(),
            tokenResMapper = get(named("CredentialResMapper")),
            initSdkLocalData = get()
        )
    }

    factory<ChangePhoneRemoteData> {
        ChangePhoneRemoteDataImpl(
            changePhoneService = get(),
            stringResMapper = get(named("StringResMapper"))
        )
    }

    // androidContext() only works if the Koin application was started with an Android context;
    // without one, resolving this binding fails.
    factory<RegisterLocalData> {
        RegisterLocalDataImpl(
            get(),
            get(named("JwtEmailMapper")),
            get(named("JwtPhoneMapper")),
            androidContext()
        )
    }

    // Needs nothing from the container except the Android context.
    factory<LoginLocalData> {
        LoginLocalDataImpl(androidContext())
    }

    // Positional like the OTP binding, so the three qualified mappers must keep the constructor's
    // parameter order.
    factory<BankingRemoteData> {
        BankingRemoteDataImpl(
            get(),
            get(named("BankingTrxApiResponseDTOMapper")),
            get(named("MutationPeriodDTOMapper")),
            get(named("StringPdfDTOMapper"))
        )
    }

    // The single dependency is resolved by the constructor parameter's type, with no qualifier.
    factory<CredentialRemoteData> {
        CredentialRemoteDataImpl(get())
    }

    factory<PinRemoteData> {
        PinRemoteDataImpl(get())
    }

    // Shares the KycInfoMapper, ApplicantResponseDTOMapper and WalletResponseDTOMapper bindings
    // with the direct-debit data source.
    factory<BankingWidgetRemoteData> {
        BankingWidgetRemoteDataImpl(
            get(),
            get(named("KycInfoMapper")),
            get(named("ApplicantResponseDTOMapper")),
            get(named("WalletResponseDTOMapper")),
            get(named("StringResMapper")),
            get(named("BankingResStringDTOMapper")),
            get(named("EmuDeviceDataReqDTOMapper"))
        )
    }

    // Named arguments let the order differ from the constructor's, but each qualifier must still
    // name a mapper of the parameter's exact type.
    factory<LoginRemoteData> {
        LoginRemoteDataImpl(
            loginNetworkService = get(),
            loginReqMapper = get(named("LoginReqDTOMapper")),
            loginResMapper = get(named("LoginResDTOMapper")),
            stringResMapper = get(named("StringResMapper")),
            deviceFreeResMapper = get(named("DeviceFreeResDTOMapper")),
            initSdkLocalData = get()
        )
    }

    factory<CheckEmailRemoteData> {
        CheckEmailRemoteDataImpl(
            networkService = get(),
            stringResMapper = get(named("StringResMapper"))
        )
    }

    // The two services have no qualifier, so each is looked up only by its declared parameter
    // type.
    factory<DirectDebitRemoteData> {
        DirectDebitRemoteDataImpl(
            internalService = get(),
            service = get(),
            pinsStatusMapper = get(named("PinStatusMapper")),
            walletResDTOMapper = get(named("WalletResponseDTOMapper")),
            infoResMapper = get(named("DirectDebitInfoResMapper")),
            inquiryResMapper = get(named("DirectDebitInquiryResMapper")),
            submitResMapper = get(named("DirectDebitSubmitResMapper")),
            kycInfoMapper = get(named("KycInfoMapper")),
            applicantMapper = get(named("ApplicantResponseDTOMapper"))
        )
    }

    // Request and response mappers for PIN verification come from separate qualified bindings.
    factory<TransactionPinRemoteData> {
        TransactionPinRemoteDataImpl(
            networkService = get(),
            verifyPinReqMapper = get(named("TransactionPinReqDTOMapper")),
            verifyPinResMapper = get(named("TransactionPinResDTOMapper"))
        )
    }

    factory<UserConsentRemoteData> {
        UserConsentRemoteDataImpl(
            networkService = get(),
            contentResDTOMapper = get(named("UserConsentContentResDTOMapper")),
            acceptedResDTOMapper = get(named("UserConsentAcceptedResDTOMapper"))
        )
    }

    // Qualifiers are exact strings, so this one must match the name under which the change-email
    // mapper is registered; resending the email reuses the shared StringResMapper.
    factory<RegisterEmailRemoteData> {
        RegisterEmailRemoteDataSource(
            service = get(),
            changeEmailResMapper = get(named("CHANGE_EMAIL_RES_DTO_MAPPER")),
            resendEmailMapper = get(named("StringResMapper"))
        )
    }
}
