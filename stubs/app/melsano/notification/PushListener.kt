// Stand-in for the app's MoEngage push listener: the push service is not rebuilt, so no push
// reaches it.
package app.melsano.notification

import com.moengage.pushbase.push.PushMessageListener
import id.melsano.core.utils.preference.PreferenceManager

class PushListener(preferenceManager: PreferenceManager) : PushMessageListener()
