package id.melsano.ui.rdlbca.accountinfo

import o.ErrorResponse2
import common.RdlBcaAccountViewModel

class GetWithdrawRdlBcaErrorLambda(private val owner: RdlBcaAccountViewModel) :
    Function1<ErrorResponse2, Unit> {
    override fun invoke(it: ErrorResponse2) {
        owner.errorSubject.setValue(it)
    }
}
