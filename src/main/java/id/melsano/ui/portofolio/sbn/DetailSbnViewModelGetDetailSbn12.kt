package id.melsano.ui.portofolio.sbn

import app.DetailSbnViewModel
import o.ErrorResponse

internal class DetailSbnViewModelGetDetailSbn12(private val viewModel: DetailSbnViewModel) : Function1<ErrorResponse, Unit> {
  override fun invoke(err: ErrorResponse) {
        // Errors from the detail request are passed to detailError.
        viewModel.detailError.value = err
  }

}
