package id.melsano.ui.auth.login

import app.NotificationSettingHandler
import o.NotificationSettingModel

/**
 * Forwards the received notification setting to its handler.
 */
object LoginActivityObserveData16 : Function1<NotificationSettingModel, Unit> {
    override fun invoke(it: NotificationSettingModel) {
        // Holds no activity reference, so one shared instance serves every call.
        NotificationSettingHandler.handle(it)
    }
}
