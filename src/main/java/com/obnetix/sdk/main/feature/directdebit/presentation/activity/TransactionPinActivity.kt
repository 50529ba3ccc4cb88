/*
 * Runs the screen where the user enters a six-digit transaction PIN for a direct debit. The
 * entered PIN and the transfer uuid from the launching intent go to TransactionPinVM, whose
 * LiveData drive the rest of the screen: error styling and hint lines, blocked-PIN dialogs, or a
 * success or failure report to the host's transaction callback followed by finish(). Before any of
 * that, attachBaseContext either reuses or rebuilds a two-entry result array kept in static fields
 * next to a saved time reading, then compares the first element of each entry. The companion's
 * decoders build the class, method and field names that this reflective work looks up.
 */
package com.obnetix.sdk.main.feature.directdebit.presentation.activity

import android.content.Context
import com.obnetix.sdk.main.presentation.extension.setNavigationIconTint
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.core.view.isVisible
import androidx.fragment.app.commit

import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.builder.ObnetixTransactionCallback
import com.obnetix.sdk.main.builder.ObnetixTransactionState
import com.obnetix.sdk.main.data.entity.ImageDialogData
import com.obnetix.sdk.main.databinding.ActivityTransactionPinBinding
import com.obnetix.sdk.main.databinding.CustomObnetixToolbarNobgBinding
import com.obnetix.sdk.main.domain.AdditionalInfoDirectDebitApi
import com.obnetix.sdk.main.environmentchanger.data.repository.BaseUrlRepository
import com.obnetix.sdk.main.feature.directdebit.presentation.model.VerifyPinDirectDebitReqUI
import com.obnetix.sdk.main.feature.directdebit.presentation.navigator.TransactionPinNavigator
import com.obnetix.sdk.main.feature.directdebit.presentation.viewmodel.TransactionPinVM
import com.obnetix.sdk.main.presentation.BaseActivityVM
import com.obnetix.sdk.main.presentation.extension.hideKeyboardIfOpened
import com.obnetix.sdk.main.presentation.extension.loadColor
import com.obnetix.sdk.main.presentation.extension.loadDrawable
import com.obnetix.sdk.main.presentation.extension.setViewColorVariable
import com.obnetix.sdk.main.presentation.widget.ImageDialog

import java.lang.reflect.Constructor
import java.lang.reflect.Method

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import o.CameraControl
import o.CameraInfoUnavailableException
import runtime.ProcessingCaptureSession

/**
 * Navigator, state, additional-info API and base URL come from Koin delegates that resolve on
 * first access, so they are first touched in onActivityReady, the listeners or the navigation
 * helpers.
 */
internal class TransactionPinActivity : BaseActivityVM<TransactionPinVM>() {

