// Stand-in for the app's analytics tracker (UserTracker): the analytics service is not rebuilt.
package app.melsano.common.tracker.user

import android.content.Context

class UserTracker(context: Context)
