// Stand-in for the app's analytics tracker (EventTracker): the analytics service is not rebuilt; it keeps
// the context it was made with.
package app.melsano.common.tracker.event

import android.content.Context

class EventTracker(val context: Context)
