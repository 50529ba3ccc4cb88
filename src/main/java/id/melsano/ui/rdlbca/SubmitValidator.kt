package id.melsano.ui.rdlbca

import o.PersonalInformationActivity

/**
 * Image paths are read when called, so re-run after either path changes.
 */
internal class SubmitValidator(
  private val activity: PersonalInformationActivity,
) : (Boolean, Boolean, Boolean, Boolean, Boolean) -> Boolean {

  // Valid only when every field is valid and both images are present
  override fun invoke(
    nameLoan: Boolean,
    idTypeState: Boolean,
    accountNumberState: Boolean,
    accountNameState: Boolean,
    ktpState: Boolean,
  ): Boolean = nameLoan &&
    idTypeState &&
    accountNumberState &&
    accountNameState &&
    ktpState &&
    activity.ktpImagePath.isNotEmpty() &&
    activity.signaturePath.isNotEmpty()
}
