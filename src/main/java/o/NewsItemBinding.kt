package o

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** Views of a news item (layout item_news) of the home's news grid. */
class NewsItemBinding(
    private val rootView: View,
    val imvNews: ImageView,
    val tvTitle: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
