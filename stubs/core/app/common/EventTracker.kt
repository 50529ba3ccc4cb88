// Stand-in for the app's withdrawal event tracker (its events go to outside analytics services
// that can't be had here). Called members only; events go nowhere.
package core.app.common

object EventTracker {
    fun logWithdrawAmount(vararg properties: Pair<String, Any>) {}
    fun logWithdrawConfirm() {}
    fun logWithdrawCancel() {}
}
