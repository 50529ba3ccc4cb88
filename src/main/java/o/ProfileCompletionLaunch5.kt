/*
 * Row click handler that picks the next screen from the activity's enabledLazy value and starts it
 * through the activity's result launcher. Both branches build the same bundle holding
 * updateProfileRequest under "profile"; only the target activity class differs.
 */
package o

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import kotlin.jvm.internal.Lambda

internal class ProfileCompletionLaunch5(internal val activity: ProfileCompletionActivity) :
    Lambda<Unit>(3), (RowHolder, Int, ProfileCompletionItemBinding) -> Unit {

    // Opens the identity documents screen when the flag is set, else the profile setup screen.
    override fun invoke(completingData: RowHolder, index: Int, binding: ProfileCompletionItemBinding) {
        // Because the value is compared with true, both a false and a null value fall through to
        // the ProfileSetupActivity branch.
        if (activity.enabledLazy.value == true) {
            val launcher: ActivityResultLauncher<Intent> = activity.launcher
            val bundle = bundleOf(Pair("profile", activity.updateProfileRequest))
            val intent = Intent(activity, IdentityDocumentsActivity::class.java)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            launcher.launch(intent)
            // This early return keeps the ProfileSetupActivity launch below from also running
            // after IdentityDocumentsActivity has been started.
            return
        }
        val launcher: ActivityResultLauncher<Intent> = activity.launcher
        val bundle = bundleOf(Pair("profile", activity.updateProfileRequest))
        val intent = Intent(activity, ProfileSetupActivity::class.java)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        launcher.launch(intent)
    }
}
