/*
 * Dismisses the confirm dialog without saving anything; the activity's pending language keeps
 * whatever value the click set.
 */
package o

internal class CancelLanguageAction(private val activity: LanguageSettingActivity) : () -> Unit {
    override fun invoke() {
        activity.confirmDialog.dismiss()
    }
}
