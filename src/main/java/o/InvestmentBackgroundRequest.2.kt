package o

import app.payment.InvestmentBackgroundModel

/**
 * The model is bound at construction, so every invoke resubmits that same model.
 */
class InvestmentBackgroundRequest(private val apiRequestScope: ApiRequestScope, private val investmentBackgroundModel: InvestmentBackgroundModel) {
    suspend operator fun invoke() = apiRequestScope.apiCall { apiRequestScope.service.submitInvestmentBackground(investmentBackgroundModel) }
}
