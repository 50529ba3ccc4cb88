/*
 * Shows a power-of-attorney document for a funding request in a web view and lets the user confirm
 * it to start funding. The launching intent supplies the request, payment type, loan data and
 * tracking properties, each read lazily on first use. onBindViews loads the document, and the next
 * button shows one of two bottom-sheet dialogs whose confirm action calls a view-model funding
 * method. The view model's result streams lead to onFundingResult, which opens a follow-up screen
 * through fundingLauncher; that launcher's callback sets this activity's result to OK.
 * attachBaseContext runs a reflective check that keeps its result and a timestamp in static
 * fields.
 */
package o

import androidx.constraintlayout.widget.ConstraintLayout

import id.melsano.core.base.BaseViewModel

import androidx.viewbinding.ViewBindings

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import id.melsano.R
import id.melsano.core.utils.isVisible
import id.melsano.core.utils.sendEmail
import id.melsano.core.utils.setResultCanceled
import id.melsano.core.utils.setResultOK
import id.melsano.model.response.FundingResponse
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import app.payment.LoanDetail
import org.koin.androidx.viewmodel.ext.android.viewModel
import payment.PaymentType
import app.network.FundingRequest
import app.network.GenerateKeyRequest

class PoaActivity : BaseActivity<AppToolbarBinding>() {

    private val viewModel: PoaViewModel by viewModel()

