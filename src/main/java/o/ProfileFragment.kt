/*
 * Shows the user's profile screen. It builds the view binding by requiring each child view, then
 * fills in the name, initial, version and lender status from stored preferences and gives each
 * menu row a click action. A lender status of "Verified" shows the addendum label and the
 * invite-friends row and picks a different edit-profile text; any other status hides them. Logout
 * runs through a lazily built confirmation dialog, whose two callbacks reach back into this
 * fragment, and the outcome arrives through the view model's logoutResult. A companion helper
 * opens pages in the in-app web view, and an activity-result launcher restarts the main screen
 * after a successful result.
 */
package o

import app.ContainerLayout

import org.koin.androidx.viewmodel.ext.android.viewModel

import androidx.viewbinding.ViewBindings

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import com.google.gson.Gson
import id.melsano.model.response.LoginResponse
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import app.AnalyticsManager
import id.melsano.MainActivity
import id.melsano.ui.common.CustomDialog
import id.melsano.ui.profile.LogoutSuccessAction
import id.melsano.ui.profile.invitefriends.InviteFriendsActivity
import id.melsano.ui.info.InfoViewActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import id.melsano.R
import id.melsano.core.utils.ellipsize
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getInitial
import id.melsano.core.utils.getRandomColor
import id.melsano.ui.profile.BottomMenuGeneralAction
import id.melsano.ui.profile.BottomMenuOpenDialogAction
import id.melsano.ui.profile.BottomMenuPrivacyAction
import id.melsano.ui.profile.BottomMenuRateAction
import id.melsano.ui.profile.BottomMenuRiskAction
import id.melsano.ui.profile.BottomMenuSptAction
import id.melsano.ui.profile.BottomMenuTermsAction
import id.melsano.ui.profile.DocumentMenuClick
import id.melsano.ui.profile.TopMenuAccountAction
import id.melsano.ui.profile.TopMenuLauncherAction
import id.melsano.ui.profile.TopMenuNotificationAction
import id.melsano.ui.profile.TopMenuOpenAccountAction
import id.melsano.ui.profile.TopMenuPageAction

class ProfileFragment : BaseFragment<FragmentProfileBinding>() {
    /**
     * Built lazily on first access, kept in the fragment's ViewModelStore and reused while that
     * store lives. No qualifier or state is passed.
     */
    val profileViewModel: ProfileViewModel by viewModel()

