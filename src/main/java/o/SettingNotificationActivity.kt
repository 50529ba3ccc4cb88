/*
 * Screen that edits eight notification preferences, each shown as a clickable row with a checkbox,
 * plus a master switch. initView asks the view model for the current settings, and an observer
 * copies each result into notificationSettingModel and the checkboxes. Each row click flips one
 * field of that model, mirrors it into its checkbox and sends an analytics event. On back, a model
 * that no longer equals initialNotificationSettingModel is saved first, and the screen closes only
 * when the update result is observed. Before any of this, attachBaseContext runs a reflective
 * check whose result may be reused while its stored timestamp is fresh.
 */
package o

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings

import org.koin.android.ext.android.getKoinScope

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.CheckBox
import android.widget.ImageView
import androidx.lifecycle.ViewModelLazy
import id.melsano.R
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.orEmptyData
import id.melsano.core.utils.toInt
import java.lang.reflect.Constructor
import java.lang.reflect.Method

class SettingNotificationActivity : ToolbarView() {
    /**
     * Created on first access of value and kept in the store supplied by
     * ActivityViewModelStoreSupplier. The factory gets no qualifier or parameters. getKoinScope()
     * is an argument expression, so it runs when the activity object is constructed, not when the
     * view model is first needed.
     */
    private val viewModelLazy = ViewModelLazy(
        viewModelClass = SettingNotificationViewModel::class,
        storeProducer = ActivityViewModelStoreSupplier(this),
        factoryProducer = NotificationSettingViewModelFactory(
            owner = this,
            qualifier = null,
            parameters = null,
            scope = getKoinScope(),
        )
    )

    /**
     * Working copy that row clicks change. Each notificationSettings emission replaces the whole
     * object, so edits made before the first emission are lost.
     */
    @JvmField
    var notificationSettingModel = ConfigDefaults()

    /**
     * Baseline for the unsaved-changes test in onBackPressed; in this class it is only read there,
     * never reassigned.
     */
    @JvmField
    val initialNotificationSettingModel = ConfigDefaults()

    /**
     * Only requests the settings here. The checkboxes are filled later by the notificationSettings
     * observer registered below.
     */
    override fun initView(savedInstanceState: Bundle?) {
        viewModelLazy.value.getNotificationSetting()

        with(viewBindingLazy.value as ActivitySettingNotificationBinding) {
            // Each of the eight row handlers does the same three steps in this order.
            // trackChangeNotificationSetting reads the checkboxes, not the model, so the checkbox
            // must be updated before the event is sent.
            setOnClick(notificationNewLoan) {
                notificationSettingModel.newLoanListing = toggleValue(notificationSettingModel.newLoanListing)
                cbNewLoan.isChecked = isActive(notificationSettingModel.newLoanListing)
                trackChangeNotificationSetting()
            }
            setOnClick(notificationReceivedPayment) {
                notificationSettingModel.receivedPayment = toggleValue(notificationSettingModel.receivedPayment)
                cbReceivedPayment.isChecked = isActive(notificationSettingModel.receivedPayment)
                trackChangeNotificationSetting()
            }
            setOnClick(notificationLateRepayment) {
                notificationSettingModel.lateRepayment = toggleValue(notificationSettingModel.lateRepayment)
                cbLateRepayment.isChecked = isActive(notificationSettingModel.lateRepayment)
                trackChangeNotificationSetting()
            }
            setOnClick(notificationTopUp) {
                notificationSettingModel.topUp = toggleValue(notificationSettingModel.topUp)
                cbTopUp.isChecked = isActive(notificationSettingModel.topUp)
                trackChangeNotificationSetting()
            }
            setOnClick(notificationWithdrawal) {
                notificationSettingModel.withdrawal = toggleValue(notificationSettingModel.withdrawal)
                cbWithdrawal.isChecked = isActive(notificationSettingModel.withdrawal)
                trackChangeNotificationSetting()
            }
            setOnClick(notificationPromotion) {
                notificationSettingModel.promotion = toggleValue(notificationSettingModel.promotion)
                cbPromotion.isChecked = isActive(notificationSettingModel.promotion)
                trackChangeNotificationSetting()
            }
            setOnClick(notificationNewsletter) {
                notificationSettingModel.newsletter = toggleValue(notificationSettingModel.newsletter)
                cbNewsletter.isChecked = isActive(notificationSettingModel.newsletter)
                trackChangeNotificationSetting()
            }
            setOnClick(notificationLoanCancellation) {
                notificationSettingModel.loanCancellation = toggleValue(notificationSettingModel.loanCancellation)
                cbLoanCancellation.isChecked = isActive(notificationSettingModel.loanCancellation)
                trackChangeNotificationSetting()
            }
            // Master switch changes are handled by NotificationSwitchListener, which receives this
            // activity.
            switchNotification.setOnCheckedChangeListener(NotificationSwitchListener(this@SettingNotificationActivity))
        }
        viewModelLazy.value.run {
            observeBaseState(this)
            // Every emission becomes the working model and resets all eight checkboxes. Row
            // enablement is re-applied from the switch's current checked state, but this observer
            // never sets the switch itself.
            observe(notificationSettings) { setting: ConfigDefaults ->
                notificationSettingModel = setting
                with(viewBindingLazy.value as ActivitySettingNotificationBinding) {
                    cbNewLoan.isChecked = isActive(setting.newLoanListing)
                    cbReceivedPayment.isChecked = isActive(setting.receivedPayment)
                    cbLateRepayment.isChecked = isActive(setting.lateRepayment)
                    cbTopUp.isChecked = isActive(setting.topUp)
                    cbWithdrawal.isChecked = isActive(setting.withdrawal)
                    cbPromotion.isChecked = isActive(setting.promotion)
                    cbNewsletter.isChecked = isActive(setting.newsletter)
                    cbLoanCancellation.isChecked = isActive(setting.loanCancellation)
                    updateRowsState(switchNotification.isChecked)
                }
            }

            // This is the only place the screen closes after a save. The final model is pushed as
            // user attributes first, then finish() runs.
            observe(updateNotificationSettingResult) {
                RepaymentHelper.trackNotificationSetting(notificationSettingModel)
                finish()
            }
        }
    }

