/*
 * Sends the bank account to setRdlBcaAccountVerification; a null outer.api throws
 * NullPointerException before any request.
 */
package o

import id.melsano.model.response.BankAccount
import retrofit2.Response

class SetRdlBcaAccountVerificationInvoker(private val outer: ApiRequestScope, private val bankAccount: BankAccount) {
    suspend operator fun invoke()
        = outer.api!!.setRdlBcaAccountVerification(bankAccount)
}
