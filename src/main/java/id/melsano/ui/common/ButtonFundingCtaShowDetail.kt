/*
 * Opens a BottomSheetFundingCtaDetail built from the funding info and this button's callbacks, so
 * the enabled and step decision is made later from inside the sheet.
 */
package id.melsano.ui.common

import android.view.View
import androidx.fragment.app.FragmentManager
import o.BottomSheetFundingCtaDetail
import o.FundingInfo
import o.MessageDialog

class ButtonFundingCtaShowDetail(
    private val fundingInfo: FundingInfo,
    private val dialog: MessageDialog,
    private val actionNextPmp: () -> Unit,
    private val nextToFundingDetail: ((Int) -> Unit)?,
    private val fragmentManager: FragmentManager
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(fundingInfo) {
            val bottomSheet = BottomSheetFundingCtaDetail(
                loanDetail, enabled, dialog, step, actionNextPmp, nextToFundingDetail
            )
            // The tag lets the FragmentManager find this sheet again by name.
            bottomSheet.show(fragmentManager, "ButtonFundingCta")
        }
    }
}
