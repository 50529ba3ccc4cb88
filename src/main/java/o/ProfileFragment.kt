package o

import app.ContainerLayout

import org.koin.android.ext.android.getKoinScope

import androidx.viewbinding.ViewBindings

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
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
import id.melsano.ui.profile.ObserveDataHandler
import id.melsano.ui.profile.TopMenuAccountAction
import id.melsano.ui.profile.TopMenuLauncherAction
import id.melsano.ui.profile.TopMenuNotificationAction
import id.melsano.ui.profile.TopMenuOpenAccountAction
import id.melsano.ui.profile.TopMenuPageAction

class ProfileFragment : BaseFragment<FragmentProfileBinding>() {
    /**
     * Built lazily on first access, with this fragment as store owner, so the instance is kept in
     * the fragment's ViewModelStore and reused while that store lives. No qualifier or state is
     * passed.
     */
    val profileViewModel: ProfileViewModel by run {
        val ownerProducer = FragmentProvider(this)
        val viewModelFactory = ViewModelCreator(ownerProducer, ProfileViewModel::class, null, null, getKoinScope())
        createViewModelLazy(ProfileViewModel::class, ViewModelStoreProvider(ownerProducer), viewModelFactory)
    }

    // Reopens the main screen on the profile tab when the launched screen reports success
    val initialIndex =
        registerForResult {
            // Any other result code, including a cancel, leaves the current screen as it is.
            if (it.resultCode == Activity.RESULT_OK) {
                // If the fragment is no longer attached there is no activity, and the result is
                // dropped.
                activity?.let { act ->
                    val bundle = bundleOf("open_main_tab" to "profile")
                    val intent = Intent(act, MainActivity::class.java).apply {
                        putExtras(bundle)
                    }
                    // The new main screen is started before finishAffinity, so the task keeps a
                    // running screen while this activity and the ones below it with the same
                    // affinity are finished.
                    act.startActivity(intent)
                    act.finishAffinity()
                }
            }
        }

