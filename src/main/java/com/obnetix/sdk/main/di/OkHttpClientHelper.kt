/*
 * Builds OkHttp clients for the SDK's remote calls, each pinned to one of three certificate pin
 * sets and differing in whether they add the embedded-banking interceptor, a token authenticator
 * or longer timeouts. Every builder reads integrationEnv first: in TEST the chain also gets the
 * shared body-level logging interceptor, otherwise it is identical minus logging. Koin must be
 * started before any builder runs, since integrationEnv resolves from the global Koin context.
 * Each call creates a fresh client with its own connection pool rather than reusing one.
 */
package com.obnetix.sdk.main.di

import com.obnetix.sdk.main.data.source.remote.api.interceptor.EmbeddedBankingNetworkInterceptor
import com.obnetix.sdk.main.external.enum_.IntegrationEnv
import com.obnetix.sdk.main.feature.general.InitSdkLocalData
import com.obnetix.sdk.main.token.authenticator.AccessTokenAuthenticator

import java.util.concurrent.TimeUnit

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

internal object OkHttpClientHelper {

    /**
     * Resolved once, on first read, from the global Koin container under this qualifier;
     * GlobalContext.get() throws if Koin is not started yet, and the cached value never reflects
     * later changes to that definition.
     */
    val integrationEnv: IntegrationEnv by lazy {
        GlobalContext.get()
            .let { koin ->
                koin.get<IntegrationEnv>(named("integration_environment"))
            }
    }

    /**
     * Connections to a host matching the wildcard (one label deep) must present a chain containing
     * a public key with this SHA-256 hash, or the handshake fails with SSLPeerUnverifiedException;
     * hosts outside the pattern are not pinned.
     */
    private val otokuCertificatePinning = CertificatePinner.Builder()
        .add("*.platform.example", "sha256/SeRo6S273htDj4VdCDQ+E+inpZeT1mSmBQkSLf1pktM=")
        .build()

    /**
     * Same rule for another host pattern and key; each client below gets exactly one pinner, so
     * hosts from the other patterns go unpinned on that client.
     */
    private val tunaikuCertificatePinning = CertificatePinner.Builder()
        .add("*.loans.example", "sha256/10PnxFV/q8nzID34LowgapGiZJPu6naheeTlLBAXR+c=")
        .build()

    /**
     * Used only by getOkHttpClientAmarbank.
     */
    private val amarbankCertificatePinning = CertificatePinner.Builder()
        .add("*.partner.example", "sha256/qhdDERS9IQoBMbTa2MPUYNAi2U2YUEWhB87yGJtBh60=")
        .build()

    /**
     * One instance shared by every TEST client; BODY logs request and response lines, headers and
     * full bodies.
     */
    private val logging: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    fun getOkHttpClientOkokuWithAuthBuilder(
        accessTokenAuthenticator: AccessTokenAuthenticator,
        initSdkLocalData: InitSdkLocalData
    ): OkHttpClient {
        // Interceptors run in the order added, so logging sees the request after
        // EmbeddedBankingNetworkInterceptor has handled it; the authenticator runs only on a 401
        // response, and the request it returns is retried through the same chain. Write timeout
        // stays at OkHttp's default.
        return if (integrationEnv == IntegrationEnv.TEST) {
            OkHttpClient.Builder()
                .certificatePinner(otokuCertificatePinning)
                .addInterceptor(EmbeddedBankingNetworkInterceptor(initSdkLocalData))
                .authenticator(accessTokenAuthenticator)
                .addInterceptor(logging)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
        } else {
            OkHttpClient.Builder()
                .certificatePinner(otokuCertificatePinning)
                .addInterceptor(EmbeddedBankingNetworkInterceptor(initSdkLocalData))
                .authenticator(accessTokenAuthenticator)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
        }
    }

