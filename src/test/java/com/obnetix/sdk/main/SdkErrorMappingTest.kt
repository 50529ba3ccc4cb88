/*
 * Checks two Retrofit response mappers on failed calls, using a JDK HttpServer on a free localhost
 * port that answers every path with a fixed error. The first test reaches the server only through
 * the internal-URL system property and getInternalHost, then checks the error's code and message
 * and how HttpStatusCode classifies the code. The second builds its base URL directly and checks
 * only the status code, for a reply with no body. Each test stops its server in a finally block,
 * and the first also clears the property there.
 */
package com.obnetix.sdk.main

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.BankingRetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.data.source.remote.api.PinService
import com.obnetix.sdk.main.di.module.getInternalHost
import com.obnetix.sdk.main.domain.constant.HttpStatusCode
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.external.enum_.IntegrationEnv
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetSocketAddress

/**
 * The error path getBalanceInquiry rests on: a failed call to the SDK's internal host (reached
 * through the host setting) becomes a Result.Error whose code is the HTTP status and whose message
 * is the server's, and HttpStatusCode sorts that code.
 */
class SdkErrorMappingTest {

    @Test
    fun failedCallBecomesErrorWithStatusCodeAndServerMessage() {
        // Port 0 lets the OS pick a free port, which is read back from server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The root context matches every path, so whatever endpoint PinService.getStatus calls
        // receives this 401 JSON.
        server.createContext("/") { exchange ->
            val body = """{"code":401,"message":"Unauthorized User","messageKey":"unauthorized"}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is the byte count of the body; the body is ASCII, so bytes and characters
            // agree.
            exchange.sendResponseHeaders(401, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Must be set before getInternalHost runs below, because the base URL is read from it;
        // Retrofit needs the trailing slash to resolve relative endpoint paths.
        System.setProperty("obnetix.sdk.internalUrl", "http://127.0.0.1:${server.address.port}/")
        try {
            val service = Retrofit.Builder()
                .baseUrl(getInternalHost(IntegrationEnv.TEST))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(PinService::class.java)
            // Only the error result is examined, so the value map returns does not matter here.
            val mapper = object : RetrofitResMapper<BaseDTO<Boolean>, Boolean>(Gson()) {
                override fun map(data: BaseDTO<Boolean>): Boolean = true
            }

            val result = runBlocking { mapper.mapResponse(service.getStatus("Bearer token")) }

            val error = result as Result.Error
            // The code is the HTTP status as a string, "401", and that string is what
            // HttpStatusCode's checks take.
            assertEquals("401", error.code)
            assertEquals("Unauthorized User", error.error.message)
            assertTrue(HttpStatusCode.INSTANCE.isUnauthorized(error.code))
            assertFalse(HttpStatusCode.INSTANCE.isServerError(error.code))
        } finally {
            System.clearProperty("obnetix.sdk.internalUrl")
            server.stop(0)
        }
    }

    // The banking widget's mappers (KYC info, applicant) on a failure without an error body.
    @Test
    fun bankingCallFailingWithAnEmptyBodyBecomesErrorWithStatusCode() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            exchange.sendResponseHeaders(500, -1)
            exchange.close()
        }
        server.start()
        try {
            val service = Retrofit.Builder()
                .baseUrl("http://127.0.0.1:${server.address.port}/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(PinService::class.java)
            val mapper = object : BankingRetrofitResMapper<BaseDTO<Boolean>, Boolean>(Gson()) {
                override fun map(data: BaseDTO<Boolean>): Boolean = true
            }

            val result = runBlocking { mapper.mapResponse(service.getStatus("Bearer token")) }

            // Even with no body, the status still arrives as the code, "500".
            assertEquals("500", (result as Result.Error).code)
        } finally {
            server.stop(0)
        }
    }
}
