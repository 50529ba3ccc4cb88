/*
 * Inflates the item_change row and wraps its two TextViews in an ItemChangeBinding. If a required
 * view is not found, it throws a NullPointerException that names the missing view's ID.
 */
package o

import androidx.viewbinding.ViewBinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import id.melsano.R
import id.melsano.R.id as ViewIds

internal object ChangeItemInflater : Function1<ViewGroup, ViewBinding> {
    override fun invoke(parent: ViewGroup): ViewBinding {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_change, parent, false)
        // Holds the ID to report. It stays tv_number unless that view was found and tv_value was
        // not.
        var missingId = ViewIds.tv_number
        val tvNumber = ViewFinder.findChildViewById(ViewIds.tv_number, root) as TextView?
        if (tvNumber != null) {
            val tvValue = ViewFinder.findChildViewById(ViewIds.tv_value, root) as TextView?
            if (tvValue != null) {
                return ItemChangeBinding(root as ConstraintLayout, tvNumber, tvValue)
            }
            missingId = ViewIds.tv_value
        }

        // Resolving the resource name makes the message name the layout entry rather than a raw
        // integer.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
