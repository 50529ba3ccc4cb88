/*
 * Posts an ApiError from the RDL BCA funding request into errorResult, the holder every error
 * callback here writes.
 */
package id.melsano.ui.poa

import kotlin.jvm.internal.Lambda
import shared.ApiError
import shared.POAViewModel

internal class FundingRdlBcaErrorLambda(private val viewModel: POAViewModel) : Lambda<Unit>(1), (ApiError) -> Unit {
    override fun invoke(it: ApiError) {
        viewModel.errorResult.postValue(it)
    }
}
