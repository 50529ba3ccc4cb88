/*
 * Shows or hides the financial information section on each call, using an expanded flag stored on
 * the activity and swapping the arrow image to match the new state.
 */
package id.melsano.openingaccount.ui.registration.confirmationdata

import android.view.View
import id.melsano.core.utils.getDrawableCompat
import o.ConfirmationDataActivity
import o.ConfirmationDataBinding

class ToggleSectionFinancial(
    private val activity: ConfirmationDataActivity,
    private val param: ConfirmationDataBinding
) : () -> Unit {
  override fun invoke() {
      // The flag lives on the activity, so it persists between clicks; for example, starting from
      // false, the first call sets it to true and shows the section.
      activity.financialExpanded = !activity.financialExpanded
      // drawable resource ids of the arrow for the expanded and collapsed state
      param.financialArrow.setImageDrawable(
          activity.getDrawableCompat(
              if (activity.financialExpanded) 2131234847 else 2131234832
          )
      )
      // GONE is used instead of INVISIBLE, so a collapsed section takes no layout space.
      param.financialInformationData.visibility =
          if (activity.financialExpanded) View.VISIBLE else View.GONE
  }
}
