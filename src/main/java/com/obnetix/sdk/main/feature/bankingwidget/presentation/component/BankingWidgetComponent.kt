/*
 * Embeds a banking widget into a host activity's container and switches which of its sub-layouts
 * is visible according to the KYC status the view model publishes. Construction inflates the
 * layout, registers an activity-result launcher and attaches the component as a lifecycle
 * observer. ON_CREATE then wires the bottom sheet, click listeners and LiveData observers, and
 * every ON_RESUME asks the view model to reload user data. Clicks mostly call view-model methods
 * whose results return through observers, which open screens via the navigator or the launcher;
 * for example the ongoing "next" button leads to emulator status, then the prefilled check, then
 * OTP status, then registration. The flags ongoingNavState, isRefreshAble and isCRMVerifying are
 * set by the content setup methods and read by the click and OTP handlers.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation.component

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.data.ErrorResponseType
import com.obnetix.sdk.main.data.entity.ImageDialogData
import com.obnetix.sdk.main.databinding.ComponentBankingWidgetBinding
import com.obnetix.sdk.main.domain.BankingRepositoryApi
import com.obnetix.sdk.main.domain.dto.KYCStatusResponse
import com.obnetix.sdk.main.environmentchanger.data.repository.BaseUrlRepository
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.external.enum_.IntegrationEnv
import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.ObnetixAccountResponse
import com.obnetix.sdk.main.feature.bankingwidget.presentation.BankingWidgetVM
import com.obnetix.sdk.main.feature.bankingwidget.presentation.bottomsheet.WidgetBottomSheetDirector
import com.obnetix.sdk.main.feature.bankingwidget.presentation.bottomsheet.WidgetHighlightAdapter
import com.obnetix.sdk.main.feature.bankingwidget.presentation.navigator.WidgetNavigator
import com.obnetix.sdk.main.presentation.extension.formatToPricing
import com.obnetix.sdk.main.presentation.extension.hide
import com.obnetix.sdk.main.presentation.extension.isNull
import com.obnetix.sdk.main.presentation.extension.loadDrawable
import com.obnetix.sdk.main.presentation.extension.setIvColorVariable
import com.obnetix.sdk.main.presentation.extension.setViewColorVariable
import com.obnetix.sdk.main.presentation.extension.show
import com.obnetix.sdk.main.presentation.extension.showSnackBar
import com.obnetix.sdk.main.presentation.widget.LoadingDialog
import java.lang.ref.SoftReference
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import o.isDeviceSuspicious

/**
 * The three background ids may name either drawable or color resources, because
 * setBackgroundByResourceType branches on the resource type. The context must also be an
 * AppCompatActivity, since activityCompat casts it.
 */
