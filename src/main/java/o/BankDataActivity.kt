/*
 * Collects a bank name and account number, asks BankDataViewModel to verify the account and
 * submits the bank info. setupView reads the "bank_data" extra, loads the view model and wires the
 * LiveData observers. It then either locks the form when the data is already complete or starts
 * reactive validation through setupTextField. The verify, next and change buttons call the view
 * model, and disabledWhenAlreadyVerify switches between the editable and verified layouts.
 * attachBaseContext runs a reflective integrity check whose class and member names are built at
 * runtime by the companion's decode helpers.
 */
package o

import app.ContainerLayout

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import app.payment.BankInfoModel
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.widget.textChangeEvents
import id.melsano.R
import id.melsano.core.utils.setAsterisk
import id.melsano.core.utils.textToString
import id.melsano.core.utils.toBooleanInt
import id.melsano.ui.completingdatav3.bankdata.`BankDataActivity$observeData$1$1`
import id.melsano.ui.completingdatav3.bankdata.`BankDataActivity$observeData$1$2`
import id.melsano.ui.completingdatav3.bankdata.`BankDataActivity$observeData$1$3`
import id.melsano.ui.completingdatav3.bankdata.`BankDataActivity$observeData$1$4`
import id.melsano.ui.completingdatav3.bankdata.`BankDataActivity$observeData$1$5`
import id.melsano.ui.completingdatav3.bankdata.`BankDataActivity$observeData$1$6`
import io.reactivex.Observable
import android.widget.EditText
import app.BankAccountNameRequest
import app.BankDataViewModel
import common.AnalyticsProvider
import io.reactivex.disposables.CompositeDisposable
import androidx.activity.result.contract.ActivityResultContracts
import protection.Integrity
import runtime.ClassResolver
import runtime.DecodeState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import java.lang.reflect.Constructor
import java.lang.reflect.Method

@StabilityInferred(parameters = 0)
class BankDataActivity : BaseActivity<BankDataBinding>() {
    /**
     * Bank info taken from the intent. When the extra is missing it stays null: the form then
     * starts editable and the next button does nothing.
     */
    var bankData: BankInfoModel? = null
    /**
     * Built on first access through ViewModelLazy, with this activity as the store owner and a
     * Koin-backed factory from ViewModelLazyFactory, so the same instance is returned while the
     * ViewModelStore keeps it.
     */
    private val vm: BankDataViewModel by ViewModelLazy(
        BankDataViewModel::class,
        ViewModelStoreSupplier(this),
        ViewModelLazyFactory(this, null, null, ScopeProvider.getScope(this))
    )
    /**
     * Collects the validation subscriptions created by setupTextField.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Read by the verify button; when it is null, BankAccountNameRequest is built with a null bank
     * id.
     */
    var selectedBank: BankItem? = null

    /**
     * Inflates the layout without a parent, then looks up each required child. A missing child
     * throws NullPointerException naming its resource. field_account_name, field_bank_name,
     * separator and tv_bank_data are checked for presence but are not kept in the binding.
     */
    override fun createViewBinding(): BankDataBinding {
        val view = layoutInflater.inflate(R.layout.activity_bank_data, null, false)
        // Returns Nothing, so it can end each elvis chain and every value below is non-null.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val accountName = ViewFinder.findChildViewById(R.id.account_name, view) as TextView?
            ?: missingView(R.id.account_name)
        val accountNumber = ViewFinder.findChildViewById(R.id.account_number, view) as TextView?
            ?: missingView(R.id.account_number)
        val appBarView = ViewFinder.findChildViewById(R.id.app_bar, view)
            ?: missingView(R.id.app_bar)
        // The app bar is an included layout, so it is wrapped in its own binding instead of being
        // kept as a plain view.
        val appBar = AppBarBinding.bind(appBarView)
        val bankName = ViewFinder.findChildViewById(R.id.bank_name, view) as TextView?
            ?: missingView(R.id.bank_name)
        val btnChange = ViewFinder.findChildViewById(R.id.btn_change, view) as Button?
            ?: missingView(R.id.btn_change)
        val btnNext = ViewFinder.findChildViewById(R.id.btn_next, view) as Button?
            ?: missingView(R.id.btn_next)
        val btnVerif = ViewFinder.findChildViewById(R.id.btn_verif, view) as Button?
            ?: missingView(R.id.btn_verif)
        val etAccountName = ViewFinder.findChildViewById(R.id.et_account_name, view) as EditText?
            ?: missingView(R.id.et_account_name)
        val etAccountNumber = ViewFinder.findChildViewById(R.id.et_account_number, view) as EditText?
            ?: missingView(R.id.et_account_number)
        val etBankName = ViewFinder.findChildViewById(R.id.et_bank_name, view) as EditText?
            ?: missingView(R.id.et_bank_name)
        ViewFinder.findChildViewById(R.id.field_account_name, view) as TextInputLayout?
            ?: missingView(R.id.field_account_name)
        val fieldAccountNumber = ViewFinder.findChildViewById(R.id.field_account_number, view) as TextInputLayout?
            ?: missingView(R.id.field_account_number)
        ViewFinder.findChildViewById(R.id.field_bank_name, view) as TextInputLayout?
            ?: missingView(R.id.field_bank_name)
        ViewFinder.findChildViewById(R.id.separator, view)
            ?: missingView(R.id.separator)
        ViewFinder.findChildViewById(R.id.tv_bank_data, view) as TextView?
            ?: missingView(R.id.tv_bank_data)
        // The cast throws ClassCastException if the layout's root is not a ContainerLayout.
        return BankDataBinding(
            view as ContainerLayout, accountName, accountNumber, appBar, bankName, btnChange,
            btnNext, btnVerif, etAccountName, etAccountNumber, etBankName, fieldAccountNumber
        )
    }

