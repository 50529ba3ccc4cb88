// Stand-in for the app's analytics tracker (EventTracker): the analytics service is not rebuilt.
package app.melsano.common.tracker.event

import android.content.Context

class EventTracker(context: Context)
