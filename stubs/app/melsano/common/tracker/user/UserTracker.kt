// Stand-in for the app's analytics tracker (UserTracker): the analytics service is not rebuilt; it keeps
// the context it was made with.
package app.melsano.common.tracker.user

import android.content.Context

class UserTracker(val context: Context)
