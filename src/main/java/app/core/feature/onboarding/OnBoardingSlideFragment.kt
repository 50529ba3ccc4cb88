package app.core.feature.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import id.melsano.R

/** One onboarding slide: image, title and description from the "img_content", "title_content" and "content" arguments. */
class OnBoardingSlideFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_on_boarding_slide, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            view.findViewById<ImageView>(R.id.iv_content)!!.setImageResource(it.getInt("img_content"))
            view.findViewById<TextView>(R.id.tv_title)!!.text = it.getString("title_content")
            view.findViewById<TextView>(R.id.tv_desc)!!.text = it.getString("content")
        }
    }
}
