package id.melsano.listener

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import common.GeneralRegion
import id.melsano.ui.common.GeneralDropDownActivity

/**
 * A drop-down field's tap (written from the job-data form): the picker with the names of options,
 * once they have loaded; the chosen name comes back under requestCode.
 */
class DropDownClickListener(
    private val options: List<GeneralRegion>,
    private val activity: Activity,
    private val pageTitle: String,
    private val requestCode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (options.isEmpty()) return
        activity.startActivityForResult(
            Intent(activity, GeneralDropDownActivity::class.java).putExtras(
                bundleOf("page_title" to pageTitle, "list_data" to ArrayList(options.map { it.name.orEmpty() }))
            ),
            requestCode
        )
    }
}
