/*
 * Drives an email code-verification screen. Setup may request a fresh code, always starts a
 * 60-second resend countdown, fills the description from the intent's email and asks the view
 * model for user status. A hidden input holds the typed code and mirrors it into six display
 * boxes, while view model streams switch the screen to its success state, show errors or restart
 * the countdown. onPause and onResume share pausedAtMillis to pause the countdown and resume it by
 * the time spent away. Before this, attachBaseContext uses reflection to compute or reuse a result
 * array, stores it and a long in static fields, and reports when two ints in that array differ.
 */
package o

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.widget.doAfterTextChanged
import app.OtpBinding
import id.melsano.R
import id.melsano.ui.auth.registrationv3.emailverification.OtpFocusHandler
import id.melsano.core.utils.TimerUtils
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.gone
import id.melsano.core.utils.toHtmlText
import id.melsano.core.utils.toTime
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import org.koin.androidx.viewmodel.ext.android.viewModel
import protection.Integrity
import runtime.ClassResolver
import runtime.DecodeState

/**
 * BaseActivity is parameterized with the binding type that createViewBinding inflates; the setup
 * hooks below are overrides of it.
 */
class EmailVerificationActivity2 : BaseActivity<ActivityEmailVerficationBinding>() {

    /**
     * Holds the System.currentTimeMillis value taken in onPause while the countdown runs. onResume
     * subtracts it from the current time to get the pause length. Both the write and the read sit
     * behind countDownTimer.isStart().
     */
    private var pausedAtMillis: Long = 0

    /**
     * The first callback receives the remaining time and runs on each tick. The second callback
     * makes resend available again. Keeping the resend button disabled during ticks stops a second
     * code request before the countdown ends.
     */
    private val countDownTimer = TimerUtils(
        { millisUntilFinished ->
            viewBinding.btnResendOtp.apply {
                visibility = View.VISIBLE
                // The remaining time is formatted by toTime into the countdown string, so the
                // label changes on every tick.
                text = getString(R.string.otp_countdown, millisUntilFinished.toTime())
            }
            viewBinding.etOtp.isEnabled = true
            // Resets all six boxes to the inactive tint on every tick, so the active tint set by
            // an error lasts only until the next tick.
            updateOtpVerifyButtonState(false)
            viewBinding.btnResendOtp.isEnabled = false
        },
        {
            viewBinding.btnResendOtp.apply {
                isEnabled = true
                text = getString(R.string.email_otp_resend)
            }
            // Clearing the hidden input fires its doAfterTextChanged listener, which empties all
            // six boxes as well.
            viewBinding.etOtp.setText("")
        },
    )

    /**
     * Resolved lazily through Koin the first time it is read.
     */
    private val viewModel: EmailVerificationViewModel by viewModel()

    override fun createViewBinding(): ActivityEmailVerficationBinding =
        ActivityEmailVerficationBinding.inflate(layoutInflater)

    override fun setupToolbar() {
        initToolbar(
            viewBinding.appBar.toolbar,
            viewBinding.appBar.tvToolbarTitle,
            getString(R.string.email_verification_title),
            null,
        )
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Only an entry flagged from_login requests a new code here. Otherwise the resend button
        // is the only way a code request starts in this class.
        val fromLogin = intent.getBooleanExtra("from_login", false)
        if (fromLogin) viewModel.resendEmailOtp()
        // 60000L is 60 seconds. The countdown starts on every setup, whether or not a code was
        // just requested.
        countDownTimer.start(60000L)
        // The email extra is formatted into an HTML string. A missing extra is passed to getString
        // as null, and string formatting prints null in its place.
        viewBinding.textDesc.text = getString(
            R.string.email_verification_desc,
            intent.getStringExtra("email"),
        ).toHtmlText()
        viewModel.getUserStatus()

        // Click and text listeners are attached before the LiveData observers, so views are wired
        // before any view model state arrives.
        setListener()
        setOtpListeners()
        observeData()
    }

