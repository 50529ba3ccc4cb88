/*
 * Shows a paged RecyclerView list of ReksadanaModel items wrapped in a placeholder adapter, and
 * starts loading data from ListReksadanaViewModel as soon as the view is built. Navigation events
 * from the view model go to ListReksadanaNavigator, and item button clicks go to
 * ReksadanaClickHandler. A successful result with request code 10 reloads the list.
 * buildTrackingParams merges the activity's tracking pairs with product fields for analytics.
 */
package id.melsano.ui.marketplace.reksadana

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import id.melsano.R
import id.melsano.common.AnalyticsTracker
import id.melsano.common.ext.placeholderAdapter
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.ActivityNavigator
import id.melsano.core.utils.GeneralPagedListAdapter
import id.melsano.core.utils.ItemDiffCallback
import id.melsano.model.response.ReksadanaModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ListReksadanaActivity : BaseActivity(R.layout.activity_list_reksadana) {

    private val viewModel by lazy { getViewModel<ListReksadanaViewModel>() }
    /**
     * Built on first access; each row is bound with bindReksadana, and only taps on the detail and
     * order button ids reach ReksadanaClickHandler.
     */
    val reksadanaAdapter by lazy { GeneralPagedListAdapter(ItemDiffCallback<ReksadanaModel>(), R.layout.item_reksadana, binderCallback = { itemView: View, item: ReksadanaModel -> itemView.bindReksadana(item) }, viewIds = listOf(R.id.btn_see_detail_reksadana, R.id.btn_order_reksadana), viewClickCallback = ReksadanaClickHandler(this)) }


    override fun setupToolbar(savedInstanceState: Bundle?) {
        val toolbar: Toolbar = findViewById(R.id.app_bar)
        setupToolbar(toolbar, findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big), getString(R.string.marketplace_reksadana), R.drawable.ic_back_white)
        findViewById<android.widget.ViewFlipper>(R.id.view_flipper_content).displayedChild = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.apply {
            // load data pertama saat activity dibuka
            viewModelScope.launch {
                // this@apply passes the view model itself, because inside launch the receiver this
                // is the CoroutineScope.
                loadReksadanaData(this@apply)
            }
        }

        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_reksadana).adapter = placeholderAdapter(R.layout.viewholder_placeholder_marketplace, reksadanaAdapter, 1)
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_reksadana).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        bindViewModel(viewModel)
        observe(viewModel.navigatorLiveData, ListReksadanaNavigator(this))

        val pageSourceParams = arrayOf(
            "page source" to ListReksadanaActivity::class.java.name
        )
        // GlobalScope is not tied to the activity, so the event send keeps running even if the
        // activity is finished.
        GlobalScope.launch {
            AnalyticsTracker.sendEvent(*pageSourceParams)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, and request codes other than 10 and 674, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                10 -> {
                    viewModel.apply {
                        // muat ulang data reksadana
                        viewModelScope.launch {
                            loadReksadanaData(this@apply)
                        }
                    }
                }
                674 -> ActivityNavigator.openPage(this)
            }
        }
    }

    companion object {
        fun buildTrackingParams(activity: ListReksadanaActivity, reksadana: ReksadanaModel): Array<Pair<String, String>> {
            val commonTrackingParams = activity.trackingInfo().pairs()

            val productName = reksadana.productName
            val riskLevel = reksadana.riskLevel?.name.toString()
            val totalDana = reksadana.totalAsset.toString()
            val jenisProduct = reksadana.productType?.name.toString()
            val kinerjaTahunIni = reksadana.lastYearPerformanceHistory.toString()

            val params = arrayOf(
                "product name reksadana" to productName,
                "tingkat risiko" to riskLevel,
                "total dana kelolaan" to totalDana,
                "jenis product" to jenisProduct,
                "kinerja 1 tahun" to kinerjaTahunIni
            )

            // Array plus keeps the common pairs first and appends the five product pairs, so 3
            // common pairs give 8 in total.
            return commonTrackingParams + params
        }
    }
}
