/*
 * Builds the Koin module that wires the SDK's HTTP stack in three layers. Named OkHttpClient
 * definitions come from the provider functions. Named Retrofit instances pair one of those clients
 * with a base URL chosen from the integration environment. Each API interface is then bound as an
 * unqualified singleton created from one of those Retrofit instances. Every link between layers is
 * a string qualifier, so a client or Retrofit is found only when the name in get(named(...))
 * matches its definition exactly, case included. Singletons are built lazily on first resolution,
 * so a service's Retrofit and client are created the first time that service is injected.
 */
package com.obnetix.sdk.main.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.obnetix.sdk.main.data.source.remote.LogoutNetworkService
import com.obnetix.sdk.main.data.source.remote.TokenNetworkService
import com.obnetix.sdk.main.data.source.remote.api.InternalAmarService
import com.obnetix.sdk.main.data.source.remote.api.KeycloakService
import com.obnetix.sdk.main.external.enum_.IntegrationEnv
import com.obnetix.sdk.main.feature.bankingwidget.data.source.remote.api.BankingInternalService
import com.obnetix.sdk.main.feature.directdebit.data.source.remote.DirectDebitNetworkService
import com.obnetix.sdk.main.feature.directdebit.data.source.remote.TransactionPinNetworkService
import com.obnetix.sdk.main.feature.login.data.source.remote.CheckEmailNetworkService
import com.obnetix.sdk.main.feature.login.data.source.remote.LoginNetworkService
import com.obnetix.sdk.main.feature.login.data.source.remote.UserConsentNetworkService
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.InternalService
import com.obnetix.sdk.main.feature.otp.data.source.remote.ChangePhoneService
import com.obnetix.sdk.main.feature.otp.data.source.remote.OtpBankingService
import com.obnetix.sdk.main.feature.otp.data.source.remote.OtpService
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.PinService
import com.obnetix.sdk.main.feature.register.data.network.AuthenticationNetworkService
import com.obnetix.sdk.main.feature.register.data.network.RegisterNetworkService
import com.obnetix.sdk.main.feature.registeremail.data.source.remote.api.RegisterEmailService
import com.obnetix.sdk.main.token.authenticator.AuthenticatorNetworkService

import okhttp3.OkHttpClient

import com.obnetix.sdk.main.di.module.NetworkProviderKt.provideOkHttpClientAmarbank
import com.obnetix.sdk.main.di.module.NetworkProviderKt.provideOkHttpClientOtokuNonAuthBuilder
import com.obnetix.sdk.main.di.module.NetworkProviderKt.provideOkHttpClientOtokuWithAuthBuilder
import com.obnetix.sdk.main.di.module.NetworkProviderKt.provideOkHttpClientOtokuWithAuthBuilderExtraTimeOut
import com.obnetix.sdk.main.di.module.NetworkProviderKt.provideOkHttpClientOtokuWithAuthWithoutEmbeddedInterceptorBuilder
import com.obnetix.sdk.main.di.module.NetworkProviderKt.provideOkHttpClientTunaikuNonAuthBuilder
import com.obnetix.sdk.main.di.module.NetworkProviderKt.provideOkHttpClientTunaikuWithAuthBuilder

import org.koin.core.qualifier.named
import org.koin.dsl.module

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * integrationEnv is registered as a singleton and also captured directly by the Retrofit lambdas
 * below, so base URLs come from the argument passed here, not from the registered value.
 */