    companion object {

        /**
         * Passed unchanged as the same timer argument to both the permanent and the temporary
         * blocked-PIN dialog.
         */
        private const val AUTO_REDIRECT_POPUP_TIMER = 10000L

        /**
         * Key handed to the second per-character step of decodeCharName; the companion init sets
         * it through initCharNameData before any decode can run.
         */
        private var charNameKey: Long = 0L

        /**
         * Source characters for decodeCharName, read at offset plus position, so a caller's offset
         * plus length must stay within its size.
         */
        private var charNameData: CharArray = charArrayOf()

        @JvmField
        val methodNameData: ByteArray = byteArrayOf()

        const val methodNameSeed = 172

        /**
         * Step table for decodeMemberName; attachBaseContext also reads its entries 9, 14 and 17
         * directly to form decode arguments.
         */
        @JvmField
        val memberNameData: ByteArray = byteArrayOf()

        /**
         * Masked with 0x5f in attachBaseContext to give the start argument whenever the results
         * field name is decoded, on both the read and the write path.
         */
        const val memberNameSeed = 61

        /**
         * Step table for decodeLookupName; its entry 5, negated or plus one, supplies every
         * argument for the two names attachBaseContext decodes with it.
         */
        private var lookupNameData: ByteArray = byteArrayOf()

        const val lookupNameSeed = 250

        /**
         * Runs once when the companion is initialised, so charNameKey and charNameData are set
         * before either decodeCharName call in attachBaseContext.
         */
        init {

            initCharNameData()

        }

        private fun initCharNameData() {

            charNameData = charArrayOf()

            charNameKey = 3140949915272479437L

        }

        // Rebuilds a name from the encoded characters; the per-character steps run through reflectively resolved methods.
        private fun decodeCharName(length: Int, key: Char, offset: Int, out: Array<Any?>) {

            // The loop counter lives in this object's asBinder field, so the reflective step at
            // the end of each pass can be handed the same object and move it on.
            val state = ProcessingCaptureSession.ProcessorState()

            // Each decoded code is kept as a Long here; the characters are built from these in a
            // second pass.
            val values = LongArray(length)

            state.asBinder = 0

            // Nothing in this loop body increments asBinder directly; the loop ends only because
            // the third reflective call, given state twice, advances it.
            while (state.asBinder < length) {

                // Captured before the advancing call, so the decoded value lands at the position
                // this pass started with.
                val index = state.asBinder

                val encoded = charNameData[offset + state.asBinder]

                // First step: the encoded character's code goes through a static method taking one
                // int and returning Long.
                val mixed = try {

                    val args = arrayOf<Any?>(encoded.code)

                    // Methods are looked up once per cache key; later passes and later decodes
                    // reuse the cached Method and skip both the class read and the name decode.
                    var method = CameraInfoUnavailableException.cache.get(-934775720)

                    if (method == null) {

                        val elapsedRealtime = SystemClock.elapsedRealtime()

                        // Each read argument is a fixed number adjusted by a platform call on zero
                        // or empty input, or by the sign of a clock reading folded to -1, 0 or 1.
                        val owner = CameraInfoUnavailableException.read(
                            (-16737494 - Color.rgb(0, 0, 0)).toChar(),
                            4 - View.MeasureSpec.getMode(0),
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 781
                        ) as Class<*>

                        val first: Byte = 0

                        val second = first

                        val name = arrayOfNulls<Any>(1)

                        // With a count of 0, decodeMethodName returns a one-byte name; the three
                        // lookups in this function pass start 0 each time and differ only in the
                        // value seed, 0, 1 and 2.
                        decodeMethodName(first.toInt(), second.toShort(), second, name)

                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)

                        CameraInfoUnavailableException.cache.put(-934775720, method)

                    }

                    (method as Method).invoke(null, *args) as Long

                } catch (e: Throwable) {

                    // Reflection wraps a failure of the invoked method in
                    // InvocationTargetException; rethrowing its cause surfaces the original
                    // exception, while a failure with no cause, such as a missing method, is
                    // rethrown as it is.
                    val cause = e.cause

                    if (cause != null) {

                        throw cause

                    }

                    throw e

                }

                // The current position is passed as a Long so the arguments match the three-long,
                // one-int signature resolved below.
                val position = state.asBinder.toLong()

                val cipherKey = charNameKey

                val decoded = try {

                    // Slots are filled to match that signature's order: first-step result,
                    // position, charNameKey, then the key character's code.
                    val args = arrayOfNulls<Any>(4)

                    args[3] = key.code

                    args[2] = cipherKey

                    args[1] = position

                    args[0] = mixed

                    var method = CameraInfoUnavailableException.cache.get(1023256593)

                    if (method == null) {

                        val owner = CameraInfoUnavailableException.read(
                            (45643 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 27,
                            156 - (Process.myPid() shr 22)
                        ) as Class<*>

                        val first: Byte = 0

                        val second = (first + 1).toByte()

                        val name = arrayOfNulls<Any>(1)

                        decodeMethodName(first.toInt(), second.toShort(), (second - 1).toByte(), name)

                        method = owner.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )

                        CameraInfoUnavailableException.cache.put(1023256593, method)

                    }

                    (method as Method).invoke(null, *args) as Long

                } catch (e: Throwable) {

                    val cause = e.cause

                    if (cause != null) {

                        throw cause

                    }

                    throw e

                }

                values[index] = decoded

                // Third step, given the state object twice; it is the only thing in the loop that
                // can move asBinder forward.
                try {

                    val args = arrayOfNulls<Any>(2)

                    args[1] = state

                    args[0] = state

                    var method = CameraInfoUnavailableException.cache.get(2063653506)

                    if (method == null) {

                        val owner = CameraInfoUnavailableException.read(
                            View.resolveSize(0, 0).toChar(),
                            Color.red(0) + 23,
                            63 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        ) as Class<*>

                        val first: Byte = 0

                        val second = (first + 2).toByte()

                        val name = arrayOfNulls<Any>(1)

                        decodeMethodName(first.toInt(), second.toShort(), (second - 2).toByte(), name)

                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)

                        CameraInfoUnavailableException.cache.put(2063653506, method)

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

            val chars = CharArray(length)

            // Second pass reuses the shared counter from zero and narrows each Long to a Char
            // through toInt().toChar(), keeping its low 16 bits.
            state.asBinder = 0

            while (state.asBinder < length) {

                chars[state.asBinder] = values[state.asBinder].toInt().toChar()

                try {

                    val args = arrayOfNulls<Any>(2)

                    args[1] = state

                    args[0] = state

                    // Same cache key as the advancing call of the first pass, so whenever length
                    // is above zero the Method is already cached here.
                    var method = CameraInfoUnavailableException.cache.get(2063653506)

                    if (method == null) {

                        val owner = CameraInfoUnavailableException.read(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            23 - (KeyEvent.getMaxKeyCode() shr 16),
                            63 - View.resolveSizeAndState(0, 0, 0)
                        ) as Class<*>

                        val first: Byte = 0

                        val second = (first + 2).toByte()

                        val name = arrayOfNulls<Any>(1)

                        decodeMethodName(first.toInt(), second.toShort(), (second - 2).toByte(), name)

                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)

                        CameraInfoUnavailableException.cache.put(2063653506, method)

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

            // The caller receives the result through out[0] rather than a return value.
            out[0] = String(chars)

        }

        // Rebuilds a name by summing the encoded byte steps.
        private fun decodeMemberName(start: Byte, lengthSeed: Short, valueSeed: Byte, out: Array<Any?>) {

            // index starts four past start and is incremented before every read, so the first step
            // comes from data[start + 5] and a name of length L reads L - 1 entries.
            var index = start + 4

            val data: ByteArray? = memberNameData

            // The first byte is the starting value itself, 114 minus valueSeed; every later byte
            // adds the next signed step from the table.
            var value = 114 - valueSeed

            // Length is 28 minus lengthSeed; example: lengthSeed 3 gives 25 bytes. A lengthSeed of
            // 28 leaves length 0, so the first write fails, and above 28 the allocation fails on a
            // negative size.
            val length = 28 - lengthSeed

            val bytes = ByteArray(length)

            var position = -1

            val last = length - 1

            if (data == null) {

                value = last + index

                position = -1

            }

            while (true) {

                position++

                index++

                bytes[position] = value.toByte()

                // The return check comes after the write and before the read, so the last byte is
                // written without consuming a further step.
                if (position == last) {

                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so
                    // negative running values still give chars 128 to 255 instead of failing to
                    // decode.
                    out[0] = String(bytes, Charsets.ISO_8859_1)

                    return

                }

                value += data!![index]

            }

        }

        // Rebuilds a name by summing the encoded byte steps.
        private fun decodeLookupName(start: Short, lengthSeed: Byte, valueSeed: Short, out: Array<Any?>) {

            // Length is 16 minus three times lengthSeed; example: lengthSeed 2 gives 10 bytes, and
            // a lengthSeed above 5 makes the allocation fail on a negative size.
            val length = 16 - lengthSeed * 3

            val data: ByteArray? = lookupNameData

            // The first step is read from data[start * 15 + 4], so each unit of start moves the
            // read window 15 entries.
            var index = start * 15 + 4

            // The first byte is valueSeed + 105 as written, before any step is added.
            var value = valueSeed + 105

            val bytes = ByteArray(length)

            val last = length - 1

            var position: Int

            if (data == null) {

                index++

                position = 0

                value = value + last + 2

            } else {

                position = 0

            }

            while (true) {

                bytes[position] = value.toByte()

                if (position == last) {

                    out[0] = String(bytes, Charsets.ISO_8859_1)

                    return

                }

                position++

                val step = data!![index]

                // Unlike decodeMemberName, each step adds the table entry plus 2; example: a
                // running value of 100 and a step of 5 give 107 next.
                index++

                value = value + step + 2

            }

        }

        // Rebuilds a name by summing the encoded byte steps.
        private fun decodeMethodName(count: Int, valueSeed: Short, start: Byte, out: Array<Any?>) {

            val data: ByteArray? = methodNameData

            // The first byte is valueSeed + 99; the first step is read from data[4 - start * 4].
            var value = valueSeed + 99

            var index = 4 - start * 4

            // Length is count * 4 + 1; a count of 0 gives one byte, and since next equals length
            // on the first pass the loop returns before reading the table at all.
            val length = count * 4 + 1

            val bytes = ByteArray(length)

            var position: Int

            if (data == null) {

                index++

                position = 0

                value = length + value

            } else {

                position = 0

            }

            while (true) {

                val next = position + 1

                bytes[position] = value.toByte()

                // next is compared before the read, so exactly length - 1 steps are consumed.
                if (next == length) {

                    out[0] = String(bytes, Charsets.ISO_8859_1)

                    return

                }

                val step = data!![index]

                index++

                position = next

                value = step + value

            }

        }

    }

    /**
     * Set in onSetupDataBinding; every setup method and observer reads it, so it must be set
     * before onActivityReady runs.
     */
    private lateinit var binding: ActivityTransactionPinBinding

    /**
     * Bound from the same inflated root as binding, so both refer to one view tree and its single
     * toolbar.
     */
    private lateinit var toolbarBinding: CustomObnetixToolbarNobgBinding

    /**
     * Copied from the injected transaction state at the end of onActivityReady; while it is null,
     * outcomes are not reported but the screen still finishes.
     */
    private var callbackTransaction: ObnetixTransactionCallback? = null

    private val viewModel: TransactionPinVM by viewModel()

    /**
     * The navigator gets this activity as its Koin parameter, which is what lets it open dialogs,
     * tabs and screens from here.
     */
    private val navigator: TransactionPinNavigator by inject { parametersOf(this) }

    private val state: ObnetixTransactionState by inject()

    private val additionalInfoApi: AdditionalInfoDirectDebitApi by inject()

    private val baseUrl: BaseUrlRepository by inject()

    /**
     * Read once from the launching intent; a missing extra gives an empty uuid, which is still
     * sent with the PIN.
     */
    private val uuid: String by lazy {

        intent?.extras?.getString("extra_transfer_uuid") ?: ""

    }

    /**
     * Built on each access, so it follows whatever support base URL BaseUrlRepository holds at
     * that moment.
     */
    private val contactSupportLink: String

        get() = "${baseUrl.urlSupportObnetix}/help-center/contact-us?source=examplecorp-mobile"

    override fun getLayoutId(): Int = R.layout.activity_transaction_pin

    /**
     * The toolbar is bound right after inflation and before setContentView, so setupToolbar and
     * setupTheming find it ready.
     */
    override fun onSetupDataBinding(): Boolean {

        binding = ActivityTransactionPinBinding.inflate(layoutInflater)

        toolbarBinding = CustomObnetixToolbarNobgBinding.bind(binding.root)

        setContentView(binding.root)

        return true

    }

    override fun getVM(): TransactionPinVM = viewModel

    /**
     * Listeners and observers are registered before getPinBlockStatus is requested, so its answer
     * reaches the observer set up in setupObserver.
     */
    override fun onActivityReady(savedInstanceState: Bundle?) {

        setupToolbar()

        setupTheming()

        setupListener()

        setupObserver()

        viewModel.getPinBlockStatus()

        viewModel.postEvent(event = "pg_directdebit_PinTrx_open")

        callbackTransaction = state.transactionCallback

    }

    /**
     * The back event is logged before the default back handling runs.
     */
    private fun onBackButtonClick(v : View) {

        viewModel.postEvent(event = "btn_directdebit_PinTrx_back_click")

        onBackPressed()

    }

    private fun setupToolbar() {

        toolbarBinding.toolbar.apply {

            navigationIcon = loadDrawable(com.obnetix.sdk.main.R.drawable.ic_arrow_back_white_24)

            title = getString(com.obnetix.sdk.main.R.string.input_transaction_pin)

        }

    }

    private fun setupTheming() {

        binding.clRoot.setViewColorVariable(color = ObnetixSDK.colorVariable5)

        toolbarBinding.toolbar.apply {

            setNavigationIconTint(ObnetixSDK.colorVariable6)

            setTitleTextColor(ObnetixSDK.colorVariable6)

        }

    }

    private fun setupListener() {

        toolbarBinding.toolbar.setNavigationOnClickListener(::onBackButtonClick)

        binding.spvPin.apply {

            setOnEditorActionListener {

                viewModel.postEvent(event = "inp_directdebit_PinTrx_click")

                // Fewer than six digits only hides the keyboard; six or more submits the PIN.
                if (binding.spvPin.getPINText().length < 6) {

                    this@TransactionPinActivity.hideKeyboardIfOpened()

                } else {

                    verifyPinProcess()

                }

            }

            setOnTextChangeListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    // Fires on every change and submits at exactly six characters.
                    // verifyPinProcess reads the text before setPINText clears it, and the clear
                    // re-enters this callback with length 0, which does nothing.
                    if (binding.spvPin.getPINText().length == 6) {

                        viewModel.postEvent(event = "inp_directdebit_PinTrx_click")

                        verifyPinProcess()

                        binding.spvPin.setPINText("")

                    }

                }

            })

            // Touching the PIN view only logs the input event.
            setPinViewTouchListener {

                viewModel.postEvent(event = "inp_directdebit_PinTrx_click")

            }

        }

        binding.tvForgotPin.setOnClickListener(::onForgotPinClick)

    }

