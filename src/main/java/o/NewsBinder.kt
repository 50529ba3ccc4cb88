package o

import id.melsano.core.utils.onLoad
import id.melsano.model.response.NewsResponse

/**
 * Binds the image and title of a news item.
 */
internal class NewsBinder(private val fragment: HomeDashboardFragment) :
    Function3<NewsResponse, NewsItemBinding, Int, Unit> {
    override fun invoke(item: NewsResponse, binding: NewsItemBinding, position: Int) {
        // A null image URL skips loading, so the view keeps any image it already shows.
        item.img?.let { binding.imvNews.onLoad(fragment.requireActivity(), it) }
        binding.tvTitle.text = item.title
    }
}
