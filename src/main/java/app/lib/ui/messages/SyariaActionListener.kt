package app.lib.ui.messages

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import id.melsano.ui.marketplace.loan.MarketplaceActivity
import id.melsano.ui.messages.MessageActivity

/**
 * The action of a new syaria loan's message (written from its caller, MessageActivity): opens the
 * loan marketplace, telling it the message led there.
 */
class SyariaActionListener(private val activity: MessageActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.startActivity(
            Intent(activity, MarketplaceActivity::class.java).putExtras(bundleOf("page source" to "notif"))
        )
    }
}
