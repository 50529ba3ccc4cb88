/*
 * Launches DateSelectionCallback with a page title and the gender labels as extras, through the
 * activity's genderPicker launcher.
 */
package id.melsano.ui.apuppt.profile

import android.content.Intent
import androidx.core.os.bundleOf
import o.DateSelectionCallback
import app.PersonalProfileActivity
import id.melsano.R

class GenderDropdownLauncher(private val activity: PersonalProfileActivity) : () -> Unit {
    override fun invoke() {
        val launcher = activity.genderPicker
        val args = bundleOf(
            "page_title" to activity.getString(R.string.title_gender),
            "list_data" to activity.genderList.map { it.label } as ArrayList<String>
        )
        val intent = Intent(activity, DateSelectionCallback::class.java)
        intent.putExtras(args)
        launcher.launch(intent)
    }
}
