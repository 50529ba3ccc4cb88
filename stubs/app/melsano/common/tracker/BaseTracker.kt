// Stand-in for the app's analytics tracker (BaseTracker): the analytics service is not rebuilt.
package app.melsano.common.tracker

import android.content.Context

class BaseTracker(context: Context)
