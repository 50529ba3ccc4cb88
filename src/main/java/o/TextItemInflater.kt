/*
 * Inflates a list row that holds one text view and wraps it in a TextBinding, throwing at once if
 * the tv_value view is missing.
 */
package o

import androidx.viewbinding.ViewBindings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import id.melsano.R

internal object TextItemInflater : Function1<ViewGroup, ItemBinding> {
    override fun invoke(parent: ViewGroup): ItemBinding {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Item layout holding a single tv_value text view
        val view = layoutInflater.inflate(2131558889, parent, false)
        val tvValue = ViewBindings.findChildViewById(view, R.id.tv_value) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_value))
        // The root is cast to ItemRootLayout, so a layout with any other root type throws
        // ClassCastException here.
        return TextBinding(view as ItemRootLayout, tvValue)
    }
}
