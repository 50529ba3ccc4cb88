package o

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import com.obnetix.sdk.main.builder.ObnetixWidgetUIFlow
import com.obnetix.sdk.main.external.data.PrefilledUser
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.formatCurrency
import payment.AmarData

/**
 * The lender's cash in hand, opened from the home's cash-in-hand entry for a lender without an
 * AMAR account: the stored amount, and, when the home shows the AMAR widget ("show_amar_widget"),
 * the banking SDK's widget, through which the lender can open an account.
 */
class CashInHandActivity : BaseActivity(R.layout.activity_cash_in_hand) {
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_cash_in_hand).text = preferenceManager.cashInHand.formatCurrency(this)
        if (!intent.getBooleanExtra("show_amar_widget", false)) return
        val amarData = intent.getSerializableExtra("amar_data_user") as? AmarData ?: AmarData()
        ObnetixWidgetUIFlow.Builder()
            .setContext(this)
            .setContainer(findViewById<ViewGroup>(R.id.cih_widget_container))
            .setLifecycleOwner(this)
            .setFragmentManager(supportFragmentManager)
            .setBgWidgetNotRegistered(R.color.colorWhite)
            .setMainBgWidgetSdk(R.color.colorWhite)
            .setBgWidgetRejected(R.color.colorWhite)
            .setPrefilledUser(PrefilledUser(amarData.userId.ifEmpty { preferenceManager.identifierAmar }))
            .build()
            .also { ObnetixWidgetUIFlow.show(it) }
    }
}
