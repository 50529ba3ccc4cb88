/*
 * Shows a loan's late-repayment history as a list of per-key summaries, and offers a funding
 * action that can open a loading screen and pass its OK result back. Setup runs through setupView:
 * it registers LiveData observers, binds a sorted copy of the intent's repayment map to a recycler
 * adapter, and hands the loan status from the intent to the funding view model. Each list row is
 * inflated by inflateItem and filled by bindItem. Before any of that, attachBaseContext computes
 * or reuses a two-array result through reflectively loaded members, then compares the first int of
 * each array. The companion's decoders build the member names used for that reflection.
 */
package o

import app.ContainerLayout


import id.melsano.core.utils.setData
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import id.melsano.R
import id.melsano.core.utils.GeneralRecyclerViewBindingAdapter
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getFontCompat
import id.melsano.core.utils.setResultOK
import id.melsano.core.utils.setSpannableText
import id.melsano.core.utils.visible
import id.melsano.core.utils.setVisibility
import id.melsano.model.response.LoanStatusModel
import id.melsano.ui.marketplace.loan.loaninformation.repaymenthistory.FilterDataObserver
import id.melsano.ui.marketplace.loan.loaninformation.repaymenthistory.HistoryResponseObserver
import id.melsano.ui.marketplace.loan.loaninformation.repaymenthistory.UserStateObserver
import id.melsano.ui.marketplace.loan.loaninformation.repaymenthistory.getDataRepayment
import id.melsano.core.utils.DiffCallback
import id.melsano.core.utils.formatCurrency
import id.melsano.ui.completingdata.CompletingDataActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBindings
import app.IntegrityViolation
import app.ReflectionCache as ReflectionRegistry
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import app.payment.LoanSummary
import app.payment.LoanDetail
import app.payment.LoanDetails
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The view binding type argument is what createViewBinding returns; BaseActivity owns the
 * viewBinding property that every method here reads.
 */
