// Stand-in for the app's OneSignal notification-opened handler: the push service is not
// rebuilt, so no notification is opened through it.
package app.melsano.notification

import id.melsano.core.utils.preference.PreferenceManager
import l1.k.i2

class on_notification_opened(preferenceManager: PreferenceManager) : i2.NotificationOpenedHandler
