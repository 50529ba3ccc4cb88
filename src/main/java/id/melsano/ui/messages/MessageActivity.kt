/*
 * Shows one notification message on screen. The payload is read once from the launching intent and
 * cached. bindMessage first fills the shared header: date, number and localized title. It then
 * branches on the payload type to pick a child of the vf_content ViewFlipper, fill that child's
 * fields in Indonesian or English, and either attach a type-specific click listener to the action
 * button or just make the button visible. showLoanCancelled holds the layout shared by three
 * repayment-related types, and setupToolbar configures the app bar on its own.
 */
package id.melsano.ui.messages

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import app.lib.ui.messages.ConventionalActionListener
import app.lib.ui.messages.SbnActionListener
import app.lib.ui.messages.SyariaActionListener
import app.core.common.util.AppUtils
import id.melsano.core.base.BaseActivity
import app.notif.NotifPayloadResponse
import id.melsano.core.utils.ActivityNavigator
import id.melsano.R

class MessageActivity : BaseActivity(R.layout.activity_message) {

    /**
     * Because this is lazy, the intent extras are read only on first access. Every later call
     * reuses the same instance. The "notif_content" extra must be present and castable to
     * NotifPayloadResponse; otherwise the non-null cast throws on that first access.
     */
    private val notifPayloadLazy: Lazy<NotifPayloadResponse> = lazy {
        intent.extras?.get("notif_content") as NotifPayloadResponse
    }

    /**
     * Every branch reads the payload through this accessor, so they all see the same cached
     * object.
     */
    fun getNotifPayload(): NotifPayloadResponse {
        return notifPayloadLazy.value
    }

