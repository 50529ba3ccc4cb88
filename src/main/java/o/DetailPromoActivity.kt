package o

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import app.payment.PromoData
import id.melsano.R
import id.melsano.common.ext.currency
import id.melsano.core.base.BaseActivity
import id.melsano.ui.marketplace.loan.promo.DetailPromoActivitySetListener

/**
 * One funding promo (written from its button handler, DetailPromoActivitySetListener): its code,
 * minimum funding, period and terms; opened with "DETAIL_PROMO_TYPE" "USE_PROMO" its button hands
 * the code back to be used, otherwise it cancels the applied promo.
 */
class DetailPromoActivity : BaseActivity(R.layout.activity_detail_promo) {

    val promoData: PromoData? by lazy { intent?.getParcelableExtra<PromoData>("PROMO") }

    @Suppress("UNCHECKED_CAST")
    val trackingProperty: Array<Pair<String, Any>> by lazy {
        intent?.extras?.get("tracking_property") as? Array<Pair<String, Any>> ?: emptyArray()
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_promo_code).text = promoData?.code
        findViewById<TextView>(R.id.tv_promo_desc).text = getString(
            R.string.promo_minimum_funding, (promoData?.minimumFunding ?: 0L).toDouble().currency(this), promoData?.endDate.orEmpty()
        )
        findViewById<TextView>(R.id.tv_promo_terms).text =
            promoData?.termsCondition.orEmpty().mapIndexed { index, term -> "${index + 1}. $term" }.joinToString("\n")
        val button = findViewById<Button>(R.id.btn_use_promo)
        button.text = getString(
            if (intent.getStringExtra("DETAIL_PROMO_TYPE") == "USE_PROMO") R.string.promo_use else R.string.promo_cancel
        )
        val action = DetailPromoActivitySetListener(this)
        button.setOnClickListener { action() }
    }
}
