/*
 * Passes each PagedList of PortofolioSbn items it receives to the fragment's adapter through
 * submitList.
 */
package id.melsano.ui.portofolio.sbn

import androidx.paging.PagedList
import app.SbnFragment
import id.melsano.model.response.PortofolioSbn

class SbnFragmentObserveData11(private val fragment: SbnFragment) : Function1<PagedList<PortofolioSbn>, Unit> {
  override fun invoke(it: PagedList<PortofolioSbn>) {
    fragment.adapter.value.submitList(it)
  }

}
