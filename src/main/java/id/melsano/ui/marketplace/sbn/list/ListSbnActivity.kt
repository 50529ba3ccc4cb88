/*
 * Shows the SBN series list screen and decides which panel of a ViewFlipper the user sees.
 * setupViews picks a starting panel from the user's registration status. setupData installs a
 * placeholder list, then updateSbnState reads a cached JSON state from preferences. That state
 * either switches the panel, fills a blocker panel with texts and an action, or starts loading the
 * registration through the view model. setupData then subscribes to the view model's LiveData
 * streams, and activity results and view model errors can later refresh or switch the panel.
 */
package id.melsano.ui.marketplace.sbn.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obnetix.sdk.main.presentation.extension.hide
import com.obnetix.sdk.main.presentation.extension.show
import common.ListSbnViewModel
import id.melsano.R
import id.melsano.analytics.AnalyticsTracker
import id.melsano.common.extension.createPlaceholderAdapter
import id.melsano.core.base.BaseActivity
import id.melsano.core.base.BaseViewModel
import id.melsano.core.model.SbnResponse
import id.melsano.core.utils.ActivityNavigator
import id.melsano.core.utils.GeneralRecyclerViewAdapter
import id.melsano.data.model.SeriesSbn
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.OpenSbnSeriesObserver

class ListSbnActivity: BaseActivity(R.layout.activity_list_sbn) {
    val viewModel: ListSbnViewModel by viewModel()
    /**
     * Built lazily on first access. The position of each id in clickIds is the index the click
     * listener receives, so reordering that list changes which observer index handles which
     * button.
     */
    val sbnAdapter by lazy {
        GeneralRecyclerViewAdapter(
            diffCallback = viewHolderSource(),
            layoutResId = R.layout.item_sbn,
            clickIds = listOf(R.id.btn_see_detail_sbn, R.id.btn_order),
            onBind = SbnItemBinder(this),
            onChildClick = SbnItemClickListener(this)
        )
    }

    override fun setupData(savedInstanceState: Bundle?) {
        findViewById<RecyclerView>(R.id.rv_sbn).run {
            layoutManager = LinearLayoutManager(this@ListSbnActivity, RecyclerView.VERTICAL, false)
            // Only a single placeholder row is shown here, built from the same diff source as
            // sbnAdapter; sbnAdapter itself is not attached in this method.
            adapter = createPlaceholderAdapter(R.layout.viewholder_placeholder_marketplace, viewHolderSource(), 1)
        }

        // The cached state is evaluated before any observers below are registered, so a
        // registration load started inside it runs before its result observers are attached.
        updateSbnState()
        viewModel.run{
            bindViewModel(this)
            observe(sbnStatus, SbnStatusObserver(this@ListSbnActivity))
            observe(sbnDetails, SbnDetailsObserver(this@ListSbnActivity))
            // Indices 0 and 1 follow the order of clickIds: the detail button first, the order
            // button second.
            observe(detailEvent, OpenSbnSeriesObserver(0, this@ListSbnActivity))
            observe(orderEvent, OpenSbnSeriesObserver(1, this@ListSbnActivity))
        }

        AnalyticsTracker.sendPageSource("page source" to ListSbnActivity::class.java.name)
    }