    /**
     * On API 33+ the typed getParcelableExtra is used; older versions use a safe cast, so an extra
     * of the wrong type gives null instead of throwing. A null request means getPOA never runs and
     * both dialogs' confirm actions do nothing.
     */
    private val requestExtra: FundingRequest? by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("key_request", FundingRequest::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("key_request") as? FundingRequest
        }
    }

    /**
     * getInt returns 0 when extras exist but the key is missing, so this is null only when the
     * intent has no extras at all. A 0 still reaches setInitialScale and turns on zoom controls.
     */
    private val zoomLevel: Int? by lazy {
        intent.extras?.getInt("zoom_level")
    }

    /**
     * A null payment type makes the next button do nothing, because its whole click handler sits
     * inside paymentType?.let.
     */
    private val paymentType: PaymentType? by lazy {
        intent?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra("type_payment", PaymentType::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>("type_payment") as? PaymentType
            }
        }
    }

    /**
     * The extra must be present and hold this array type. A missing extra casts null to a non-null
     * type and throws on first access, and every tracking call and result bundle reads this value.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val trackingProperties: Array<Pair<String, Any>> by lazy {
        intent?.extras?.get("tracking_property") as Array<Pair<String, Any>>
    }

    /**
     * Assigned only in onFundingResult, just before it is read there.
     */
    private lateinit var fundingId: String

    /**
     * Forwarded unchanged, null included, into every result bundle.
     */
    private val loanRateModel: String? by lazy {
        intent?.getStringExtra("loan_rate_model")
    }

    /**
     * Falls back to a default LoanDetail, so it is never null. Without the extra, generateKeyAmar
     * gets that default's loanNumber.
     */
    private val loanDetail: LoanDetail by lazy {
        intent?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra("loan_detail", LoanDetail::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>("loan_detail") as? LoanDetail
            }
        } ?: LoanDetail()
    }

    /**
     * Every follow-up screen opened from this activity goes through this launcher. Its callback
     * sets this activity's result to OK.
     */
    private val fundingLauncher = registerForOkResult {
        setResultOK()
    }

    init {
        // Registered for its side effect only; the launcher is not kept.
        registerForOkResult {
            setResultOK()
        }
    }

    /**
     * Only RESULT_OK and RESULT_CANCELED are handled; any other code is ignored. On OK the
     * FundingResponse is read from the empty-string key and passed on to LoanPoaResultActivity
     * through fundingLauncher.
     */
    private val confirmLauncher = registerForResult {
        when (it.resultCode) {
            RESULT_OK -> {
                val response = it.data?.let { data ->
                    if (Build.VERSION.SDK_INT >= 33) {
                        data.getParcelableExtra("", FundingResponse::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelableExtra<Parcelable>("") as? FundingResponse
                    }
                }
                // Example: tracking [("a", 1)] and investId "F1" give [("a", 1), ("funding id",
                // "F1")]. A null response or investId adds an empty id.
                val properties = trackingProperties + arrayOf("funding id" to response?.investId.orEmpty())
                val launcher = fundingLauncher
                val bundle = bundleOf(
                    "funding_success" to response,
                    "tracking_property" to properties,
                    "loan_rate_model" to loanRateModel,
                    "loan_detail" to loanDetail
                )
                val intent = Intent(this@PoaActivity, LoanPoaResultActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP means that if the target already sits in the task, the
                // activities above it are removed and that instance gets the intent in onNewIntent
                // instead of a new instance being created.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.putExtras(bundle)
                launcher.launch(intent)
            }
            RESULT_CANCELED -> setResultCanceled()
        }
    }

    /**
     * Created on first show or dismiss. observeError dismisses it, so an error also creates it
     * even if it was never shown. The message and the confirm branch both depend on whether the
     * payment type name is "CIH Premium".
     */
    private val noneDialog by lazy {
        BottomSheetDialog2(
            this@PoaActivity,
            getString(2132020175),
            getString(if (paymentType?.name == "CIH Premium") 2132020173 else 2132020172),
            2131235265,
            getString(2132017337),
            {
                // The CIH Premium path first generates a key from the request's loanId and
                // bankCode plus loanDetail.loanNumber. The key observer in onBindViews then calls
                // funding with the same request. Every other payment type calls funding directly.
                requestExtra?.let { request ->
                    if (paymentType?.name == "CIH Premium") {
                        viewModel.generateKeyAmar(
                            GenerateKeyRequest(request.loanId, loanDetail.loanNumber, request.bankCode)
                        )
                    } else {
                        viewModel.funding(request)
                    }
                }
            },
            getString(2132017348),
            null,
            null,
            false,
            true
        )
    }

    /**
     * Shown only for an empty payment type name with code 2.
     */
    private val cancelDialog by lazy {
        BottomSheetDialog2(
            this@PoaActivity,
            getString(2132020175),
            getString(2132020174),
            2131235265,
            getString(2132017337),
            {
                // This sets fundingType on the shared requestExtra object itself, so any later
                // call that uses the request, such as funding from noneDialog, also sees 2.
                requestExtra?.let { request ->
                    request.fundingType = 2
                    viewModel.fundingRdlBca(request)
                }
            },
            getString(2132017319),
            null,
            null,
            false,
            true
        )
    }

    /**
     * Checks the required children in a fixed order and returns at the first success. The first
     * missing view's ID is named in the exception: if app_bar is found but btn_next is not, the
     * message names btn_next. container_info and progress_bar must exist but are not kept in the
     * binding.
     */
    override fun createBinding(): AppToolbarBinding {
        val root = layoutInflater.inflate(2131558557, null, false)
        var missingId = R.id.app_bar
        val appBarView = ViewBindings.findChildViewById(root, R.id.app_bar)
        if (appBarView != null) {
            val appBar = AppBarBinding.bind(appBarView)
            val btnNext = ViewBindings.findChildViewById(root, R.id.btn_next) as Button?
            if (btnNext != null) {
                val containerButton = ViewBindings.findChildViewById(root, R.id.container_button) as LinearLayout?
                if (containerButton != null) {
                    if (ViewBindings.findChildViewById(root, R.id.container_info) as LinearLayout? != null) {
                        if (ViewBindings.findChildViewById(root, R.id.progress_bar) as ProgressBar? != null) {
                            val tvLoanNumber = ViewBindings.findChildViewById(root, R.id.tv_loan_number) as TextView?
                            if (tvLoanNumber != null) {
                                if (ViewBindings.findChildViewById(root, R.id.tv_poa_title) as TextView? != null) {
                                    val wvInfo = ViewBindings.findChildViewById(root, R.id.wv_info) as WebView?
                                    if (wvInfo != null) {
                                        return AppToolbarBinding(
                                            root as ConstraintLayout,
                                            appBar,
                                            btnNext,
                                            containerButton,
                                            tvLoanNumber,
                                            wvInfo
                                        )
                                    }
                                    missingId = R.id.wv_info
                                } else {
                                    missingId = R.id.tv_poa_title
                                }
                            } else {
                                missingId = R.id.tv_loan_number
                            }
                        } else {
                            missingId = R.id.progress_bar
                        }
                    } else {
                        missingId = R.id.container_info
                    }
                } else {
                    missingId = R.id.container_button
                }
            } else {
                missingId = R.id.btn_next
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    /**
     * While progress is true the progress dialog shows and the next button is disabled, so the
     * dialogs can't be opened again during a request.
     */
    override fun observeProgress(viewModel: BaseViewModel) {
        observe(viewModel.progress) {
            progressBarDialog.isVisible(it)
            viewBinding.btnNext.isEnabled = !it
        }
    }

    /**
     * The error sheet's primary action marks the result OK, and its secondary action calls
     * sendEmail with an empty argument. Both confirmation dialogs are dismissed after the sheet is
     * shown.
     */
    override fun observeError(viewModel: BaseViewModel) {
        observe(viewModel.error) {
            BottomSheetDialog2(
                this@PoaActivity,
                getString(2132019645),
                it.message.orEmpty(),
                2131234965,
                getString(2132020441),
                { setResultOK() },
                null,
                getString(2132017586),
                { sendEmail("") },
                false,
                false
            ).show()
            cancelDialog.dismiss()
            noneDialog.dismiss()
        }
    }

    override fun setupToolbar() {
        setupToolbarView(
            viewBinding.appBar.toolbar,
            viewBinding.appBar.tvTitle,
            getString(2132019290),
            2131234858
        )
    }

    /**
     * Zoom is set before any HTML arrives. The observers are registered before getPOA so they are
     * in place when results come back.
     */
    override fun onBindViews(savedInstanceState: Bundle?) {
        viewBinding.wvInfo.run {
            zoomLevel?.let {
                setInitialScale(it)
                settings.builtInZoomControls = true
            }
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to an external app.
            webViewClient = WebViewClient()
        }

        viewModel.run {
            observe(poa) {
                // The HTML string is loaded with a null base URL and a null history URL.
                viewBinding.wvInfo.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
            }
            // The three result streams map to screens as follows: fundingResult (false, false)
            // opens TelkomsigmaActivity, fundingResultApi (true, false) opens
            // LoanPoaResultActivity, and fundingResultKey (true, true) opens
            // ForgetPasswordActivity.
            observe(fundingResult) { onFundingResult(it, false, false) }
            observe(fundingResultApi) { onFundingResult(it, true, false) }
            observeViewModel(this)
            observe(fundingResultKey) { onFundingResult(it, true, true) }
            // After an error the confirm button container stays hidden for the rest of this
            // screen's life.
            observe(errorHandler) { viewBinding.containerButton.visibility = View.GONE }
            // This is the second step of the CIH Premium path: each key emission starts funding
            // with the stored request.
            observe(key) { requestExtra?.let { request -> viewModel.funding(request) } }
        }

        viewModel.run {
            // showPoaDialog and showNoneDialog both open noneDialog; only showCancelDialog opens
            // cancelDialog.
            observe(showPoaDialog) { noneDialog.show() }
            observe(showNoneDialog) { noneDialog.show() }
            observe(showCancelDialog) { cancelDialog.show() }
        }

        // The document is requested only when a request extra exists; otherwise the web view stays
        // empty.
        requestExtra?.let {
            viewModel.getPOA(it)
        }

        // Example: name "" with code 2 shows the cancel dialog, name "" with any other code shows
        // the none dialog, and any non-empty name shows the POA dialog. The click is tracked in
        // every case once a payment type exists.
        setSafeClickListener(viewBinding.btnNext) {
            paymentType?.let {
                val name = it.name
                when {
                    name == "" && it.code == 2 -> {
                        viewModel.showCancelDialog.value = true
                    }

                    name == "" -> {
                        viewModel.showNoneDialog.value = true
                    }

                    else -> {
                        viewModel.showPoaDialog.value = true
                    }
                }
                AnalyticsTracker.instance().moEngageFundingTracking
                    .track("click agreement power of attorney funding", *trackingProperties)
            }
        }
    }

    /**
     * Dismisses noneDialog, stores the funding id (empty when investId is null) and picks the next
     * screen from the two flags. isFromKtpDlScan is only checked when isApiSigning is true.
     */
    fun onFundingResult(
        response: FundingResponse,
        isApiSigning: Boolean,
        isFromKtpDlScan: Boolean
    ) {
        noneDialog.dismiss()
        fundingId = response.investId.orEmpty()
        val launcher = fundingLauncher
        when {
            isApiSigning -> trackingProperties.run {
                val properties = this + arrayOf(Pair("funding id", fundingId))
                when {
                    isFromKtpDlScan -> {
                        val bundle = bundleOf(
                            Pair("funding_response", response),
                            Pair("tracking_property", properties),
                            Pair("loan_rate_model", loanRateModel),
                            Pair("loan_detail", loanDetail),
                            Pair("funding_key", viewModel.key.value)
                        )
                        val intent = Intent(this@PoaActivity, ForgetPasswordActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        intent.putExtras(bundle)
                        launcher.launch(intent)
                    }

                    else -> {
                        val bundle = bundleOf(
                            Pair("funding_success", response),
                            Pair("tracking_property", properties),
                            Pair("loan_rate_model", loanRateModel),
                            Pair("loan_detail", loanDetail)
                        )
                        val intent = Intent(this@PoaActivity, LoanPoaResultActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        intent.putExtras(bundle)
                        launcher.launch(intent)
                    }
                }
            }
            else -> {
                // This path adds no extras, so the target gets only the flags.
                val intent = Intent(this@PoaActivity, TelkomsigmaActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                launcher.launch(intent)
            }
        }
    }

    /**
     * The stored timestamp is read from a static field of a reflectively loaded class, and -1
     * means nothing is stored yet. Any reflection failure in this first block becomes a
     * RuntimeException with no cause attached.
     */
    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        // Reuses the stored result while its timestamp is recent enough; otherwise recomputes and stores it.
        var storedTime = -1L
        var expiry = 0L
        var now = 0L
        try {
            val holder = ReflectCache.loadClass(
                (TextUtils.indexOf("", "", 0, 0) + 45643).toChar(),
                View.getDefaultSize(0, 0) + 27,
                156 - (ViewConfiguration.getPressedStateDuration() shr 16)
            ) as Class<*>
            val b = FIELD_NAME_BYTES[20]
            val b1 = (b - 2).toByte()
            storedTime = holder.getField(
                decodeFieldName(b.toInt(), b1.toInt(), (b1.toInt() or 0x18).toByte().toInt())
            ).getLong(null)
            if (storedTime != -1L) {
                // The cached result stays valid until storedTime plus 2042 in the units of the
                // reflected clock method.
                expiry = storedTime + 2042L
                val clockClass = Class.forName(decodeChars(1 - (ViewConfiguration.getTapTimeout() shr 16), charArrayOf()))
                now = clockClass.getDeclaredMethod(decodeChars(1 - (Process.myPid() shr 22), charArrayOf()))
                    .invoke(null) as Long
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val results: Array<*>
        // Example: storedTime 1000 gives an expiry of 3042. If now is 3000 the stored array is
        // reused; if now is 3100 it is recomputed. storedTime -1 always recomputes.
        if (storedTime != -1L && expiry >= now) {
            val maxVolume = AudioTrack.getMaxVolume()
            val holder = ReflectCache.loadClass(
                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 45642).toChar(),
                27 - Gravity.getAbsoluteGravity(0, 0),
                204 - AndroidCharacter.getMirror('0').code
            ) as Class<*>
            val bytes = FIELD_NAME_BYTES
            val b = bytes[11]
            val b1 = (-bytes[29]).toByte()
            results = holder.getField(decodeFieldName(29, b.toInt(), b1.toInt())).get(null) as Array<*>
        } else {
            // A null context returns at once and skips the comparison below.
            val appContext = context?.applicationContext ?: return

            // The reflected method receives this activity. Unwrapping e.cause rethrows the
            // exception from inside the invoked code instead of the reflection wrapper.
            val flags = try {
                val b = classNameBytes[5]
                val b1 = (b - 1).toByte()
                val checkerClass = Class.forName(
                    decodeClassName(b.toInt(), b1.toInt(), (b1.toInt() or 0xe).toByte().toInt())
                )
                val b2 = (classNameBytes[5] - 1).toByte()
                val b3 = (-classNameBytes[5]).toByte()
                checkerClass.getMethod(decodeClassName(b2.toInt(), b2.toInt(), b3.toInt()), Any::class.java)
                    .invoke(null, this) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val instance = try {
                // Constructors and methods are cached in ReflectCache.members under fixed integer
                // keys, so each one is looked up at most once while the cache holds it.
                var constructor: Any? = ReflectCache.members.get(1615633209)
                if (constructor == null) {
                    val c = TextUtils.getTrimmedLength("").toChar()
                    val i1 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 28
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    constructor = (ReflectCache.loadClass(
                        c,
                        i1,
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 127
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectCache.members.put(1615633209, constructor)
                }
                (constructor as Constructor<*>).newInstance(1965498749)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The computed array comes from a static method that takes the application context,
            // the flags, the constant 32 and the instance built above.
            val computed = try {
                var method: Any? = ReflectCache.members.get(1728820907)
                if (method == null) {
                    val packed = ExpandableListView.getPackedPositionForGroup(0)
                    val holder = ReflectCache.loadClass(
                        (45643 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar(),
                        Color.red(0) + 27,
                        155 - KeyEvent.getModifierMetaStateMask().toByte()
                    ) as Class<*>
                    val b = (-FIELD_NAME_BYTES[17]).toByte()
                    val b1 = (FIELD_NAME_BYTES[17] - 1).toByte()
                    method = holder.getMethod(
                        decodeFieldName(b.toInt(), (b.toInt() and 0x20).toByte().toInt(), b1.toInt()),
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ReflectCache.loadClass(
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            33 - (ViewConfiguration.getScrollBarSize() shr 8),
                            306 - (Process.myPid() shr 22)
                        ) as Class<*>
                    )
                    ReflectCache.members.put(1728820907, method)
                }
                (method as Method).invoke(null, appContext, flags, 32, instance) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val length = PointF.length(0.0f, 0.0f)
            val resultHolder = ReflectCache.loadClass(
                (45643 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar(),
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 27,
                156 - KeyEvent.normalizeMetaState(0)
            ) as Class<*>
            val bytes = FIELD_NAME_BYTES
            val b = bytes[11]
            val b1 = (-bytes[29]).toByte()
            // The new array is stored before the timestamp. If reading the clock fails, the
            // timestamp is not updated and the next call recomputes.
            resultHolder.getField(decodeFieldName(29, b.toInt(), b1.toInt())).set(null, computed)

            val currentTime = try {
                val clockClass = Class.forName(decodeChars(1 - Color.argb(0, 0, 0, 0), charArrayOf()))
                clockClass.getDeclaredMethod(decodeChars(Color.argb(0, 0, 0, 0) + 1, charArrayOf()))
                    .invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val c1 = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 45643).toChar()
            val i1 = 27 - (ViewConfiguration.getEdgeSlop() shr 16)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val timeHolder = ReflectCache.loadClass(
                c1,
                i1,
                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 156
            ) as Class<*>
            val b2 = FIELD_NAME_BYTES[20]
            val b3 = (b2 - 2).toByte()
            // Storing the current time starts a new validity window for the array stored just
            // above.
            timeHolder.getField(
                decodeFieldName(b2.toInt(), b3.toInt(), (b3.toInt() or 0x18).toByte().toInt())
            ).set(null, currentTime)
            results = computed
        }

        // Both the first and second elements must be non-empty IntArrays, or the casts or indexing
        // throw. A mismatch between their first values creates an IntegrityFailure with both
        // values and the constant 2.
        val expected = (results[1] as IntArray)[0]
        val actual = (results[0] as IntArray)[0]
        if (actual != expected) {
            IntegrityFailure(actual, expected, 2)
        }
    }

    /**
     * These overrides and the lifecycle overrides below only call super and add no behaviour.
     */
    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context {
        return super.getBaseContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The decoders below read these byte tables. charKey feeds decodeChars.
     */
    companion object {
        val METHOD_NAME_BYTES = byteArrayOf()
        const val METHOD_NAME_KEY = 34
        val FIELD_NAME_BYTES = byteArrayOf()
        const val FIELD_NAME_KEY = 99
        private var classNameBytes = byteArrayOf()
        const val CLASS_NAME_KEY = 67
        private var charKey = 8745801926318661659L

        // Decodes a hidden string from the given chars, one char at a time through reflected helpers.
        private fun decodeChars(length: Int, chars: CharArray): String {
            val cipher = CharCipher()
            val decoded = CharCipher.decode(charKey xor -0x7e02bbe02c95d610L, chars, length)
            cipher.position = 4
            while (cipher.position < decoded.size) {
                cipher.counter = cipher.position - 4
                val index = cipher.position
                val mixed = (decoded[cipher.position].code xor decoded[cipher.position % 4].code).toLong()
                val counter = cipher.counter.toLong()
                val key = charKey
                val value = try {
                    var method: Any? = ReflectCache.members.get(-2053925618)
                    if (method == null) {
                        val timeout = ViewConfiguration.getZoomControlsTimeout()
                        val holder = ReflectCache.loadClass(
                            (1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar(),
                            4 - View.resolveSizeAndState(0, 0, 0),
                            538 - KeyEvent.keyCodeFromString("")
                        ) as Class<*>
                        method = holder.getMethod(
                            decodeMethodName(0, 0, 1),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectCache.members.put(-2053925618, method)
                    }
                    (method as Method).invoke(null, mixed, counter, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = value
                try {
                    var method: Any? = ReflectCache.members.get(1517089358)
                    if (method == null) {
                        val holder = ReflectCache.loadClass(
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            14 - TextUtils.indexOf("", '0', 0),
                            -16776666 - Color.rgb(0, 0, 0)
                        ) as Class<*>
                        method = holder.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectCache.members.put(1517089358, method)
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded, 4, decoded.size - 4)
        }

        // Decodes a hidden string from FIELD_NAME_BYTES.
        private fun decodeFieldName(start: Int, seed: Int, length: Int): String {
            // The output has length + 4 bytes. The first byte is seed + 82, and each following
            // byte subtracts the next table entry, starting at start + 5, from the previous value.
            // Bytes are masked with 0xff, so every char falls in 0–255.
            val source = FIELD_NAME_BYTES
            val size = length + 4
            var index = start + 4
            var value = seed + 82
            val out = ByteArray(size)
            var position = 0
            if (source == null) {
                value = -value + size
            }
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == size) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                index++
                value = -source[index] + value
                position = next
            }
        }

        // Decodes a hidden string from classNameBytes.
        private fun decodeClassName(seed: Int, length: Int, start: Int): String {
            // The output has length × 4 + 16 bytes, so a length of 0 still gives 16. The first
            // byte is seed + 105, and each next byte is the previous value minus the table entry
            // plus 2.
            var index = start + 4
            val size = length * 4 + 16
            var value = seed + 105
            val source = classNameBytes
            val out = ByteArray(size)
            var position = -1
            val last = size - 1
            if (source == null) {
                value = value - index + 2
                position = -1
            }
            while (true) {
                position++
                out[position] = value.toByte()
                index++
                if (position == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                value = value - source[index] + 2
            }
        }

        // Decodes a hidden string from METHOD_NAME_BYTES.
        private fun decodeMethodName(start: Int, length: Int, seed: Int): String {
            // The size is 1 − length × 3, so a length of 0 gives exactly one byte, seed × 2 + 113,
            // and returns before the table is read. Each further byte adds the next table entry to
            // the previous value.
            val size = 1 - length * 3
            var value = seed * 2 + 113
            val source = METHOD_NAME_BYTES
            var index = 4 - start * 4
            val out = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                index++
                value = last + value
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                position++
                val next = source[index]
                index++
                value = next + value
            }
        }
    }
}
