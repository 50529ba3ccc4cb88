/*
 * Drives a phone-number OTP screen. It loads the stored phone number from the view model, requests
 * a code, runs a countdown through a timer service and a broadcast receiver, and verifies the PIN
 * once four characters are entered. A chain of LiveData observers then walks a fixed sequence:
 * optional phone-number update, token update, dashboard check, prefilled-user save and emulator
 * status. At the end it launches the banking registration screen, asking for phone permissions
 * first on newer Android versions, and passes that screen's result back as its own. In
 * attachBaseContext a reflective check stores its result and a timestamp in static fields, and
 * reports when the two values it returns differ.
 */
package com.obnetix.sdk.main.feature.otp.presentation.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Typeface
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.activity.result.contract.ActivityResultContracts

import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.databinding.ActivityOtpBinding
import com.obnetix.sdk.main.databinding.CustomObnetixToolbarNobgBinding
import com.obnetix.sdk.main.feature.otp.presentation.navigator.OtpNavigator
import com.obnetix.sdk.main.feature.otp.presentation.viewmodel.OtpViewModel
import com.obnetix.sdk.main.feature.otp.util.OtpState
import com.obnetix.sdk.main.feature.otp.util.OtpTimerReceiver
import com.obnetix.sdk.main.feature.otp.util.TimerService
import com.obnetix.sdk.main.presentation.BaseActivityVM
import com.obnetix.sdk.main.presentation.extension.formatMaskPhoneNumber
import com.obnetix.sdk.main.presentation.extension.formatPhoneNumberToStartBy62
import com.obnetix.sdk.main.presentation.extension.hideKeyboard
import com.obnetix.sdk.main.presentation.extension.isPermissionsGranted
import com.obnetix.sdk.main.presentation.extension.loadColor
import com.obnetix.sdk.main.presentation.extension.loadDrawable
import com.obnetix.sdk.main.presentation.extension.setStartIconColorVariable
import com.obnetix.sdk.main.presentation.extension.setViewColorVariable
import com.obnetix.sdk.main.presentation.extension.setNavigationIconTint
import com.obnetix.sdk.main.presentation.extension.showColoredToast

import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.ArrayList

import protection.CipherState
import protection.Integrity
import protection.ReflectionCache
import id.melsano.core.utils.isEmulator

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * otpServiceIntent is lateinit and is only created in onActivityReady, so startServiceTimer, the
 * observers and onDestroy all rely on that call having run first.
 */
internal class OtpActivity : BaseActivityVM<OtpViewModel>() {

    /**
     * Koin builds the navigator lazily on first use and passes this activity as its parameter.
     */
    private val navigator : OtpNavigator by inject {
        parametersOf(this)
    }

    private lateinit var binding : ActivityOtpBinding
    private lateinit var otpServiceIntent : Intent
    private lateinit var toolbarBinding : CustomObnetixToolbarNobgBinding
    /**
     * The view model is scoped to this activity, and getVM hands the same instance to the base
     * class.
     */
    private val otpViewModel : OtpViewModel by viewModel()

    /**
     * This is filled from phoneNumberResult. It is shown in the description and, for the register
     * flow, sent to updatePhoneNumber after a successful verification.
     */
    private var phoneNumber : String = ""

