package o

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import id.melsano.model.response.VaModel
import id.melsano.ui.common.GeneralDropDownActivity

/**
 * Opens the drop-down list of the virtual accounts' names under [title] through [launcher], which
 * hands the pick back as "activity_result"; [requestCode] names the pick among the screen's lists.
 * An empty list (not loaded yet) opens nothing.
 */
class VaDropdownClickListener(
    private val vaList: List<VaModel>,
    private val launcher: ActivityResultLauncher<Intent>,
    private val activity: Activity,
    private val title: String,
    private val requestCode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (vaList.isEmpty()) return
        launcher.launch(dropDownIntent(activity, title, vaList.map { it.name.orEmpty() }, requestCode))
    }
}

/** The drop-down list screen for [names] under [title]. */
private fun dropDownIntent(activity: Activity, title: String, names: List<String>, requestCode: Int): Intent =
    Intent(activity, GeneralDropDownActivity::class.java)
        .putExtras(bundleOf("page_title" to title, "list_data" to ArrayList(names), "request_code" to requestCode))

/** A tap on this field opens the drop-down list of the banks' names under [title]; the pick comes back through [bankPickerLauncher]. */
fun android.widget.EditText.showBankDropdown(
    activity: Activity,
    data: List<common.DropdownItem>,
    title: String,
    bankPickerLauncher: ActivityResultLauncher<Intent>
) {
    setOnClickListener {
        if (data.isNotEmpty()) bankPickerLauncher.launch(dropDownIntent(activity, title, data.map { it.name.orEmpty() }, 0))
    }
}
