/*
 * Turns a marketplace detail response into screen state. It stores the response, flags whether the
 * loan has a partner, and picks one LoanDetailState from the user's status and the loan's funding
 * fields. Guest and unverified users get their state before any funding field is looked at.
 */
package id.melsano.ui.marketplace.loan.loaninformation

import common.LoanDetailState
import id.melsano.core.utils.preference.UserStatusState
import id.melsano.model.response.MarketplaceDetailResponse

class MarketplaceDetailSuccessHandler(
    private val viewModel: LoanInformationViewModel,
    private val detailId: String,
    private val totalInvestAmount: Long
) : (MarketplaceDetailResponse) -> Unit {

    override fun invoke(it: MarketplaceDetailResponse) {
        viewModel.marketplaceDetailLiveData.value = it
        // True only when both loanInfo and its partner are non-null.
        viewModel.hasPartnerLiveData.value = it.loanInfo?.partner != null
        // The user status is read once and decides, together with the loan's funding, which state is shown
        val userStatusState = viewModel.userPreference.userStatusState
        when (userStatusState) {
            UserStatusState.GUEST -> {
                viewModel.detailStateLiveData.value = LoanDetailState.Guest
            }

            UserStatusState.UNVERIFIED -> {
                viewModel.detailStateLiveData.value = LoanDetailState.Unverified
            }

            else -> {
                // This is checked first, so a sold-out loan shows FundingState(false) even if
                // blockFunding is true. A null availableAmount yields null, not 0L, and falls
                // through to the later checks.
                if (it.loanInfo?.basic?.availableAmount?.toLong() == 0L) {
                    viewModel.detailStateLiveData.value = LoanDetailState.FundingState(false)
                } else {
                    // The order decides precedence: maxFundReached beats blockFunding, and both
                    // beat the renewal and verified cases. Only those last two cases build the
                    // loan info detail.
                    if (it.maxFundReached == true) {
                        viewModel.detailStateLiveData.value = LoanDetailState.FundingState(true)
                    } else if (it.blockFunding == true) {
                        viewModel.detailStateLiveData.value = LoanDetailState.Blocked
                    } else if (userStatusState == UserStatusState.INCOMPLETE_DATA_RENEWAL) {
                        val loanInfoDetail = it.getLoanInfoDetail(detailId, totalInvestAmount)
                        viewModel.detailStateLiveData.value =
                            LoanDetailState.RenewalRequired(loanInfoDetail)
                    } else if (userStatusState == UserStatusState.VERIFIED) {
                        viewModel.detailStateLiveData.value =
                            LoanDetailState.Detail(it.getLoanInfoDetail(detailId, totalInvestAmount))
                    }
                }
            }
        }
    }

}
