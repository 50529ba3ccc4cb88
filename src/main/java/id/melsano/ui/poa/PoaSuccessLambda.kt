/*
 * Splits a POAResponse into three posts: url to urlResult, loanNumber to loanNumberResult, and a
 * presence flag to urlMissing.
 */
package id.melsano.ui.poa

import id.melsano.model.response.POAResponse
import kotlin.jvm.internal.Lambda
import shared.POAViewModel

internal class PoaSuccessLambda(private val viewModel: POAViewModel) : Lambda<Unit>(1), (POAResponse) -> Unit {
    override fun invoke(it: POAResponse) {
        viewModel.urlResult.postValue(it.url)
        viewModel.loanNumberResult.postValue(it.loanNumber)
        // The flag is true only when the response's url is null; urlResult receives that same
        // null.
        viewModel.urlMissing.postValue(it.url == null)
    }
}
