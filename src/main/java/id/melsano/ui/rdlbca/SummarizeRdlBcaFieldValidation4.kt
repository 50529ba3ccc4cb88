package id.melsano.ui.rdlbca

import id.melsano.ui.apuppt.update
import o.ActivityScope

internal class SummarizeRdlBcaFieldValidation4(
    private val activity: ActivityScope
) : (Boolean, Boolean, Boolean) -> Unit {
    // The form counts as valid only when all three sections are valid.
    override fun invoke(personal: Boolean, occupation: Boolean, financial: Boolean) {
        // Every call overwrites the shared validation state with the combined result.
        activity.verificationHolder.validationState.update(personal && occupation && financial)
    }
}
