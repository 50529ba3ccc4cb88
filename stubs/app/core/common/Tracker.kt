// Stand-in for the app's user-property tracker (it sends the notification switches to outside
// analytics services that can't be had here). Called members only; nothing is sent.
package app.core.common

object Tracker {
    @JvmField
    val instance: Tracker = this

    fun track(vararg properties: Pair<String, Any>) {}

    fun sendNotificationSettings(vararg properties: Pair<String, Any>) {}
}
