/*
 * Passes the held SavePhoneRequest to savePhoneNumber and returns the raw Response, whose body
 * carries a ProfileResponse rather than Any.
 */
package o

import common.BaseResponse

import id.melsano.model.response.ProfileResponse
import retrofit2.Response

internal class SavePhoneNumberCall(private val apiRequestScope: ApiRequestScope,private val savePhoneRequest: SavePhoneRequest) : suspend () -> Response<BaseResponse<ProfileResponse>> {
    override suspend operator fun invoke(): Response<BaseResponse<ProfileResponse>> = apiRequestScope.api!!.savePhoneNumber(savePhoneRequest)
}