    /**
     * Looks up each required child view in a fixed order. missingId always holds the id currently
     * being searched, so the error message names the first view that is absent. For example, if
     * only cb_new_loan is missing, every earlier lookup succeeds, missingId is R.id.cb_new_loan,
     * and the exception reports that name. iv_phone and layout_set_notification must be present
     * but are not passed to the binding.
     */
    override fun createViewBinding(): ScreenBinding {
        val view = layoutInflater.inflate(2131558589, null, false)
        // Id of the view that could not be found, reported when binding fails
        var missingId = R.id.app_bar
        // return@run leaves the block on the first null lookup and falls through to the throw. The
        // success path returns from the whole function with the finished binding.
        run {
            val appBarView = ViewBindings.findChildViewById(view, missingId) ?: return@run
            val appBar = AppBarBinding.bind(appBarView)
            missingId = R.id.cb_late_repayment
            val cbLateRepayment = ViewBindings.findChildViewById(view, missingId) as CheckBox? ?: return@run
            missingId = R.id.cb_loan_cancellation
            val cbLoanCancellation = ViewBindings.findChildViewById(view, missingId) as CheckBox? ?: return@run
            missingId = R.id.cb_new_loan
            val cbNewLoan = ViewBindings.findChildViewById(view, missingId) as CheckBox? ?: return@run
            missingId = R.id.cb_newsletter
            val cbNewsletter = ViewBindings.findChildViewById(view, missingId) as CheckBox? ?: return@run
            missingId = R.id.cb_promotion
            val cbPromotion = ViewBindings.findChildViewById(view, missingId) as CheckBox? ?: return@run
            missingId = R.id.cb_received_payment
            val cbReceivedPayment = ViewBindings.findChildViewById(view, missingId) as CheckBox? ?: return@run
            missingId = R.id.cb_top_up
            val cbTopUp = ViewBindings.findChildViewById(view, missingId) as CheckBox? ?: return@run
            missingId = R.id.cb_withdrawal
            val cbWithdrawal = ViewBindings.findChildViewById(view, missingId) as CheckBox? ?: return@run
            missingId = R.id.iv_phone
            // Presence check only; the view is not kept.
            ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@run
            missingId = R.id.layout_set_notification
            ViewBindings.findChildViewById(view, missingId) as ConstraintLayout? ?: return@run
            missingId = R.id.notification_late_repayment
            val notificationLateRepayment = ViewBindings.findChildViewById(view, missingId) as ConstraintLayout? ?: return@run
            missingId = R.id.notification_loan_cancellation
            val notificationLoanCancellation = ViewBindings.findChildViewById(view, missingId) as ConstraintLayout? ?: return@run
            missingId = R.id.notification_new_loan
            val notificationNewLoan = ViewBindings.findChildViewById(view, missingId) as ConstraintLayout? ?: return@run
            missingId = R.id.notification_newsletter
            val notificationNewsletter = ViewBindings.findChildViewById(view, missingId) as ConstraintLayout? ?: return@run
            missingId = R.id.notification_promotion
            val notificationPromotion = ViewBindings.findChildViewById(view, missingId) as ConstraintLayout? ?: return@run
            missingId = R.id.notification_received_payment
            val notificationReceivedPayment = ViewBindings.findChildViewById(view, missingId) as ConstraintLayout? ?: return@run
            missingId = R.id.notification_top_up
            val notificationTopUp = ViewBindings.findChildViewById(view, missingId) as ConstraintLayout? ?: return@run
            missingId = R.id.notification_withdrawal
            val notificationWithdrawal = ViewBindings.findChildViewById(view, missingId) as ConstraintLayout? ?: return@run
            missingId = R.id.switch_notification
            val switchNotification = ViewBindings.findChildViewById(view, missingId) as ToggleSwitch? ?: return@run
            return ActivitySettingNotificationBinding(
                view as ConstraintLayout,
                appBar, cbLateRepayment, cbLoanCancellation, cbNewLoan, cbNewsletter, cbPromotion,
                cbReceivedPayment, cbTopUp, cbWithdrawal, notificationLateRepayment, notificationLoanCancellation,
                notificationNewLoan, notificationNewsletter, notificationPromotion,
                notificationReceivedPayment, notificationTopUp, notificationWithdrawal, switchNotification
            )
        }
        // Reached only when a view is absent. A view that exists but has the wrong type fails the
        // as-cast with a ClassCastException instead.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun setupToolbar() {
        with(viewBindingLazy.value as ActivitySettingNotificationBinding) {
            // Hands the app bar's toolbar and title view to the base class, with a string resource
            // for the title and a second resource id.
            setToolbar(appBar.toolbar, appBar.title, getString(2132019876), 2131235041)
        }
    }

