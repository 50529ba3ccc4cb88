/*
 * Wraps each BeApiService call in one shared routine that turns the Retrofit response into a
 * Resource holding ApiSuccess. Each public getter switches to Dispatchers.IO and passes its
 * service call as a lambda to getResult. getResult runs the call, checks for a maintenance 403,
 * accepts only a successful response with a body whose meta code passes, and otherwise builds an
 * error through errorResponse. Exceptions are caught there too, so callers get a Resource rather
 * than a throw.
 */
package o

import id.melsano.core.utils.handleErrorMessage
import id.melsano.openingaccount.api.BeApiService
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import v5.PersonalInformation

class ApiRequestRunner(private val service: BeApiService) : BaseDataSource() {

    // Runs the call and maps the HTTP response, the meta code and any failure to a Resource.
    private suspend fun <T> getResult(config: suspend () -> Response<BaseResponse<T>>): Resource<ApiSuccess<T>> {

        return try {

            val responseInit = config()
            val body = responseInit.body()
            val headers = responseInit.headers()

            val responseCode = responseInit.code()

            if (responseCode == 403) {
                val errorStr = responseInit.errorBody()?.string() ?: ""

                // A 403 whose body contains the maintenance marker is reported as code 500; any
                // other 403 goes on to the error branch below.
                if (errorStr.contains("Maintenance page")) {
                    return errorResponse(
                            500, "Maintenance page"
                    )
                }
            }

            // Needs both a 2xx status and a parsed body: a 204 with no body goes to the else
            // branch and yields errorResponse(204, "").
            if (responseInit.isSuccessful && body != null) {

                // Only meta codes 200 and 201 count as success.
                if ((body.meta.code in 200..201).not()) {
                    // The meta code overrides the HTTP status, so HTTP 200 with meta code 400
                    // gives errorResponse(400, meta message).
                    return errorResponse(
                            body.meta.code,
                            body.meta.message
                    )
                }

                ApiSuccess(
                        body.meta.message,
                        body.data,
                        headers,
                        null,
                        body.meta
                ).let { result ->
                    Resource.Success(result)
                }
            } else {
                // The message comes from the parsed error body; a missing body or a null error
                // gives an empty message.
                val errorBody =
                        responseInit.errorBody()?.string()?.handleErrorMessage()?.error

                return errorResponse(
                        responseInit.code(),
                        errorBody?.message ?: ""
                )
            }
        } catch (unknownHostEx: UnknownHostException) {
            // This catch must stay before the generic one, because UnknownHostException is a
            // subclass of Exception.
            errorResponse(500, "Tidak ada koneksi internet")

        } catch (ex: Exception) {
            // Uses the exception's toString when it has no message.
            errorResponse(500, ex.message ?: "$ex")
        }
    }

    suspend fun getReligions(): Resource<ApiSuccess<List<OptionItem>>> =
            withContext(Dispatchers.IO) { getResult { service.getReligions() } }

    suspend fun getMaritalStatuses(): Resource<ApiSuccess<List<OptionItem>>> =
            withContext(Dispatchers.IO) { getResult { service.getMaritalStatuses() } }

    suspend fun getEducations(): Resource<ApiSuccess<List<OptionItem>>> {
        return withContext(Dispatchers.IO) { getResult { service.getEducations() } }
    }

    suspend fun getOccupations(): Resource<ApiSuccess<List<OptionItem>>> {
        return withContext(Dispatchers.IO) { getResult { service.getOccupations() } }
    }

    suspend fun getProvinces(): Resource<ApiSuccess<List<OptionItem>>> { return withContext(Dispatchers.IO) { getResult { service.getProvinces() } } }

    suspend fun getCities(provinceId: Int): Resource<ApiSuccess<List<OptionItem>>> {
        return withContext(Dispatchers.IO) { getResult { service.getCities(provinceId) } }
    }

    suspend fun getIncomeRanges(): Resource<ApiSuccess<List<OptionItem>>> =
            withContext(Dispatchers.IO) { getResult { service.getIncomeRanges() } }

    suspend fun getSourcesOfFunds(): Resource<ApiSuccess<List<OptionItem>>> { return withContext(Dispatchers.IO) { getResult { service.getSourcesOfFunds() } } }

    suspend fun getPersonalInformationResponse(): Resource<ApiSuccess<PersonalInformation>> {
        return withContext(Dispatchers.IO) { getResult { service.getPersonalInformation() } }
    }

}
