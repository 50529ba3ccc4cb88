/*
 * Stores a successful detail response in detailSbn and records in isRedemptionEmpty whether its
 * redemptionHistory is empty.
 */
package id.melsano.ui.portofolio.sbn

import app.DetailSbnViewModel
import id.melsano.model.response.DetailPortofolioSbnResponse

internal class DetailSbnViewModelGetDetailSbn11(private val viewModel: DetailSbnViewModel) : Function1<DetailPortofolioSbnResponse, Unit> {
  override fun invoke(data: DetailPortofolioSbnResponse) {
        viewModel.detailSbn.value = data
        // Becomes null, not false, when redemptionHistory is null.
        viewModel.isRedemptionEmpty.value = data.redemptionHistory?.isEmpty()
  }

}
