/*
 * Shows the lender's SBN portfolio either as a paged list or as one of several ViewFlipper
 * screens, picked from login state, stored user data, app language and lender status.
 * onViewCreated chooses the screen. Only the path with an active SBN registration builds the
 * LivePagedList on SbnViewModel and observes it. On the first emission the placeholder adapter is
 * swapped for sbnAdapter. sbnAdapter binds each PortofolioSbn row, chooses its icon, status label
 * and visible buttons, and sends the three button taps to the detail, redemption or payment
 * screens with the model in the extras. Loading goes to the host through loadingListener, which
 * onAttach sets before onViewCreated runs, and messages become a flipper screen or a toast.
 */
package o

import androidx.constraintlayout.widget.ConstraintLayout

import id.melsano.core.base.BaseViewModel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.os.bundleOf
import androidx.paging.LivePagedListBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.core.utils.DiffItemCallback
import id.melsano.core.utils.GeneralPagedListBindingAdapter
import id.melsano.core.utils.configPagedList
import id.melsano.core.utils.convertDate
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.gone
import id.melsano.core.utils.shortToast
import id.melsano.core.utils.visible
import id.melsano.core.utils.preference.UserStatusState
import id.melsano.model.response.PortofolioSbn
import id.melsano.ui.auth.login.LoginActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.AnalyticsManager
import com.google.gson.Gson
import id.melsano.common.extension.createPlaceholderAdapter
import id.melsano.core.utils.formatCurrency
import id.melsano.model.response.LoginResponse
import id.melsano.ui.completingdata.WaitingVerificationActivity
import id.melsano.ui.marketplace.sbn.list.ListSbnActivity
import id.melsano.ui.portofolio.sbn.PaymentInfoSbnActivity
import id.melsano.ui.portofolio.sbn.DetailSbnActivity
import id.melsano.ui.portofolio.sbn.redemption.RedemptionSbnActivity

/**
 * Gets its view binding from createViewBinding through BaseFragment, and reads preferenceManager
 * for login state, language, lender status and analytics properties.
 */
