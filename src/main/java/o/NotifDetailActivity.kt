/*
 * Shows the detail screen for a notification passed in through the intent. The parcel is read
 * lazily from the "notif_content" extra, and inflateBinding collects every child view into a
 * ViewBindingHolder. renderContent then picks a ViewFlipper page and fills the texts by the
 * payload's type and status, using primary or secondary content depending on the language
 * preference check. Earlier, attachBaseContext runs a reflective check whose result array and time
 * value are kept in static fields of loaded classes, then compares two ints from that array. The
 * companion's decoders build class, method and field names from static tables for those lookups,
 * and resolved Method and Constructor objects are cached in DynamicClasses.cache under fixed
 * integer keys.
 */
package o

import app.ContainerLayout

import androidx.viewbinding.ViewBindings

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.os.bundleOf
import id.melsano.R
import id.melsano.core.utils.convertDate
import id.melsano.core.utils.gone
import id.melsano.core.utils.onLoad
import id.melsano.core.utils.visible
import id.melsano.ui.messages.`MessageActivity$setNewSbnLayout$1$2`
import id.melsano.ui.messages.`MessageActivity$setupConvenLayout$1$1$1`
import id.melsano.ui.messages.`MessageActivity$setupSyariaLayout$1$1$1`
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import app.notif.NotifPayloadResponse

