/*
 * Runs the top-up screen, where the user picks a funding method and goes on to a follow-up screen
 * or to uploading a manual transfer. Before the screen is created, attachBaseContext runs an
 * integrity check. It reuses a result table kept in a static field while a stored timestamp is
 * still fresh, and otherwise rebuilds the table through reflected helpers and writes back both the
 * table and a new timestamp. init fetches the VA number through the view model, wires the three
 * method containers to selectMethod, and observes view-model streams. The companion's decoders
 * rebuild member names from byte tables for those reflection lookups, and resolved members are
 * cached in RuntimeClasses.methodCache under fixed integer keys.
 */
package o

import app.ContainerLayout

import org.koin.android.ext.android.getKoinScope

import androidx.viewbinding.ViewBindings

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy

import id.melsano.R
import id.melsano.model.response.TopUpResponse
import id.melsano.ui.topup.`TopUpActivity$observeData$1$1`
import id.melsano.ui.topup.`TopUpActivity$observeData$1$2`
import id.melsano.ui.topup.`TopUpActivity$observeData$1$3`
import id.melsano.ui.topup.`TopUpActivity$observeData$2`
import id.melsano.ui.topup.`TopUpViewModel$getVANumber$1`
import id.melsano.ui.topup.`TopUpViewModel$reloadVANumber$1`

