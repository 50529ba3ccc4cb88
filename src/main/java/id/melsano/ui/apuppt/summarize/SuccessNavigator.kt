/*
 * Takes a success flag and, only when it is true, opens the general success screen with title,
 * description and image extras. A false flag does nothing and leaves the current screen as it is.
 */
package id.melsano.ui.apuppt.summarize

import android.content.Intent
import androidx.core.os.bundleOf
import id.melsano.ui.common.GeneralSuccessActivity as SuccessActivity
import o.PersonalInfoActivity as SummarizeApuPptActivity

class SuccessNavigator(private val activity: SummarizeApuPptActivity) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            this@SuccessNavigator.activity.startActivity(
                Intent(this@SuccessNavigator.activity, SuccessActivity::class.java)
                    .putExtras(
                        bundleOf(
                            "title_blue" to this@SuccessNavigator.activity.getString(2132017564),
                            "title" to this@SuccessNavigator.activity.getString(2132017564),
                            "desc" to this@SuccessNavigator.activity.getString(2132017563),
                            "image_content" to 2131235202
                        )
                    )
            )
        }
    }
}
