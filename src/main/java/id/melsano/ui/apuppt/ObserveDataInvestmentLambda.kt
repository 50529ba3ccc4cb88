package id.melsano.ui.apuppt

import app.payment.InvestmentBackgroundModel
import common.MenuApuPptActivity
import common.MenuApuPptViewModel
import kotlin.jvm.internal.Lambda

class ObserveDataInvestmentLambda(
    private val activity: MenuApuPptActivity,
    private val host: MenuApuPptViewModel
) : Lambda<Unit>(1), (InvestmentBackgroundModel) -> Unit {

    override fun invoke(investmentBackgroundModel: InvestmentBackgroundModel) {
        activity.investmentBackground = investmentBackgroundModel
        // Submit is enabled only while income source, annual income and investment goal are all
        // non-null.
        host.submitEnabled.update(investmentBackgroundModel.incomeSource != null && investmentBackgroundModel.annualIncome != null && investmentBackgroundModel.investmentGoal != null)
    }
}
