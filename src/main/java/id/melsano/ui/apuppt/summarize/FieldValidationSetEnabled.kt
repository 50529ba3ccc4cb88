/*
 * Turns a validity flag into the submit button's enabled state, so the button stays enabled only
 * while the latest flag is true.
 */
package id.melsano.ui.apuppt.summarize

import o.PersonalInfoActivity as SummarizeApuPptActivity
import o.submitButton

class FieldValidationSetEnabled(private val activity: SummarizeApuPptActivity) : kotlin.jvm.internal.Lambda<kotlin.Unit>(1), kotlin.jvm.functions.Function1<kotlin.Boolean, kotlin.Unit> {
    override fun invoke(isEnabled: Boolean) {
        this@FieldValidationSetEnabled.activity.binding.value.submitButton.isEnabled = isEnabled
    }
}