class NotifDetailActivity :
    BaseViewBindingActivity<ViewBindingHolder>() {
    /**
     * Being lazy, the extra is read on first access, after the intent is available. On API 33 and
     * later the typed overload is used. Older releases use the untyped call with a safe cast, so a
     * missing extra or a parcel of another class yields null instead of throwing.
     */
    private val payload: NotifPayloadResponse? by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("notif_content", NotifPayloadResponse::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("notif_content") as? NotifPayloadResponse
        }
    }

    // Inflates the message layout and binds every required child view, failing on the first missing one.
    override fun inflateBinding(): ViewBindingHolder {
        // The layout is inflated with no parent and without attaching. The root is cast to
        // ContainerLayout only at the end, so a layout with a different root type fails there with
        // a ClassCastException.
        val root = layoutInflater.inflate(2131558524, null, false)
        // Each lookup either returns the view or throws through missingView, so the first absent
        // id aborts inflation. The ids named in the exception point to the layout that is out of
        // step.
        val appBarView = ViewBindings.findChildViewById(root, R.id.app_bar)
            ?: throw missingView(root, R.id.app_bar)
        val appBar = ToolbarBinding.bind(appBarView)
        val btnMsgAction = ViewBindings.findChildViewById(root, R.id.btn_msg_action) as Button?
            ?: throw missingView(root, R.id.btn_msg_action)
        // card_content and the tv_title_* labels below are looked up only to check that they
        // exist. Their references are dropped because the binding constructors take no parameter
        // for them.
        ViewBindings.findChildViewById(root, R.id.card_content) as ContentCardView?
            ?: throw missingView(root, R.id.card_content)
        val imvContent = ViewBindings.findChildViewById(root, R.id.imv_content) as ImageView?
            ?: throw missingView(root, R.id.imv_content)

        // Lookups inside each partial search from that partial's own root view. The same id, such
        // as tv_title_name, can therefore exist in both the conventional and the sharia partials
        // without clashing.
        val convenView = ViewBindings.findChildViewById(root, R.id.partial_conven)
            ?: throw missingView(root, R.id.partial_conven)
        val tvConvenCategory = ViewBindings.findChildViewById(convenView, R.id.tv_conven_category) as TextView?
            ?: throw missingView(convenView, R.id.tv_conven_category)
        val tvConvenInterest = ViewBindings.findChildViewById(convenView, R.id.tv_conven_interest) as TextView?
            ?: throw missingView(convenView, R.id.tv_conven_interest)
        val tvConvenName = ViewBindings.findChildViewById(convenView, R.id.tv_conven_name) as TextView?
            ?: throw missingView(convenView, R.id.tv_conven_name)
        val tvConvenTenor = ViewBindings.findChildViewById(convenView, R.id.tv_conven_tenor) as TextView?
            ?: throw missingView(convenView, R.id.tv_conven_tenor)
        val tvConvenType = ViewBindings.findChildViewById(convenView, R.id.tv_conven_type) as TextView?
            ?: throw missingView(convenView, R.id.tv_conven_type)
        ViewBindings.findChildViewById(convenView, R.id.tv_title_category) as TextView?
            ?: throw missingView(convenView, R.id.tv_title_category)
        ViewBindings.findChildViewById(convenView, R.id.tv_title_interest) as TextView?
            ?: throw missingView(convenView, R.id.tv_title_interest)
        ViewBindings.findChildViewById(convenView, R.id.tv_title_name) as TextView?
            ?: throw missingView(convenView, R.id.tv_title_name)
        ViewBindings.findChildViewById(convenView, R.id.tv_title_tenor) as TextView?
            ?: throw missingView(convenView, R.id.tv_title_tenor)
        ViewBindings.findChildViewById(convenView, R.id.tv_title_type) as TextView?
            ?: throw missingView(convenView, R.id.tv_title_type)
        // The partial root is cast to LinearLayout here, so its layout must use that class or
        // construction fails.
        val partialConven = PartialConvenBinding(
            convenView as LinearLayout,
            tvConvenCategory, tvConvenInterest, tvConvenName, tvConvenTenor, tvConvenType
        )

        val loanCancellationView = ViewBindings.findChildViewById(root, R.id.partial_loan_cancellation)
            ?: throw missingView(root, R.id.partial_loan_cancellation)
        val tvFootNoteLoanCancel =
            ViewBindings.findChildViewById(loanCancellationView, R.id.tv_foot_note_loan_cancel) as TextView?
                ?: throw missingView(loanCancellationView, R.id.tv_foot_note_loan_cancel)
        // The loan-cancellation partial and the top-up partial are cast to ContainerLayout, unlike
        // the conventional, sharia and withdraw partials.
        val partialLoanCancellation = PartialLoanCancellationBinding(
            loanCancellationView as ContainerLayout, tvFootNoteLoanCancel, 3
        )

        val shariaView = ViewBindings.findChildViewById(root, R.id.partial_sharia)
            ?: throw missingView(root, R.id.partial_sharia)
        val tvFunding = ViewBindings.findChildViewById(shariaView, R.id.tv_funding) as TextView?
            ?: throw missingView(shariaView, R.id.tv_funding)
        val tvInvoice = ViewBindings.findChildViewById(shariaView, R.id.tv_invoice) as TextView?
            ?: throw missingView(shariaView, R.id.tv_invoice)
        val tvName = ViewBindings.findChildViewById(shariaView, R.id.tv_name) as TextView?
            ?: throw missingView(shariaView, R.id.tv_name)
        val tvProfit = ViewBindings.findChildViewById(shariaView, R.id.tv_profit) as TextView?
            ?: throw missingView(shariaView, R.id.tv_profit)
        val tvRisk = ViewBindings.findChildViewById(shariaView, R.id.tv_risk) as TextView?
            ?: throw missingView(shariaView, R.id.tv_risk)
        val tvTenor = ViewBindings.findChildViewById(shariaView, R.id.tv_tenor) as TextView?
            ?: throw missingView(shariaView, R.id.tv_tenor)
        ViewBindings.findChildViewById(shariaView, R.id.tv_title_funding) as TextView?
            ?: throw missingView(shariaView, R.id.tv_title_funding)
        ViewBindings.findChildViewById(shariaView, R.id.tv_title_invoice) as TextView?
            ?: throw missingView(shariaView, R.id.tv_title_invoice)
        ViewBindings.findChildViewById(shariaView, R.id.tv_title_name) as TextView?
            ?: throw missingView(shariaView, R.id.tv_title_name)
        ViewBindings.findChildViewById(shariaView, R.id.tv_title_profit) as TextView?
            ?: throw missingView(shariaView, R.id.tv_title_profit)
        ViewBindings.findChildViewById(shariaView, R.id.tv_title_risk) as TextView?
            ?: throw missingView(shariaView, R.id.tv_title_risk)
        ViewBindings.findChildViewById(shariaView, R.id.tv_title_tenor) as TextView?
            ?: throw missingView(shariaView, R.id.tv_title_tenor)
        ViewBindings.findChildViewById(shariaView, R.id.tv_title_type) as TextView?
            ?: throw missingView(shariaView, R.id.tv_title_type)
        val tvType = ViewBindings.findChildViewById(shariaView, R.id.tv_type) as TextView?
            ?: throw missingView(shariaView, R.id.tv_type)
        val partialSharia = PartialShariaBinding(
            shariaView as LinearLayout,
            tvFunding, tvInvoice, tvName, tvProfit, tvRisk, tvTenor, tvType
        )

        val topUpView = ViewBindings.findChildViewById(root, R.id.partial_top_up)
            ?: throw missingView(root, R.id.partial_top_up)
        val border = ViewBindings.findChildViewById(topUpView, R.id.border)
            ?: throw missingView(topUpView, R.id.border)
        val tvBankAccount = ViewBindings.findChildViewById(topUpView, R.id.tv_bank_account) as TextView?
            ?: throw missingView(topUpView, R.id.tv_bank_account)
        val tvBankAccountName = ViewBindings.findChildViewById(topUpView, R.id.tv_bank_account_name) as TextView?
            ?: throw missingView(topUpView, R.id.tv_bank_account_name)
        val tvBankName = ViewBindings.findChildViewById(topUpView, R.id.tv_bank_name) as TextView?
            ?: throw missingView(topUpView, R.id.tv_bank_name)
        val tvTo = ViewBindings.findChildViewById(topUpView, R.id.tv_to) as TextView?
            ?: throw missingView(topUpView, R.id.tv_to)
        val partialTopUp = PartialTopUpBinding(
            topUpView as ContainerLayout,
            border, tvBankAccount, tvBankAccountName, tvBankName, tvTo
        )

        val withdrawView = ViewBindings.findChildViewById(root, R.id.partial_withdraw)
            ?: throw missingView(root, R.id.partial_withdraw)
        val tvFootNote = ViewBindings.findChildViewById(withdrawView, R.id.tv_foot_note) as TextView?
            ?: throw missingView(withdrawView, R.id.tv_foot_note)
        val tvRejectedNote = ViewBindings.findChildViewById(withdrawView, R.id.tv_rejected_note) as TextView?
            ?: throw missingView(withdrawView, R.id.tv_rejected_note)
        val partialWithdraw = PartialWithdrawBinding(withdrawView as LinearLayout, tvFootNote, tvRejectedNote)

        val tvMsgDate = ViewBindings.findChildViewById(root, R.id.tv_msg_date) as TextView?
            ?: throw missingView(root, R.id.tv_msg_date)
        val tvMsgDesc = ViewBindings.findChildViewById(root, R.id.tv_msg_desc) as TextView?
            ?: throw missingView(root, R.id.tv_msg_desc)
        val tvMsgNumber = ViewBindings.findChildViewById(root, R.id.tv_msg_number) as TextView?
            ?: throw missingView(root, R.id.tv_msg_number)
        val tvTitle = ViewBindings.findChildViewById(root, R.id.tv_title) as TextView?
            ?: throw missingView(root, R.id.tv_title)
        val vfContent = ViewBindings.findChildViewById(root, R.id.vf_content) as ViewFlipper?
            ?: throw missingView(root, R.id.vf_content)
        // Field order must match the ViewBindingHolder constructor, since the arguments are
        // positional.
        return ViewBindingHolder(
            root as ContainerLayout,
            appBar, btnMsgAction, imvContent, partialConven, partialLoanCancellation,
            partialSharia, partialTopUp, partialWithdraw, tvMsgDate, tvMsgDesc,
            tvMsgNumber, tvTitle, vfContent
        )
    }

    /**
     * The message carries the full resource name, for example "package:id/tv_title".
     * Resources.getResourceName throws NotFoundException for an id it cannot resolve, which would
     * replace this exception.
     */
    private fun missingView(parent: View, id: Int) =
        NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    /**
     * The toolbar and its title view come from the app-bar binding. A fixed title string and a
     * numeric resource id are passed on to initToolbar.
     */
    override fun setupToolbar() =
        initToolbar(viewBinding.appBar.toolbar, viewBinding.appBar.tvToolbarTitle, "Pesan", 2131234858)

    override fun renderContent(savedInstanceState: Bundle?) {
        with(viewBinding) {
            // The date is parsed with the "yyyy-MM-dd HH:mm:ss" pattern. For "moe_campaign_id"
            // messages the raw date string replaces the converted one.
            var date: String? = convertDate(payload?.date, "yyyy-MM-dd HH:mm:ss", "")
            if (payload?.type == "moe_campaign_id") date = payload?.date
            tvMsgDate.text = date
            tvMsgNumber.text = payload?.messageNumber
            // The title is set only when both data and content are present. Otherwise the title
            // view keeps whatever the layout gave it.
            payload?.data?.let { data ->
                data.content?.let { info ->
                    tvTitle.text = if (preferenceManager.language == "") info.primary.title else info.secondary.title
                }
            }

            // The header fields above are filled even for a null payload. The branch section below
            // needs a payload, so it stops here.
            val message = payload ?: return
            // Flipper pages by case: syaria loan 0, conventional loan 1, accepted withdrawal and
            // topup 2, any other withdrawal status 3, and repayment, lateRepayment and
            // loanCancellation 4. SBNSeries and unknown types hide the flipper entirely.
            when (message.type) {
                "newLoan" -> {
                    // productType() is compared to "syaria"; any other value, including null,
                    // takes the conventional page.
                    val isSyaria = message.productType() == "syaria"
                    if (isSyaria) {
                        vfContent.displayedChild = 0
                        // data and content are force-unwrapped, so a newLoan message without them
                        // throws a NullPointerException.
                        val loan = message.data!!
                        // The format resource is picked by tenor unit. A null tenor makes
                        // tenor?.unit null, which is not equal to "", so it takes the first id.
                        // Only a unit that is exactly "" selects the second.
                        val stringId = if (loan.tenor?.unit != "") 2132018970 else 2132018969
                        if (preferenceManager.language == "") {
                            tvTitle.text = loan.content!!.primary.title
                            tvMsgDesc.text = loan.content!!.primary.description
                        } else {
                            tvTitle.text = loan.content!!.secondary.title
                            tvMsgDesc.text = loan.content!!.secondary.description
                        }
                        tvMsgNumber.text = message.messageNumber
                        // The date is set again with convertDate's default arguments, overwriting
                        // the value formatted at the top of renderContent.
                        tvMsgDate.text = convertDate(message.date)
                        partialSharia.apply {
                            tvName.text = loan.loanName
                            tvType.text = message.productType()
                            tvInvoice.text = loan.invoiceValue.toString()
                            // The interest rate is turned into a string and passed as the format
                            // argument of a string resource. A null rate becomes the text "null".
                            tvProfit.text = getString(2132018287, loan.interestRate.toString())
                            tvRisk.text = loan.riskGrade
                            tvTenor.text = getString(stringId, loan.tenor?.duration)
                            tvFunding.text = loan.fundingAmount.toString()
                        }
                        // The click listener receives the activity so its handler can act on this
                        // screen.
                        btnMsgAction.setClickListener(`MessageActivity$setupSyariaLayout$1$1$1`(this@NotifDetailActivity))
                    } else {
                        vfContent.displayedChild = 1
                        val loan = message.data!!
                        val stringId = if (loan.tenor?.unit != "") 2132018970 else 2132018969
                        if (preferenceManager.language == "") {
                            tvTitle.text = loan.content!!.primary.title
                            tvMsgDesc.text = loan.content!!.primary.description
                        } else {
                            tvTitle.text = loan.content!!.secondary.title
                            tvMsgDesc.text = loan.content!!.secondary.description
                        }
                        tvMsgNumber.text = message.messageNumber
                        tvMsgDate.text = convertDate(message.date)
                        partialConven.apply {
                            tvConvenName.text = loan.loanName
                            tvConvenType.text = loan.loanType
                            tvConvenInterest.text = loan.interestRate.toString()
                            tvConvenCategory.text = loan.category
                            tvConvenTenor.text = getString(stringId, loan.tenor?.duration)
                        }
                        btnMsgAction.setClickListener(`MessageActivity$setupConvenLayout$1$1$1`(this@NotifDetailActivity))
                    }
                }
                "withdrawal" -> {
                    vfContent.apply {
                        // Only status "accepted" shows page 2; a null status or any other value
                        // shows page 3.
                        displayedChild = if (message.status == "accepted") 2 else 3
                    }
                    val content = message.data!!.content!!
                    // The description follows the same language check as the title. A missing
                    // content object throws before any partial is filled.
                    tvMsgDesc.text = (if (preferenceManager.language == "") content.primary else content.secondary).description

                    if (message.status == "accepted") {
                        // bankAccount may be null. The name and number then become null text, and
                        // the formatted account name gets a null argument.
                        val bank = message.data!!.bankAccount
                        partialTopUp.apply {
                            tvBankName.text = bank?.bankName
                            tvBankAccount.text = bank?.accountNumber
                            tvBankAccountName.text = getString(2132017220, bank?.accountName)
                        }
                    } else {
                        // Rejection texts come from the same content object as the description, in
                        // the same language.
                        val rejected = message.data!!.content!!
                        partialWithdraw.apply {
                            tvRejectedNote.text =
                                (if (preferenceManager.language == "") rejected.primary else rejected.secondary).rejectedNote
                            tvFootNote.text =
                                (if (preferenceManager.language == "") rejected.primary else rejected.secondary).footNote
                        }
                    }

                    // Withdrawal messages never show the action button, whatever the status.
                    btnMsgAction.gone()
                }
                "repayment", "lateRepayment", "loanCancellation" -> this@NotifDetailActivity.showRejected(message)
                "topup" -> {
                    // Top-up reuses page 2, the same bank-account partial as an accepted
                    // withdrawal.
                    vfContent.displayedChild = 2
                    val content = message.data!!.content!!
                    tvMsgDesc.text = (if (preferenceManager.language == "") content.primary else content.secondary).description
                    val bank = message.data!!.bankAccount
                    partialTopUp.apply {
                        tvBankName.text = bank?.bankName
                        tvBankAccount.text = bank?.accountNumber
                        tvBankAccountName.text = getString(2132017220, bank?.accountName)
                    }
                    btnMsgAction.gone()
                }
                "SBNSeries" -> {
                    // The SBN case hides the flipper but keeps the action button. Its handler is
                    // given the whole message as well as the activity.
                    vfContent.gone()
                    val content = message.data!!.content!!
                    tvMsgDesc.text = (if (preferenceManager.language == "") content.primary else content.secondary).description
                    btnMsgAction.setClickListener(`MessageActivity$setNewSbnLayout$1$2`(this@NotifDetailActivity, message))
                }
                else -> {
                    // For unknown types both the flipper and the button are hidden. The image view
                    // becomes visible only when imageUrl is non-null, and is then loaded through
                    // onLoad with a false flag.
                    vfContent.gone()
                    btnMsgAction.gone()
                    val content = message.data!!.content!!
                    tvMsgDesc.text = (if (preferenceManager.language == "") content.primary else content.secondary).description
                    message.imageUrl?.let {
                        imvContent.visible()
                        imvContent.onLoad(this@NotifDetailActivity, it, false)
                    }
                }
            }
        }
    }

    /**
     * Shows page 4 with the description and the loan-cancellation footnote. It also hides the
     * rejected-note view of the withdraw partial, which is on another flipper page.
     */
    private fun showRejected(data: NotifPayloadResponse): Unit = with(viewBinding) {
        vfContent.displayedChild = 4
        btnMsgAction.gone()
        partialWithdraw.tvRejectedNote.gone()
        val content = data.data!!.content!!
        tvMsgDesc.text = (if (preferenceManager.language == "") content.primary else content.secondary).description
        // The footnote uses the same primary or secondary choice as the description, so both texts
        // are always in one language.
        partialLoanCancellation.tvFootNoteLoanCancel.text =
            (if (preferenceManager.language == "") content.primary else content.secondary).footNote
    }

    // Runtime check backed by reflectively loaded classes; its results are cached in a static field with a time stamp.
    public override fun attachBaseContext(context: Context?) {
        // The base context is attached first, so the context-dependent work below runs on an
        // attached activity.
        super.attachBaseContext(context)
        // These locals carry state between the phases: whether a stored time exists, its expiry,
        // the clock reading and the result array.
        var results: Array<Any?>? = null
        var hasStoredTime = false
        var expiryTime = 0L
        var currentTime = 0L
        // Phase one reads a stored long from a public static field of a reflectively loaded class.
        // Any exception is replaced by a bare RuntimeException, and the original cause is dropped.
        try {
            val maxVolume = AudioTrack.getMaxVolume()
            val holder = DynamicClasses.load(
                (45643 - View.MeasureSpec.getMode(0)).toChar(),
                TextUtils.getOffsetBefore("", 0) + 27,
                157 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)
            ) as Class<*>
            val fieldName = arrayOfNulls<Any>(1)
            decodeMemberName(
                MEMBER_NAME_TABLE[17],
                (MEMBER_NAME_SEED and 0x1a).toByte(),
                (MEMBER_NAME_TABLE[17] - 1).toByte().toShort(),
                fieldName
            )
            // -1 means no stored time, so the cached path is skipped. Otherwise the expiry is the
            // stored value plus 1861. For example, a stored 10000 gives 11861, and cached results
            // are reused while the clock value is at most 11861.
            val storedTime = holder.getField(fieldName[0] as String).getLong(null)
            if (storedTime != -1L) {
                hasStoredTime = true
                expiryTime = storedTime + 1861L
                val clockClassName = arrayOfNulls<Any>(1)
                decodeAlphabetString(
                    127 - (ViewConfiguration.getFadingEdgeLength() shr 16), null, byteArrayOf(), null, clockClassName
                )
                // The clock class and its no-argument method are both named by
                // decodeAlphabetString, and the method is invoked statically. Its return value is
                // cast to Long, so it must be a long.
                val clockClass = Class.forName(clockClassName[0] as String)
                val complexToFloat = TypedValue.complexToFloat(0)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeAlphabetString(
                    127 - (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1),
                    null, byteArrayOf(), null, clockMethodName
                )
                currentTime = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        var cached = false
        // Cached results are taken only when a stored time exists and has not yet passed.
        // Otherwise everything is recomputed below.
        if (hasStoredTime && expiryTime >= currentTime) {
            val complexToFraction = TypedValue.complexToFraction(0, 0f, 0f)
            val holder = DynamicClasses.load(
                (TextUtils.lastIndexOf("", '0', 0, 0) + 45644).toChar(),
                27 - (if (complexToFraction > 0f) 1 else if (complexToFraction == 0f) 0 else -1),
                TextUtils.lastIndexOf("", '0', 0, 0) + 157
            ) as Class<*>
            val fieldName = arrayOfNulls<Any>(1)
            // These decodeMemberName arguments match the ones used when the results are stored
            // further down, so this reads the same static field.
            decodeMemberName(
                MEMBER_NAME_TABLE[3], (-MEMBER_NAME_TABLE[29]).toByte(), MEMBER_NAME_TABLE[11].toShort(), fieldName
            )
            results = holder.getField(fieldName[0] as String).get(null) as Array<Any?>?
            cached = true
        }

        // Recompute path. A null context or a null application context returns at once, which also
        // skips the final comparison.
        if (!cached) {
            val applicationContext = context?.applicationContext ?: return
            val token: Int
            // A token is produced by a static method that takes an Object and is given this
            // activity. Both its class and its name come from decodeClassName using the same table
            // entry.
            try {
                val args = arrayOf<Any?>(this)
                val first = (classNameTable!![5] + 1).toByte()
                val third = (-classNameTable!![5]).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeClassName(first, first, third.toShort(), className)
                val cls = Class.forName(className[0] as String)
                val second = (classNameTable!![5] + 1).toByte()
                val fourth = (-classNameTable!![5]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeClassName(second, fourth, (fourth - 1).toByte().toShort(), methodName)
                token = cls.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (t: Throwable) {
                // Reflection wraps thrown exceptions in InvocationTargetException. Rethrowing the
                // cause, when one exists, passes the original error up; this pattern repeats in
                // each reflective block.
                throw t.cause ?: t
            }

            val marker: Any?
            try {
                val args = arrayOf<Any?>(-1798923880)
                // The constructor is resolved once and stored in DynamicClasses.cache under this
                // key, so later calls skip the class load. The marker object is then built with a
                // fixed int argument.
                var constructor = DynamicClasses.cache.get(1615633209)
                if (constructor == null) {
                    val length = PointF.length(0f, 0f)
                    constructor = (DynamicClasses.load(
                        KeyEvent.keyCodeFromString("").toChar(),
                        28 - Color.blue(0),
                        (if (length > 0f) 1 else if (length == 0f) 0 else -1) + 128
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    DynamicClasses.cache.put(1615633209, constructor)
                }
                marker = (constructor as Constructor<*>).newInstance(*args)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

            try {
                // The argument order is application context, token, 32 and marker. It matches the
                // looked-up signature (Context, int, int, loaded class), and a different order
                // would fail with IllegalArgumentException.
                val args = arrayOfNulls<Any>(4)
                args[3] = marker
                args[2] = 32
                args[1] = token
                args[0] = applicationContext
                var method = DynamicClasses.cache.get(1728820907)
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val holder = DynamicClasses.load(
                        (45643 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                        28 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                        Drawable.resolveOpacity(0, 0) + 156
                    ) as Class<*>
                    val first = (MEMBER_NAME_TABLE[17] - 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMemberName(first, first, (first.toInt() or 0x20).toByte().toShort(), methodName)
                    // The fourth parameter type is itself a reflectively loaded class. The method
                    // is found only if its declared parameter matches that exact class.
                    method = holder.getMethod(
                        methodName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        DynamicClasses.load(
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 33,
                            306 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                    )
                    DynamicClasses.cache.put(1728820907, method)
                }
                // The returned array must hold IntArray values at indexes 0 and 1 for the
                // comparison at the end.
                results = (method as Method).invoke(null, *args) as Array<Any?>?
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

            val resultsHolder = DynamicClasses.load(
                (45643 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                View.MeasureSpec.getSize(0) + 27,
                156 - View.MeasureSpec.getSize(0)
            ) as Class<*>
            val resultsField = arrayOfNulls<Any>(1)
            decodeMemberName(
                MEMBER_NAME_TABLE[3], (-MEMBER_NAME_TABLE[29]).toByte(), MEMBER_NAME_TABLE[11].toShort(), resultsField
            )
            // The new results are written to the same static field that the cached path reads at
            // the top, so the next attach within the window can reuse them.
            resultsHolder.getField(resultsField[0] as String).set(null, results)

            // A fresh clock reading is taken, through a class and method again named by
            // decodeAlphabetString. Any failure becomes a bare RuntimeException.
            val now: Long
            try {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeAlphabetString(
                    127 - (ViewConfiguration.getTouchSlop() shr 8), null, byteArrayOf(), null, clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeAlphabetString(
                    127 - TextUtils.indexOf("", "", 0), null, byteArrayOf(), null, clockMethodName
                )
                now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val timeHolder = DynamicClasses.load(
                (45643 - (Process.myPid() shr 22)).toChar(),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 27,
                (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 155
            ) as Class<*>
            val timeField = arrayOfNulls<Any>(1)
            // These arguments match the ones used in phase one, so the new time goes into the
            // field that is later read as the stored time.
            decodeMemberName(
                MEMBER_NAME_TABLE[17],
                (MEMBER_NAME_SEED and 0x1a).toByte(),
                (MEMBER_NAME_TABLE[17] - 1).toByte().toShort(),
                timeField
            )
            timeHolder.getField(timeField[0] as String).set(null, now)
        }

        // Only the first element of each IntArray is compared. A null results array throws a
        // NullPointerException here.
        val expected = (results!![1] as IntArray)[0]
        val actual = (results!![0] as IntArray)[0]
        if (actual != expected) {
            // On a mismatch, an IntegrityCheckFailure is built from the actual value, the expected
            // value and 2. The instance is not kept or thrown here, so any effect comes from its
            // constructor.
            IntegrityCheckFailure(actual, expected, 2)
        }
    }

    /**
     * This and the overrides below only delegate to the superclass and add no behavior of their
     * own.
     */
    override fun getApplicationContext(): Context = super.getApplicationContext()

    override fun getBaseContext(): Context? = super.getBaseContext()

    override fun getResources(): Resources = super.getResources()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    companion object {
        const val GUARD_FLAG = 0

        /**
         * The decoders read their steps from METHOD_NAME_TABLE and MEMBER_NAME_TABLE. Only
         * positions that a call actually reaches are used, as set by the arguments each caller
         * computes.
         */
        @JvmField
        val METHOD_NAME_TABLE: ByteArray = byteArrayOf()

        const val METHOD_NAME_SEED = 31

        @JvmField
        val MEMBER_NAME_TABLE: ByteArray = byteArrayOf()

        /**
         * Callers mask this seed with 0x1a before passing it to decodeMemberName as the byte that
         * sets the output length.
         */
        const val MEMBER_NAME_SEED = 252

        /**
         * decodeClassName reads from this table. Callers also take entry 5 from it to compute
         * their own arguments.
         */
        private var classNameTable: ByteArray? = byteArrayOf()

        const val GUARD_SEED = 154

        /**
         * These two flags pick decodeAlphabetString's input. Bytes are read if decodeFromBytes is
         * set, otherwise chars if decodeFromChars is set, and otherwise the int array.
         */
        private var decodeFromBytes = true

        private var decodeFromChars = true

        private var alphabet: CharArray? = charArrayOf()

        /**
         * This value is passed through a reflective int-to-int method. The result is the key
         * subtracted from every decoded character.
         */
        private var alphabetKey = 64801177

        /**
         * Opens MarketplaceActivity with the extra "page source" set to "notif". The given
         * activity serves as both the Intent context and the caller of startActivity.
         */
        @JvmStatic
        fun start(activity: NotifDetailActivity) {
            Intent(activity, MarketplaceActivity::class.java).also { intent ->
                intent.putExtras(
                    bundleOf("page source" to "notif")
                )
                activity.startActivity(intent)
            }
        }

        // Maps the alphabet through a reflectively loaded method, then reads the input backwards against it.
        private fun decodeAlphabetString(
            offset: Int,
            chars: CharArray?,
            bytes: ByteArray?,
            ints: IntArray?,
            out: Array<Any?>
        ) {
            // The cursor holds index and length. In the byte and char paths a reflective method
            // given the cursor twice advances it, and the while loops depend on that call to end.
            val cursor = DecodeCursor()
            var table = alphabet
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                // Each alphabet character is mapped through a static int-to-char method, resolved
                // once and cached. The mapped copy replaces the table for the lookups below.
                for (i in 0 until length) {
                    val c = table[i]
                    val mappedChar: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        var method = DynamicClasses.cache.get(-1136162880)
                        if (method == null) {
                            val cls = DynamicClasses.load(
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                4 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                538 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 5, methodName)
                            method = cls.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            DynamicClasses.cache.put(-1136162880, method)
                        }
                        mappedChar = (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    mapped[i] = mappedChar
                }
                table = mapped
            }

            val keySource = alphabetKey
            val key: Int
            try {
                val args = arrayOf<Any?>(keySource)
                var method = DynamicClasses.cache.get(210360436)
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val cls = DynamicClasses.load(
                        ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 45642).toChar(),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 27,
                        (Process.myPid() shr 22) + 156
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 2, methodName)
                    method = cls.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    DynamicClasses.cache.put(210360436, method)
                }
                key = (method as Method).invoke(null, *args) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

            if (decodeFromBytes) {
                val input = bytes!!
                cursor.length = input.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // The input is read backwards. For a length of 3, position 0 reads input[2].
                    // The byte plus offset indexes the table, and the key is subtracted from that
                    // table char's code.
                    result[cursor.index] = (table!![input[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = DynamicClasses.cache.get(1469706869)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val cls = DynamicClasses.load(
                                (18586 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1)).toChar(),
                                4 - View.MeasureSpec.getMode(0),
                                Color.argb(0, 0, 0, 0) + 786
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, methodName)
                            method = cls.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            DynamicClasses.cache.put(1469706869, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                out[0] = String(result)
                return
            }

            // In the char path the offset is subtracted from the input char's code before
            // indexing, where the byte path adds it to the byte.
            if (decodeFromChars) {
                val input = chars!!
                cursor.length = input.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (table!![input[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = DynamicClasses.cache.get(1469706869)
                        if (method == null) {
                            val cls = DynamicClasses.load(
                                (View.MeasureSpec.getMode(0) + 18585).toChar(),
                                4 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                (KeyEvent.getMaxKeyCode() shr 16) + 786
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, methodName)
                            method = cls.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            DynamicClasses.cache.put(1469706869, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                out[0] = String(result)
                return
            }

            // The int path also subtracts the offset, but it advances the cursor itself instead of
            // calling the reflective method.
            val input = ints!!
            cursor.length = input.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = (table!![input[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index++
            }
            // Callers read out[0] and cast it to String, so every path must store a String there
            // before returning.
            out[0] = String(result)
        }

        /**
         * Builds an ISO-8859-1 string of second+4 bytes, so each byte maps to exactly one char.
         * The first byte is third+82, and each later byte is the previous value minus the next
         * table entry. For example, second 1 gives five bytes.
         */
        private fun decodeMemberName(first: Byte, second: Byte, third: Short, out: Array<Any?>) {
            var value = third + 82
            val size = second + 4
            var position = first * 3 + 4
            val table: ByteArray? = MEMBER_NAME_TABLE
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            // With a null table, position advances and value drops by last before the loop. The
            // loop still reads the table for every byte after the first.
            if (table == null) {
                position++
                value = -last + value
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = table!![position]
                position++
                value = -step + value
            }
        }

        /**
         * Builds a string of 16-first*3 bytes, so first 1 gives 13 bytes. It starts at third+105,
         * and each next byte adds the next table entry plus 2 to the previous one, reading from
         * position 19-second*15 onward.
         */
        private fun decodeClassName(first: Byte, second: Byte, third: Short, out: Array<Any?>) {
            var position = 18 - second * 15
            val size = 16 - first * 3
            var value = third + 105
            val table = classNameTable
            val result = ByteArray(size)
            var index = 0
            // With a null table the start value is derived from position and size instead of
            // third. The loop still reads the table after the first byte.
            if (table == null) {
                value = position + size + 2
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val step = table!![position]
                index = next
                value = value + step + 2
            }
        }

        /**
         * Length is 1-first*4, and the first byte is 71-third. Every shown caller passes first 0,
         * so exactly one byte is written and the loop returns before reading METHOD_NAME_TABLE.
         */
        private fun decodeMethodName(first: Int, second: Byte, third: Short, out: Array<Any?>) {
            val size = 1 - first * 4
            var value = 71 - third
            var position = 3 - second * 4
            val table: ByteArray? = METHOD_NAME_TABLE
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            // With a null table the starting position is added to the start value. Later steps add
            // table entries from position 4-second*4 onward.
            if (table == null) {
                value = position + value
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                position++
                value += table!![position]
            }
        }
    }
}
