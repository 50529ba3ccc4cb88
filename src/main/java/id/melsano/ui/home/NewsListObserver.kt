/*
 * Observer for news lists: each emitted list is handed to the fragment's newsAdapter after that
 * adapter is attached to binding.gridView.
 */
package id.melsano.ui.home

import id.melsano.model.response.NewsResponse
import o.HomeDashboardFragment

class NewsListObserver(private val homeFragment: HomeDashboardFragment) : (List<NewsResponse>) -> Unit {

    override fun invoke(it: List<NewsResponse>) {
        homeFragment.binding.gridView.adapter = homeFragment.newsAdapter
        homeFragment.newsAdapter.setData(it)
    }

}