    /**
     * Both permissions are requested together on API levels above Q. onRequestPermissionsResult
     * matches grant results to names by index.
     */
    private val permissions = arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
    /**
     * A single lazy instance is used, so the receiver registered in onStart is the same object
     * that onDestroy unregisters and whose LiveData setupObserver watches.
     */
    private val timerReceiver: OtpTimerReceiver by lazy {
        OtpTimerReceiver()
    }
    //register for result banking
    private val registrationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        setResult(result.resultCode)
        finish()
    }

    /**
     * Shows the countdown. durationType is the formatted remaining time from the receiver and is
     * inserted into the resend string, while the button stays disabled, grey and bold.
     */
    private fun disableOtpResend(durationType : String) {
        binding.tvResend.apply {
            isEnabled = false
            text = getString(R.string.otp_button_resend_in, durationType)
            setTextColor(loadColor(R.color.colorGrey20))
            setTypeface(typeface, Typeface.BOLD)
        }
    }

    /**
     * Runs from onResume and when the receiver reports the countdown as done, so resending becomes
     * available again in both cases.
     */
    private fun enableOtpResend() {
        binding.tvResend.apply {
            isEnabled = true
            text = getString(R.string.otp_button_resend)
            setTextColor(ObnetixSDK.colorVariable4)
        }
    }
    /**
     * Disables resend without countdown text and with normal weight. It is used right after a
     * resend tap, until requestOtpResult starts the timer, and again when the flow reaches the
     * registration launch.
     */
    private fun disableOtpResend() {
        binding.tvResend.apply {
            isEnabled = false
            text = getString(R.string.otp_button_resend)
            setTextColor(loadColor(R.color.colorGrey20))
            setTypeface(typeface, Typeface.NORMAL)
        }
    }

    /**
     * Every listener posts its analytics event name before acting. The close button ends the
     * screen with RESULT_CANCELED.
     */
    private fun setupListener() {
        toolbarBinding.toolbar.setNavigationOnClickListener {
            otpViewModel.postEvent("btn_phoneVerif_exit_click")
            setResult(RESULT_CANCELED)
            finish()
        }
        binding.tvResend.setOnClickListener {
            otpViewModel.postEvent("btn_phoneVerif_resendOTP_click")
            otpViewModel.requestOtp()
            // Resend is disabled at once, so repeated taps cannot send more requests before the
            // new waiting period starts the countdown.
            disableOtpResend()
        }
        binding.tvChangePhoneNumber.setOnClickListener {
            otpViewModel.postEvent("btn_phoneVerif_changeNumber_click")
            navigator.goToChangePhone()
        }

        // This only records an analytics event. PIN entry itself is handled by the observer in
        // setupObserver.
        binding.pvOTP.setPinViewClickListener{
            otpViewModel.postEvent("inp_phoneVerif_OTP_click")
        }
    }

    /**
     * The string is handed to the view model, which presumably shows it with its loading state.
     */
    private fun setupLoadingText() {
        val loadingText = getString(R.string.loading_text_preparing_data)
        otpViewModel.setLoadingText(loadingText)
    }

    /**
     * The observers form a chain in which each success triggers the next call. The order is:
     * verify, optional phone update, token update, dashboard check, prefilled-user save, emulator
     * status, then registration.
     */
    private fun setupObserver() {
        binding.pvOTP.isPINCharacterEqualsTo4().observe(this) {
            if (it != null) {
                hideKeyboard()
                // The PIN text is parsed as a number, so leading zeros are lost. For example,
                // "0123" is sent as 123.
                val otpCode = binding.pvOTP.getPINText().toInt()
                otpViewModel.verifyOtp(otpCode)
            }
        }
        // The first OTP request is sent only once the phone number is known, right after the
        // description is built with it.
        otpViewModel.phoneNumberResult.observe(this) {
            it?.let {
                phoneNumber = it
                setupDescription()
                otpViewModel.requestOtp()
            }
        }
        otpViewModel.requestOtpResult.observe(this) { askOtpRes ->

            askOtpRes?.let {
                // Each successful request restarts the countdown with the waiting period returned
                // by the server.
                startServiceTimer(askOtpRes.waitingPeriod)
            }
        }
        // When the countdown finishes, the timer service is stopped and resend is enabled again.
        timerReceiver.getDone().observe(this) {
            it?.let {
                stopService(otpServiceIntent)
                enableOtpResend()
            }
        }
        // Each tick from the receiver refreshes the resend text with the remaining time.
        timerReceiver.getWaitingTime().observe(this) {
            it?.let {
                disableOtpResend(it)
            }
        }
        otpViewModel.verifyOtpErrResult.observe(this) {
            it?.let {
                when (it) {
                    // Only an invalid code and an expired code show a toast; any other state is
                    // silent.
                    OtpState.OTP_CODE_IS_INVALID -> {
                        showColoredToast(getString(R.string.otp_verification_not_match), R.color.colorBlack10, R.color.colorWhite10)
                    }
                    OtpState.OTP_CODE_IS_EXPIRED -> {
                        showColoredToast(getString(R.string.otp_expired), R.color.colorBlack10, R.color.colorWhite10)
                    }
                    else -> {}
                }

                // The PIN is cleared in every error case, so the user can type a fresh code and
                // the four-character observer fires again.
                binding.pvOTP.clearPIN()
            }
        }
        //verify otp success
        otpViewModel.verifyOtpResult.observe(this) {
            it?.let {
                stopService(otpServiceIntent)

                //coming from the register feature, update the phone number first
                val sourcePage = intent?.extras?.getString("sourcePage") ?: ""
                // Only this exact extra triggers the phone update. With no extras, sourcePage
                // becomes empty and the flow goes straight to updateToken. return@observe leaves
                // only this lambda.
                if (sourcePage == "from_register_feature") {
                    otpViewModel.updatePhoneNumber(phoneNumber)
                    return@observe
                }
                //otherwise go straight to the token update
                otpViewModel.updateToken()
            }
        }

        // After the phone number is updated, the flow rejoins the common path at the token update.
        otpViewModel.updatePhoneNumber.observe(this) {
            it?.let {
                otpViewModel.updateToken()
            }
        }

        otpViewModel.updateTokenResult.observe(this){
            it?.let {
                otpViewModel.canUserGoToDashboard()
            }
        }

        otpViewModel.canUserGoToDashboardResult.observe(this){
            it?.let {
                // The prefilled-user step is always saved with the value 1 here.
                otpViewModel.savePrefilledUser(1)
            }
        }

        otpViewModel.prefilledUserResult.observe(this){
            it?.let {
                // The emulator check runs on the device, and its result is handed to the view
                // model as the next step.
                val runningBackground = isEmulator()
                otpViewModel.setIsEmulatorStatus(runningBackground)
            }
        }

        otpViewModel.setIsEmulatorStatus.observe(this){
            it?.let {
                // The resend button and PIN input are locked before registration, so no further
                // code can be sent or entered while it runs.
                disableOtpResend()
                binding.pvOTP.isEnabled=false
                // Q is API 29, so the permission step applies only from API 30. On API 29 and
                // below, registration launches without asking.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    if (isPermissionsGranted(*permissions)) {
                        registrationLauncher.launch(navigator.getRegistrationBankingIntent())
                    } else {
                        // You can directly ask for the permission.
                        otpViewModel.postEvent("pg_phone_permission_open")
                        // The answer arrives in onRequestPermissionsResult under
                        // PERMISSION_REQUEST_CODE, which then launches registration.
                        this.requestPermissions(permissions, PERMISSION_REQUEST_CODE)
                    }
                } else {
                    registrationLauncher.launch(navigator.getRegistrationBankingIntent())
                }
            }
        }

        otpViewModel.prefilledErrorResult.observe(this) {
            it?.let {
                // Only these two error codes open the failed-registration screen; other values are
                // ignored.
                when (it) {
                    "INVALID_KTP_NUMBER", "INVALID_ID_CARD_FILE" -> {
                        registrationLauncher.launch(navigator.getFailedRegistrationIntent())
                    }
                }
            }
        }
    }

    /**
     * Applies the SDK's colour variables to the background, the scroll area, the toolbar icon and
     * title, and the six step labels.
     */
    private fun setupTheming() {
        binding.apply {
            flOtp.setViewColorVariable(ObnetixSDK.colorVariable5)
            toolbarBinding.toolbar.setNavigationIconTint(ObnetixSDK.colorVariable6)
            toolbarBinding.toolbar.setTitleTextColor(ObnetixSDK.colorVariable6)
            horizontalScrollView.setViewColorVariable(ObnetixSDK.colorVariable5)
            toolbarBinding.toolbar.setNavigationIconTint(ObnetixSDK.colorVariable6)
            toolbarBinding.toolbar.setTitleTextColor(ObnetixSDK.colorVariable6)

            listOf(tvStep1, tvStep2, tvStep3, tvStep4, tvStep5, tvStep6).forEach {
                it.setStartIconColorVariable(ObnetixSDK.colorVariable6)
                it.setTextColor(ObnetixSDK.colorVariable6)
            }
        }
    }

    /**
     * Sets a close icon and a title. The close icon's click handler is set in setupListener.
     */
    private fun setupToolbar() {
        toolbarBinding.toolbar.apply {
            navigationIcon = loadDrawable(R.drawable.ic_close_white_24)
            title = getString(R.string.otp_toolbar_title)
        }
    }

    private fun startServiceTimer(time: Long) {
        // Any running timer is stopped first, so only one countdown runs. The service then
        // restarts with the new extra.
        stopService(otpServiceIntent)

        // The waiting period is sent as a Double extra under "timeExtra", so 60L arrives as 60.0.
        val timeExtra = time.toDouble()
        otpServiceIntent.putExtra("timeExtra", timeExtra)

        startService(otpServiceIntent)
    }

    override fun getLayoutId() = R.layout.activity_otp

    /**
     * Stops the countdown service and unregisters the receiver that onStart registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopService(otpServiceIntent)
        unregisterReceiver(timerReceiver)
    }

    /**
     * Adds nothing beyond the default handling; the new intent is not read.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

    }

    override fun onResume() {
        super.onResume()
        // Re-enables resend every time the screen comes to the foreground.
        enableOtpResend()
    }

    override fun onSetupDataBinding(): Boolean {
        // The toolbar binding is bound from the same root view, so the toolbar lives inside this
        // activity's layout.
        binding = ActivityOtpBinding.inflate(layoutInflater)
        toolbarBinding = CustomObnetixToolbarNobgBinding.bind(binding.root)
        setContentView(binding.root)
        return true
    }

    override fun onStart() {
        super.onStart()
        // The receiver handles only broadcasts with the "timer_service" action, which carry the
        // countdown ticks and completion.
        registerReceiver(timerReceiver, IntentFilter("timer_service"))
    }

    override fun getVM(): OtpViewModel {
        return otpViewModel
    }

    /**
     * Builds plain description text followed by the phone number, normalised to start with 62,
     * masked and shown in bold.
     */
    private fun setupDescription() {
        val text = SpannableStringBuilder()
            .append(getString(R.string.otp_description))
        val boldStyle = StyleSpan(Typeface.BOLD)
        val start = text.length
        text.append(phoneNumber.formatPhoneNumberToStartBy62().formatMaskPhoneNumber(true))
        val end = text.length
        // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the number becomes bold, but
        // text appended after it does not.
        text.setSpan(boldStyle, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvDescription.text = text
    }

    override fun onActivityReady(savedInstanceState: Bundle?) {
        // The timer intent is created before the observers and listeners that use it are set up.
        otpServiceIntent = Intent(applicationContext, TimerService::class.java)
        setupToolbar()
        setupObserver()
        setupListener()
        setupLoadingText()
        setupTheming()
        otpViewModel.postEvent("pg_OTPpage_open")
        // This call runs last, after every observer is in place, and starts the whole chain
        // through phoneNumberResult.
        otpViewModel.getPhoneNumber()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each branch below launches registration, so refusing a permission does not block the
        // flow; only the analytics event differs.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            val notGrantedPermissions: MutableList<String> = ArrayList()
            // Any entry that is not PERMISSION_GRANTED counts as a refusal. For example, with
            // results [GRANTED, DENIED], the second permission name is collected and the rejected
            // event is posted.
            if (grantResults.isNotEmpty()) {
                for (i in grantResults.indices) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        notGrantedPermissions.add(permissions[i])
                    }
                }
                if (notGrantedPermissions.isNotEmpty()) {
                    otpViewModel.postEvent("btn_phone_permission_rejected_click")
                    registrationLauncher.launch(navigator.getRegistrationBankingIntent())
                } else {
                    otpViewModel.postEvent("btn_phone_permission_accept_click")
                    registrationLauncher.launch(navigator.getRegistrationBankingIntent())
                }
            } else {
                otpViewModel.postEvent("btn_phone_permission_rejected_click")
                // with no answer either, the registration flow is launched, once, as for a grant or a refusal
                registrationLauncher.launch(navigator.getRegistrationBankingIntent())
            }

        }
    }

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        // the stored result is reused while its timestamp is recent enough,
        // otherwise a new one is computed and stored together with the current time
        val results: Array<*>
        // Any failure while reading the stored time or the clock ends in a RuntimeException with
        // no cause attached.
        val useStoredResult: Boolean = try {
            val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // The holder class is resolved through ReflectionCache from arguments built by
            // combining platform calls with constants.
            val holderClass = ReflectionCache.resolveClass(
                (signOf(quartSec) + 45643).toChar(),
                signOf(fraction) + 27,
                (KeyEvent.getMaxKeyCode() shr 16) + 156
            ) as Class<*>
            // The field name is decoded from lookupNameBytes, using an offset and seed taken from
            // that same table. The same arguments are used where the time is stored further down.
            val offset = (lookupNameBytes[8] + 1).toByte()
            val seed = (lookupNameBytes[3] - 1).toByte()
            val storedTime = holderClass.getField(
                decodeLookupName(offset.toInt(), seed, (seed.toInt() or 0x18).toByte().toShort())
            ).getLong(null)
            // A stored time of -1 means nothing is stored yet, so a new result is computed.
            if (storedTime == -1L) {
                false
            } else {
                // The stored result stays valid up to 1934 units after it was stored. For example,
                // stored 10000 gives expiry 11934, and the result is reused while the clock reads
                // 11934 or less.
                val expiry = storedTime + 1934L
                // The clock class and method names are produced by decodeChars. The method is
                // called statically with no arguments, and its return value is cast to Long.
                val clockClass = Class.forName(
                    decodeChars(
                        charArrayOf(),
                        ViewConfiguration.getScrollBarFadeDuration() shr 16,
                        charArrayOf(),
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        charArrayOf()
                    )
                )
                val clockMethod = decodeChars(
                    charArrayOf(),
                    TextUtils.lastIndexOf("", '0', 0, 0) - 32945857,
                    charArrayOf(),
                    (10433 - signOf(AudioTrack.getMinVolume())).toChar(),
                    charArrayOf()
                )
                val now = clockClass.getDeclaredMethod(clockMethod).invoke(null) as Long
                expiry >= now
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        // Reuses the array saved in a static field by the compute path, which is decoded with the
        // same table indices 3, 11 and 29.
        if (useStoredResult) {
            val holderClass = ReflectionCache.resolveClass(
                (TextUtils.lastIndexOf("", '0') + 45644).toChar(),
                signOf(PointF.length(0.0f, 0.0f)) + 27,
                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 155
            ) as Class<*>
            val table = lookupNameBytes
            val offset = (table[3] - 1).toByte()
            val seed = (-table[11]).toByte()
            val size = table[29]
            results = holderClass.getField(decodeLookupName(offset.toInt(), seed, size.toShort())).get(null) as Array<*>
        } else {
            // With no context, the method returns before any result is computed or compared.
            val appContext = context?.applicationContext ?: return

            // The value comes from a static helper that receives this activity. Unwrapping e.cause
            // lets the helper's own exception propagate instead of the reflection wrapper.
            val callerValue: Int = try {
                val table = keyBytes
                val classSeed = (table[5] + 1).toByte()
                val classSalt = (-table[5]).toByte()
                val helperClass = Class.forName(decodeKeyName(classSeed.toInt(), classSalt.toInt(), classSalt))
                val methodSeed = (table[5] + 1).toByte()
                val methodSalt = methodSeed
                helperClass.getMethod(decodeKeyName(methodSeed.toInt(), methodSalt.toInt(), methodSalt), Any::class.java)
                    .invoke(null, this) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The constructor is looked up once and then kept in ReflectionCache.cache under a
            // fixed key. Each call creates a new instance from a fixed int.
            val flag: Any? = try {
                var constructor = ReflectionCache.cache[1615633209]
                if (constructor == null) {
                    val c = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    val uptime = SystemClock.uptimeMillis()
                    constructor = (ReflectionCache.resolveClass(
                        c,
                        28 - signOf(minVolume),
                        129 - uptime.compareTo(0L)
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionCache.cache[1615633209] = constructor
                }
                (constructor as Constructor<*>).newInstance(1309242953)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The method is cached in the same way. It receives the application context,
            // callerValue, 32 and the flag object, and returns the array that is compared below.
            results = try {
                var method = ReflectionCache.cache[1728820907]
                if (method == null) {
                    val holderClass = ReflectionCache.resolveClass(
                        (KeyEvent.getDeadChar(0, 0) + 45643).toChar(),
                        27 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        TextUtils.indexOf("", "", 0) + 156
                    ) as Class<*>
                    val seed = (lookupNameMask and 0xe8).toByte()
                    val size = (lookupNameBytes[3] - 1).toByte()
                    method = holderClass.getMethod(
                        decodeLookupName(10, seed, size.toShort()),
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ReflectionCache.resolveClass(
                            Color.alpha(0).toChar(),
                            32 - MotionEvent.axisFromString(""),
                            Color.blue(0) + 306
                        ) as Class<*>
                    )
                    ReflectionCache.cache[1728820907] = method
                }
                (method as Method).invoke(null, appContext, callerValue, 32, flag) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Stores the new array in the static field that the reuse branch reads on a later
            // attach.
            val resultHolder = ReflectionCache.resolveClass(
                (45643 - Color.blue(0)).toChar(),
                KeyEvent.getDeadChar(0, 0) + 27,
                signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 156
            ) as Class<*>
            val table = lookupNameBytes
            val offset = (table[3] - 1).toByte()
            val seed = (-table[11]).toByte()
            val size = table[29]
            resultHolder.getField(decodeLookupName(offset.toInt(), seed, size.toShort())).set(null, results)

            // The current time is read through the same decoded clock class and method as in the
            // expiry check.
            val now: Long = try {
                val clockClass = Class.forName(
                    decodeChars(
                        charArrayOf(),
                        android.os.Process.getGidForName("") + 1,
                        charArrayOf(),
                        signOf(TypedValue.complexToFloat(0)).toChar(),
                        charArrayOf()
                    )
                )
                val clockMethod = decodeChars(
                    charArrayOf(),
                    (android.os.Process.myPid() shr 22) - 32945858,
                    charArrayOf(),
                    (signOf(AudioTrack.getMinVolume()) + 10433).toChar(),
                    charArrayOf()
                )
                clockClass.getDeclaredMethod(clockMethod).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Saves the timestamp in the field read at the top of this method. Together with the
            // stored array, this lets a later attach within the expiry window skip the
            // computation.
            val timeHolder = ReflectionCache.resolveClass(
                (45643 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                View.MeasureSpec.getSize(0) + 27,
                -16777060 - Color.rgb(0, 0, 0)
            ) as Class<*>
            val timeOffset = (lookupNameBytes[8] + 1).toByte()
            val timeSeed = (lookupNameBytes[3] - 1).toByte()
            timeHolder.getField(
                decodeLookupName(timeOffset.toInt(), timeSeed, (timeSeed.toInt() or 0x18).toByte().toShort())
            ).set(null, now)
        }

        // both values of the result must match, a mismatch is reported
        val expected = (results[1] as IntArray)[0]
        // Each element is expected to be an IntArray, and only their first entries are compared.
        val actual = (results[0] as IntArray)[0]
        if (actual != expected) {
            // A mismatch creates an Integrity.MismatchReport with both values and the code 2; a
            // match does nothing.
            Integrity.MismatchReport(actual, expected, 2)
        }
    }

    /**
     * These overrides only call the superclass and add no behaviour.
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

    companion object {
        /**
         * The code ties requestPermissions in setupObserver to the matching branch in
         * onRequestPermissionsResult.
         */
        const val PERMISSION_REQUEST_CODE = 122

        // 0xead451aa00be1cfa
        private const val KEY_MASK = -0x152bae55ff41e306L

        /**
         * These tables and masks feed the three decoders below. lookupNameMask is also ANDed with
         * 0xe8 to form a seed in attachBaseContext.
         */
        @JvmField
        val cipherNameBytes = byteArrayOf()
        @JvmField
        val cipherNameMask = 120
        @JvmField
        val lookupNameBytes = byteArrayOf()
        @JvmField
        val lookupNameMask = 49
        /**
         * Read only by decodeKeyName, which steps through it by index.
         */
        private var keyBytes = byteArrayOf()
        @JvmField
        val keyMask = 11

        /**
         * The key fields start at zero and are set by initXorKeys when the companion object
         * initialises, before decodeChars can use them.
         */
        private var xorKeyInt = 0
        private var xorKeyChar = '\u0000'
        private var xorKeyLong = 0L

        init {
            initXorKeys()
        }

        private fun initXorKeys() {
            xorKeyLong = -1525504583173006086L
            xorKeyChar = '\uc041'
            xorKeyInt = 12459258
        }

        /**
         * Returns a plain intent for this activity with no extras. A caller that wants the
         * register flow must add "sourcePage" itself.
         */
        fun getOtpIntent(context: Context): Intent {
            val intent = Intent(context, classNameRoute)

            return intent
        }

        @JvmStatic
        val classNameRoute: Class<*> get() = OtpActivity::class.java

        /**
         * Returns 1, 0 or -1 for the sign of the value. NaN gives -1, because both comparisons are
         * false.
         */
        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * Copies key and mix, so the caller's arrays are never changed. For each position, four
         * reflective calls read and update a shared CipherState. The output char is the encoded
         * char XOR the evolving key char XOR a constant, and the result has the same length as
         * encoded.
         */
        private fun decodeChars(key: CharArray, shift: Int, mix: CharArray, xorValue: Char, encoded: CharArray): String {
            val state = CipherState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val mixLength = mix.size
            val mixCopy = CharArray(mixLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(mix, 0, mixCopy, 0, mixLength)
            // Before the loop, the first key char is XORed with xorValue and the third mix char is
            // shifted by shift.
            keyCopy[0] = (keyCopy[0].code xor xorValue.code).toChar()
            mixCopy[2] = (mixCopy[2].code + shift).toChar()
            val outLength = encoded.size
            val out = CharArray(outLength)
            state.index = 0
            while (state.index < outLength) {
                // The first call returns an index into mixCopy. Its Method is resolved once and
                // cached under a fixed key, like the three calls after it.
                val first: Int = try {
                    var method = ReflectionCache.cache[1567309722]
                    if (method == null) {
                        val holderClass = ReflectionCache.resolveClass(
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 31213).toChar(),
                            View.combineMeasuredStates(0, 0) + 4,
                            565 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>
                        val seed: Byte = -1
                        method = holderClass.getMethod(
                            decodeCipherName(seed.toShort(), (seed.toInt() and 7).toByte().toShort(), 0),
                            Any::class.java
                        )
                        ReflectionCache.cache[1567309722] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The second call returns the index at which the key and mix copies are updated in
                // this step.
                val second: Int = try {
                    var method = ReflectionCache.cache[1241327779]
                    if (method == null) {
                        val holderClass = ReflectionCache.resolveClass(
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 39723).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 4,
                            781 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>
                        val seed: Byte = -1
                        val next = (seed + 1).toByte()
                        method = holderClass.getMethod(
                            decodeCipherName(seed.toShort(), next.toShort(), next),
                            Any::class.java
                        )
                        ReflectionCache.cache[1241327779] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char is taken at index % 4, so the first four key chars are used in
                // turn. For example, position 5 uses keyCopy[1].
                val product = keyCopy[state.index % 4].code * 32718
                val mixChar = mixCopy[first]
                try {
                    var method = ReflectionCache.cache[-1689889419]
                    if (method == null) {
                        val c = (MotionEvent.axisFromString("") + 1).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val holderClass = ReflectionCache.resolveClass(
                            c,
                            packedPosition.compareTo(0L) + 16,
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 550
                        ) as Class<*>
                        val seed: Byte = -1
                        val next = (-seed).toByte()
                        method = holderClass.getMethod(
                            decodeCipherName(seed.toShort(), next.toShort(), (next - 1).toByte()),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache[-1689889419] = method
                    }
                    (method as Method).invoke(null, state, product, mixChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keyCopy[second].code * 32718
                val secondMixChar = mixCopy[first]
                val mixed: Char = try {
                    var method = ReflectionCache.cache[140504073]
                    if (method == null) {
                        val c = (52011 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                        val size = View.combineMeasuredStates(0, 0) + 22
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val holderClass = ReflectionCache.resolveClass(c, size, signOf(pointLength) + 512) as Class<*>
                        val seed: Byte = -1
                        val next = (seed + 3).toByte()
                        method = holderClass.getMethod(
                            decodeCipherName(seed.toShort(), next.toShort(), (next - 2).toByte()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache[140504073] = method
                    }
                    (method as Method).invoke(null, secondProduct, secondMixChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixed char and the state's value are written back, so every later position
                // depends on all earlier steps.
                mixCopy[second] = mixed
                keyCopy[second] = state.value
                val position = state.index
                val encodedChar = encoded[state.index]
                // The three xorKey terms fold with KEY_MASK into one constant. Only the low 16
                // bits survive the final toChar.
                val combined = (keyCopy[second].code xor encodedChar.code).toLong() xor
                        (xorKeyLong xor KEY_MASK) xor
                        (xorKeyInt.toLong() xor KEY_MASK).toInt().toLong() xor
                        (xorKeyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
                out[position] = combined.toInt().toChar()
                state.index++
            }
            return String(out)
        }

        /**
         * Builds size + 4 bytes by running sums. The first byte is seed + 82, and each following
         * byte adds the next table entry, starting at index 34 - offset * 3. For example, offset 2
         * starts reading at index 28.
         */
        private fun decodeLookupName(offset: Int, seed: Byte, size: Short): String {
            val table = lookupNameBytes
            val length = size + 4
            var index = 34 - offset * 3
            var value = seed + 82
            val out = ByteArray(length)
            var pos = -1
            val last = length - 1
            if (table == null) {
                value += index
                index++
            }
            while (true) {
                pos++
                out[pos] = value.toByte()
                if (pos == last) {
                    // The byte-and-hibyte String constructor maps each byte to a char with a zero
                    // high byte.
                    return java.lang.String(out, 0).toString()
                }
                val delta = table[index]
                index++
                value += delta
            }
        }

        /**
         * Builds lengthSeed * 4 + 16 bytes. The first byte is valueSeed + 105, and each following
         * byte is the previous one plus a table step plus 2, read from index indexSeed * 15 + 4
         * onward. For example, lengthSeed 0 gives 16 bytes.
         */
        private fun decodeKeyName(lengthSeed: Int, valueSeed: Int, indexSeed: Byte): String {
            val table = keyBytes
            var index = indexSeed * 15 + 4
            val length = lengthSeed * 4 + 16
            val start = valueSeed + 105
            val out = ByteArray(length)
            var value = length - 1
            var last = 0
            var step = 0
            var pos = 0
            var done = false
            if (table == null) {
                last = value
                step = index
                pos = 0
            } else {
                out[0] = start.toByte()
                pos = 1
                if (value == 0) {
                    done = true
                } else {
                    step = table[index].toInt()
                    last = value
                    value = start
                }
            }
            if (!done) {
                while (true) {
                    index++
                    val current = pos
                    // The step read at the end of the previous pass is applied here, so each table
                    // entry affects the byte after the one where it was read.
                    value = value + step + 2
                    out[current] = value.toByte()
                    pos = current + 1
                    if (current == last) {
                        break
                    }
                    step = table[index].toInt()
                }
            }
            return java.lang.String(out, 0).toString()
        }

        /**
         * Builds sizeSeed * 4 + 1 bytes. It starts at 105 - valueSeed and subtracts table entries,
         * starting at index indexSeed + 5 because the index is incremented before each read. For
         * example, sizeSeed 0 returns one byte without reading the table.
         */
        private fun decodeCipherName(indexSeed: Short, valueSeed: Short, sizeSeed: Byte): String {
            var index = indexSeed + 4
            var value = 105 - valueSeed
            val length = sizeSeed * 4 + 1
            val table = cipherNameBytes
            val out = ByteArray(length)
            var pos: Int
            if (table == null) {
                value += -length
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = value.toByte()
                index++
                if (++pos == length) {
                    return java.lang.String(out, 0).toString()
                }
                value += -table[index]
            }
        }
    }
}
