package o

import android.content.Intent
import id.melsano.model.response.NewsResponse
import id.melsano.ui.info.InfoViewActivity

/**
 * Opens the link of the selected news item in the web page screen.
 */
internal class NewsClickHandler(private val fragment: HomeDashboardFragment) :
    Function3<NewsResponse, Int, NewsItemBinding, Unit> {
    override fun invoke(item: NewsResponse, position: Int, binding: NewsItemBinding) {
        Intent(fragment.context, InfoViewActivity::class.java).apply {
            // item.link is passed as is, so a null link reaches the web page screen as a null
            // extra.
            putExtra("web_url", item.link)
            putExtra("web_page", fragment.getString(2132017229))
            putExtra("zoom_level", 95)
        }.run(fragment::startActivity)
    }
}
