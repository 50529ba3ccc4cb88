/*
 * Sends the bank info given at construction through the scope's execute; the !! throws if the
 * scope's api is null.
 */
package o

import app.payment.BankInfoModel

internal class SubmitBankInfoAction(
    private val scope: ApiRequestScope,
    private val bankInfoModel: BankInfoModel
) {
    suspend operator fun invoke() = scope.execute { scope.api!!.submitBankInfo(bankInfoModel) }
}
