/*
 * Publishes the WithdrawRdlBcaResponse from a successful withdrawal lookup to the owner's
 * withdrawRdlBcaSuccessEvent.
 */
package id.melsano.ui.rdlbca.accountinfo

import id.melsano.model.response.WithdrawRdlBcaResponse

import common.RdlBcaAccountViewModel

class GetWithdrawRdlBcaSuccessLambda(private val owner: RdlBcaAccountViewModel) :
    Function1<WithdrawRdlBcaResponse, Unit> {
    override fun invoke(it: WithdrawRdlBcaResponse) {
        owner.withdrawRdlBcaSuccessEvent.setValue(it)
    }
}