    /**
     * Logs the event, then leaves the forgot-PIN flow entirely to the navigator's dialog.
     */
    private fun onForgotPinClick(v : View) {

        viewModel.postEvent(event = "btn_directdebit_PinTrx_lupaPin_click")

        navigator.showForgotPinDialog()

    }

    private fun setupObserver(){

        // Only the two named block types act here; an unblocked status, or a blocked one with any
        // other type, leaves the screen unchanged.
        viewModel.getPinBlockStatus.observe(this) { blockPin ->

            blockPin?.let {

                if (blockPin.isBlocked && blockPin.blockType == "temporary") {

                    // Display message pin temp blocked

                    showPinBlockedTemporary(blockPin.timeRemaining)

                } else if (blockPin.isBlocked && blockPin.blockType == "permanent") {

                    // Display message pin permanent blocked
                    showPinBlockedPermanent()

                }

            }

        }

        viewModel.verifyResponse.observe(this) { result ->

            result?.let {

                // Status 1 is the only success value; any other status reports failure, and both
                // outcomes finish the activity.
                if (result.status == 1) {

                    navigateToSuccessPageFromPartner()

                } else {

                    navigateToFailedPageFromPartner()

                }

            }

        }

        // Maps each PIN state to error styling and two hint lines, where each styling branch shows
        // at most one of tvErrorSecond and tvErrorFourth; unknown states fall to the empty else
        // and change nothing.
        viewModel.pinState.observe(this) { state ->

            state?.let {

                when (state) {

                    "PIN_NOT_MATCH_ONE_TIME" -> {

                        displayPinValidation(false)

                        binding.tvErrorSecond.isVisible = false

                        binding.tvErrorFourth.isVisible = false

                    }
                    "PIN_NOT_MATCH_TWO_TIME" -> {

                        displayPinValidation(false)

                        binding.tvErrorSecond.isVisible = true

                        binding.tvErrorFourth.isVisible = false

                    }
                    "PIN_NOT_MATCH_FOUR_TIME" -> {

                        displayPinValidation(false)

                        binding.tvErrorFourth.isVisible = true

                        binding.tvErrorSecond.isVisible = false

                    }

                    "PIN_BLOCKED_PERMANENT" -> {

                        displayPinValidation(false)

                        binding.tvErrorFourth.isVisible = false

                        binding.tvErrorSecond.isVisible = false

                        showPinBlockedPermanent()

                    }

                    "PIN_BLOCKED_TEMP" -> {

                        displayPinValidation(false)

                        binding.tvErrorSecond.isVisible = false

                        binding.tvErrorFourth.isVisible = false

                        // This path always passes 30, while the block-status observer passes
                        // blockPin.timeRemaining.
                        showPinBlockedTemporary(30)

                    }

                    "Success" -> {

                        displayPinValidation(true)

                        binding.tvErrorSecond.isVisible = false

                        binding.tvErrorFourth.isVisible = false

                    }

                    "FAILED_TRANSACTION" -> {

                        // Reports failure and finishes without touching the PIN view or its hints.
                        navigateToFailedPageFromPartner()

                    }

                    else -> {


                    }

                }

            }

        }

    }