    /**
     * Sends one event carrying the switch state and all eight checkbox states, each turned into a
     * number by toInt. Because it reads the widgets, callers must set the checkboxes before
     * calling it.
     */
    fun trackChangeNotificationSetting() {
        with(viewBindingLazy.value as ActivitySettingNotificationBinding) {
            AnalyticsManager.getInstance().moEngageTracking.trackEvent(
                "change notification setting",
                "notification enable" to switchNotification.isChecked.toInt(),
                "notification new loan is listed" to cbNewLoan.isChecked.toInt(),
                "notification repayment" to cbReceivedPayment.isChecked.toInt(),
                "notification late repayment" to cbLateRepayment.isChecked.toInt(),
                "notification top up status" to cbTopUp.isChecked.toInt(),
                "notification withdrawal status" to cbWithdrawal.isChecked.toInt(),
                "notification promotion and deals" to cbPromotion.isChecked.toInt(),
                "notification news and information services" to cbNewsletter.isChecked.toInt(),
                "notification loan cancellation" to cbLoanCancellation.isChecked.toInt()
            )
        }
    }

    /**
     * Applies one enabled state to all eight rows. The settings observer calls it with the
     * switch's checked state.
     */
    fun updateRowsState(isEnable: Boolean) {
        with(viewBindingLazy.value as ActivitySettingNotificationBinding) {
            setRowEnabled(notificationNewLoan, isEnable)
            setRowEnabled(notificationReceivedPayment, isEnable)
            setRowEnabled(notificationLateRepayment, isEnable)
            setRowEnabled(notificationTopUp, isEnable)
            setRowEnabled(notificationWithdrawal, isEnable)
            setRowEnabled(notificationPromotion, isEnable)
            setRowEnabled(notificationNewsletter, isEnable)
            setRowEnabled(notificationLoanCancellation, isEnable)
        }
    }

