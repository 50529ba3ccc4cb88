/*
 * Inflates a title row without attaching it to the parent and requires the tv_title child,
 * otherwise throwing a NullPointerException that names the missing id. It then wraps the root and
 * the text view in a TitleItemBinding; the root must be a BindingRootLayout.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import id.melsano.R

internal object TitleItemFactory : (ViewGroup) -> ViewBinding {
    override fun invoke(parent: ViewGroup): ViewBinding {
        val root = LayoutInflater.from(parent.context)
            .inflate(2131558760, parent, false)

        val tvTitle = ViewBindings.findChildViewById<TextView>(root, R.id.tv_title)
        if (tvTitle == null) {
            val missingId = root.resources.getResourceName(R.id.tv_title)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        return TitleItemBinding(root as BindingRootLayout, tvTitle)
    }
}
