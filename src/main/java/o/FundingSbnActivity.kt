/*
 * Shows the order screen for one SBN series and lets the user enter an amount that is checked
 * against the series limits before a confirmation screen opens. The series comes once from the
 * "order_sbn" intent extra into repaymentAdapter, which initView reads to fill the labels.
 * initListener installs a text watcher that feeds three flags on the view model, observers that
 * react to those flags, and FundingClickAction for the button. That action and attachBaseContext
 * both run a reflective integrity check that caches a state array and a time stamp in static
 * fields, and FundingClickKeys and the companion hold the tables and decoders that this check uses
 * to build member names. A confirmed result from the confirmation screen is passed back to this
 * activity's caller through filterDialog.
 */
package o


import app.network.FundingSbnRequest
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import id.melsano.R
import id.melsano.core.utils.afterTextChanged
import id.melsano.core.utils.convertDate
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.gone
import id.melsano.core.utils.setResultOK
import id.melsano.core.utils.visible
import id.melsano.model.response.SbnModel
import id.melsano.ui.marketplace.sbn.funding.`FundingSbnActivity$observeData$1$1`
import id.melsano.ui.marketplace.sbn.funding.`FundingSbnActivity$observeData$1$2`
import id.melsano.ui.marketplace.sbn.funding.`FundingSbnActivity$observeData$1$3`
import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * The activity builds its ActivityFundingSbnBinding in layoutBinding and supplies initView and
 * initListener as overrides of LocalizedActivity; the base class decides the order in which they
 * run.
 */
@StabilityInferred(parameters = 0)
class FundingSbnActivity : LocalizedActivity<ActivityFundingSbnBinding>() {

    /**
     * Created on first access through ViewModelLazy, so the view model is shared through the store
     * that FundingViewModelStoreProvider exposes. The factory lambda passes no qualifier and no
     * parameters, and takes its scope from ScopeLocator.
     */
    val viewModel: FundingSbnViewModel by ViewModelLazy(
        FundingSbnViewModel::class,
        FundingViewModelStoreProvider(this),
        FundingViewModelFactory(this, null, null, ScopeLocator.scopeOf(this))
    )

