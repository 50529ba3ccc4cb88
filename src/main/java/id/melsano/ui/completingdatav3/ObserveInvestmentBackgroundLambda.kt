/*
 * Observer that copies each emitted investment background onto the activity so the financial data
 * launch can pass it as an extra.
 */
package id.melsano.ui.completingdatav3

import app.payment.InvestmentBackgroundModel
import kotlin.jvm.internal.Lambda
import shared.SectionMenuActivity

internal class ObserveInvestmentBackgroundLambda(
    private val activity: SectionMenuActivity
) : Lambda<Unit>(1), (InvestmentBackgroundModel) -> Unit {
    override fun invoke(value: InvestmentBackgroundModel) {
        activity.investmentBackground = value
    }
}
