package common

import id.melsano.model.response.VaModel

/** The load of the lender's virtual accounts: loaded (the accounts) or empty. */
sealed class VaListState {
    class Success(val vaList: List<VaModel>) : VaListState()
    class Empty : VaListState()
}
