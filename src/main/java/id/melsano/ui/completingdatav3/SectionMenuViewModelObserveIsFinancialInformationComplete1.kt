package id.melsano.ui.completingdatav3

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.SectionMenuViewModel
import app.payment.BankInfoModel
import app.payment.InvestmentBackgroundModel

/**
 * Turns given bank info into a LiveData<Boolean> built from vm.investmentData.
 */
final class SectionMenuViewModelObserveIsFinancialInformationComplete1(
  private val vm: SectionMenuViewModel,
) : (BankInfoModel) -> LiveData<Boolean> {
    public override fun invoke(bankInfo: BankInfoModel): LiveData<Boolean> =
            Transformations.map(this@SectionMenuViewModelObserveIsFinancialInformationComplete1.vm.investmentData) {
        investmentBackground: InvestmentBackgroundModel ->
        run {
            // True only when the bank info is complete and income source, income level and
            // objective are all non-null. Any null field gives false.
            bankInfo.isComplete() && investmentBackground.incomeSource != null &&
                        investmentBackground.incomeLevel != null &&
                        investmentBackground.investmentBackground != null
        }
    }
}
