/*
 * Shows the withdrawal success screen, whose only exit is navigateToHome, reached from the go-home
 * button or from back.
 */
package id.melsano.ui.withdraw

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import id.melsano.core.util.navigateToHome
import id.melsano.core.base.BaseActivity

class SuccessWithdrawActivity: BaseActivity(id.melsano.R.layout.activity_success_withdraw) {


    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar(
            findViewById<Toolbar>(id.melsano.R.id.app_bar),
            findViewById<Toolbar>(id.melsano.R.id.app_bar).findViewById<TextView>(id.melsano.R.id.toolbar_title_big),
            getString(id.melsano.R.string.home_withdrawal_title3),
            id.melsano.R.drawable.ic_back_white
        )

    }

    override fun initAction(savedInstanceState: Bundle?) {
        findViewById<android.widget.Button>(id.melsano.R.id.btn_go_home).setOnClickListener { navigateToHome(this) }
    }
    /**
     * Back presses run the go-home button's click handler without calling super, so the default
     * back navigation is skipped and the same navigateToHome path runs.
     */
    override fun onBackPressed(){
        findViewById<android.widget.Button>(id.melsano.R.id.btn_go_home).callOnClick()

    }
}
