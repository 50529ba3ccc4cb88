package id.melsano.ui.rdlbca

import id.melsano.core.utils.setData
import o.MaritalStatusItem
import o.PersonalInformationActivity

internal class MaritalStatusObserver(
  private val activity: PersonalInformationActivity,
) : (List<MaritalStatusItem>) -> Unit {

  override fun invoke(items: List<MaritalStatusItem>) {
    // The adapter is filled even when no personal information is loaded yet.
    setData(activity.maritalStatusAdapter, items)
    activity.personalInformation?.apply {
      // An unmatched ID sets the text to null, clearing the field.
      activity.binding.maritalStatus.text = items.find { it.id == maritalStatusId }?.name
    }
  }
}
