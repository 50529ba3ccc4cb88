// Stand-in for the app's analytics tracker (ScreenTracker): the analytics service is not rebuilt.
package app.melsano.common.tracker.screen

import android.content.Context

class ScreenTracker(context: Context)
