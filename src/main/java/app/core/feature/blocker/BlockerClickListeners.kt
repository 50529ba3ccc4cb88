package app.core.feature.blocker

import id.melsano.ui.completingdata.CompletingDataActivity
import android.content.Intent
import android.view.View
import id.melsano.ui.auth.login.LoginActivity
import id.melsano.ui.blocker.BlockerActivity
import id.melsano.ui.marketplace.loan.MarketplaceActivity

/*
 * BlockerActivity's action buttons (written from their uses there): each opens the screen that
 * lifts the block and closes the blocker.
 */

/** A guest: log in. */
class LoginClickListener(private val activity: BlockerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, LoginActivity::class.java))
        activity.finish()
    }
}

/** An unverified lender: complete the profile data. */
class ProfileClickListener(private val activity: BlockerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, CompletingDataActivity::class.java))
        activity.finish()
    }
}

/** A lender waiting for verification: back to the marketplace. */
class MarketplaceClickListener(private val activity: BlockerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, MarketplaceActivity::class.java))
        activity.finish()
    }
}
