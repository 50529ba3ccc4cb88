package id.melsano.ui.rdlbca.accountinfo

import common.RdlBcaAccountViewModel
import id.melsano.ui.apuppt.i

class WithdrawRdlBcaSuccessLambda(private val owner: RdlBcaAccountViewModel) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        owner.successSubject.i(true)
    }
}
