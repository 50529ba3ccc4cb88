/*
 * Validates the KTP field on each change: it updates a character counter and reports the field
 * valid whenever any text is present.
 */
package id.melsano.ui.rdlbca

import id.melsano.core.utils.getColorCompat
import common.FieldState
import id.melsano.R
import o.PersonalInformationActivity

internal class KtpFieldValidator(
  private val activity: PersonalInformationActivity,
) : (FieldState) -> Boolean {

  override fun invoke(state: FieldState): Boolean {
    val text = state.text
    val length = text.length
    activity.ktpCounterBinding.value.apply {
      ktpCounter.text = activity.getString(R.string.rdl_bca_form_number_of_input_message, length)
      // The counter turns green only at exactly 20 characters; 19 or 21 show black.
      ktpCounter.setTextColor(activity.getColorCompat(if (length == 20) R.color.green else R.color.black))
    }
    return text.length > 0
  }
}
