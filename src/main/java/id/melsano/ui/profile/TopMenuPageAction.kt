/*
 * Opens WaitingVerificationActivity with a page source extra set to profile, the same key and
 * value that BottomMenuTermsAction sends as an event property. No analytics event is sent here.
 */
package id.melsano.ui.profile

import android.content.Intent
import androidx.core.os.bundleOf
import o.ProfileFragment
import id.melsano.ui.completingdata.WaitingVerificationActivity

class TopMenuPageAction(private val fragment: ProfileFragment) : () -> Unit {

    override fun invoke() {
        val context = fragment.requireActivity()
        val bundle = bundleOf("page source" to "profile")
        val intent = Intent(context, WaitingVerificationActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
