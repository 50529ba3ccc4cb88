/*
 * Shows the lender's completed data as a summary, lets the personal and financial sections be
 * expanded or collapsed, and submits the data from the save button. setupView starts loading the
 * summary and combines the three agreement checkboxes into one stream handled by FieldValidation5.
 * It also wires the section toggles and the save button, and routes summary and submit results
 * from the view model back through LiveData observers. createViewBinding builds the binding from
 * the inflated layout, and viewBindingDelegate hands that binding out lazily. Earlier,
 * attachBaseContext either reuses or rebuilds a table held in a static field of a class found at
 * runtime, and reports when its first two entries disagree. The companion's decoders supply the
 * class, field and method names that check looks up.
 */
package o


import com.jakewharton.rxbinding3.widget.checkedChanges
import common.AnalyticsProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import org.koin.androidx.viewmodel.ext.android.viewModel
import protection.Integrity
import runtime.ClassResolver
import runtime.DecodeState
import app.ContainerLayout


import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.CheckBox
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import id.melsano.R
import id.melsano.ui.completingdatav3.summarize.FieldValidationPassThrough
import id.melsano.ui.completingdatav3.summarize.FieldValidation4
import id.melsano.ui.completingdatav3.summarize.FieldValidation5
import id.melsano.ui.completingdatav3.summarize.BindSummary
import id.melsano.ui.completingdatav3.summarize.OnSubmitSuccess
import id.melsano.ui.completingdatav3.summarize.OnSubmitFailure
import java.lang.reflect.Constructor
import java.lang.reflect.Method

class CompletingDataSummaryActivity : BaseActivity<ActivityCompletingDataSummaryBinding>() {
    /**
     * Koin view model; every use goes through .value, so loading, submitting and observing all
     * share one instance.
     */
    @JvmField
    val viewModelLazy: Lazy<SummarizeViewModel> = viewModel()

    /**
     * Defers to the base class's viewBinding until first read; the binding getter below returns
     * this same Lazy, not a second one.
     */
    val viewBindingDelegate: Lazy<ActivityCompletingDataSummaryBinding> = lazy { viewBinding }
    /**
     * Holds the checkbox validation subscription made in setupView.
     */
    private val subscriptions = CompositeDisposable()
    val binding: Lazy<ActivityCompletingDataSummaryBinding> get() = viewBindingDelegate

    /** Whether the lender's identity is a passport (a caller says so with "is_passport"). */
    val isPassport: Lazy<Boolean> = lazy { intent.getBooleanExtra("is_passport", false) }

    /**
     * Wraps a no-argument lambda as the view's click listener, replacing any listener set earlier.
     */
    fun setOnClickAction(view: View, action: () -> Unit) = view.setOnClickListener { action() }

