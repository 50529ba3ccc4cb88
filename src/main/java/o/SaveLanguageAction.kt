/*
 * Confirm action: saves the activity's pending language, dismisses the dialog, then calls
 * finishResult.
 */
package o

import id.melsano.core.utils.finishResult

internal class SaveLanguageAction(private val activity: LanguageSettingActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.value.preferenceManager.setLanguage(activity.language)
        activity.confirmDialog.dismiss()
        finishResult(activity)
    }
}
