/*
 * Swaps the tax-card area between loading and normal. True hides the take and show layouts and
 * shows the loading one; false reverses all three, leaving take and show both visible.
 */
package id.melsano.ui.completingdatav3.personaldocument

import android.view.View
import app.PersonalDocumentActivity
import kotlin.jvm.internal.Lambda

class ToggleNpwpLoading(private val activity: PersonalDocumentActivity) : Lambda<Unit>(1), (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    activity.viewBinding.layoutTakeNpwp.visibility = if (p1) View.GONE else View.VISIBLE
    activity.viewBinding.layoutShowNpwp.visibility = if (p1) View.GONE else View.VISIBLE
    activity.viewBinding.layoutLoadingNpwp.visibility = if (p1) View.VISIBLE else View.GONE
  }
}
