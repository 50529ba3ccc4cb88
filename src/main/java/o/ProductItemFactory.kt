package o

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import id.melsano.R

/**
 * Builds one ProductItemBinding per item view. Because it is a function type, it can be passed
 * wherever a (ViewGroup) -> BaseBinding factory is expected.
 */
class ProductItemFactory(
    private val context: ProductActivity
) : (ViewGroup) -> BaseBinding {
    override fun invoke(parent: ViewGroup): BaseBinding {
        // The parent supplies layout params, but the view is not attached here.
        val view = LayoutInflater.from(context).inflate(2131558907, parent, false)
        // Every view of the layout is required; the first missing one is reported
        val icon = ViewBindings.findChildViewById(view, R.id.iv_icon) as ImageView?
            ?: throw missingView(view, R.id.iv_icon)
        val desc = ViewBindings.findChildViewById(view, R.id.tv_desc) as TextView?
            ?: throw missingView(view, R.id.tv_desc)
        val title = ViewBindings.findChildViewById(view, R.id.tv_title) as TextView?
            ?: throw missingView(view, R.id.tv_title)
        // The layout root must be a ConstraintLayout, or this cast throws.
        return ProductItemBinding(view as ConstraintLayout, icon, desc, title)
    }

    // Error raised when a required view is absent from the inflated layout
    private fun missingView(root: View, id: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