class BankingWidgetComponent(
	private val context: ComponentActivity,
	val container: ViewGroup,
	private val lifecycleOwner: LifecycleOwner,
	private val fragmentManager: FragmentManager,
	private val bgWidgetNotRegistered: Int,
	private val mainBgWidgetSdk: Int,
	private val bgWidgetRejected: Int,
) : KoinComponent, LifecycleEventObserver {
	// setup component
	private val uiView: View

	// launchers
	private val generalLauncher: ActivityResultLauncher<Intent>
	/**
	 * Set to true whenever an unfinished registration is shown, including by every updateUIOngoing
	 * call. While it is true, a verified OTP launches a registration or verification screen
	 * instead of reloading the KYC status.
	 */
	private var ongoingNavState: Boolean = false
	/**
	 * True only while the balance is unavailable (null amount or expired session). It gates the
	 * tap on the balance background that reloads the status.
	 */
	private var isRefreshAble: Boolean = false
	// state
	private var isCRMVerifying: Boolean = false

	/**
	 * Because the dialog is held through a SoftReference, get() may return null once it has been
	 * collected, and the show or hide call is then skipped.
	 */
	private val loadingDialog = SoftReference(LoadingDialog.newInstance())

	private lateinit var binding: ComponentBankingWidgetBinding
	/**
	 * The cast runs on first use, so a ComponentActivity that is not an AppCompatActivity only
	 * fails with ClassCastException when a snackbar or the loading dialog is first needed.
	 */
	private val activityCompat: AppCompatActivity by lazy { context as AppCompatActivity }
	private val viewModel: BankingWidgetVM by inject()
	/**
	 * The navigator is resolved with the host activity passed as its Koin parameter.
	 */
	private val widgetNavigator: WidgetNavigator by inject {
		parametersOf(context)
	}
	private val widgetBottomSheetDirector: WidgetBottomSheetDirector by inject()
	private val bankingRepositoryApi: BankingRepositoryApi by inject()
	private val baseUrl: BaseUrlRepository by inject()
	/**
	 * Resolved by qualifier; the transfer click compares it with LIVE before running the device
	 * check.
	 */
	private val integrationEnv: IntegrationEnv by inject(
		named("integration_environment"),
	)

	/**
	 * This runs in the constructor because the Activity Result API requires
	 * registerForActivityResult to be called before the activity reaches STARTED; otherwise it
	 * throws IllegalStateException.
	 */
	init {
		// setup view
		uiView = LayoutInflater.from(container.context).inflate(
			R.layout.component_banking_widget,
			container,
			false,
		)

		// setup launchers
		this.generalLauncher = context.registerForActivityResult(
			ActivityResultContracts.StartActivityForResult(),
		) { result ->
			if (result.resultCode == Activity.RESULT_OK) {
				// A successful return from any screen launched through generalLauncher subscribes
				// to the KYC status again, so the widget reflects the new state.
				observeKycStatus()
			}
		}

		// The view is inflated with attachToRoot false and then added by hand, so the binding
		// below binds exactly this view.
		container.addView(uiView)

		// setup binding
		this.binding = ComponentBankingWidgetBinding.bind(uiView)

		// setup component
		lifecycleOwner.lifecycle.addObserver(this)
	}

	/**
	 * Maps each KYCStatusResponse to one sub-layout. For example, NotCompleted with
	 * isDataUserFilled false shows the ongoing layout with no step marked and sets
	 * ongoingNavState; with isDataUserFilled true it passes onFillForm so step 1 is marked done.
	 */
	private fun observeKycStatus() {
		viewModel.kycStatusResponse.observe(lifecycleOwner) {
			when (it) {
				is KYCStatusResponse.Loading -> {
					setupContentLoading()
				}

				is KYCStatusResponse.NotRegistered -> {
					setupContentKYCNotRegistered()
				}

				is KYCStatusResponse.CreateNew -> {
					// A rejected CreateNew shows the rejected layout and leaves ongoingNavState
					// unchanged.
					if (it.rejected) {
						setupKYCRejected()
					} else {
						ongoingNavState = true
						setupContentKYCNotCompleted(
							verifiedContact = false,
							onFillForm = false,
						)
					}
				}

				is KYCStatusResponse.DoVideoCall -> {
					setupContentKYCNotCompleted(
						verifiedContact = true,
						onFillForm = false,
					)
				}

				is KYCStatusResponse.CRMVerifying -> {
					// The flag is set before the layout so that a later OTP success routes to the
					// verification screen.
					isCRMVerifying = true
					setupContentKYCNotCompleted(
						verifiedContact = true,
						onFillForm = false,
					)
				}

				is KYCStatusResponse.NotCompleted -> {
					if (it.isDataUserFilled.not()) {
						ongoingNavState = true
						setupContentKYCNotCompleted(
							verifiedContact = false,
							onFillForm = false,
						)
					} else {
						setupContentKYCNotCompleted(
							verifiedContact = false,
							onFillForm = true,
						)
					}
				}

				is KYCStatusResponse.Accepted -> {
					setupContentKYCAccepted(it.data)
				}

				is KYCStatusResponse.ClientError -> {
					setupContentError()
				}

				is KYCStatusResponse.Unauthorized -> {
					setupContentSessionExpired()
				}
			}
		}
	}

	// region Functions: Setup Bottom Sheet
	@SuppressLint("InflateParams")
	private fun setupBottomSheet() {
		// The view is inflated with a null parent, which is why the lint warning is suppressed.
		// The director receives the view, an adapter starting from an empty array, and the
		// widget's context.
		widgetBottomSheetDirector.view = LayoutInflater.from(uiView.context).inflate(
			R.layout.custom_bs_feature_highlight,
			null,
		)
		widgetBottomSheetDirector.adapter = WidgetHighlightAdapter(widgetBottomSheetDirector.view.context, arrayOf(), null)
		widgetBottomSheetDirector.context = uiView.context
	}
	// endregion

	// region Functions: Setup Observer
	private fun observeBankingRepositoryApi() {
		// Whenever the repository reports refreshed data, the KYC status is requested again with
		// false as its argument.
		bankingRepositoryApi.isDataRefreshed().observe(lifecycleOwner) {
			if (it) {
				viewModel.getCustomerKYCStatus(false)
			}
		}
	}

	private fun observeBankingPinResponseUI() {
		// Acts only when getContentIfNotHandled yields content. A set, blocked PIN shows the timed
		// or the permanent dialog depending on isTemporary; in every other case the feature key
		// decides, and only "widget_transfer" (sent by the transfer click) leads anywhere.
		viewModel.bankingPinResUI.observe(lifecycleOwner) { event ->
			event?.getContentIfNotHandled()?.let { content ->
				if (content.isSet && content.isBlocked && content.isTemporary) {
					showPinBlockedTemporary(content.timeRemaining)
				} else if (content.isSet && content.isBlocked && !content.isTemporary) {
					showPinBlockedPermanent()
				} else {
					when (content.feature) {
						"widget_transfer" -> {
							navigateIfPinSet(content.isSet)
						}

						else -> Unit
					}
				}
			}
		}
	}

	/**
	 * The loading text is taken from resources and handed to the view model before any data is
	 * requested.
	 */
	private fun setupLoadingText() {
		val loadingText = uiView.context.getString(R.string.loading_text_preparing_data)
		viewModel.setLoadingText(loadingText)
	}

	private fun observeIsOtpVerifiedResult() {
		// Null values are ignored. False launches the OTP screen through generalLauncher, whose
		// RESULT_OK re-subscribes to the KYC status; true continues in handleOtpVerified.
		viewModel.isOtpVerifiedResult.observe(lifecycleOwner) {
			it?.let {
				if (it) {
					handleOtpVerified()
				} else {
					generalLauncher.launch(
						widgetNavigator.getOtpIntent(context = context),
					)
				}
			}
		}
	}

	// if success verified otp
	private fun handleOtpVerified() {
		// When an unfinished registration is showing, a screen is launched; otherwise the status
		// is simply reloaded. For example, after a CRMVerifying status, isCRMVerifying makes this
		// open the verification screen and then resets to false.
		if (ongoingNavState) {
			generalLauncher.launch(
				if (isCRMVerifying) {
					widgetNavigator.getKYCVerificationScreen()
				} else {
					widgetNavigator.getRegisterBankingIntent()
				},
			)
			isCRMVerifying = false
		} else {
			viewModel.getCustomerKYCStatus()
		}
	}

	private fun observeTokenResult() {
		// The result carries the same key that the top-up or other-menu click passed to
		// getNewToken; any other key does nothing.
		viewModel.afterCheckingTokenResult.observe(lifecycleOwner) {
			it?.let {
				when (it) {
					"banking_top_up" -> {
						widgetNavigator.goToTopup()
					}

					"banking_others_menu" -> {
						widgetNavigator.openOtherMenuBS(fragmentManager)
					}
				}
			}
		}
	}

	private fun observeLogoutResult() {
		// Any non-null logout value launches the login screen through the shared launcher.
		viewModel.logoutResult.observe(lifecycleOwner) {
			it?.let {
				generalLauncher.launch(
					widgetNavigator.getLoginActivity(context, true),
				)
			}
		}
	}

	private fun observeIsIsNeedPrefilled() {
		// Needing prefilled data first saves the prefilled user, and its result in
		// observePrefilledUserResult then checks OTP status. Otherwise the OTP status is checked
		// directly.
		viewModel.isIsNeedPrefilled.observe(lifecycleOwner) {
			it?.let {
				if (it) {
					viewModel.savePrefilledUser(1)
				} else {
					viewModel.checkOtpStatus()
				}
			}
		}
	}

	private fun observeErrorHandler() {
		viewModel.errorHandler.observe(lifecycleOwner) {
			it?.let { handleGeneralError(it) }
		}
	}

	private fun observeLoadingHandler() {
		viewModel.loadingHandler.observe(lifecycleOwner) {
			it?.let { handleGeneralLoading(it) }
		}
	}

	private fun observePrefilledUserResult() {
		viewModel.prefilledUserResult.observe(lifecycleOwner) {
			it?.let {
				viewModel.checkOtpStatus()
			}
		}
	}

	/**
	 * Only these two error codes open the failed-registration screen; every other code is ignored
	 * here.
	 */
	private fun observePrefilledErrorResult() {
		viewModel.prefilledErrorResult.observe(lifecycleOwner) {
			it?.let {
				when (it) {
					"INVALID_ID_CARD_FILE",
					"INVALID_KTP_NUMBER",
					-> {
						generalLauncher.launch(widgetNavigator.getFailedRegistrationIntent())
					}
				}
			}
		}
	}

	/**
	 * This step follows the next-button click and starts the prefilled and OTP chain.
	 */
	private fun observeSetIsEmulatorStatus() {
		viewModel.setIsEmulatorStatus.observe(lifecycleOwner) {
			it?.let {
				viewModel.getIsNeedPrefilled()
			}
		}
	}

	private fun observeIsFinance() {
		// The observer body is empty, so received values cause no UI change.
		viewModel.isFinance.observe(lifecycleOwner) { }
	}

	/**
	 * All observers are registered in ON_CREATE, before ON_RESUME triggers getUserPii, so the
	 * first results are already observed. LiveData also delivers its latest value to each new
	 * observer.
	 */
	private fun setupDataObserver() {
		observeKycStatus()
		observeBankingRepositoryApi()
		observeBankingPinResponseUI()

		// handler
		observeTokenResult()
		observeLogoutResult()
		observeIsOtpVerifiedResult()
		observeIsIsNeedPrefilled()
		observeErrorHandler()
		observeLoadingHandler()

		// on boarding
		observePrefilledUserResult()
		observePrefilledErrorResult()

		// others
		observeSetIsEmulatorStatus()

		observeIsFinance()
	}
	// endregion

	// region Functions: Handler Desc
	private fun handleGeneralError(event: Event<CoreErrorResponse>) {
		// A null message falls back to a fixed default text. showError then decides whether
		// anything is displayed at all.
		event.getContentIfNotHandled()?.let {
			showError(
				type = it.errorType,
				message = it.message ?: "Mohon periksa kembali koneksi internet Anda!",
			)
		}
	}

	private fun handleGeneralLoading(event: Event<Boolean>) {
		// True shows the dialog on the activity's support fragment manager. False, or content
		// already handled (null), takes the else branch and hides it.
		when (event.getContentIfNotHandled()) {
			true -> {
				loadingDialog.get()?.show(activityCompat.supportFragmentManager)
			}
			else -> {
				loadingDialog.get()?.hide()
			}
		}
	}
	// endregion

	// region Functions: Listener
	private fun initListener() {
		// Most buttons log an analytics event and then start a view-model request whose result
		// comes back through one of the observers above.
		binding.apply {
			layoutRegistered.ivOtherMenu.setOnClickListener {
				viewModel.postEvent("btn_dashboard_lainnya_click")
				viewModel.getNewToken("banking_others_menu")
			}
			layoutRegistered.ivTopup.setOnClickListener {
				viewModel.postEvent("btn_dashboard_topup_click")
				viewModel.getNewToken("banking_top_up")
			}
			layoutRegistered.ivTransfer.setOnClickListener {
				viewModel.postEvent("btn_dashboard_transfer_click")
				// On a LIVE environment where isDeviceSuspicious reports true, the root-detected
				// screen opens. Otherwise PIN data is fetched, and observeBankingPinResponseUI
				// handles it under the "widget_transfer" key.
				if (uiView.context.isDeviceSuspicious(isDebugBuild = false) &&
					integrationEnv == IntegrationEnv.LIVE
				) {
					widgetNavigator.goToRootDetected(false)
				} else {
					viewModel.getPinData(
						feature = "widget_transfer",
					)
				}
			}
			layoutNotRegistered.btnLoginRegister.setOnClickListener {
				viewModel.postEvent("btn_dashboard_unregister_apply_click")
				generalLauncher.launch(
					widgetNavigator.getOnBoardingIntent(context = context),
				)
			}
			// Only reloads while isRefreshAble is true, passing true to the status request.
			layoutRegistered.ivBgSaldo.setOnClickListener {
				if (isRefreshAble) {
					viewModel.getCustomerKYCStatus(true)
				}
			}
			layoutOngoing.btnNext.setOnClickListener {
				// The check result is both stored on the view model and published, and the
				// observer continues the onboarding chain from it.
				val isEmulator = context.isDeviceSuspicious(isDebugBuild = false)
				viewModel.isEmulator = isEmulator
				viewModel.setIsEmulatorStatus(isEmulator)
			}
			layoutOngoing.ivDotMenu.setOnClickListener {
				widgetNavigator.openDotMenu(fragmentManager = fragmentManager)
			}
			// Retrying reloads the user's PII, which is the same call made on every resume.
			layoutError.btnRefresh.setOnClickListener {
				viewModel.getUserPii()
			}
			layoutRejected.btnDotMenu.setOnClickListener {
				widgetNavigator.openDotMenu(fragmentManager = fragmentManager)
			}
		}
	}
	// endregion

	// region Functions: Setup Content
	private fun setupContentKYCAccepted(data: ObnetixAccountResponse) {
		// A null activeAmount shows the refreshable placeholder and requests the wallet error; any
		// value shows the formatted balance and disables the tap-to-refresh.
		binding.apply {
			layoutRegistered.ivBg.setBackgroundByResourceType(
				resID = mainBgWidgetSdk,
			)
			layoutRegistered.ivTransfer.setIvColorVariable(
				ObnetixSDK.colorVariable1,
			)
			layoutRegistered.ivTopup.setIvColorVariable(ObnetixSDK.colorVariable1)
			layoutRegistered.ivOtherMenu.setIvColorVariable(ObnetixSDK.colorVariable1)
			layoutRegistered.tvTransfer.setTextColor(ObnetixSDK.colorVariable1)
			layoutRegistered.tvTopup.setTextColor(ObnetixSDK.colorVariable1)
			layoutRegistered.tvOtherMenu.setTextColor(ObnetixSDK.colorVariable1)
			viewModel.postEvent("pg_dashboard_registered_open")

			layoutRegistered.root.show()
			layoutNotRegistered.root.hide()
			layoutOngoing.root.hide()
			layoutLoading.root.hide()
			layoutRejected.root.hide()

			if (data.activeAmount.isNull()) {
				isRefreshAble = true
				viewModel.getApiWalletError()
				updateUIRegisteredWithRefreshBalance()
			} else {
				isRefreshAble = false
				updateUIRegistered(customerWallet = data)
			}
		}
	}

	/**
	 * Only the loading layout stays visible; its spinner and text take the SDK's first color
	 * variable.
	 */
	private fun setupContentLoading() {
		binding.apply {
			layoutLoading.ivBg.setBackgroundByResourceType(resID = mainBgWidgetSdk)
			layoutLoading.vLoading.indeterminateTintList = ColorStateList.valueOf(ObnetixSDK.colorVariable1)
			layoutLoading.tvLoading.setTextColor(ObnetixSDK.colorVariable1)

			layoutRegistered.root.hide()
			layoutNotRegistered.root.hide()
			layoutOngoing.root.hide()
			layoutLoading.root.show()
			layoutError.root.hide()
			layoutRejected.root.hide()
		}
	}

	/**
	 * Shows the apply call-to-action with the partner-supplied unregistered background and logs
	 * the page-open event.
	 */
	private fun setupContentKYCNotRegistered() {
		binding.apply {
			layoutNotRegistered.ivBg.setBackgroundByResourceType(
				resID = bgWidgetNotRegistered,
			)
			viewModel.postEvent("pg_dashboard_unregistered_open")

			layoutNotRegistered.root.show()
			layoutRegistered.root.hide()
			layoutOngoing.root.hide()
			layoutLoading.root.hide()
			layoutRejected.root.hide()
		}
	}

	/**
	 * Colors the stepper and progress lines, then shows the ongoing layout. updateUIOngoing marks
	 * the steps and sets ongoingNavState.
	 */
	private fun setupContentKYCNotCompleted(verifiedContact: Boolean, onFillForm: Boolean) {
		binding.apply {
			layoutOngoing.ivBg.setBackgroundByResourceType(
				resID = mainBgWidgetSdk,
			)
			layoutOngoing.ivDotMenu.setIvColorVariable(
				ObnetixSDK.colorVariable1,
			)
			layoutOngoing.ivStepper1.setIvColorVariable(
				ObnetixSDK.colorVariable1,
			)
			layoutOngoing.ivStepper2.setIvColorVariable(
				ObnetixSDK.colorVariable1,
			)
			layoutOngoing.ivStepper3.setIvColorVariable(
				ObnetixSDK.colorVariable1,
			)
			layoutOngoing.tvStep1.setTextColor(ObnetixSDK.colorVariable1)
			layoutOngoing.tvStep2.setTextColor(ObnetixSDK.colorVariable1)
			layoutOngoing.tvStep3.setTextColor(ObnetixSDK.colorVariable1)
			layoutOngoing.progressLine1.setViewColorVariable(
				ObnetixSDK.colorVariable1,
			)
			layoutOngoing.progressLine2.setViewColorVariable(
				ObnetixSDK.colorVariable1,
			)

			viewModel.postEvent("pg_dashboard_waiting_verif_open")

			layoutOngoing.root.show()
			layoutNotRegistered.root.hide()
			layoutRegistered.root.hide()
			layoutLoading.root.hide()
			layoutRejected.root.hide()

			updateUIOngoing(
				verifiedContact = verifiedContact,
				onFillForm = onFillForm,
			)
		}
	}

	/**
	 * The retry button uses the second color variable for its background and the third for its
	 * text and icon.
	 */
	private fun setupContentError() {
		binding.apply {
			layoutError.ivBg.setBackgroundByResourceType(resID = mainBgWidgetSdk)
			layoutError.btnRefresh.setViewColorVariable(ObnetixSDK.colorVariable2)
			layoutError.btnRefresh.setTextColor(ObnetixSDK.colorVariable3)
			layoutError.btnRefresh.iconTint = ColorStateList.valueOf(ObnetixSDK.colorVariable3)
			layoutError.ivError.setIvColorVariable(
				ObnetixSDK.colorVariable1,
			)
			layoutError.tvError.setTextColor(ObnetixSDK.colorVariable1)

			layoutRegistered.root.hide()
			layoutNotRegistered.root.hide()
			layoutOngoing.root.hide()
			layoutLoading.root.hide()
			layoutError.root.show()
			layoutRejected.root.hide()
		}
	}

	/**
	 * Shows the registered layout without a balance: the currency label is hidden, placeholder
	 * text is shown, and the refresh icon is displayed. isRefreshAble is set so that tapping the
	 * balance reloads the status.
	 */
	private fun setupContentSessionExpired() {
		binding.apply {
			layoutRegistered.ivBg.setBackgroundByResourceType(
				resID = mainBgWidgetSdk,
			)

			layoutRegistered.ivTransfer.setIvColorVariable(
				ObnetixSDK.colorVariable1,
			)
			layoutRegistered.ivTopup.setIvColorVariable(ObnetixSDK.colorVariable1)
			layoutRegistered.ivOtherMenu.setIvColorVariable(ObnetixSDK.colorVariable1)
			layoutRegistered.tvTransfer.setTextColor(ObnetixSDK.colorVariable1)
			layoutRegistered.tvTopup.setTextColor(ObnetixSDK.colorVariable1)
			layoutRegistered.tvOtherMenu.setTextColor(ObnetixSDK.colorVariable1)

			layoutRegistered.root.show()
			layoutNotRegistered.root.hide()
			layoutOngoing.root.hide()
			layoutLoading.root.hide()
			layoutRegistered.tvSaldoRp.visibility = View.GONE

			layoutRegistered.tvSaldo.text = uiView.context.getString(R.string.widget_saldo_text)
			layoutRegistered.ivRefresh.visibility = View.VISIBLE

			// place the balance text right after the refresh icon
			val constraintSet = ConstraintSet()
			constraintSet.clone(layoutRegistered.clSaldo)
			constraintSet.connect(
				layoutRegistered.tvSaldo.id,
				ConstraintSet.START,
				R.id.ivRefresh,
				ConstraintSet.END,
				MARGIN_16,
			)
			constraintSet.applyTo(layoutRegistered.clSaldo)
			// Clears any constraint set stored on the layout so it is not applied again over the
			// constraints just written.
			layoutRegistered.clSaldo.setConstraintSet(null)
			layoutRegistered.clSaldo.requestLayout()

			this@BankingWidgetComponent.isRefreshAble = true
		}
	}

	private fun setupKYCRejected() {
		binding.apply {
			layoutRejected.ivBg.setBackgroundByResourceType(
				resID = bgWidgetRejected,
			)
			layoutRejected.btnDotMenu.setIvColorVariable(
				ObnetixSDK.colorVariable4,
			)

			layoutRegistered.root.hide()
			layoutNotRegistered.root.hide()
			layoutOngoing.root.hide()
			layoutLoading.root.hide()
			layoutError.root.hide()
			layoutRejected.root.show()
		}
	}
	// endregion

	// region Functions: Update UI
	private fun updateUIOngoing(verifiedContact: Boolean, onFillForm: Boolean) {
		// Both flags mark step 1 done with the colored icon, and verifiedContact also changes the
		// button text. For example, DoVideoCall passes verifiedContact true, giving a done step 1
		// and the "check" label. Every call sets ongoingNavState.
		val drawable =
			uiView.context.loadDrawable(R.drawable.ic_stepper_done_colored)
		if (verifiedContact) {
			viewModel.postEvent("pg_dashboard_done_verifikasi_open")
			binding.layoutOngoing.ivStepper1.setImageDrawable(drawable)
			binding.layoutOngoing.btnNext.text = uiView.context.getString(
				R.string.widget_ongoing_button_text_check,
			)
			binding.layoutOngoing.ivStepper1.setIvColorVariable(
				ObnetixSDK.colorVariable1,
			)
		}
		if (onFillForm) {
			viewModel.postEvent(
				"pg_dashboard_done_lengkapi_data_open",
			)
			binding.layoutOngoing.ivStepper1.setImageDrawable(drawable)
			binding.layoutOngoing.ivStepper1.setIvColorVariable(
				ObnetixSDK.colorVariable1,
			)
		}
		this@BankingWidgetComponent.ongoingNavState = true
	}

	/**
	 * activeAmount is turned to a string and formatted for display. The text is then anchored
	 * after the currency label with a 6-pixel margin, and the refresh icon is hidden.
	 */
	private fun updateUIRegistered(customerWallet: ObnetixAccountResponse) {
		binding.apply {
			layoutRegistered.tvSaldo.text =
				customerWallet.activeAmount.toString().formatToPricing()
			layoutRegistered.tvSaldoRp.visibility = View.VISIBLE
			layoutRegistered.tvSaldo.setTextColor(
				ContextCompat.getColor(context, R.color.colorBlack10),
			)
			// place the balance text right after the currency label
			val constraintSet = ConstraintSet()
			constraintSet.clone(layoutRegistered.clSaldo)
			constraintSet.connect(
				layoutRegistered.tvSaldo.id,
				ConstraintSet.START,
				R.id.tvSaldoRp,
				ConstraintSet.END,
				MARGIN_6,
			)
			constraintSet.applyTo(layoutRegistered.clSaldo)
			layoutRegistered.clSaldo.setConstraintSet(null)
			layoutRegistered.clSaldo.requestLayout()
			layoutRegistered.ivRefresh.visibility = View.GONE
		}
	}

	/**
	 * Produces the same layout as setupContentSessionExpired, used when an accepted account has no
	 * balance amount.
	 */
	private fun updateUIRegisteredWithRefreshBalance() {
		binding.apply {
			layoutRegistered.ivBg.setBackgroundByResourceType(
				resID = mainBgWidgetSdk,
			)

			layoutRegistered.ivTransfer.setIvColorVariable(
				ObnetixSDK.colorVariable1,
			)
			layoutRegistered.ivTopup.setIvColorVariable(ObnetixSDK.colorVariable1)
			layoutRegistered.ivOtherMenu.setIvColorVariable(ObnetixSDK.colorVariable1)
			layoutRegistered.tvTransfer.setTextColor(ObnetixSDK.colorVariable1)
			layoutRegistered.tvTopup.setTextColor(ObnetixSDK.colorVariable1)
			layoutRegistered.tvOtherMenu.setTextColor(ObnetixSDK.colorVariable1)

			layoutRegistered.root.show()
			layoutNotRegistered.root.hide()
			layoutOngoing.root.hide()
			layoutLoading.root.hide()
			layoutRegistered.tvSaldoRp.visibility = View.GONE

			layoutRegistered.tvSaldo.text = uiView.context.getString(R.string.widget_saldo_text)
			layoutRegistered.ivRefresh.visibility = View.VISIBLE

			// place the balance text right after the refresh icon
			val constraintSet = ConstraintSet()
			constraintSet.clone(layoutRegistered.clSaldo)
			constraintSet.connect(
				layoutRegistered.tvSaldo.id,
				ConstraintSet.START,
				R.id.ivRefresh,
				ConstraintSet.END,
				MARGIN_16,
			)
			constraintSet.applyTo(layoutRegistered.clSaldo)
			layoutRegistered.clSaldo.setConstraintSet(null)
			layoutRegistered.clSaldo.requestLayout()

			this@BankingWidgetComponent.isRefreshAble = true
		}
	}
	// endregion

	// region Functions: Helper
	private fun getContactSupportLink(): String {
		// Appends a fixed help-center path and query to the base support URL from the repository.
		// The permanent PIN-block dialog opens this link.
		val obnetixWebsiteURL = baseUrl.urlSupportObnetix
		return "$obnetixWebsiteURL/help-center/contact-us?source=partner-mobile"
	}

	/**
	 * A set PIN goes straight to the transfer friend list; otherwise PIN setup opens with a source
	 * tag so it knows it came from transfer.
	 */
	private fun navigateIfPinSet(isPinSet: Boolean) {
		if (isPinSet) {
			widgetNavigator.goToTransferFriendList()
		} else {
			widgetNavigator.goToSetupPinBanking("from_transfer_friend_list")
		}
	}

	private fun showError(type: ErrorResponseType?, message: String) {
		// Only SHOW_SNACK_BAR produces visible output, shown with duration argument 0; null and
		// all other types stay silent.
		when (type) {
			ErrorResponseType.SHOW_SNACK_BAR -> {
				activityCompat.showSnackBar(message, 0)
			}

			else -> {
				// nothing to do
			}
		}
	}

	private fun showPinBlockedPermanent() {
		// The primary button dismisses the dialog and opens the support link in a custom tab. The
		// secondary button only dismisses it.
		viewModel.postEvent("pg_dashboard_pin_lock_Call_open")
		widgetNavigator.showPinBlockedDialog(
			ImageDialogData(
				R.drawable.img_pin_blocked_permanent,
				uiView.context.getString(R.string.pin_blocked_title),
				uiView.context.getString(R.string.pin_blocked_permanent_desc),
				null,
				uiView.context.getString(R.string.pin_blocked_btn_contact_support),
				uiView.context.getString(R.string.pin_blocked_change_btn_back),
				0L,
				{
					it?.dismiss()
					widgetNavigator.goToCustomTab(getContactSupportLink())
				},
				{
					it?.dismiss()
				},
				null,
			),
		)
	}

	private fun showPinBlockedTemporary(time: Int) {
		// The remaining time is formatted into the description string, and the single back button
		// logs an event before dismissing.
		viewModel.postEvent("pg_dashboard_pin_lock_30min_open")
		widgetNavigator.showPinBlockedDialog(
			ImageDialogData(
				R.drawable.img_pin_blocked_30,
				uiView.context.getString(R.string.pin_blocked_title),
				uiView.context.getString(R.string.pin_blocked_temporary_desc),
				uiView.context.getString(R.string.pin_blocked_temporary_desc_time, time),
				uiView.context.getString(R.string.pin_blocked_change_btn_back),
				null,
				0L,
				{
					viewModel.postEvent(
						"btn_dashboard_pin_lock_30_back_click",
					)
					it?.dismiss()
				},
				null,
				null,
			),
		)
	}

	/**
	 * getResourceTypeName throws Resources.NotFoundException for an unknown id. A drawable id
	 * becomes the background, a color id tints the existing background, and any other type leaves
	 * the view unchanged.
	 */
	private fun View.setBackgroundByResourceType(resID: Int) {
		val resourceType =
			this@BankingWidgetComponent.context.resources.getResourceTypeName(resID)

		when (resourceType) {
			"drawable" -> {
				setBackgroundResource(resID)
			}

			"color" -> {
				backgroundTintList = ContextCompat.getColorStateList(
					this@BankingWidgetComponent.context,
					resID,
				)
			}

			else -> Unit
		}
	}
	// endregion

	// region Override Methods
	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		// Setup runs once, on ON_CREATE, while data loads on every ON_RESUME, so content refreshes
		// when the user returns from a launched screen.
		when (event) {
			Lifecycle.Event.ON_CREATE -> {
				// setup bottom sheet
				setupBottomSheet()

				// init listener
				initListener()

				// setup data observer
				setupDataObserver()

				// setup initial loading
				setupLoadingText()

				// init data
				viewModel.setMainClassPartner(lifecycleOwner.javaClass.name)
			}

			Lifecycle.Event.ON_RESUME -> {
				viewModel.getUserPii()
				viewModel.checkIsFinance()
			}

			Lifecycle.Event.ON_DESTROY -> {
				// The component unregisters itself on destroy so the lifecycle no longer holds it.
				lifecycleOwner.lifecycle.removeObserver(this@BankingWidgetComponent)
			}

			else -> {}
		}
	}

	/**
	 * Injection resolves from the global Koin instance, so the SDK's modules must be started
	 * before the first injected property is used.
	 */
	override fun getKoin(): Koin = GlobalContext.get()
	// endregion

	companion object {
		// These values are passed as ConstraintSet.connect margins, which are in pixels.
		const val MARGIN_16 = 16
		const val MARGIN_6 = 6
	}
}
