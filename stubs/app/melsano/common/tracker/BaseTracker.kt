// Stand-in for the app's analytics tracker (BaseTracker): the analytics service is not rebuilt; it keeps
// the context it was made with.
package app.melsano.common.tracker

import android.content.Context

class BaseTracker(val context: Context)
