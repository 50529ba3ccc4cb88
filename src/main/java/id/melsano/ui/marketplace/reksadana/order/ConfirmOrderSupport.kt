package id.melsano.ui.marketplace.reksadana.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import app.network.OrderReksadanaRequest
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.navigateToMain
import id.melsano.core.utils.setResultOK
import id.melsano.model.response.ReksadanaModel
import id.melsano.ui.blocker.BlockerActivity
import id.melsano.ui.topup.TopUpActivity

/*
 * What the mutual-fund order's confirmation calls and the tree lacks (written from its calls).
 */

/** The agreement the order asks for: agreeing goes back with an OK result, which posts the order. */
class ConfirmAgreementActivity : BaseActivity(R.layout.activity_confirm_agreement) {
    override fun setupListeners(savedInstanceState: Bundle?) {
        findViewById<Button>(R.id.btn_agree).setOnClickListener { setResultOK() }
    }
}

val OrderReksadanaRequest.productId: String get() = id

/** The fund's names as the order's tracking reads them. */
val ReksadanaModel.name get() = productName
val ReksadanaModel.totalManagedFund get() = totalAsset
val ReksadanaModel.oneYearReturn get() = lastYearPerformanceHistory

fun BaseActivity.sessionManager() = eventTracker

/** The top-up screen, its result under requestCode. */
fun Activity.goToTopUpPage(requestCode: Int) = startActivityForResult(Intent(this, TopUpActivity::class.java), requestCode)

/** After a top-up: back to the main screen, where the balance shows. */
fun Activity.navigateToTopUpResult() = navigateToMain()

/** A banned lender: the blocker page; finishTop closes this screen. */
fun Activity.openBanPage(finishTop: Boolean) {
    startActivity(Intent(this, BlockerActivity::class.java).putExtra("type", "banned"))
    if (finishTop) finish()
}
