/*
 * Manual top-up success posts true only if the payload's text equals "Success" ignoring case; null
 * becomes "null", so false.
 */
package id.melsano.ui.topup

import common.ConfirmTopUpViewModel

internal class ManualTopUpSuccess(private val viewModel: ConfirmTopUpViewModel) : (Any?) -> Unit {
    override operator fun invoke(it: Any?) {
        viewModel.successLiveData.value = it.toString().equals(other = "Success", ignoreCase = true)
    }
}
