/*
 * Runs the SDK's PIN-status request end to end against the Backend. A token comes from the
 * Keycloak host's password grant, and CredentialRemoteDataImpl sends it through a Retrofit built
 * on the SDK's internal host and the OkHttp client from OkHttpClientHelper. setUp sets both host
 * properties and starts Koin with only the integration environment, which that client reads.
 * tearDown stops Koin and clears both properties, so every test starts from the same state.
 */
package com.obnetix.sdk.main

import backend.Backend
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.obnetix.sdk.main.data.source.remote.CredentialRemoteDataImpl
import com.obnetix.sdk.main.data.source.remote.api.InternalAmarService
import com.obnetix.sdk.main.data.source.remote.api.KeycloakService
import com.obnetix.sdk.main.data.source.remote.api.PinService
import com.obnetix.sdk.main.data.source.remote.api.mapper.ClientCredentialRequestDTOMapper
import com.obnetix.sdk.main.data.source.remote.dependencies.CredentialRemoteDataDependencies
import com.obnetix.sdk.main.data.source.remote.mapper.BlockPinResMapper
import com.obnetix.sdk.main.data.source.remote.mapper.ClientCredentialResponseMapper
import com.obnetix.sdk.main.data.source.remote.mapper.PinStatusMapper
import com.obnetix.sdk.main.data.source.remote.mapper.UserPiiResMapper
import com.obnetix.sdk.main.di.OkHttpClientHelper
import com.obnetix.sdk.main.di.module.getInternalHost
import com.obnetix.sdk.main.di.module.getKeycloakHost
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.external.enum_.IntegrationEnv
import com.obnetix.sdk.main.feature.general.InitSdkLocalData
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The SDK's calls to its internal host, as the balance inquiry makes them: the client from
 * OkHttpClientHelper rewrites each URL with the partner's client id after the first path segment
 * (keeping the host's port), and the host comes from the obnetix.sdk.internalUrl setting.
 */
class SdkInternalHostTest {

    /**
     * Getters return the given default or a fixed value, and setters discard their input, so
     * getClientId always answers with the same id, which is the one written into internal URLs.
     */
    private val initData = object : InitSdkLocalData {
        override fun get(key: String, defaultValue: String) = defaultValue
        override fun set(key: String, value: String) {}
        override fun get(key: String, defaultValue: Boolean) = defaultValue
        override fun set(key: String, value: Boolean) {}
        override fun setClientId(clientId: String) {}
        override fun setClientSecret(clientSecret: String) {}
        override fun setMainClassPatner(javaClassName: String) {}
        override fun getClientId() = "Melsano"
        override fun getClientSecret() = "secret"
        override fun getMainClassPatner() = ""
        override fun setWidgetStatus(widgetKey: String) {}
        override fun checkIsFinance() = false
    }

    @Before
    fun setUp() {
        System.setProperty("obnetix.sdk.internalUrl", Backend.baseUrl("sdk"))
        System.setProperty("obnetix.sdk.keycloakUrl", Backend.baseUrl("keycloak"))
        // The environment as getNetworkModule registers it (OkHttpClientHelper reads it from Koin).
        startKoin { modules(module { single(named("integration_environment")) { IntegrationEnv.TEST } }) }
    }

    @After
    fun tearDown() {
        // Stopped after each test so the next setUp's startKoin does not fail on a context that is
        // still running.
        stopKoin()
        System.clearProperty("obnetix.sdk.internalUrl")
        System.clearProperty("obnetix.sdk.keycloakUrl")
    }

    @Test
    fun pinStatusIsAskedOnTheInternalHostUnderTheClientId() {
        Backend.state().addSdkUser("pin.status@example.com", "Rahasia1", "081200000001", "123456", 0L)
        val token = logIn("pin.status@example.com", "Rahasia1")
        val gson = Gson()
        // Only this Retrofit uses the helper's client, so only calls on the internal host get the
        // client-id rewrite; the Keycloak Retrofit below has neither that client nor a converter.
        val internal = Retrofit.Builder()
            .baseUrl(getInternalHost(IntegrationEnv.TEST))
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClientHelper.getOkHttpClientOtokuNonAuthBuilder(initData))
            .build()
        // Every dependency is a real instance and the mappers share one Gson, but getPinSetStatus
        // is the only call made.
        val remote = CredentialRemoteDataImpl(
            CredentialRemoteDataDependencies(
                Retrofit.Builder().baseUrl(getKeycloakHost(IntegrationEnv.TEST)).build().create(KeycloakService::class.java),
                internal.create(PinService::class.java),
                internal.create(InternalAmarService::class.java),
                ClientCredentialRequestDTOMapper(),
                ClientCredentialResponseMapper(gson),
                BlockPinResMapper(gson),
                PinStatusMapper(gson),
                UserPiiResMapper(gson),
                initData
            )
        )

        // Blocks the test thread until the call completes.
        val result = runBlocking { remote.getPinSetStatus(token) }

        // A user who has set no PIN yet: the server's answer, not a connection failure.
        assertEquals(false, (result as Result.Success).data)
    }

    /**
     * Password grant sent straight to the Keycloak token endpoint with plain OkHttp, bypassing the
     * SDK; returns access_token from the JSON body, and use closes the response even if parsing
     * throws.
     */
    private fun logIn(username: String, password: String): String {
        val form = FormBody.Builder().add("grant_type", "password").add("username", username).add("password", password).build()
        val request = Request.Builder().url(getKeycloakHost(IntegrationEnv.TEST) + "protocol/openid-connect/token").post(form).build()
        OkHttpClient().newCall(request).execute().use { response ->
            return JsonParser.parseString(response.body!!.string()).asJsonObject["access_token"].asString
        }
    }
}