class PortofolioSbnFragment : BaseFragment<SbnBinding>() {
    /**
     * Resolved by Koin on first access. Its sbnList is assigned only in the active-registration
     * branch of onViewCreated, and the retry button in observeMessage reads that list.
     */
    private val sbnViewModel: SbnViewModel by viewModel()
    /** The stored lender (the user data the log-in keeps). */
    private val userData: LoginResponse? get() = Gson().fromJson(preferenceManager.userData, LoginResponse::class.java)
    /**
     * Set in onAttach, so the host context must implement LoadingListener or the cast there
     * throws ClassCastException.
     */
    lateinit var loadingListener: LoadingListener
    /**
     * Lazy, so it is first built inside the sbnList observer. Its lambdas call getString and
     * requireActivity, so they only work while the fragment is attached.
     */
    private val sbnAdapter by lazy {
        val diffCallback = DiffItemCallback<PortofolioSbn>()
        // The first lambda inflates a row and builds its binding. viewHolderBindAction fills a row
        // from a model. specificViewListener handles taps on the views listed in
        // specificResViewId, and its branches 0, 1 and 2 follow that list's order: detail, redeem,
        // payment.
        GeneralPagedListBindingAdapter<PortofolioSbn, SbnItemBinding>(diffCallback,
            { parent ->
                val view = LayoutInflater.from(parent.context).inflate(2131558780, parent, false)
                // Each lookup yields null when the id is absent from the row layout. The chain
                // below turns the first missing view into a NullPointerException naming the
                // resource, so a layout mismatch fails when a row is created rather than later
                // when it is bound.
                val btnRedeem = (ViewFinder.findChildViewById(R.id.btn_redeem, view) as Button?)
                val btnSeeDetail = (ViewFinder.findChildViewById(R.id.btn_see_detail_portofolio_sbn, view) as Button?)
                val btnSeePayment = (ViewFinder.findChildViewById(R.id.btn_see_payment, view) as Button?)
                val imvBinarartha = (ViewFinder.findChildViewById(R.id.imv_binarartha, view) as ImageView?)
                val imvIcon = (ViewFinder.findChildViewById(R.id.imv_icon, view) as ImageView?)
                val textCollabWith = (ViewFinder.findChildViewById(R.id.text_collab_with, view) as TextView?)
                val textOrderAmount = (ViewFinder.findChildViewById(R.id.text_order_amount, view) as TextView?)
                val textOrderCode = (ViewFinder.findChildViewById(R.id.text_order_code, view) as TextView?)
                val textOrderDate = (ViewFinder.findChildViewById(R.id.text_order_date, view) as TextView?)
                val textSeriesId = (ViewFinder.findChildViewById(R.id.text_series_id, view) as TextView?)
                val textStatusOrder = (ViewFinder.findChildViewById(R.id.text_status_order, view) as TextView?)
                val tvBillingCode = (ViewFinder.findChildViewById(R.id.tv_billing_code, view) as TextView?)
                val tvNtpnCode = (ViewFinder.findChildViewById(R.id.tv_ntpn_code, view) as TextView?)
                val tvOrderAmount = (ViewFinder.findChildViewById(R.id.tv_order_amount, view) as TextView?)
                val tvOrderCode = (ViewFinder.findChildViewById(R.id.tv_order_code, view) as TextView?)
                val tvOrderDate = (ViewFinder.findChildViewById(R.id.tv_order_date, view) as TextView?)
                val tvPaymentDueDate = (ViewFinder.findChildViewById(R.id.tv_payment_due_date, view) as TextView?)
                val tvSeriesId = (ViewFinder.findChildViewById(R.id.tv_series_id, view) as TextView?)
                // The checks run in declaration order, so only the first missing view is reported
                // even if several are absent.
                if (btnRedeem == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_redeem))
                } else if (btnSeeDetail == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_see_detail_portofolio_sbn))
                } else if (btnSeePayment == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_see_payment))
                } else if (imvBinarartha == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imv_binarartha))
                } else if (imvIcon == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imv_icon))
                } else if (textCollabWith == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_collab_with))
                } else if (textOrderAmount == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_order_amount))
                } else if (textOrderCode == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_order_code))
                } else if (textOrderDate == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_order_date))
                } else if (textSeriesId == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_series_id))
                } else if (textStatusOrder == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_status_order))
                } else if (tvBillingCode == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_billing_code))
                } else if (tvNtpnCode == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_ntpn_code))
                } else if (tvOrderAmount == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_order_amount))
                } else if (tvOrderCode == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_order_code))
                } else if (tvOrderDate == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_order_date))
                } else if (tvPaymentDueDate == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_payment_due_date))
                } else if (tvSeriesId == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_series_id))
                } else {
                    // The row root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    SbnItemBinding(view as ConstraintLayout, btnRedeem, btnSeeDetail, btnSeePayment, imvBinarartha, imvIcon,
                        textCollabWith, textStatusOrder, tvBillingCode, tvNtpnCode, tvOrderAmount, tvOrderCode,
                        tvOrderDate, tvPaymentDueDate, tvSeriesId)
                }
            },
            viewHolderBindAction = { model, binding ->
                binding.seriText.text = model.seri
                binding.dateText.text = model.tglPemesanan.convertDate("yyyy-MM-dd HH:mm:ss")
                binding.codeText.text = model.kodePemesanan
                binding.amountText.text = model.nominal?.formatCurrency(binding.root.context)
                binding.dueDateText.text = model.batasWaktuBayar.convertDate("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy HH:mm:ss")
                binding.billingText.text = model.kodeBilling
                binding.ntpnText.text = model.ntpn ?: "-"
                binding.btnSeePayment.gone()
                binding.btnSeeDetail.visible()
                binding.btnRedeem.visible()
                val background = when {
                    // There are four icon cases. The else branch also catches "conven" with
                    // tradability false, a null tradability, and any other preference; for example
                    // "conven" with null gives the last resource. In the same bind, textCollabWith
                    // shows only for tradability true, and imvBinarartha hides only for false, so
                    // null shows imvBinarartha.
                    model.preference == "sharia" && model.tradability == true -> 2131235205
                    model.preference == "sharia" && model.tradability == false -> {
                        2131235178
                    }
                    model.preference == "conven" && model.tradability == true -> 2131235105
                    else -> 2131235162
                }
                binding.imvIcon.setBackgroundResource(background)
                model.idStatus?.let {
                    // When idStatus is null, or outside 0 to 5, neither the text nor the
                    // background is written here, so the status view keeps whatever it last
                    // displayed.
                    val statusText = binding.statusText
                    when (it) {
                        0 -> {
                            statusText.text = getString(2132020255)
                            statusText.setBackgroundResource(2131235452)
                        }
                        1 -> {
                            statusText.text = getString(2132020252)
                            statusText.setBackgroundResource(2131235399)
                        }
                        2 -> {
                            statusText.text = getString(2132020257)
                            statusText.setBackgroundResource(2131235452)
                        }
                        // Status 3 is the only case that changes the buttons: payment shows,
                        // detail and redeem hide. The defaults set just before this block restore
                        // them when the view is rebound with another status.
                        3 -> {
                            statusText.text = getString(2132020260)
                            statusText.setBackgroundResource(2131235399)

                            binding.btnSeePayment.visible()
                            binding.btnSeeDetail.gone()
                            binding.btnRedeem.gone()
                        }
                        4 -> {
                            statusText.text = getString(2132020251)
                            statusText.setBackgroundResource(2131235382)
                        }
                        5 -> {
                            statusText.text = getString(2132020259)
                            statusText.setBackgroundResource(2131235452)
                        }
                    }
                }

                binding.btnRedeem.isEnabled = when {
                    (model.tradability == false) -> (model.redeemable?.toInt() ?: 0) > 0
                    else -> false
                }
                binding.textCollabWith.visibility = if (model.tradability == true) View.VISIBLE else View.GONE
                binding.imvBinarartha.visibility = if (model.tradability == false) View.GONE else View.VISIBLE
            },
            specificViewListener = { model, _, _, index ->
                when (index) {
                    0 -> {
                        // Each branch passes the whole model under "portofolio_sbn_model".
                        // bundleOf throws IllegalArgumentException for a value type a Bundle
                        // cannot hold, so PortofolioSbn must stay a Bundle-compatible type.
                        val context = requireActivity()
                        val intent = Intent(context, DetailSbnActivity::class.java)
                        intent.putExtras(bundleOf(Pair("portofolio_sbn_model", model)))
                        context.startActivity(intent)
                    }
                    // This branch is reachable only when the redeem button is visible and enabled.
                    // It is enabled only when tradability is false and redeemable, after toInt, is
                    // above 0; redeemable 0 or null, or tradability true or null, leaves it
                    // disabled.
                    1 -> {
                        // Series id and name come first, then the basic property pairs from
                        // preferenceManager are appended. A null id or seri becomes the text
                        // "null" through toString.
                        val props = arrayOf<Pair<String, Any>>(
                            Pair("series id sbn", model.id.toString()),
                            Pair("series name sbn", model.seri.toString())
                        ) + preferenceManager.getPropertyBasic2Pairs()

                        // The event is sent before the redemption screen starts, so a failing
                        // tracker call would stop the navigation.
                        AnalyticsManager.instance.moEngageTracking.trackEvent("click redeem sbn", *props)
                        val context = requireActivity()
                        val intent = Intent(context, RedemptionSbnActivity::class.java)
                        intent.putExtras(bundleOf(Pair("portofolio_sbn_model", model)))
                        context.startActivity(intent)
                    }
                    // Reached only for status 3 rows, since the payment button is hidden for every
                    // other status the bind sets.
                    2 -> {
                        val context = requireActivity()
                        val intent = Intent(context, PaymentInfoSbnActivity::class.java)
                        intent.putExtras(bundleOf(Pair("portofolio_sbn_model", model)))
                        context.startActivity(intent)
                    }
                }
            },
            specificResViewId = mutableListOf(R.id.btn_see_detail_portofolio_sbn, R.id.btn_redeem, R.id.btn_see_payment)
        )
    }

    /**
     * Flipper child 1 is shared with the logged-out branch and the unverified-message branch of
     * observeMessage. Each caller writes its own texts into it, so the last writer decides what is
     * shown.
     */
    fun showEmptyPortfolio() = with(binding) {
        flipper.displayedChild = 1
        layoutEmpty.titleText.text = getString(2132020236)
        layoutEmpty.descText.text = getString(2132020266)

        layoutEmpty.btnOpenSbn.visible()
        layoutEmpty.btnOpenSbn.text = getString(2132020225)
        // setting the click handler again replaces the earlier one, so repeated calls do not stack
        // handlers.
        layoutEmpty.btnOpenSbn.setOnClick {
            val context = requireActivity()
            context.startActivity(Intent(context, ListSbnActivity::class.java))
        }
    }

    /**
     * Follows the same pattern as the row binding: it looks up every required view, then throws a
     * NullPointerException naming the first one missing. layoutNotLogin is wrapped with
     * LayoutNotLoginBinding.bind.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): SbnBinding {
        // The root must be a ConstraintLayout for the cast at the return.
        val inflate = inflater.inflate(2131558744, container, false)
        val btnOpenSbn = (ViewFinder.findChildViewById(R.id.btn_open_sbn, inflate) as Button?)
        val ivIcon = (ViewFinder.findChildViewById(R.id.iv_icon, inflate) as ImageView?)
        val layoutEmptySbn = (ViewFinder.findChildViewById(R.id.layout_empty_sbn, inflate) as LinearLayout?)
        val layoutNotLogin = (ViewFinder.findChildViewById(R.id.layout_not_login, inflate) as View?)
        val layoutUnverified = (ViewFinder.findChildViewById(R.id.layout_unverified, inflate) as LinearLayout?)
        val rvSbn = (ViewFinder.findChildViewById(R.id.rv_sbn, inflate) as RecyclerView?)
        val tvBannerDesc = (ViewFinder.findChildViewById(R.id.tv_banner_desc, inflate) as TextView?)
        val tvBannerTitle = (ViewFinder.findChildViewById(R.id.tv_banner_title, inflate) as TextView?)
        val tvDesc = (ViewFinder.findChildViewById(R.id.tv_desc, inflate) as TextView?)
        val tvTitle = (ViewFinder.findChildViewById(R.id.tv_title, inflate) as TextView?)
        val viewFlipper = (ViewFinder.findChildViewById(R.id.view_flipper, inflate) as ViewFlipper?)
        if (btnOpenSbn == null) {
            throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.btn_open_sbn))
        } else if (ivIcon == null) {
            throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.iv_icon))
        } else if (layoutEmptySbn == null) {
            throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.layout_empty_sbn))
        } else if (layoutNotLogin == null) {
            throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.layout_not_login))
        } else if (layoutUnverified == null) {
            throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.layout_unverified))
        } else if (rvSbn == null) {
            throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.rv_sbn))
        } else if (tvBannerDesc == null) {
            throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tv_banner_desc))
        } else if (tvBannerTitle == null) {
            throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tv_banner_title))
        } else if (tvDesc == null) {
            throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tv_desc))
        } else if (tvTitle == null) {
            throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tv_title))
        } else if (viewFlipper != null) {
            return SbnBinding(inflate as ConstraintLayout, LayoutNotLoginBinding.bind(layoutNotLogin),
                layoutUnverified, rvSbn, tvBannerDesc, tvBannerTitle, viewFlipper)
        } else {
            throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.view_flipper))
        }
    }

    /**
     * Forwards every loading value to the host. It is observed with viewLifecycleOwner, so it
     * stops when the view is destroyed.
     */
    override fun observeLoading(viewModel: BaseViewModel) {
        viewModel.loading.observe(viewLifecycleOwner) {
            loadingListener.showLoading(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement LoadingListener.
        loadingListener = context as LoadingListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A one-item placeholder adapter fills the list until the first page arrives, when the
        // sbnList observer replaces it with sbnAdapter.
        val adapter = createPlaceholderAdapter(2131558902, DiffItemCallback<Int>(), 1)

        binding.rvSbn.adapter = adapter
        binding.rvSbn.layoutManager = LinearLayoutManager(binding.rvSbn.context)
        // The empty-state icon is reset each time the view is created, because observeMessage may
        // have swapped it for another drawable.
        binding.layoutEmpty.ivIcon.setImageDrawable(context?.getDrawableCompat(2131235124))
        val isLogin = preferenceManager.isLogin
        val layoutUnverified = binding.layoutUnverified
        // There are three outcomes: logged in and eligible (list or empty portfolio), logged in
        // but not eligible (flipper child 4), or logged out (flipper child 1 with login texts).
        when {
            isLogin -> {
                val isUserVerified = preferenceManager.lenderStatus == "Verified"
                when {
                    // isLocal passes when it is null or true. The app language must also be "id"
                    // and the lender status exactly "Verified". Otherwise flipper child 4 is shown
                    // and no list is requested.
                    userData?.isLocal != false && preferenceManager.language == "id" && isUserVerified -> {
                        // Only an SBN registration status of "active" loads the list. Any other value, or
                        // null, goes straight to the empty portfolio.
                        when(userData?.sbnRegistration?.status) {
                            "active" -> {
                                val viewModel = sbnViewModel
                                // A new LivePagedList is built from the view model's data source
                                // factory on every view creation and replaces any earlier one, so
                                // a recreated view observes a fresh list.
                                viewModel.sbnList = LivePagedListBuilder(viewModel.dataSourceFactory, configPagedList(10, 10)).build()
                                with(viewModel) {
                                    sbnList.observe(viewLifecycleOwner) {
                                        // The flipper moves to the list only for a non-empty
                                        // emission. The adapter is swapped and the list submitted
                                        // on every emission, including empty ones, and the empty
                                        // screen is left to isEmptyData.
                                        if (it.isNotEmpty()) binding.flipper.displayedChild = 0
                                        binding.rvSbn.adapter = sbnAdapter
                                        sbnAdapter.submitList(it)
                                    }
                                    // Only true acts. A later non-empty emission brings the list
                                    // back through the flipper change above.
                                    isEmptyData.observe(viewLifecycleOwner) {
                                        if (it) showEmptyPortfolio()
                                    }
                                }
                                // Only this branch passes the view model to observeViewModel. The
                                // other branches never hand it over.
                                observeViewModel(viewModel)
                            }
                            else -> showEmptyPortfolio()
                        }
                    }
                    else -> {
                        // Shown when isLocal is false, the language is not "id", or the lender
                        // status is not exactly "Verified".
                        binding.flipper.displayedChild = 4
                    }
                }
                // This is hidden first, then shown only for UNVERIFIED. It does not depend on the
                // branch above, so the banner can appear over any flipper child while logged in.
                layoutUnverified.gone()
                if(preferenceManager.getUserStatusState() == UserStatusState.UNVERIFIED) {
                    layoutUnverified.visible()
                    layoutUnverified.setOnClick {
                        val context = requireActivity()
                        context.startActivity(Intent(context, WaitingVerificationActivity::class.java))
                    }
                }
            }

            else -> {
                // When logged out, the layoutUnverified tap is used as a login entry. It logs the
                // page source before opening LoginActivity, and its title and description are
                // overwritten with login texts.
                binding.flipper.displayedChild = 1
                layoutUnverified.setOnClick {
                    Analytics.trackEvent(Pair("page source", "portfoliosbn"))
                    val context = requireActivity()
                    context.startActivity(Intent(context, LoginActivity::class.java))
                }

                binding.textUnverifiedTitle.text = getString(2132020191)
                binding.textUnverifiedDesc.text = getString(2132020190)
            }
        }
    }

    /**
     * A null message is ignored. The one exact message text switches to flipper child 1 with a
     * different icon, texts and a retry button. Any other text is shown as a short toast.
     */
    override fun observeMessage(viewModel: BaseViewModel) {
        viewModel.message.observe(viewLifecycleOwner) { data ->
            val message = data ?: return@observe
            when (message) {
                "Akun SBN Anda belum terverifikasi" -> with(binding) {
                    flipper.displayedChild = 1
                    with(layoutEmpty) {
                        ivIcon.setImageDrawable(context?.getDrawableCompat(2131235245))
                        titleText.text = getString(2132021481)
                        descText.text = getString(2132021480)
                    }
                    with(layoutEmpty.btnOpenSbn) {
                        visible()
                        text = getString(2132019492)
                        // Invalidating the current data source makes the LivePagedList build a new
                        // one from the factory and emit again. If the list has not emitted yet,
                        // value is null and the tap does nothing.
                        setOnClick { sbnViewModel.sbnList.value?.dataSource?.invalidate() }
                    }
                }
                else -> requireContext().shortToast(message)
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