    /**
     * Despite its name, this holds the SbnModel passed in the "order_sbn" extra, and every label,
     * limit and request field on this screen reads from it. It is read once under a synchronized
     * lazy, so later changes to the intent are not seen. It is null when the intent has no such
     * extra or the extra is another type, and callers fall back to 0, "" or hidden views in that
     * case.
     */
    val repaymentAdapter: SbnModel? by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        intent?.let {
            // API 33 and later use the typed getParcelableExtra overload. Older versions read the
            // extra untyped and safe-cast it, so a Parcelable of a different class yields null
            // rather than a ClassCastException.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra("order_sbn", SbnModel::class.java)
            } else {
                it.getParcelableExtra<Parcelable>("order_sbn") as? SbnModel
            }
        }
    }

    /**
     * Launcher for the confirmation screen, used by FundingClickAction. A result code of -1 is
     * Activity.RESULT_OK, and on that code the activity marks its own result OK, so a confirmed
     * order is reported to whoever started this screen.
     */
    val filterDialog = registerForResult { result ->
        if (result.resultCode == -1) {
            setResultOK()
        }
    }

    /**
     * Inflates the layout without a parent and wraps its children in the generated binding. A
     * required child missing from the layout is reported as a NullPointerException that names the
     * resource, instead of failing later on first use.
     */
    override fun layoutBinding(): ActivityFundingSbnBinding {
        val view = layoutInflater.inflate(2131558490, null, false)
        // Resolves every required child view; the id of the first missing one ends up here.
        val missingId = run {
            // Each lookup ends the run block early with its own id, so missingId holds the first
            // view not found, in lookup order. When every view is present, the return inside the
            // block leaves layoutBinding with the binding, which means the throw below is reached
            // only when a view is missing.
            val appBarView = ViewFinder.findChildViewById(R.id.app_bar, view) ?: return@run R.id.app_bar
            val appBar = AppBarBinding.bind(appBarView)
            val btnFunding = ViewFinder.findChildViewById(R.id.btn_funding, view) as Button?
                ?: return@run R.id.btn_funding
            val amountView = ViewFinder.findChildViewById(R.id.edt_funding_amount, view)
                ?: return@run R.id.edt_funding_amount
            val edtFundingAmount = AmountInputBinding.bind(amountView)
            val imvBinarartha = ViewFinder.findChildViewById(R.id.imv_binarartha, view) as ImageView?
                ?: return@run R.id.imv_binarartha
            val textCollabWith = ViewFinder.findChildViewById(R.id.text_collab_with, view) as TextView?
                ?: return@run R.id.text_collab_with
            // The four label views checked here must exist in the layout, but they are not passed
            // to the binding.
            ViewFinder.findChildViewById(R.id.text_coupon_rate, view) as TextView?
                ?: return@run R.id.text_coupon_rate
            ViewFinder.findChildViewById(R.id.text_detail_order_sbn, view) as TextView?
                ?: return@run R.id.text_detail_order_sbn
            ViewFinder.findChildViewById(R.id.text_due_date, view) as TextView?
                ?: return@run R.id.text_due_date
            ViewFinder.findChildViewById(R.id.text_final_order_date, view) as TextView?
                ?: return@run R.id.text_final_order_date
            val textSbnId = ViewFinder.findChildViewById(R.id.text_sbn_id, view) as TextView?
                ?: return@run R.id.text_sbn_id
            val tvCouponRate = ViewFinder.findChildViewById(R.id.tv_coupon_rate, view) as TextView?
                ?: return@run R.id.tv_coupon_rate
            val tvDueDate = ViewFinder.findChildViewById(R.id.tv_due_date, view) as TextView?
                ?: return@run R.id.tv_due_date
            val tvError = ViewFinder.findChildViewById(R.id.tv_error, view) as TextView?
                ?: return@run R.id.tv_error
            val tvFinalOrderDate = ViewFinder.findChildViewById(R.id.tv_final_order_date, view) as TextView?
                ?: return@run R.id.tv_final_order_date
            val tvInfo = ViewFinder.findChildViewById(R.id.tv_info, view) as TextView?
                ?: return@run R.id.tv_info
            val tvTenor = ViewFinder.findChildViewById(R.id.tv_tenor, view) as TextView?
                ?: return@run R.id.tv_tenor
            // The root view must be a LinearLayout, or the cast throws a ClassCastException before
            // the binding is built.
            return ActivityFundingSbnBinding(
                view as LinearLayout, appBar, btnFunding, edtFundingAmount, imvBinarartha,
                textCollabWith, textSbnId, tvCouponRate, tvDueDate, tvError, tvFinalOrderDate,
                tvInfo, tvTenor
            )
        }
        // Reached only from an early exit in the run block; getResourceName turns the id into a
        // readable resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Fills the static labels from the series model. With no model, most format arguments become
     * null and the tenor label keeps its layout text.
     */
    override fun initView() {
        setToolbarTitle(
            viewBinding.appBar.toolbar,
            viewBinding.appBar.title,
            getString(2132021449),
            2131234858
        )

        // The series name goes into a format string; a null model passes a null argument.
        viewBinding.textSbnId.text = getString(
            2132021446,
            repaymentAdapter?.seri
        )
        // Kotlin's toString on a nullable value gives the text "null" when the model is missing,
        // so the coupon label then shows that text.
        viewBinding.tvCouponRate.text = getString(
            2132018968,
            repaymentAdapter?.tingkatKupon.toString()
        )
        // Both date fields are parsed with the pattern "yyyy-MM-dd HH:mm:ss" by the convertDate
        // extension, so the model must supply dates in that form for the conversion to work.
        viewBinding.tvFinalOrderDate.text = repaymentAdapter?.tglAkhirPemesanan
            .convertDate("yyyy-MM-dd HH:mm:ss")

        viewBinding.tvDueDate.text = repaymentAdapter?.tglJatuhTempo
            .convertDate("yyyy-MM-dd HH:mm:ss")

        // Comparing with true treats a null model or a null tradability as false, which hides both
        // the partner text and its logo.
        viewBinding.textCollabWith.isVisible = repaymentAdapter?.tradability == true
        viewBinding.imvBinarartha.isVisible = repaymentAdapter?.tradability == true

        // The minimum order is formatted with toCurrencyText and the maximum with formatAmount, so
        // the two figures can be rendered in different styles inside the same info sentence.
        viewBinding.tvInfo.text = getString(
            2132019761,
            repaymentAdapter?.let { CurrencyUtils.toCurrencyText(it.minPemesanan, this) },
            repaymentAdapter?.let { CurrencyUtils.formatAmount(this, it.maxPemesanan) }
        )

        // The tenor is set only when the model has a due-date difference. The when picks the
        // wording: 2 years 6 months uses the two-argument string, 0 years 6 months uses the
        // months-only string, and anything else, such as 3 years 0 months or even 0 years 0
        // months, uses the years-only string with the year count.
        repaymentAdapter?.tglJatuhTempoDiff?.let { tempo ->
            viewBinding.tvTenor.text = tempo.run {
                when {
                    (years > 0 && months > 0) -> getString(2132017957, "${years}", "${months}")
                    years == 0 && months > 0 -> getString(2132017954, "${months}")
                    else -> getString(2132017956, "$years")
                }
            }
        }
    }

    /**
     * Wires the amount field, the submit button and the three view-model flags. The currency
     * format is applied to the input root before the watcher is attached, so the watcher receives
     * text that may contain group separators.
     */
    override fun initListener(bundle: Bundle?) {
        val amountInput = viewBinding.edtFundingAmount
        val root = amountInput.root
        val separator = getString(2132017972)
        CurrencyUtils.applyCurrencyFormat(root, separator)

        // Runs on every edit. Non-empty text is turned into a number and checked; empty text
        // resets the field to its neutral look.
        amountInput.etValue.afterTextChanged {
            if (it.isNotEmpty()) {
                val currencySeparator = getString(2132017972)
                val amount = it.replace(currencySeparator, "").toDouble()
                val fundingViewModel = viewModel
                // A missing model makes both limits 0, so any non-zero amount counts as above the
                // maximum. The minimum is narrowed to Int, while the maximum stays a Long.
                val maxOrder = repaymentAdapter?.maxPemesanan?.toLong() ?: 0L
                val minOrder = repaymentAdapter?.minPemesanan?.toInt() ?: 0
                // Amounts must be whole multiples of one million.
                if (amount % 1e6 != 0.0) {
                    fundingViewModel.isValidMultiple.i(false)
                    return@afterTextChanged
                }
                val max = maxOrder.toDouble()
                // Both bounds are inclusive. With a minimum of 1,000,000 and a maximum of
                // 5,000,000, an amount of 3,000,000 gives valid true and above false, while
                // 6,000,000 gives valid false and above true.
                fundingViewModel.isAmountValid.i(amount <= max && amount >= minOrder)
                fundingViewModel.isAboveMaximum.i(amount > max)
                return@afterTextChanged
            }
            // This uses the same background and indicator resources as the valid state in
            // updateAmountBorder, and the button is disabled so an empty amount cannot be
            // submitted.
            amountInput.root.background = getDrawableCompat(2131235409)
            amountInput.indicator.setBackgroundResource(2131099712)
            viewBinding.btnFunding.isEnabled = false
            val tvError = viewBinding.tvError
            tvError.gone()
            val tvInfo = viewBinding.tvInfo
            tvInfo.visible()
        }

        val btnFunding = viewBinding.btnFunding
        // The click handler wraps FundingClickAction, so every tap first runs the integrity check
        // and only then submits.
        onClick(btnFunding, FundingClickAction())

        val fundingViewModel = viewModel
        // Each flag gets its own observer object built with this activity, so UI changes follow
        // the flag values rather than being made directly in the text watcher.
        observeData(fundingViewModel.isAmountValid, `FundingSbnActivity$observeData$1$1`(this))
        observeData(fundingViewModel.isAboveMaximum, `FundingSbnActivity$observeData$1$2`(this))
        observeData(fundingViewModel.isValidMultiple, `FundingSbnActivity$observeData$1$3`(this))
    }

    /**
     * Picks the input background and indicator colour from one boolean: true uses the same neutral
     * pair as the empty-field reset, and false uses the alternate pair.
     */
    fun updateAmountBorder(validAmount: Boolean) {
        val amountInput = viewBinding.edtFundingAmount
        amountInput.root.background = getDrawableCompat(
            if (validAmount) 2131235409 else 2131235411
        )

        amountInput.indicator.setBackgroundResource(
            if (validAmount) 2131099712 else 2131100629
        )
    }

    /**
     * Reads et_value through the input root, strips the separator and parses the result as a Long.
     * Empty text or text with a decimal part throws a NumberFormatException. FundingClickAction
     * calls this twice per tap, once for tracking and once for the request.
     */
    private fun fundingAmount(): Long {
        val root = viewBinding.edtFundingAmount.root
        val separator = getString(2132017972)
        val input = root.getViewById(R.id.et_value) as EditText
        return input.text.toString().replace(separator, "").toLong()
    }

    /**
     * After the superclass attaches the context, an integrity state is reused or rebuilt. A long
     * stamp is read from a static field of a class that ReflectionCache resolves. If the stamp is
     * set and still within 1989 of the current value from a reflectively invoked static method,
     * the cached state array is reused. Otherwise a new array is computed and stored with a fresh
     * stamp. Finally the first int of state[0] is compared with the first int of state[1].
     */
    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        val state: Array<*>
        var reuseStored = false
        try {
            val holder = ReflectionCache.resolve(
                ((ViewConfiguration.getEdgeSlop() shr 16) + 45643).toChar(),
                27 - TextUtils.indexOf("", "", 0),
                156 - View.MeasureSpec.getMode(0)
            ) as Class<*>
            val stored = holder.getField(
                decodeHolderField(
                    (codingBox ushr 2).toByte().toInt(),
                    (initialKey[8] + 1).toByte().toInt(),
                    (initialKey[17] + 1).toByte().toInt()
                )
            ).getLong(null)
            // A value of -1 means no stamp is stored, so the state is recomputed. For example,
            // with a stored value of 1000 and a current value of 2500, 2989 >= 2500 reuses the
            // state; with a current value of 3000 it is rebuilt.
            if (stored != -1L) {
                val stamp = stored + 1989L
                val clock = Class.forName(buildCharArray(intArrayOf(), false, byteArrayOf()))
                val now = clock.getDeclaredMethod(buildCharArray(intArrayOf(), false, byteArrayOf()))
                    .invoke(null) as Long
                reuseStored = stamp >= now
            }
        } catch (e: Exception) {
            // Any reflection failure while reading the stamp is replaced by a RuntimeException
            // with no cause.
            throw RuntimeException()
        }
        if (reuseStored) {
            // The holder class is resolved again with arguments that compute to the same values as
            // in the stamp read, and the cached array is taken from a different static field of
            // that holder.
            val holder = ReflectionCache.resolve(
                (45643 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                AndroidCharacter.getMirror('0').code - 21,
                Color.blue(0) + 156
            ) as Class<*>
            state = holder.getField(
                decodeHolderField(
                    initialKey[14].toInt(),
                    (initialKey[17] + 1).toByte().toInt(),
                    initialKey[14].toInt()
                )
            ).get(null) as Array<*>
        } else {
            // If newBase or its application context is null, the method returns without building
            // or comparing any state.
            val applicationContext = newBase?.applicationContext ?: return
            // Gets an Int from a static helper method invoked with this activity; the result is
            // passed as the second argument to the state builder.
            val hashCode = try {
                val helperSeed = metadataHandler[5]
                val helper = Class.forName(
                    decodeHelperName(helperSeed.toInt(), (helperSeed - 1).toByte().toInt(), helperSeed.toInt())
                )
                val methodSeed = (metadataHandler[5] - 1).toByte().toInt()
                helper.getMethod(decodeHelperName(methodSeed, methodSeed, methodSeed), Any::class.java)
                    .invoke(null, this) as Int
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps the InvocationTargetException from Method.invoke,
                // so the underlying exception reaches the caller.
                throw e.cause ?: e
            }
            val marker = try {
                // ReflectionCache.methods memoizes reflective members by an int key. The
                // constructor is resolved once per key and reused on later calls.
                var constructor = ReflectionCache.methods.get(1615633209)
                if (constructor == null) {
                    constructor = (ReflectionCache.resolve(
                        (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                        TextUtils.getOffsetBefore("", 0) + 28,
                        Color.alpha(0) + 128
                    ) as Class<*>).getDeclaredConstructor(Int::class.java)
                    ReflectionCache.methods.put(1615633209, constructor)
                }
                (constructor as Constructor<*>).newInstance(-116205434)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The static builder method takes a Context, two Ints and the marker type, and returns
            // the state array that is compared below.
            state = try {
                var method = ReflectionCache.methods.get(1728820907)
                if (method == null) {
                    val holder = ReflectionCache.resolve(
                        (TextUtils.lastIndexOf("", '0', 0) + 45644).toChar(),
                        28 - signOf(ViewConfiguration.getZoomControlsTimeout()),
                        MotionEvent.axisFromString("") + 157
                    ) as Class<*>
                    val seed = (initialKey[17] + 1).toByte()
                    method = holder.getMethod(
                        decodeHolderField(seed.toInt(), (seed.toInt() or 0xa).toByte().toInt(), 24),
                        Context::class.java,
                        Int::class.java,
                        Int::class.java,
                        ReflectionCache.resolve(Color.blue(0).toChar(), Color.red(0) + 33, Color.rgb(0, 0, 0) + 16777522) as Class<*>
                    )
                    ReflectionCache.methods.put(1728820907, method)
                }
                (method as Method).invoke(null, applicationContext, hashCode, 32, marker) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The new array is stored in the same static field that the reuse branch reads, so
            // later checks inside the stamp window can skip this computation.
            val holder = ReflectionCache.resolve(
                (signOf(SystemClock.elapsedRealtime()) + 45642).toChar(),
                Color.green(0) + 27,
                156 - Color.alpha(0)
            ) as Class<*>
            holder.getField(
                decodeHolderField(
                    initialKey[14].toInt(),
                    (initialKey[17] + 1).toByte().toInt(),
                    initialKey[14].toInt()
                )
            ).set(null, state)
            // The stamp is taken after the state is stored, so the reuse window starts when the
            // computation finishes.
            val now = try {
                val clock = Class.forName(buildCharArray(intArrayOf(), false, byteArrayOf()))
                clock.getDeclaredMethod(buildCharArray(intArrayOf(), false, byteArrayOf())).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = ReflectionCache.resolve(
                (signOf(AudioTrack.getMinVolume()) + 45643).toChar(),
                27 - (ViewConfiguration.getPressedStateDuration() shr 16),
                156 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            ) as Class<*>
            // Writes the stamp to the field that the first block reads and compares with -1.
            stampHolder.getField(
                decodeHolderField(
                    (codingBox ushr 2).toByte().toInt(),
                    (initialKey[8] + 1).toByte().toInt(),
                    (initialKey[17] + 1).toByte().toInt()
                )
            ).set(null, now)
        }
        // The state must hold IntArrays at indices 0 and 1, each with at least one element;
        // otherwise a cast or index exception is thrown.
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual != expected) {
            // A mismatch constructs IntegrityViolation with the two values and code 2. The object
            // is not kept here, so any effect comes from its constructor.
            IntegrityViolation(actual, expected, 2)
        }
    }

    /**
     * This and the following overrides only call the superclass and add no behaviour.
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

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    // Tracks the entered amount and opens the confirmation screen, after the integrity check.
    private inner class FundingClickAction : () -> Unit {

        /**
         * The integrity check runs before anything else, so a failed check stops the tap before
         * tracking or navigation.
         */
        override fun invoke() {
            verifyIntegrity()
            val activity = this@FundingSbnActivity
            // The base analytics properties from the preference manager are placed before the
            // three series pairs in the combined array.
            val basicProperties = activity.preferenceManager.getPropertyBasic2_2()
            // A missing model is tracked as id 0 and an empty name. The amount is read from the
            // field, so empty text throws here before any event is sent.
            val seriesPairs = arrayOf<Pair<String, Any>>(
                Pair("series id sbn", activity.repaymentAdapter?.id ?: 0),
                Pair("series name sbn", activity.repaymentAdapter?.seri ?: ""),
                Pair("order amount sbn", activity.fundingAmount())
            )
            val trackedPairs = basicProperties + seriesPairs
            // All pairs are spread into one "submit amount sbn" event.
            AnalyticsTracker.getInstance().moEngageSbnTracking.track("submit amount sbn", *trackedPairs)

            // The amount is parsed again from the same field; the request carries that amount and
            // the series id, or 0 when there is no model.
            val request = FundingSbnRequest(activity.fundingAmount(), activity.repaymentAdapter?.id ?: 0)
            // The original model is forwarded under the same "order_sbn" key that this screen
            // reads, next to the request under "funding_request".
            val bundle = bundleOf(
                Pair("funding_request", request),
                Pair("order_sbn", activity.repaymentAdapter)
            )
            val intent = Intent(activity, FundingSbnConfirmationActivity::class.java)
            intent.flags = 603979776
            intent.putExtras(bundle)
            // Launching through filterDialog means a RESULT_OK from the confirmation screen is
            // passed on through setResultOK.
            activity.filterDialog.launch(intent)
        }

        // Compares the stored integrity state with a fresh one, recomputing it when stale.
        private fun verifyIntegrity() {
            val state: Array<*>
            var reuseStored = false
            // This check follows the attachBaseContext flow but differs in four ways: it uses a
            // 1900 window, gets its context from a reflectively called static method, builds the
            // state with 4 and no marker argument, and collects extra data on a mismatch.
            try {
                val holder = ReflectionCache.resolve(
                    (TextUtils.lastIndexOf("", '0') + 50489).toChar(),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 42,
                    86 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                ) as Class<*>
                val seed = FundingClickKeys.fieldTable[11]
                val stamp = holder.getField(
                    FundingClickKeys.decodeFieldName((seed + 1).toByte().toInt(), seed.toInt(), seed.toInt())
                ).getLong(null)
                // For example, with a stamp of 1000 and a current value of 2900, 2900 >= 2900
                // reuses the cached state; with 2901 the state is rebuilt.
                if (stamp != -1L) {
                    val clock = Class.forName(FundingClickKeys.decodeBlocks(22 - (Process.myTid() shr 22), intArrayOf()))
                    val now = clock.getDeclaredMethod(
                        FundingClickKeys.decodeBlocks(15 - (ViewConfiguration.getEdgeSlop() shr 16), intArrayOf())
                    ).invoke(null) as Long
                    reuseStored = stamp + 1900L >= now
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }
            if (reuseStored) {
                val holder = ReflectionCache.resolve(
                    (50536 - AndroidCharacter.getMirror('0').code).toChar(),
                    42 - KeyEvent.keyCodeFromString(""),
                    signOf(ViewConfiguration.getGlobalActionKeyTimeout()) + 85
                ) as Class<*>
                val seed = FundingClickKeys.fieldTable[11]
                val next = (seed + 1).toByte().toInt()
                state = holder.getField(FundingClickKeys.decodeFieldName(seed.toInt(), next, next))
                    .get(null) as Array<*>
            } else {
                // If the static method returns null, or its context has no application context,
                // verifyIntegrity returns, and invoke goes on to track and navigate without a
                // comparison.
                val contextClass = Class.forName(
                    FundingClickKeys.decodeBlocks(TextUtils.indexOf("", "", 0, 0) + 26, intArrayOf())
                )
                val context = (contextClass.getMethod(
                    FundingClickKeys.decodeBlocks(17 - TextUtils.lastIndexOf("", '0', 0), intArrayOf())
                ).invoke(null) as Context?)?.applicationContext ?: return
                val hashCode = try {
                    val helper = Class.forName(
                        FundingClickKeys.decodeClassName(
                            FundingClickKeys.classTable[32].toInt(),
                            FundingClickKeys.classTable[25].toInt(),
                            FundingClickKeys.classTable[7].toInt()
                        )
                    )
                    // Here this is the FundingClickAction instance, not the activity, so the
                    // helper hashes the click action object.
                    helper.getMethod(
                        FundingClickKeys.decodeClassName(
                            (FundingClickKeys.classTable[32] - 1).toByte().toInt(),
                            FundingClickKeys.classTable[31].toInt(),
                            FundingClickKeys.classTable[7].toInt()
                        ),
                        Any::class.java
                    ).invoke(null, this) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The loader class, the method name and the first parameter type are all built
                // from table lookups; the call receives the context, the hash and 4.
                state = try {
                    val loaderSeed = FundingClickKeys.loaderTable[47].toInt()
                    val loader = Class.forName(FundingClickKeys.decodeLoaderName(loaderSeed, loaderSeed, loaderSeed))
                    val methodSeed = FundingClickKeys.loaderTable[27].toInt()
                    val methodName = FundingClickKeys.decodeLoaderName(methodSeed, methodSeed, methodSeed)
                    val typeSeed = FundingClickKeys.classTable[25].toInt()
                    val parameterTypes = arrayOf(
                        Class.forName(
                            FundingClickKeys.decodeClassName(
                                typeSeed,
                                (typeSeed or 0x25).toByte().toInt(),
                                FundingClickKeys.classTable[25].toInt()
                            )
                        ),
                        Int::class.java,
                        Int::class.java
                    )
                    loader.getMethod(methodName, *parameterTypes).invoke(null, context, hashCode, 4) as Array<*>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The fresh array is stored in the static field that the reuse branch reads.
                val holder = ReflectionCache.resolve(
                    ((ViewConfiguration.getTouchSlop() shr 8) + 50488).toChar(),
                    View.getDefaultSize(0, 0) + 42,
                    86 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0))
                ) as Class<*>
                val seed = FundingClickKeys.fieldTable[11]
                val next = (seed + 1).toByte().toInt()
                holder.getField(FundingClickKeys.decodeFieldName(seed.toInt(), next, next)).set(null, state)
                // The stamp is written only after the state is stored, to the field checked
                // against -1 at the start.
                val now = try {
                    val clock = Class.forName(FundingClickKeys.decodeBlocks(TextUtils.indexOf("", "") + 22, intArrayOf()))
                    clock.getDeclaredMethod(FundingClickKeys.decodeBlocks(Color.red(0) + 15, intArrayOf()))
                        .invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampHolder = ReflectionCache.resolve(
                    ((ViewConfiguration.getWindowTouchSlop() shr 8) + 50488).toChar(),
                    TextUtils.getTrimmedLength("") + 42,
                    86 - TextUtils.getOffsetAfter("", 0)
                ) as Class<*>
                val stampSeed = FundingClickKeys.fieldTable[11]
                stampHolder.getField(
                    FundingClickKeys.decodeFieldName(
                        (stampSeed + 1).toByte().toInt(),
                        stampSeed.toInt(),
                        stampSeed.toInt()
                    )
                ).set(null, now)
            }
            // Both entries must be IntArrays with at least one element, as in attachBaseContext.
            val expected = (state[1] as IntArray)[0]
            val actual = (state[0] as IntArray)[0]
            if (actual != expected) {
                // On a mismatch, the results of the static "read" and "asInterface" methods, each
                // given the state array, are gathered in order and passed with code 8 to
                // IntegrityViolation.
                val details = ArrayList<Any?>()
                val first = try {
                    // The two methods are cached under separate keys but are looked up on a holder
                    // class resolved from arguments that compute to the same values.
                    var method = ReflectionCache.methods.get(268180029)
                    if (method == null) {
                        method = (ReflectionCache.resolve(
                            ((ViewConfiguration.getTouchSlop() shr 8) + 24175).toChar(),
                            43 - signOf(ViewConfiguration.getScrollFriction()),
                            1146 - Process.getGidForName("")
                        ) as Class<*>).getMethod("read", Array<Any>::class.java)
                        ReflectionCache.methods.put(268180029, method)
                    }
                    (method as Method).invoke(null, *arrayOf<Any?>(state))
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                details.add(first)
                val second = try {
                    var method = ReflectionCache.methods.get(-62645080)
                    if (method == null) {
                        method = (ReflectionCache.resolve(
                            (24175 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                            TextUtils.getTrimmedLength("") + 42,
                            signOf(ViewConfiguration.getScrollFriction()) + 1146
                        ) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
                        ReflectionCache.methods.put(-62645080, method)
                    }
                    (method as Method).invoke(null, *arrayOf<Any?>(state))
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                details.add(second)
                IntegrityViolation(actual, expected, 8, details)
                val markers = IntArray(actual)
                val lastIndex = actual - 1
                markers[lastIndex] = 1
                Toast.makeText(null, markers[actual * lastIndex % 2 - 1], 1).show()
            }
        }
    }

    // Byte tables and decoders for the names used by the click integrity check.
    private object FundingClickKeys {
        /**
         * Holds the bytes that decodeInvokerName reads.
         */
        val nameTable: ByteArray = byteArrayOf()

        /**
         * Only its low three bits are used, as the start argument of decodeInvokerName in
         * decodeBlocks.
         */
        val nameSeed: Int = 145

        /**
         * Holds the bytes that decodeLoaderName reads; verifyIntegrity also takes single entries
         * from it as seeds.
         */
        val loaderTable: ByteArray = byteArrayOf()

        val loaderSeed: Int = 118

        /**
         * Holds the bytes that decodeFieldName reads. Entry 11 also seeds every field-name call in
         * verifyIntegrity, so changing it changes every field name derived from it.
         */
        val fieldTable: ByteArray = byteArrayOf()

        val fieldSeed: Int = 148

        /**
         * Holds the bytes that decodeClassName reads; single entries such as 7, 25, 31 and 32 also
         * serve as its arguments.
         */
        var classTable: ByteArray = byteArrayOf()

        val classSeed: Int = 164

        /**
         * The key that decodeBlocks maps entry by entry before using it as its round schedule.
         */
        var blockKey: IntArray = intArrayOf()

        /**
         * Turns pairs of ints into text with a sixteen-round Feistel network. Each round XORs the
         * left half with a schedule entry, mixes it, gets a value from a reflective call and swaps
         * the halves. After the last round the halves are swapped back and XORed with schedule
         * entries 16 and 17, so the schedule needs at least 18 entries. Only the first length
         * chars of the output are returned.
         */
        fun decodeBlocks(length: Int, blocks: IntArray): String {
            val state = BlockState()
            val chunk = CharArray(4)
            val out = CharArray(blocks.size * 2)
            val keyMethodId: Int = -791971822
            var key = blockKey
            // Each key entry goes through a cached reflective Int-to-Int method; the mapped array
            // replaces the key, and its size sets the schedule length.
            if (key != null) {
                val mapped = IntArray(key.size)
                for (index in key.indices) {
                    val value = key[index]
                    mapped[index] = try {
                        var method = ReflectionCache.methods.get(keyMethodId)
                        if (method == null) {
                            method = (ReflectionCache.resolve(
                                (34728 - Color.red(0)).toChar(),
                                17 - View.getDefaultSize(0, 0),
                                TextUtils.lastIndexOf("", '0') + 1014
                            ) as Class<*>).getMethod("", Int::class.java)
                            ReflectionCache.methods.put(keyMethodId, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                key = mapped
            }
            val size = key.size
            val schedule = IntArray(size)
            // blockKey is mapped a second time, and that result, not the first one, is what is
            // copied into the schedule; only the size is taken from the first mapping.
            var source = blockKey
            if (source != null) {
                val mapped = IntArray(source.size)
                for (index in source.indices) {
                    val value = source[index]
                    mapped[index] = try {
                        var method = ReflectionCache.methods.get(keyMethodId)
                        if (method == null) {
                            method = (ReflectionCache.resolve(
                                (signOf(AudioTrack.getMaxVolume()) + 34727).toChar(),
                                16 - TextUtils.lastIndexOf("", '0', 0, 0),
                                1014 - signOf(Process.getElapsedCpuTime())
                            ) as Class<*>).getMethod("", Int::class.java)
                            ReflectionCache.methods.put(keyMethodId, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            System.arraycopy(source, 0, schedule, 0, size)
            state.index = 0
            while (state.index < blocks.size) {
                // Each int contributes its high and low 16 bits as two chars. For example,
                // 0x00030005 gives char codes 3 and 5, and the pair is joined back into one 32-bit
                // half.
                chunk[0] = (blocks[state.index] shr 16).toChar()
                chunk[1] = blocks[state.index].toChar()
                chunk[2] = (blocks[state.index + 1] shr 16).toChar()
                chunk[3] = blocks[state.index + 1].toChar()
                state.left = (chunk[0].code shl 16) + chunk[1].code
                state.right = (chunk[2].code shl 16) + chunk[3].code
                // The schedule is rotated by BlockState.rotateKey before and after each block, so
                // every block sees the schedule in a different position.
                BlockState.rotateKey(schedule)
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = BlockState.mix(state.left)
                    val result = try {
                        var method = ReflectionCache.methods.get(1067108058)
                        if (method == null) {
                            val holder = ReflectionCache.resolve(
                                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 47057).toChar(),
                                29 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 183
                            ) as Class<*>
                            method = holder.getMethod(
                                decodeInvokerName(0, 0, 0),
                                Any::class.java,
                                Int::class.java,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(1067108058, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                chunk[0] = (state.left ushr 16).toChar()
                chunk[1] = state.left.toChar()
                chunk[2] = (state.right ushr 16).toChar()
                chunk[3] = state.right.toChar()
                BlockState.rotateKey(schedule)
                // out holds two chars per input int, so each pair of ints fills four slots
                // starting at state.index * 2. That requires blocks to have an even size.
                out[state.index * 2] = chunk[0]
                out[state.index * 2 + 1] = chunk[1]
                out[state.index * 2 + 2] = chunk[2]
                out[state.index * 2 + 3] = chunk[3]
                try {
                    var method = ReflectionCache.methods.get(-1605596433)
                    if (method == null) {
                        val holder = ReflectionCache.resolve(
                            Drawable.resolveOpacity(0, 0).toChar(),
                            3 - ExpandableListView.getPackedPositionChild(0L),
                            817 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        val start = (nameSeed and 7).toByte().toInt()
                        val offset = (start - 1).toByte().toInt()
                        method = holder.getMethod(decodeInvokerName(start, offset, offset), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1605596433, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(out, 0, length)
        }

        /**
         * Builds an ISO-8859-1 string of size * 3 + 5 bytes. The first byte is start * 22 + 97,
         * and each later byte is the previous value minus the next fieldTable entry minus 5,
         * reading from offset * 7 + 4. With size 1 the name is 8 bytes long and uses seven table
         * entries.
         */
        fun decodeFieldName(size: Int, start: Int, offset: Int): String {
            var value = start * 22 + 97
            val length = size * 3 + 5
            val table = fieldTable
            var index = offset * 7 + 4
            val out = ByteArray(length)
            val last = length - 1
            var position = 0
            if (table == null) {
                value = index + -last - 5
                index++
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                val current = table[index]
                index++
                value = value + -current - 5
            }
        }

        /**
         * The length is 23 - size * 7, so size must be 3 or less, or the array size is negative.
         * The first byte is start + 97, and each later byte adds the next classTable entry, from
         * index 41 - offset, minus 4. With size 1 the result is 16 bytes.
         */
        fun decodeClassName(start: Int, offset: Int, size: Int): String {
            val length = 23 - size * 7
            val table = classTable
            var value = start + 97
            var index = 41 - offset
            val out = ByteArray(length)
            val last = length - 1
            var position = 0
            if (table == null) {
                value = last + index - 4
                index++
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val current = table[index]
                position++
                index++
                value = value + current - 4
            }
        }

        /**
         * The index is raised before each read, so the first table entry used is at 31 - offset *
         * 27. The length is size * 9 + 19; the first byte is 111 - start * 29, and each later byte
         * adds the next loaderTable entry minus 4.
         */
        fun decodeLoaderName(offset: Int, size: Int, start: Int): String {
            var index = 30 - offset * 27
            val table = loaderTable
            var value = 111 - start * 29
            val length = size * 9 + 19
            val out = ByteArray(length)
            var position = 0
            if (table == null) {
                value = length + index - 4
            }
            while (true) {
                index++
                val next = position + 1
                out[position] = value.toByte()
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value = value + table[index] - 4
                position = next
            }
        }

        /**
         * The length is 1 - size * 3, so only size 0 gives a positive length. With size 0 the name
         * is one byte that holds only the starting value, and no nameTable entry is read. Larger
         * sizes would need negative lengths.
         */
        fun decodeInvokerName(start: Int, offset: Int, size: Int): String {
            val length = 1 - size * 3
            var value = start * 57 + 65
            var index = 3 - offset * 4
            val table = nameTable
            val out = ByteArray(length)
            var position = -1
            val last = length - 1
            if (table == null) {
                value += index
                position = -1
            }
            while (true) {
                position++
                out[position] = value.toByte()
                index++
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += table[index]
            }
        }
    }

    companion object {
        @JvmField
        val filterMap: ByteArray = byteArrayOf()

        @JvmField
        val customPrefix: Int = 183

        @JvmField
        val initialKey: ByteArray = byteArrayOf()

        @JvmField
        val codingBox: Int = 130

        private var metadataHandler: ByteArray = byteArrayOf()

        @JvmField
        val securePrefs: Int = 140

        private var playApiHost: CharArray = charArrayOf()

        /**
         * key[0] is the start offset in the mapped character table, key[1] the length, key[2] the
         * amount subtracted from each char, and key[3] the left rotation, so key needs at least
         * four entries. Each playApiHost char is first mapped by a cached reflective method. A
         * slice is then copied and transformed in this order: mask, rotation, reversal, shift.
         */
        private fun buildCharArray(key: IntArray, reverse: Boolean, mask: ByteArray?): String {
            val state = CharCursor()
            val offset = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]
            var table = playApiHost
            if (table != null) {
                val decoded = CharArray(table.size)
                for (index in table.indices) {
                    val current = table[index]
                    decoded[index] = try {
                        var method = ReflectionCache.methods.get(-410271420)
                        if (method == null) {
                            val holder = ReflectionCache.resolve(
                                (48 - AndroidCharacter.getMirror('0').code).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 29,
                                ((Process.getThreadPriority(0) + 20) shr 6) + 212
                            ) as Class<*>
                            method = holder.getMethod(decodeMethodName(0, 0, 0), Int::class.java)
                            ReflectionCache.methods.put(-410271420, method)
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            // Each char is decoded by one of two reflective (Int, Int) functions, picked by
            // whether its mask byte is 1. Both receive the previous decoded char, so every output
            // depends on all the chars before it; the first one is paired with code 0.
            if (mask != null) {
                val decoded = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    if (mask[state.index].toInt() == 1) {
                        val position = state.index
                        val current = chars[state.index]
                        decoded[position] = try {
                            var method = ReflectionCache.methods.get(-1033064810)
                            if (method == null) {
                                val holder = ReflectionCache.resolve(
                                    (Color.red(0) + 45643).toChar(),
                                    27 - View.combineMeasuredStates(0, 0),
                                    156 - Color.red(0)
                                ) as Class<*>
                                val start = (customPrefix and 0xa).toByte().toInt()
                                val next = (start - 2).toByte().toInt()
                                method = holder.getMethod(decodeMethodName(start, next, next), Int::class.java, Int::class.java)
                                ReflectionCache.methods.put(-1033064810, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = state.index
                        val current = chars[state.index]
                        decoded[position] = try {
                            var method = ReflectionCache.methods.get(1420761370)
                            if (method == null) {
                                val holder = ReflectionCache.resolve(
                                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 18585).toChar(),
                                    TextUtils.indexOf("", "", 0) + 4,
                                    786 - KeyEvent.getDeadChar(0, 0)
                                ) as Class<*>
                                val start = (customPrefix and 0xb).toByte().toInt()
                                val next = (start - 3).toByte().toInt()
                                method = holder.getMethod(decodeMethodName(start, next, next), Int::class.java, Int::class.java)
                                ReflectionCache.methods.put(1420761370, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = decoded[state.index]
                    try {
                        var method = ReflectionCache.methods.get(-52188052)
                        if (method == null) {
                            method = (ReflectionCache.resolve(
                                (KeyEvent.normalizeMetaState(0) + 51727).toChar(),
                                23 - signOf(Process.getElapsedCpuTime()),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 1030
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-52188052, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // The slice is rotated left. For example, with a length of 5 and a rotation of 2,
            // abcde becomes cdeab: copy[2..4] moves to positions 0..2 and copy[0..1] moves to
            // positions 3..4.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val remaining = length - rotation
                System.arraycopy(copy, 0, chars, remaining, rotation)
                System.arraycopy(copy, rotation, chars, 0, remaining)
            }
            // Reversal comes after rotation, so those two steps cannot be swapped without changing
            // the result.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index = state.index + 1
                }
                chars = reversed
            }
            // Each char code is lowered by key[2]; for example, a shift of 1 turns code 100 into
            // 99. A shift of 0 or less skips this step.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = (chars[state.index].code - key[2]).toChar()
                    state.index = state.index + 1
                }
            }
            return String(chars)
        }

        /**
         * Builds 28 - trim bytes. The first byte is 114 - start, and each later byte adds the next
         * initialKey entry, starting at index 34 - offset * 3. For example, a trim of 20 gives an
         * 8-byte name and reads seven entries.
         */
        private fun decodeHolderField(start: Int, offset: Int, trim: Int): String {
            val table = initialKey
            var value = 114 - start
            val length = 28 - trim
            var index = 34 - offset * 3
            val out = ByteArray(length)
            var position = 0
            if (table == null) {
                value += index
                index++
            }
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += table[index]
                index++
                position = next
            }
        }

        /**
         * Builds size * 2 + 16 bytes from base + 105. Each later byte subtracts the next
         * metadataHandler entry, starting at start * 15 + 4, and adds 2.
         */
        private fun decodeHelperName(start: Int, size: Int, base: Int): String {
            val length = size * 2 + 16
            var index = start * 15 + 4
            var value = base + 105
            val table = metadataHandler
            val out = ByteArray(length)
            val last = length - 1
            var position = 0
            if (table == null) {
                index++
                value = value - last + 2
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                val current = table[index]
                index++
                value = value - current + 2
            }
        }

        /**
         * Builds size * 2 + 1 bytes from start * 2 + 102. Each later byte subtracts the next
         * filterMap entry, starting at offset * 2 + 4. A size of 0 gives a one-byte name and reads
         * no entry.
         */
        private fun decodeMethodName(start: Int, offset: Int, size: Int): String {
            var value = start * 2 + 102
            val length = size * 2 + 1
            val table = filterMap
            var index = offset * 2 + 4
            val out = ByteArray(length)
            var position = -1
            val last = length - 1
            if (table == null) {
                value += -last
                index++
                position = -1
            }
            while (true) {
                position++
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += -table[index]
                index++
            }
        }
    }
}

/**
 * Returns -1, 0 or 1. The reflective lookups use it to reduce platform values to small offsets;
 * for example, a positive elapsed time gives 1.
 */
private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

/**
 * NaN fails both comparisons and so gives -1; -0.0f equals 0.0f and gives 0.
 */
private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

/**
 * Uses the same ordering as the Float version, so NaN gives -1 and -0.0 gives 0.
 */
private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1
