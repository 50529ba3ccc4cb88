/*
 * Shows one info page built from fragment arguments: a title, a description and an image resource.
 * The binding requires the image, description and title views, and each argument is applied on
 * view creation.
 */
package o

import androidx.viewbinding.ViewBindings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import id.melsano.R

class PoaInfoFragment : BaseFragment<PoaInfoBinding>() {
    /**
     * Checks iv_content, tv_desc and tv_title in that order and names the first missing one in the
     * exception.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): PoaInfoBinding {
        val root = inflater.inflate(2131558732, container, false)
        var missingId = R.id.iv_content
        val image = ViewBindings.findChildViewById(root, R.id.iv_content) as ImageView?
        if (image != null) {
            val desc = ViewBindings.findChildViewById(root, R.id.tv_desc) as TextView?
            if (desc != null) {
                val title = ViewBindings.findChildViewById(root, R.id.tv_title) as TextView?
                if (title != null) {
                    return PoaInfoBinding(root as ConstraintLayout, image, desc, title)
                }
                missingId = R.id.tv_title
            } else {
                missingId = R.id.tv_desc
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        // Without arguments the views keep their layout defaults. A missing img_content reads as 0
        // through getInt and is passed to setImageResource as is.
        arguments?.let {
            binding.title.text = it.getString("title_content")
            binding.desc.text = it.getString("content")
            binding.image.setImageResource(it.getInt("img_content"))
        }
    }
}
