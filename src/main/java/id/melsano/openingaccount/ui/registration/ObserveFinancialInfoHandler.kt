/*
 * Copies each emitted financial information value onto the activity, overwriting the last one, so
 * the financial menu action sends the latest.
 */
package id.melsano.openingaccount.ui.registration


import finance.FinancialInformationData

class ObserveFinancialInfoHandler(private val activity: RegistrationActivity) : Function1<FinancialInformationData, Unit> {
    override fun invoke(financialInfo: FinancialInformationData) {
        activity.financialInformation = financialInfo
    }
}
