/*
 * Accepts any success value and posts its toString() text, so keyAmarResult always receives a
 * String.
 */
package id.melsano.ui.poa

import kotlin.jvm.internal.Lambda
import shared.POAViewModel

internal class GenerateKeySuccessLambda(private val viewModel: POAViewModel) : Lambda<Unit>(1), (Any) -> Unit {
    override fun invoke(it: Any) {
        viewModel.keyAmarResult.postValue(it.toString())
    }
}
