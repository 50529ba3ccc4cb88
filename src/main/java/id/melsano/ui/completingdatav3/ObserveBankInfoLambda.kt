/*
 * Observer that stores each emitted bank info model on the activity, where the launch actions read
 * it.
 */
package id.melsano.ui.completingdatav3

import app.payment.BankInfoModel
import kotlin.jvm.internal.Lambda
import shared.SectionMenuActivity

internal class ObserveBankInfoLambda(
    private val activity: SectionMenuActivity
) : Lambda<Unit>(1), (BankInfoModel) -> Unit {
    override fun invoke(value: BankInfoModel) {
        activity.bankInfo = value
    }
}