    private fun verifyPinProcess() {

        // The request takes the PIN at call time; the text watcher clears the field only after
        // this returns.
        val request = VerifyPinDirectDebitReqUI(pin = binding.spvPin.getPINText(), uuid = uuid)

        viewModel.verifyPin(request)

        hideKeyboardIfOpened()

    }

    private fun displayPinValidation(isValid: Boolean) {

        // Valid input clears and hides the validation text and restores the grey line; invalid
        // input shows the PIN error text with a red line.
        binding.spvPin.apply {

            if (isValid) {

                setBoxLineColor(context.loadColor(com.obnetix.sdk.main.R.color.colorGrey30))

                setValidationText(null)

                hideValidationText()

            } else {

                setBoxLineColor(context.loadColor(com.obnetix.sdk.main.R.color.colorRed450))

                setValidationText( getString(com.obnetix.sdk.main.R.string.pin_error_message))

                showValidationText()

            }

        }

    }

    private fun navigateToHome(){

        navigator.goToWidgetObnetixBanking()

    }

    private fun navigateToContactSupport() {

        navigator.goToCustomTab(contactSupportLink)

    }

    /**
     * Both outcome helpers hide the keyboard, attach the same additional info, report through the
     * callback if one is set, and finish; they differ only in the boolean.
     */
    private fun navigateToSuccessPageFromPartner() {

        hideKeyboardIfOpened()

        val additionalInfo = additionalInfoApi.getAdditionalInfo()

        callbackTransaction?.isObnetixTransactionSuccess(true, additionalInfo)

        finish()

    }

