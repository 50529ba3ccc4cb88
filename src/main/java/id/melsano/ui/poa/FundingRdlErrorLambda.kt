/*
 * Posts an ApiError from the RDL funding request into the shared errorResult holder.
 */
package id.melsano.ui.poa

import kotlin.jvm.internal.Lambda
import shared.ApiError
import shared.POAViewModel

internal class FundingRdlErrorLambda(private val viewModel: POAViewModel) : Lambda<Unit>(1), (ApiError) -> Unit {
    override fun invoke(it: ApiError) {
        viewModel.errorResult.postValue(it)
    }
}
