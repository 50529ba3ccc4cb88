/*
 * Decides whether the personal document form can be submitted and sets or clears the KTP and NPWP
 * field errors along the way. p1 serves as the KTP check and p3 as the NPWP check.
 */
package id.melsano.ui.completingdatav3.personaldocument

import app.PersonalDocumentActivity
import app.PersonalDocumentBinding
import id.melsano.core.utils.isNumberOnly
import id.melsano.core.utils.setErrorText
import id.melsano.core.utils.textToString
import kotlin.jvm.internal.Lambda

class PersonalDocumentFormValidator(private val binding: PersonalDocumentBinding, private val activity: PersonalDocumentActivity) : Lambda<Boolean>(3),
  (Boolean, Boolean, Boolean) -> Boolean {
  override fun invoke(p1: Boolean, p2: Boolean, p3: Boolean): Boolean {
    val npwp = binding.etNpwp.textToString()
    val ktp = binding.etKtp.textToString()
    // An empty field shows no error, even though the form still fails when p1 is false.
    val isKtpError = (ktp.length > 0 && !p1)
    activity.viewBinding.fieldKtpId.setErrorText(activity.getString(2132018126), isKtpError)
    activity.viewBinding.etKtp.setBackgroundError(isKtpError)

    // A typed NPWP with any non-digit character also shows the error.
    val isNpwpError = npwp.length > 0 && (!p3 || !npwp.isNumberOnly())
    activity.viewBinding.fieldNpwpId.setErrorText(activity.getString(2132018123), isNpwpError)
    activity.viewBinding.etNpwp.setBackgroundError(isNpwpError)

    // Needs p1, p2 and a KTP image url. A checked cbNoNpwp skips the NPWP conditions; otherwise
    // npwpNumber, p3 and an NPWP image url are all required.
    return (p1 && p2 && activity.ktpUrl.isNotEmpty() && (binding.cbNoNpwp.isChecked || (activity.npwpNumber.isNotEmpty() && p3 && activity.npwpUrl.isNotEmpty())))
  }
}
