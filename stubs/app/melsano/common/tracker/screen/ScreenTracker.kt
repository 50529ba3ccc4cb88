// Stand-in for the app's analytics tracker (ScreenTracker): the analytics service is not rebuilt; it keeps
// the context it was made with.
package app.melsano.common.tracker.screen

import android.content.Context

class ScreenTracker(val context: Context)
