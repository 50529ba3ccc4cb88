/*
 * Forwards each PagedList of PortofolioReksadana items it receives to the fragment's adapter
 * through submitList.
 */
package id.melsano.ui.portofolio.reksadana

import androidx.paging.PagedList
import app.ReksaDanaFragment
import id.melsano.model.response.PortofolioReksadana

class ReksaDanaFragmentObserveData11(private val fragment: ReksaDanaFragment) : Function1<PagedList<PortofolioReksadana>, Unit> {
  override fun invoke(it: PagedList<PortofolioReksadana>) {
    fragment.adapter.value.submitList(it)
  }

}
