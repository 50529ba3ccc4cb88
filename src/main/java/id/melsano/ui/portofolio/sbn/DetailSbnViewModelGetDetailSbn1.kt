package id.melsano.ui.portofolio.sbn

import app.DetailSbnViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import id.melsano.data.remote.RemoteDataSource
import o.DetailPortfolioSbnFetcher

// Fetches the SBN detail and passes the result to the success or error handler
internal suspend fun DetailSbnViewModel.getDetailSbnBody(id: Int) {
    val api = repository.api
    // Only the request runs inside withContext; handleResponse runs after it returns, back on
    // the caller's context.
    val result = withContext(Dispatchers.IO) {
        DetailPortfolioSbnFetcher(RemoteDataSource(api), id).fetch()
    }
    handleResponse(
            result,
            DetailSbnViewModelGetDetailSbn11(this),
            DetailSbnViewModelGetDetailSbn12(this)
    )
}
