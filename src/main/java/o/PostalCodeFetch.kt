/*
 * Fetches postal codes for a sub-district as a one-argument suspend lambda. invoke creates a fresh
 * instance through create, and invokeSuspend calls getPostalCodes on the ApiService from
 * crossfade.read with subDistrictId. label records whether that call has been made, so a resume
 * after suspension returns the delivered result instead of calling again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import common.BaseResponse

import id.melsano.api.ApiService
import id.melsano.model.response.GetPostalCodeResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import retrofit2.Response

internal class PostalCodeFetch(private val crossfade: Crossfade,
                               private val subDistrictId: Int,
                               border: Continuation<in PostalCodeFetch>?) : SuspendLambda(1, border as Continuation<Any?>?),
    Function1<Continuation<Response<BaseResponse<GetPostalCodeResponse>>>, Any?> {
    var label = 0

    override fun invoke(border: Continuation<Response<BaseResponse<GetPostalCodeResponse>>>): Any? {
        return (create(border) as PostalCodeFetch).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.getOrThrow()
                val apiService: ApiService = this.crossfade.read
                val id = this.subDistrictId
                // label is set before the call so that a coroutine resumed after suspension goes
                // to branch 1.
                this.label = 1
                val value = apiService.getPostalCodes(id, this)
                if (value === singletons) {
                    return singletons
                }
                return value
            }
            // Returns the response from resumption, or rethrows the request's exception.
            1 -> return result.getOrThrow()
            else -> {
                throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
            }
        }
    }

    override fun create(border: Continuation<*>): Continuation<Unit> {
        // Copies crossfade and subDistrictId into a new instance bound to border.
        return PostalCodeFetch(this.crossfade, this.subDistrictId, border as Continuation<PostalCodeFetch>) as Continuation<Unit>
    }
}
