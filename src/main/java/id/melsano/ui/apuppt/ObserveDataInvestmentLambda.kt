/*
 * Stores each investment background model on the activity and tells the view model whether all
 * three of the model's required fields are set.
 */
package id.melsano.ui.apuppt

import app.payment.InvestmentBackgroundModel
import common.MenuApuPptActivity
import core.MenuApuPptViewModel
import kotlin.jvm.internal.Lambda

class ObserveDataInvestmentLambda(
    private val activity: MenuApuPptActivity,
    private val host: MenuApuPptViewModel
) : Lambda<Unit>(1), (InvestmentBackgroundModel) -> Unit {

    /**
     * Example: a model with income source and income level set but investmentBackground null
     * stores the model and reports false.
     */
    override fun invoke(investmentBackgroundModel: InvestmentBackgroundModel) {
        // The model is stored whether or not it is complete.
        activity.investmentBackground = investmentBackgroundModel
        // Submit is enabled only while income source, income level and investment objective are all
        // non-null.
        host.investmentBackgroundComplete.update(investmentBackgroundModel.incomeSource != null && investmentBackgroundModel.incomeLevel != null && investmentBackgroundModel.investmentBackground != null)
    }
}