    private fun navigateToFailedPageFromPartner() {

        hideKeyboardIfOpened()

        val additionalInfo = additionalInfoApi.getAdditionalInfo()

        callbackTransaction?.isObnetixTransactionSuccess(false, additionalInfo)

        finish()

    }

    private fun showPinBlockedDialog(imageDialogData: ImageDialogData) {

        val imageDialog = ImageDialog.newInstance(imageDialogData = imageDialogData)

        // allowStateLoss lets the dialog be added even when an observer fires after the activity
        // state is saved, where a plain commit would throw; the dialog is added with no tag.
        supportFragmentManager.commit(allowStateLoss = true) { add(imageDialog, null) }

    }

    private fun showPinBlockedPermanent() {

        // The permanent dialog gets no fourth text and two button labels: contact support and
        // back.
        val imageDialogData = ImageDialogData(
            R.drawable.img_pin_blocked_permanent,
            applicationContext.getString(com.obnetix.sdk.main.R.string.pin_blocked_title),
            applicationContext.getString(com.obnetix.sdk.main.R.string.pin_blocked_permanent_desc),
            null,
            applicationContext.getString(com.obnetix.sdk.main.R.string.pin_blocked_btn_contact_support),
            applicationContext.getString(com.obnetix.sdk.main.R.string.pin_blocked_change_btn_back),
            AUTO_REDIRECT_POPUP_TIMER,
            {
                // finish() only schedules the end of the activity, so the support tab is still
                // opened through the navigator in the same call.
                it?.dismiss()
                finish()
                navigateToContactSupport()
            },
            {
                // The other two actions of this dialog both dismiss it and go to the banking
                // widget without finishing here.
                it?.dismiss()
                navigateToHome()
            },
            {
                it?.dismiss()
                navigateToHome()
            }
        )

        showPinBlockedDialog(imageDialogData = imageDialogData)

    }

