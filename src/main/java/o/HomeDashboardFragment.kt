package o

import id.melsano.model.response.ProfileResponse
import id.melsano.ui.home.ApuPptAction
import id.melsano.ui.home.HomeFragmentRefreshObserver
import id.melsano.ui.home.HomeFragmentMessageBoardVisibility
import id.melsano.ui.home.HomeFragmentOpenMelsanoReverify
import id.melsano.ui.home.HomeFragmentProfileObserver
import id.melsano.ui.home.HomeFragmentApuPptVisibility
import id.melsano.ui.home.HomeFragmentOpenCompletingData
import id.melsano.ui.home.HomeFragmentFetchMelsanoInvalidReason
import id.melsano.ui.home.HomeFragmentFetchPrivyInvalidReason
import id.melsano.ui.home.HomeFragmentOpenPmpDocumentList
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import id.melsano.model.response.CheckTaxResponse
import id.melsano.model.response.RegistrationStatusBca
import id.melsano.ui.home.GuestLoginAction
import id.melsano.ui.home.CompletingDataListener
import com.google.gson.Gson
import id.melsano.model.response.LoginResponse
import id.melsano.ui.home.HomeFragmentShowBcaRdlSetter
import id.melsano.ui.home.HomeFragmentTaxResponseSetter
import id.melsano.ui.home.HomeFragmentBcaStatusSetter
import id.melsano.ui.home.HomeFragmentStatementObserver
import id.melsano.model.response.StatementResponse
import id.melsano.core.utils.formatCurrency
import id.melsano.core.utils.preference.PreferenceManager
import org.koin.android.ext.android.inject
import id.melsano.ui.home.checkTaxFunding
import id.melsano.ui.home.getNews
import id.melsano.ui.home.getRegistrationStatusBca
import id.melsano.ui.home.getTkb
import kotlinx.coroutines.launch
import id.melsano.ui.home.OpenBlogAction
import id.melsano.ui.home.OpenCalculatorAction
import id.melsano.ui.home.LoanListClickAction
import id.melsano.ui.home.ListSbnAction
import id.melsano.ui.home.ListRdAction
import id.melsano.ui.home.DetailClickAction
import id.melsano.ui.home.NotificationClickAction
import id.melsano.ui.home.HomeFragmentNearestMaturityObserver
import id.melsano.ui.home.HomeFragmentOpenPrivyInvalidData
import id.melsano.ui.home.HomeFragmentTaxCardVisibility
import id.melsano.ui.home.OpenTaxLenderAction
import id.melsano.ui.home.SetListenerBalanceAction
import id.melsano.ui.home.LateRepaymentClickAction
import id.melsano.R
import id.melsano.core.utils.GeneralRecyclerViewAdapter
import id.melsano.core.utils.ItemDiffCallback
import id.melsano.model.response.NearestMaturity
import app.notif.NotifPayloadResponse
import id.melsano.ui.marketplace.loan.MarketplaceActivity
import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.feature.BalanceInquiryCallback
import com.obnetix.sdk.main.feature.BalanceInquiryException
import com.obnetix.sdk.main.feature.UnauthorizedError
import id.melsano.ui.home.HomeFragmentCihClickListener
import payment.AmarData
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import id.melsano.core.utils.GeneralRecyclerViewBindingAdapter
import id.melsano.core.utils.showCoachmark
import id.melsano.model.response.NewsResponse
import id.melsano.ui.home.CihCoachmarkLambda
import id.melsano.ui.home.FundingRecapCoachmarkLambda
import id.melsano.ui.home.LoanListCoachmarkLambda
import id.melsano.ui.home.NewsListObserver
import id.melsano.ui.home.HomeFragmentTkbObserver
import id.melsano.ui.home.HomeFragmentLoadingObserver
import id.melsano.ui.home.Tkb90Activity
import id.melsano.ui.home.HomeFragmentUserNoteTitle
import id.melsano.ui.home.HomeFragmentAddendumInfoVisibility
import id.melsano.ui.home.VisibilityToggleAction
import id.melsano.ui.home.getUserNote

/**
 * The home tab that MainActivity shows for its home item (the callers in id/melsano/ui/home name
 * it HomeDashboardFragment and HomeFragment). Written from those callers: its menu opens the
 * loan list (the marketplace), the simulation calculator and the blog, and a guest gets the log-in button.
 */
class HomeDashboardFragment : BaseFragment<FragmentHomeBinding>(), TkbInfoFragment.Listener {
    // Coach marks, TKB pager and news (app.HomeFragment's handlers)
    init {
        // Bound once the tab's view exists, with the view's lifecycle.
        viewLifecycleOwnerLiveData.observe(this) { owner -> if (owner != null) bindPagerAndNews(owner) }
    }

