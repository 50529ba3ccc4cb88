/*
 * Opens the gender list. It collects each gender option's label in order, bundles the labels with
 * a resource title under page_title and list_data, and starts GeneralDropDownActivity through the
 * activity's gender launcher.
 */
package id.melsano.ui.completingdatav3.personalprofile

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import app.PersonalProfileActivity
import id.melsano.R
import id.melsano.ui.common.GeneralDropDownActivity
import kotlin.jvm.internal.Lambda

class `PersonalProfileActivity$setGenderDropdown$1$1`(
    @JvmField val activity: PersonalProfileActivity
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        openGenderList()
        return Unit
    }

    fun openGenderList() {
        val launcher = activity.genderLauncher
        val title = activity.getString(2132017642)
        val options = activity.genderOptions
        val labels = ArrayList<String>(options.size)
        for (option in options) {
            labels.add(option.label)
        }
        val bundle: Bundle? = bundleOf(Pair("page_title", title), Pair("list_data", labels))
        val intent = Intent(activity, GeneralDropDownActivity::class.java)
        // bundleOf returns a non-null Bundle, so the extras are always attached.
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        launcher.launch(intent)
    }
}
