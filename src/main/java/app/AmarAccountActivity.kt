package app

import android.os.Bundle
import android.view.ViewGroup
import com.obnetix.sdk.main.builder.ObnetixWidgetUIFlow
import com.obnetix.sdk.main.external.data.PrefilledUser
import id.melsano.R
import id.melsano.core.base.BaseActivity
import payment.AmarData

/**
 * The lender's AMAR account, opened from the home's cash-in-hand entry for a lender who has one:
 * the banking SDK's widget, placed here for the lender's partner user id ("amar_data_user").
 */
class AmarAccountActivity : BaseActivity(R.layout.activity_amar_account) {
    override fun initView(savedInstanceState: Bundle?) {
        val amarData = intent.getSerializableExtra("amar_data_user") as? AmarData ?: AmarData()
        ObnetixWidgetUIFlow.Builder()
            .setContext(this)
            .setContainer(findViewById<ViewGroup>(R.id.amar_widget_container))
            .setLifecycleOwner(this)
            .setFragmentManager(supportFragmentManager)
            .setBgWidgetNotRegistered(R.color.colorWhite)
            .setMainBgWidgetSdk(R.color.colorWhite)
            .setBgWidgetRejected(R.color.colorWhite)
            .setPrefilledUser(PrefilledUser(amarData.userId))
            .setIdCardNumber(amarData.token)
            .build()
            .also { ObnetixWidgetUIFlow.show(it) }
    }
}
