/*
 * Drives a calculator screen where the user enters a nominal amount, risk grade and tenor, picks a
 * payment type and sees a simulated total, principal, interest, admin fee and tax.
 * createViewBinding resolves every required view first; initView and onViewReady then attach
 * formatting, listeners, tooltips and a combined stream of the three inputs, and results come back
 * through an observer on the view model's calculateSimulationResult. Back and reset each send a
 * tracking event with the current inputs before acting. attachBaseContext runs a reflective check
 * whose result array and timestamp live in static fields of loaded holder classes, with names
 * built at runtime by the companion's decoding helpers.
 */
package o

import androidx.constraintlayout.widget.ConstraintLayout

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import com.google.android.material.textfield.TextInputLayout
import id.melsano.R
import id.melsano.core.utils.textToString
import id.melsano.model.response.CalculateSimulationResponse
import id.melsano.ui.calculator.`CalculatorActivity$observeData$1$1`
import id.melsano.ui.calculator.`CalculatorActivity$setFieldValidation$1`
import id.melsano.ui.calculator.`CalculatorActivity$setFieldValidation$2`
import id.melsano.ui.calculator.`CalculatorActivity$setFieldValidation$3`
import id.melsano.ui.calculator.`CalculatorActivity$setFieldValidation$4`
import id.melsano.ui.calculator.`CalculatorActivity$setFieldValidation$5`
import id.melsano.ui.calculator.`CalculatorActivity$setLayout$1$1`
import id.melsano.ui.calculator.`CalculatorActivity$setLayout$1$2`
import id.melsano.ui.calculator.`CalculatorActivity$setLayout$1$5`
import id.melsano.ui.calculator.`CalculatorActivity$setLayout$1$6`
import id.melsano.ui.calculator.`CalculatorActivity$setTooltipAdminFee$1$1`
import id.melsano.ui.calculator.`CalculatorActivity$setTooltipTax$1$1`
import o.Observable
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import o.`CrossfadeKt$Crossfade$3`
import o.`EnterExitTransitionKt$shrinkVertically$1$4`
import o.`EnterExitTransitionKt$shrinkVertically$1$5`
import o.`EnterExitTransitionKt$slideInHorizontally$1`
import o.read
import o.setTextOnInternal
import o.`slideInVertically$default`
import o.updateValue

class CalculatorSimulationActivity() : BaseActivity<ActivityCalculatorBinding>() {

    /**
     * CalculatorViewModel resolved through ViewModelLazy, so it is created on first access rather
     * than at construction. The second argument is the store producer and the third the factory
     * producer, both bound to this activity.
     */
    val repaymentAdapter: CalculatorViewModel by ViewModelLazy(
        CalculatorViewModel::class,
        `EnterExitTransitionKt$shrinkVertically$1$5`(this),
        `EnterExitTransitionKt$shrinkVertically$1$4`(this, null, null, read.asBinder(this))
    )

    /**
     * Cached root of the nominal field binding. It reads viewBinding on first use, so it must not
     * be touched before createViewBinding has produced the binding; onBackPressed and the reset
     * menu item both go through it.
     */
    val etNominalContainer by lazy {
        viewBinding.etNominal.root
    }

    /**
     * Launcher whose callback copies the "activity_result" extra into the risk-grade field, but
     * only on RESULT_OK. A cancelled result leaves the field as it was, while a null intent or
     * missing extra passes null to setText, which empties the field.
     */
    val firstResultLauncher =
        registerResultLauncher {
            if (it.resultCode == Activity.RESULT_OK) {
                viewBinding.etRiskGrade.setText(it.data?.getStringExtra("activity_result"))
            }
        }

    /**
     * Same pattern as firstResultLauncher, but the returned text goes into the tenor field
     * instead.
     */
    val secondResultLauncher =
        registerResultLauncher {
            if (it.resultCode == Activity.RESULT_OK) {
                viewBinding.etTenor.setText(it.data?.getStringExtra("activity_result"))
            }
        }

