/*
 * Shows the marketplace loan listing as a vertical paged list, starting with three placeholder
 * rows. Sort and filter buttons open their own screens for a result; the returned models are kept
 * here, reflected in the button icons, copied into the view model and the data source is
 * invalidated so the list reloads. Numbered observer kinds watch the view model's list and status
 * streams. A top banner either urges a logged-in unverified lender to complete data or invites a
 * guest to log in, and analytics events mark opening, leaving and sort or filter taps.
 */
package id.melsano.ui.marketplace.loan

import id.melsano.ui.completingdata.CompletingDataActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.GeneralPagedListAdapter
import id.melsano.core.utils.ItemDiffCallback
import id.melsano.helper.Analytics
import id.melsano.common.extension.createPlaceholderAdapter
import id.melsano.core.utils.visible
import id.melsano.model.common.FilterModel
import id.melsano.model.common.SortingModel
import id.melsano.model.response.MarketplaceLoanModel
import id.melsano.ui.common.CustomDialog
import id.melsano.ui.auth.login.LoginActivity
import id.melsano.ui.marketplace.loan.filter.FilterActivity
import id.melsano.ui.marketplace.loan.filter.SortingActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * sortingModel and filterModel on the activity hold the current criteria; the view model only
 * receives copies of their fields in refreshList.
 */
