package app

import android.view.View
import android.view.ViewGroup

/** Finds a view binding's views below the inflated root. */
object BindingViews {
    /** The first view with [id] among [rootView]'s descendants (not the root itself), or null. */
    @JvmStatic
    fun findChildView(id: Int, rootView: View): View? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            val found = rootView.getChildAt(i).findViewById<View>(id)
            if (found != null) return found
        }
        return null
    }
}