    override fun onBackPressed() {
        val pairs = arrayOf<Pair<String, Any?>>(
            "enter amount" to (etNominalContainer.getViewById(R.id.et_value) as EditText).text.toString()
                .run { if (isNotEmpty()) replace(getString(R.string.currency_separator), "").toDouble() else 0 },
            "risk grade" to viewBinding.etRiskGrade.textToString(),
            "tenor" to viewBinding.etTenor.textToString()
        )
        TrackingProvider.getInstance().moEngageTracking.trackEvent("cancel simulation calculator", *pairs)
        // The event is tracked before navigation, so it is sent even though the dispatcher may
        // finish the activity right after.
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Inflates the layout and checks each required view in a fixed order. Only the views passed to
     * ActivityCalculatorBinding are kept; the rest are only checked for presence. The first
     * missing id aborts the build.
     */
    override fun createViewBinding(): ActivityCalculatorBinding {
        // The layout is inflated with no parent and is not attached, so the root comes back
        // detached for the binding to own.
        val rootView = layoutInflater.inflate(2131558434, null, false)
        // id of the required view that is being looked up; reported when it is missing
        var id = R.id.app_bar
        // Each failed lookup returns from this labelled lambda to the throw below. The successful
        // path leaves createViewBinding directly, because run is inline and allows a non-local
        // return.
        run missingId@{
            val appBarView = ViewFinder.findChildViewById(id, rootView) ?: return@missingId
            val appBar = AppBarBinding.bind(appBarView)
            id = R.id.border
            ViewFinder.findChildViewById(id, rootView) ?: return@missingId
            id = R.id.border_1
            ViewFinder.findChildViewById(id, rootView) ?: return@missingId
            id = R.id.btn_calculate
            // A view that exists but has another type fails this cast with ClassCastException
            // rather than being reported as missing, because the safe-call fallback only covers
            // null.
            val btnCalculate = ViewFinder.findChildViewById(id, rootView) as Button?
                ?: return@missingId
            id = R.id.btn_invest_now
            val btnInvestNow = ViewFinder.findChildViewById(id, rootView) as Button?
                ?: return@missingId
            id = R.id.et_nominal
            val etNominalView = ViewFinder.findChildViewById(id, rootView) ?: return@missingId
            val etNominal = NominalFieldBinding.bind(etNominalView)
            id = R.id.et_risk_grade
            val etRiskGrade = ViewFinder.findChildViewById(id, rootView) as EditText?
                ?: return@missingId
            id = R.id.et_tenor
            val etTenor = ViewFinder.findChildViewById(id, rootView) as `CrossfadeKt$Crossfade$3`?
                ?: return@missingId
            id = R.id.field_tenor
            val fieldTenor = ViewFinder.findChildViewById(id, rootView) as TextInputLayout?
                ?: return@missingId
            id = R.id.imv_info_calculator_simulation
            val imvInfoCalculatorSimulation = ViewFinder.findChildViewById(id, rootView) as ImageView?
                ?: return@missingId
            id = R.id.imv_info_tax
            val imvInfoTax = ViewFinder.findChildViewById(id, rootView) as ImageView?
                ?: return@missingId
            id = R.id.layout_calculator_simulation
            ViewFinder.findChildViewById(id, rootView) as ConstraintLayout? ?: return@missingId
            id = R.id.nominal_funding
            ViewFinder.findChildViewById(id, rootView) as TextView? ?: return@missingId
            id = R.id.payment_method
            ViewFinder.findChildViewById(id, rootView) as TextView? ?: return@missingId
            id = R.id.rb_bullet_repayment
            val rbBulletRepayment = ViewFinder.findChildViewById(id, rootView) as RadioButton?
                ?: return@missingId
            id = R.id.rb_installment
            val rbInstallment = ViewFinder.findChildViewById(id, rootView) as RadioButton?
                ?: return@missingId
            id = R.id.rg_payment_type
            ViewFinder.findChildViewById(id, rootView) as RadioGroup? ?: return@missingId
            id = R.id.separator
            ViewFinder.findChildViewById(id, rootView) ?: return@missingId
            id = R.id.text_admin_fee
            ViewFinder.findChildViewById(id, rootView) as TextView? ?: return@missingId
            id = R.id.text_funding_amount
            ViewFinder.findChildViewById(id, rootView) as TextView? ?: return@missingId
            id = R.id.text_profit
            ViewFinder.findChildViewById(id, rootView) as TextView? ?: return@missingId
            id = R.id.text_profit_projection
            ViewFinder.findChildViewById(id, rootView) as TextView? ?: return@missingId
            id = R.id.text_tax
            ViewFinder.findChildViewById(id, rootView) as TextView? ?: return@missingId
            id = R.id.tv_admin_fee
            val tvAdminFee = ViewFinder.findChildViewById(id, rootView) as TextView?
                ?: return@missingId
            id = R.id.tv_funding_amount
            val tvFundingAmount = ViewFinder.findChildViewById(id, rootView) as TextView?
                ?: return@missingId
            id = R.id.tv_hint_tenor
            val tvHintTenor = ViewFinder.findChildViewById(id, rootView) as TextView?
                ?: return@missingId
            id = R.id.tv_lsf_info
            val tvLsfInfo = ViewFinder.findChildViewById(id, rootView) as TextView?
                ?: return@missingId
            id = R.id.tv_profit
            val tvProfit = ViewFinder.findChildViewById(id, rootView) as TextView?
                ?: return@missingId
            id = R.id.tv_risk_grade
            ViewFinder.findChildViewById(id, rootView) as TextView? ?: return@missingId
            id = R.id.tv_tax
            val tvTax = ViewFinder.findChildViewById(id, rootView) as TextView?
                ?: return@missingId
            id = R.id.tv_tenor
            ViewFinder.findChildViewById(id, rootView) as TextView? ?: return@missingId
            id = R.id.tv_total_profit
            val tvTotalProfit = ViewFinder.findChildViewById(id, rootView) as TextView?
                ?: return@missingId
            id = R.id.tv_view_option
            val tvViewOption = ViewFinder.findChildViewById(id, rootView) as TextView?
                ?: return@missingId
            // Only reached when every lookup succeeded. The root must be a ConstraintLayout or
            // this cast throws.
            return ActivityCalculatorBinding(
                rootView as ConstraintLayout,
                appBar, btnCalculate, btnInvestNow, etNominal, etRiskGrade,
                etTenor, fieldTenor, imvInfoCalculatorSimulation, imvInfoTax, rbBulletRepayment,
                rbInstallment, tvAdminFee, tvFundingAmount, tvHintTenor, tvLsfInfo,
                tvProfit, tvTax, tvTotalProfit, tvViewOption
            )
        }
        // Reached only when a lookup returned null. Because id is updated before each lookup,
        // getResourceName names the first view that was absent.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true makes the inflated menu visible; the reset item is handled in
        // onOptionsItemSelected.
        menuInflater.inflate(2131689477, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_reset -> {
                // Builds the same amount, risk grade and tenor payload as onBackPressed, with the
                // same parsing rules and the same NumberFormatException risk for non-numeric text.
                val pairs = arrayOf<Pair<String, Any?>>(
                    "enter amount" to (etNominalContainer.getViewById(R.id.et_value) as EditText).text.toString()
                        .run { if (isNotEmpty()) replace(getString(R.string.currency_separator), "").toDouble() else 0 },
                    "risk grade" to viewBinding.etRiskGrade.textToString(),
                    "tenor" to viewBinding.etTenor.textToString()
                )
                TrackingProvider.getInstance().moEngageTracking.trackEvent("reset simulation calculator", *pairs)
                // Hands a fresh default CalculateSimulationResponse to calculateSimulationResult
                // via i. Nothing is cleared here directly; any change on screen depends on the
                // observer registered in onViewReady. Returning true marks the item as consumed.
                repaymentAdapter.calculateSimulationResult.i(CalculateSimulationResponse())
                return true
            }
        }

        // Every item other than action_reset is left to the superclass.
        return super.onOptionsItemSelected(item)
    }

    override fun initView() {
        setupToolbar(viewBinding.appBar.toolbar, viewBinding.appBar.tvTitle, 2132021505, 2131235041)
        // Attaches the shared formatter to the nominal container with the locale's currency
        // separator, the same separator that onBackPressed and reset strip before parsing.
        NominalFieldFormatter.attach(etNominalContainer, getString(R.string.currency_separator))
        // The logged-in info text is replaced only for logged-in users; otherwise it keeps
        // whatever the layout defines.
        if (preferenceManager.isLogin()) {
            viewBinding.tvLoggedInInfo.text = getString(2132019304)
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        with(viewBinding) {
            // The risk-grade field and the view-option text act as buttons through
            // setClickListener rather than as plain text input.
            setClickListener(etRiskGrade, `CalculatorActivity$setLayout$1$1`(this@CalculatorSimulationActivity))
            setClickListener(tvViewOption, `CalculatorActivity$setLayout$1$2`(this@CalculatorSimulationActivity))
            // Each payment-type radio button gets its own checked-change listener object; both are
            // bound to this activity.
            rbBulletRepayment.setOnCheckedChangeListener(
                com.obnetix.sdk.main.feature.login.presentation.activity.c(this@CalculatorSimulationActivity, 2)
            )
            rbInstallment.setOnCheckedChangeListener(
                `EnterExitTransitionKt$slideInHorizontally$1`(this@CalculatorSimulationActivity, 0)
            )
            // The calculate handler also receives the binding (this inside with), unlike the
            // invest handler, which only gets the activity.
            setClickListener(btnCalculate, `CalculatorActivity$setLayout$1$5`(this@CalculatorSimulationActivity, this))
            setClickListener(btnInvestNow, `CalculatorActivity$setLayout$1$6`(this@CalculatorSimulationActivity))
        }

        // Each tooltip is created once here and reused on every tap of its info icon instead of
        // being rebuilt per click.
        val adminFeeTooltip = TooltipFactory.create(this, getString(R.string.calculator_adminfeeinfo))
        with(viewBinding) {
            setClickListener(
                imvInfoCalculatorSimulation,
                `CalculatorActivity$setTooltipAdminFee$1$1`(this, adminFeeTooltip)
            )
        }

        // The tax tooltip text is a literal rather than a string resource, so it is not picked up
        // by localisation.
        val taxTooltip = TooltipFactory.create(this, "Pajak dikenakan langsung pada\njumlah bruto atas imbal hasil")
        with(viewBinding) {
            setClickListener(imvInfoTax, `CalculatorActivity$setTooltipTax$1$1`(this, taxTooltip))
        }

        // tenor, risk grade and nominal input changes are combined and handled on the scheduler below
        val etTenor = viewBinding.etTenor
        // The tenor field is observed through the picker-based source, while the risk grade and
        // nominal use the EditText source. Each raw stream is then mapped before it reaches
        // combineLatest.
        val tenorChanges = TextObservables.fromPicker(etTenor, "viewBinding.etTenor", etTenor)
            .map(androidx.compose.ui.graphics.colorspace.e(`CalculatorActivity$setFieldValidation$1`.INSTANCE, 15))
        val etRiskGrade = viewBinding.etRiskGrade
        val riskGradeChanges = TextObservables.fromEditText(etRiskGrade, "viewBinding.etRiskGrade", etRiskGrade)
            .map(androidx.compose.ui.graphics.colorspace.b(`CalculatorActivity$setFieldValidation$2`.INSTANCE, 19))
        val etValue = viewBinding.etNominal.etValue
        val nominalChanges = TextObservables.fromEditText(etValue, "viewBinding.etNominal.etValue", etValue)
            .map(androidx.compose.ui.graphics.colorspace.c(`CalculatorActivity$setFieldValidation$3`.INSTANCE, 17))
        // combineLatest passes the latest value of each of the three mapped inputs to the combiner
        // built from setFieldValidation$4. Its output is moved onto the scheduler from updateValue
        // before the subscriber from setFieldValidation$5 handles it.
        val subscription = Observable.combineLatest(
            tenorChanges,
            riskGradeChanges,
            nominalChanges,
            `slideInVertically$default`(`CalculatorActivity$setFieldValidation$4`(this), 1)
        )
            .observeOn(updateValue.RemoteActionCompatParcelizer())
            .subscribe(androidx.compose.ui.graphics.colorspace.e(`CalculatorActivity$setFieldValidation$5`(this), 16))
        // The subscription is registered with DisposableHolder rather than kept in a field of this
        // activity.
        DisposableHolder.add(subscription)

        with(repaymentAdapter) {
            // observeViewModel is given the view model itself, before the result-specific observer
            // is attached.
            observeViewModel(this)
            observe(calculateSimulationResult, `CalculatorActivity$observeData$1$1`(this@CalculatorSimulationActivity))
        }
    }

    /**
     * Formats five result strings and writes them to the matching text views; resetSimulation
     * calls it with "0" for every value.
     */
    fun showSimulationResult(
        totalPayment: String?,
        principal: String?,
        interest: String?,
        adminFee: String?,
        tax: String?
    ) {
        with(viewBinding) {
            // Each non-null value goes through the same Regex replacement, whose replacement is
            // group 1 followed by the currency separator, before being inserted into a string
            // resource. Total payment, principal and admin fee share one format resource; interest
            // and tax share another.
            text_total_payment.text = getString(
                2132017401, totalPayment?.let {
                    Regex("").replace(it, "\$1" + getString(R.string.currency_separator))
                }
            )
            text_principal.text = getString(
                2132017401, principal?.let {
                    Regex("").replace(it, "\$1" + getString(R.string.currency_separator))
                }
            )
            text_interest.text = getString(
                2132017402, interest?.let {
                    Regex("").replace(it, "\$1" + getString(R.string.currency_separator))
                }
            )
            text_admin_fee.text = getString(
                2132017401, adminFee?.let {
                    Regex("").replace(it, "\$1" + getString(R.string.currency_separator))
                }
            )
            text_tax.text = getString(
                2132017402, tax?.let {
                    Regex("").replace(it, "\$1" + getString(R.string.currency_separator))
                }
            )
        }
    }

    // Integrity check: compares two values obtained through reflection and reports a mismatch.
    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        var results: Array<*>? = null
        var reuseStored = false
        // stored results are reused while the stored time plus 2028 is not behind the current time
        run stored@{
            var validUntil = 0L
            var now = 0L
            try {
                // The class holding the stored timestamp is loaded through
                // ReflectionCache.loadClass with arguments computed from platform values. The
                // field name is produced by decodeFieldName, so reads and later writes must use
                // identical arguments to hit the same field.
                val keyChar = (45642 - android.os.Process.getGidForName("")).toChar()
                val nameLength = 27 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val holder = ReflectionCache.loadClass(
                    keyChar,
                    nameLength,
                    157 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                ) as Class<*>
                val first = (FIELD_NAME_KEY and 0x60).toByte()
                val second = FIELD_NAME_DATA[20]
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(first.toShort(), second.toShort(), (second - 2).toByte(), fieldName)
                val storedAt = holder.getField(fieldName[0] as String).getLong(null)
                // A stored value of -1 means nothing usable is stored: the block exits early and
                // the results are recomputed below.
                if (storedAt == -1L) {
                    return@stored
                }
                // Worked example: a stored value of 1000 gives validUntil 3028, so a current
                // reading of 2500 reuses the stored results while 3100 recomputes them.
                validUntil = storedAt + 2028L
                val classOffset = ViewConfiguration.getMinimumFlingVelocity() shr 16
                val className = arrayOfNulls<Any>(1)
                decryptName(classOffset, charArrayOf(), className)
                val clock = Class.forName(className[0] as String)
                val methodOffset = KeyEvent.getMaxKeyCode() shr 16
                val methodName = arrayOfNulls<Any>(1)
                decryptName(methodOffset, charArrayOf(), methodName)
                // The current time comes from a static no-argument method on a class whose name
                // and method name are both produced by decryptName.
                now = clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                // Any failure while reading the stored time or the clock becomes a bare
                // RuntimeException, and the original cause is dropped.
                throw RuntimeException()
            }
            if (validUntil >= now) {
                val maxVolume = AudioTrack.getMaxVolume()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                // The results holder class and its field name are derived the same way as on the
                // write path further down, so the array read here is the one stored by an earlier
                // recompute.
                val holder = ReflectionCache.loadClass(
                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 45642).toChar(),
                    28 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                    (android.os.Process.myTid() shr 22) + 156
                ) as Class<*>
                val first = (-FIELD_NAME_DATA[14]).toByte()
                val second = (-FIELD_NAME_DATA[14]).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(first.toShort(), (first.toInt() or 0xc).toByte().toShort(), second, fieldName)
                // If that field holds null, results stays null and the checked!! dereference below
                // throws NullPointerException.
                results = holder.getField(fieldName[0] as String).get(null) as Array<*>?
                reuseStored = true
            }
        }
        if (!reuseStored) {
            // Without a context the method returns before any check runs; this exit is only
            // possible on the recompute path.
            val applicationContext = context?.applicationContext ?: return
            // Calls a static method with this activity as its single Object argument and expects
            // an Int, which becomes the second argument of the result call below.
            val lookupResult: Int = try {
                val args = arrayOf<Any?>(this)
                val first = (lookupNameData[5] + 1).toByte()
                val second = (-lookupNameData[5]).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeLookupName(first.toShort(), first.toInt(), second, className)
                val clazz = Class.forName(className[0] as String)
                val third = (lookupNameData[5] + 1).toByte()
                val fourth = (-lookupNameData[5]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeLookupName(third.toShort(), fourth.toInt(), (fourth - 1).toByte(), methodName)
                clazz.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // InvocationTargetException is unwrapped, so callers see the invoked method's own
                // exception rather than the reflection wrapper.
                throw e.cause ?: e
            }
            val guard: Any = try {
                val args = arrayOf<Any?>(-397675397)
                // The constructor is resolved once and cached in ReflectionCache.methods under a
                // fixed key; later calls skip the class load and lookup.
                var constructor = ReflectionCache.methods.get(1615633209)
                if (constructor == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    constructor = (ReflectionCache.loadClass(
                        (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 28,
                        127 - TextUtils.lastIndexOf("", '0', 0)
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1615633209, constructor)
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Calls a static method taking a Context, two ints and an instance of a reflectively
            // loaded class, and expects an array back. The resolved Method is cached under its own
            // key, just like the constructor above.
            results = try {
                val args = arrayOf<Any?>(applicationContext, lookupResult, 32, guard)
                var method = ReflectionCache.methods.get(1728820907)
                if (method == null) {
                    val clazz = ReflectionCache.loadClass(
                        (TextUtils.indexOf("", "") + 45643).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 27,
                        156 - View.resolveSize(0, 0)
                    ) as Class<*>
                    val first = (FIELD_NAME_DATA[17] - 1).toByte()
                    val second = (-FIELD_NAME_DATA[17]).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeFieldName(first.toShort(), second.toShort(), (second.toInt() and 0x18).toByte(), methodName)
                    method = clazz.getMethod(
                        methodName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ReflectionCache.loadClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            33 - TextUtils.indexOf("", "", 0),
                            306 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>
                    )
                    ReflectionCache.methods.put(1728820907, method)
                }
                (method as Method).invoke(null, *args) as Array<*>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val resultsHolder = ReflectionCache.loadClass(
                (45643 - Color.red(0)).toChar(),
                26 - MotionEvent.axisFromString(""),
                KeyEvent.getModifierMetaStateMask().toByte() + 157
            ) as Class<*>
            val first = (-FIELD_NAME_DATA[14]).toByte()
            val second = (-FIELD_NAME_DATA[14]).toByte()
            val resultsField = arrayOfNulls<Any>(1)
            decodeFieldName(first.toShort(), (first.toInt() or 0xc).toByte().toShort(), second, resultsField)
            // Stores the fresh results in the static field the reuse path reads. This happens
            // before the timestamp is written, so a failure in the clock lookup leaves the new
            // results paired with the old timestamp.
            resultsHolder.getField(resultsField[0] as String).set(null, results)
            // Reads the current time the same way as the reuse path, so stored and compared times
            // come from the same clock.
            val now: Long = try {
                val classOffset = -1 - TextUtils.indexOf("", '0', 0, 0)
                val className = arrayOfNulls<Any>(1)
                decryptName(classOffset, charArrayOf(), className)
                val clock = Class.forName(className[0] as String)
                val methodOffset = TextUtils.indexOf("", "", 0)
                val methodName = arrayOfNulls<Any>(1)
                decryptName(methodOffset, charArrayOf(), methodName)
                clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeHolder = ReflectionCache.loadClass(
                (KeyEvent.keyCodeFromString("") + 45643).toChar(),
                27 - TextUtils.getOffsetAfter("", 0),
                Color.rgb(0, 0, 0) + 16777372
            ) as Class<*>
            val third = (FIELD_NAME_KEY and 0x60).toByte()
            val fourth = FIELD_NAME_DATA[20]
            val timeField = arrayOfNulls<Any>(1)
            decodeFieldName(third.toShort(), fourth.toShort(), (fourth - 2).toByte(), timeField)
            // Records when these results were computed; the next call measures against this value
            // plus 2028.
            timeHolder.getField(timeField[0] as String).set(null, now)
        }
        // The array must hold IntArrays at indexes 0 and 1. Only the first element of each is
        // compared.
        val checked = results!!
        val expected = (checked[1] as IntArray)[0]
        val actual = (checked[0] as IntArray)[0]
        // On a mismatch an IntegrityViolation is constructed with the actual value, the expected
        // value and 2. Matching values leave the activity untouched.
        if (actual != expected) {
            IntegrityViolation(actual, expected, 2)
        }
    }

    /**
     * These overrides only delegate to the superclass and add no behaviour of their own.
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

    companion object {
        const val INTEGRITY_STATE = 0

        @JvmField
        val METHOD_NAME_DATA = byteArrayOf()

        const val METHOD_NAME_KEY = 23

        @JvmField
        val FIELD_NAME_DATA = byteArrayOf()

        const val FIELD_NAME_KEY = 190

        private var lookupNameData = byteArrayOf()

        const val LOOKUP_NAME_KEY = 67

        /**
         * Mutable key used by decryptName, both xor-ed into DecodeState.prepare and passed
         * unchanged to the per-character transform.
         */
        private var nameCipherKey = 9158559838967680988L

        @JvmStatic
        fun resetSimulation(activity: CalculatorSimulationActivity) {
            activity.showSimulationResult("0", "0", "0", "0", "0")
        }

        // Decodes a name from the given chars; each char is transformed by a method loaded through reflection.
        private fun decryptName(offset: Int, chars: CharArray, out: Array<Any?>) {
            // The prepared array holds four key characters followed by the encoded name. Each
            // later character is xor-ed with key character index % 4 and then replaced by the
            // transform's result. For example, a 10-character array decodes indexes 4 to 9 and
            // yields a six-character name.
            val state = DecodeState()
            val decoded = DecodeState.prepare(nameCipherKey xor 0x81fd441fd36a29f0uL.toLong(), chars, offset)
            state.index = 4
            // Nothing in this loop body changes state.index except the second reflective call,
            // which receives state twice. The loop therefore only ends if that call advances the
            // index.
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val index = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.offset.toLong()
                val key = nameCipherKey
                val charValue = try {
                    val args = arrayOf<Any?>(mixed, position, key)
                    // The transform takes the mixed value, the position counted from the first
                    // encoded character, and the key. It is resolved once, then cached under a
                    // fixed key.
                    var method = ReflectionCache.methods.get(-2053925618)
                    if (method == null) {
                        val clazz = ReflectionCache.loadClass(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            4 - KeyEvent.normalizeMetaState(0),
                            TextUtils.indexOf("", "") + 538
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val methodName = arrayOfNulls<Any>(1)
                        // Both decodeMethodName calls pass 0 as second, which gives a length of 1,
                        // so each method name here is a single character.
                        decodeMethodName(first.toInt(), second.toInt(), (second + 1).toByte(), methodName)
                        method = clazz.getMethod(
                            methodName[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-2053925618, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(1517089358)
                    if (method == null) {
                        val clazz = ReflectionCache.loadClass(
                            (android.os.Process.myTid() shr 22).toChar(),
                            15 - View.getDefaultSize(0, 0),
                            550 - Color.red(0)
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toInt(), second.toInt(), second, methodName)
                        method = clazz.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1517089358, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four key characters, so the result has size minus four characters.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Decodes a field name from FIELD_NAME_DATA.
        private fun decodeFieldName(first: Short, second: Short, third: Byte, out: Array<Any?>) {
            val data: ByteArray? = FIELD_NAME_DATA
            // The output length is 28 minus third, and the first byte is 114 minus first. Each
            // later byte is the previous byte minus the next data byte, read from index second + 5
            // onward. Example: third 25 gives three bytes; first 10 starts at 104, then subtracts
            // data[second+5] and data[second+6].
            val length = 28 - third
            var index = second + 4
            var value = 114 - first
            val result = ByteArray(length)
            val last = length - 1
            var pos: Int
            if (data == null) {
                value = -value + index
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                index++
                result[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    // Each byte becomes one character, because ISO-8859-1 maps bytes to chars one
                    // to one.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = -data!![index] + value
                pos = next
            }
        }

        // Decodes a class or method name from lookupNameData.
        private fun decodeLookupName(first: Short, second: Int, third: Byte, out: Array<Any?>) {
            // The start index and length both come from the arguments, and length must be at least
            // 1 or writing result[0] fails. The first byte is third + 105, and each later byte is
            // the previous one plus data[start + k - 1] + 2.
            val start = 19 - second * 15
            val data: ByteArray? = lookupNameData
            val length = 16 - first * 3
            var step = third + 105
            val result = ByteArray(length)
            var value = start
            var index: Int
            var pos: Int
            var finished = false
            if (data == null) {
                pos = 0
                index = start
            } else {
                index = start
                value = step
                pos = 1
                result[0] = value.toByte()
                // A length of 1 stops right after the first byte, so no data byte is read.
                if (pos == length) {
                    finished = true
                } else {
                    step = data[index].toInt()
                }
            }
            if (!finished) {
                while (true) {
                    value = value + step + 2
                    index++
                    val current = pos
                    pos = current + 1
                    result[current] = value.toByte()
                    if (pos == length) {
                        break
                    }
                    step = data!![index].toInt()
                }
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        // Decodes a method name from METHOD_NAME_DATA.
        private fun decodeMethodName(first: Int, second: Int, third: Byte, out: Array<Any?>) {
            val data: ByteArray? = METHOD_NAME_DATA
            // The first byte is third * 2 + 113. Each later byte subtracts data at index 4 - 2 *
            // first onward, and the length is 1 - 4 * second, so only second values of 0 or below
            // give a usable length.
            var value = third * 2 + 113
            var index = 3 - first * 2
            val length = 1 - second * 4
            val result = ByteArray(length)
            val last = length - 1
            var pos: Int
            if (data == null) {
                pos = 0
                value = index + -last
            } else {
                pos = 0
            }
            while (true) {
                result[pos] = value.toByte()
                // With a length of 1 this returns after writing the starting value, without
                // reading data.
                if (pos == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                pos++
                value += -data!![index]
            }
        }
    }
}
