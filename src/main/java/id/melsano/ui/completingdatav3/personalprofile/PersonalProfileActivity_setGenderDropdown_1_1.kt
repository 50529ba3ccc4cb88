package id.melsano.ui.completingdatav3.personalprofile

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import app.CollectionUtils
import app.ListDataActivityAlt
import app.NoArgLambda
import app.PersonalProfileActivity
import app.UnitValue
import kotlin.jvm.internal.Lambda

class `PersonalProfileActivity$setGenderDropdown$1$1`(
    @JvmField val activity: PersonalProfileActivity
) : Lambda<Any?>(0), NoArgLambda {

    override fun invoke(): Any? {
        openGenderList()
        return UnitValue.INSTANCE
    }

    /**
     * Only the labels are sent under "list_data", in genderOptions order. No ids or GenderOption
     * objects go to the list screen, and the list is presized to the number of options.
     */
    fun openGenderList() {
        val launcher = activity.genderLauncher
        val title = activity.getString(2132017642)
        val options = activity.genderOptions
        val labels = ArrayList<String>(CollectionUtils.sizeOrDefault(options))
        for (option in options) {
            labels.add(option.label)
        }
        // The title travels under "page_title" alongside the labels in the same bundle.
        val bundle: Bundle? = bundleOf(Pair("page_title", title), Pair("list_data", labels))
        val intent = Intent(activity, ListDataActivityAlt::class.java)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        launcher.launch(intent)
    }
}
