package o

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.model.response.DetailReksadanaResponse
import id.melsano.model.response.ReksadanaModel
import id.melsano.ui.info.InfoViewActivity
import id.melsano.ui.marketplace.reksadana.detail.DetailReksadanaViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A mutual fund's detail (written from FactSheetSpan and the fund list's detail button, which hands
 * the fund's "id" and "reksadana_model"): the fund's name and, once its detail is loaded, the
 * fact-sheet link.
 */
class ReksadanaDetailActivity : BaseActivity(R.layout.activity_detail_reksadana) {

    private val viewModel: DetailReksadanaViewModel by viewModel()

    @JvmField
    var detailResponse: DetailReksadanaResponse? = null

    override fun setupToolbar(savedInstanceState: Bundle?) {
        val toolbar = findViewById<Toolbar>(R.id.app_bar)
        setupToolbar(toolbar, toolbar.findViewById(R.id.toolbar_title_big), getString(R.string.marketplace_reksadana), R.drawable.ic_back_white)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val model = intent.getParcelableExtra<ReksadanaModel>("reksadana_model")
        findViewById<TextView>(R.id.tv_reksadana_name).text = model?.productName
        bindViewModel(viewModel)
        observe(viewModel.detail) {
            detailResponse = it
            val text = getString(R.string.reksadana_detail_factsheet)
            findViewById<TextView>(R.id.tv_factsheet).apply {
                this.text = SpannableString(text).apply { setSpan(FactSheetSpan(this@ReksadanaDetailActivity), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
        viewModel.loadDetail(intent.getStringExtra("id").orEmpty())
    }

    companion object {
        /** Opens [url] in the document screen titled [title], as the order confirmation opens the fund's documents. */
        @JvmStatic
        fun openDocument(activity: Activity, url: String, title: String) {
            activity.startActivity(Intent(activity, InfoViewActivity::class.java).putExtras(bundleOf("pdf_url" to url, "web_page" to title)))
        }
    }
}
