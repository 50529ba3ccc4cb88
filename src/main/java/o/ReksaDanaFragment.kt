/*
 * Shows a user's mutual-fund portfolio inside a ViewFlipper and picks the page from log-in,
 * product status, language and verification state in preferenceManager. createViewBinding builds
 * the binding, and onViewCreated then picks the flipper page. Only for an eligible user with an
 * active linked account does it call observeData, which builds the paged list and swaps the real
 * adapter in for a placeholder. The card inflater, binder and click handler reach this fragment
 * through the lazily built adapter. Errors from the view model either switch to a verification
 * page or show a toast.
 */
package o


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
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import id.melsano.common.extension.createPlaceholderAdapter
import id.melsano.model.response.LoginResponse
import id.melsano.ui.completingdata.WaitingVerificationActivity
import id.melsano.ui.marketplace.reksadana.ListReksadanaActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.paging.LivePagedListBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.core.utils.DiffItemCallback
import id.melsano.core.utils.GeneralPagedListBindingAdapter
import id.melsano.core.utils.configPagedList
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.gone
import id.melsano.core.utils.shortToast
import id.melsano.core.utils.visible
import id.melsano.core.utils.preference.UserStatusState
import id.melsano.model.response.PortofolioReksadana
import id.melsano.ui.auth.login.LoginActivity

class ReksaDanaFragment : BaseFragment<ReksaDanaFragmentBinding>() {

    /**
     * Set in onAttach by casting the host context, so the hosting activity must implement
     * LoadingListener or attaching throws ClassCastException.
     */
    lateinit var loadingListener: LoadingListener

    private val viewModel: ReksaDanaViewModel by viewModel()

    /** The stored lender (the user data the log-in keeps). */
    private val userData: LoginResponse? get() = Gson().fromJson(preferenceManager.userData, LoginResponse::class.java)

