package id.melsano.ui.portofolio.sbn

import app.DetailSbnViewModel
import o.ErrorResponse2

internal class DetailSbnViewModelGetDetailSbn12(private val viewModel: DetailSbnViewModel) : Function1<ErrorResponse2, Unit> {
  override fun invoke(err: ErrorResponse2) {
        // Errors from the detail request are passed to detailError.
        viewModel.detailError.value = err
  }

}