import java.lang.reflect.Constructor
import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class TopUpActivity : BaseActivity() {

    // Integrity check backed by a static result table and a timestamp kept in hidden fields.
    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        var table: Array<Any?>? = null
        val stampSeed: Byte = 32
        // The two do-while(false) loops act as labelled blocks: break@stale leaves the inner block
        // to rebuild the table, and break@resolved skips the rebuild and goes straight to the
        // comparison after the outer loop.
        resolved@ do {
            stale@ do {
                // Both values are set inside the try unless the stored stamp is -1, in which case
                // the break skips the expiry test that reads them.
                var expiry = 0L
                var now = 0L
                try {
                    // The holder class comes from RuntimeClasses.load, called with a char and two
                    // ints built from platform values; the same call shape is used again wherever
                    // a holder is needed.
                    val holderClass = RuntimeClasses.load(
                        (Color.red(0) + 45643).toChar(),
                        27 - (ViewConfiguration.getScrollBarSize() shr 8),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 156
                    ) as Class<*>
                    // This seed triple, with stampSeed, names the timestamp field; the write at
                    // the end of the rebuild uses the same triple, so the read and the write hit
                    // one field. fieldNameData must have at least 18 entries for this index.
                    val lengthSeed = (fieldNameData[17] - 1).toByte()
                    val offsetSeed = fieldNameData[17]
                    val stampName = arrayOfNulls<Any>(1)
                    decodeFieldName(lengthSeed, offsetSeed.toShort(), stampSeed, stampName)
                    val storedStamp = holderClass.getField(stampName[0] as String).getLong(null)
                    // A stored -1 means there is no usable stamp, so control goes directly to the
                    // rebuild without reading the clock.
                    if (storedStamp == -1L) {
                        break@stale
                    }
                    // The window is fixed: a stored stamp of 10,000 gives an expiry of 11,945, and
                    // the cached table is reused while the clock read below returns 11,945 or
                    // less.
                    expiry = storedStamp + 1945L
                    val classOffset = Drawable.resolveOpacity(0, 0) + 127
                    val className = arrayOfNulls<Any>(1)
                    decodeText(classOffset, null, byteArrayOf(), null, className)
                    val clockClass = Class.forName(className[0] as String)
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    // The method-name offset depends on the sign of the elapsed CPU time: positive
                    // gives 127, zero gives 128, negative gives 129.
                    val methodOffset = 128 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeText(methodOffset, null, byteArrayOf(), null, methodName)
                    now = (clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
                } catch (e: Exception) {
                    // Any reflection failure here becomes a bare RuntimeException, and the
                    // original cause is not attached.
                    throw RuntimeException()
                }
                // The stamp is still fresh, so the table is read from the holder's static field
                // instead of being rebuilt.
                if (expiry >= now) {
                    val holderClass = RuntimeClasses.load(
                        ((ViewConfiguration.getTapTimeout() shr 16) + 45643).toChar(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 27,
                        Color.rgb(0, 0, 0) + 16777372
                    ) as Class<*>
                    val data = fieldNameData
                    // These seeds match those in the write after the rebuild, so the cached table
                    // is read from the same field that the rebuild fills.
                    val lengthSeed = (-data[14]).toByte()
                    val offsetSeed = (data[15] - 1).toByte()
                    val startSeed = (-data[14]).toByte()
                    val tableName = arrayOfNulls<Any>(1)
                    decodeFieldName(lengthSeed, offsetSeed.toShort(), startSeed, tableName)
                    @Suppress("UNCHECKED_CAST")
                    table = holderClass.getField(tableName[0] as String).get(null) as Array<Any?>?
                    break@resolved
                }
            } while (false)

            // Reached when the stamp is -1 or has expired; the rebuild needs an application
            // context.
            val applicationContext: Context?
            if (context != null) {
                applicationContext = context.applicationContext
            } else {
                applicationContext = context
            }
            // Returning here also skips the final comparison, so no check runs when no application
            // context is available.
            if (applicationContext == null) {
                return
            }
            // A reflected static method takes the activity as its only argument; the Int it
            // returns becomes args[1] of the table call below.
            val signatureValue = try {
                val args = arrayOf<Any?>(this)
                val classSeed = classNameData[5]
                val classStart = classSeed
                val className = arrayOfNulls<Any>(1)
                decodeClassName(classSeed.toShort(), classStart.toInt(), (classStart - 1).toByte().toInt(), className)
                val helperClass = Class.forName(className[0] as String)
                val methodSeed = (classNameData[5] - 1).toByte()
                val methodStart = methodSeed
                val methodName = arrayOfNulls<Any>(1)
                decodeClassName(methodSeed.toShort(), methodStart.toInt(), methodStart.toInt(), methodName)
                helperClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // The reflected call wraps the helper's exception, so its cause is rethrown so
                // that callers see the helper's own exception; a throwable without a cause is
                // rethrown as is. The same unwrapping follows every reflected call in this file.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The checker object is built with a single int argument, and its constructor is
            // cached under 1615633209, so later rebuilds skip the lookup while the cache still
            // holds it.
            val checker = try {
                val args = arrayOf<Any?>(-140750731)
                var constructor = RuntimeClasses.methodCache.get(1615633209)
                if (constructor == null) {
                    constructor = (RuntimeClasses.load(
                        KeyEvent.getDeadChar(0, 0).toChar(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 28,
                        128 - Color.green(0)
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache.put(1615633209, constructor)
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The rebuilt table comes from a static method taking (Context, int, int, checker
            // type). It is called with the application context, the signature value, 32 and the
            // checker, and the result is cached under 1728820907.
            table = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = checker
                args[2] = 32
                args[1] = signatureValue
                args[0] = applicationContext
                var method = RuntimeClasses.methodCache.get(1728820907)
                if (method == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val length = PointF.length(0.0f, 0.0f)
                    val helperClass = RuntimeClasses.load(
                        ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 45642).toChar(),
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 27,
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 156
                    ) as Class<*>
                    val nameSeed = (fieldNameData[17] - 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    // The field-name decoder also produces this method name; lengthSeed 24 gives a
                    // 4-byte name (28 - 24).
                    decodeFieldName(24.toByte(), nameSeed.toShort(), nameSeed, methodName)
                    method = helperClass.getMethod(
                        methodName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        RuntimeClasses.load(
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            33 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 306
                        ) as Class<*>
                    )
                    RuntimeClasses.methodCache.put(1728820907, method)
                }
                @Suppress("UNCHECKED_CAST")
                (method as Method).invoke(null, *args) as Array<Any?>?
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val tableHolder = RuntimeClasses.load(
                (45643 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                26 - TextUtils.indexOf("", '0', 0, 0),
                Gravity.getAbsoluteGravity(0, 0) + 156
            ) as Class<*>
            val data = fieldNameData
            val lengthSeed = (-data[14]).toByte()
            val offsetSeed = (data[15] - 1).toByte()
            val startSeed = (-data[14]).toByte()
            val tableName = arrayOfNulls<Any>(1)
            decodeFieldName(lengthSeed, offsetSeed.toShort(), startSeed, tableName)
            // The rebuilt table goes back into the same static field read in the fresh-stamp path,
            // so a later attach inside the window can reuse it.
            tableHolder.getField(tableName[0] as String).set(null, table)
            // The clock is read the same way as before: a decoded class name and a decoded
            // no-argument static method, with any failure again replaced by a bare
            // RuntimeException.
            val now = try {
                val classOffset = 127 - KeyEvent.keyCodeFromString("")
                val className = arrayOfNulls<Any>(1)
                decodeText(classOffset, null, byteArrayOf(), null, className)
                val clockClass = Class.forName(className[0] as String)
                val uptimeMillis = SystemClock.uptimeMillis()
                val methodOffset = 128 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                val methodName = arrayOfNulls<Any>(1)
                decodeText(methodOffset, null, byteArrayOf(), null, methodName)
                (clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stamp: Long = now
            val minVolume = AudioTrack.getMinVolume()
            val stampHolder = RuntimeClasses.load(
                (45643 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                Color.green(0) + 27,
                155 - KeyEvent.getModifierMetaStateMask().toByte()
            ) as Class<*>
            val stampData = fieldNameData
            val stampLengthSeed = (stampData[17] - 1).toByte()
            val stampOffsetSeed = stampData[17]
            val stampName = arrayOfNulls<Any>(1)
            decodeFieldName(stampLengthSeed, stampOffsetSeed.toShort(), stampSeed, stampName)
            // Storing the new stamp restarts the 1945-unit window that the next attach measures
            // against.
            stampHolder.getField(stampName[0] as String).set(null, stamp)
        } while (false)
        // Slot 1 holds the expected value and slot 0 the actual one, each as the first element of
        // an IntArray. A null table throws at the !! before any comparison.
        val expected = (table!![1] as IntArray)[0]
        val actual = (table[0] as IntArray)[0]
        // On a mismatch an IntegrityViolation is constructed with the actual value, the expected
        // value and 2; nothing else happens here.
        if (actual != expected) {
            IntegrityViolation(actual, expected, 2)
        }
    }

    /**
     * Passed on under the "va_account" extra. selectMethod checks this for null to decide between
     * continuing and reloading the VA number.
     */
    @JvmField
    var response: TopUpResponse? = null

    /**
     * Goes into the follow-up screen's extras as the first pair; it stays 0 unless assigned.
     */
    @JvmField
    var amount: Long = 0

    /**
     * The view model is resolved lazily from the activity's ViewModelStore through a factory bound
     * to the Koin scope, so the first .value call creates or retrieves it.
     */
    @JvmField
    val viewModelLazy: ViewModelLazy<TopUpViewModel>

    /**
     * Runs at construction, before onCreate, and only builds the lazy; no view model exists until
     * .value is read.
     */
    init {
        val scope = getKoinScope()
        val factoryProducer = ViewModelFactoryProvider(this, TopUpViewModel::class, null, null, scope)
        val viewModelClass = TopUpViewModel::class
        val storeProducer = ViewModelStoreProvider(this)
        viewModelLazy = ViewModelLazy(viewModelClass, storeProducer, factoryProducer)
    }

    /**
     * These lifecycle and context overrides only delegate to the superclass.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context {
        return super.getBaseContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Set before the response check in selectMethod, so it holds the latest choice even when a VA
     * reload is started instead of continuing.
     */
    @JvmField
    var selectedMethod = ""

    /**
     * The order is: show loading, launch the VA-number fetch in the view-model scope, load data,
     * wire clicks, then register observers. All of these read the same lazily created view model.
     */
    override fun init(savedStateBundle: Bundle?) {
        val viewModel = viewModelLazy.value
        viewModel.loading.i(true)
        ViewModelScopes.getScope(viewModel).launch(
            block = `TopUpViewModel$getVANumber$1`(viewModel, null) as suspend CoroutineScope.() -> Unit
        )
        viewModel.loadData()

        // The cast holds because getViewBinding returns a TopUpBinding.
        val binding = bindingLazy.value as TopUpBinding
        val atmMethodContainer = binding.atmMethodContainer
        // The ATM container passes an empty method string, while the other two pass the labels
        // that onBtnContinueClick matches on.
        setOnViewClick(atmMethodContainer) {
            selectMethod(this, "")
        }
        val mobileBankingMethodContainer = binding.mobileBankingMethodContainer
        setOnViewClick(mobileBankingMethodContainer) {
            selectMethod(this, "Mobile Banking")
        }
        val internetBankingMethodContainer = binding.internetBankingMethodContainer
        setOnViewClick(internetBankingMethodContainer) {
            selectMethod(this, "Internet Banking")
        }
        val btnUploadTransferManual = binding.btnUploadTransferManual
        setOnViewClick(btnUploadTransferManual) {
            toUploadTransfer()
        }

        // Each handler object receives the activity; the last observer watches a
        // preference-manager stream rather than the view model.
        val observedViewModel = viewModelLazy.value
        observeBaseViewModel(observedViewModel)
        observeViewModel(observedViewModel.casState, `TopUpActivity$observeData$1$1`(this))
        observeViewModel(observedViewModel.model, `TopUpActivity$observeData$1$2`(this))
        observeViewModel(observedViewModel.resultHandler, `TopUpActivity$observeData$1$3`(this))
        observeViewModel(
            preferenceManagerLazy.value.checkerRefreshCih,
            `TopUpActivity$observeData$2`(this)
        )
    }

    /**
     * Inflates the layout and checks each required child by id, nesting one check inside the next.
     * Most views are only checked for presence; just the app bar, the three method containers, the
     * upload button and tv_cih are kept in the binding.
     */
    override fun getViewBinding(): ScreenBinding {
        val view = layoutInflater.inflate(2131558603, null, false)
        val appBarView = ViewBindings.findChildViewById(view, R.id.app_bar)
        // Starts as imv_arrow_mobile because the imv_arrow_mobile check has no else branch. If
        // that view is missing, control falls through with this initial value still in place and
        // reports it.
        var missingId = R.id.imv_arrow_mobile
        if (appBarView != null) {
            val appBar = AppBarBinding.bind(appBarView)
            val atmMethodContainer = ViewBindings.findChildViewById(view, R.id.atm_method_container) as ContainerLayout?
            if (atmMethodContainer != null) {
                val btnUploadTransferManual = ViewBindings.findChildViewById(view, R.id.btn_upload_transfer_manual) as Button?
                if (btnUploadTransferManual != null) {
                    if ((ViewBindings.findChildViewById(view, R.id.cih_container) as LinearLayout?) != null) {
                        if ((ViewBindings.findChildViewById(view, R.id.imv_arrow_internet) as ImageView?) != null) {
                            if ((ViewBindings.findChildViewById(view, R.id.imv_arrow_mobile) as ImageView?) != null) {
                                val internetBankingMethodContainer =
                                    ViewBindings.findChildViewById(view, R.id.internet_banking_method_container) as ContainerLayout?
                                if (internetBankingMethodContainer != null) {
                                    if ((ViewBindings.findChildViewById(view, R.id.iv_icon_atm) as ImageView?) != null) {
                                        if ((ViewBindings.findChildViewById(view, R.id.iv_icon_internet_banking) as ImageView?) != null) {
                                            if ((ViewBindings.findChildViewById(view, R.id.iv_icon_mobile_banking) as ImageView?) != null) {
                                                val mobileBankingMethodContainer =
                                                    ViewBindings.findChildViewById(view, R.id.mobile_banking_method_container) as ContainerLayout?
                                                if (mobileBankingMethodContainer != null) {
                                                    if ((ViewBindings.findChildViewById(view, R.id.text_internet_banking) as TextView?) != null) {
                                                        if ((ViewBindings.findChildViewById(view, R.id.text_mobile_banking) as TextView?) != null) {
                                                            if ((ViewBindings.findChildViewById(view, R.id.top_up_info) as LinearLayout?) != null) {
                                                                val tvCih = ViewBindings.findChildViewById(view, R.id.tv_cih) as TextView?
                                                                if (tvCih != null) {
                                                                    // From here on the id is assigned before each check
                                                                    // instead of in an else branch, so the id of the
                                                                    // first missing view is still the one reported.
                                                                    missingId = R.id.tv_funding_method
                                                                    if ((ViewBindings.findChildViewById(view, R.id.tv_funding_method) as TextView?) != null) {
                                                                        missingId = R.id.tv_funding_method_desc
                                                                        if ((ViewBindings.findChildViewById(view, R.id.tv_funding_method_desc) as TextView?) != null) {
                                                                            missingId = R.id.tv_total_cih
                                                                            if ((ViewBindings.findChildViewById(view, R.id.tv_total_cih) as TextView?) != null) {
                                                                                missingId = R.id.tv_upload
                                                                                if ((ViewBindings.findChildViewById(view, R.id.tv_upload) as TextView?) != null) {
                                                                                    // The root view is cast to ContainerLayout, so a
                                                                                    // layout with a different root type throws
                                                                                    // ClassCastException here.
                                                                                    val root = view as ContainerLayout
                                                                                    return TopUpBinding(
                                                                                        root,
                                                                                        appBar,
                                                                                        atmMethodContainer,
                                                                                        btnUploadTransferManual,
                                                                                        internetBankingMethodContainer,
                                                                                        mobileBankingMethodContainer,
                                                                                        tvCih
                                                                                    )
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    missingId = R.id.tv_cih
                                                                }
                                                            } else {
                                                                missingId = R.id.top_up_info
                                                            }
                                                        } else {
                                                            missingId = R.id.text_mobile_banking
                                                        }
                                                    } else {
                                                        missingId = R.id.text_internet_banking
                                                    }
                                                } else {
                                                    missingId = R.id.mobile_banking_method_container
                                                }
                                            } else {
                                                missingId = R.id.iv_icon_mobile_banking
                                            }
                                        } else {
                                            missingId = R.id.iv_icon_internet_banking
                                        }
                                    } else {
                                        missingId = R.id.iv_icon_atm
                                    }
                                } else {
                                    missingId = R.id.internet_banking_method_container
                                }
                            }
                        } else {
                            missingId = R.id.imv_arrow_internet
                        }
                    } else {
                        missingId = R.id.cih_container
                    }
                } else {
                    missingId = R.id.btn_upload_transfer_manual
                }
            } else {
                missingId = R.id.atm_method_container
            }
        } else {
            missingId = R.id.app_bar
        }
        // Reached only after a lookup returned null; getResourceName turns the recorded id into
        // its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Sets up the toolbar with the app bar's toolbar, its title view, a string resource for the
     * title and a second resource id.
     */
    override fun initToolbar() {
        val toolbar = (bindingLazy.value as TopUpBinding).appBar.toolbar as AppToolbar
        setUpToolbarCustom(
            toolbar,
            (bindingLazy.value as TopUpBinding).appBar.tvToolbarTitle as TextView,
            getString(2132018874),
            2131234858
        )
    }

    fun onBtnContinueClick(method: String) {
        // Dispatch keyed on the method name's hash code.
        val hashCode = method.hashCode()
        // Each hash match is followed by a string equality check, so another string with the same
        // hash does not fire a tracking event. An unmatched method skips tracking but still opens
        // the next screen.
        if (hashCode != -1548450233) {
            if (hashCode != 65146) {
                if (hashCode == 932636328 && method == "Mobile Banking") {
                    val pairs = arrayOf<Pair<String, Any>>()
                    TrackingManager.getInstance().moEngageTracking.trackEvent("mobile banking method topup", pairs)
                }
            } else if (method == "") {
                val pairs = arrayOf<Pair<String, Any>>()
                TrackingManager.getInstance().moEngageTracking.trackEvent("atm method topup", pairs)
            }
        } else if (method == "Internet Banking") {
            val pairs = arrayOf<Pair<String, Any>>()
            TrackingManager.getInstance().moEngageTracking.trackEvent("internet banking method topup", pairs)
        }

        // Extras carry the amount, the method and the response; bundleOf accepts a null response
        // but throws IllegalArgumentException for a value type it does not support.
        val pairs = arrayOf<Pair<String, Any?>>(
            Pair("", amount),
            Pair("method", method),
            Pair("va_account", response)
        )

        val bundle = bundleOf(*pairs)

        val intent = Intent(this@TopUpActivity, TopUpActivityFloat::class.java)
        // With CLEAR_TOP and SINGLE_TOP, an existing TopUpActivityFloat in the task is brought
        // forward, with activities above it cleared, and receives onNewIntent instead of being
        // recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        bundle.let { intent.putExtras(it) }
        startActivity(intent)
    }

    /**
     * Opens the upload screen with the same flags as the follow-up screen but without extras.
     */
    private fun toUploadTransfer() {
        val context: Context = this@TopUpActivity
        val intent = Intent(this@TopUpActivity, UploadTransferActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }

    companion object {
        const val INITIAL_STATE = 0

        @JvmField
        val methodNameData = byteArrayOf()

        const val METHOD_NAME_KEY = 137

        /**
         * Read by decodeFieldName through computed offsets and directly by attachBaseContext at
         * indexes 14, 15 and 17, so those reads need at least 18 entries.
         */
        @JvmField
        val fieldNameData = byteArrayOf()

        const val FIELD_NAME_KEY = 192

        /**
         * Consumed by decodeClassName and, at index 5, by attachBaseContext to derive its seeds.
         */
        private var classNameData: ByteArray = byteArrayOf()

        const val CLASS_NAME_KEY = 164

        /**
         * Chooses decodeText's branch: while true, the byte-index path runs and the chars and ints
         * arguments are not read.
         */
        private var useByteTable = true

        private var useCharTable = true

        /**
         * Each char is passed through a reflected Int-to-Char helper into a new array before
         * lookups; the field itself is not replaced.
         */
        private var charTable: CharArray = charArrayOf()

        /**
         * Turned into an int offset by a reflected helper, and that offset is subtracted from
         * every looked-up char code.
         */
        private var charTableKey = 64801100

        // Stores the chosen method; without a VA number it is reloaded first.
        @JvmStatic
        fun selectMethod(activity: TopUpActivity, method: String) {
            activity.selectedMethod = method
            // Without a response, nothing continues here; the coroutine reloads the VA number, and
            // the choice stays in selectedMethod.
            if (activity.response == null) {
                val viewModel = activity.viewModelLazy.value
                viewModel.loading.i(true)
                ViewModelScopes.getScope(viewModel).launch(
                    block = `TopUpViewModel$reloadVANumber$1`(viewModel, null) as suspend CoroutineScope.() -> Unit
                )
                return
            }
            // With a response present, the chosen method goes straight to tracking and navigation.
            activity.onBtnContinueClick(method)
        }

        // Rebuilds a hidden string from the character table and one of the index arrays.
        private fun decodeText(offset: Int, chars: CharArray?, bytes: ByteArray?, ints: IntArray?, out: Array<Any?>) {
            // The cursor holds the index and length. In the byte and char paths the loop never
            // increments the index itself; it moves only if the reflected helper given the cursor
            // changes cursor.index.
            val cursor = DecodeCursor()
            var table: CharArray? = charTable
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    val encoded = table[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = RuntimeClasses.methodCache.get(-1136162880)
                        if (method == null) {
                            val helperClass = RuntimeClasses.load(
                                (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                                4 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                538 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            ) as Class<*>
                            val startSeed: Byte = 0
                            val offsetSeed: Byte = startSeed
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(startSeed.toInt(), offsetSeed.toInt(), offsetSeed.toShort(), methodName)
                            method = helperClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache.put(-1136162880, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[index] = charValue
                }
                table = decoded
            }
            // The key is converted once per call, before either loop, and the same offset applies
            // to every character.
            val key = charTableKey
            val intValue = try {
                val args = arrayOf<Any?>(key)
                var method = RuntimeClasses.methodCache.get(210360436)
                if (method == null) {
                    val helperClass = RuntimeClasses.load(
                        (45643 - Color.alpha(0)).toChar(),
                        KeyEvent.keyCodeFromString("") + 27,
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 156
                    ) as Class<*>
                    val startSeed: Byte = 3
                    val offsetSeed = (startSeed - 3).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMethodName(startSeed.toInt(), offsetSeed.toInt(), offsetSeed.toShort(), methodName)
                    method = helperClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache.put(210360436, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Both table paths read the index array back to front: for length 3, output slot 0
            // uses element 2 and slot 2 uses element 0.
            if (useByteTable) {
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Each output char is the table char at index byte-plus-offset minus the
                    // converted key. For example, a byte of 5 with offset 127 selects table[132],
                    // and a char code of 300 there with a key offset of 100 gives char code 200.
                    decoded[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - intValue).toChar()
                    // Passes the cursor to a reflected helper.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = RuntimeClasses.methodCache.get(1469706869)
                        if (method == null) {
                            val helperClass = RuntimeClasses.load(
                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 18585).toChar(),
                                3 - TextUtils.indexOf("", '0'),
                                (ViewConfiguration.getTapTimeout() shr 16) + 786
                            ) as Class<*>
                            val startSeed: Byte = 5
                            val offsetSeed = (startSeed - 5).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(startSeed.toInt(), offsetSeed.toInt(), offsetSeed.toShort(), methodName)
                            method = helperClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            RuntimeClasses.methodCache.put(1469706869, method)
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
                out[0] = String(decoded)
                return
            }
            if (useCharTable) {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Same as the byte path, except that the offset is subtracted from the char
                    // code instead of being added to a byte.
                    decoded[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - intValue).toChar()
                    // Passes the cursor to a reflected helper.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = RuntimeClasses.methodCache.get(1469706869)
                        if (method == null) {
                            val seedChar = (View.getDefaultSize(0, 0) + 18585).toChar()
                            val seedLength = TextUtils.getTrimmedLength("") + 4
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val helperClass = RuntimeClasses.load(
                                seedChar,
                                seedLength,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 786
                            ) as Class<*>
                            val startSeed: Byte = 5
                            val offsetSeed = (startSeed - 5).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(startSeed.toInt(), offsetSeed.toInt(), offsetSeed.toShort(), methodName)
                            method = helperClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            RuntimeClasses.methodCache.put(1469706869, method)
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
                out[0] = String(decoded)
                return
            }
            // In the int path the index is advanced locally through next, with no reflected helper
            // call in the loop.
            var next = 0
            cursor.length = ints!!.size
            val decoded = CharArray(cursor.length)
            while (true) {
                cursor.index = next
                if (cursor.index >= cursor.length) {
                    break
                }
                decoded[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - offset].code - intValue).toChar()
                next = cursor.index + 1
            }
            out[0] = String(decoded)
        }

        /**
         * Builds an ISO-8859-1 name of 28 - lengthSeed bytes. The first byte is 114 - startSeed,
         * and each next byte is the previous one minus data[position], with position starting at
         * offsetSeed * 3 + 4. Values are truncated by toByte, so they wrap modulo 256.
         */
        private fun decodeFieldName(lengthSeed: Byte, offsetSeed: Short, startSeed: Byte, out: Array<Any?>) {
            val data: ByteArray? = fieldNameData
            var position = offsetSeed * 3 + 4
            val length = 28 - lengthSeed
            val start = 114 - startSeed
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            var current: Int
            if (data == null) {
                index = 0
                current = -last + position++
            } else {
                index = 0
                current = start
            }
            while (true) {
                // The byte is stored before the end test, so a one-byte name reads no entries from
                // the data array.
                result[index] = current.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = data!![position]
                position++
                current = -step + current
            }
        }

        /**
         * Builds an ISO-8859-1 name of 16 - lengthSeed * 4 bytes, starting from startSeed + 105.
         * Each step subtracts data[position] and adds 2, with position starting at offsetSeed * 15
         * + 4; lengthSeed 2, for example, gives 8 bytes.
         */
        private fun decodeClassName(offsetSeed: Short, startSeed: Int, lengthSeed: Int, out: Array<Any?>) {
            val data: ByteArray? = classNameData
            var position = offsetSeed * 15 + 4
            val length = 16 - lengthSeed * 4
            var current = startSeed + 105
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            if (data == null) {
                val adjusted = current - position
                position++
                current = adjusted + 2
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = current.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Steps come from consecutive data entries, so a name of n bytes reads n - 1
                // entries after the start position.
                val step = data!![position]
                index++
                position++
                current = current - step + 2
            }
        }

        /**
         * Builds a name of 1 - lengthSeed * 3 bytes. Every shown call passes a lengthSeed of 0, so
         * the name is one byte, startSeed + 66, and the loop returns before reading the data. The
         * startSeeds 0, 3 and 5 therefore give three distinct one-character names.
         */
        private fun decodeMethodName(startSeed: Int, offsetSeed: Int, lengthSeed: Short, out: Array<Any?>) {
            val length = 1 - lengthSeed * 3
            val data: ByteArray? = methodNameData
            var position = 4 - offsetSeed * 4
            var current = startSeed + 66
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            if (data == null) {
                current = -position + last
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = current.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = data!![position]
                index++
                position++
                current = -step + current
            }
        }
    }
}