    // Reopens the main screen on the profile tab when the launched screen reports success
    val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code, including a cancel, leaves the current screen as it is.
            if (it.resultCode == Activity.RESULT_OK) {
                // If the fragment is no longer attached, activity is null and the result is
                // ignored.
                activity?.let { act ->
                    val bundle = bundleOf("open_main_tab" to "profile")
                    val intent = Intent(act, MainActivity::class.java).apply {
                        putExtras(bundle)
                    }
                    act.startActivity(intent)
                    // finishAffinity closes this activity and those below it in the task that
                    // share its affinity, so Back from the new main screen does not return to
                    // them.
                    act.finishAffinity()
                }
            }
        }

    /**
     * Built on first access and then reused, so LogoutCancelAction dismisses the same instance
     * that was shown. The first access must happen while the fragment is attached, because
     * requireActivity throws otherwise. The arguments are the title, the description, a resource
     * id, the confirm label with its action, and the cancel label with its action.
     */
    val logoutDialog by lazy {
        CustomDialog(
            requireActivity(),
            getString(R.string.popup_logouttitle),
            getString(R.string.popup_logoutdesc),
            2131235064,
            getString(R.string.button_sure),
            LogoutConfirmAction(this),
            getString(R.string.button_cancel),
            LogoutCancelAction(this)
        )
    }

    // Inflates the profile layout and fails if any required child view is missing
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProfileBinding {
        // attachToRoot is false because the fragment manager attaches the returned view itself,
        // and the container only supplies layout params.
        val view = inflater.inflate(2131558745, container, false)

        // Returning Nothing lets each elvis branch end the lookup, so every found view is typed
        // non-null. The message gives the full resource name of the absent id.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The app bar is checked and bound, but the bound result is not kept.
        val appBar = ViewBindings.findChildViewById<View>(view, R.id.app_bar) ?: missingView(R.id.app_bar)
        AppBarBinding.bind(appBar)
        val ivAvatar = ViewBindings.findChildViewById<LinearLayout>(view, R.id.iv_avatar)
            ?: missingView(R.id.iv_avatar)
        // These three views, and tv_document below, are checked for presence only and are not
        // passed to the binding.
        ViewBindings.findChildViewById<ImageView>(view, R.id.iv_next_1) ?: missingView(R.id.iv_next_1)
        ViewBindings.findChildViewById<ImageView>(view, R.id.iv_next_2) ?: missingView(R.id.iv_next_2)
        val menuAccountActivity = ViewBindings.findChildViewById<ContainerLayout>(view, R.id.menu_account_activity)
            ?: missingView(R.id.menu_account_activity)
        val menuDocument = ViewBindings.findChildViewById<ContainerLayout>(view, R.id.menu_document)
            ?: missingView(R.id.menu_document)
        val menuEditProfile = ViewBindings.findChildViewById<ContainerLayout>(view, R.id.menu_edit_profile)
            ?: missingView(R.id.menu_edit_profile)
        val menuGeneralDisclaimer = ViewBindings.findChildViewById<ContainerLayout>(view, R.id.menu_general_disclaimer)
            ?: missingView(R.id.menu_general_disclaimer)
        val menuInviteFriends = ViewBindings.findChildViewById<ContainerLayout>(view, R.id.menu_invite_friends)
            ?: missingView(R.id.menu_invite_friends)
        val menuLogout = ViewBindings.findChildViewById<ContainerLayout>(view, R.id.menu_logout)
            ?: missingView(R.id.menu_logout)
        val menuPrivacyPolicy = ViewBindings.findChildViewById<ContainerLayout>(view, R.id.menu_privacy_policy)
            ?: missingView(R.id.menu_privacy_policy)
        val menuProcedureFillSpt = ViewBindings.findChildViewById<ContainerLayout>(view, R.id.menu_procedure_fill_spt)
            ?: missingView(R.id.menu_procedure_fill_spt)
        val menuRate = ViewBindings.findChildViewById<ContainerLayout>(view, R.id.menu_rate)
            ?: missingView(R.id.menu_rate)
        val menuRiskDisclaimer = ViewBindings.findChildViewById<ContainerLayout>(view, R.id.menu_risk_disclaimer)
            ?: missingView(R.id.menu_risk_disclaimer)
        val menuSettingAccount = ViewBindings.findChildViewById<ContainerLayout>(view, R.id.menu_setting_account)
            ?: missingView(R.id.menu_setting_account)
        val menuSettingLanguage = ViewBindings.findChildViewById<ContainerLayout>(view, R.id.menu_setting_language)
            ?: missingView(R.id.menu_setting_language)
        val menuSettingNotification = ViewBindings.findChildViewById<ContainerLayout>(view, R.id.menu_setting_notification)
            ?: missingView(R.id.menu_setting_notification)
        val menuTermAndCondition = ViewBindings.findChildViewById<ContainerLayout>(view, R.id.menu_term_and_condition)
            ?: missingView(R.id.menu_term_and_condition)
        ViewBindings.findChildViewById<TextView>(view, R.id.tv_document) ?: missingView(R.id.tv_document)
        val tvEditProfile = ViewBindings.findChildViewById<TextView>(view, R.id.tv_edit_profile)
            ?: missingView(R.id.tv_edit_profile)
        val tvInitial = ViewBindings.findChildViewById<TextView>(view, R.id.tv_initial)
            ?: missingView(R.id.tv_initial)
        val tvName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name)
            ?: missingView(R.id.tv_name)
        val tvNewAddendumPmp = ViewBindings.findChildViewById<TextView>(view, R.id.tv_new_addendum_pmp)
            ?: missingView(R.id.tv_new_addendum_pmp)
        val tvStatus = ViewBindings.findChildViewById<TextView>(view, R.id.tv_status)
            ?: missingView(R.id.tv_status)
        val tvVersion = ViewBindings.findChildViewById<TextView>(view, R.id.tv_version)
            ?: missingView(R.id.tv_version)
        // The root must itself be a ContainerLayout or the cast throws ClassCastException. The
        // argument order must match the binding constructor.
        return FragmentProfileBinding(
            view as ContainerLayout,
            ivAvatar,
            menuAccountActivity,
            menuDocument,
            menuEditProfile,
            menuGeneralDisclaimer,
            menuInviteFriends,
            menuLogout,
            menuPrivacyPolicy,
            menuProcedureFillSpt,
            menuRate,
            menuRiskDisclaimer,
            menuSettingAccount,
            menuSettingLanguage,
            menuSettingNotification,
            menuTermAndCondition,
            tvEditProfile,
            tvInitial,
            tvName,
            tvNewAddendumPmp,
            tvStatus,
            tvVersion
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The tint comes from a fresh getRandomColor call each time the view is created.
            ivAvatar.backgroundTintList = ColorStateList.valueOf(getRandomColor())
            // The name of the user data that home stores from the server's user status.
            val userName = Gson().fromJson(preferenceManager.userData, LoginResponse::class.java)?.fullName.orEmpty()
            // When the stored data is null or empty, Gson returns null, so the name becomes an
            // empty string. That empty string still goes through ellipsize and getInitial.
            tvName.text = userName.ellipsize()
            tvInitial.text = userName.getInitial()
            // The version shown is a fixed literal formatted into the string resource and is not
            // read from the installed package.
            tvVersion.text = getString(2132019007, "2.59.0")
            // Any status where the lender is not exactly verified hides the addendum label.
            tvNewAddendumPmp.visibility =
                if (preferenceManager.lenderStatus == "Verified") View.VISIBLE
                else View.GONE
            // The edit-profile text uses the same "Verified" test and chooses between two string
            // resources.
            tvEditProfile.setText(
                if (preferenceManager.lenderStatus == "Verified") 2132020618
                else 2132018242
            )

            // There is no else branch, so any other status, or null, leaves the status text and
            // colour as the layout defines them. For example, "Rejected" changes nothing here.
            when (preferenceManager.lenderStatus) {
                "Unverified" -> tvStatus.apply {
                    text = getString(2132021509)
                    // The colour resource is resolved through the activity, so this line runs only
                    // while the fragment is attached.
                    setTextColor(requireActivity().getColorCompat(2131100629))
                }

                "Waiting" -> tvStatus.apply {
                    text = getString(2132021513)
                    setTextColor(requireActivity().getColorCompat(2131100582))
                }

                "Verified" -> tvStatus.apply {
                    text = getString(2132021512)
                    setTextColor(requireActivity().getColorCompat(2131099677))
                }
            }
            // Only the exact string "Verified" shows the invite row. "verified" or "Waiting" hide
            // it.
            menuInviteFriends.visibility =
                if (preferenceManager.lenderStatus == "Verified") View.VISIBLE else View.GONE

            // The analytics event is sent before the invite screen starts, so each tap is tracked
            // even if the launch fails.
            menuInviteFriends.setOnClick {
                AnalyticsManager.instance.moEngageTracking.trackEvent(
                    "click invite friend"
                )
                // Inside apply, this is the activity, and it serves as the intent's context.
                requireActivity().apply {
                    startActivity(Intent(this, InviteFriendsActivity::class.java))
                }
            }
            // Inside binding.apply, plain this is the binding, so each action is given
            // this@ProfileFragment explicitly. Each row gets its own action object that holds the
            // fragment.
            menuDocument.setOnClick(DocumentMenuClick(this@ProfileFragment))
            menuEditProfile.setOnClick(TopMenuPageAction(this@ProfileFragment))
            menuSettingNotification.setOnClick(TopMenuNotificationAction(this@ProfileFragment))
            menuSettingAccount.setOnClick(TopMenuAccountAction(this@ProfileFragment))
            menuAccountActivity.setOnClick(TopMenuOpenAccountAction(this@ProfileFragment))
            menuSettingLanguage.setOnClick(TopMenuLauncherAction(this@ProfileFragment))
            menuTermAndCondition.setOnClick(BottomMenuTermsAction(this@ProfileFragment))
            menuPrivacyPolicy.setOnClick(BottomMenuPrivacyAction(this@ProfileFragment))
            menuRiskDisclaimer.setOnClick(BottomMenuRiskAction(this@ProfileFragment))
            menuGeneralDisclaimer.setOnClick(BottomMenuGeneralAction(this@ProfileFragment))
            menuProcedureFillSpt.setOnClick(BottomMenuSptAction(this@ProfileFragment))
            menuRate.setOnClick(BottomMenuRateAction(this@ProfileFragment))
            menuLogout.setOnClick(BottomMenuOpenDialogAction(this@ProfileFragment))
        }

        // Inside apply, this is the view model, which is passed to observeViewModel.
        profileViewModel.apply {
            observeViewModel(this)
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so a recreated view does not stack a second observer on logoutResult.
            logoutResult.observe(viewLifecycleOwner, Observer(LogoutSuccessAction(this@ProfileFragment)))
        }
    }

    /**
     * JvmStatic lets Java callers reach openWebView as a static method on ProfileFragment.
     */
    companion object {
        // Opens the in-app web view for the given page, with a URL relative to the base URL
        @JvmStatic
        fun openWebView(
            source: ProfileFragment,
            webPage: String,
            urlSuffix: String
        ) {
            // requireActivity throws if the fragment is detached, so callers must invoke this
            // while the fragment is attached.
            val act = source.requireActivity()
            val intent = Intent(act, InfoViewActivity::class.java).apply {
                // If an InfoViewActivity is already in the task, screens above it are closed and
                // that instance receives the intent instead of a new one being created.
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // The base URL and the suffix are joined with no separator added. A base "B/" with
                // suffix "terms" gives "B/terms", while a base "B" gives "Bterms".
                putExtras(
                    bundleOf(
                        "web_page" to webPage,
                        "web_url" to "${AppUtils.baseUrl(source.requireContext())}$urlSuffix"
                    )
                )
            }
            // The flags set above decide whether an existing InfoViewActivity is reused or a new
            // one is created.
            act.startActivity(intent)
        }
    }
}