internal fun getNetworkModule(integrationEnv: IntegrationEnv) = module {
    single<IntegrationEnv>(named("integration_environment")) {
        integrationEnv
    }
    // The two get() calls are resolved by type from whatever modules are loaded alongside this
    // one. If either is missing, resolution fails when this client is first injected.
    single<OkHttpClient>(named("base_okHttp_otoku")) {
        provideOkHttpClientOtokuWithAuthBuilder(get(), get())
    }
    // a new client per injection, with longer timeouts
    factory<OkHttpClient>(named("BASE_OKHTTP_OTOKU_EXTRA_TIMOUT")) {
        provideOkHttpClientOtokuWithAuthBuilderExtraTimeOut(get(), get())
    }

    // Like base_okHttp_otoku but without the embedded-banking interceptor; a separate single, so it
    // is a distinct client instance.
    single<OkHttpClient>(named("base_okHttp_otoku_without_embedded_interceptor")) {
        provideOkHttpClientOtokuWithAuthWithoutEmbeddedInterceptorBuilder(get())
    }
    single<OkHttpClient>(named("base_okHttp_tunaiku")) {
        provideOkHttpClientTunaikuWithAuthBuilder(get())
    }

    // Shared by three Retrofit instances below: network_internal_non_auth, network_keycloak and
    // network_keycloak_non_auth.
    single<OkHttpClient>(named("okHttp_non_auth_otoku")) {
        provideOkHttpClientOtokuNonAuthBuilder(get())
    }

    // Takes no injected dependencies, unlike the Otoku non-auth client above, which needs one.
    single<OkHttpClient>(named("okHttp_non_auth_tunaiku")) {
        provideOkHttpClientTunaikuNonAuthBuilder()
    }
    single<OkHttpClient>(named("okHttp_internal_amar")) {
        provideOkHttpClientAmarbank()
    }


    // Most services below share this Retrofit. Retrofit.Builder.baseUrl throws
    // IllegalArgumentException if the URL from getInternalHost can't be parsed or its path doesn't
    // end in '/'.
    single<Retrofit>(named("network_internal")) {
        Retrofit.Builder()
            .baseUrl(getInternalHost(integrationEnv))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(get(named("base_okHttp_otoku")))
            .build()
    }
    // Because this Retrofit is a single, it resolves the factory client once and keeps that one
    // client for its lifetime. The factory hands out fresh clients only to code that injects
    // BASE_OKHTTP_OTOKU_EXTRA_TIMOUT directly. The qualifier string must stay spelled exactly as
    // in the factory definition.
    single<Retrofit>(named("NETWORK_INTERNAL_EXTRA_TIMEOUT")) {
        Retrofit.Builder()
            .baseUrl(getInternalHost(integrationEnv))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(get(named("BASE_OKHTTP_OTOKU_EXTRA_TIMOUT")))
            .build()
    }

    // Same host and converters as network_internal, but with okHttp_non_auth_otoku in place of
    // base_okHttp_otoku.
    single<Retrofit>(named("network_internal_non_auth")) {
        Retrofit.Builder()
            .baseUrl(getInternalHost(integrationEnv))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(get(named("okHttp_non_auth_otoku")))
            .build()
    }

    // The only Retrofit here whose base URL comes from getKeycloakHost. It shares its client with
    // the two non-auth Retrofits next to it.
    single<Retrofit>(named("network_keycloak")) {
        Retrofit.Builder()
            .baseUrl(getKeycloakHost(integrationEnv))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(get(named("okHttp_non_auth_otoku")))
            .build()
    }

    // Configured the same as network_internal_non_auth, with the internal host and the same
    // client. It is still a separate single, so it holds its own Retrofit instance.
    single<Retrofit>(named("network_keycloak_non_auth")) {
        Retrofit.Builder()
            .baseUrl(getInternalHost(integrationEnv))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(get(named("okHttp_non_auth_otoku")))
            .build()
    }

    // Pairs the internal host with the client from provideOkHttpClientAmarbank, which takes no
    // injected dependencies.
    single<Retrofit>(named("network_internal_amar")) {
        Retrofit.Builder()
            .baseUrl(getInternalHost(integrationEnv))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(get(named("okHttp_internal_amar")))
            .build()
    }

    // Retrofit.create builds a proxy that implements the interface. As a single, it is created
    // once and shared by every injector of TokenNetworkService.
    single<TokenNetworkService> {
        (get<Retrofit>(named("network_keycloak_non_auth")).create(TokenNetworkService::class.java))
    }

    single<LogoutNetworkService> {
        (get<Retrofit>(named("network_keycloak_non_auth")).create(LogoutNetworkService::class.java))
    }

    single<KeycloakService> {
        (get<Retrofit>(named("network_keycloak")).create(KeycloakService::class.java))
    }
    // The only service bound to network_internal_non_auth, so its calls go through
    // okHttp_non_auth_otoku rather than base_okHttp_otoku.
    single<OtpBankingService> {
        (get<Retrofit>(named("network_internal_non_auth")).create(
            OtpBankingService::class.java
        ))
    }
    // From here on, each service bound to network_internal shares one Retrofit and therefore one
    // base_okHttp_otoku client.
    single<ChangePhoneService> {
        (get<Retrofit>(named("network_internal")).create(ChangePhoneService::class.java))
    }
    single<RegisterNetworkService> {
        (get<Retrofit>(named("network_internal")).create(RegisterNetworkService::class.java))
    }
    single<AuthenticationNetworkService> { (get<Retrofit>(named("network_internal")).create(AuthenticationNetworkService::class.java))
    }
    single<OtpService> {
        (get<Retrofit>(named("network_internal")).create(OtpService::class.java))
    }
    single<InternalService> { (get<Retrofit>(named("network_internal")).create(InternalService::class.java))
    }
    // The short name PinService here is the pinscreen feature's interface. The fully qualified one
    // below is a different type, so Koin keys them separately and both can be singletons.
    single<PinService> {
        (get<Retrofit>(named("network_internal")).create(PinService::class.java))
    }
    // Written out in full because the short name PinService already refers to the imported
    // pinscreen interface.
    single<com.obnetix.sdk.main.data.source.remote.api.PinService> {
        (get<Retrofit>(named("network_internal")).create(com.obnetix.sdk.main.data.source.remote.api.PinService::class.java))
    }
    single<LoginNetworkService> {
        (get<Retrofit>(named("network_internal")).create(LoginNetworkService::class.java))
    }
    // Unqualified singletons are keyed by type alone, so a second binding for the same interface
    // in any loaded module would collide with this one.
    single<CheckEmailNetworkService> {
        get<Retrofit>(named("network_internal")).create(
            CheckEmailNetworkService::class.java
        )
    }
    single<DirectDebitNetworkService> {
        get<Retrofit>(named("network_internal")).create(
            DirectDebitNetworkService::class.java
        )
    }
    single<TransactionPinNetworkService> {
        get<Retrofit>(named("network_internal")).create(
            TransactionPinNetworkService::class.java
        )
    }
    single<UserConsentNetworkService> {
        (get<Retrofit>(named("network_internal")).create(UserConsentNetworkService::class.java))
    }
    // Built on network_keycloak_non_auth, whose client has no authenticator: the token refresh that
    // AccessTokenAuthenticator makes through this service can't wait on AccessTokenAuthenticator.
    single<AuthenticatorNetworkService> {
        (get<Retrofit>(named("network_keycloak_non_auth")).create(
            AuthenticatorNetworkService::class.java
        ))
    }
    // Banking widget calls go through network_internal, and so through the same client as the
    // registration, login and OTP services above.
    single<BankingInternalService> { (get<Retrofit>(named("network_internal")).create(BankingInternalService::class.java))
    }
    // The only service on network_internal_amar, so it is the only one whose calls pass through
    // the Amarbank-provided client.
    single<InternalAmarService> { (get<Retrofit>(named("network_internal_amar")).create(InternalAmarService::class.java))
    }
    single<RegisterEmailService> { (get<Retrofit>(named("network_internal")).create(RegisterEmailService::class.java))
    }
}
