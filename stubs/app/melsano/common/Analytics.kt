// Stand-in for the app's analytics holder: the trackers that MelsanoApp assigns last.
package app.melsano.common

import app.melsano.common.tracker.BaseTracker
import app.melsano.common.tracker.event.EventTracker
import app.melsano.common.tracker.screen.ScreenTracker
import app.melsano.common.tracker.user.UserTracker

object Analytics {
    lateinit var baseTracker: BaseTracker
    lateinit var eventTracker: EventTracker
    lateinit var screenTracker: ScreenTracker
    lateinit var userTracker: UserTracker
}