    fun updateSbnState() {
        // The state comes only from the stored JSON string, not from the view model, so it
        // reflects whatever was last written to preferences.
        val stateDataString = preferences().sbnStateJson
        val stateData = Gson().fromJson<SbnResponse>(
            stateDataString,
            object : TypeToken<SbnResponse>() {}.type
        )
        // Pick the screen from the feature flag, the lender's verification and the SBN registration status
        when {
            // When the flag is off, the parsed state is not consulted at all, and child 3 is shown
            // with a button that opens an external page.
            !preferences().sbnStateFlag -> {
                findViewById<ViewFlipper>(R.id.view_flipper_content).displayedChild = 3
                findViewById<Button>(R.id.btn_open_sbn).setOnClickListener {
                    ActivityNavigator.openUrl(this, "https://sbn.example")
                }
            }
            // Because isVerified is compared with "!= false", a null value counts as verified. For
            // example, isVerified null, countryCode "id" and any other status_message enter this
            // branch.
            stateData.isVerified != false && preferences().countryCode == "id" && stateData.status_message != "Menunggu hasil verifikasi" -> {
                // For an active registration no panel is changed here, so the flipper keeps the
                // child chosen in setupViews while the view model loads.
                if (stateData.registration?.status == "active") {
                    with(viewModel) { viewModelScope.launch { loadSbnRegistration(this) } }
                } else if (stateData.registration?.status == "inactive") {
                    findViewById<TextView>(R.id.tv_title).text = getString(R.string.sbn_blockertitlewaitverif)
                    findViewById<TextView>(R.id.tv_desc).text = getString(R.string.sbn_blockerdescwaitverif)
                    findViewById<Button>(R.id.btn_action).apply {
                        text = getString(R.string.sbn_blockerbuttonwaitverif)
                        this@ListSbnActivity.findViewById<ImageView>(R.id.imv_icon).setBackgroundResource(R.drawable.ic_sbn_inactive)
                        setOnClickListener(WaitVerifClickListener(this@ListSbnActivity))
                        show()
                    }

                } else if (stateData.registration?.status == "incomplete"){
                    findViewById<TextView>(R.id.tv_title).text = getString(R.string.sbn_blockertitleunregistered)
                    findViewById<TextView>(R.id.tv_desc).text = getString(R.string.sbn_blockerdescunregisteredoccupation)
                    findViewById<Button>(R.id.btn_action).apply {
                        text = getString(R.string.button_complete_data)
                        this@ListSbnActivity.findViewById<ImageView>(R.id.imv_icon).setBackgroundResource(R.drawable.ic_sbn)
                        setOnClickListener(CompleteDataClickListener(this@ListSbnActivity))
                        show()
                    }
                } else if (stateData.status_message == "Belum Terverifikasi"){
                    // This check runs only when registration status is none of active, inactive or
                    // incomplete, including a null registration.
                    findViewById<TextView>(R.id.tv_title).text = getString(R.string.unverified_lender_sbn_title, userData.fullName)
                    findViewById<TextView>(R.id.tv_desc).text =
                        getString(R.string.marketplace_mutualfunds_bloker_unregistered_user_desc_convert)

                    findViewById<Button>(R.id.btn_action).apply {
                        text = getString(R.string.button_toprofile)
                        this@ListSbnActivity.findViewById<ImageView>(R.id.imv_icon).setBackgroundResource(R.drawable.unverified_user_illustration)
                        setOnClickListener(ToProfileClickListener(this@ListSbnActivity))
                        show()
                    }
                }
            }
            else -> {
                /* SHOw ERROR COY :_) */
                findViewById<ViewFlipper>(R.id.view_flipper_content).displayedChild = 2
                // Any state failing the checks above, such as a countryCode other than "id", lands
                // here on child 2 with the unauthorized texts and no action button.
                findViewById<TextView>(R.id.tv_title).text = getString(R.string.portfolioSBN_unauthorized_user_title_convert)
                findViewById<TextView>(R.id.tv_desc).text = getString(R.string.marketplace_mutualfunds_bloker_unauthorized_user_description_convert)
                findViewById<ImageView>(R.id.imv_icon).setBackgroundResource(R.drawable.ic_sbn)
                findViewById<Button>(R.id.btn_action).hide()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK results are handled here. A RESULT_OK with an unlisted request code is
        // dropped without reaching super, while every other result code goes to super.
        if(resultCode == Activity.RESULT_OK){
            when (requestCode) {
                // Refreshes the registration in the view model's scope rather than re-reading the
                // cached preferences state.
                10 -> with(viewModel) { viewModelScope.launch { refreshSbnRegistration(this) } }
                367 -> ActivityNavigator.startActivityForResult(this)
            }
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        setupToolbar(
            toolbar = findViewById<Toolbar>(R.id.app_bar),
            toolbarLayout = findViewById<View>(R.id.app_bar).findViewById(R.id.toolbar_title_big),
            title = getString(R.string.portfolioSBN_list_sbn_convert),
            drawResource = R.drawable.ic_back_white
        )
        findViewById<ViewFlipper>(R.id.view_flipper_content).apply {
            // The starting panel depends on userData: child 0 for an active registration and child
            // 2 otherwise. updateSbnState may later replace it with child 3 or child 2.
            displayedChild = if(userData.sbnRegistration?.status == "active") 0 else 2
        }
        AnalyticsTracker.trackSbnListOpened()
    }

    override fun observeViewModel(baseViewModel: BaseViewModel) = with(baseViewModel) {
        observe(this.errorLiveData) { error ->
            when(error.code) {
                // A 500 error shows child 3, the same panel used when the feature flag is off.
                // Other errors show their message only when it is non-null.
                500 -> findViewById<ViewFlipper>(R.id.view_flipper_content).displayedChild = 3
                else -> error.message?.let { ActivityNavigator.showMessage(this@ListSbnActivity, it, false) }
            }
        }
    }

    companion object {
        /**
         * The annotation makes this callable as a static method from Java. It returns two labelled
         * pairs, the series id and name, in that order.
         */
        @JvmStatic
        fun buildTrackingParams(activity: ListSbnActivity, item: SeriesSbn) = arrayOf<Pair<String, Any?>>(
            Pair("series id sbn", item.seriesId),
            Pair("series name sbn", item.seriesName)
        )
    }
}
