/*
 * Collects an account holder name, an account number and an income level, prefills them from a
 * parcelable passed in the intent, and hands the result to a view model resolved through Koin.
 * Income level options arrive from the view model into one shared list that the picker launch, its
 * result handler and the prefill all read, translating between shown labels and stored values.
 * Save stays disabled until all three fields hold text, and a saved state closes the screen with
 * RESULT_OK; tracking events fire only when the update flag is off. Before the screen is built,
 * attachBaseContext reflectively reuses or rebuilds a static value array and compares two of its
 * entries. The companion holds the tables, seeds, keys and decoders that turn numbers into the
 * reflected names this check uses.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package o


import app.ContainerLayout
import app.IntegrityViolation
import app.ReflectionCache


import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy

import com.jakewharton.rxbinding3.widget.textChanges
import common.MasterOption as IncomeLevelOption
import id.melsano.R
import id.melsano.core.base.BaseViewModel
import id.melsano.core.utils.addAsterisk
import id.melsano.core.utils.setAsterisk
import id.melsano.core.utils.showToast
import id.melsano.core.utils.textToString
import id.melsano.model.response.RdlBcaFinancialInformation
import id.melsano.ui.common.GeneralDropDownActivity as SelectionListActivity
import id.melsano.ui.rdlbca.FinancialInformationBcaViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3

import java.lang.reflect.Constructor
import java.lang.reflect.Method

import org.koin.android.ext.android.getKoinScope
import runtime.PairCipher

@StabilityInferred(parameters = 0)
class FinancialInformationBcaActivity : BaseViewBindingActivity<FinancialInformationBcaBinding>() {
    /**
     * Holds the stored value of the chosen income level, not its label. It is set from the intent
     * during prefill and from the picker result, and it is sent on save. It stays null when
     * nothing was chosen or when no option matches a picked label.
     */
    @JvmField
    var incomeLevel: String? = null

    /**
     * Non-null only when the intent carried the extra. Besides driving prefill, it decides whether
     * the options observer writes a label into the income level field.
     */
    @JvmField
    var financialInformation: RdlBcaFinancialInformation? = null

    /**
     * Resolved on the first read of value; the store and the factory both take this activity, and
     * the factory builds through the activity's Koin scope. The field is typed ViewModelLazy<*>,
     * so each caller casts value to FinancialInformationBcaViewModel.
     */
    @JvmField
    val viewModelLazy: ViewModelLazy<*> = ViewModelLazy(
        FinancialInformationBcaViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this, FinancialInformationBcaViewModel::class, null, null, getKoinScope())
    )

    /**
     * Filled by the incomeLevels observer and read by the picker click handler (labels only) and
     * the result launcher (label back to value). It stays empty until the view model emits, so an
     * early picker opens with an empty list.
     */
    @JvmField
    val incomeLevelOptions: ArrayList<IncomeLevelOption> = ArrayList()

    // Applies the income level picked in the selection list.
    @JvmField
    val incomeLevelLauncher: ActivityResultLauncher<Intent> = registerForResult { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The picker returns the label text, not the value, under this extra; a null data
            // intent gives null here.
            val selected: String? = result.data?.getStringExtra("activity_result")
            // Labels are matched exactly. For example, with options (label "A", value "1") and
            // (label "B", value "2"), picking "B" sets incomeLevel to "2"; a label not in the list
            // leaves option null, so incomeLevel becomes null while the field still shows the
            // label.
            val option = incomeLevelOptions.firstOrNull { it.label == selected }
            incomeLevel = option?.value
            // Changing the text also feeds the textChanges stream that enables the save button.
            viewBinding.edtIncomeLevel.setText(selected)
        }
    }

    override fun initLayout() {
        val intent: Intent? = getIntent()
        if (intent != null) {
            // The extra is absent on a new entry, which leaves financialInformation null and skips
            // prefill.
            this.financialInformation = intent.getParcelableExtra("bca_financial_information")
        }
        val binding = viewBinding
        binding.textBankAccountHolder.setAsterisk(this)
        binding.textNoBca.setAsterisk(this)
        binding.textIncomeLevel.addAsterisk(this)
        setAdaptiveClickListener(binding.imvBack) { onBackPressed() }
        // Saves the account holder, the account number and the income level picked.
        setAdaptiveClickListener(binding.btnSave) {
            (viewModelLazy.value as FinancialInformationBcaViewModel).setFinancialInformation(RdlBcaFinancialInformation(
                bankAccountName = binding.edtBankAccountHolder.textToString(),
                bankAccountNumber = binding.edtNoBca.textToString(),
                incomeLevel = incomeLevel
            ))
        }
        // Read into a local so the null check carries to the uses below. The income level field is
        // not filled here, because its label is only known once the options arrive; only the
        // stored value is kept for that later lookup.
        val information = this.financialInformation
        if (information != null) {
            binding.edtBankAccountHolder.setText(information.bankAccountName)
            binding.edtNoBca.setText(information.bankAccountNumber)
            incomeLevel = information.incomeLevel
        }
    }

    /**
     * Calling finish first does not stop this method; the tracking below still runs on the closing
     * activity.
     */
    override fun onBackNavigation() {
        finish()
        val updateRdlBca = preferenceManager.isUpdateRdlBca
        // The event carries the label currently shown in the income level field, which may be
        // empty.
        val pairs = arrayOf<Pair<String, Any?>>(Pair("filling income per year", viewBinding.edtIncomeLevel.textToString()))
        // In the update flow the cancel event is skipped.
        if (!updateRdlBca) {
            RdlBcaTrackingProvider.getInstance().moEngageRdlBcaTracking
                .trackEvent("ld - cancel regist form rdl bca - financial inf", pairs)
        }
    }

    override fun inflateViewBinding(): FinancialInformationBcaBinding {
        // Inflated with no parent, so the root keeps its own layout parameters and is not attached
        // here.
        val view = layoutInflater.inflate(R.layout.activity_financial_information_bca, null, false)
        // Starts at the app bar id, so a missing app bar needs no else branch; each failed lookup
        // below overwrites it with the first id that was not found.
        var missingId = R.id.app_bar
        // The app bar, both borders, text_bank and text_financial are only checked for presence;
        // the binding does not keep them.
        if ((ViewFinder.findChildViewById(R.id.app_bar, view) as RelativeLayout?) != null) {
            if (ViewFinder.findChildViewById(R.id.border1, view) != null) {
                if (ViewFinder.findChildViewById(R.id.border2, view) != null) {
                    val button = ViewFinder.findChildViewById(R.id.btn_save, view) as Button?
                    if (button != null) {
                        val edtBankAccountHolder = ViewFinder.findChildViewById(R.id.edt_bank_account_holder,
                                view) as EditText?
                        if (edtBankAccountHolder != null) {
                            val edtIncomeLevel = ViewFinder.findChildViewById(R.id.edt_income_level,
                                    view) as EditText?
                            if (edtIncomeLevel != null) {
                                val edtNoBca = ViewFinder.findChildViewById(R.id.edt_no_bca,
                                        view) as EditText?
                                if (edtNoBca != null) {
                                    val imvBack = ViewFinder.findChildViewById(R.id.imv_back,
                                            view) as ImageView?
                                    if (imvBack != null) {
                                        if ((ViewFinder.findChildViewById(R.id.text_bank,
                                                view) as TextView?) != null) {
                                            val textBankAccountHolder = ViewFinder.findChildViewById(R.id.text_bank_account_holder,
                                                    view) as TextView?
                                            if (textBankAccountHolder != null) {
                                                if ((ViewFinder.findChildViewById(R.id.text_financial,
                                                        view) as TextView?) != null) {
                                                    val textIncomeLevel = ViewFinder.findChildViewById(R.id.text_income_level,
                                                            view) as TextView?
                                                    if (textIncomeLevel != null) {
                                                        val textNoBca = ViewFinder.findChildViewById(R.id.text_no_bca,
                                                                view) as TextView?
                                                        if (textNoBca != null) {
                                                            // The cast assumes the layout root is a
                                                            // ContainerLayout; any other root fails here with a
                                                            // ClassCastException instead of the message below.
                                                            val root = view as ContainerLayout
                                                            return FinancialInformationBcaBinding(root, button,
                                                                    edtBankAccountHolder, edtIncomeLevel, edtNoBca, imvBack,
                                                                    textBankAccountHolder, textIncomeLevel, textNoBca)
                                                        }
                                                        missingId = R.id.text_no_bca
                                                    } else {
                                                        missingId = R.id.text_income_level
                                                    }
                                                } else {
                                                    missingId = R.id.text_financial
                                                }
                                            } else {
                                                missingId = R.id.text_bank_account_holder
                                            }
                                        } else {
                                            missingId = R.id.text_bank
                                        }
                                    } else {
                                        missingId = R.id.imv_back
                                    }
                                } else {
                                    missingId = R.id.edt_no_bca
                                }
                            } else {
                                missingId = R.id.edt_income_level
                            }
                        } else {
                            missingId = R.id.edt_bank_account_holder
                        }
                    } else {
                        missingId = R.id.btn_save
                    }
                } else {
                    missingId = R.id.border2
                }
            } else {
                missingId = R.id.border1
            }
        }
        // getResourceName gives the full package:type/entry name, so the message names the exact
        // missing view.
        val message = "Missing required view with ID: " + view.resources.getResourceName(missingId)
        throw NullPointerException(message)
    }

    // Shows the error message and tracks the failure.
    override fun observeViewModel(viewModel: BaseViewModel) {
        // Events with a null message neither toast nor track.
        observe(viewModel.errorEvent) { state ->
            val message = state.message
            if (message != null) {
                showToast(message)
                val pairs = arrayOf<Pair<String, Any?>>(Pair("fail reason", message))
                // Failure tracking, like the other events, is skipped in the update flow.
                if (!preferenceManager.isUpdateRdlBca) {
                    RdlBcaTrackingProvider.getInstance().moEngageRdlBcaTracking
                        .trackEvent("ld - fail regist form rdl bca - financial inf", pairs)
                }
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        val viewModel = viewModelLazy.value as FinancialInformationBcaViewModel
        // Starts the load whose result reaches the incomeLevels observer below.
        viewModel.getIncomeLevel()
        // Opens the income level selection list.
        setAdaptiveClickListener(viewBinding.edtIncomeLevel) {
            // Only labels are passed to the picker; the launcher maps the returned label back to
            // its value.
            val extras = bundleOf(
                Pair("page_title", getString(R.string.kyc_income_level)),
                Pair("list_data", ArrayList(incomeLevelOptions.map { it.label }))
            )
            incomeLevelLauncher.launch(Intent(this, SelectionListActivity::class.java).putExtras(extras))
        }

        // The save button waits for all three fields.
        val holderValid = viewBinding.edtBankAccountHolder.textChanges().map { it.isNotEmpty() }
        val numberValid = viewBinding.edtNoBca.textChanges().map { it.isNotEmpty() }
        val incomeValid = viewBinding.edtIncomeLevel.textChanges().map { it.isNotEmpty() }
        // combineLatest emits only after each stream has emitted once, and RxBinding's textChanges
        // emits the current text on subscribe, so the button state is set right away. For example,
        // holder "A", number "" and income "x" give true, false, true and disable save. The
        // subscription is held by compositeDisposable so it can be released with it.
        compositeDisposable.add(
            Observable.combineLatest(holderValid, numberValid, incomeValid,
                Function3 { holder: Boolean, number: Boolean, income: Boolean -> holder && number && income })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { valid: Boolean -> viewBinding.btnSave.isEnabled = valid }
        )

        // Connects the view model to the base activity; the error observer above is registered
        // through this.
        bindViewModel(viewModel)
        // The income levels fill the list; a saved income level shows under its label.
        observe(viewModel.incomeLevels) { options ->
            incomeLevelOptions.clear()
            // Clearing first means a repeated emission replaces the list instead of appending
            // duplicates.
            incomeLevelOptions.addAll(options)
            if (financialInformation != null) {
                // The stored value is looked up among the new options; with incomeLevel "2" and an
                // option (label "B", value "2") the field shows "B", and with no match
                // setText(null) clears the field.
                viewBinding.edtIncomeLevel.setText(options.firstOrNull { it.value == incomeLevel }?.label)
            }
        }
        // A saved section ends the screen with OK (a first registration is tracked).
        observe(viewModel.isFinancialInformationSaved) { saved ->
            if (saved) {
                // A first registration is tracked; an update is not.
                if (!preferenceManager.isUpdateRdlBca) {
                    RdlBcaTrackingProvider.getInstance().moEngageRdlBcaTracking
                        .trackEvent("ld - success regist form rdl bca - financial inf", emptyArray())
                }
                // The result is set before finish so the calling screen receives RESULT_OK.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    // Uses the stored values while the stored marker is still valid; otherwise rebuilds and stores them.
    override fun attachBaseContext(context: Context?) {
        // The base context must be attached before anything below uses resources or the
        // application context.
        super.attachBaseContext(context)
        // values ends up either read from a static field or rebuilt; hasStoredValues tells which
        // path ran.
        var values: Array<Any?>? = null
        var hasStoredValues = false
        run check@{
            // Both start at zero and are only meaningful after the reflective reads below succeed.
            var expiry = 0L
            var current = 0L
            try {
                val c = (TextUtils.lastIndexOf("", '0', 0) + 45644).toChar()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                // Each loader argument is a literal shifted by the sign of a platform call on zero
                // or empty input, so it differs from the literal by at most one.
                val holder = ReflectionCache.loadClass(c,
                        26 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                        (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 155) as Class<*>
                val b = FIELD_NAME_TABLE[17]
                val b1 = (b - 1).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(b, b1, b1, fieldName)
                // A static long read with a null receiver; it serves as the marker that says
                // whether stored values exist.
                val stored = holder.getField(fieldName[0] as String).getLong(null)
                // A marker of -1 leaves hasStoredValues false, which sends control to the rebuild
                // path.
                if (stored == -1L) {
                    return@check
                }
                // Stored values stay usable for this fixed margin past the marker.
                expiry = stored + 1987L
                val minVolume = AudioTrack.getMinVolume()
                val classNameLength = 22 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                val classChars = charArrayOf()
                val className = arrayOfNulls<Any>(1)
                decryptString(classNameLength, classChars, className)
                val sourceClass = Class.forName(className[0] as String)
                val length = PointF.length(0.0f, 0.0f)
                val methodNameLength = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 15
                val methodChars = charArrayOf()
                val methodName = arrayOfNulls<Any>(1)
                decryptString(methodNameLength, methodChars, methodName)
                // The class and method names come from decryptString; the method is static, takes
                // no arguments and must return a Long.
                current = (sourceClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
            } catch (e: Exception) {
                // Any failure in this block surfaces as a bare RuntimeException with no cause
                // attached.
                throw RuntimeException()
            }
            // For example, a marker of 1000 gives expiry 2987; a current value of 2500 reuses the
            // stored array, while 3000 rebuilds it.
            if (expiry >= current) {
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val holder = ReflectionCache.loadClass(((if (convertQuartSecToDecDegrees > 0.0)
                        1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 45643).toChar(),
                        27 - TextUtils.getTrimmedLength(""),
                        156 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
                // The seed masked with 0x2e and two table entries pick the field name; the rebuild
                // path computes the same three arguments, so it writes the field read here.
                val b = (FIELD_NAME_SEED and 0x2e).toByte()
                val table = FIELD_NAME_TABLE
                val b1 = (-table[14]).toByte()
                val b2 = table[11]
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(b, b1, b2, fieldName)
                @Suppress("UNCHECKED_CAST")
                values = holder.getField(fieldName[0] as String).get(null) as Array<Any?>
                hasStoredValues = true
            }
        }
        if (!hasStoredValues) {
            // A null context yields a null application context, and the method returns early
            // without setting values or running the comparison at the end.
            val applicationContext: Context? = if (context != null) {
                context.applicationContext
            } else {
                context
            }
            if (applicationContext == null) {
                return
            }
            // A static method on a decoded class takes this activity and must return an Int, which
            // becomes the second argument of the array builder below.
            val intValue: Int = try {
                val args = arrayOf<Any?>(this)
                val b = (classNameTable[5] + 1).toByte()
                val b1 = (-classNameTable[5]).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeClassName(b.toShort(), b1.toInt(), (b1 - 1).toByte().toShort(), className)
                val targetClass = Class.forName(className[0] as String)
                val b2 = (classNameTable[5] + 1).toByte()
                val b3 = (-classNameTable[5]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeClassName(b2.toShort(), b2.toInt(), b3.toShort(), methodName)
                targetClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Builds an object through a constructor taking one Int; the constructor is looked up
            // once and then kept in ReflectionCache under a fixed key.
            val argument: Any = try {
                val args = arrayOf<Any?>(-188665748)
                var constructor = ReflectionCache.cache.get(1615633209)
                if (constructor == null) {
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    constructor = (ReflectionCache.loadClass((if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(), -16777188 - Color.rgb(0, 0, 0),
                            Color.argb(0, 0, 0, 0) + 128) as Class<*>).getDeclaredConstructor(Int::class.java)
                    ReflectionCache.cache.put(1615633209, constructor)
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Calls a four-parameter static method with the application context, the Int from
            // above, the literal 32 and the constructed object; its result becomes values.
            try {
                val args = arrayOfNulls<Any>(4)
                args[3] = argument
                args[2] = 32
                args[1] = intValue
                args[0] = applicationContext
                // On a cache miss the method is looked up once by decoded name and parameter
                // types, then cached under this key.
                var method = ReflectionCache.cache.get(1728820907)
                if (method == null) {
                    val c = (Color.rgb(0, 0, 0) + 16822859).toChar()
                    val nameLength = 27 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val holder = ReflectionCache.loadClass(c, nameLength,
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 155) as Class<*>
                    val b = (FIELD_NAME_TABLE[17] - 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeFieldName(b, (b.toInt() or 0x18).toByte(), 32.toByte(), methodName)
                    method = holder.getMethod(methodName[0] as String, Context::class.java, Int::class.java, Int::class.java,
                            ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0).toChar(),
                            33 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), View.resolveSize(0, 0) + 306) as Class<*>)
                    ReflectionCache.cache.put(1728820907, method)
                }
                @Suppress("UNCHECKED_CAST")
                values = (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val valuesHolder = ReflectionCache.loadClass(((if (elapsedRealtimeNanos < 0L) -1
                    else if (elapsedRealtimeNanos == 0L) 0 else 1) + 45642).toChar(), 27 - View.getDefaultSize(0, 0),
                    TextUtils.getCapsMode("", 0, 0) + 156) as Class<*>
            val b = (FIELD_NAME_SEED and 0x2e).toByte()
            val table = FIELD_NAME_TABLE
            val b1 = (-table[14]).toByte()
            val b2 = table[11]
            val valuesFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(b, b1, b2, valuesFieldName)
            // Writes the rebuilt array to the same static field the reuse path reads.
            valuesHolder.getField(valuesFieldName[0] as String).set(null, values)
            // Resolves the same class and method as the expiry check, so the new marker comes from
            // the same source as the current value compared against it.
            val now: Long = try {
                val classNameLength = 22 - TextUtils.indexOf("", "", 0)
                val classChars = charArrayOf()
                val className = arrayOfNulls<Any>(1)
                decryptString(classNameLength, classChars, className)
                val sourceClass = Class.forName(className[0] as String)
                val methodNameLength = TextUtils.indexOf("", '0', 0, 0) + 16
                val methodChars = charArrayOf()
                val methodName = arrayOfNulls<Any>(1)
                decryptString(methodNameLength, methodChars, methodName)
                (sourceClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val minVolume = AudioTrack.getMinVolume()
            val c1 = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 45643).toChar()
            val nameLength = ExpandableListView.getPackedPositionGroup(0L) + 27
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val markerHolder = ReflectionCache.loadClass(c1, nameLength,
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 155) as Class<*>
            val b3 = FIELD_NAME_TABLE[17]
            val b4 = (b3 - 1).toByte()
            val markerFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(b3, b4, b4, markerFieldName)
            // With the marker set, a later attach within the margin takes the reuse path.
            markerHolder.getField(markerFieldName[0] as String).set(null, now)
        }
        // values is non-null on both paths that reach this line. Entries 0 and 1 must be
        // IntArrays, and only their first elements are compared.
        val expected = (values!![1] as IntArray)[0]
        val actual = (values!![0] as IntArray)[0]
        if (actual != expected) {
            // A mismatch constructs IntegrityViolation with the actual value, the expected value
            // and the literal 2.
            IntegrityViolation(actual, expected, 2)
        }
    }

    /**
     * This override and the ones below it only delegate to super.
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

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    companion object {
        @JvmField
        val DEFAULT_STATE = 0

        /**
         * Holds the step bytes that decodeMethodName adds after its first byte.
         */
        @JvmField
        val METHOD_NAME_TABLE = byteArrayOf()

        @JvmField
        val METHOD_NAME_SEED = 79

        /**
         * Holds the step bytes that decodeFieldName subtracts, and its entries 11, 14 and 17 also
         * serve as decoder arguments in attachBaseContext.
         */
        @JvmField
        val FIELD_NAME_TABLE = byteArrayOf()

        @JvmField
        val FIELD_NAME_SEED = 155

        /**
         * Holds the step bytes for decodeClassName; entry 5 also sets that decoder's arguments.
         */
        private var classNameTable = byteArrayOf()

        @JvmField
        val CLASS_NAME_SEED = 96

        /**
         * The four keys feed decryptString: cipherKey0 and cipherKey2 are mixed into the shifted
         * halves, while cipherKey1 and cipherKey3 are passed to the round function.
         */
        private val cipherKey3 = '\u804f'
        private val cipherKey0 = '\u3906'
        private val cipherKey2 = '\uffa0'
        private val cipherKey1 = '\uf35f'

        // Decrypts char pairs with a 16-round Feistel-style cipher whose round function is resolved reflectively.
        private fun decryptString(length: Int, chars: CharArray, out: Array<Any?>) {
            // state.index walks the input two chars at a time and also indexes the output.
            val state = PairCipher.State()
            val result = CharArray(chars.size)
            state.index = 0
            val block = CharArray(2)
            // Reads index and index + 1, so the input must have an even length.
            while (state.index < chars.size) {
                block[0] = chars[state.index]
                block[1] = chars[state.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so its total
                // drop is 648048.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    // Adds sum to the left half and XORs that with the left half shifted left by
                    // four plus a key constant taken from the low 16 bits of cipherKey0 XORed with
                    // a 64-bit literal.
                    val mixedLeft = (block[0].code + sum) xor ((block[0].code shl 4) +
                            (cipherKey0.code.toLong() xor 0x56a0d1525426437bL).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    val firstKey = cipherKey1
                    val newRight: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        // Both halves use this key, so whichever half misses first looks the
                        // method up and the other reuses it.
                        var method = ReflectionCache.cache.get(-950889282)
                        if (method == null) {
                            val c1 = ExpandableListView.getPackedPositionGroup(0L).toChar()
                            val nameLength = Color.rgb(0, 0, 0) + 16777220
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val holder = ReflectionCache.loadClass(c1, nameLength,
                                    803 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            // Arguments 0, 1 and 0 give decodeMethodName a length of one, so the
                            // name is a single byte and no table entry is read.
                            decodeMethodName(b, b1.toInt(), (b1 - 1).toByte().toInt(), methodName)
                            method = holder.getMethod(methodName[0] as String, Int::class.java, Int::class.java,
                                    Int::class.java, Int::class.java)
                            ReflectionCache.cache.put(-950889282, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The round function's Char result replaces the right half, and the next step
                    // mixes this new right half.
                    block[1] = newRight
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor ((block[1].code shl 4) +
                            (cipherKey2.code.toLong() xor 0x56a0d1525426437bL).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val secondKey = cipherKey3
                    val newLeft: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = left.code
                        var method = ReflectionCache.cache.get(-950889282)
                        if (method == null) {
                            val holder = ReflectionCache.loadClass(TextUtils.getOffsetBefore("",
                                    0).toChar(), KeyEvent.normalizeMetaState(0) + 4, 801 - ImageFormat.getBitsPerPixel(0)) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(b, b1.toInt(), (b1 - 1).toByte().toInt(), methodName)
                            method = holder.getMethod(methodName[0] as String, Int::class.java, Int::class.java,
                                    Int::class.java, Int::class.java)
                            ReflectionCache.cache.put(-950889282, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The new left half completes the round; with both halves updated, sum moves
                    // on to its next value.
                    block[0] = newLeft
                    sum -= 40503
                }
                // Each finished pair is written at the same position it was read from.
                result[state.index] = block[0]
                result[state.index + 1] = block[1]
                // The state object is passed as both arguments of a reflected static call; nothing
                // else in this loop changes state.index, so the loop advances only through this
                // call.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.cache.get(-1380084119)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val holder = ReflectionCache.loadClass(((if (complexToFloat > 0.0f) 1
                                else if (complexToFloat == 0.0f) 0 else -1) + 47057).toChar(), 29 - KeyEvent.normalizeMetaState(0),
                                183 - (ViewConfiguration.getLongPressTimeout() shr 16)) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1.toInt(), b1.toInt(), methodName)
                        method = holder.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-1380084119, method)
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
            // Only the first length chars become the string, so length must not exceed the input
            // size.
            out[0] = String(result, 0, length)
        }

        /**
         * Starts with value b2 + 82, writes 28 - b1 bytes, and after each byte subtracts the next
         * table entry, reading from index b * 3 + 4. For example, b = 1, b1 = 20 and b2 = 0 give
         * eight bytes starting at 82, with steps from table[7] to table[13].
         */
        private fun decodeFieldName(b: Byte, b1: Byte, b2: Byte, out: Array<Any?>) {
            val table = FIELD_NAME_TABLE
            var index = b * 3 + 4
            var value = b2 + 82
            val length = 28 - b1
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                val next = index + 1
                position = 0
                value = -index + value
                index = next
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // This String constructor puts zero in the high byte, so each byte becomes a
                    // char from 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = table[index]
                position++
                index++
                value = -step + value
            }
        }

        /**
         * Writes 16 - 3s bytes starting at i + 105; each later byte adds a table entry plus 2. The
         * index is raised before each read, so the first entry read is table[19 - 15 * s1].
         */
        private fun decodeClassName(s: Short, i: Int, s1: Short, out: Array<Any?>) {
            var value = i + 105
            val length = 16 - s * 3
            var index = 18 - s1 * 15
            val table = classNameTable
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                position = 0
                value = value + length + 2
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (++position == length) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value = value + table[index] + 2
            }
        }

        /**
         * Writes 2 * i1 + 1 bytes starting at 111 - 2i; each later byte adds the table entry at
         * index 4 - 3b and onward. When i1 is 0 the result is one byte and the table is never
         * read, which is how both lookups in decryptString call it.
         */
        private fun decodeMethodName(b: Byte, i: Int, i1: Int, out: Array<Any?>) {
            var index = 4 - b * 3
            val length = i1 * 2 + 1
            val table = METHOD_NAME_TABLE
            var value = 111 - i * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                val previous = index
                index++
                value += previous
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = table[index]
                index++
                value += step
                position = next
            }
        }
    }
}
