package app

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import common.DropdownItem
import id.melsano.ui.common.GeneralDropDownActivity

/** The personal profile's drop-down fields: a tap opens the list of the options' names, whose pick comes back to launcher. */
object DropdownHelper {
    fun setup(view: EditText, activity: Activity, options: List<DropdownItem>, title: String, launcher: ActivityResultLauncher<Intent>) {
        view.setOnClickListener {
            launcher.launch(Intent(activity, GeneralDropDownActivity::class.java)
                .putExtras(bundleOf("page_title" to title, "list_data" to ArrayList(options.map { it.name }))))
        }
    }

    fun setEnabled(view: EditText, enabled: Boolean, activity: Activity) {
        view.isEnabled = enabled
        view.setTextColor(ContextCompat.getColor(activity, if (enabled) android.R.color.black else android.R.color.darker_gray))
    }
}
