/*
 * Wraps an inbox repository behind a process-wide singleton that callers get through getInstance.
 * Reads of messages and of the unclicked count run on the calling thread. A full fetch can also be
 * queued as a FetchMessagesTask that reports to a listener. Deletes and click tracking are handed
 * to TaskManager as Tasks. Coupon data is read from each message's payload under the key
 * "gcm_coupon_code". Each public method catches exceptions, logs them and returns a fallback value
 * or nothing.
 */
package com.moengage.addon.inbox

import android.content.Context
import com.moe.pushlibrary.MoEHelper
import com.moengage.addon.inbox.internal.FetchMessagesTask
import com.moengage.addon.inbox.internal.Injection
import com.moengage.addon.inbox.listener.OnMessagesAvailableListener
import com.moengage.addon.inbox.model.InboxMessage
import com.moengage.core.Logger
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.executor.Task
import com.moengage.core.executor.TaskManager

class MoEInboxHelper private constructor() {
    private val tag = "Inbox_5.3.0_MoEInboxHelper"

    /**
     * Runs on the caller's thread; because errors also yield an empty list, an empty result can
     * mean either no messages or a failed read.
     */
    fun fetchAllMessages(context: Context): List<InboxMessage> {
        try {
            return Injection.getRepository(context).fetchAllMessages()
        } catch (e: Exception) {
            Logger.e(tag + " fetchAllMessages() : ", e)
        }
        return emptyList()
    }

    /**
     * Results reach the caller only through the listener passed to FetchMessagesTask; if queuing
     * throws, the error is logged and nothing else happens.
     */
    fun fetchAllMessagesAsync(context: Context, listener: OnMessagesAvailableListener) {
        try {
            TaskManager.getInstance().addTaskToQueue(FetchMessagesTask(context, listener))
        } catch (e: Exception) {
            Logger.e("$tag getAllMessages() : ", e)
        }
    }

    fun hasCouponCode(inboxMessage: InboxMessage): Boolean {
        try {
            return inboxMessage.getPayload().has("gcm_coupon_code")
        } catch (e: Exception) {
            Logger.e("$tag hasCouponCode() : ", e)
        }
        return false
    }

    fun deleteMessage(context: Context, inboxMessage: InboxMessage) {
        try {
            Logger.v("$tag deleteMessage() : $inboxMessage")
            // A message whose id is -1 is skipped without any repository call.
            if (inboxMessage.id == -1L) return

            // The repository delete runs inside a Task passed to TaskManager.execute instead of
            // directly in this call.
            TaskManager.getInstance().execute(object : Task {
                override fun execute() {
                    Injection.getRepository(context).deleteMessage(inboxMessage)
                }
            })
        } catch (e: Exception) {
            Logger.e(tag + " deleteMessage() : ", e)
        }
    }

    fun getCouponCode(inboxMessage: InboxMessage): String {
        try {
            // Returns "" both when the key is missing and when reading the payload fails.
            return inboxMessage.getPayload().optString("gcm_coupon_code", "")
        } catch (e: Exception) {
            Logger.e("$tag getCouponCode() : ", e)
        }
        return ""
    }

    fun getUnClickedMessagesCount(context: Context): Int {
        try {
            Logger.v("$tag getUnreadMessageCount() : ")
            return Injection.getRepository(context).getUnClickedMessageCount()
        } catch (e: Exception) {
            Logger.e("$tag getUnreadMessageCount() : ", e)
        }
        // A failed count read reports 0, the same as no unclicked messages.
        return 0
    }

    fun trackMessageClicked(context: Context, inboxMessage: InboxMessage) {
        try {
            Logger.v("$tag markMessageClicked() : $inboxMessage")
            if (inboxMessage.id == -1L) return

            TaskManager.getInstance().execute(object : Task {
                override fun execute() {
                    // The message is marked clicked before the event is sent; the event carries
                    // the message's campaign id and the source "inbox".
                    Injection.getRepository(context).markMessageClicked(inboxMessage)
                    val properties = Properties()
                    properties.addAttribute("gcm_campaign_id", inboxMessage.campaignId)
                    properties.addAttribute("source", "inbox")
                    MoEAnalyticsHelper.trackEvent(
                        MoEHelper.getInstance(context).context,
                        "NOTIFICATION_CLICKED_MOE",
                        properties
                    )
                }
            })
        } catch (e: Exception) {
            Logger.e(tag + " markMessageClicked() : ", e)
        }
    }

    companion object {
        private var instance: MoEInboxHelper? = null

        @JvmStatic
        fun getInstance(): MoEInboxHelper {
            if (instance == null) {
                synchronized(MoEInboxHelper::class.java) {
                    // The second null check inside the lock stops a thread that waited on the lock
                    // from replacing a helper that another thread just built.
                    if (instance == null) instance = MoEInboxHelper()
                }
            }
            return instance as MoEInboxHelper
        }
    }
}