class DetailLateRepaymentHistoryActivity :
    BaseActivity<ActivityDetailLatePaymentHistoryBinding>() {

    /**
     * Falls back to an empty LoanDetail when the intent is null or the extra is absent or of
     * another type, so later reads such as detailId never see null.
     */
    private val loanDetail: LoanDetail by lazy {
        intent?.let {
            // On API 33 and above the typed overload is used; below it, the untyped call plus a
            // safe cast gives the same null-on-mismatch result.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra("cta_funding_info", LoanDetail::class.java)
            } else {
                it.getParcelableExtra<Parcelable>("cta_funding_info") as? LoanDetail
            }
        } ?: LoanDetail()
    }

    /**
     * Read the same way as loanDetail; setupView sorts its infoPayment entries into the list rows.
     */
    val loanDetails: LoanDetails by lazy {
        intent?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra("detail_repayment", LoanDetails::class.java)
            } else {
                it.getParcelableExtra<Parcelable>("detail_repayment") as? LoanDetails
            }
        } ?: LoanDetails()
    }
    /**
     * Assigned outside this class, so the filter click guards with isInitialized; a tap before
     * assignment does nothing.
     */
    lateinit var bottomSheetFilter: LoanListBottomSheet

    /**
     * Passed to the adapter so list updates from setData are diffed rather than fully rebound.
     */
    val diffCallback = DiffCallback()

    /**
     * Registered as a field initializer because AndroidX requires registration before the activity
     * reaches STARTED; registering later throws.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // Only RESULT_OK from the launched screen is forwarded through setResultOK; any other
            // result code is ignored.
            setResultOK()
        }
    }

    /**
     * Maps each filter label to a pair of day bounds, e.g. the 31 to 60 day label gives Pair(31,
     * 60); the current, 30-day and over-90 labels all carry 0 as their second value.
     */
    val repaymentFilterMap by lazy {
        mapOf(
            getString(R.string.repayment_filter_current) to Pair(0, 0),
            getString(R.string.repayment_filter_30_days) to Pair(30, 0),
            getString(R.string.repayment_filter_31_to_60_days) to Pair(31, 60),
            getString(R.string.repayment_filter_61_to_90_days) to Pair(61, 90),
            getString(R.string.repayment_filter_more_than_90_days) to Pair(90, 0)
        )
    }

    /**
     * Same labels in the same order as repaymentFilterMap's keys, kept as a list for callers that
     * need a position.
     */
    val filterLabels by lazy {
        listOf(
            getString(R.string.repayment_filter_current),
            getString(R.string.repayment_filter_30_days),
            getString(R.string.repayment_filter_31_to_60_days),
            getString(R.string.repayment_filter_61_to_90_days),
            getString(R.string.repayment_filter_more_than_90_days)
        )
    }

    /**
     * Both view models are resolved lazily through Koin on first access.
     */
    val viewModel: LoanInfoViewModel by viewModel()

    private val fundingViewModel: LoanFundingViewModel by viewModel()

    override fun createViewBinding() =
        ActivityDetailLatePaymentHistoryBinding.inflate(layoutInflater)

    /**
     * Lazy so the bound function references are created only when setupView first attaches the
     * adapter.
     */
    val repaymentAdapter by lazy {
        GeneralRecyclerViewBindingAdapter<Pair<String, LoanSummary>, ItemLateRepaymentHistoryBinding>(
            diffCallback,
            ::inflateItem,
            ::bindItem
        )
    }

    /**
     * Built lazily because the getString calls need resources, which are not ready while fields
     * initialize.
     */
    private val fundingDialogCallbacks by lazy {
        FundingDialogCallbacks(
            itemActivity = this,
            titleDialog = getString(R.string.completingdata_apuppt_alert_title),
            messageDialog = getString(R.string.completingdata_apuppt_alert_descwithdraw),
            messageIconId = R.drawable.ic_pmp_apuppt_not_completed,
            actionTitle = getString(R.string.completingdata_apuppt_alert_yes),
            actionCallback = {
                val intent = Intent(this, CompletingDataActivity::class.java)
                startActivity(intent)
            },
            showCancelButton = true
        )
    }

    /**
     * Called first from setupView, so the toolbar and the fetch are set up before the list is
     * bound.
     */
    fun observeData() {
        initToolbar(
            viewBinding.appBar.toolbar,
            viewBinding.appBar.tvToolbarTitle,
            getString(R.string.late_repayment_history_title),
            R.drawable.ic_arrow_back
        )
        // Starts the fetch for the loan's detailId; the results arrive through the
        // repaymentHistory and loanDetails LiveData observed next.
        viewModel.getDataRepayment(loanDetail.detailId)
        // Null emissions are skipped by let; only non-null values reach the observer objects,
        // which receive this activity.
        observeLiveData(viewModel.repaymentHistory) { it?.let(HistoryResponseObserver(this)) }
        observeLiveData(viewModel.loanDetails) { it?.let(FilterDataObserver(this)) }
        // The user-status observer is passed directly, so unlike the two above it also gets null
        // values.
        observeLiveData(fundingViewModel.userStatus, UserStateObserver(this))
    }

    /** A tap on the banner runs [action]. */
    fun setBannerClickListener(banner: View, action: () -> Unit) = banner.setClickAction(action)

    /** Shows the header when [visible]; its filter only for a state that offers it ([withFilter]). */
    fun setFilterVisible(visible: Boolean, withFilter: Boolean) {
        // Visibility of the header and the filter are set together, so the filter can never show
        // while the header is hidden.
        viewBinding.layoutHeader.setVisibility(visible)
        viewBinding.tvFilter.setVisibility(visible && withFilter)
    }

    /**
     * Shows the funding button and delegates its dialog setup to the view's showFunding extension.
     */
    fun showFunding(loanDetail: LoanDetail, isOfflineApp: Boolean) {
        with(viewBinding.btnCtaFunding) {
            visible()
            // The pmpStatusId comes from fundingViewModel.loanStatusModel, which setupView fills
            // through setupLoanStatus.
            showFunding(
                supportFragmentManager,
                FundingDialogParam(
                    loanDetail,
                    true,
                    isOfflineApp,
                    fundingViewModel.loanStatusModel.pmpStatusId
                ),
                fundingDialogCallbacks
            ) {
                // The trailing lambda opens PmpLoadingActivity through the launcher, so an OK
                // result from it is passed back by setResultOK.
                launcher.launch(Intent(this@DetailLateRepaymentHistoryActivity, PmpLoadingActivity::class.java))
            }
        }
    }

    /**
     * The order is observers first, then list binding, then the loan status set-up.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        observeData()
        with(viewBinding) {
            rvLateRepaymentHistory.apply {
                layoutManager = LinearLayoutManager(this@DetailLateRepaymentHistoryActivity)
                adapter = repaymentAdapter
            }

            // Sorts by the String key, so the order is lexicographic: "2021" comes before "2023",
            // but "10" would come before "9".
            val sortedRepayment = loanDetails.infoPayment.toList().sortedWith(
                compareBy { it.first }
            )
            // The list shown here comes only from the intent's loanDetails; the network results go
            // to the observer objects instead.
            repaymentAdapter.setData(sortedRepayment)

            // The header is made visible unconditionally here; setFilterVisible can hide it again
            // later.
            layoutHeader.visible()
        }

        // The click only shows the sheet once bottomSheetFilter has been assigned elsewhere;
        // earlier taps are ignored.
        viewBinding.tvFilter.setClickAction {
            if (::bottomSheetFilter.isInitialized) {
                bottomSheetFilter.show()
            }
        }

        // Same version split as the lazy extras, but there is no fallback, so loanStatusModel may
        // be null here.
        val loanStatusModel = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("loan_status", LoanStatusModel::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("loan_status") as? LoanStatusModel
        }
        // Must run before showFunding is called, because showFunding reads
        // fundingViewModel.loanStatusModel.
        fundingViewModel.setupLoanStatus(loanDetail, loanStatusModel)

        observeLiveData(viewModel.repaymentHistory) { it?.let(HistoryResponseObserver(this)) }
        observeLiveData(viewModel.loanDetails) { it?.let(FilterDataObserver(this)) }
    }

    /**
     * position is unused; each row is filled only from its key and its LoanSummary.
     */
    private fun bindItem(
        item: Pair<String, LoanSummary>,
        binding: ItemLateRepaymentHistoryBinding,
        position: Int
    ) {
        val context: Context = this
        with(binding) {
            val repaymentStatus = item.first
            // The pair's key, the same key the list was sorted by, is shown as the row title.
            tvYear.text = repaymentStatus
            val summary = item.second
            val totalLateLoan = summary.amountEach.formatCurrency(context)
            tvTotalLateLoan.text = totalLateLoan
            val repaymentLateCount = summary.loanFor
            // loanFor is formatted into the late-loan string as text, e.g. 5 becomes "5".
            tvLoanTotalLoanAmount.text = context.getString(
                R.string.loan_repayment_late_loan,
                repaymentLateCount.toString()
            )

            val repaymentsLateAmount = summary.amountAll.formatCurrency(context)
            tvTotalLoanAmount.text = repaymentsLateAmount
            // Despite the name, this is countLoan, and it is the first argument of the
            // total-amount string.
            val repaymentLateAmount = summary.countLoan
            // With countLoan 3 and loanFor 5, the format arguments are "3" then "5".
            val totalAmount = context.getString(
                R.string.loan_repayment_total_loan_amount,
                repaymentLateAmount.toString(),
                repaymentLateCount.toString()
            )
            tvInfoLateLoan.text = totalAmount
            val colorCompat = context.getColorCompat(R.color.kittyDiamondRing)
            val fontCompat = context.getFontCompat(R.font.fk_grotesk_neue_extended_bold)
            // Styles the countLoan text ("3" in the example above) with the color and bold font;
            // this replaces the plain text set on the line before.
            tvInfoLateLoan.setSpannableText(
                listSpannable = listOf(
                    SpannableModel(repaymentLateAmount.toString(), colorCompat, fontCompat)
                )
            )
        }
    }

    // Inflates the item layout and binds its child views, failing on the first missing one.
    private fun inflateItem(parent: ViewGroup): ItemLateRepaymentHistoryBinding {
        // attachToRoot is false; the adapter attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_late_repayment_history, parent, false)
        val missingId: Int = run {
            // The border and separator views are checked for presence even though the binding does
            // not keep them.
            if (ViewBindings.findChildViewById<View>(view, R.id.border_mid) == null) {
                return@run R.id.border_mid
            }
            if (ViewBindings.findChildViewById<TextView>(view, R.id.separator_1) == null) {
                return@run R.id.separator_1
            }
            if (ViewBindings.findChildViewById<TextView>(view, R.id.separator_2) == null) {
                return@run R.id.separator_2
            }
            if (ViewBindings.findChildViewById<TextView>(view, R.id.text_total_late_loan) == null) {
                return@run R.id.text_total_late_loan
            }
            if (ViewBindings.findChildViewById<TextView>(view, R.id.text_total_loan_amount) == null) {
                return@run R.id.text_total_loan_amount
            }
            val tvInfoLateLoan = ViewBindings.findChildViewById<TextView>(view, R.id.tv_info_late_loan)
                ?: return@run R.id.tv_info_late_loan
            val tvLoanTotalLoanAmount =
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_loan_total_loan_amount)
                    ?: return@run R.id.tv_loan_total_loan_amount
            val tvTotalLateLoan = ViewBindings.findChildViewById<TextView>(view, R.id.tv_total_late_loan)
                ?: return@run R.id.tv_total_late_loan
            val tvTotalLoanAmount = ViewBindings.findChildViewById<TextView>(view, R.id.tv_total_loan_amount)
                ?: return@run R.id.tv_total_loan_amount
            val tvYear = ViewBindings.findChildViewById<TextView>(view, R.id.tv_year)
                ?: return@run R.id.tv_year
            // The root is cast to ContainerLayout; the layout's root view must be that type or
            // this cast throws.
            return ItemLateRepaymentHistoryBinding(
                view as ContainerLayout,
                tvInfoLateLoan,
                tvLoanTotalLoanAmount,
                tvTotalLateLoan,
                tvTotalLoanAmount,
                tvYear
            )
        }
        // getResourceName gives the full package:type/name form of the first id that was missing,
        // in the order checked above.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    // Reuses the stored check result while it is still valid, otherwise computes and stores a new one,
    // then compares the two values of the result.
    override fun attachBaseContext(context: Context?) {
        // The base context is attached first, so the reflective work below runs with a context
        // already in place.
        super.attachBaseContext(context)
        // Assigned on both branches: read back from a static field when the stored stamp is still
        // valid, otherwise computed and then stored.
        val results: Array<*>
        var expiresAt: Long? = null
        var now = 0L
        try {
            // The holder class is resolved through ReflectionRegistry.loadClass from a char and
            // two ints computed at run time.
            val holderClass = ReflectionRegistry.loadClass(
                (TextUtils.indexOf("", '0', 0) + 45644).toChar(),
                27 - (ViewConfiguration.getTouchSlop() shr 8),
                156 - (ViewConfiguration.getPressedStateDuration() shr 16)
            ) as Class<*>
            // 244 and 0x28 is 32, so the seed passed to decodeFieldName is 32.
            val seed = (FIELD_NAME_KEY and 0x28).toByte()
            val offset = (fieldNameBytes[17] - 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeFieldName(seed, offset.toInt(), (offset.toInt() or 9).toByte().toInt(), fieldName)
            // Reads a static long; -1 marks that no stamp has been stored, which leaves expiresAt
            // null and forces the compute branch.
            val stamp = holderClass.getField(fieldName[0] as String).getLong(null)
            if (stamp != -1L) {
                expiresAt = stamp + 1901L
                val className = arrayOfNulls<Any>(1)
                decodeTableString(intArrayOf(), false, byteArrayOf(), className)
                val targetClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeTableString(intArrayOf(), false, byteArrayOf(), methodName)
                // now comes from a no-argument static method invoked reflectively; its class and
                // method names are built by decodeTableString.
                now = targetClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            }
        } catch (e: Exception) {
            // Any exception in the stamp lookup is replaced by a RuntimeException with no cause,
            // so the original error is not carried on.
            throw RuntimeException()
        }
        // Reuse when a stamp exists and now has not passed stamp + 1901; for example, stamp 1000
        // gives a limit of 2901, and now 2900 reuses the stored results.
        if (expiresAt != null && expiresAt >= now) {
            val c = (45643 - View.resolveSizeAndState(0, 0, 0)).toChar()
            val i = 27 - ExpandableListView.getPackedPositionType(0L)
            val length = PointF.length(0.0f, 0.0f)
            val storeClass = ReflectionRegistry.loadClass(
                c,
                i,
                156 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
            ) as Class<*>
            val bytes = fieldNameBytes
            val seed = (-bytes[14]).toByte()
            val offset = (bytes[17] - 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeFieldName(seed, seed.toInt(), offset.toInt(), fieldName)
            results = storeClass.getField(fieldName[0] as String).get(null) as Array<*>
        } else {
            // A null context leaves applicationContext null, and the method then returns without
            // computing or comparing anything.
            val applicationContext = if (context != null) context.applicationContext else context
            if (applicationContext == null) {
                return
            }
            // The token comes from a static method that takes this activity as an Object and
            // returns an Int.
            val token = try {
                val args = arrayOf<Any?>(this)
                val seed = (-reflectionNameBytes[5]).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeReflectionName(14, seed, (seed - 1).toByte().toShort(), className)
                val targetClass = Class.forName(className[0] as String)
                val offset = reflectionNameBytes[5]
                val nextSeed = (offset + 1).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeReflectionName(offset.toInt(), nextSeed, nextSeed.toShort(), methodName)
                targetClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps errors thrown by the target in InvocationTargetException;
                // rethrowing its cause surfaces the target's own exception.
                throw e.cause ?: e
            }
            val argument = try {
                val args = arrayOf<Any?>(1240982752)
                // The constructor is cached in ReflectionRegistry.cache under a fixed int key, so
                // loading and lookup happen only on the first call.
                var constructor: Any? = ReflectionRegistry.cache.get(1615633209)
                if (constructor == null) {
                    constructor = (ReflectionRegistry.loadClass(
                        KeyEvent.normalizeMetaState(0).toChar(),
                        Color.blue(0) + 28,
                        Process.getGidForName("") + 129
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionRegistry.cache.put(1615633209, constructor)
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The result comes from a cached static method called with the application context,
            // the token, 32 and the constructed object, in that order.
            results = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = argument
                args[2] = 32
                args[1] = token
                args[0] = applicationContext
                var method: Any? = ReflectionRegistry.cache.get(1728820907)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout()
                    val targetClass = ReflectionRegistry.loadClass(
                        ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 45642).toChar(),
                        (if (zoomControlsTimeout1 < 0L) -1 else if (zoomControlsTimeout1 == 0L) 0 else 1) + 26,
                        TextUtils.lastIndexOf("", '0', 0) + 157
                    ) as Class<*>
                    // The method name is built from fieldNameBytes, the same source that supplies
                    // the field names.
                    val seed = (fieldNameBytes[17] - 1).toByte()
                    val offset = (fieldNameBytes[15] - 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeFieldName(seed, (seed.toInt() or 0x18).toByte().toInt(), offset.toInt(), methodName)
                    method = targetClass.getMethod(
                        methodName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ReflectionRegistry.loadClass(
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            33 - TextUtils.getOffsetBefore("", 0),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 306
                        ) as Class<*>
                    )
                    // Cached under its own key, so later calls skip both loadClass and getMethod.
                    ReflectionRegistry.cache.put(1728820907, method)
                }
                (method as Method).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // From here the compute branch stores what it made: the results first, then a fresh
            // stamp.
            val c = (TextUtils.indexOf("", "", 0) + 45643).toChar()
            val i = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 27
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val storeClass = ReflectionRegistry.loadClass(
                c,
                i,
                157 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
            ) as Class<*>
            val bytes = fieldNameBytes
            val seed = (-bytes[14]).toByte()
            val offset = (bytes[17] - 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeFieldName(seed, seed.toInt(), offset.toInt(), fieldName)
            storeClass.getField(fieldName[0] as String).set(null, results)
            val currentTime = try {
                val className = arrayOfNulls<Any>(1)
                decodeTableString(intArrayOf(), false, byteArrayOf(), className)
                val targetClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeTableString(intArrayOf(), false, byteArrayOf(), methodName)
                targetClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampClass = ReflectionRegistry.loadClass(
                (45643 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 27,
                TextUtils.lastIndexOf("", '0', 0, 0) + 157
            ) as Class<*>
            val stampSeed = (FIELD_NAME_KEY and 0x28).toByte()
            val stampOffset = (fieldNameBytes[17] - 1).toByte()
            val stampName = arrayOfNulls<Any>(1)
            decodeFieldName(stampSeed, stampOffset.toInt(), (stampOffset.toInt() or 9).toByte().toInt(), stampName)
            stampClass.getField(stampName[0] as String).set(null, currentTime)
        }
        // Both elements of results must be IntArrays; only their first ints are compared.
        val secondValue = (results[1] as IntArray)[0]
        val firstValue = (results[0] as IntArray)[0]
        if (firstValue != secondValue) {
            // On a mismatch an IntegrityViolation is constructed with both values and 2; nothing
            // else in this method follows.
            IntegrityViolation(firstValue, secondValue, 2)
        }
    }

    /**
     * These overrides only delegate to the superclass.
     */
    override fun getApplicationContext(): Context = super.getApplicationContext()

    override fun getBaseContext(): Context = super.getBaseContext()

    override fun getResources(): Resources = super.getResources()

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    /**
     * The byte arrays and keys are shared, static inputs to the name decoders below;
     * fieldNameBytes and methodNameBytes are exposed as plain JVM fields.
     */
    companion object {
        @JvmField
        val methodNameBytes = byteArrayOf()
        const val METHOD_NAME_KEY = 141

        @JvmField
        val fieldNameBytes = byteArrayOf()
        const val FIELD_NAME_KEY = 244
        private val reflectionNameBytes = byteArrayOf()
        const val REFLECTION_NAME_KEY = 173
        private val charTable = charArrayOf()

        // Builds a string from the character table: optional per-character mapping, rotation, reversal and shift.
        private fun decodeTableString(params: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
            // The cursor's position drives the mask loop, where a reflective call advances it
            // instead of a plain increment.
            val cursor = DecoderCursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // When the table is present, every char is first mapped through a cached static
            // int-to-char method before any slicing.
            var table: CharArray? = charTable
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                for (index in 0 until size) {
                    val c = table[index]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        var method: Any? = ReflectionRegistry.cache.get(-410271420)
                        if (method == null) {
                            val targetClass = ReflectionRegistry.loadClass(
                                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 30,
                                ((Process.getThreadPriority(0) + 20) shr 6) + 212
                            ) as Class<*>
                            val seed: Byte = 3
                            val offset = (seed - 3).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(seed.toShort(), offset.toInt(), offset.toShort(), methodName)
                            method = targetClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.cache.put(-410271420, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                }
                table = decoded
            }
            var chars = CharArray(length)
            // Copies length chars starting at start; the later steps all work on this slice only.
            System.arraycopy(table, start, chars, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < length) {
                    // A mask byte of 1 picks one cached two-int method and any other value picks
                    // the other; both receive the current char and the previously produced one.
                    if (mask[cursor.position].toInt() == 1) {
                        val target = cursor.position
                        val current = chars[cursor.position]
                        val charValue: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionRegistry.cache.get(-1033064810)
                            if (method == null) {
                                val targetClass = ReflectionRegistry.loadClass(
                                    (45643 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                                    (ViewConfiguration.getTouchSlop() shr 8) + 27,
                                    View.getDefaultSize(0, 0) + 156
                                ) as Class<*>
                                val seed = (METHOD_NAME_KEY and 3).toByte()
                                val offset = (seed - 1).toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(seed.toShort(), offset.toInt(), offset.toShort(), methodName)
                                method = targetClass.getMethod(
                                    methodName[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionRegistry.cache.put(-1033064810, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[target] = charValue
                    } else {
                        val target = cursor.position
                        val current = chars[cursor.position]
                        val charValue: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionRegistry.cache.get(1420761370)
                            if (method == null) {
                                val targetClass = ReflectionRegistry.loadClass(
                                    (18585 - KeyEvent.normalizeMetaState(0)).toChar(),
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 4,
                                    786 - (ViewConfiguration.getTouchSlop() shr 8)
                                ) as Class<*>
                                val seed: Byte = 0
                                val offset = seed
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(seed.toShort(), offset.toInt(), offset.toShort(), methodName)
                                method = targetClass.getMethod(
                                    methodName[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionRegistry.cache.put(1420761370, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[target] = charValue
                    }
                    // Each output char feeds the next step as previous, so a change to one char
                    // changes all chars after it.
                    previous = masked[cursor.position]
                    // The loop has no increment of its own; it relies on this call, given the
                    // cursor twice, to move cursor.position forward.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method: Any? = ReflectionRegistry.cache.get(-52188052)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionRegistry.loadClass(
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 51726).toChar(),
                                22 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                1029 - KeyEvent.getModifierMetaStateMask().toByte()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.cache.put(-52188052, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab",
            // since the first two chars are moved to index 3.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so swapping the order of these two steps would change
            // the output.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    // Subtracts the shift from each code: with a shift of 3, code 100 becomes 97.
                    chars[cursor.position] = (chars[cursor.position].code - params[2]).toChar()
                    cursor.position++
                }
            }
            out[0] = String(chars)
        }

        // Builds a string from fieldNameBytes by successive differences.
        private fun decodeFieldName(seed: Byte, lengthOffset: Int, indexOffset: Int, out: Array<Any?>) {
            // Example: a lengthOffset of 25 gives 3 bytes, the first being 114 minus seed, and
            // each next byte being the previous one minus the next array byte.
            val length = 28 - lengthOffset
            val bytes: ByteArray? = fieldNameBytes
            var value = 114 - seed
            // The array is read starting at 34 - 3 * indexOffset; an indexOffset of 2 starts at
            // index 28.
            var index = 34 - indexOffset * 3
            val result = ByteArray(length)
            var position = -1
            val last = length - 1
            if (bytes == null) {
                index++
                value = -value + last
                position = -1
            }
            while (true) {
                position++
                result[position] = value.toByte()
                // Returns once the last byte is written, so exactly length bytes are produced and
                // length - 1 array bytes are read.
                if (position == last) {
                    // ISO_8859_1 maps each byte to one char, so the string has exactly length
                    // chars.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = bytes!![index]
                index++
                value = -next + value
            }
        }

        // Builds a string from reflectionNameBytes by successive sums.
        private fun decodeReflectionName(offset: Int, seed: Byte, size: Short, out: Array<Any?>) {
            // index is incremented before each write, so the first array byte read is at offset +
            // 5.
            var index = offset + 4
            // Example: seed 0 starts at 105; an array byte of 3 gives 105 + 3 + 2 = 110 for the
            // next char.
            var value = seed + 105
            val bytes: ByteArray? = reflectionNameBytes
            // The length is always even and at least 16 for a non-negative size: size 0 gives 16,
            // and size 3 gives 22.
            val length = size * 2 + 16
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (bytes == null) {
                value = last + index + 2
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = value + bytes!![index] + 2
            }
        }

        // Builds a string from methodNameBytes by successive sums.
        private fun decodeMethodName(seed: Short, offset: Int, size: Short, out: Array<Any?>) {
            // Every call in this file passes size 0, which gives length 1, so the loop returns
            // after writing the first byte without reading methodNameBytes.
            val length = 1 - size * 4
            var index = offset * 4 + 4
            var value = 108 - seed * 2
            val bytes: ByteArray? = methodNameBytes
            val result = ByteArray(length)
            var position = 0
            if (bytes == null) {
                value = index + length
                index++
            }
            while (true) {
                result[position] = value.toByte()
                if (++position == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // For longer lengths, each further byte adds the next array byte to the previous
                // value, starting at index offset * 4 + 4.
                value += bytes!![index]
                index++
            }
        }
    }
}