    private fun showPinBlockedTemporary(minutesLeft: Int) {

        // The temporary dialog formats minutesLeft into its fourth text, has a single back label
        // and no second action; its other two actions both dismiss and go home.
        val imageDialogData = ImageDialogData(
            R.drawable.img_pin_blocked_30,
            applicationContext.getString(com.obnetix.sdk.main.R.string.pin_blocked_title),
            applicationContext.getString(com.obnetix.sdk.main.R.string.pin_blocked_temporary_desc),
            applicationContext.getString(com.obnetix.sdk.main.R.string.pin_blocked_temporary_desc_time, minutesLeft),
            applicationContext.getString(com.obnetix.sdk.main.R.string.pin_blocked_change_btn_back),
            null,
            AUTO_REDIRECT_POPUP_TIMER,
            {
                it?.dismiss()
                navigateToHome()
            },
            null,
            {
                it?.dismiss()
                navigateToHome()
            }
        )

        showPinBlockedDialog(imageDialogData = imageDialogData)

    }

    /**
     * Reuses or rebuilds a result array held in a static field, saves a time reading next to it,
     * then compares the first ints of its two entries. Reflective targets are resolved through
     * CameraInfoUnavailableException.read and the companion decoders, with lookups cached by
     * integer key.
     */
    public override fun attachBaseContext(context: Context?) {

        super.attachBaseContext(context)

        var results: Array<Any?>? = null

        var reused = false

        // A stored result is reused while its saved time is not behind the current one; otherwise it is rebuilt.
        run storedCheck@{

            var savedTime = 0L

            val currentTime: Long = try {

                val ownerKey = (Gravity.getAbsoluteGravity(0, 0) + 45643).toChar()

                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)

                val owner = CameraInfoUnavailableException.read(
                    ownerKey,
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 27,
                    156 - Color.blue(0)
                ) as Class<*>

                val first = memberNameData[9]

                val second = (first - 2).toByte()

                val fieldName = arrayOfNulls<Any>(1)

                // The time field name comes from memberNameData[9]; the write at the end of the
                // rebuild path uses the same derivation, so both touch one field.
                decodeMemberName(first, second.toShort(), (second.toInt() or 0x20).toByte(), fieldName)

                val stored = owner.getField(fieldName[0] as String).getLong(null)

                // A stored value of -1 means no reading has been saved yet and goes straight to a
                // rebuild.
                if (stored == -1L) {

                    return@storedCheck

                }

                // Results are reused only while the current reading is at most 1900 above the
                // stored one; example: stored 5000 gives 6900, so a current reading of 6500 reuses
                // and 7000 rebuilds.
                savedTime = stored + 1900L

                val minVolume = AudioTrack.getMinVolume()

                val length = 22 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)

                val complexToFloat = TypedValue.complexToFloat(0)

                val key = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()

                val offset = KeyEvent.normalizeMetaState(0)

                val className = arrayOfNulls<Any>(1)

                decodeCharName(length, key, offset, className)

                // The clock class is loaded by a name built with decodeCharName and called through
                // a no-argument static method returning Long.
                val clockClass = Class.forName(className[0] as String)

                val uptimeMillis = SystemClock.uptimeMillis()

                val methodLength = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 14

                val methodKey = (TextUtils.getTrimmedLength("") + 13640).toChar()

                val methodOffset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 22

                val methodName = arrayOfNulls<Any>(1)

                decodeCharName(methodLength, methodKey, methodOffset, methodName)

                clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long

            } catch (e: Exception) {

                // Any failure while reading the stored value or the clock becomes a
                // RuntimeException without the original cause or message.
                throw RuntimeException()

            }

