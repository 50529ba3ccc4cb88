/*
 * Reacts to clicks on an RDL information row by action code, ignoring the position, the clicked
 * view and the response itself.
 */
package o

import android.content.Intent
import android.view.View
import id.melsano.model.response.RdlInformationResponse

/**
 * Handle click event - opens the RDL profile screen for action 0
 */
class RdlInformationClickHandler(private val activity: RdlInformationActivity) : (RdlInformationResponse, Int, View, Int) -> Unit {

    override fun invoke(data: RdlInformationResponse, position: Int, click: View, action: Int) {
        when (action) {
            // Only action 0 opens RdlProfileActivity, and any other code falls through the when
            // and does nothing.
            0 -> activity.startActivity(Intent(activity, RdlProfileActivity::class.java))
        }
    }
}