    override fun setupToolbar() {
        val toolbar = viewBinding.appBar.toolbar
        // Sets the title and uses the back-arrow icon for navigation.
        initToolbar(toolbar, viewBinding.appBar.tvTitle, getString(R.string.bank_data_title), R.drawable.ic_arrow_back)
    }

    // Enables the verify button once a bank is chosen and the account number is long enough.
    fun setupTextField() {
        val binding = viewBinding
        // Each bank-name change maps to true when the text is non-empty; each account-number
        // change maps to true at 10 or more characters.
        val bankNameObservable = binding.etBankName.textChangeEvents().map(NonEmptyTextPredicate)
        val accountNumberObservable = binding.etAccountNumber.textChangeEvents().map(MinLengthPredicate)
        // combineLatest emits only after both streams have emitted once. textChangeEvents emits
        // the current text on subscribe, so the button state and error text are set right away.
        // AccountNumberValidator ANDs the two flags and updates the error text. The result is
        // delivered on the main thread to VerifyButtonEnabler.
        val disposable = Observable.combineLatest(
            bankNameObservable,
            accountNumberObservable,
            BiFunction(AccountNumberValidator(binding, this))
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(VerifyButtonEnabler(binding))
        compositeDisposable.add(disposable)
    }

    /**
     * With true, both inputs are editable and only verify is shown. With false, both inputs are
     * locked, verify is hidden, and next and change are shown. The account name field is not
     * touched here.
     */
    fun disabledWhenAlreadyVerify(enabled: Boolean) {
        viewBinding.run {
            InputFieldStates.setFieldEnabled(etBankName, enabled, this@BankDataActivity)
            InputFieldStates.setFieldEnabled(etAccountNumber, enabled, this@BankDataActivity)
            btnVerif.isVisible = enabled
            btnNext.isVisible = !enabled
            btnChange.isVisible = !enabled
        }
    }

    /**
     * The order matters: observers are attached before the form state is chosen, and prefilling
     * happens after setupTextField, so prefilled text goes through validation when the form is
     * editable.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        AnalyticsProvider.get().moEngageCompletingDataTracking.trackEvent("open complete data - bank data")
        // From API 33 the typed getParcelableExtra overload is used. Older devices use the untyped
        // one with a safe cast, so an extra of another type yields null instead of throwing.
        bankData = intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelableExtra("bank_data", BankInfoModel::class.java)
            else it.getParcelableExtra<Parcelable>("bank_data") as? BankInfoModel
        }
        vm.load()

        viewBinding.run {
            bankName.setAsterisk(this@BankDataActivity)
            accountName.setAsterisk(this@BankDataActivity)
            accountNumber.setAsterisk(this@BankDataActivity)
        }
        // Every observer object except the bank account message observer receives this activity;
        // that one is passed as a singleton with no reference to it.
        observeViewModel(vm)
        observeLiveData(vm.bankListState, `BankDataActivity$observeData$1$1`(this))
        observeLiveData(vm.selectedBankState, `BankDataActivity$observeData$1$2`(this))
        observeLiveData(vm.bankAccountResponse, `BankDataActivity$observeData$1$3`(this))
        observeLiveData(vm.submitSuccess, `BankDataActivity$observeData$1$4`(this))
        observeLiveData(vm.bankAccountMessage, `BankDataActivity$observeData$1$5`)
        observeLiveData(vm.invalidBankAccount, `BankDataActivity$observeData$1$6`(this))

        // A complete record opens locked, and the validation subscription is not started until the
        // change button is tapped.
        if (bankData?.isComplete() == true) {
            disabledWhenAlreadyVerify(false)
        } else {
            setupTextField()
        }

        // In the editable case setupTextField has already subscribed, so setting the account
        // number here immediately re-runs the length check and the verify-button state.
        bankData?.let {
            viewBinding.etAccountName.setText(it.bankAccountName)
            viewBinding.etAccountNumber.setText(it.bankAccountNumber)
        }

        viewBinding.run {
            // Next submits the bank info from the intent, not the current field contents; with no
            // extra, a tap does nothing.
            btnNext.setClickAction {
                bankData?.let {
                    vm.submitBankInfo(it)
                }
            }

            btnVerif.setClickAction {
                AnalyticsProvider.get().moEngageCompletingDataTracking
                    .trackEvent("open complete data - bank data - click verify bank acc")
                // Sends the selected bank's id together with the typed account number; the result
                // comes back through the LiveData observers attached above.
                vm.getBankAccountName(BankAccountNameRequest(selectedBank?.id, etAccountNumber.textToString()))
            }

            // setupTextField runs before the fields are cleared, so the cleared text flows through
            // the new subscription. The empty bank name disables verify, and the empty account
            // number shows no length error.
            btnChange.setClickAction {
                AnalyticsProvider.get().moEngageCompletingDataTracking
                    .trackEvent("open complete data - bank data - click change bank acc")
                setupTextField()
                disabledWhenAlreadyVerify(true)
                etBankName.setText(null)
                etAccountNumber.setText(null)
                etAccountName.setText(null)
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // The returned code is looked up in vm.banks. If no bank matches,
                // selectedBankState is left unchanged. If the result is not RESULT_OK, nothing
                // happens.
                val select = it.data?.getStringExtra("activity_result") ?: ""
                vm.banks.find { it.code == select }?.let { model ->
                    vm.selectedBankState.setValue(model)
                }
            }
        }

    override fun onBackPressed() {
        // Records a flag per field showing whether it held text at cancel time, then lets
        // onBackPressedDispatcher run its callbacks or the default back handling.
        AnalyticsProvider.get().moEngageCompletingDataTracking.trackEvent("cancel complete data - bank data",
            "filling bank account" to viewBinding.etBankName.textToString().toBooleanInt(),
            "filling account number" to viewBinding.etAccountNumber.textToString().toBooleanInt()
        )
        onBackPressedDispatcher.onBackPressed()
    }

    // Integrity check: compares stored check values and refreshes them when the cached stamp is stale.
    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        // checkValues is either read back from a static field or recomputed. nameLength is kept
        // outside the block because the stamp write at the end decodes the same field name with
        // it.
        var checkValues: Array<Any?>? = null
        var nameLength: Byte = 0
        var restored = false
        // An early return from this block leaves restored false, which sends control to the
        // recompute path.
        run readStored@{
            var storedTime = 0L
            var currentTime = 0L
            // Any exception while resolving classes, fields or methods here becomes a bare
            // RuntimeException, so attaching the context fails.
            try {
                val holderClass = ClassResolver.resolve(
                    (45642 - TextUtils.indexOf("", '0', 0)).toChar(),
                    27 - TextUtils.getOffsetAfter("", 0),
                    156 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                ) as Class<*>
                val indexSeed = (-dataTable[17]).toByte()
                nameLength = 24.toByte()
                val valueSeed = (dataTable[3] - 1).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeWithDataTable(indexSeed.toInt(), nameLength.toShort(), valueSeed.toShort(), fieldName)
                // The saved stamp is read as a static long; the value -1 ends the block and forces
                // recomputation.
                val saved = holderClass.getField(fieldName[0] as String).getLong(null)
                if (saved == -1L) {
                    return@readStored
                }
                // The stamp is adjusted by a fixed margin before it is compared with the current
                // clock reading below.
                storedTime = saved + 1991L
                val className = arrayOfNulls<Any>(1)
                decodeCharArray(
                    charArrayOf(), false,
                    22 - TextUtils.getOffsetAfter("", 0),
                    TextUtils.indexOf("", "", 0, 0) + 1,
                    (ViewConfiguration.getEdgeSlop() shr 16) + 228,
                    className
                )
                // The current time comes from a static no-argument method on a class whose name is
                // decoded at runtime; that method must return a Long.
                val clockClass = Class.forName(className[0] as String)
                val length = 15 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val rotation = (ViewConfiguration.getLongPressTimeout() shr 16) + 11
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val offset = 233 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                val methodName = arrayOfNulls<Any>(1)
                decodeCharArray(charArrayOf(), false, length, rotation, offset, methodName)
                currentTime = clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // While the adjusted stamp is not earlier than the current reading, the stored values
            // count as fresh: they are read from the holder's static field and recomputation is
            // skipped.
            if (storedTime >= currentTime) {
                val nameChar = (Color.green(0) + 45643).toChar()
                val nameIndex = Color.alpha(0) + 27
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val holderClass = ClassResolver.resolve(
                    nameChar, nameIndex,
                    157 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                ) as Class<*>
                val table = dataTable
                val sizeSeed = table[29]
                val valueSeed = table[14]
                val fieldName = arrayOfNulls<Any>(1)
                decodeWithDataTable(10, sizeSeed.toShort(), valueSeed.toShort(), fieldName)
                checkValues = holderClass.getField(fieldName[0] as String).get(null) as Array<Any?>?
                restored = true
            }
        }
        // On the stale path, new values are computed through reflected helpers and stored in the
        // same static field. The current clock reading is then written as the new stamp.
        if (!restored) {
            val applicationContext = if (context != null) context.applicationContext else context
            // A null context gives a null application context; the method then returns without
            // storing or comparing anything.
            if (applicationContext == null) {
                return
            }
            // callerValue is an Int returned by a static helper that takes this activity as its
            // only argument. Reflection wraps the helper's own exceptions, so the cause is
            // rethrown when present.
            val callerValue = try {
                val args = arrayOf<Any?>(this)
                val valueSeed = (-classTable[5]).toByte()
                val sizeSeed = (valueSeed - 1).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeWithClassTable(valueSeed, sizeSeed.toShort(), sizeSeed.toShort(), className)
                val helperClass = Class.forName(className[0] as String)
                val methodSeed = (classTable[5] + 1).toByte()
                val indexSeed = (-classTable[5]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeWithClassTable(methodSeed, methodSeed.toShort(), indexSeed.toShort(), methodName)
                helperClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (t: Throwable) {
                val cause = t.cause
                if (cause != null) {
                    throw cause
                }
                throw t
            }
            // checkArgument is a new instance made through a one-int constructor. The constructor
            // is cached in ClassResolver.methodCache after the first lookup, so later attachments
            // skip the reflective search.
            val checkArgument = try {
                val args = arrayOf<Any?>(-407803349)
                var constructor = ClassResolver.methodCache.get(1615633209)
                if (constructor == null) {
                    constructor = (ClassResolver.resolve(
                        TextUtils.indexOf("", "", 0, 0).toChar(),
                        28 - View.MeasureSpec.getMode(0),
                        128 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(1615633209, constructor)
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (t: Throwable) {
                val cause = t.cause
                if (cause != null) {
                    throw cause
                }
                throw t
            }
            // The arguments are filled in call order: application context, callerValue, the
            // constant 32, then checkArgument. They match the lookup below of a method taking
            // Context, int, int and a runtime-resolved class.
            checkValues = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = checkArgument
                args[2] = 32
                args[1] = callerValue
                args[0] = applicationContext
                // Cached under a fixed key, like the other reflected members, so the name is
                // decoded and looked up only once per process.
                var method = ClassResolver.methodCache.get(1728820907)
                if (method == null) {
                    val holderClass = ClassResolver.resolve(
                        ((ViewConfiguration.getEdgeSlop() shr 16) + 45643).toChar(),
                        27 - (ViewConfiguration.getTouchSlop() shr 8),
                        ExpandableListView.getPackedPositionGroup(0L) + 156
                    ) as Class<*>
                    val indexSeed = (dataTableKey - 4).toByte()
                    val sizeSeed = indexSeed
                    val methodName = arrayOfNulls<Any>(1)
                    decodeWithDataTable(indexSeed.toInt(), sizeSeed.toShort(), sizeSeed.toShort(), methodName)
                    method = holderClass.getMethod(
                        methodName[0] as String, Context::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        ClassResolver.resolve(
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            33 - (ViewConfiguration.getScrollBarSize() shr 8),
                            TextUtils.indexOf("", "") + 306
                        ) as Class<*>
                    )
                    ClassResolver.methodCache.put(1728820907, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>?
            } catch (t: Throwable) {
                val cause = t.cause
                if (cause != null) {
                    throw cause
                }
                throw t
            }
            val valuesClass = ClassResolver.resolve(
                (45643 - Color.argb(0, 0, 0, 0)).toChar(),
                27 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                156 - TextUtils.indexOf("", "", 0)
            ) as Class<*>
            val table = dataTable
            val sizeSeed = table[29]
            val valueSeed = table[14]
            val valuesField = arrayOfNulls<Any>(1)
            decodeWithDataTable(10, sizeSeed.toShort(), valueSeed.toShort(), valuesField)
            // This writes the static field that the fresh path reads, so the next attachment can
            // reuse these values while the stamp is fresh.
            valuesClass.getField(valuesField[0] as String).set(null, checkValues)
            // The clock is read again with the same decode-and-invoke pattern as in the read
            // block, and its result becomes the new stamp.
            val currentTime = try {
                val length = TextUtils.lastIndexOf("", '0', 0, 0) + 23
                val rotation = 1 - TextUtils.getCapsMode("", 0, 0)
                val offset = -16776988 - Color.rgb(0, 0, 0)
                val className = arrayOfNulls<Any>(1)
                decodeCharArray(charArrayOf(), false, length, rotation, offset, className)
                val clockClass = Class.forName(className[0] as String)
                val methodLength = 14 - android.os.Process.getGidForName("")
                val methodRotation = TextUtils.indexOf("", '0', 0) + 12
                val methodOffset = 232 - (KeyEvent.getMaxKeyCode() shr 16)
                val methodName = arrayOfNulls<Any>(1)
                decodeCharArray(charArrayOf(), false, methodLength, methodRotation, methodOffset, methodName)
                clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampChar = (45643 - View.getDefaultSize(0, 0)).toChar()
            val length = PointF.length(0.0f, 0.0f)
            val stampClass = ClassResolver.resolve(
                stampChar,
                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 27,
                156 - Gravity.getAbsoluteGravity(0, 0)
            ) as Class<*>
            val stampTable = dataTable
            val indexSeed = (-stampTable[17]).toByte()
            val stampValueSeed = (stampTable[3] - 1).toByte()
            val stampField = arrayOfNulls<Any>(1)
            // nameLength was set before the possible early return, so this decodes the same stamp
            // field name that the read block used.
            decodeWithDataTable(indexSeed.toInt(), nameLength.toShort(), stampValueSeed.toShort(), stampField)
            stampClass.getField(stampField[0] as String).set(null, currentTime)
        }
        // The !! throws NullPointerException if the stored or computed array is null.
        val values = checkValues!!
        // The first int of the IntArray at index 1 is the expected value and the first int at
        // index 0 is the actual one. Any difference constructs Integrity.MismatchReport with the
        // constant 2.
        val expected = (values[1] as IntArray)[0]
        val actual = (values[0] as IntArray)[0]
        if (actual != expected) {
            Integrity.MismatchReport(actual, expected, 2)
        }
    }

    /**
     * This override and the ones that follow only delegate to the superclass.
     */
    override fun getApplicationContext(): Context? {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context? {
        return super.getBaseContext()
    }

    override fun getResources(): Resources? {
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
     * The byte tables and keys feed the decode helpers. Each helper combines its seed arguments
     * with one table and writes the resulting String into out[0].
     */
    companion object {
        @JvmField
        val methodTable: ByteArray = byteArrayOf()
        const val methodTableKey = 230
        @JvmField
        val dataTable: ByteArray = byteArrayOf()
        const val dataTableKey = 4
        private var classTable: ByteArray = byteArrayOf()
        const val classTableKey = 70
        /**
         * Passed as the second argument to the per-character transform in decodeCharArray.
         */
        private var charKey = -655809015

        /**
         * Builds a String of the given length. Each source char is shifted by offset, then
         * replaced by a reflected transform keyed by charKey. The array is then rotated left by
         * rotation and, if reverse is set, reversed.
         */
        private fun decodeCharArray(
            source: CharArray,
            reverse: Boolean,
            length: Int,
            rotation: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            // The index is advanced by the reflected call at the end of each pass.
            while (state.index < length) {
                state.current = source[state.index]
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val current = chars[position]
                val key = charKey
                // The transform is looked up once, under a method name decoded from methodTable,
                // and then reused from ClassResolver.methodCache.
                val transformed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    var method = ClassResolver.methodCache.get(-3010020)
                    if (method == null) {
                        val transformClass = ClassResolver.resolve(
                            (KeyEvent.getDeadChar(0, 0) + 45643).toChar(),
                            27 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            156 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>
                        val sizeSeed: Byte = 0
                        val valueSeed: Byte = sizeSeed
                        val methodName = arrayOfNulls<Any>(1)
                        decodeWithMethodTable(sizeSeed.toInt(), valueSeed, (valueSeed - 1).toByte().toInt(), methodName)
                        method = transformClass.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(-3010020, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    val cause = t.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw t
                }
                chars[position] = transformed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ClassResolver.methodCache.get(-1418707467)
                    if (method == null) {
                        val classChar = (TextUtils.indexOf("", '0', 0, 0) + 22256).toChar()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ClassResolver.resolve(
                            classChar,
                            24 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            TextUtils.indexOf("", "")
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-1418707467, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    val cause = t.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw t
                }
            }
            // Left rotation: copy[shift..] moves to the front and copy[0..shift] to the end. For
            // example, "abcde" with rotation 2 becomes "cdeab".
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // The reversal loop also relies on the reflected call to advance state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ClassResolver.methodCache.get(-1418707467)
                        if (method == null) {
                            method = (ClassResolver.resolve(
                                ((android.os.Process.myTid() shr 22) + 22255).toChar(),
                                23 - View.combineMeasuredStates(0, 0),
                                android.os.Process.myTid() shr 22
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(-1418707467, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        val cause = t.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw t
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        /**
         * Emits sizeSeed+4 bytes. The first byte is 114-valueSeed, and each later byte adds the
         * next table byte, starting at index indexSeed*3+4. For example, sizeSeed 0 and indexSeed
         * 2 read table[10..12] to give four bytes. Each byte is truncated to 8 bits, and the
         * deprecated String(bytes, hibyte) constructor maps each byte to one char with a zero high
         * byte.
         */
        private fun decodeWithDataTable(indexSeed: Int, sizeSeed: Short, valueSeed: Short, out: Array<Any?>) {
            val table = dataTable
            var value = 114 - valueSeed
            val size = sizeSeed + 4
            var index = indexSeed * 3 + 4
            val bytes = ByteArray(size)
            var position: Int
            if (table == null) {
                index++
                position = 0
                value = size + value
            } else {
                position = 0
            }
            // The byte is written before the end check, so exactly size bytes are produced and
            // exactly size-1 table entries are read.
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                val current = table[index]
                index++
                position = next
                value = current + value
            }
        }

        /**
         * Emits sizeSeed*2+16 bytes, starting from valueSeed+105. Each later byte adds
         * table[index]+2, and index is incremented first, so the first entry read is
         * 19-indexSeed*15. For example, indexSeed 1 starts reading at table[4].
         */
        private fun decodeWithClassTable(valueSeed: Byte, sizeSeed: Short, indexSeed: Short, out: Array<Any?>) {
            val size = sizeSeed * 2 + 16
            var value = valueSeed + 105
            val table = classTable
            var index = 18 - indexSeed * 15
            val bytes = ByteArray(size)
            var position = -1
            val last = size - 1
            if (table == null) {
                value = index + value + 2
                position = -1
            }
            while (true) {
                position++
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                value = value + table[index] + 2
            }
        }

        /**
         * Emits sizeSeed*3+1 bytes, starting from valueSeed*3+112 and subtracting one table byte
         * per step, beginning at index indexSeed+5. For example, sizeSeed 2 gives 7 bytes and
         * reads 6 table entries.
         */
        private fun decodeWithMethodTable(sizeSeed: Int, valueSeed: Byte, indexSeed: Int, out: Array<Any?>) {
            val size = sizeSeed * 3 + 1
            var value = valueSeed * 3 + 112
            var index = indexSeed + 4
            val table = methodTable
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                position = 0
                value = last + -value
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                position++
                index++
                value += -table[index]
            }
        }
    }
}
