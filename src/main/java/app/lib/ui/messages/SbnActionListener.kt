package app.lib.ui.messages

import android.content.Intent
import android.view.View
import app.notif.NotifPayloadResponse
import id.melsano.ui.marketplace.sbn.list.ListSbnActivity
import id.melsano.ui.messages.MessageActivity

/**
 * The action of a new bond series' message (written from its caller, MessageActivity): opens the
 * bond list, where the series is offered.
 */
class SbnActionListener(private val activity: MessageActivity, message: NotifPayloadResponse) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        activity.startActivity(Intent(activity, ListSbnActivity::class.java))
    }
}