    companion object {
        /**
         * Byte table read by decodeMethodName, where each byte after the first is subtracted from
         * the running value.
         */
        @JvmField
        val methodNameTable = byteArrayOf()

        @JvmField
        val methodNameSeed = 250

        /**
         * Byte table read by decodeFieldName; attachBaseContext also indexes entries 17 and 29
         * directly to derive decoder arguments.
         */
        @JvmField
        val fieldNameTable = byteArrayOf()

        /**
         * Masked with 0x39 or passed as is to decodeFieldName; 15 and 0x39 gives 9.
         */
        @JvmField
        val fieldNameSeed = 15

        /**
         * Byte table read by decodeClassName; attachBaseContext also reads entry 5 to derive that
         * decoder's arguments.
         */
        private var classNameTable = byteArrayOf()

        @JvmField
        val classNameSeed = 207

        /**
         * Key chars for decryptChars: keys 0 and 2 are XORed with a 64-bit constant and cut to a
         * char inside the shift terms, while keys 1 and 3 go to the reflective round method as
         * plain ints.
         */
        private var cipherKey3 = '\u06ad'
        private var cipherKey0 = '\ub87c'
        private var cipherKey2 = '\u3b24'
        private var cipherKey1 = '\uf13c'

        // 16-round block decoder over char pairs; each half-round is computed by a reflectively resolved method
        private fun decryptChars(length: Int, input: CharArray, out: Array<Any?>) {
            // cursor.index walks input two chars at a time, and nothing in this method increments
            // it, so the loop moves on only through the reflective call at the end of each block,
            // which gets cursor as both arguments.
            val cursor = DecodeState()
            val output = CharArray(input.size)
            cursor.index = 0
            val block = CharArray(2)
            // Each pass reads index and index + 1, so input needs an even length; out[0] keeps
            // only the first length chars of the result.
            while (cursor.index < input.size) {
                block[0] = input[cursor.index]
                block[1] = input[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 per round, reaching 58224 - 16 * 40503 =
                // -589824 after the last round, well inside Int range.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    // The new right half is built from the left half: (left + sum) XOR ((left shl
                    // 4) + a char derived from cipherKey0), with left ushr 5 and cipherKey1 passed
                    // to the round method as separate arguments.
                    val mixedRight = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (cipherKey0.code.toLong() xor 0x56a0d1525426437bL).toInt().toChar().code)
                    val shiftedRight = block[0].code ushr 5
                    val keyRight = cipherKey1
                    block[1] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyRight.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = right.code
                        // Cached in ClassResolver.methodCache under a fixed key that both
                        // half-rounds share, so only the first miss resolves the owner class and
                        // decodes the method name.
                        var method: Any? = ClassResolver.methodCache.get(-950889282)
                        if (method == null) {
                            val owner = ClassResolver.resolve(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                4 - View.resolveSize(0, 0),
                                802 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // With 0 as its first argument, decodeMethodName produces a one-byte
                            // name and returns before it reads the table.
                            decodeMethodName(first.toShort(), second, (second - 1).toByte().toShort(), name)
                            // The four Int parameters match the four boxed arguments: the old
                            // half, the mixed value, the shifted value and the key.
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                            ClassResolver.methodCache.put(-950889282, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a thrown exception in InvocationTargetException, so
                        // rethrowing its cause surfaces the round method's own exception; a
                        // failure with no cause, such as a missing method, is rethrown unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val left = block[0]
                    // Mirror of the step above with the halves swapped: the freshly computed right
                    // half now feeds the left half, keyed by cipherKey2 and cipherKey3.
                    val mixedLeft = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (cipherKey2.code.toLong() xor 0x56a0d1525426437bL).toInt().toChar().code)
                    val shiftedLeft = block[1].code ushr 5
                    val keyLeft = cipherKey3
                    block[0] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyLeft.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = left.code
                        var method: Any? = ClassResolver.methodCache.get(-950889282)
                        if (method == null) {
                            // The owner is resolved again only if the shared cache entry is still
                            // empty; its arguments come from other platform calls than in the
                            // first half-round.
                            val tag = Gravity.getAbsoluteGravity(0, 0).toChar()
                            val span = (ViewConfiguration.getPressedStateDuration() shr 16) + 4
                            val length0 = PointF.length(0.0f, 0.0f)
                            val owner = ClassResolver.resolve(
                                tag,
                                span,
                                802 - (if (length0 > 0.0f) 1 else if (length0 == 0.0f) 0 else -1)
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toShort(), second, (second - 1).toByte().toShort(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                            ClassResolver.methodCache.put(-950889282, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Updated once per round, after both halves, so each round mixes in a
                    // different sum.
                    sum -= 40503
                }
                // The decoded pair is written back at the same positions it was read from.
                output[cursor.index] = block[0]
                output[cursor.index + 1] = block[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    // This two-Object-parameter method uses its own cache key, separate from the
                    // round method's.
                    var method: Any? = ClassResolver.methodCache.get(-1380084119)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val owner = ClassResolver.resolve(
                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 47056).toChar(),
                            28 - ImageFormat.getBitsPerPixel(0),
                            View.resolveSize(0, 0) + 183
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second, second.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-1380084119, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    // As above, the underlying exception is unwrapped from the reflective call and
                    // rethrown.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // A length larger than input.size makes this String constructor throw.
            out[0] = String(output, 0, length)
        }

        /**
         * Builds an ISO-8859-1 string of s + 4 bytes. The first byte is i + 82, and each next byte
         * is the previous one minus table[offset], with offset starting at 34 - 3 * b and rising
         * by one per byte. With s = 24 and b = 9, as attachBaseContext passes, the name has 28
         * bytes and reading starts at table index 7.
         */
        private fun decodeFieldName(s: Short, b: Byte, i: Int, out: Array<Any?>) {
            val length = s + 4
            var current = i + 82
            val table = fieldNameTable
            var offset = 34 - b * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var pos: Int
            if (table == null) {
                pos = 0
                current = -last + offset++
            } else {
                pos = 0
            }
            while (true) {
                // toByte keeps the low 8 bits, so only the running value modulo 256 reaches the
                // string.
                bytes[pos] = current.toByte()
                // Returns right after writing index length - 1, so the table is read length - 1
                // times.
                if (pos == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                pos++
                val next = table[offset]
                offset++
                current = -next + current
            }
        }

        /**
         * Same scheme as decodeFieldName but additive. It writes b * 2 + 16 bytes starting from s
         * + 105, and each next byte is the previous one plus table[offset] plus 2, with offset
         * starting at 19 - 15 * b1.
         */
        private fun decodeClassName(b: Byte, b1: Byte, s: Short, out: Array<Any?>) {
            val length = b * 2 + 16
            var current = s + 105
            val table = classNameTable
            var offset = 19 - b1 * 15
            val bytes = ByteArray(length)
            var pos: Int
            if (table == null) {
                var start = offset
                start++
                pos = 0
                current = current + offset + 2
                offset = start
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = current.toByte()
                // The pre-increment makes the check count bytes already written, so exactly length
                // bytes are stored before returning.
                if (++pos == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = table[offset]
                offset++
                current = current + next + 2
            }
        }

        /**
         * Produces 1 - 2 * s bytes starting from 111 - 2 * b, subtracting table entries as it
         * goes. Because offset rises before the first read, reading begins at index 4 - 2 * s1. A
         * positive length needs s of 0 or below, and s = 0 gives a single byte.
         */
        private fun decodeMethodName(s: Short, b: Byte, s1: Short, out: Array<Any?>) {
            val table = methodNameTable
            var current = 111 - b * 2
            val length = 1 - s * 2
            var offset = 3 - s1 * 2
            val bytes = ByteArray(length)
            var pos: Int
            if (table == null) {
                current += -offset
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                offset++
                val nextPos = pos + 1
                bytes[pos] = current.toByte()
                if (nextPos == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                current += -table[offset]
                pos = nextPos
            }
        }
    }

    override fun setupView(bundle: Bundle?) {
        val viewModel = viewModelLazy.value
        // Starts loading the summary; the result arrives later through summaryLiveData, which is
        // observed at the end of this method.
        viewModel.getSummary()

        val checkboxAggrement = viewBindingDelegate.value.checkboxAggrement
        // checkedChanges emits the current checked state on subscription and then each change, so
        // each mapped stream has a value as soon as it is subscribed.
        val aggrementValid = checkboxAggrement.checkedChanges().map(FieldValidationPassThrough)
        val checkboxAggrement2 = viewBindingDelegate.value.checkboxAggrement2
        val aggrement2Valid = checkboxAggrement2.checkedChanges().map(FieldValidationPassThrough)
        val checkboxConfirmationStatement =
            viewBindingDelegate.value.checkboxConfirmationStatement
        val statementValid = checkboxConfirmationStatement.checkedChanges().map(FieldValidationPassThrough)
        // combineLatest first emits once all three streams have emitted, then again on every
        // change, passing the latest three mapped values to FieldValidation4.
        val formValid = Observable.combineLatest(
            aggrementValid,
            aggrement2Valid,
            statementValid,
            Function3(FieldValidation4)
        )
        // Results are delivered to FieldValidation5, which receives this activity, on the main
        // thread.
        val formValidOnMain = formValid.observeOn(AndroidSchedulers.mainThread())
        val observer = formValidOnMain.subscribe(FieldValidation5(this))
        // Kept in the activity's CompositeDisposable together with any later subscriptions.
        subscriptions.add(observer)

        val binding = viewBindingDelegate.value
        val imvViewPersonal = binding.imvViewPersonal
        // Each toggle gets the same binding object that viewBindingDelegate returns.
        imvViewPersonal.setClickAction(PersonalSectionToggle(binding, this))
        val imvViewFinancial = binding.imvViewFinancial
        imvViewFinancial.setClickAction(FinancialSectionToggle(binding, this))
        val btnSave = binding.btnSave
        // The submit event is tracked on every tap, before the view model is asked to submit and
        // whatever the outcome.
        btnSave.setClickAction {
            AnalyticsProvider.get().moEngageCompletingDataTracking.trackEvent("submit complete data")
            val submitViewModel = viewModelLazy.value
            submitViewModel.submitSummary()
        }

        val summaryViewModel = viewModelLazy.value
        // observeViewModel and observeLiveData are inherited; the results of getSummary and
        // submitSummary come back through these observers.
        observeViewModel(summaryViewModel)
        observeLiveData(summaryViewModel.summaryLiveData, BindSummary(this))
        observeLiveData(summaryViewModel.submitSuccess, OnSubmitSuccess(this))
        observeLiveData(summaryViewModel.submitErrorMessage, OnSubmitFailure)
    }

    // Inflates the layout and binds every required child, failing with the id of the first missing one
    override fun createViewBinding(): ActivityCompletingDataSummaryBinding {
        val view = layoutInflater.inflate(R.layout.activity_completing_data_summary, null, false)
        // id always holds the view currently being looked up, so a break leaves it at the first
        // missing view for the exception message.
        var id = R.id.account_number
        // do-while(false) runs once; break@missingId skips the return and falls through to the
        // throw.
        missingId@ do {
            // Some views, like this one, are only checked for presence and are not kept for the
            // binding.
            ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.account_owner
            ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.app_bar
            val appBarView = ViewFinder.findChildViewById(id, view) ?: break@missingId
            // The included app bar gets its own binding, built from the view found for it.
            val appBar = AppBarBinding.bind(appBarView)
            id = R.id.bank_name
            ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.btn_save
            val btnSave = ViewFinder.findChildViewById(id, view) as Button? ?: break@missingId
            id = R.id.checkbox_aggrement
            val checkboxAggrement = ViewFinder.findChildViewById(id, view) as CheckBox? ?: break@missingId
            id = R.id.checkbox_aggrement_2
            val checkboxAggrement2 = ViewFinder.findChildViewById(id, view) as CheckBox? ?: break@missingId
            id = R.id.checkbox_confirmation_statement
            val checkboxConfirmationStatement = ViewFinder.findChildViewById(id, view) as CheckBox? ?: break@missingId
            id = R.id.domicile_city_separator
            val domicileCitySeparator = ViewFinder.findChildViewById(id, view) ?: break@missingId
            id = R.id.imv_ektp
            val imvEktp = ViewFinder.findChildViewById(id, view) as ImageView? ?: break@missingId
            id = R.id.imv_employment_letter
            val imvEmploymentLetter = ViewFinder.findChildViewById(id, view) as ImageView? ?: break@missingId
            id = R.id.imv_npwp
            val imvNpwp = ViewFinder.findChildViewById(id, view) as ImageView? ?: break@missingId
            id = R.id.imv_selfie
            val imvSelfie = ViewFinder.findChildViewById(id, view) as ImageView? ?: break@missingId
            id = R.id.imv_view_financial
            val imvViewFinancial = ViewFinder.findChildViewById(id, view) as ImageView? ?: break@missingId
            id = R.id.imv_view_personal
            val imvViewPersonal = ViewFinder.findChildViewById(id, view) as ImageView? ?: break@missingId
            id = R.id.ktp_city_separator
            val ktpCitySeparator = ViewFinder.findChildViewById(id, view) ?: break@missingId
            id = R.id.layout_employment_letter
            val layoutEmploymentLetter = ViewFinder.findChildViewById(id, view) as LinearLayout? ?: break@missingId
            id = R.id.layout_npwp
            val layoutNpwp = ViewFinder.findChildViewById(id, view) as LinearLayout? ?: break@missingId
            id = R.id.ly_financial
            val lyFinancial = ViewFinder.findChildViewById(id, view) as LinearLayout? ?: break@missingId
            id = R.id.ly_personal_information
            val lyPersonalInformation = ViewFinder.findChildViewById(id, view) as LinearLayout? ?: break@missingId
            id = R.id.npwp_file
            val npwpFile = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.npwp_separator
            val npwpSeparator = ViewFinder.findChildViewById(id, view) ?: break@missingId
            id = R.id.text_confirmation_statement
            val textConfirmationStatement = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.text_disclaimer_1
            ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.text_domicile_address
            ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.text_domicile_city
            val textDomicileCity = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.text_domicile_code
            ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.text_ktp_address
            ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.text_ktp_city
            val textKtpCity = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.text_ktp_code
            ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.text_nik
            val textNik = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.text_npwp
            val textNpwp = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.tv_account_number
            val tvAccountNumber = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.tv_annual_income
            val tvAnnualIncome = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.tv_bank_account_owner
            val tvBankAccountOwner = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.tv_bank_name
            val tvBankName = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.tv_birth_date
            val tvBirthDate = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.tv_birth_place
            val tvBirthPlace = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.tv_domicile_address
            val tvDomicileAddress = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.tv_domicile_city
            val tvDomicileCity = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.tv_domicile_code
            val tvDomicileCode = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.tv_email
            val tvEmail = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.tv_field_of_work
            val tvFieldOfWork = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.tv_gender
            val tvGender = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.tv_id_card
            val tvIdCard = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.tv_investment_goal
            val tvInvestmentGoal = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.tv_ktp_address
            val tvKtpAddress = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.tv_ktp_city
            val tvKtpCity = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.tv_ktp_code
            val tvKtpCode = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.tv_last_education
            val tvLastEducation = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.tv_marital_status
            val tvMaritalStatus = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.tv_name
            val tvName = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.tv_nik
            val tvNik = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.tv_npwp
            val tvNpwp = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.tv_occupation
            val tvOccupation = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.tv_religion
            val tvReligion = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            id = R.id.tv_source_income
            val tvSourceIncome = ViewFinder.findChildViewById(id, view) as TextView? ?: break@missingId
            // The inflated root is cast to ContainerLayout; any other root type throws
            // ClassCastException here.
            val root = view as ContainerLayout
            // Only the views kept above are passed; the presence-only ones are left out.
            return ActivityCompletingDataSummaryBinding(
                root,
                appBar, btnSave, checkboxAggrement, checkboxAggrement2, checkboxConfirmationStatement,
                domicileCitySeparator, imvEktp, imvEmploymentLetter, imvNpwp, imvSelfie,
                imvViewFinancial, imvViewPersonal, ktpCitySeparator, layoutEmploymentLetter, layoutNpwp,
                lyFinancial, lyPersonalInformation, npwpFile, npwpSeparator,
                textConfirmationStatement, textDomicileCity, textKtpCity, textNik, textNpwp,
                tvAccountNumber, tvAnnualIncome, tvBankAccountOwner, tvBankName, tvBirthDate,
                tvBirthPlace, tvDomicileAddress, tvDomicileCity, tvDomicileCode, tvEmail,
                tvFieldOfWork, tvGender, tvIdCard, tvInvestmentGoal, tvKtpAddress,
                tvKtpCity, tvKtpCode, tvLastEducation, tvMaritalStatus, tvName,
                tvNik, tvNpwp, tvOccupation, tvReligion, tvSourceIncome
            )
        } while (false)
        // getResourceName turns the numeric id into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBackPressed() {
        // Cancellation is tracked first, then the press is handed to onBackPressedDispatcher.
        AnalyticsProvider.get().moEngageCompletingDataTracking.trackEvent("cancel complete data")
        onBackPressedDispatcher.onBackPressed()
    }

    override fun setupToolbar() {
        // Uses the app bar's toolbar and title view, with the summary title string and a
        // back-arrow icon.
        val toolbar = viewBindingDelegate.value.appBar.toolbar
        initToolbar(
            toolbar,
            viewBindingDelegate.value.appBar.tvTitle,
            getString(R.string.completing_data_summary_title),
            R.drawable.ic_arrow_back
        )
    }

    // Loads or refreshes a runtime table through reflection and compares two of its entries
    override fun attachBaseContext(context: Context?) {
        // The base context is attached before anything else, whatever the check below does.
        super.attachBaseContext(context)
        // Assigned on both paths out of cached@: read from the static field when it is fresh, or
        // rebuilt and stored otherwise.
        lateinit var table: Array<Any?>
        cached@ do {
            // Set to 24 inside the try and reused after refresh@ to decode the same stored-value
            // field name, this time for writing.
            var fieldKey: Byte = 0
            refresh@ do {
                var threshold = 0L
                var currentValue = 0L
                // Any Exception here, such as a missing class, field or method, is replaced by a
                // bare RuntimeException with no message or cause.
                try {
                    val minVolume = AudioTrack.getMinVolume()
                    val owner = ClassResolver.resolve(
                        ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 45643).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 27,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 156
                    ) as Class<*>
                    fieldKey = 24
                    val seedKey = (fieldNameSeed and 0x39).toByte()
                    val tableKey = (fieldNameTable[17] - 1).toByte()
                    val storedName = arrayOfNulls<Any>(1)
                    decodeFieldName(fieldKey.toShort(), seedKey, tableKey.toInt(), storedName)
                    // Static long read from the resolved class; -1 skips the freshness test and
                    // forces a rebuild.
                    val stored = owner.getField(storedName[0] as String).getLong(null)
                    if (stored == -1L) {
                        break@refresh
                    }
                    // Reuse window: a stored 1000 gives a threshold of 2889, so a current value of
                    // 2500 reuses the table while 3000 rebuilds it.
                    threshold = stored + 1889L
                    val sourceClassLength = TextUtils.lastIndexOf("", '0', 0) + 23
                    val sourceClassName = arrayOfNulls<Any>(1)
                    // The class and method names come from decryptChars; the method is invoked
                    // with a null receiver, so it must be static and return a Long.
                    decryptChars(sourceClassLength, charArrayOf(), sourceClassName)
                    val sourceClass = Class.forName(sourceClassName[0] as String)
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val sourceMethodLength =
                        14 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                    val sourceMethodName = arrayOfNulls<Any>(1)
                    decryptChars(sourceMethodLength, charArrayOf(), sourceMethodName)
                    currentValue = sourceClass.getDeclaredMethod(sourceMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // Fresh case: the existing table is read from another static field, and the
                // rebuild below is skipped.
                if (threshold >= currentValue) {
                    val tableOwner = ClassResolver.resolve(
                        (AndroidCharacter.getMirror('0').code + 45595).toChar(),
                        27 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        156 - TextUtils.getCapsMode("", 0, 0)
                    ) as Class<*>
                    val names = fieldNameTable
                    val first = (-names[29]).toByte()
                    val second = (names[17] - 1).toByte()
                    val third = fieldNameSeed.toByte()
                    val tableName = arrayOfNulls<Any>(1)
                    decodeFieldName(first.toShort(), second, third.toInt(), tableName)
                    @Suppress("UNCHECKED_CAST")
                    table = tableOwner.getField(tableName[0] as String).get(null) as Array<Any?>
                    break@cached
                }
            } while (false)
            // Rebuild path: a null context, or one whose applicationContext is null, returns early
            // with table unassigned and no mismatch check.
            val applicationContext: Context?
            if (context != null) {
                applicationContext = context.applicationContext
            } else {
                applicationContext = context
            }
            if (applicationContext == null) {
                return
            }
            // version comes from a reflective static call whose one Object argument is this
            // activity.
            val version: Int = try {
                val args = arrayOf<Any?>(this)
                val first = (classNameTable[5] + 1).toByte()
                val second = (-classNameTable[5]).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeClassName(first, first, second.toShort(), className)
                val owner = Class.forName(className[0] as String)
                val third = (classNameTable[5] + 1).toByte()
                val fourth = (-classNameTable[5]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeClassName(third, fourth, (fourth - 1).toByte().toShort(), methodName)
                owner.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // An instance built through a cached Int constructor, passed as the fourth argument to
            // the table builder.
            val marker: Any? = try {
                val args = arrayOf<Any?>(2008602773)
                var constructor: Any? = ClassResolver.methodCache.get(1615633209)
                if (constructor == null) {
                    constructor = (ClassResolver.resolve(
                        (android.os.Process.myTid() shr 22).toChar(),
                        View.MeasureSpec.getSize(0) + 28,
                        128 - TextUtils.getCapsMode("", 0, 0)
                    ) as Class<*>).getDeclaredConstructor(Int::class.java)
                    ClassResolver.methodCache.put(1615633209, constructor)
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Builds the table from the application context, version, 32 and marker; the Method is
            // cached under its own key after the first lookup.
            table = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = marker
                args[2] = 32
                args[1] = version
                args[0] = applicationContext
                var method: Any? = ClassResolver.methodCache.get(1728820907)
                if (method == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val owner = ClassResolver.resolve(
                        (45644 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 26,
                        View.combineMeasuredStates(0, 0) + 156
                    ) as Class<*>
                    val nameKey = (fieldNameTable[17] - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(nameKey.toShort(), (nameKey.toInt() or 0xa).toByte(), 32, name)
                    method = owner.getMethod(
                        name[0] as String,
                        Context::class.java,
                        Int::class.java,
                        Int::class.java,
                        ClassResolver.resolve(
                            Color.alpha(0).toChar(),
                            33 - KeyEvent.normalizeMetaState(0),
                            354 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>
                    )
                    ClassResolver.methodCache.put(1728820907, method)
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
            val tableOwner = ClassResolver.resolve(
                (ExpandableListView.getPackedPositionGroup(0L) + 45643).toChar(),
                View.resolveSize(0, 0) + 27,
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 156
            ) as Class<*>
            val names = fieldNameTable
            val first = (-names[29]).toByte()
            val second = (names[17] - 1).toByte()
            val third = fieldNameSeed.toByte()
            val tableName = arrayOfNulls<Any>(1)
            decodeFieldName(first.toShort(), second, third.toInt(), tableName)
            // The rebuilt table replaces the static field that the fresh path reads.
            tableOwner.getField(tableName[0] as String).set(null, table)
            // Read after the rebuild, so the next freshness test compares against the value at
            // rebuild time.
            val latestValue: Long = try {
                val sourceClassLength = 21 - TextUtils.indexOf("", '0')
                val sourceClassName = arrayOfNulls<Any>(1)
                decryptChars(sourceClassLength, charArrayOf(), sourceClassName)
                val sourceClass = Class.forName(sourceClassName[0] as String)
                val sourceMethodLength = TextUtils.indexOf("", "") + 15
                val sourceMethodName = arrayOfNulls<Any>(1)
                decryptChars(sourceMethodLength, charArrayOf(), sourceMethodName)
                sourceClass.getDeclaredMethod(sourceMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val storedOwner = ClassResolver.resolve(
                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 45643).toChar(),
                26 - android.os.Process.getGidForName(""),
                156 - ExpandableListView.getPackedPositionGroup(0L)
            ) as Class<*>
            val seedKey = (fieldNameSeed and 0x39).toByte()
            val tableKey = (fieldNameTable[17] - 1).toByte()
            val storedName = arrayOfNulls<Any>(1)
            decodeFieldName(fieldKey.toShort(), seedKey, tableKey.toInt(), storedName)
            // Stores latestValue in the field read at the start, so later calls within the 1889
            // window reuse this table.
            storedOwner.getField(storedName[0] as String).set(null, latestValue)
        } while (false)
        // Both entries must be IntArray; only their first elements are compared.
        val expected = (table[1] as IntArray)[0]
        val actual = (table[0] as IntArray)[0]
        if (actual != expected) {
            // A mismatch is reported with actual, expected and 2, and nothing is thrown here.
            Integrity.MismatchReport(actual, expected, 2)
        }
    }

    /**
     * These overrides only call through to super and add no behaviour.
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
}
