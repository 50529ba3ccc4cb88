package o

import id.melsano.api.ApiService

/** The lender server's data: its API, which the view models also read as [dataSource]. */
class LenderRepository(val api: ApiService) {
    val dataSource: ApiService
        get() = api
}