    /**
     * Built on first access, which only the list observer in observeData makes, so users who never
     * reach observeData never create it.
     */
    val adapter: GeneralPagedListBindingAdapter<PortofolioReksadana, ReksaDanaCardHolder> by lazy {
        GeneralPagedListBindingAdapter(
            DiffItemCallback(),
            ReksaDanaCardInflater,
            viewHolderBindAction = ReksaDanaCardBinder(this),
            specificResViewId = mutableListOf(R.id.btn_see_history, R.id.btn_sell_reksadana),
            specificViewListener = ReksaDanaItemClickHandler(this)
        )
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ReksaDanaFragmentBinding {
        val view = inflater.inflate(2131558743, container, false)
        // Id of the first required view that the layout lacks
        val missingId: Int = run {
            (ViewFinder.findChildViewById(R.id.layout_coming_soon, view) as LinearLayout?)
                ?: return@run R.id.layout_coming_soon
            // The not-logged-in area is an included layout, so it is wrapped in its own
            // LayoutNotLoginBinding rather than kept as a plain view.
            val layoutNotLogin = (ViewFinder.findChildViewById(R.id.layout_not_login, view) as View?)
                ?: return@run R.id.layout_not_login
            val notLoginBinding = LayoutNotLoginBinding.bind(layoutNotLogin)
            val layoutUnverified = (ViewFinder.findChildViewById(R.id.layout_unverified, view) as LinearLayout?)
                ?: return@run R.id.layout_unverified
            val rv = (ViewFinder.findChildViewById(R.id.rv_portofolio_reksadana, view) as RecyclerView?)
                ?: return@run R.id.rv_portofolio_reksadana
            val bannerDesc = (ViewFinder.findChildViewById(R.id.tv_banner_desc, view) as TextView?)
                ?: return@run R.id.tv_banner_desc
            val bannerTitle = (ViewFinder.findChildViewById(R.id.tv_banner_title, view) as TextView?)
                ?: return@run R.id.tv_banner_title
            (ViewFinder.findChildViewById(R.id.tv_desc, view) as TextView?)
                ?: return@run R.id.tv_desc
            (ViewFinder.findChildViewById(R.id.tv_title, view) as TextView?)
                ?: return@run R.id.tv_title
            val flipper = (ViewFinder.findChildViewById(R.id.view_flipper, view) as ViewFlipper?)
                ?: return@run R.id.view_flipper
            // layout_coming_soon, tv_desc and tv_title must exist but are not passed into the
            // binding.
            return ReksaDanaFragmentBinding(
                view as ConstraintLayout,
                notLoginBinding,
                layoutUnverified,
                rv,
                bannerDesc,
                bannerTitle,
                flipper
            )
        }
        // Runs only when a lookup returned a missing ID; the message reports the first one in
        // check order.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        loadingListener = context as LoadingListener
    }

    /**
     * Reuses the not-logged-in area as an empty-portfolio page, called both when the linked
     * account is not active and when the view model reports an empty list. It also makes the
     * button visible and points it at the mutual-fund product list.
     */
    fun emptyPortfolioLayout() {
        with(viewBinding.notLoginBinding) {
            titleText.text = getString(2132020451)
            descText.text = getString(2132020266)
        }
        viewBinding.notLoginBinding.btnOpenSbn.apply {
            visible()
            text = getString(2132020449)
            setOnClick {
                val activity = requireActivity()
                activity.startActivity(Intent(activity, ListReksadanaActivity::class.java))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            // A one-item placeholder list is shown until observeData's observer replaces it with
            // the real adapter; branches that never call observeData keep it.
            rv.adapter = createPlaceholderAdapter(2131558902, DiffItemCallback<Int>(), 1)
            rv.layoutManager = LinearLayoutManager(rv.context)
            notLoginBinding.ivIcon.setImageDrawable(
                context?.getDrawableCompat(2131235152)
            )

            // Logged-out users get flipper page 1 and a login link. The early return skips the
            // status checks and the verification banner handling below.
            if (!preferenceManager.isLogin) {
                flipper.displayedChild = 1
                layoutUnverified.setOnClick {
                    Analytics.trackEvent("page source" to "portfolioreksadana")
                    val activity = requireActivity()
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                }

                bannerTitle.text = getString(2132020191)
                bannerDesc.text = getString(2132020190)
                notLoginBinding.titleText.text = getString(2132020507)
                return
            }

            // reksadanaStatus false gives page 2. Otherwise a user with isLocal true or no stored
            // userData, language "id" and lender status "Verified" either loads data or sees the
            // empty page, and everyone else gets page 3. Example: no stored userData passes the
            // isLocal check as null, but its tanamduit status is not "active", so page 1 with the
            // empty layout is shown.
            val isVerified = preferenceManager.lenderStatus == "Verified"
            if (!preferenceManager.reksadanaStatus) {
                flipper.displayedChild = 2
            } else if (userData?.isLocal != false && preferenceManager.language == "id" && isVerified) {
                if (userData?.tanamduit?.status == "active") {
                    observeData()
                } else {
                    flipper.displayedChild = 1
                    emptyPortfolioLayout()
                }
            } else {
                flipper.displayedChild = 3
            }

            // The banner is hidden first and shown again only when the stored state is UNVERIFIED,
            // with a link to the waiting-verification screen.
            layoutUnverified.gone()
            if (preferenceManager.getUserStatusState() == UserStatusState.UNVERIFIED) {
                layoutUnverified.visible()
                layoutUnverified.setOnClick {
                    val activity = requireActivity()
                    activity.startActivity(Intent(activity, WaitingVerificationActivity::class.java))
                }
            }
        }
    }

    /**
     * Needs the view model's dataSourceFactory; if it is null, requireNotNull throws
     * IllegalArgumentException with the given message. The built LiveData is stored on the view
     * model before it is observed.
     */
    private fun observeData() {
        with(viewModel) {
            val config = configPagedList(10, 10)
            val factory = requireNotNull(dataSourceFactory) { "DataSource.Factory must be provided" }
            reksadanaList = LivePagedListBuilder(factory, config).build()
            // Each emitted page list swaps in the real adapter, replacing the placeholder, and
            // submits the list.
            reksadanaList.observe(viewLifecycleOwner) {
                viewBinding.rv.adapter = adapter
                adapter.submitList(it)
            }
            // Only true switches to the empty page; false leaves the current page unchanged.
            isEmpty.observe(viewLifecycleOwner) {
                if (it) {
                    viewBinding.flipper.displayedChild = 1
                    emptyPortfolioLayout()
                }
            }
            observeViewModel(this)
        }
    }

    /**
     * Forwards each loading value to the host listener set in onAttach.
     */
    override fun observeLoading(viewModel: BaseViewModel) {
        viewModel.loading.observe(viewLifecycleOwner) {
            loadingListener.showLoading(it)
        }
    }

    override fun observeError(viewModel: BaseViewModel) {
        viewModel.error.observe(viewLifecycleOwner) {
            // Null messages are ignored. One exact, case-sensitive message switches to page 1 with
            // another icon and texts and a button to the waiting-verification screen. Any other
            // message is shown as a short toast.
            val message = it.message
            if (message != null) {
                if (message == "Akun Reksadana Anda belum terverifikasi") {
                    with(viewBinding) {
                        flipper.displayedChild = 1
                        with(notLoginBinding) {
                            ivIcon.setImageDrawable(
                                context?.getDrawableCompat(2131235245)
                            )
                            titleText.text = getString(2132021404)
                            descText.text = getString(2132021480)
                        }

                        notLoginBinding.btnOpenSbn.apply {
                            visible()
                            text = getString(2132019492)
                            setOnClick {
                                val activity = requireActivity()
                                activity.startActivity(Intent(activity, WaitingVerificationActivity::class.java))
                            }
                        }
                    }
                    // Leaving the observer here keeps the toast from also showing for this
                    // message.
                    return@observe
                }
                requireContext().shortToast(message)
            }
        }
    }
}
