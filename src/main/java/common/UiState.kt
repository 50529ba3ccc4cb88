package common

/** What the late-repayment detail shows for the lender and the loan: a banner state or the filter's visibility. */
sealed class UiState {
    object Guest : UiState()
    object Unverified : UiState()
    object Hidden : UiState()
    data class Funded(val isFunded: Boolean) : UiState()
    data class ShowFilter(val visible: Boolean) : UiState()
    data class Detail(val visible: Boolean) : UiState()
}