    override fun onResume() {
        super.onResume()
        // Resumes only a countdown that is running. For example, a pause at 10,000 ms and a return
        // at 13,500 ms passes 3,500 to resume.
        if (countDownTimer.isStart()) {
            countDownTimer.resume(System.currentTimeMillis() - pausedAtMillis)
        }
        // Refreshes the profile on every resume, including the first one after setup.
        viewModel.getProfile()
    }

    override fun onPause() {
        super.onPause()
        // Records the pause time only when a countdown was running, so onResume never uses a stale
        // value for a timer that was not started.
        if (countDownTimer.isStart()) {
            countDownTimer.pause()
            pausedAtMillis = System.currentTimeMillis()
        }
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * These overrides, like onCreate above, only delegate to super and add no behavior of their
     * own.
     */
    override fun getApplicationContext(): Context = super.getApplicationContext()

    override fun getBaseContext(): Context = super.getBaseContext()

    override fun getResources(): Resources = super.getResources()

    private fun setListener() {
        viewBinding.btnOpenEmail.apply {
            text = getString(R.string.registrasi_email_openemail).toHtmlText()
            // Opens the device's main email app in a new task. ActivityNotFoundException is
            // swallowed, so the click does nothing when no email app exists.
            setClickAction {
                try {
                    startActivity(
                        Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                } catch (e: ActivityNotFoundException) {
                    // No e-mail app is available to open.
                }
            }
        }
        // Closes the screen. With back presses ignored, this button is how the user leaves this
        // screen in the shown code.
        viewBinding.btnVerifPhone.setClickAction { finish() }
        // Only sends the request. The countdown restarts later, in the resendEmailOtpState
        // observer.
        viewBinding.btnResendOtp.setClickAction { viewModel.resendEmailOtp() }
    }

    private fun setOtpListeners() {
        with(viewBinding) {
            // One OtpBinding around the hidden input is shared by all seven handlers. Tapping the
            // container or any box therefore acts on the same input.
            val otpBinding = OtpBinding(etOtp)
            mapOf(
                otpContainer to OtpFocusHandler(otpBinding, this@EmailVerificationActivity2),
                etOtp1 to OtpFocusHandler(otpBinding, this@EmailVerificationActivity2),
                etOtp2 to OtpFocusHandler(otpBinding, this@EmailVerificationActivity2),
                etOtp3 to OtpFocusHandler(otpBinding, this@EmailVerificationActivity2),
                etOtp4 to OtpFocusHandler(otpBinding, this@EmailVerificationActivity2),
                etOtp5 to OtpFocusHandler(otpBinding, this@EmailVerificationActivity2),
                etOtp6 to OtpFocusHandler(otpBinding, this@EmailVerificationActivity2),
            ).forEach { (view, action) -> view.setClickAction(action) }
            // The hidden input holds the whole code; each box shows one digit of it.
            etOtp.doAfterTextChanged { editable ->
                val otp = editable?.toString().orEmpty()
                with(viewBinding) {
                    // Box n shows character n of the code, or nothing if the code is shorter. For
                    // example, "482" fills boxes 1 to 3 with 4, 8 and 2 and clears boxes 4 to 6.
                    // Characters past the sixth are not shown.
                    listOf(etOtp1, etOtp2, etOtp3, etOtp4, etOtp5, etOtp6).forEachIndexed { index, box ->
                        box.setText(otp.getOrNull(index)?.toString().orEmpty())
                    }
                }
                // Any edit resets the boxes to the inactive tint, clearing the active tint left by
                // an error.
                updateOtpVerifyButtonState(false)
            }
        }
    }

    private fun observeData() = with(viewModel) {
        // Registers the base observers for this view model before the screen-specific ones below.
        observeViewModel(this)
        // Three of the streams (user status, email verification and OTP success) all end in the
        // same success view through buttonStop.
        observeLiveData(userStatusState) {
            buttonStop()
        }
        observeLiveData(emailVerificationState) {
            buttonStop()
        }
        observeLiveData(errorMessageState) { message ->
            with(viewBinding) {
                // Shows the error title and message. The boxes take the active tint until the next
                // tick or edit resets them.
                tvError.visibility = View.VISIBLE
                tvErrorDesc.visibility = View.VISIBLE
                // A null message gives a null text, which leaves the description empty.
                tvErrorDesc.text = message?.toString()
            }
            updateOtpVerifyButtonState(true)
        }
        observeLiveData(resendEmailOtpState) {
            // Every successful resend restarts a full 60-second countdown, and its ticks disable
            // the resend button again.
            countDownTimer.start(60000L)
        }
        observeLiveData(emailOtpSuccessLiveDataEvent) {
            buttonStop()
        }
    }

    private fun buttonStop() {
        // Stops the countdown first, so no later tick or finish callback can show controls or
        // re-tint boxes on the success view.
        countDownTimer.stop()
        with(viewBinding) {
            // Hides the code input, errors and countdown text, then swaps the title, description
            // and logo to their success versions.
            otpContainer.gone()
            etOtp.gone()
            tvError.gone()
            tvErrorDesc.gone()
            tvCountDownOtp.gone()
            textTitle.text = getString(R.string.email_verification_success_title)
            textDesc.text = getString(R.string.email_verification_success_desc)
            imvLogo.setImageDrawable(getDrawableCompat(R.drawable.ic_email_verified))
        }
    }

    private fun updateOtpVerifyButtonState(isVerify: Boolean) {
        // isVerify true picks the active color and false the inactive one. A single ColorStateList
        // is shared by all six boxes.
        val otpButtonBackgroundTint =
            ColorStateList.valueOf(
                getColorCompat(
                    if (isVerify) R.color.email_otp_button_active else R.color.email_otp_button_inactive,
                ),
            )
        with(viewBinding) {
            etOtp1.backgroundTintList = otpButtonBackgroundTint
            etOtp2.backgroundTintList = otpButtonBackgroundTint
            etOtp3.backgroundTintList = otpButtonBackgroundTint
            etOtp4.backgroundTintList = otpButtonBackgroundTint
            etOtp5.backgroundTintList = otpButtonBackgroundTint
            etOtp6.backgroundTintList = otpButtonBackgroundTint
        }
    }

    // Resolves values through reflection, caches them and compares the two resulting ints.
    override fun attachBaseContext(context: Context?) {
        // The base context is attached before any reflective work runs with this activity.
        super.attachBaseContext(context)
        // Assigned either from the cached static field in the check path or from the fresh
        // computation below. It is always set before the comparison at the end, or an exception
        // has left the method.
        lateinit var results: Array<Any?>
        // return@resolve skips all recomputation and storing. return@check, or falling out of the
        // check, continues to the full computation.
        run resolve@{
            // Set to 24 inside the check and reused when the long field is written back. Reading
            // and writing therefore decode the field name with the same arguments.
            var nameSize: Byte = 0
            run check@{
                var threshold = 0L
                var current = 0L
                try {
                    // The resolve arguments add fixed constants to results of platform calls on
                    // empty or zero inputs.
                    val high = (TextUtils.getOffsetBefore("", 0) + 45643).toChar()
                    val length = 27 - TextUtils.getOffsetAfter("", 0)
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val type = ClassResolver.resolve(
                        high,
                        length,
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 156,
                    ) as Class<*>
                    val first = (memberNameKey and 0x30).toByte()
                    nameSize = 24.toByte()
                    val third = (memberNameKey and 0x1b).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeMemberName(first, nameSize.toShort(), third.toShort(), fieldName)
                    // A static long field is read by its decoded name. A stored -1 skips the cache
                    // test, so the results are recomputed.
                    val storedValue = type.getField(fieldName[0] as String).getLong(null)
                    if (storedValue == -1L) {
                        return@check
                    }
                    // For example, a stored 10,000 gives a threshold of 11,924. A current value of
                    // 11,000 then reuses the cached array, while 12,000 recomputes it.
                    threshold = storedValue + 1924L
                    val params = intArrayOf()
                    val flags = byteArrayOf()
                    val className = arrayOfNulls<Any>(1)
                    decodeCharName(params, true, flags, className)
                    val clockClass = Class.forName(className[0] as String)
                    val params1 = intArrayOf()
                    val flags1 = byteArrayOf()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeCharName(params1, false, flags1, methodName)
                    // Invokes a no-argument static method found by decoded class and method names,
                    // and casts its result to Long.
                    current = clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    // Any exception in this block becomes a bare RuntimeException without a cause.
                    throw RuntimeException()
                }
                // The cached array is used only while current does not exceed threshold. In that
                // case nothing is stored again.
                if (threshold >= current) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val type = ClassResolver.resolve(
                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 45642).toChar(),
                        26 - TextUtils.lastIndexOf("", '0'),
                        156 - Color.green(0),
                    ) as Class<*>
                    val data = memberNameData
                    val first = data[14]
                    val second = data[29]
                    val third = (data[17] + 1).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    // Decodes with the same arguments as the store step further down, so the
                    // cached read and the write target the same field.
                    decodeMemberName(first, second.toShort(), third.toShort(), fieldName)
                    @Suppress("UNCHECKED_CAST")
                    results = type.getField(fieldName[0] as String).get(null) as Array<Any?>
                    return@resolve
                }
            }
            // A null context, or one without an application context, returns before any check
            // runs, and no mismatch report is made.
            val applicationContext: Context? = if (context != null) {
                context.applicationContext
            } else {
                context
            }
            if (applicationContext == null) {
                return
            }
            // Calls a static method found by decoded names, passing this activity, and takes its
            // Int result.
            val lookupResult: Int = try {
                val args = arrayOf<Any?>(this)
                val first = (lookupNameData!![5] + 1).toByte()
                val second = (-lookupNameData!![5]).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeLookupName(first.toInt(), second, (second - 1).toByte().toShort(), className)
                val type = Class.forName(className[0] as String)
                val third = (lookupNameData!![5] + 1).toByte()
                val fourth = (-lookupNameData!![5]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeLookupName(third.toInt(), third, fourth.toShort(), methodName)
                type.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val options: Any = try {
                val args = arrayOf<Any?>(687173260)
                // The single-int constructor is looked up once and kept in
                // ClassResolver.methodCache under a fixed key. Later calls skip the lookup.
                var constructor: Any? = ClassResolver.methodCache.get(1615633209)
                if (constructor == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val found = (ClassResolver.resolve(
                        (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                        TextUtils.indexOf("", '0') + 29,
                        128 - KeyEvent.normalizeMetaState(0),
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(1615633209, found)
                    constructor = found
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            results = try {
                // The slots are filled from last to first, but slot order still matches the
                // parameter order: context, int, int, then the resolved class.
                val args = arrayOfNulls<Any>(4)
                args[3] = options
                args[2] = 32
                args[1] = lookupResult
                args[0] = applicationContext
                // Cached under its own key like the constructor above. The signature passed to
                // getMethod must match the four arguments or the lookup fails.
                var method: Any? = ClassResolver.methodCache.get(1728820907)
                if (method == null) {
                    val type = ClassResolver.resolve(
                        (View.MeasureSpec.getMode(0) + 45643).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 27,
                        156 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    ) as Class<*>
                    val first = (memberNameData[17] + 1).toByte()
                    val second = first
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMemberName(first, second.toShort(), (second.toInt() or 0xa).toByte().toShort(), methodName)
                    val found = type.getMethod(
                        methodName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ClassResolver.resolve(
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 34,
                            TextUtils.getTrimmedLength("") + 306,
                        ) as Class<*>,
                    )
                    ClassResolver.methodCache.put(1728820907, found)
                    method = found
                }
                @Suppress("UNCHECKED_CAST")
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val high = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 45643).toChar()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val minVolume = AudioTrack.getMinVolume()
            // The resolve arguments are built from sign tests on platform values, each added to a
            // constant.
            val resultsHolder = ClassResolver.resolve(
                high,
                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 26,
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 156,
            ) as Class<*>
            val data = memberNameData
            val first = data[14]
            val second = data[29]
            val third = (data[17] + 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeMemberName(first, second.toShort(), third.toShort(), fieldName)
            // The fresh array is stored in the static field that the check path reads.
            resultsHolder.getField(fieldName[0] as String).set(null, results)
            // Obtains the current value through the same reflective call used in the check, so
            // stored and compared values come from one source.
            val current: Long = try {
                val params = intArrayOf()
                val flags = byteArrayOf()
                val className = arrayOfNulls<Any>(1)
                decodeCharName(params, true, flags, className)
                val clockClass = Class.forName(className[0] as String)
                val params1 = intArrayOf()
                val flags1 = byteArrayOf()
                val methodName = arrayOfNulls<Any>(1)
                decodeCharName(params1, false, flags1, methodName)
                clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val high2 = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 45643).toChar()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val timeHolder = ClassResolver.resolve(
                high2,
                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 26,
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 156,
            ) as Class<*>
            val key = memberNameKey
            val timeFieldName = arrayOfNulls<Any>(1)
            // Uses the same key masks and nameSize as the read in the check. The next call then
            // compares against this value plus 1924.
            decodeMemberName((key and 0x30).toByte(), nameSize.toShort(), (key and 0x1b).toByte().toShort(), timeFieldName)
            timeHolder.getField(timeFieldName[0] as String).set(null, current)
        }
        // Element 0 of the IntArray at index 1 is the expected value and element 0 at index 0 is
        // the actual one. Equal values end the method without any report.
        val expected = (results[1] as IntArray)[0]
        val actual = (results[0] as IntArray)[0]
        if (actual != expected) {
            // Mismatches are passed on with both values and the constant 2.
            Integrity.MismatchReport(actual, expected, 2)
        }
    }

    companion object {
        const val charDataKey: Int = 0

        @JvmField
        val methodNameData: ByteArray = byteArrayOf()

        const val methodNameKey: Int = 15

        @JvmField
        val memberNameData: ByteArray = byteArrayOf()

        const val memberNameKey: Int = 237

        /**
         * Read only by decodeLookupName. A null value sends that decoder down its alternate
         * starting branch.
         */
        private var lookupNameData: ByteArray? = byteArrayOf()

        const val lookupNameKey: Int = 213

        /**
         * When not null, every character is first mapped through a reflected single-int method
         * before any slicing.
         */
        private var charData: CharArray? = charArrayOf()

        // Decodes a name from the char table: per-char mapping, optional masked pass, rotation, reversal and shift.
        private fun decodeCharName(params: IntArray, reverse: Boolean, flags: ByteArray?, out: Array<Any?>) {
            // One DecodeState is shared by the masked pass, the reversal and the shift, and its
            // index serves as their loop position.
            val state = DecodeState()
            // params holds, in order, the offset, length, shift and rotation used by the steps
            // below.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = charData
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val c = source[index]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // The mapping method is looked up once per process and then read back from
                        // ClassResolver.methodCache.
                        var method: Any? = ClassResolver.methodCache.get(-410271420)
                        if (method == null) {
                            val type = ClassResolver.resolve(
                                (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                                Drawable.resolveOpacity(0, 0) + 29,
                                212 - View.MeasureSpec.getSize(0),
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val methodName = arrayOfNulls<Any>(1)
                            // Size 0 makes decodeMethodName build a one-character name from its
                            // start argument alone.
                            decodeMethodName(b, b1.toInt(), b1.toInt(), methodName)
                            val found = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(-410271420, found)
                            method = found
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = charValue
                }
                source = mapped
            }
            var chars = CharArray(length)
            // Copies length characters starting at offset from the mapped or raw table.
            System.arraycopy(source, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    // A flag of 1 picks one reflected two-int method, and any other flag picks the
                    // other. Each receives the current character and the previously decoded one.
                    if (flags[state.index] == 1.toByte()) {
                        val slot = state.index
                        val currentChar = chars[state.index]
                        val charValue: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = currentChar.code
                            var method: Any? = ClassResolver.methodCache.get(-1033064810)
                            if (method == null) {
                                val type = ClassResolver.resolve(
                                    (TextUtils.indexOf("", '0', 0) + 45644).toChar(),
                                    TextUtils.getTrimmedLength("") + 27,
                                    156 - View.resolveSizeAndState(0, 0, 0),
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 2).toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(b, b1.toInt(), (b1 - 2).toByte().toInt(), methodName)
                                val found = type.getMethod(
                                    methodName[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ClassResolver.methodCache.put(-1033064810, found)
                                method = found
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[slot] = charValue
                    } else {
                        val slot = state.index
                        val currentChar = chars[state.index]
                        val charValue: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = currentChar.code
                            var method: Any? = ClassResolver.methodCache.get(1420761370)
                            if (method == null) {
                                val high = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 18585).toChar()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val type = ClassResolver.resolve(
                                    high,
                                    5 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                    786 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 3).toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(b, b1.toInt(), (b1 - 3).toByte().toInt(), methodName)
                                val found = type.getMethod(
                                    methodName[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ClassResolver.methodCache.put(1420761370, found)
                                method = found
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[slot] = charValue
                    }
                    // The previous value is the decoded character, not the raw one, so each output
                    // depends on the whole chain before it.
                    previous = decoded[state.index]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = ClassResolver.methodCache.get(-52188052)
                        if (method == null) {
                            val found = (ClassResolver.resolve(
                                (51726 - MotionEvent.axisFromString("")).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 22,
                                TextUtils.indexOf("", '0', 0) + 1031,
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(-52188052, found)
                            method = found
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
                chars = decoded
            }
            var index: Int
            if (rotation > 0) {
                val copy = CharArray(length)
                index = 0
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left by rotation. For example, ABCDE with rotation 2 has split 3, with
                // AB moved to the end and CDE to the front, giving CDEAB.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            } else {
                index = 0
            }
            // Reverses the working array. Continuing the example, CDEAB becomes BAEDC.
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    state.index = index
                    if (state.index >= length) {
                        break
                    }
                    reversed[state.index] = chars[length - state.index - 1]
                    index = state.index + 1
                }
                chars = reversed
            }
            if (shift > 0) {
                var shiftIndex = 0
                while (true) {
                    state.index = shiftIndex
                    if (state.index >= length) {
                        break
                    }
                    // Subtracts the shift from each code, so a shift of 1 turns B into A.
                    chars[state.index] = chars[state.index] - params[2]
                    shiftIndex = state.index + 1
                }
            }
            out[0] = String(chars)
        }

        // Decodes a name from memberNameData.
        private fun decodeMemberName(start: Byte, size: Short, offset: Short, out: Array<Any?>) {
            // The first data byte read is at 34 minus three times offset. The name is size plus 4
            // bytes long, so the size 24 used in attachBaseContext gives 28 bytes.
            var index = 34 - offset * 3
            val data: ByteArray? = memberNameData
            val length = size + 4
            // The first byte is 114 minus start. Each later byte adds the next data byte to the
            // previous value, truncated to 8 bits.
            var value = 114 - start
            val bytes = ByteArray(length)
            var position: Int
            if (data == null) {
                value += length
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value = data!![index] + value
                index++
                position = next
            }
        }

        // Decodes a name from lookupNameData.
        private fun decodeLookupName(size: Int, start: Byte, offset: Short, out: Array<Any?>) {
            val data = lookupNameData
            // The length is 16 minus twice size. For example, size 5 gives 6 bytes.
            val length = 16 - size * 2
            var value = start + 105
            var index = 18 - offset * 15
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            if (data == null) {
                value = last + index + 2
                position = -1
            }
            while (true) {
                // The index advances before each read, so the first step uses the byte one past
                // the starting index.
                index++
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each step adds the data byte plus 2 to the previous value.
                value = value + data!![index] + 2
            }
        }

        // Decodes a name from methodNameData.
        private fun decodeMethodName(offset: Byte, start: Int, size: Int, out: Array<Any?>) {
            var index = offset * 2 + 4
            // Size 0 gives length 1. The method then returns after the first byte, without reading
            // methodNameData.
            val length = size * 4 + 1
            val data: ByteArray? = methodNameData
            // The first byte is twice start plus 102. Later bytes add successive data bytes,
            // starting at twice offset plus 4.
            var value = start * 2 + 102
            val bytes = ByteArray(length)
            var position: Int
            if (data == null) {
                val first = index
                index++
                value = first + length
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (++position == length) {
                    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = data!![index]
                index++
                value += step
            }
        }
    }
}
