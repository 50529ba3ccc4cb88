/*
 * Turns off the preference that shows the Reksadana info, then dismisses the activity's bottom
 * sheet dialog.
 */
package o

/**
 * 关闭 Reksadana 信息弹窗，并记录不再显示该信息。
 */
internal class ReksadanaDismissAction(
    private val activity: ReksadanaActivity,
) : () -> Unit {
    override fun invoke() {
        activity.preferenceManager.showReksadanaInfo = false
        activity.bottomSheetDialog.dismiss()
    }
}
