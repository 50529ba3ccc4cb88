/*
 * Handles MoEngage pushes by turning each received message into a NotifPayloadResponse and keeping
 * it in an in-app notification list, stored as JSON in preferenceManager.userNotification.
 * onNotificationReceived reads the title, alert text, image URL and campaign id from the push
 * bundle and stamps the current date. It puts the same text into both language slots of the
 * content and of the payload. It then hands the result to setNotif, which writes the stored list
 * back with the newest entry first.
 */
package id.melsano.service

import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.moengage.pushbase.push.PushMessageListener
import id.melsano.core.utils.encodeJson
import id.melsano.core.utils.getDateNow
import id.melsano.core.utils.preference.PreferenceManager
import app.notif.DetailLang
import app.notif.Lang
import app.notif.NotifContent
import app.notif.NotifPayload
import app.notif.NotifPayloadResponse

class MoengageMessageListener(val preferenceManager: PreferenceManager) :
    PushMessageListener() {

    companion object {
        const val KEY_SYARIA = "syaria"
        const val KEY_REPAYMENT = "repayment"
        const val KEY_TOP_UP = "topup"
        const val KEY_WITHDRAW = "withdrawal"
        const val KEY_LOAN_CANCEL = "loanCancellation"
        const val KEY_LATE_REPAYMENT = "lateRepayment"
        const val KEY_NEW_LOAN = "newLoan"
        const val KEY_NEW_SBN = "SBNSeries"
        const val MOE_ID = "moe_campaign_id"
        const val GCM_TITLE = "gcm_title"
        const val GCM_ALERT = "gcm_alert"
        const val GCM_IMG = "gcm_image_url"
    }

    /**
     * The new entry goes in first and the decoded older entries follow, so a stored [A, B] plus C
     * becomes [C, A, B]. An empty stored string skips decoding, and a null notif adds nothing to
     * the list.
     */
    fun setNotif(notif: NotifPayloadResponse?) {
        val cacheNotif = mutableListOf<NotifPayloadResponse>()
        notif?.let { cacheNotif.add(it) }
        if (preferenceManager.userNotification == "") {
            preferenceManager.userNotification = cacheNotif.encodeJson().orEmpty()
        } else {
            // The anonymous TypeToken subclass keeps the generic List type, which Gson needs in
            // order to decode each element as a NotifPayloadResponse.
            cacheNotif.addAll(
                Gson().fromJson(
                    preferenceManager.userNotification,
                    object : TypeToken<List<NotifPayloadResponse>>() {}.type
                )
            )
            preferenceManager.userNotification = cacheNotif.encodeJson()
        }
    }

    override fun onNotificationReceived(context: Context, payload: Bundle) {
        super.onNotificationReceived(context, payload)
        // getString yields null for any key missing from the bundle, so these values, and the
        // fields built from them, may be null.
        val title = payload.getString(GCM_TITLE)
        val body = payload.getString(GCM_ALERT)
        val imageUrl = payload.getString(GCM_IMG)
        val campaignId = payload.getString(MOE_ID)
        // The alert text is the list's text in both languages; the message screen shows it under
        // the title, and a campaign's type keeps its date as it was stored.
        val content = NotifContent.NotifText(body)
        val notif = NotifPayloadResponse(
            NotifContent(content, content),
            null, null, null,
            getDateNow(),
            MOE_ID,
            campaignId,
            null, null,
            false,
            imageUrl
        )
        val text = DetailLang(body, title, null, null)
        notif.payload = NotifPayload(Lang(text, text), null, null, null, null, null, null, null, null, null)
        setNotif(notif)
    }

}