    fun getOkHttpClientOkokuWithAuthBuilderExtraTimeOut(
        accessTokenAuthenticator: AccessTokenAuthenticator,
        initSdkLocalData: InitSdkLocalData
    ): OkHttpClient {
        // Same pinner, interceptor and authenticator as getOkHttpClientOkokuWithAuthBuilder, but
        // connect and read timeouts are 120 seconds, so a slow response fails after two minutes
        // instead of one.
        return if (integrationEnv == IntegrationEnv.TEST) {
            OkHttpClient.Builder()
                .certificatePinner(otokuCertificatePinning)
                .addInterceptor(EmbeddedBankingNetworkInterceptor(initSdkLocalData))
                .addInterceptor(logging)
                .authenticator(accessTokenAuthenticator)
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .build()
        } else {
            OkHttpClient.Builder()
                .certificatePinner(otokuCertificatePinning)
                .addInterceptor(EmbeddedBankingNetworkInterceptor(initSdkLocalData))
                .authenticator(accessTokenAuthenticator)
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .build()
        }
    }

    /**
     * No embedded-banking interceptor, so requests leave as the caller built them, apart from the
     * authenticator's retry after a 401.
     */
    fun getOkHttpClientTunaikuWithAuthBuilder(accessTokenAuthenticator: AccessTokenAuthenticator): OkHttpClient {
        return if (integrationEnv == IntegrationEnv.TEST) {
            OkHttpClient.Builder()
                .certificatePinner(tunaikuCertificatePinning)
                .authenticator(accessTokenAuthenticator)
                .addInterceptor(logging)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
        } else {
            OkHttpClient.Builder()
                .certificatePinner(tunaikuCertificatePinning)
                .authenticator(accessTokenAuthenticator)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
        }
    }

    /**
     * Same chain as the method above but with the first pin set in place of the second.
     */
    fun getOkHttpClientOtokuWithAuthWithoutEmbeddedInterceptorBuilder(accessTokenAuthenticator: AccessTokenAuthenticator): OkHttpClient {
        return if (integrationEnv == IntegrationEnv.TEST) {
            OkHttpClient.Builder()
                .certificatePinner(otokuCertificatePinning)
                .authenticator(accessTokenAuthenticator)
                .addInterceptor(logging)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
        } else {
            OkHttpClient.Builder()
                .certificatePinner(otokuCertificatePinning)
                .authenticator(accessTokenAuthenticator)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
        }
    }

    /**
     * With no authenticator, a 401 reaches the caller as an ordinary response instead of
     * triggering a retry.
     */
    fun getOkHttpClientTunaikuNonAuthBuilder(): OkHttpClient {
        return if (integrationEnv == IntegrationEnv.TEST) {
            OkHttpClient.Builder()
                .certificatePinner(tunaikuCertificatePinning)
                .addInterceptor(logging)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
        } else {
            OkHttpClient.Builder()
                .certificatePinner(tunaikuCertificatePinning)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
        }
    }

    /**
     * Keeps the embedded-banking interceptor but has no authenticator, so a 401 is returned
     * without retry.
     */
    fun getOkHttpClientOtokuNonAuthBuilder(initSdkLocalData: InitSdkLocalData): OkHttpClient {
        return if (integrationEnv == IntegrationEnv.TEST) {
            OkHttpClient.Builder()
                .certificatePinner(otokuCertificatePinning)
                .addInterceptor(EmbeddedBankingNetworkInterceptor(initSdkLocalData))
                .addInterceptor(logging)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
        } else {
            OkHttpClient.Builder()
                .certificatePinner(otokuCertificatePinning)
                .addInterceptor(EmbeddedBankingNetworkInterceptor(initSdkLocalData))
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
        }
    }

    /**
     * The only builder setting a write timeout, 60 seconds instead of OkHttp's 10-second default;
     * no authenticator and no interceptor beyond TEST logging.
     */
    fun getOkHttpClientAmarbank(): OkHttpClient {
        return if (integrationEnv == IntegrationEnv.TEST) {
            OkHttpClient.Builder()
                .certificatePinner(amarbankCertificatePinning)
                .addInterceptor(logging)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build()
        } else {
            OkHttpClient.Builder()
                .certificatePinner(amarbankCertificatePinning)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build()
        }
    }
}
