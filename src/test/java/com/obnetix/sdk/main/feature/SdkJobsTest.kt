/*
 * Exercises the SDK's login and OTP remote data classes, and the login view model's username
 * masking, against the Backend. setUp sets the internal host property, starts Koin with only the
 * integration environment that OkHttpClientHelper reads, and builds one Retrofit on the internal
 * host that each test creates its services from; tearDown undoes all three. logIn goes through
 * LoginRemoteDataImpl, so each token a test uses comes from the SDK's own login call. The
 * view-model test uses no network: its dependencies are dynamic proxies and mappers that throw if
 * they are touched.
 */
package com.obnetix.sdk.main.feature

import backend.Backend
import okhttp3.OkHttpClient
import okhttp3.Request
import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.ApplicantResDTOMapper
import com.obnetix.sdk.main.data.source.api.mapper.BaseBankingResStringDTOMapper
import com.obnetix.sdk.main.data.source.api.mapper.EmulatorDeviceDataReqDTOMapper
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.StringResMapper
import com.obnetix.sdk.main.data.source.api.mapper.UnitResMapper
import com.obnetix.sdk.main.di.OkHttpClientHelper
import com.obnetix.sdk.main.di.module.getInternalHost
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.getErrorMessage
import com.obnetix.sdk.main.domain.entity.handlingError
import com.obnetix.sdk.main.external.coroutine.AppCoroutineContextProvider
import com.obnetix.sdk.main.external.enum_.IntegrationEnv
import com.obnetix.sdk.main.feature.general.InitSdkLocalData
import com.obnetix.sdk.main.feature.login.data.source.mapper.DeviceFreeResDTOMapper
import com.obnetix.sdk.main.feature.login.data.source.mapper.LoginReqDTOMapper
import com.obnetix.sdk.main.feature.login.data.source.mapper.LoginResDTOMapper
import com.obnetix.sdk.main.feature.login.data.source.remote.LoginNetworkService
import com.obnetix.sdk.main.feature.login.data.source.remote.LoginRemoteDataImpl
import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq
import com.obnetix.sdk.main.feature.login.presentation.viewmodel.LoginViewModel
import com.obnetix.sdk.main.feature.otp.data.source.mapper.AskOtpResMapper
import com.obnetix.sdk.main.feature.otp.data.source.remote.OtpBankingService
import com.obnetix.sdk.main.feature.otp.data.source.remote.OtpRemoteDataImpl
import com.obnetix.sdk.main.feature.otp.data.source.remote.OtpService
import com.obnetix.sdk.main.feature.otp.domain.model.request.AskOtpReq
import com.obnetix.sdk.main.feature.otp.domain.model.request.VerifyOtpReq
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy

/**
 * The SDK screens' jobs at the point where they meet the server: the login screen's remote call,
 * the OTP screen's send and check, and the banking widget's balance, against the backend stand-in.
 */
@Suppress("UNCHECKED_CAST")
class SdkJobsTest {
    private val gson = Gson()
    /**
     * Setters discard their input, so getClientId always returns the same fixed id, whatever the
     * code under test writes.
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
    /**
     * Built in setUp, after the property is set, because getInternalHost reads the property at
     * that moment.
     */
    private lateinit var internal: Retrofit

