/*
 * Shows whether the top-up amount is valid. True gives the valid background and the box-colour
 * underline and hides the error text. False gives the invalid background and the red underline and
 * shows the error text.
 */
package id.melsano.ui.topup

import android.view.View
import id.melsano.R
import id.melsano.core.utils.getDrawableCompat
import app.ConfirmTopUpActivity

class ConfirmTopUpActivityObserveData1_5(private val activity: ConfirmTopUpActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        with(activity) {
            viewBinding.edtTopupAmount.apply {
                root.background = getDrawableCompat(
                    when (p1) {
                        true -> R.drawable.bg_group_form_valid
                        else -> R.drawable.bg_group_form_invalid
                    }
                )
                underline.setBackgroundResource(
                    when (p1) {
                        true -> R.color.boxColor
                        else -> R.color.redAccent
                    }
                )
            }

            // The error text is visible only while the flag is false, so it hides again as soon as
            // the amount becomes valid.
            viewBinding.tvError.visibility = when (p1) {
                true -> View.GONE
                else -> View.VISIBLE
            }
        }
    }
}
