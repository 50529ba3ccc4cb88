/*
 * Stores the profile tab's views exactly as passed in, since no lookup happens here. The fourteen
 * menu entries are all ContainerLayout and the five texts are all TextView, so only the caller's
 * argument order decides which view lands in which field.
 */
package o

import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.ContainerLayout

/** Views of the profile tab (layout fragment_profile) that ProfileFragment binds. */
class FragmentProfileBinding(
    private val rootView: ContainerLayout,
    val ivAvatar: LinearLayout,
    val menuAccountActivity: ContainerLayout,
    val menuDocument: ContainerLayout,
    val menuEditProfile: ContainerLayout,
    val menuGeneralDisclaimer: ContainerLayout,
    val menuInviteFriends: ContainerLayout,
    val menuLogout: ContainerLayout,
    val menuPrivacyPolicy: ContainerLayout,
    val menuProcedureFillSpt: ContainerLayout,
    val menuRate: ContainerLayout,
    val menuRiskDisclaimer: ContainerLayout,
    val menuSettingAccount: ContainerLayout,
    val menuSettingLanguage: ContainerLayout,
    val menuSettingNotification: ContainerLayout,
    val menuTermAndCondition: ContainerLayout,
    val tvEditProfile: TextView,
    val tvInitial: TextView,
    val tvName: TextView,
    val tvNewAddendumPmp: TextView,
    val tvStatus: TextView,
    val tvVersion: TextView,
) : ViewBinding {
    /**
     * The root is returned as ContainerLayout rather than View, so callers need no cast.
     */
    override fun getRoot(): ContainerLayout = rootView
}
