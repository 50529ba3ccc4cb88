package o

import common.BaseResponse

import id.melsano.model.response.ProfileResponse
import retrofit2.Response

/**
 * scope.api is read when invoke runs, not when this object is built.
 */
internal class ProfileStatusCall(private val scope: ApiRequestScope) : suspend () -> Response<BaseResponse<ProfileResponse>> {
    override suspend operator fun invoke(): Response<BaseResponse<ProfileResponse>> {
        return scope.api!!.getProfileStatus()
    }
}
