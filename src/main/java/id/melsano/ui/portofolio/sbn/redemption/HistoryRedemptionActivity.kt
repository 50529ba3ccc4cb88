/*
 * Lists the past redemptions of one SBN holding, taken from the DetailPortofolioSbnResponse passed
 * in the intent, and shows the total redeemed. initView fills the adapter once and attaches it to
 * a vertical list, and each row is bound with item_history_redemption through
 * HistoryRedemptionItemBinder.
 */
package id.melsano.ui.portofolio.sbn.redemption

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.common.util.toAmountText
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.GeneralRecyclerViewAdapter
import id.melsano.core.utils.ItemDiffCallback
import id.melsano.model.response.DetailPortofolioSbnResponse
import id.melsano.model.response.DataPortofolioSbn

class HistoryRedemptionActivity :
    BaseActivity(R.layout.activity_history_redemption) {

    /**
     * Uses the same "redemption" extra key as the early redemption screen, but here it must hold a
     * DetailPortofolioSbnResponse.
     */
    private val detailPortofolioSbnResponse: DetailPortofolioSbnResponse by lazy {
        intent?.extras?.get("redemption") as DetailPortofolioSbnResponse
    }

    /**
     * Created on first access in initView; ItemDiffCallback is the adapter's diff callback.
     */
    private val historyRedemptionAdapter: GeneralRecyclerViewAdapter<DataPortofolioSbn> by lazy {
        GeneralRecyclerViewAdapter<DataPortofolioSbn>(
            ItemDiffCallback(),
            R.layout.item_history_redemption,
            onBind = HistoryRedemptionItemBinder(this),
        )
    }

    override fun initView(bundle: Bundle?) {
        // A null history skips setData, so the list stays empty instead of failing.
        detailPortofolioSbnResponse.redemptionHistory?.let {
            historyRedemptionAdapter.setData(it)
        }
        findViewById<RecyclerView>(R.id.rv_history_redemption).apply {
            adapter = historyRedemptionAdapter
            layoutManager = LinearLayoutManager(
                this@HistoryRedemptionActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
        }
    }

    override fun initToolbar(bundle: Bundle?) {
        setToolbar(
            findViewById<Toolbar>(R.id.app_bar),
            findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big),
            getString(R.string.sbn_title2),
            R.drawable.ic_back_white,
        )
        // The total is set during toolbar setup; a null total sets null text, which leaves the
        // field empty.
        findViewById<TextView>(R.id.tv_total).text =
            detailPortofolioSbnResponse.redemptionTotal?.let { it.toAmountText(this) }
    }
}