    /** The TKB pager's dots, one a page. */
    val indicators = mutableListOf<ImageView>()

    /** The news grid: each item's picture and title; a click opens its link. */
    val newsAdapter = GeneralRecyclerViewBindingAdapter<NewsResponse, NewsItemBinding>(
        diffCallback, NewsItemFactory(this), NewsBinder(this), NewsClickHandler(this)
    )

    /** Whether the tour's second RDL step is due (the lender's RDL account is not active yet). */
    var rdl2Pending: Boolean? = null
    private var coachmarkStep = 0

    private fun bindPagerAndNews(owner: LifecycleOwner) {
        with(homeViewModel.value) {
            tkb.observe(owner, Observer(HomeFragmentTkbObserver(this@HomeDashboardFragment)))
            newsList.observe(owner, Observer(NewsListObserver(this@HomeDashboardFragment)))
            isLoading.observe(owner, Observer(HomeFragmentLoadingObserver(this@HomeDashboardFragment)))
            rdlFlag.observe(owner) { rdl2Pending = !it }
            // A lender whose status is "Terverifikasi" counts as verified.
            loginDoneFlag.observe(owner) {
                isVerifiedLender.value = Gson().fromJson(preferenceManager.userData, LoginResponse::class.java)?.status == "Terverifikasi"
            }
            // The tour runs once for a guest and once more for a verified lender.
            isVerifiedLender.observe(owner) { if (it && !preference.value.showVerifiedHomeCoachmark) showNextCoachmark() }
        }
        if (!preference.value.isLogin && !preference.value.showGuestHomeCoachmark) showNextCoachmark()
    }

    /** The tour's next step: the loan list (then the bond and mutual-fund menus), the cash in hand
     *  (then the RDL nudges), the funding recap, whose step ends the tour. */
    fun showNextCoachmark() {
        val activity = activity ?: return
        when (coachmarkStep++) {
            0 -> showCoachmark(activity, getString(R.string.tutorial_home_listloan_title), getString(R.string.tutorial_home_listloan_desc), binding.menuLoan, LoanListCoachmarkLambda(this))
            1 -> showCoachmark(activity, getString(R.string.tutorial_home_cih_title), getString(R.string.tutorial_home_cih_desc), binding.tvCih, CihCoachmarkLambda(this))
            2 -> showCoachmark(activity, getString(R.string.tutorial_home_fundingrecap_title), getString(R.string.tutorial_home_fundingrecap_desc), binding.tvTotalKeuntungan, FundingRecapCoachmarkLambda(this))
        }
    }

    /** The TKB pages' links ("what is TKB90?", "see TKB90's detail") open the TKB90 explanation. */
    override fun onInfoClick() = startActivity(Intent(requireContext(), Tkb90Activity::class.java))

    override fun onDetailClick() = onInfoClick()

    /** The pull-to-refresh indicator shows while the dashboard loads. */
    fun setLoading(loading: Boolean) {
        binding.helper.isRefreshing = loading
    }


    /** Screens opened from home whose result the tab waits for. */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    val sbnListLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    val reksaDanaListLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    val notificationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /** The home's first rows of nearest maturities (NearestMaturityActivity lists them all). */
    val nearestAdapter = lazy { GeneralRecyclerViewAdapter(ItemDiffCallback<NearestMaturity>(), R.layout.viewholder_loan_due_date) }

    /** How many notifications the push handler has stored. */
    val notificationCount: Int
        get() = Gson().fromJson<List<NotifPayloadResponse>>(preferenceManager.userNotification, NotifListTypeToken().type)?.size ?: 0
    /** The banking SDK's log-in (an expired AMAR session) and the cash-in-hand screens; back from
     *  the log-in, the AMAR account loads again. */
    val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { if (amarWidgetShown) loadAmar() }
    val cihLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    private var amarWidgetShown = false

    /** The dashboard's data (the home's handlers read it as `homeViewModel.value`). */
    val homeViewModel = viewModel<HomeViewModel>()

    /** What the home's observers keep from the dashboard data: the news title picked, the tax
     *  check, the BCA registration status, and whether BCA's RDL is shown. */
    var selectedTitle: String? = null
    var taxResponse: CheckTaxResponse? = null
    var bcaStatus: RegistrationStatusBca? = null
    var showBcaRdl = false

