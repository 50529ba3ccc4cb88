/*
 * Turns the submit response text into the view model's submit result flag.
 */
package id.melsano.ui.investreeverification

import kotlin.jvm.internal.Lambda

/** Success callback of [SubmitMelsanoInvalidFormBlock]. */
internal class SubmitSuccessHandler(private val viewModel: MelsanoVerificationFormViewModel) : Lambda<Unit>(1),
    Function1<String, Unit> {

    override fun invoke(it: String) {
        // Exact, case-sensitive match: only "Success" gives true.
        viewModel.submitResultLiveData.value = it == "Success"
    }
}
