/*
 * Handles the invite screen's copy and share clicks, choosing the action from the constant passed
 * in. Both branches log an event through EventTracker and read the referral code from
 * tv_referral_code of the given activity, which each branch casts to InviteFriendsActivity. Copy
 * puts the code on the clipboard and shows a toast; share builds a message with the code and a
 * referral link and opens a chooser.
 */
package id.melsano.ui.profile.invitefriends

import android.content.Intent
import android.view.View
import android.widget.TextView
import id.melsano.R
import id.melsano.common.EventTracker
import id.melsano.core.utils.copyToClipboard
import id.melsano.core.utils.showToast

class ReferralActionListener(
		private val actionType: Int, // use constants in possible values
		private val activity: Any
): View.OnClickListener {

	override fun onClick(v: View?){
		when(actionType){
			ACTION_COPY_REFERRAL -> {
				EventTracker.logReferralCodeCopied()

				val referralCode = (activity as InviteFriendsActivity).findViewById<TextView>(R.id.tv_referral_code).text.toString()
				val copiedMessage = (activity as InviteFriendsActivity).getString(R.string.invitefriends_referralcopied)
				activity.copyToClipboard(referralCode, copiedMessage)
				activity.showToast(activity.getString(R.string.invitefriends_referralcopied), false)
			}

			ACTION_SHARE -> {
				EventTracker.logReferralShared()
				val code = (activity as InviteFriendsActivity).findViewById<TextView>(R.id.tv_referral_code).text.toString()
				val module = (activity as InviteFriendsActivity).preferences().language
				// The link ends with the preference language and the code, e.g. language "en" and
				// code "ABC123" give a path ending in "en/referral/ABC123".
				val link = "https://www.lendingplatform.example/$module/referral/${activity.findViewById<TextView>(R.id.tv_referral_code).text}"
				val sharing_message = activity.getString(R.string.invitefriends_messages, code, link)
				val share_via = (activity as InviteFriendsActivity).getString(R.string.share_with)
				// A plain-text SEND intent wrapped in a chooser titled with share_with, so the
				// user picks the target app.
				val intent = Intent("android.intent.action.SEND")
				intent.type = "text/plain"
				intent.putExtra("android.intent.extra.TEXT", sharing_message)
				activity.startActivity(Intent.createChooser(intent, share_via))
			}

			else -> throw NullPointerException()
		}
	}

	companion object{
		const val ACTION_COPY_REFERRAL = 0
		const val ACTION_SHARE = 1
	}
}
