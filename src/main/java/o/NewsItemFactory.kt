/*
 * Inflates a news item view for a parent without attaching it, then looks up the image and title
 * children and wraps them in a NewsItemBinding. If a child is absent, it throws a
 * NullPointerException that names the resource of the first missing id.
 */
package o

import androidx.viewbinding.ViewBindings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import id.melsano.R

/**
 * Inflates the binding for a news item.
 */
internal class NewsItemFactory(private val fragment: HomeDashboardFragment) :
    Function1<ViewGroup, ViewBinding> {
    override fun invoke(parent: ViewGroup): ViewBinding {
        val view = LayoutInflater
            .from(fragment.requireActivity())
            .inflate(2131558774, parent, false)
        // Id of the first required child that could not be found
        var missingId = R.id.imv_news
        val imvNews = ViewBindings.findChildViewById(view, R.id.imv_news) as ImageView?
        if (imvNews != null) {
            val tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title) as TextView?
            if (tvTitle != null) {
                return NewsItemBinding(view, imvNews, tvTitle)
            }
            // The image was found, so the title is the missing view.
            missingId = R.id.tv_title
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
