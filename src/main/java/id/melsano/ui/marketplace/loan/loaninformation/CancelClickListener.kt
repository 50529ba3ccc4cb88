/*
 * Click handler that does nothing but dismiss the given loan info bottom sheet when its view is
 * tapped.
 */
package id.melsano.ui.marketplace.loan.loaninformation

import android.view.View
import o.LoanInfoBottomSheet
import kotlin.jvm.internal.Lambda

class `BottomSheetBlockingFunding$initView$1$2`(
    private val bottomSheet: LoanInfoBottomSheet
) : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(it: View) {
        bottomSheet.dismiss()
    }
}
