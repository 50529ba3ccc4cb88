/*
 * Inflates a list row and wraps it in a NumberedTextItemBinding after finding its description and
 * number TextViews. The lookups run in order, and the first missing view ends the call with a
 * NullPointerException that names that view's resource.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import id.melsano.R

internal object ItemBindingLambda : Function1<ViewGroup, BaseBinding> {
    override fun invoke(parent: ViewGroup): BaseBinding {
        // Passing attachToRoot false means parent only supplies layout params and the row is not
        // added to it.
        val rootView = LayoutInflater.from(parent.context)
            .inflate(2131558770, parent, false)
        // Stays tv_desc unless that view is found, and then switches to tv_number, so the message
        // names whichever lookup failed.
        var missingId = R.id.tv_desc
        val descView = ViewFinder.findChildViewById(R.id.tv_desc, rootView) as TextView?
        if (descView != null) {
            val numberView = ViewFinder.findChildViewById(R.id.tv_number, rootView) as TextView?
            if (numberView != null) {
                // The root must be a LinearLayout; any other root type throws ClassCastException
                // here.
                return NumberedTextItemBinding(rootView as LinearLayout, descView, numberView)
            }
            missingId = R.id.tv_number
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(missingId))
        )
    }
}