    override fun bindMessage(savedInstanceState: Bundle?) {
        // Parses the payload date with the "yyyy-MM-dd HH:mm:ss" pattern and renders it with the
        // long "dd MMMM yyyy HH:mm:ss" pattern.
        val realDate = ActivityNavigator.formatDate(getNotifPayload().date(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm:ss")

        // Only "moe_campaign_id" messages show the raw date string unchanged. Every other type
        // gets the reformatted value, which the newLoan branch overwrites again later.
        findViewById<TextView>(R.id.tv_msg_date)
            .text = if (getNotifPayload().type() == "moe_campaign_id") {
            getNotifPayload().date()
        } else {
            realDate
        }
        findViewById<TextView>(R.id.tv_msg_number).text = getNotifPayload().number()

        val lang = getNotifPayload().payload().lang
        // Only the language code "id" selects the Indonesian text. Any other locale falls back to
        // English, and the branches below follow the same rule.
        findViewById<TextView>(R.id.tv_title)
            .text = when (locale().language) {
            "id" -> lang.id.title
            else -> lang.en.title
        }

        // The ViewFlipper children are used as follows: 0 for syaria loans, 1 for conventional
        // loans, 2 for topup and accepted withdrawals, 3 for other withdrawals, and 4 for the
        // three repayment/cancellation types. SBNSeries and the fallback branch only make
        // vf_content visible and leave its displayed child unchanged.
        when (getNotifPayload().type()) {
            "newLoan" -> {
                // Only the exact category "syaria" takes this layout. Any other category,
                // including null, goes to the conventional layout.
                if (getNotifPayload().category() == "syaria") {
                    val payload = getNotifPayload()
                    findViewById<ViewFlipper>(R.id.vf_content).displayedChild = 0
                    // The tenor label defaults to the month string and switches to the day string
                    // only when the tenor type is "D". For a tenor with type "D" and value 30, the
                    // day string is formatted with 30. A null tenor keeps the month string and
                    // passes null as the value.
                    var tenor = R.string.loan_tenor_month
                    if (payload.payload().tenor?.type == "D") {
                        tenor = R.string.loan_tenor_day
                    }
                    // This sets the title that was already set above, using the same locale rule,
                    // and also fills the description.
                    if (locale().language == "id") {
                        findViewById<TextView>(R.id.tv_title).text = payload.payload().lang.id.title
                        findViewById<TextView>(R.id.tv_msg_desc).text = payload.payload().lang.id.text
                    } else {
                        findViewById<TextView>(R.id.tv_title).text = payload.payload().lang.en.title
                        findViewById<TextView>(R.id.tv_msg_desc).text = payload.payload().lang.en.text
                    }
                    findViewById<TextView>(R.id.tv_msg_number).text = payload.number()
                    // This replaces the header date with the result of the single-argument
                    // formatDate overload.
                    findViewById<TextView>(R.id.tv_msg_date).text = ActivityNavigator.formatDate(payload.date())
                    findViewById<TextView>(R.id.tv_name).text = payload.payload().name
                    findViewById<TextView>(R.id.tv_type).text = payload.category()
                    findViewById<TextView>(R.id.tv_invoice).text = payload.payload().invoiceAmount.toString()
                    // The rate is passed as a string into the R.string.equivalent format rather
                    // than being shown bare.
                    findViewById<TextView>(R.id.tv_profit).text = getString(R.string.equivalent, payload.payload().rate.toString())
                    findViewById<TextView>(R.id.tv_risk).text = payload.payload().grade
                    findViewById<TextView>(R.id.tv_tenor).text = getString(tenor, payload.payload().tenor?.value)
                    findViewById<TextView>(R.id.tv_funding).text = payload.payload().loanAmount.toString()

                    // The syaria listener receives only the activity, not the payload.
                    findViewById<Button>(R.id.btn_msg_action).setOnClickListener(SyariaActionListener(this))
                } else {
                    val payload = getNotifPayload()
                    // Conventional loans reuse tv_title, tv_msg_desc, the header views and the
                    // action button, but fill their own tv_conven_* fields on child 1.
                    findViewById<ViewFlipper>(R.id.vf_content).displayedChild = 1
                    var tenor = R.string.loan_tenor_month
                    if (payload.payload().tenor?.type == "D") {
                        tenor = R.string.loan_tenor_day
                    }
                    if (locale().language == "id") {
                        findViewById<TextView>(R.id.tv_title).text = payload.payload().lang.id.title
                        findViewById<TextView>(R.id.tv_msg_desc).text = payload.payload().lang.id.text
                    } else {
                        findViewById<TextView>(R.id.tv_title).text = payload.payload().lang.en.title
                        findViewById<TextView>(R.id.tv_msg_desc).text = payload.payload().lang.en.text
                    }
                    findViewById<TextView>(R.id.tv_msg_number).text = payload.number()
                    findViewById<TextView>(R.id.tv_msg_date).text = ActivityNavigator.formatDate(payload.date())
                    findViewById<TextView>(R.id.tv_conven_name).text = payload.payload().name
                    findViewById<TextView>(R.id.tv_conven_type).text = payload.payload().type
                    findViewById<TextView>(R.id.tv_conven_interest).text = payload.payload().rate.toString()
                    findViewById<TextView>(R.id.tv_conven_category).text = payload.payload().category
                    findViewById<TextView>(R.id.tv_conven_tenor).text = getString(tenor, payload.payload().tenor?.value)

                    findViewById<Button>(R.id.btn_msg_action).setOnClickListener(ConventionalActionListener(this))
                }
            }
            "repayment" -> {
                // repayment, lateRepayment and loanCancellation all render the same child-4
                // layout.
                showLoanCancelled(getNotifPayload())
            }
            "lateRepayment" -> {
                showLoanCancelled(getNotifPayload())
            }
            "loanCancellation" -> {
                showLoanCancelled(getNotifPayload())
            }
            "SBNSeries" -> {
                val result = getNotifPayload()
                // Nothing sets displayedChild here, so the flipper shows whichever child it
                // already has.
                AppUtils.show(findViewById(R.id.vf_content))
                val lang = result.payload().lang
                findViewById<TextView>(R.id.tv_msg_desc)
                    .text = when (locale().language) {
                    "id" -> lang.id.text
                    else -> lang.en.text
                }
                // Unlike the loan listeners, the SBN listener also receives the payload.
                findViewById<Button>(R.id.btn_msg_action)
                    .setOnClickListener(SbnActionListener(this, result))
            }
            "topup" -> {
                val result = getNotifPayload()
                findViewById<ViewFlipper>(R.id.vf_content).displayedChild = 2
                val lang = result.payload().lang
                findViewById<TextView>(R.id.tv_msg_desc)
                    .text = when (locale().language) {
                    "id" -> lang.id.text
                    else -> lang.en.text
                }
                // The recipient account may be null. Each field then receives null through the
                // safe calls instead of throwing.
                result.payload().to.let {
                    findViewById<TextView>(R.id.tv_bank_name).text = it?.bankName()
                    findViewById<TextView>(R.id.tv_bank_account).text = it?.accountNumber()
                    findViewById<TextView>(R.id.tv_bank_account_name).text = getString(
                            R.string.bank_account_msg,
                            it?.accountName()
                    )
                }

                AppUtils.show(findViewById(R.id.btn_msg_action))
            }
            "withdrawal" -> {
                val result = getNotifPayload()
                // Child 2 is the same bank-details layout used by topup. Any status other than
                // "accepted", including null, shows child 3.
                findViewById<ViewFlipper>(R.id.vf_content).displayedChild = if (result.status() == "accepted") {
                    2
                } else {
                    3
                }
                val lang = result.payload().lang
                findViewById<TextView>(R.id.tv_msg_desc)
                    .text = when (locale().language) {
                    "id" -> lang.id.text
                    else -> lang.en.text
                }
                // This flag repeats the status test above, so the bank fields are filled only when
                // child 2 is the one displayed.
                val syaria = result.status() == "accepted"
                val payload = result.payload()

                if (syaria) {
                    payload.to.let {
                        findViewById<TextView>(R.id.tv_bank_name).text = it?.bankName()
                        findViewById<TextView>(R.id.tv_bank_account).text = it?.accountNumber()
                        findViewById<TextView>(R.id.tv_bank_account_name).text = getString(
                            R.string.bank_account_msg,
                            it?.accountName()
                        )
                    }
                } else {
                    // Rejected withdrawals show a localized reject note and footnote instead of
                    // bank details.
                    findViewById<TextView>(R.id.tv_rejected_note)
                        .text = when (locale().language) {
                        "id" -> lang.id.rejectNote
                        else -> lang.en.rejectNote
                    }

                    findViewById<TextView>(R.id.tv_foot_note)
                        .text = when (locale().language) {
                        "id" -> lang.id.footnote
                        else -> lang.en.footnote
                    }
                }
                // The button is revealed for both withdrawal outcomes, but no click listener is
                // attached in this branch.
                AppUtils.show(findViewById(R.id.btn_msg_action))

            }
            else -> {
                // The fallback handles every other type, including "moe_campaign_id".
                val result = getNotifPayload()
                AppUtils.show(findViewById(R.id.vf_content))
                AppUtils.show(findViewById(R.id.btn_msg_action))
                val lang = result.payload().lang
                findViewById<TextView>(R.id.tv_msg_desc)
                    .text = when (locale().language) {
                    "id" -> lang.id.text
                    else -> lang.en.text
                }
                // An image is loaded only when imageUrl is non-null. The view is cleared before
                // loading so that it does not keep an earlier image.
                if (result.imageUrl != null) {
                    val imageView =
                        findViewById<ImageView>(R.id.imv_content)
                    AppUtils.clearImage(imageView)
                    AppUtils.loadImage(
                        imageView,
                        this,
                        result.imageUrl!!,
                        false
                    )
                }
            }
        }
    }

    /**
     * This shows child 4 and reveals both the action button and the rejected-note view. The
     * footnote goes into tv_foot_note_loan_cancel, which is a different view from the tv_foot_note
     * used by rejected withdrawals.
     */
    private fun showLoanCancelled(result: NotifPayloadResponse) {
        findViewById<ViewFlipper>(R.id.vf_content).displayedChild = 4
        AppUtils.show(findViewById(R.id.btn_msg_action))
        AppUtils.show(findViewById(R.id.tv_rejected_note))
        val lang = result.payload().lang
        findViewById<TextView>(R.id.tv_msg_desc)
            .text = when (locale().language) {
            "id" -> lang.id.text
            else -> lang.en.text
        }
        findViewById<TextView>(R.id.tv_foot_note_loan_cancel)
            .text = when (locale().language) {
            "id" -> lang.id.footnote
            else -> lang.en.footnote
        }
    }

    /**
     * The big title TextView is looked up inside the app_bar view rather than the whole layout.
     * The toolbar is titled with R.string.order and uses the white back icon.
     */
    override fun setupToolbar(savedInstanceState: Bundle?) {
        initToolbar(findViewById<Toolbar>(R.id.app_bar), findViewById<View>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big), getString(R.string.order), R.drawable.ic_back_white)
    }
}
