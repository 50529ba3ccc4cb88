/*
 * Builds the network layer that the service providers consume: OkHttpClient variants taken from
 * OkHttpClientHelper, and Retrofit instances that pair one such client with a base URL and a Gson
 * JSON converter. Each Retrofit builder picks its production host when the IntegrationEnv is LIVE
 * and its staging host for any other value. A typical path runs from a client provider, through a
 * Retrofit provider that takes that client plus the environment, to the service creators. Kotlin
 * Intrinsics checks each parameter and throws on null before anything is built.
 */
package com.obnetix.sdk.main.di.module;

import com.obnetix.sdk.main.di.OkHttpClientHelper;
import com.obnetix.sdk.main.external.enum_.IntegrationEnv;
import com.obnetix.sdk.main.feature.general.InitSdkLocalData;
import com.obnetix.sdk.main.token.authenticator.AccessTokenAuthenticator;


import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkProviderKt {

    // Base URLs switch between production and staging depending on the integration environment.
    public static final Retrofit provideRetrofitBaseInternal(OkHttpClient okHttpClient, IntegrationEnv integrationEnv) {
        // checkNotNullParameter throws a NullPointerException naming the parameter, so a null
        // client or environment fails here, not later inside Retrofit.
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(integrationEnv, "integrationEnv");
        // The ternary checks only for LIVE, so any other enum value gets the staging host.
        // Retrofit requires a base URL whose path ends in "/", and relative paths in service
        // annotations resolve under "/app/".
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(integrationEnv == IntegrationEnv.LIVE ? "https://api-ext.platform.example/app/"
                : "https://staging-api-ext.platform.example/app/").addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient).build();
        // Checks that build() returned a non-null value; the quoted text is only the label used if
        // the check fails.
        Intrinsics.checkNotNullExpressionValue(retrofit,
                "Builder().baseUrl(\n     \u2026ent(okHttpClient).build()");
        return retrofit;
    }

    public static final OkHttpClient provideOkHttpClientOtokuNonAuthBuilder(InitSdkLocalData initSdkLocalData) {
        Intrinsics.checkNotNullParameter(initSdkLocalData, "initSdkLocalData");
        // Forwards only the SDK init data; this client has no AccessTokenAuthenticator, so it has
        // nothing for answering authentication challenges.
        return OkHttpClientHelper.INSTANCE.getOkHttpClientOtokuNonAuthBuilder(initSdkLocalData);
    }

    public static final OkHttpClient provideOkHttpClientOtokuWithAuthBuilder(AccessTokenAuthenticator accessTokenAuthenticator,
            InitSdkLocalData initSdkLocalData) {
        Intrinsics.checkNotNullParameter(accessTokenAuthenticator, "accessTokenAuthenticator");
        Intrinsics.checkNotNullParameter(initSdkLocalData, "initSdkLocalData");
        // Calls the helper method as it is spelled, getOkHttpClientOkokuWithAuthBuilder, passing
        // both the authenticator and the init data.
        return OkHttpClientHelper.INSTANCE.getOkHttpClientOkokuWithAuthBuilder(accessTokenAuthenticator,
                initSdkLocalData);
    }

    public static final OkHttpClient provideOkHttpClientOtokuWithAuthBuilderExtraTimeOut(AccessTokenAuthenticator accessTokenAuthenticator,
            InitSdkLocalData initSdkLocalData) {
        Intrinsics.checkNotNullParameter(accessTokenAuthenticator, "accessTokenAuthenticator");
        Intrinsics.checkNotNullParameter(initSdkLocalData, "initSdkLocalData");
        // Takes the same inputs as provideOkHttpClientOtokuWithAuthBuilder; any difference in
        // timeouts comes entirely from the helper method it calls.
        return OkHttpClientHelper.INSTANCE.getOkHttpClientOkokuWithAuthBuilderExtraTimeOut(accessTokenAuthenticator,
                initSdkLocalData);
    }

    public static final OkHttpClient provideOkHttpClientOtokuWithAuthWithoutEmbeddedInterceptorBuilder(AccessTokenAuthenticator accessTokenAuthenticator) {
        Intrinsics.checkNotNullParameter(accessTokenAuthenticator, "accessTokenAuthenticator");
        // Takes the authenticator but no InitSdkLocalData, so nothing from the init data reaches
        // this client through this call.
        return OkHttpClientHelper.INSTANCE.getOkHttpClientOtokuWithAuthWithoutEmbeddedInterceptorBuilder(accessTokenAuthenticator);
    }

    public static final OkHttpClient provideOkHttpClientTunaikuWithAuthBuilder(AccessTokenAuthenticator accessTokenAuthenticator) {
        Intrinsics.checkNotNullParameter(accessTokenAuthenticator, "accessTokenAuthenticator");
        return OkHttpClientHelper.INSTANCE.getOkHttpClientTunaikuWithAuthBuilder(accessTokenAuthenticator);
    }

    public static final OkHttpClient provideOkHttpClientTunaikuNonAuthBuilder() {
        // Takes no arguments, so this client's configuration depends only on OkHttpClientHelper
        // and never on injected data.
        return OkHttpClientHelper.INSTANCE.getOkHttpClientTunaikuNonAuthBuilder();
    }

    public static final OkHttpClient provideOkHttpClientAmarbank() {
        // Also takes no arguments and simply returns whatever the helper builds.
        return OkHttpClientHelper.INSTANCE.getOkHttpClientAmarbank();
    }

    public static final Retrofit provideInternalAmarRestClient(OkHttpClient okHttpClient, IntegrationEnv integrationEnv) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(integrationEnv, "integrationEnv");
        // Returns the built instance directly, with no non-null result check.
        // Retrofit.Builder.build either returns an instance or throws, for example when no base
        // URL has been set.
        return new Retrofit.Builder().client(okHttpClient)
                .baseUrl(integrationEnv == IntegrationEnv.LIVE
                ? "https://apis.bank.example/auth-client/realms/App/"
                : "https://staging-apis.bank.example/auth-client/realms/Staging-Lending-App/")
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    public static final Retrofit provideRetrofitKeycloak(OkHttpClient okHttpClient, IntegrationEnv integrationEnv) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(integrationEnv, "integrationEnv");
        // Uses the same two hosts as provideRetrofitKeycloakNonAuth; whether requests carry
        // authentication depends only on which OkHttpClient the caller injects.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(integrationEnv == IntegrationEnv.LIVE ? "https://auth.lender.example/auth/realms/App/"
                : "https://dev-auth.lender.example/auth/realms/Staging-Lending-App/")
                .addConverterFactory(GsonConverterFactory.create()).client(okHttpClient).build();
        Intrinsics.checkNotNullExpressionValue(retrofit,
                "Builder().baseUrl(\n     \u2026ent(okHttpClient).build()");
        return retrofit;
    }

    public static final Retrofit provideRetrofitKeycloakNonAuth(OkHttpClient okHttpClient,
            IntegrationEnv integrationEnv) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(integrationEnv, "integrationEnv");
        // The builder sets the client before the base URL, which is the reverse of
        // provideRetrofitKeycloak; Retrofit.Builder does not depend on that order, so both produce
        // equivalent instances for the same inputs.
        Retrofit retrofit = new Retrofit.Builder().client(okHttpClient)
                .baseUrl(integrationEnv == IntegrationEnv.LIVE ? "https://auth.lender.example/auth/realms/App/"
                : "https://dev-auth.lender.example/auth/realms/Staging-Lending-App/")
                .addConverterFactory(GsonConverterFactory.create()).build();
        Intrinsics.checkNotNullExpressionValue(retrofit,
                "Builder().client(okHttpC\u2026Factory.create()).build()");
        return retrofit;
    }
}
