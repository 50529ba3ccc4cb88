/*
 * Mirrors a combined validity flag onto the submit button, enabling it only while true.
 */
package id.melsano.openingaccount.ui.registration.coupledata

import common.CoupleDataBinding

class CoupleDataSetButtonEnabled(private val binding: CoupleDataBinding) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        binding.btnSubmit.isEnabled = it
    }
}
