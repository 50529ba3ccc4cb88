package app.core.listener

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import id.melsano.model.common.GeneralModel
import id.melsano.ui.common.GeneralDropDownActivity

/**
 * Opens the drop-down list of the options' names under [title]; the pick comes back to [activity]'s
 * onActivityResult under [requestCode] as "activity_result". An empty list (not loaded yet) opens nothing.
 */
class PickerClickListener(
    private val options: List<GeneralModel>,
    private val activity: Activity,
    private val title: String,
    private val requestCode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (options.isEmpty()) return
        val intent = Intent(activity, GeneralDropDownActivity::class.java)
            .putExtras(bundleOf("page_title" to title, "list_data" to ArrayList(options.map { it.name })))
        activity.startActivityForResult(intent, requestCode)
    }
}
