/*
 * Wraps an amount field's layout. bind looks up the typed value and the underline inside a given
 * root, then builds the binding. getRoot returns that root as a ConstraintLayout.
 */
package o

import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import id.melsano.R

/** An amount field: its frame (root), the value typed (et_value) and the line under it (underline). */
class AmountInputBinding(private val rootView: ConstraintLayout, val etValue: EditText, val underline: View) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): AmountInputBinding {
            // findChildViewById searches below view for each id and yields null when the id is
            // absent.
            val etValue = ViewBindings.findChildViewById<EditText>(view, R.id.et_value)
            val underline = ViewBindings.findChildViewById<View>(view, R.id.underline)
            if (etValue == null || underline == null) {
                // When both views are missing, the message names et_value because it is checked
                // first.
                val id = if (etValue == null) R.id.et_value else R.id.underline
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return AmountInputBinding(view as ConstraintLayout, etValue, underline)
        }
    }
}
