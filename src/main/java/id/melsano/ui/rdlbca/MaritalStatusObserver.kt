/*
 * Loads marital status options into the activity's adapter, then, if personal information exists,
 * shows the label of the option whose value matches its marital status id.
 */
package id.melsano.ui.rdlbca

import id.melsano.core.utils.setData
import common.MasterOption
import o.PersonalInformationActivity

internal class MaritalStatusObserver(
  private val activity: PersonalInformationActivity,
) : (List<MasterOption>) -> Unit {

  override fun invoke(items: List<MasterOption>) {
    activity.maritalStatusAdapter.setData(items)
    activity.personalInformation?.apply {
      activity.binding.maritalStatus.text = items.find { it.value == maritalStatusId }?.label
    }
  }
}