    /** The lender's statement as last loaded, and the home's tracked properties (the statement's
     *  four and the TKB's tkb90), stored once all five are in. */
    var statement: StatementResponse? = null
    var statementLoaded = false
    var trackingProperties: Set<Pair<String, Any>> = emptySet()
    val preference = inject<PreferenceManager>()

    /** Whether a lender is logged in (the portfolio figures open their screens only then). */
    val isLoggedIn: Boolean
        get() = preferenceManager.isLogin

    /** Shows the loaded statement's cash in hand and total profit. */
    fun resetStatementState() {
        // An AMAR lender's cash in hand is the AMAR account's, which loadAmar shows.
        binding.tvTotalKeuntungan.text = (statement?.cumulativeInterest ?: 0L).formatCurrency(requireContext())
        if (amarWidgetShown) return
        binding.tvCih.text = (statement?.cashInHand ?: 0L).formatCurrency(requireContext())
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding =
        FragmentHomeBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setOnClick(menuLoan, LoanListClickAction(this@HomeDashboardFragment))
            setOnClick(menuSbn, ListSbnAction(this@HomeDashboardFragment))
            setOnClick(menuReksadana, ListRdAction(this@HomeDashboardFragment))
            setOnClick(menuCalculator, OpenCalculatorAction(this@HomeDashboardFragment))
            setOnClick(menuBlog, OpenBlogAction(this@HomeDashboardFragment))
            setOnClick(ivNotification, NotificationClickAction(this@HomeDashboardFragment))
            setOnClick(tvNearestMaturityDetail, DetailClickAction(this@HomeDashboardFragment))
            setOnClick(cardTax, OpenTaxLenderAction(this@HomeDashboardFragment))
            setOnClick(tvTotalKeuntungan, SetListenerBalanceAction(this@HomeDashboardFragment))
            setOnClick(tvLateRepayment, LateRepaymentClickAction(this@HomeDashboardFragment))
            // Only a guest sees the log-in entry.
            tvGuestLogin.isVisible = !preferenceManager.isLogin
            setOnClick(tvGuestLogin, GuestLoginAction(this@HomeDashboardFragment))
            // The user status has no completing-data sub-step, so the menu opens at its start.
            setOnClick(btnAction, CompletingDataListener(this@HomeDashboardFragment, null))
            setOnClick(tvCih, HomeFragmentCihClickListener(this@HomeDashboardFragment))
        }
        with(homeViewModel.value) {
            checkTaxResponse.observe(viewLifecycleOwner, Observer(HomeFragmentTaxResponseSetter(this@HomeDashboardFragment)))
            registrationStatus.observe(viewLifecycleOwner, Observer(HomeFragmentBcaStatusSetter(this@HomeDashboardFragment)))
            rdlFlag.observe(viewLifecycleOwner, Observer(HomeFragmentShowBcaRdlSetter(this@HomeDashboardFragment)))
            statement.observe(viewLifecycleOwner, Observer(HomeFragmentStatementObserver(this@HomeDashboardFragment)))
            nearestMaturity.observe(viewLifecycleOwner, Observer(HomeFragmentNearestMaturityObserver(this@HomeDashboardFragment)))
            taxFundingAvailable.observe(viewLifecycleOwner, Observer(HomeFragmentTaxCardVisibility(this@HomeDashboardFragment)))
            // The Privy check's rejection, once loaded, opens its screen.
            privyInvalid.observe(viewLifecycleOwner, Observer { it?.let(HomeFragmentOpenPrivyInvalidData(this@HomeDashboardFragment)) })
            // A lender not verified yet is asked to complete the data.
            loginDoneFlag.observe(viewLifecycleOwner, Observer {
                binding.btnAction.isVisible = Gson().fromJson(preferenceManager.userData, LoginResponse::class.java)?.status != "Terverifikasi"
            })
            // A logged-in lender's status (stored as the user data) and RDL flag load with the tab,
            // and the TKB figures, the first page of nearest maturities, the news, the tax check and
            // the BCA registration status with them.
            if (preferenceManager.isLogin) {
                getUserStatus()
                fetchStatements()
                viewModelScope.launch { getTkb() }
                fetchNearestMaturity(1)
                viewModelScope.launch { getNews() }
                viewModelScope.launch { checkTaxFunding() }
                viewModelScope.launch { getRegistrationStatusBca() }
                if (preferenceManager.isRegisterAmar) {
                    setAmarVisible(true)
                    loadAmar()
                }
            }
        }
    }

    fun isAmarWidgetShown() = amarWidgetShown

    fun setAmarVisible(visible: Boolean) {
        amarWidgetShown = visible
    }

    /** The lender's AMAR account (the banking SDK's): the balance shows as the cash in hand, an
     *  SDK session that is no longer valid as the expired-session label the entry acts on. */
    fun loadAmar() {
        val userId = preferenceManager.identifierAmar
        homeViewModel.value.amarData.value = AmarData(true, userId)
        ObnetixSDK.getBalanceInquiry(viewLifecycleOwner, object : BalanceInquiryCallback {
            override fun onSuccess(availableBalance: Long) {
                binding.tvCih.text = availableBalance.formatCurrency(requireContext())
            }

            override fun onFailure(e: BalanceInquiryException) {
                if (e is UnauthorizedError) binding.tvCih.text = getString(R.string.text_expired_session)
            }
        }, userId)
    }

    /** Runs a home action while the tab is attached to its activity (the actions open screens from it). */
    fun runWhenReady(action: () -> Unit) {
        if (isAdded) action()
    }

    /** Opens the marketplace's loan list, marked as opened from home. */
    fun openLoanList() {
        startActivity(Intent(requireActivity(), MarketplaceActivity::class.java).putExtras(bundleOf("page source" to "home")))
    }

    // Status bar, RDL and re-verification (app.HomeFragment's handlers)
    init {
        // Bound once the tab's view exists, with the view's lifecycle.
        viewLifecycleOwnerLiveData.observe(this) { owner -> if (owner != null) bindStatusBar(owner) }
    }

    /** The status bar: the lender status card (completing data), the PMP addendum card (signing),
     *  the APU-PPT row, and the re-verify button of a rejected Privy or document check. */
    private fun bindStatusBar(owner: androidx.lifecycle.LifecycleOwner) {
        setOnClick(binding.layoutApuPpt, ApuPptAction(this))
        setOnClick(binding.cardNotificationAddendumPmp, HomeFragmentOpenPmpDocumentList(this))
        with(homeViewModel.value) {
            profile.observe(owner, Observer(HomeFragmentProfileObserver(this@HomeDashboardFragment, this)))
            profile.observe(owner, Observer { setStatusLayouts(it) })
            apuPptVisible.observe(owner, Observer(HomeFragmentApuPptVisibility(this@HomeDashboardFragment)))
            melsanoInvalidReason.observe(owner, Observer { it?.let(HomeFragmentOpenMelsanoReverify(this@HomeDashboardFragment)) })
            // A session the backend refuses restarts log-in (the app observes the flag).
            observeViewModel(this)
            if (preferenceManager.isLogin) getProfileStatus()
            // Pulling the home down reloads it; the profile's arrival ends the spinner.
            refreshing.observe(owner, Observer(HomeFragmentRefreshObserver(this@HomeDashboardFragment)))
            binding.helper.setOnRefreshListener { refreshing.value = true }
        }
        bindAddendumCard(owner)
    }

    /** The completing-data card opens the lender's registration step; the re-verify button loads the
     *  rejection that the registration status names. */
    private fun setStatusLayouts(profile: ProfileResponse) {
        profile.registrationStep?.let { setOnClick(binding.cardStatusLender, HomeFragmentOpenCompletingData(this, it)) }
        val reVerify = when (profile.registrationStatus?.lender?.status) {
            "privy_invalid" -> HomeFragmentFetchPrivyInvalidReason(this)
            "melsano_invalid" -> HomeFragmentFetchMelsanoInvalidReason(this)
            else -> null
        }
        binding.btnReVerify.isVisible = reVerify != null
        reVerify?.let { setOnClick(binding.btnReVerify, it) }
    }

    /** The view model as the status bar's handlers name it. */
    val viewModel: HomeViewModel
        get() = homeViewModel.value

    /** The PMP addendum card's inside: its status icon opens and closes the description and the
     *  view-addendum button, which opens the documents as the card does; the lender's note shows as the title,
     *  on the message board. */
    private fun bindAddendumCard(owner: LifecycleOwner) {
        setOnClick(binding.ivStatus, VisibilityToggleAction(this))
        setOnClick(binding.btnViewAddendum, HomeFragmentOpenPmpDocumentList(this))
        viewModel.isAddendumInfoShown.observe(owner, Observer(HomeFragmentAddendumInfoVisibility(this)))
        // A lender without a note gets none (the load sets null).
        viewModel.userNote.observe(owner, Observer { it?.let(HomeFragmentUserNoteTitle(this)) })
        // The message board holding the note shows only while the lender has one.
        viewModel.hasUserNote.observe(owner, Observer(HomeFragmentMessageBoardVisibility(this)))
        if (preferenceManager.isLogin) viewModel.viewModelScope.launch { viewModel.getUserNote() }
    }
}
