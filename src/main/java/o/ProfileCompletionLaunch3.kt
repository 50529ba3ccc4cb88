/*
 * Row click handler that starts LenderVerifiedActivity through the activity's result launcher, so
 * its result reaches that launcher's registered callback. The extras carry updateProfileRequest
 * under the key "profile", and the holder, index and binding arguments are ignored.
 */
package o

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import kotlin.jvm.internal.Lambda

internal class ProfileCompletionLaunch3(internal val activity: ProfileCompletionActivity) :
    Lambda<Unit>(3), (RowHolder, Int, ProfileCompletionItemBinding) -> Unit {

    override fun invoke(completingData: RowHolder, index: Int, binding: ProfileCompletionItemBinding) {
        val launcher: ActivityResultLauncher<Intent> = activity.launcher
        val bundle = bundleOf(Pair("profile", activity.updateProfileRequest))
        val intent = Intent(activity, LenderVerifiedActivity::class.java)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        launcher.launch(intent)
    }
}
