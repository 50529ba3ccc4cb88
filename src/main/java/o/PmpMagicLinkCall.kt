package o

import common.BaseResponse

import retrofit2.Response

/**
 * Typed as a suspend function so execute can take it as its call argument.
 */
internal class PmpMagicLinkCall(private val scope: ApiRequestScope) : suspend () -> Response<BaseResponse<String>> {
    override suspend operator fun invoke(): Response<BaseResponse<String>> {
        return scope.api!!.getPmpMagicLink()
    }
}