class MarketplaceActivity :
    BaseActivity(R.layout.activity_marketplace) {
    /**
     * Resolved through Koin on first access, which is the viewModel.run block in initView.
     */
    val viewModel by lazy { getViewModel<MarketplaceViewModel>() }
    lateinit var listPager: MarketplaceLoanModel
    /**
     * Sort and filter taps do nothing while this is false, and it starts false.
     */
    var isVerified = false
    /**
     * Binds viewholder_marketplace rows, and sends clicks on the two listed view ids to
     * ItemClickHandler. initView attaches a placeholder adapter to the list instead, and the
     * analytics calls read this adapter's item count.
     */
    val loanAdapter by lazy {
        GeneralPagedListAdapter<MarketplaceLoanModel>(
            diffCallback = ItemDiffCallback(),
            itemLayout = R.layout.viewholder_marketplace,
            viewClickCallback = ItemClickHandler(this@MarketplaceActivity),
            viewIds = listOf(
                R.id.btn_see_detail,
                R.id.btn_founding
            ),
            binderCallback = ItemBinder(this@MarketplaceActivity)
        )
    }

    /**
     * Each popup is built by invoking its function object once, on first access, and the same
     * dialog instance is reused after that.
     */
    val popUpNotVerified by lazy(CompletingDataPopup())
    val popUpSyariahNotVerified by lazy(SyariahPopup())
    val popUpKonvenNotVerified by lazy(KonvenPopup())

    /**
     * onActivityResult compares these with freshly built defaults to decide whether a sort or
     * filter counts as active.
     */
    private var sortingModel = SortingModel()
    private var filterModel = FilterModel()

    override fun initView(savedInstanceState: Bundle?) {
        // Three placeholder rows stand in until real data arrives.
        findViewById<RecyclerView>(R.id.rv_loan).adapter =
            createPlaceholderAdapter(R.layout.viewholder_placeholder_marketplace, ItemDiffCallback<Int>(), 3)
        findViewById<RecyclerView>(R.id.rv_loan).layoutManager = LinearLayoutManager(this@MarketplaceActivity, RecyclerView.VERTICAL, false)

        // Hide the sort/filter bar while scrolling down
        findViewById<RecyclerView>(R.id.rv_loan).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A positive dy means scrolling down and hides the bar; an upward or zero delta
                // shows it again.
                findViewById<LinearLayout>(R.id.layout_sort_filter).visibility = if (dy > 0) View.GONE else View.VISIBLE
            }
        })

        // Kind 1 opens sorting and kind 2 opens filtering, both inside ActionClickListener.
        findViewById<LinearLayout>(R.id.btn_sort).setOnClickListener(
            ActionClickListener(
                1,
                this@MarketplaceActivity
            )
        )
        findViewById<LinearLayout>(R.id.btn_filter).setOnClickListener(
            ActionClickListener(
                2,
                this@MarketplaceActivity
            )
        )

        // Inside run the view model is the receiver, and the integers 0 to 3 tell StatusObserver
        // which of the four status streams it is watching.
        viewModel.run {
            bindViewModel(this)
            observe(loanList,
                ListingObserver(this@MarketplaceActivity)
            )
            observe(
                networkState,
                StatusObserver(
                    0,
                    this@MarketplaceActivity
                )
            )
            observe(
                userStatus,
                StatusObserver(
                    1,
                    this@MarketplaceActivity
                )
            )
            observe(
                syariahStatus,
                StatusObserver(
                    2,
                    this@MarketplaceActivity
                )
            )
            observe(
                konvenStatus,
                StatusObserver(
                    3,
                    this@MarketplaceActivity
                )
            )
        }

        if (preferenceManager.isLogin) {
            // The banner shows only when the stored lender status is exactly "Unverified"; any other
            // value hides it.
            val isUnverified = preferenceManager.lenderStatus == "Unverified"
            // For example, a status of "Verified" or an empty value hides the banner, leaving its
            // click listener unreachable.
            findViewById<LinearLayout>(R.id.layout_unverified).visibility =
                if (isUnverified) View.VISIBLE else View.GONE

            // Kind 0 opens the completing data screen with plain startActivity, so no
            // COMPLETING_REQUEST result comes back from this launch.
            findViewById<LinearLayout>(R.id.layout_unverified).setOnClickListener(ActionClickListener(
                0,
                this@MarketplaceActivity
            ))
        } else {
            // Guests always see the banner, retitled with the not-logged-in texts, and tapping it
            // leads to login.
            findViewById<LinearLayout>(R.id.layout_unverified).visible()
            findViewById<LinearLayout>(R.id.layout_unverified).setOnClickListener(LoginClickListener(
                findViewById<LinearLayout>(R.id.layout_unverified),
                this@MarketplaceActivity
            ))
            findViewById<TextView>(R.id.tv_banner_title).text = getString(R.string.popupwarning_notlogintitle)
            findViewById<TextView>(R.id.tv_banner_desc).text = getString(R.string.popupwarning_notlogindesc1)
        }
        Analytics.trackListingPageView()
        // The count is read right after setup, so it reflects whatever the adapter holds at that
        // moment.
        val totalListing = loanAdapter.itemCount
        val paramsTracking = arrayOf(
            "total listing loan" to totalListing,
            "page source" to MarketplaceActivity::class.java.name
        )
        Analytics.trackListingPageSource(*paramsTracking)
    }

    /**
     * Swaps placeholders back in so stale rows are hidden during the reload. The criteria are
     * copied field by field before invalidate, so the rebuilt data source reads the new values.
     */
    private fun refreshList() {
        findViewById<RecyclerView>(R.id.rv_loan).adapter = createPlaceholderAdapter(R.layout.viewholder_placeholder_marketplace, ItemDiffCallback<Int>(), 3)
        viewModel.filterModel.let {
            it.loanType = filterModel.loanType
            it.tenor = filterModel.tenor
            it.grade = filterModel.grade
            it.industry = filterModel.industry
        }
        viewModel.sortingModel.let {
            it.sortBy = sortingModel.sortBy
            it.orderBy = sortingModel.orderBy
        }
        viewModel.dataSourceFactory.invalidate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results leave the current sort and filter untouched.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                SORTING_REQUEST -> {
                    // The result comes back under "sorting", a different key from "sorting_model"
                    // used when launching.
                    sortingModel =
                        data?.extras?.get("sorting") as SortingModel
                    // If the returned sort differs from a default SortingModel, the selected icon
                    // and check mark appear; returning the default restores the plain icon and
                    // hides the mark.
                    findViewById<android.widget.ImageView>(R.id.imv_sorting).setImageResource(
                        if (sortingModel != SortingModel()) R.drawable.ic_sorting_selected
                        else R.drawable.ic_sorting
                    )
                    findViewById<android.widget.ImageView>(R.id.imv_checked_sorting).visibility =
                        if (sortingModel != SortingModel()) View.VISIBLE else View.GONE
                    refreshList()
                }
                FILTER_REQUEST -> {
                    // The key here is "filteract", while the launch used "filter_model".
                    filterModel =
                        data?.extras?.get("filteract") as FilterModel
                    // Same rule as sorting: any filter unequal to a default FilterModel highlights
                    // the icon and shows the check mark.
                    findViewById<android.widget.ImageView>(R.id.imv_filter).setImageResource(
                        if (filterModel != FilterModel()) R.drawable.ic_filter_selected
                        else R.drawable.ic_filter
                    )
                    findViewById<android.widget.ImageView>(R.id.imv_checked_filter).visibility =
                        if (filterModel != FilterModel()) View.VISIBLE else View.GONE
                    refreshList()
                }
                COMPLETING_REQUEST -> {
                    viewModel.run {
                        // The loading flag is raised first, then refreshVerification runs in the
                        // view model's scope. invalidate is called right away without waiting for
                        // that coroutine to finish.
                        isLoading.value = true
                        viewModelScope.launch {
                            refreshVerification()
                        }
                        dataSourceFactory.invalidate()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Exit is tracked with the current item count before super finishes the activity.
        val totalListing = loanAdapter.itemCount
        val paramsTracking = arrayOf(
            "total listing loan" to totalListing,
            "page source" to MarketplaceActivity::class.java.name
        )
        Analytics.trackListingExit(*paramsTracking)
        super.onBackPressed()
    }

    override fun setupToolbar(savedInstanceState: Bundle?) {
        // The toolbar's big title view, the listing title and a white back icon are handed to
        // initToolbar.
        with(findViewById<Toolbar>(R.id.app_bar)) {
            initToolbar(
                toolbar = this as Toolbar,
                toolbarTitle = findViewById<TextView>(R.id.toolbar_title_big),
                title = getString(R.string.mainmenu_listloan),
                smallIcon = R.drawable.ic_back_white
            )
        }
    }

    /**
     * Dispatches on kind: 0 opens completing data, 1 opens sorting, 2 opens filtering. The current
     * model is passed to the launched screen under its own key.
     */
    internal class ActionClickListener(
        private val kind: Int,
        private val activity: MarketplaceActivity
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            when (kind) {
                0 -> activity.startActivity(Intent(activity, CompletingDataActivity::class.java))
                1 -> with(activity) {
                    if (isVerified) {
                        Analytics.trackSortTap()
                        // The sort-open event is sent with no extra parameters.
                        val params = arrayOf<Pair<String, Any>>()

                        Analytics.trackSortOpen(*params)
                        val bundle = bundleOf("sorting_model" to sortingModel)
                        val intent = Intent(this, SortingActivity::class.java)
                        intent.putExtras(bundle)
                        startActivityForResult(intent, SORTING_REQUEST)
                    }
                }
                2 -> with(activity) {
                    if (isVerified) {
                        Analytics.trackFilterTap()
                        val paramsTracking = arrayOf<Pair<String, Any>>()
                        Analytics.trackFilterOpen(*paramsTracking)
                        val bundle = bundleOf("filter_model" to filterModel)
                        val intent = Intent(this, FilterActivity::class.java)
                        intent.putExtras(bundle)
                        startActivityForResult(intent, FILTER_REQUEST)
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Tracks the page source, then opens the login screen.
     */
    internal class LoginClickListener(
        private val layout: LinearLayout,
        private val activity: MarketplaceActivity
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            // Only the page source is sent, with no listing count.
            val paramsTracking = arrayOf(
                "page source" to MarketplaceActivity::class.java.name
            )
            Analytics.track(*paramsTracking)
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }
    }

    /**
     * Builds a single-button dialog with the syariah pending texts; its one button goes to
     * SyariahBackHandler.
     */
    private inner class SyariahPopup : () -> CustomDialog {
        override fun invoke(): CustomDialog {
            return CustomDialog(
                context = this@MarketplaceActivity,
                customTitle = getString(R.string.marketplace_popup_pendingpmp_syariahtitle),
                customSubTitle = getString(R.string.marketplace_popup_pendingpmp_syariahdesc),
                customBtnText1 = getString(R.string.button_backmarketplace),
                customResImage = R.drawable.ic_art_alur_bayar,
                customCallback1 = SyariahBackHandler(this@MarketplaceActivity),
                isSingleBtn = true
            )
        }

    }

    /**
     * Same shape as SyariahPopup, but uses the conventional pending texts and KonvenBackHandler.
     */
    private inner class KonvenPopup : () -> CustomDialog {
        override fun invoke(): CustomDialog {
            return CustomDialog(
                context = this@MarketplaceActivity,
                customTitle = getString(R.string.marketplace_popup_pendingpmp_konventitle),
                customSubTitle = getString(R.string.marketplace_popup_pendingpmp_konvendesc),
                customBtnText1 = getString(R.string.button_backmarketplace),
                customResImage = R.drawable.ic_art_alur_bayar,
                customCallback1 = KonvenBackHandler(this@MarketplaceActivity),
                isSingleBtn = true
            )
        }

    }

    /**
     * Two-button dialog: the profile button uses DialogClickListener kind 0 and the cancel button
     * kind 1.
     */
    private inner class CompletingDataPopup : () -> CustomDialog {
        override fun invoke(): CustomDialog {
            return CustomDialog(
                context = this@MarketplaceActivity,
                customTitle = getString(R.string.popup_completingdata),
                customSubTitle = getString(R.string.empty_string),
                customBtnText1 = getString(R.string.button_toprofile),
                customBtnText2 = getString(R.string.button_cancel),
                customResImage = R.drawable.ic_wait_verif,
                customCallback1 = DialogClickListener(
                    0,
                    this@MarketplaceActivity
                ),
                customCallback2 = DialogClickListener(
                    1,
                    this@MarketplaceActivity
                ),
                isSingleBtn = false
            )
        }
    }

    /**
     * Each request code is distinct, so onActivityResult can tell which launched screen returned.
     */
    companion object {
        // Request codes for startActivityForResult
        const val SORTING_REQUEST = 345
        const val FILTER_REQUEST = 3489
        const val COMPLETING_REQUEST = 367
    }
}