    /**
     * Lazy, so requireActivity runs on first use; the fragment must be attached by then or it
     * throws IllegalStateException.
     */
    val logoutDialog by lazy {
        FundingDialogCallbacks(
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
        // Not attached to the container; the fragment manager adds the returned root itself.
        val view = inflater.inflate(2131558745, container, false)

        // Puts the resource name, not the raw ID, into the message so a layout mismatch can be
        // found.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val appBar = ViewBindings.findChildViewById(view, R.id.app_bar) ?: missingView(R.id.app_bar)
        // Binding only checks that the app bar's own children exist; the result is not kept.
        AppBarBinding.bind(appBar)
        val ivAvatar = ViewBindings.findChildViewById(view, R.id.iv_avatar) as LinearLayout?
            ?: missingView(R.id.iv_avatar)
        // Looked up only so that inflation fails if the view is absent; the reference is
        // discarded.
        ViewBindings.findChildViewById(view, R.id.iv_next_1) as ImageView? ?: missingView(R.id.iv_next_1)
        ViewBindings.findChildViewById(view, R.id.iv_next_2) as ImageView? ?: missingView(R.id.iv_next_2)
        val menuAccountActivity = ViewBindings.findChildViewById(view, R.id.menu_account_activity) as ContainerLayout?
            ?: missingView(R.id.menu_account_activity)
        val menuDocument = ViewBindings.findChildViewById(view, R.id.menu_document) as ContainerLayout?
            ?: missingView(R.id.menu_document)
        val menuEditProfile = ViewBindings.findChildViewById(view, R.id.menu_edit_profile) as ContainerLayout?
            ?: missingView(R.id.menu_edit_profile)
        val menuGeneralDisclaimer = ViewBindings.findChildViewById(view, R.id.menu_general_disclaimer) as ContainerLayout?
            ?: missingView(R.id.menu_general_disclaimer)
        val menuInviteFriends = ViewBindings.findChildViewById(view, R.id.menu_invite_friends) as ContainerLayout?
            ?: missingView(R.id.menu_invite_friends)
        val menuLogout = ViewBindings.findChildViewById(view, R.id.menu_logout) as ContainerLayout?
            ?: missingView(R.id.menu_logout)
        val menuPrivacyPolicy = ViewBindings.findChildViewById(view, R.id.menu_privacy_policy) as ContainerLayout?
            ?: missingView(R.id.menu_privacy_policy)
        val menuProcedureFillSpt = ViewBindings.findChildViewById(view, R.id.menu_procedure_fill_spt) as ContainerLayout?
            ?: missingView(R.id.menu_procedure_fill_spt)
        val menuRate = ViewBindings.findChildViewById(view, R.id.menu_rate) as ContainerLayout?
            ?: missingView(R.id.menu_rate)
        val menuRiskDisclaimer = ViewBindings.findChildViewById(view, R.id.menu_risk_disclaimer) as ContainerLayout?
            ?: missingView(R.id.menu_risk_disclaimer)
        val menuSettingAccount = ViewBindings.findChildViewById(view, R.id.menu_setting_account) as ContainerLayout?
            ?: missingView(R.id.menu_setting_account)
        val menuSettingLanguage = ViewBindings.findChildViewById(view, R.id.menu_setting_language) as ContainerLayout?
            ?: missingView(R.id.menu_setting_language)
        val menuSettingNotification = ViewBindings.findChildViewById(view, R.id.menu_setting_notification) as ContainerLayout?
            ?: missingView(R.id.menu_setting_notification)
        val menuTermAndCondition = ViewBindings.findChildViewById(view, R.id.menu_term_and_condition) as ContainerLayout?
            ?: missingView(R.id.menu_term_and_condition)
        // Presence check only, like the iv_next views above.
        ViewBindings.findChildViewById(view, R.id.tv_document) as TextView? ?: missingView(R.id.tv_document)
        val tvEditProfile = ViewBindings.findChildViewById(view, R.id.tv_edit_profile) as TextView?
            ?: missingView(R.id.tv_edit_profile)
        val tvInitial = ViewBindings.findChildViewById(view, R.id.tv_initial) as TextView?
            ?: missingView(R.id.tv_initial)
        val tvName = ViewBindings.findChildViewById(view, R.id.tv_name) as TextView?
            ?: missingView(R.id.tv_name)
        val tvNewAddendumPmp = ViewBindings.findChildViewById(view, R.id.tv_new_addendum_pmp) as TextView?
            ?: missingView(R.id.tv_new_addendum_pmp)
        val tvStatus = ViewBindings.findChildViewById(view, R.id.tv_status) as TextView?
            ?: missingView(R.id.tv_status)
        val tvVersion = ViewBindings.findChildViewById(view, R.id.tv_version) as TextView?
            ?: missingView(R.id.tv_version)
        // The layout root must be a ContainerLayout, or this cast throws ClassCastException.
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
        // Throws if the binding is null, so createViewBinding must have succeeded before this
        // runs.
        binding!!.apply {
            // A new random tint is picked each time the view is created, so the avatar colour can
            // change after recreation.
            ivAvatar.backgroundTintList = ColorStateList.valueOf(getRandomColor())
            tvName.text = userName.ellipsize()
            tvInitial.text = userName.getInitial()
            tvVersion.text = getString(2132019007, "2.59.0")
            // A null profile, or any status where isVerified is not exactly true, hides the
            // addendum label.
            tvNewAddendumPmp.visibility =
                if ((userProfileLiveData.value as UserProfile?)?.verificationInfo?.lenderStatus?.isVerified == true) View.VISIBLE
                else View.GONE
            tvVerification.setText(
                if (preferenceManager.lenderStatus == "Verified") 2132020618
                else 2132018242
            )

            // Exact, case-sensitive match; any other value, including null, keeps the label's
            // layout text and colour.
            when (preferenceManager.lenderStatus) {
                "Unverified" -> tvStatus.apply {
                    text = getString(2132021509)
                    setTextColor(getColorCompat(requireActivity(), 2131100629))
                }

                "Waiting" -> tvStatus.apply {
                    text = getString(2132021513)
                    setTextColor(getColorCompat(requireActivity(), 2131100582))
                }

                "Verified" -> tvStatus.apply {
                    text = getString(2132021512)
                    setTextColor(getColorCompat(requireActivity(), 2131099677))
                }
            }
            // Shown only for the exact status "Verified", the same check as the verification text
            // above.
            menuInviteFriends.visibility =
                if (preferenceManager.lenderStatus == "Verified") View.VISIBLE else View.GONE

            menuInviteFriends.setOnClick {
                // The event is recorded before the screen opens, so it is counted even if the
                // start fails.
                Analytics.get().moEngageTracking.trackEvent(
                    "click invite friend"
                )
                requireActivity().apply {
                    startActivity(Intent(this, InviteFriendActivity::class.java))
                }
            }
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

        // Data reaches ObserveDataHandler, which is given this fragment, through the callback and
        // adapter wrappers.
        profileViewModel.apply {
            observeViewModel(this)
            profileData.observe(
                this@ProfileFragment,
                ObserverAdapter(
                    ObserveCallback(
                        ObserveDataHandler(
                            this@ProfileFragment
                        )
                    )
                )
            )
        }
    }

    companion object {
        // Opens the in-app web view for the given page, with a URL relative to the base URL
        @JvmStatic
        fun openWebView(
            source: ProfileFragment,
            webPage: String,
            urlSuffix: String
        ) {
            // Throws IllegalStateException if the fragment is not attached.
            val act = source.requireActivity()
            val intent = Intent(act, WebViewActivity::class.java).apply {
                // If a WebViewActivity is already in the task, screens above it are closed and
                // that instance receives the intent instead of a new one being created.
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtras(
                    bundleOf(
                        "web_page" to webPage,
                        "web_url" to "${getBaseUrl(source.requireContext())}$urlSuffix"
                    )
                )
            }
            act.startActivity(intent)
        }
    }
}
