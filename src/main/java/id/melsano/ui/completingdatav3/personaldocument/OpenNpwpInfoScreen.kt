/*
 * Opens NpwpInfoActivity from the personal document screen without stacking duplicate copies of
 * it.
 */
package id.melsano.ui.completingdatav3.personaldocument

import android.content.Intent
import app.NpwpInfoActivity
import app.PersonalDocumentActivity
import kotlin.jvm.internal.Lambda

class OpenNpwpInfoScreen(private val activity: PersonalDocumentActivity) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    val intent = Intent(activity, NpwpInfoActivity::class.java)
    // If NpwpInfoActivity is already in the task, the screens above it are cleared and it receives
    // this intent instead of a new instance.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    activity.startActivity(intent)
  }
}
