/*
 * Applies the combined result by enabling or disabling the submit button.
 */
package id.melsano.ui.rdlbca

import o.ValidationBcaActivity

internal val ValidationBcaActivity.fieldValidation4: (Boolean) -> Unit
    get() = {
        binding.value.btnSubmit.isEnabled = it
    }
