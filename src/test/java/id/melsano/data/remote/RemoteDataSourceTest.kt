/*
 * Runs the app's Retrofit ApiService and RemoteDataSource on the plain JVM against a JDK
 * HttpServer on loopback. The server has one context, the jobs path, and answers with whatever
 * status and body fields the test set before calling getJobs. Each outcome shown arrives as
 * ApiResult.Success, and its inner response holds either the data list or an error built from the
 * meta status or the HTTP status with the body's message.
 */
package id.melsano.data.remote

import com.sun.net.httpserver.HttpServer
import common.ApiResult
import id.melsano.api.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetSocketAddress

/** The app's Retrofit API and data source against a local server that answers the jobs lookup. */
class RemoteDataSourceTest {
    private lateinit var server: HttpServer
    /**
     * JUnit creates a new instance for each test, so every test starts with status 200 and an
     * empty body.
     */
    private var status = 200
    private var body = ""

    /**
     * Built after the server starts, because the base URL needs the port the system picked.
     */
    private fun dataSource(): RemoteDataSource {
        val api = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
        return RemoteDataSource(api)
    }

    @Before
    fun start() {
        // Port 0 lets the system pick a free port; backlog 0 takes the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/v2/general/sbn/pekerjaan") { exchange ->
            val bytes = body.toByteArray()
            // The length is counted in bytes, which is what the header needs, not in characters.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    /**
     * Stops at once, without waiting for exchanges in progress.
     */
    @After
    fun stop() = server.stop(0)

    @Test
    fun jobsArriveAsData() = runBlocking {
        body = """{"meta":{"status":200,"message":"OK"},"data":[{},{}]}"""
        // The cast throws if the source answered with anything other than Success.
        val result = dataSource().getJobs() as ApiResult.Success
        // Two empty objects in data give a list of size 2.
        assertEquals(2, result.data.data?.size)
        assertNull(result.data.error)
    }

    @Test
    fun metaStatusOtherThan200IsAnError() = runBlocking {
        // HTTP 200, but meta status 422 is still turned into an error inside Success.
        body = """{"meta":{"status":422,"message":"Invalid"},"data":null}"""
        val error = (dataSource().getJobs() as ApiResult.Success).data.error!!
        assertEquals(422, error.code)
        assertEquals("Invalid", error.message)
    }

    @Test
    fun httpErrorTakesTheMessageOfItsBody() = runBlocking {
        // The HTTP status is an error here, yet the message still comes from the body's meta.
        status = 503
        body = """{"meta":{"status":503,"message":"Maintenance"}}"""
        val error = (dataSource().getJobs() as ApiResult.Success).data.error!!
        assertEquals(503, error.code)
        assertEquals("Maintenance", error.message)
    }
}