            if (savedTime >= currentTime) {

                val ownerKey = (45642 - MotionEvent.axisFromString("")).toChar()

                val ownerLength = ExpandableListView.getPackedPositionChild(0L) + 28

                val scrollFriction = ViewConfiguration.getScrollFriction()

                val owner = CameraInfoUnavailableException.read(
                    ownerKey,
                    ownerLength,
                    157 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                ) as Class<*>

                val first = (memberNameSeed and 0x5f).toByte()

                val second = memberNameData[14]

                val fieldName = arrayOfNulls<Any>(1)

                // Same decode arguments as the write on the rebuild path, so the reuse path reads
                // the exact field that path fills.
                decodeMemberName(first, second.toShort(), second, fieldName)

                results = owner.getField(fieldName[0] as String).get(null) as Array<Any?>?

                reused = true

            }

        }

        if (!reused) {

            val appContext: Context? = if (context != null) context.applicationContext else context

            // With no application context the method returns early, skipping both the rebuild and
            // the final comparison.
            if (appContext == null) {

                return

            }

            // A class and a static method, both named through decodeLookupName, are called with
            // this activity as their single Object argument and yield an Int.
            val lookupValue = try {

                val args = arrayOf<Any?>(this)

                val first = (-lookupNameData[5]).toByte()

                val second = (-lookupNameData[5]).toByte()

                val className = arrayOfNulls<Any>(1)

                decodeLookupName(first.toShort(), (first - 1).toByte(), second.toShort(), className)

                val owner = Class.forName(className[0] as String)

                val third = (lookupNameData[5] + 1).toByte()

                val fourth = third

                val methodName = arrayOfNulls<Any>(1)

                decodeLookupName(third.toShort(), fourth, fourth.toShort(), methodName)

                owner.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int

            } catch (e: Throwable) {

                val cause = e.cause

                if (cause != null) {

                    throw cause

                }

                throw e

            }

            // An object is created through a cached single-int constructor with a fixed argument
            // and passed as the last argument of the results call.
            val checkArgument = try {

                val args = arrayOf<Any?>(-445090957)

                var constructor = CameraInfoUnavailableException.cache.get(1615633209)

                if (constructor == null) {

                    constructor = (CameraInfoUnavailableException.read(
                        (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                        View.MeasureSpec.getSize(0) + 28,
                        128 - Color.blue(0)
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)

                    CameraInfoUnavailableException.cache.put(1615633209, constructor)

                }

                (constructor as Constructor<*>).newInstance(*args)

            } catch (e: Throwable) {

                val cause = e.cause

                if (cause != null) {

                    throw cause

                }

                throw e

            }

            // Results come from a cached static method taking the application context,
            // lookupValue, 32 and that object, in that order.
            results = try {

                val args = arrayOfNulls<Any>(4)

                args[3] = checkArgument

                args[2] = 32

                args[1] = lookupValue

                args[0] = appContext

                var method = CameraInfoUnavailableException.cache.get(1728820907)

                if (method == null) {

                    val owner = CameraInfoUnavailableException.read(
                        (45643 - Color.blue(0)).toChar(),
                        27 - (ViewConfiguration.getEdgeSlop() shr 16),
                        Color.green(0) + 156
                    ) as Class<*>

                    val first = memberNameData[17]

                    val second = (memberNameData[17] + 1).toByte()

                    val methodName = arrayOfNulls<Any>(1)

                    decodeMemberName(first, (first.toInt() and 0x18).toShort(), second, methodName)

                    method = owner.getMethod(
                        methodName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        CameraInfoUnavailableException.read(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                            33 - View.MeasureSpec.getSize(0),
                            305 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                    )

                    CameraInfoUnavailableException.cache.put(1728820907, method)

                }

                (method as Method).invoke(null, *args) as Array<Any?>?

            } catch (e: Throwable) {

                val cause = e.cause

                if (cause != null) {

                    throw cause

                }

                throw e

            }

            val elapsedRealtime = SystemClock.elapsedRealtime()

            val resultsOwner = CameraInfoUnavailableException.read(
                (45643 - TextUtils.getOffsetBefore("", 0)).toChar(),
                28 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                155 - KeyEvent.getModifierMetaStateMask().toByte()
            ) as Class<*>

            val resultsFirst = (memberNameSeed and 0x5f).toByte()

            val resultsSecond = memberNameData[14]

            val resultsField = arrayOfNulls<Any>(1)

            decodeMemberName(resultsFirst, resultsSecond.toShort(), resultsSecond, resultsField)

            // Results are stored before the new time reading, so the reading saved below belongs
            // to the array just written.
            resultsOwner.getField(resultsField[0] as String).set(null, results)

            // A fresh clock reading taken the same way as on the reuse path, but with its decode
            // arguments derived from different platform calls.
            val currentTime: Long = try {

                val minVolume = AudioTrack.getMinVolume()

                val length = 22 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)

                val key = ((Process.getThreadPriority(0) + 20) shr 6).toChar()

                val offset = -1 - ImageFormat.getBitsPerPixel(0)

                val className = arrayOfNulls<Any>(1)

                decodeCharName(length, key, offset, className)

                val clockClass = Class.forName(className[0] as String)

                val methodLength = TextUtils.indexOf("", '0') + 16

                val methodKey = (13639 - TextUtils.lastIndexOf("", '0')).toChar()

                val methodOffset = TextUtils.lastIndexOf("", '0', 0) + 23

                val methodName = arrayOfNulls<Any>(1)

                decodeCharName(methodLength, methodKey, methodOffset, methodName)

                clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long

            } catch (e: Exception) {

                throw RuntimeException()

            }

            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)

            val timeOwner = CameraInfoUnavailableException.read(
                (45643 - View.combineMeasuredStates(0, 0)).toChar(),
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 27,
                155 - TextUtils.lastIndexOf("", '0', 0, 0)
            ) as Class<*>

            val timeFirst = memberNameData[9]

            val timeSecond = (timeFirst - 2).toByte()

            val timeField = arrayOfNulls<Any>(1)

            decodeMemberName(timeFirst, timeSecond.toShort(), (timeSecond.toInt() or 0x20).toByte(), timeField)

            // Saved so a later call whose reading is within 1900 of this one reuses the stored
            // results.
            timeOwner.getField(timeField[0] as String).set(null, currentTime)

        }

        // Either path must leave results non-null with IntArrays at indices 0 and 1, each holding
        // at least one element; otherwise !!, the casts or the index throw here.
        val expected = (results!![1] as IntArray)[0]

        val actual = (results!![0] as IntArray)[0]

        // When the two first elements differ, an OperationCanceledException is constructed from
        // actual, expected and 2.
        if (actual != expected) {

            CameraControl.OperationCanceledException(actual, expected, 2)

        }

    }

    /**
     * These three overrides only return what the superclass returns.
     */
    override fun getApplicationContext(): Context = super.getApplicationContext()

    override fun getBaseContext(): Context = super.getBaseContext()

    override fun getResources(): Resources = super.getResources()

    /**
     * These lifecycle overrides only call through to the superclass; screen setup happens in
     * onSetupDataBinding and onActivityReady.
     */
    public override fun onCreate(bundle: Bundle?) {

        super.onCreate(bundle)

    }

    public override fun onPause() {

        super.onPause()

    }

    public override fun onResume() {

        super.onResume()

    }

}