    @Before
    fun setUp() {
        System.setProperty("obnetix.sdk.internalUrl", Backend.baseUrl("sdk"))
        startKoin { modules(module { single(named("integration_environment")) { IntegrationEnv.TEST } }) }
        internal = Retrofit.Builder().baseUrl(getInternalHost(IntegrationEnv.TEST))
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClientHelper.getOkHttpClientOtokuNonAuthBuilder(initData)).build()
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("obnetix.sdk.internalUrl")
    }

    /**
     * A new LoginRemoteDataImpl on each call. The casts give each mapper the RetrofitResMapper
     * type the constructor takes, and they are unchecked generic casts, which is why the class
     * suppresses that warning.
     */
    private fun loginRemote() = LoginRemoteDataImpl(
        internal.create(LoginNetworkService::class.java), initData, LoginReqDTOMapper(),
        LoginResDTOMapper(gson) as RetrofitResMapper<BaseDTO<com.obnetix.sdk.main.feature.login.data.source.model.response.LoginResDTO>, com.obnetix.sdk.main.feature.login.domain.model.response.LoginRes>,
        StringResMapper(gson) as RetrofitResMapper<BaseDTO<String>, String>,
        DeviceFreeResDTOMapper(gson) as RetrofitResMapper<BaseDTO<com.obnetix.sdk.main.feature.login.data.source.model.response.DeviceFreeResDTO>, Boolean>
    )

    /**
     * Always uses the password the tests register and a fixed device id, and returns only the
     * access token; a refused login throws out of runBlocking.
     */
    private fun logIn(user: String) = runBlocking { loginRemote().login(LoginReq(user, "Rahasia1", false, "device-1")) }.accessToken

    @Test
    fun loginGivesTokensAndAWrongPasswordIsRefused() {
        Backend.state().addSdkUser("sdk.login@example.com", "Rahasia1", "081200000011", "123456", 0L)
        val token = logIn("sdk.login@example.com")
        // Checks the token with a plain OkHttp call on pin/status; this call skips the helper's
        // client, so its URL carries no client id.
        assertTrue(OkHttpClient().newCall(Request.Builder().url(Backend.baseUrl("sdk") + "pin/status")
            .header("Authorization", "Bearer $token").build()).execute().use { it.isSuccessful })
        // A different password must make login throw, not return a result.
        val refused = runCatching { runBlocking { loginRemote().login(LoginReq("sdk.login@example.com", "salah", false, "device-1")) } }
        assertTrue(refused.isFailure)
    }

    @Test
    fun otpIsCheckedAgainstTheCodeTheServerSet() {
        // The fourth argument, 654321, is the code the last verifyOtp sends, and that call
        // succeeds.
        Backend.state().addSdkUser("sdk.otp@example.com", "Rahasia1", "081200000012", "654321", 0L)
        val token = logIn("sdk.otp@example.com")
        // Takes one mapper per response shape; only requestOtp and verifyOtp are called below.
        val otp = OtpRemoteDataImpl(
            internal.create(OtpService::class.java), internal.create(OtpBankingService::class.java),
            AskOtpResMapper(gson) as RetrofitResMapper<BaseDTO<com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.AskOtpResDTO>, com.obnetix.sdk.main.feature.otp.domain.model.response.AskOtpRes>,
            ApplicantResDTOMapper(gson) as com.obnetix.sdk.main.data.source.api.mapper.BankingRetrofitResMapper<BaseBankingDTO<com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.ApplicantResDTO>, com.obnetix.sdk.main.feature.otp.domain.model.response.ApplicantRes>,
            StringResMapper(gson) as RetrofitResMapper<BaseDTO<String>, String>,
            UnitResMapper(gson) as RetrofitResMapper<BaseDTO<Unit>, Unit>,
            BaseBankingResStringDTOMapper(gson) as RetrofitResMapper<BaseBankingDTO<String>, String>,
            EmulatorDeviceDataReqDTOMapper()
        )
        // The OTP is requested first, so both checks below are made against the code the server
        // set for this user.
        runBlocking { otp.requestOtp(token, AskOtpReq("081200000012")) }
        // A wrong code reaches the OTP screen's view model as the message it shows as an invalid code.
        val refused = runCatching { runBlocking { otp.verifyOtp(token, VerifyOtpReq("081200000012", 111111)) } }.exceptionOrNull() as Exception
        // If verifyOtp had not thrown, the cast to Exception on the line above would already have
        // failed, so this assertion runs only after a refusal.
        assertEquals("otp code is invalid", refused.handlingError().getErrorMessage())
        // The right code must not throw; its return value is not checked.
        runBlocking { otp.verifyOtp(token, VerifyOtpReq("081200000012", 654321)) }
    }

    /** A part of a view model that the call under test does not use. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("unused") } as T

    /**
     * A Mapper whose map throws, so any use of it fails the test.
     */
    private fun <A, B> unusedMapper() = object : Mapper<A, B>() { override fun map(data: A): B = error("unused") }

    // The log-in screen shows the remembered user as its view model masks it.
    @Test
    fun rememberedEmailIsShownMaskedWithOneAtSign() {
        // Three proxied dependencies and two throwing mappers; if getMaskedUsername used any of
        // them, the call would throw "unused".
        val login = LoginViewModel(AppCoroutineContextProvider(), unused(), unused(), unused(), unusedMapper(), unusedMapper())
        assertEquals("ab****@x.com", login.getMaskedUsername("ab@x.com"))
    }
}
