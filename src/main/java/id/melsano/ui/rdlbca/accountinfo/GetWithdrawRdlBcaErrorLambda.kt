/*
 * Forwards an ErrorResponse from the withdrawal lookup to the owner view model's errorSubject.
 */
package id.melsano.ui.rdlbca.accountinfo

import o.ErrorResponse
import common.RdlBcaAccountViewModel

class GetWithdrawRdlBcaErrorLambda(private val owner: RdlBcaAccountViewModel) :
    Function1<ErrorResponse, Unit> {
    override fun invoke(it: ErrorResponse) {
        owner.errorSubject.setValue(it)
    }
}
