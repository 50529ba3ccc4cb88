// Stand-in for the app's OneSignal notification-received handler: the push service is not
// rebuilt, so no notification reaches it.
package app.melsano.notification

import android.content.Context
import l1.k.i2

class on_session(context: Context) : i2.NotificationReceivedHandler
