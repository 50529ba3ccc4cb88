package app

import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The back-end calls of the log-in screen (as the app's API declares them). */
interface LoginService {
    @POST("auth/login/frontoffice")
    suspend fun login(@Body request: LoginRequest): Response<JsonObject>

    @GET("v1.1/profile/me")
    suspend fun getProfileStatus(): Response<JsonObject>
}
