/*
 * Holds an activity together with the listener passed at construction, exposed as an
 * ActivityListener.
 */
package o

import android.app.Activity

class LoanDetailHost(activity: Activity, listener: WeakActivityListener) : ActivityHolder(activity) {
    @JvmField
    val listener: ActivityListener = listener
}