    /**
     * Swaps the row background between two colour resources. It also sets focusable and clickable,
     * and a row that is not clickable turns no touch into a click. The toggle handler from
     * initView therefore stays silent on a disabled row. Calling setOnClickListener again would
     * make the row clickable once more.
     */
    private fun setRowEnabled(row: ConstraintLayout, isEnable: Boolean) {
        row.setBackgroundColor(
            if (isEnable) {
                getColorCompat(
                    2131100605
                )
            } else {
                getColorCompat(
                    2131100603
                )
            }
        )
        row.isFocusable = isEnable
        row.isClickable = isEnable
    }

    override fun onBackPressed() {
        // The comparison uses ConfigDefaults equality. When it differs, the screen does not close
        // here: the save runs, and the updateNotificationSettingResult observer calls finish().
        // Pressing back again before that result arrives sends the save again.
        if (notificationSettingModel != initialNotificationSettingModel) {
            viewModelLazy.value.run {
                notificationSettingModel.let {
                    setNotificationSetting(it)
                }
            }
        } else onBackPressedDispatcher.onBackPressed()
    }

    // Integrity check: reuses the stored result while it is fresh, otherwise recomputes and stores it
    public override fun attachBaseContext(context: Context?) {
        // The base context is attached first, so this activity, which is passed into the
        // reflective check below, already has a context.
        super.attachBaseContext(context)
        // Becomes true only when a stored timestamp exists and storedTime + 2002 is at or after
        // the current clock value. For example, stored 10000 and now 11500 give expiry 12002,
        // which is at least 11500, so the cached results are reused. At now 12003 they are
        // computed again.
        var useCached = false
        try {
            val holderChar = (45643 - Drawable.resolveOpacity(0, 0)).toChar()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val holderClass = ReflectionCache.loadClass(
                holderChar,
                28 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                156 - View.MeasureSpec.getSize(0)
            ) as Class<*>
            val valueSeed = (decodeKeyD and 0xa0).toByte()
            val lengthSeed = (decodeTableD[17] - 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeStringD(valueSeed.toShort(), lengthSeed.toShort(), (lengthSeed.toInt() or 9).toByte().toInt(), fieldName)
            // The class and field name are resolved at runtime through ReflectionCache.loadClass
            // and decodeStringD. The field is static, so get is passed null.
            val storedTime = holderClass.getField(fieldName[0] as String).getLong(null)
            // -1 marks that no timestamp has been stored yet.
            if (storedTime != -1L) {
                val expiry = storedTime + 2002L
                val classCount = (ViewConfiguration.getTouchSlop() shr 8) + 1
                val className = arrayOfNulls<Any>(1)
                decodeChars(classCount, charArrayOf(), className)
                val timeClass = Class.forName(className[0] as String)
                val methodCount = TextUtils.getOffsetBefore("", 0) + 1
                val methodName = arrayOfNulls<Any>(1)
                decodeChars(methodCount, charArrayOf(), methodName)
                // The clock class and its no-argument static method are both named through
                // decodeChars. The returned Long is compared with the expiry.
                val now = (timeClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
                useCached = expiry >= now
            }
        } catch (e: Exception) {
            // Any failure while testing freshness becomes a RuntimeException with no cause or
            // message, so attaching the context fails.
            throw RuntimeException()
        }
        val results: Array<*>
        if (useCached) {
            val holderClass = ReflectionCache.loadClass(
                (KeyEvent.getDeadChar(0, 0) + 45643).toChar(),
                View.resolveSizeAndState(0, 0, 0) + 27,
                TextUtils.getOffsetBefore("", 0) + 156
            ) as Class<*>
            val table = decodeTableD
            val valueSeed = (-table[14]).toByte()
            val indexSeed = (table[17] - 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeStringD(valueSeed.toShort(), valueSeed.toShort(), indexSeed.toInt(), fieldName)
            // Fetches the results array stored by an earlier run. decodeStringD is called with the
            // same arguments as in the store step below, so both steps use the same field.
            results = holderClass.getField(fieldName[0] as String).get(null) as Array<*>
        } else {
            // Without a context, the method returns here and nothing is computed, stored or
            // compared.
            val applicationContext = context?.applicationContext ?: return
            val intValue: Int
            try {
                val args = arrayOf<Any?>(this)
                val indexSeed = (decodeTableE[8] + 1).toByte()
                val valueSeed = (decodeTableE[5] - 1).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeStringE(indexSeed.toInt(), valueSeed.toInt(), valueSeed.toShort(), className)
                val checkClass = Class.forName(className[0] as String)
                val methodIndexSeed = (-decodeTableE[5]).toByte()
                val methodValueSeed = decodeTableE[5]
                val methodName = arrayOfNulls<Any>(1)
                decodeStringE(methodIndexSeed.toInt(), methodValueSeed.toInt(), (methodValueSeed - 1).toByte().toShort(), methodName)
                // Finds a static method by name on a class loaded by name, passes it this
                // activity, and expects an Int.
                intValue = checkClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps errors raised inside the invoked method. Rethrowing the cause,
                // when there is one, surfaces the original exception rather than the wrapper; the
                // same pattern follows each reflective call below.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val checker: Any
            try {
                val args = arrayOf<Any?>(-1885643365)
                // ReflectionCache.members caches constructors and methods under fixed integer
                // keys. Class loading and name decoding then happen only on the first call.
                var constructor = ReflectionCache.members.get(1615633209)
                if (constructor == null) {
                    val holderChar = TextUtils.indexOf("", "", 0).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    constructor = (ReflectionCache.loadClass(
                        holderChar,
                        28 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 128
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionCache.members.put(1615633209, constructor)
                }
                // The checker object is built through a constructor taking one primitive int, with
                // the fixed argument above.
                checker = (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            try {
                // The slots are filled in reverse, but the final order matches the looked-up
                // signature: Context, int, int, then the checker's class.
                val args = arrayOfNulls<Any>(4)
                args[3] = checker
                args[2] = 32
                args[1] = intValue
                args[0] = applicationContext
                var method = ReflectionCache.members.get(1728820907)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val holderClass = ReflectionCache.loadClass(
                        ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 45643).toChar(),
                        27 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        KeyEvent.getModifierMetaStateMask().toByte() + 157
                    ) as Class<*>
                    val valueSeed = (decodeTableD[17] - 1).toByte()
                    val indexSeed = (decodeKeyD and 0xa).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringD(valueSeed.toShort(), (valueSeed.toInt() or 0x18).toByte().toShort(), indexSeed.toInt(), methodName)
                    method = holderClass.getMethod(
                        methodName[0] as String, Context::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ReflectionCache.loadClass(
                            View.MeasureSpec.getMode(0).toChar(),
                            View.combineMeasuredStates(0, 0) + 33,
                            306 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        ) as Class<*>
                    )
                    ReflectionCache.members.put(1728820907, method)
                }
                // The returned array must hold IntArrays at indices 0 and 1, because the
                // comparison at the end reads both.
                results = (method as Method).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val maxVolume = AudioTrack.getMaxVolume()
            val resultHolder = ReflectionCache.loadClass(
                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 45642).toChar(),
                27 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                156 - TextUtils.indexOf("", "")
            ) as Class<*>
            val table = decodeTableD
            val resultValueSeed = (-table[14]).toByte()
            val resultIndexSeed = (table[17] - 1).toByte()
            val resultField = arrayOfNulls<Any>(1)
            decodeStringD(resultValueSeed.toShort(), resultValueSeed.toShort(), resultIndexSeed.toInt(), resultField)
            // Stores the new results in the static field that the cached branch reads.
            resultHolder.getField(resultField[0] as String).set(null, results)
            val currentTime: Long
            try {
                val classCount = 49 - AndroidCharacter.getMirror('0').code
                val className = arrayOfNulls<Any>(1)
                decodeChars(classCount, charArrayOf(), className)
                val timeClass = Class.forName(className[0] as String)
                val methodCount = 1 - TextUtils.indexOf("", "", 0, 0)
                val methodName = arrayOfNulls<Any>(1)
                decodeChars(methodCount, charArrayOf(), methodName)
                // Reads the current clock value the same way as the freshness test above.
                currentTime = (timeClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeHolder = ReflectionCache.loadClass(
                (45643 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                27 - (ViewConfiguration.getEdgeSlop() shr 16),
                MotionEvent.axisFromString("") + 157
            ) as Class<*>
            val timeValueSeed = (decodeKeyD and 0xa0).toByte()
            val timeLengthSeed = (decodeTableD[17] - 1).toByte()
            val timeField = arrayOfNulls<Any>(1)
            decodeStringD(timeValueSeed.toShort(), timeLengthSeed.toShort(), (timeLengthSeed.toInt() or 9).toByte().toInt(), timeField)
            // Same decodeStringD arguments as the freshness test, so this writes the timestamp
            // that the next call compares against.
            timeHolder.getField(timeField[0] as String).set(null, currentTime)
        }
        // The first element of each IntArray is compared. On a mismatch, a MismatchHandler is
        // constructed with the actual value, the expected value and 2. No further action follows
        // in this method.
        val expected = (results[1] as IntArray)[0]
        val actual = (results[0] as IntArray)[0]
        if (actual != expected) {
            MismatchHandler(actual, expected, 2)
        }
    }

    /**
     * These overrides delegate straight to the superclass and add no behaviour.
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

    /**
     * Unlike trackChangeNotificationSetting, this reads the model rather than the checkboxes. Each
     * of the eight fields passes through orEmptyData before being set as a user attribute.
     */
    object RepaymentHelper {
        @JvmStatic
        fun trackNotificationSetting(notificationSettingModel: ConfigDefaults) {
            val newLoanListing = notificationSettingModel.newLoanListing.orEmptyData()
            val receivedPayment = notificationSettingModel.receivedPayment.orEmptyData()
            val lateRepayment = notificationSettingModel.lateRepayment.orEmptyData()
            val newsLetter = notificationSettingModel.newsletter.orEmptyData()
            val topup = notificationSettingModel.topUp.orEmptyData()
            val withdrawal = notificationSettingModel.withdrawal.orEmptyData()
            val promotion = notificationSettingModel.promotion.orEmptyData()
            val loanCancellation = notificationSettingModel.loanCancellation.orEmptyData()
            AnalyticsManager.getInstance().moEngageTracking.setUserAttributes(
                "new_loan_listing" to newLoanListing,
                "received_payment" to receivedPayment,
                "late_repayment" to lateRepayment,
                "newsletter" to newsLetter,
                "topup" to topup,
                "withdrawal" to withdrawal,
                "promotion" to promotion,
                "loan_cancellation" to loanCancellation
            )
        }
    }

    companion object {
        const val stateFlag = 0

        @JvmField
        val decodeTableJ: ByteArray = byteArrayOf()

        const val decodeKeyJ = 85

        @JvmField
        val decodeTableD: ByteArray = byteArrayOf()

        const val decodeKeyD = 127

        private var decodeTableE: ByteArray = byteArrayOf()

        const val decodeKeyE = 76

        /**
         * Shared by decodeChars. It is XORed with a constant for the initial decode and passed
         * unchanged to the per-character method.
         */
        private var keyLong: Long = -1243246999538851523L

        @JvmStatic
        fun isActive(value: String?): Boolean {
            return value == ""
        }

        @JvmStatic
        fun toggleValue(value: String?): String {
            if (value == "") {
                return ""
            }
            return ""
        }

        // Decodes an encrypted char sequence, skipping the four leading key chars
        private fun decodeChars(count: Int, chars: CharArray, out: Array<Any?>) {
            // decoder carries the loop state. position starts at 4, and offset is position minus
            // 4, so the first decoded character gets offset 0.
            val decoder = CharDecoder()
            val decoded = CharDecoder.decode(keyLong xor 0x81fd441fd36a29f0uL.toLong(), chars, count)
            decoder.position = 4
            // The body never increments position itself. The loop ends only because the second
            // reflected call receives decoder and moves its position forward.
            while (decoder.position < decoded.size) {
                decoder.offset = decoder.position - 4
                val position = decoder.position
                // Each character from index 4 on is XORed with one of the four leading characters,
                // chosen by position % 4. Positions 4, 5, 6 and 7 use characters 0, 1, 2 and 3,
                // then the cycle repeats.
                val mixed = (decoded[decoder.position].code xor decoded[decoder.position % 4].code).toLong()
                val offset = decoder.offset.toLong()
                val key = keyLong
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    var method = ReflectionCache.members.get(-2053925618)
                    if (method == null) {
                        val holderClass = ReflectionCache.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 4,
                            538 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        val indexSeed: Byte = -1
                        val valueSeed = (-indexSeed).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeStringJ(indexSeed.toShort(), valueSeed, (valueSeed - 1).toByte(), methodName)
                        method = holderClass.getMethod(
                            methodName[0] as String, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                        )
                        ReflectionCache.members.put(-2053925618, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The character is written back in place, so the final string is read from the
                // same array.
                decoded[position] = charValue
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = decoder
                    args[0] = decoder
                    var method = ReflectionCache.members.get(1517089358)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val holderChar = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar()
                        val holderLength = View.resolveSizeAndState(0, 0, 0) + 15
                        val minVolume = AudioTrack.getMinVolume()
                        val holderClass = ReflectionCache.loadClass(
                            holderChar, holderLength,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 550
                        ) as Class<*>
                        val indexSeed: Byte = -1
                        val valueSeed = (indexSeed + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeStringJ(indexSeed.toShort(), valueSeed, valueSeed, methodName)
                        method = holderClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.members.put(1517089358, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The first four characters are dropped. A decoded array of 7 chars yields a
            // 3-character string.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Builds a string from the running differences in decodeTableD
        private fun decodeStringD(valueSeed: Short, lengthSeed: Short, indexSeed: Int, out: Array<Any?>) {
            // The starting index is 33 - 3 * indexSeed, and index is incremented before each use.
            // The first difference read is therefore table[34 - 3 * indexSeed].
            var index = 33 - indexSeed * 3
            val table = decodeTableD
            // size = 28 - lengthSeed must be at least 1, because bytes[0] is always written. For
            // example, lengthSeed 25 gives 3 bytes: 114 - valueSeed, then that value minus each of
            // the next two table entries.
            val size = 28 - lengthSeed
            var value = 114 - valueSeed
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                value += -last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // This String constructor takes each byte as the low 8 bits of a char with
                    // high byte 0.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                value += -table[index]
            }
        }

        // Builds a string from the running differences in decodeTableE
        private fun decodeStringE(indexSeed: Int, valueSeed: Int, lengthSeed: Short, out: Array<Any?>) {
            val table = decodeTableE
            // size = 16 - 2 * lengthSeed, so the string length is always even. For example,
            // lengthSeed 7 gives 2 bytes.
            val size = 16 - lengthSeed * 2
            var index = indexSeed + 4
            var value = 106 - valueSeed
            val bytes = ByteArray(size)
            var position: Int
            if (table == null) {
                value = value - size + 2
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                index++
                bytes[position] = value.toByte()
                if (next == size) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each step subtracts the table entry and adds 2. The first entry read is
                // table[indexSeed + 5].
                value = value - table[index] + 2
                position = next
            }
        }

        // Builds a string from the running differences in decodeTableJ
        private fun decodeStringJ(indexSeed: Short, valueSeed: Byte, lengthSeed: Byte, out: Array<Any?>) {
            var value = valueSeed * 2 + 113
            // size = 1 - 2 * lengthSeed, so lengthSeed must be 0 or negative. For example, 0 gives
            // 1 byte and -2 gives 5 bytes.
            val size = 1 - lengthSeed * 2
            val table = decodeTableJ
            var index = indexSeed + 4
            val bytes = ByteArray(size)
            var position = -1
            val last = size - 1
            if (table == null) {
                value = index + -last
                position = -1
            }
            while (true) {
                position++
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Only runs when more than one byte is needed. Each later byte is the previous
                // value minus the next table entry, starting at table[indexSeed + 6].
                value += -table[index]
            }
        }
    }
}
