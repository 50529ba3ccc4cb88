/*
 * Marks a withdrawal as done by setting successSubject to true; the server's String is ignored.
 */
package id.melsano.ui.rdlbca.accountinfo

import common.RdlBcaAccountViewModel

class WithdrawRdlBcaSuccessLambda(private val owner: RdlBcaAccountViewModel) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        owner.successSubject.setValue(true)
    }
}
