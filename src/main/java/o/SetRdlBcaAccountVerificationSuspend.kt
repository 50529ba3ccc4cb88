/*
 * Builds a SetRdlBcaAccountVerificationInvoker and passes its bound invoke to outer.execute,
 * returning the result as Any.
 */
package o

import id.melsano.model.response.BankAccount

class SetRdlBcaAccountVerificationSuspend(private val outer: ApiRequestScope, private val bankAccount: BankAccount) {
    suspend operator fun invoke(): Any
        = outer.execute(SetRdlBcaAccountVerificationInvoker(outer, bankAccount)::invoke)
}
