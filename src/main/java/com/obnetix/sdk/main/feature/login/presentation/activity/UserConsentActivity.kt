/*
 * Shows a web-hosted consent page, lets the user tick a checkbox and submit the consent version,
 * and reports RESULT_OK once the view model publishes a non-null submit response. onActivityReady
 * wires theming, the toolbar, listeners, the WebView and LiveData observers, then asks
 * UserConsentViewModel for the content whose version submitUserConsent later sends. After each
 * page load a JavaScript probe decides between showing the page and showing the failure panel.
 * Before any of that, attachBaseContext runs a reflective check whose result array and timestamp
 * are kept in static fields and reused while fresh. The companion builds the launch Intent and
 * holds the tables that its private decoders turn into class, field and method names for that
 * check.
 */
package com.obnetix.sdk.main.feature.login.presentation.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.databinding.ActivityUserConsentBinding
import com.obnetix.sdk.main.databinding.CustomObnetixToolbarNobgBinding
import com.obnetix.sdk.main.environmentchanger.data.repository.BaseUrlRepository
import com.obnetix.sdk.main.feature.login.presentation.viewmodel.UserConsentViewModel
import com.obnetix.sdk.main.feature.register.presentation.navigator.OnboardingNavigator
import com.obnetix.sdk.main.presentation.BaseActivityVM
import com.obnetix.sdk.main.presentation.extension.isTextExistJsCode
import com.obnetix.sdk.main.presentation.extension.loadDrawable
import com.obnetix.sdk.main.presentation.extension.setViewColorVariable
import com.obnetix.sdk.main.presentation.extension.setNavigationIconTint
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import o.CameraControl
import o.CameraInfoUnavailableException
import o.`ProcessingCaptureSession$ProcessorState`
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UserConsentActivity : BaseActivityVM<UserConsentViewModel>() {

    /**
     * Assigned in onSetupDataBinding; every setup step reads it, so touching it before that call
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityUserConsentBinding
    /**
     * Bound onto the same root view rather than inflated, so the toolbar views must exist inside
     * activity_user_consent with the ids this binding expects.
     */
    private lateinit var toolbarBinding: CustomObnetixToolbarNobgBinding

    /**
     * Read once on first access; a missing extras bundle or a missing key both give "" through
     * orEmpty, and SYNCHRONIZED keeps the computation to one run across threads.
     */
    private val destinationActivity: String by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        intent.extras?.getString("destinationActivity").orEmpty()
    }

    private val baseUrl: BaseUrlRepository by inject()

    /**
     * Koin receives this activity as the construction parameter; resolution happens lazily on
     * first access.
     */
    private val navigator: OnboardingNavigator by inject { parametersOf(this) }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity is started, as registerForActivityResult requires. The launched screen's result
     * code is forwarded unchanged and this screen closes.
     */
    private val generalLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            setResult(it.resultCode)
            finish()
        }

    /**
     * Owned by this activity and cancelled in onDestroy, so page loads and script probes queued
     * through it do not run after destruction.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main)

    /**
     * Set in onActivityReady; loadWebView loads nothing while it is null.
     */
    var consentUrl: String? = null

    /**
     * Taken from the latest non-null content response. While it is null, onContinueClick reloads
     * content instead of submitting.
     */
    private var versionContent: String? = null

    /**
     * Set when the user continues before any version is known. It is not cleared in this class, so
     * every later non-null content delivery also triggers a submit.
     */
    private var isSubmitClicked: Boolean = false

    /**
     * The same instance is returned from getVM, so the base class and this activity share one view
     * model.
     */
    private val viewModel: UserConsentViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_user_consent

    /**
     * Inflates through view binding and sets the root as the content view.
     */
    override fun onSetupDataBinding(): Boolean {
        binding = ActivityUserConsentBinding.inflate(layoutInflater)
        toolbarBinding = CustomObnetixToolbarNobgBinding.bind(binding.root)
        setContentView(binding.root)
        return true
    }

    override fun getVM(): UserConsentViewModel = viewModel

    override fun onActivityReady(savedInstanceState: Bundle?) {
        // The path is appended with no separator added, so urlWidget has to end with whatever
        // separator the path needs. The value is set before setupWebView because loadWebView reads
        // it.
        consentUrl = "${baseUrl.urlWidget}user-consent"

        setupTheming()
        setupToolbar()
        setupListener()
        setupWebView()
        setupObservers()

        // Observers are already attached, so the content response reaches the handler that records
        // versionContent.
        viewModel.loadContentUserConsent()
        viewModel.postEvent("pg_custconsent_open")

        // Submit starts disabled; only the checkbox listener enables it.
        binding.btnSubmitConsent.isEnabled = false
    }

    private fun setupTheming() {
        binding.clUserConsent.setViewColorVariable(ObnetixSDK.colorVariable5)
        toolbarBinding.toolbar.setNavigationIconTint(ObnetixSDK.colorVariable6)
        toolbarBinding.toolbar.setTitleTextColor(ObnetixSDK.colorVariable6)
    }

    private fun setupToolbar() {
        toolbarBinding.toolbar.setNavigationIcon(loadDrawable(R.drawable.ic_arrow_back_white_24))
        toolbarBinding.toolbar.setNavigationOnClickListener { onBackClick() }
    }

    private fun setupListener() {
        // Submit follows the checkbox state. Checking the box also posts an analytics event.
        binding.btnSubmitConsent.setOnClickListener { onContinueClick() }
        binding.btnRefresh.setOnClickListener { onRefreshClick() }
        binding.cbUserConsent.setOnCheckedChangeListener { _, isChecked ->
            binding.btnSubmitConsent.isEnabled = isChecked
            if (isChecked) viewModel.postEvent("btn_custconsent_back_click")
        }
    }

    private fun setupObservers() {
        // Null responses are ignored and leave versionContent unchanged.
        viewModel.contentUserConsent.observe(this) { consentContentRes ->
            consentContentRes?.let {
                versionContent = consentContentRes.version
                if (isSubmitClicked) {
                    // Runs only when continue was pressed while the version was still unknown. The
                    // !! asserts that the delivered version is non-null.
                    viewModel.submitUserConsent(versionContent!!)
                }
            }
        }

        // Any non-null submit response ends the screen with RESULT_OK; a null response is ignored.
        viewModel.submitUserConsent.observe(this) { submitUserConsentRes ->
            if (submitUserConsentRes != null) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val webView = binding.webView
        // This phrase is turned into the probe script by isTextExistJsCode.
        val target = "Syarat Ketentuan dan Kebijakan Privasi"

        webView.webViewClient = object : WebViewClient() {
            // On a load error, the page is hidden, the failure panel with its refresh button is
            // shown, and the checkbox is disabled so consent cannot be ticked without visible
            // content.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                webView.isVisible = false
                binding.clFailedWebView.isVisible = true
                binding.cbUserConsent.isEnabled = false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // The probe runs after every page finish. evaluateJavascript hands the script's
                // result to the callback as a JSON-encoded string on the main thread.
                mainScope.launch {
                    view?.evaluateJavascript(target.isTextExistJsCode()) {
                        // Only the exact string "-1" selects the failure branch, and that branch
                        // leaves the checkbox state as it was. Any other result, including "null",
                        // shows the page and enables the checkbox.
                        when (it) {
                            "-1" -> {
                                webView.isVisible = false
                                binding.clFailedWebView.isVisible = true
                            }

                            else -> {
                                webView.isVisible = true
                                binding.clFailedWebView.isVisible = false
                                binding.cbUserConsent.isEnabled = true
                            }
                        }
                    }
                }
            }
        }

        // JavaScript must be on for the probe. It is enabled before the first load is queued.
        webView.settings.javaScriptEnabled = true
        loadWebView()
    }

    private fun loadWebView() {
        // Queued through mainScope; with a null consentUrl nothing is loaded.
        mainScope.launch { consentUrl?.let { url -> binding.webView.loadUrl(url) } }
    }

    /**
     * Routes through onBackPressed so the back event is posted and the screen finishes.
     */
    private fun onBackClick() = onBackPressed()

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        // Reuses the stored result while its timestamp is recent enough, otherwise recomputes and stores it;
        // the two values of the result are then compared.
        var expiry = 0L
        var now = 0L
        // A stamp value of -1 means no stamp is stored. Otherwise the expiry is stamp + 2035 in
        // the stamp's own units, and now comes from a static no-arg method resolved from decoded
        // names. Any exception here becomes a RuntimeException with no cause attached.
        val hasStamp = try {
            val stampHolder = CameraInfoUnavailableException.read(
                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 45643).toChar(),
                27 - ((Process.getThreadPriority(0) + 20) shr 6),
                TextUtils.getOffsetBefore("", 0) + 156
            ) as Class<*>
            // These arguments match the ones at the later write, so this read targets the same
            // field that the recompute path stores its timestamp into.
            val first = (memberNameBytes[8] + 1).toByte()
            val second = (memberNameBytes[17] + 1).toByte()
            val stampName = arrayOfNulls<Any>(1)
            decodeMemberName(first.toShort(), second.toShort(), second.toInt(), stampName)
            val stamp = stampHolder.getField(stampName[0] as String).getLong(null)
            if (stamp != -1L) {
                expiry = stamp + 2035L
                // The class name and the method name are decoded from encodedChars at different
                // offsets into separate out arrays.
                val classNameLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 22
                val classNameKey = Gravity.getAbsoluteGravity(0, 0).toChar()
                val classNameOffset = Color.alpha(0)
                val className = arrayOfNulls<Any>(1)
                decodeKeyedString(classNameLength, classNameKey, classNameOffset, className)
                val clockClass = Class.forName(className[0] as String)
                val methodNameLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 15
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val methodNameKey = (currentThreadTimeMillis.compareTo(-1L) + 20928).toChar()
                val methodNameOffset = 22 - View.MeasureSpec.makeMeasureSpec(0, 0)
                val methodName = arrayOfNulls<Any>(1)
                decodeKeyedString(methodNameLength, methodNameKey, methodNameOffset, methodName)
                now = clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            }
            stamp != -1L
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val results: Array<*>
        // Reuse happens only when a stamp exists and has not expired. Example: stamp 1000 gives
        // expiry 3035, so now = 3000 reuses the stored array, while now = 3036 recomputes.
        if (hasStamp && expiry >= now) {
            val cacheHolder = CameraInfoUnavailableException.read(
                (45643 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                27 - TextUtils.getCapsMode("", 0, 0),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 156
            ) as Class<*>
            // These arguments match the ones used for the write after recomputing, so both paths
            // address the same results field.
            val bytes = memberNameBytes
            val first = (bytes[17] + 1).toByte()
            val second = (-bytes[11]).toByte()
            val third = bytes[14]
            val cacheName = arrayOfNulls<Any>(1)
            decodeMemberName(first.toShort(), second.toShort(), third.toInt(), cacheName)
            results = cacheHolder.getField(cacheName[0] as String).get(null) as Array<*>
        } else {
            // A null application context returns early. Nothing is stored and the final comparison
            // is skipped.
            val applicationContext = context?.applicationContext
            if (applicationContext == null) return

            // Invokes a static method that takes Object, passing this activity, and expects an Int
            // back. A reflective failure rethrows the underlying cause when there is one.
            val checkValue: Int = try {
                val args = arrayOf<Any?>(this)
                val first = (-lookupBytes[5]).toByte()
                val second = (first - 1).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeLookupString(first, second.toShort(), second.toInt(), className)
                val checkClass = Class.forName(className[0] as String)
                val third = (lookupBytes[5] + 1).toByte()
                val fourth = (-lookupBytes[5]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeLookupString(third, fourth.toShort(), (fourth - 1).toByte().toInt(), methodName)
                checkClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The int constructor is looked up under key 1615633209 and, when absent, resolved and
            // put there, so later calls reuse it. The instance is then built with 1437239499.
            val checkArgument: Any = try {
                val args = arrayOf<Any?>(1437239499)
                var constructor = CameraInfoUnavailableException.e.get(1615633209)
                if (constructor == null) {
                    val key = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val complexToFloat1 = TypedValue.complexToFloat(0)
                    constructor = (CameraInfoUnavailableException.read(
                        key,
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 28,
                        128 - (if (complexToFloat1 > 0.0f) 1 else if (complexToFloat1 == 0.0f) 0 else -1)
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    CameraInfoUnavailableException.e.put(1615633209, constructor)
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Arguments are ordered to match the resolved signature (Context, int, int, fourth
            // type): application context, checkValue, 32, checkArgument.
            val computed: Array<*> = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = checkArgument
                args[2] = 32
                args[1] = checkValue
                args[0] = applicationContext
                // Method resolution is skipped when key 1728820907 already yields a Method.
                var method = CameraInfoUnavailableException.e.get(1728820907)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val checkClass = CameraInfoUnavailableException.read(
                        ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 45643).toChar(),
                        KeyEvent.normalizeMetaState(0) + 27,
                        156 - TextUtils.getOffsetBefore("", 0)
                    ) as Class<*>
                    // 131 ushr 2 is 32. With third = 24, decodeMemberName produces 28 - 24 = 4
                    // bytes, starting its reads at index 33 - 10 * 3 + 1 = 4.
                    val second = (MEMBER_NAME_SEED ushr 2).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMemberName(10, second.toShort(), 24, methodName)
                    method = checkClass.getMethod(
                        methodName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        CameraInfoUnavailableException.read(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            Color.red(0) + 33,
                            306 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>
                    )
                    CameraInfoUnavailableException.e.put(1728820907, method)
                }
                (method as Method).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val elapsedCpuTime = Process.getElapsedCpuTime()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val cacheHolder = CameraInfoUnavailableException.read(
                (45644 - elapsedCpuTime.compareTo(0L)).toChar(),
                27 - packedPositionForGroup.compareTo(0L),
                156 - (KeyEvent.getMaxKeyCode() shr 16)
            ) as Class<*>
            val bytes = memberNameBytes
            val first = (bytes[17] + 1).toByte()
            val second = (-bytes[11]).toByte()
            val third = bytes[14]
            val cacheName = arrayOfNulls<Any>(1)
            decodeMemberName(first.toShort(), second.toShort(), third.toInt(), cacheName)
            // The fresh array is stored before the new timestamp, so the next freshness check
            // finds both fields populated.
            cacheHolder.getField(cacheName[0] as String).set(null, computed)

            // This read reduces to the same length, key and offset as the earlier one. For
            // example, the thread priority plus 20 lies between 0 and 39, so the shift by 6 gives
            // 0, and the class name length is 22 again. Both reads therefore decode the same clock
            // class and method.
            val stampNow: Long = try {
                val classNameLength = 22 - ((Process.getThreadPriority(0) + 20) shr 6)
                val uptimeMillis = SystemClock.uptimeMillis()
                val classNameKey = (1 - uptimeMillis.compareTo(0L)).toChar()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val classNameOffset =
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1
                val className = arrayOfNulls<Any>(1)
                decodeKeyedString(classNameLength, classNameKey, classNameOffset, className)
                val clockClass = Class.forName(className[0] as String)
                val methodNameLength = View.getDefaultSize(0, 0) + 15
                val methodNameKey = (KeyEvent.normalizeMetaState(0) + 20929).toChar()
                val methodNameOffset = 22 - Color.alpha(0)
                val methodName = arrayOfNulls<Any>(1)
                decodeKeyedString(methodNameLength, methodNameKey, methodNameOffset, methodName)
                clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // These name arguments match the ones used by the freshness read, so the next attach
            // compares against the value written here.
            val stampHolder = CameraInfoUnavailableException.read(
                (45643 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 27,
                TextUtils.indexOf("", '0', 0, 0) + 157
            ) as Class<*>
            val stampFirst = (memberNameBytes[8] + 1).toByte()
            val stampSecond = (memberNameBytes[17] + 1).toByte()
            val stampName = arrayOfNulls<Any>(1)
            decodeMemberName(stampFirst.toShort(), stampSecond.toShort(), stampSecond.toInt(), stampName)
            stampHolder.getField(stampName[0] as String).set(null, stampNow)

            results = computed
        }

        // The first two elements must each be an IntArray; only index 0 of each is compared.
        val expected = (results[1] as IntArray)[0]
        val actual = (results[0] as IntArray)[0]
        if (actual != expected) {
            // Built only on a mismatch, with the actual value, the expected value, 2 and an empty
            // list.
            CameraControl.OperationCanceledException(actual, expected, 2, emptyList())
        }
    }

    /**
     * These overrides only delegate to the superclass.
     */
    override fun getApplicationContext(): Context = super.getApplicationContext()

    override fun getBaseContext(): Context? = super.getBaseContext()

    override fun getResources(): Resources = super.getResources()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Cancels every coroutine launched on mainScope, including pending loads and probes.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainScope.cancel()
    }

    /**
     * The back event is posted after the superclass handling, and finish is then called
     * explicitly.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.postEvent("btn_custconsent_back_click")
        finish()
    }

    /**
     * Optimistically shows the page before reloading; the probe after the load decides the final
     * state. The checkbox is re-enabled only by the probe.
     */
    private fun onRefreshClick() {
        viewModel.postEvent("btn_custconsent_refresh_click")
        binding.webView.isVisible = true
        binding.clFailedWebView.isVisible = false
        loadWebView()
    }

    /**
     * With a known version the consent is submitted at once. Otherwise isSubmitClicked makes the
     * content observer submit as soon as a version arrives.
     */
    private fun onContinueClick() {
        viewModel.postEvent("btn_custconsent_lanjutkan_click")
        if (versionContent != null) {
            viewModel.postEvent("btn_custconsent_lanjutkan_click")
            viewModel.submitUserConsent(versionContent ?: return)
        } else {
            isSubmitClicked = true
            viewModel.loadContentUserConsent()
        }
    }

    companion object {
        private const val CLASS_NAME = "com.obnetix.sdk.main.feature.login.presentation.activity.UserConsentActivity"
        private const val REGISTER = "register"

        /**
         * decodeKeyedString reads characters from here by offset, and charKey is passed to the
         * mixing call for every character.
         */
        private var encodedChars: CharArray = charArrayOf()
        private var charKey: Long = 0L

        @JvmField
        val methodNameBytes = byteArrayOf()
        /**
         * 229 and 3 is 1; decodeKeyedString derives its arguments for the mixing method's name
         * from this.
         */
        const val METHOD_NAME_SEED = 229

        /**
         * decodeMemberName reads it, and attachBaseContext derives its field-name arguments from
         * it.
         */
        @JvmField
        val memberNameBytes = byteArrayOf()
        const val MEMBER_NAME_SEED = 131

        /**
         * decodeLookupString reads it, and index 5 seeds the arguments for the check class and
         * method names.
         */
        private var lookupBytes: ByteArray = byteArrayOf()
        const val LOOKUP_SEED = 29

        /**
         * Runs once, when the companion is initialized, so charKey is set before any
         * decodeKeyedString call.
         */
        init {
            initEncodedChars()
        }

        internal fun initEncodedChars() {
            encodedChars = charArrayOf()
            charKey = -6163101350164396099L
        }

        /**
         * Puts the extra that the lazy destinationActivity field later reads back.
         */
        fun getIntent(context: Context, destinationActivity: String): Intent =
            Intent(context, classNameRoute).apply { putExtra("destinationActivity", destinationActivity) }

        @JvmStatic
        val classNameRoute: Class<*> get() = UserConsentActivity::class.java

        // Decodes a string of the given length from encodedChars, starting at offset, into out[0].
        private fun decodeKeyedString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Each position makes two passes over a shared counter object. The first pass fills
            // values through two reflective calls per character; the second narrows each Long to a
            // Char. The loops end only if the reflective call made with (state, state) changes
            // state.value, since nothing else here writes it after the reset.
            val state = `ProcessingCaptureSession$ProcessorState`()
            val values = LongArray(length)
            state.value = 0
            while (state.value < length) {
                val index = state.value
                val encoded = encodedChars[offset + state.value]
                val decoded: Long = try {
                    // The character's code is handed to a static int method whose Long result
                    // feeds the mixing step.
                    val args = arrayOf<Any?>(encoded.code)
                    var method = CameraInfoUnavailableException.e.get(-934775720)
                    if (method == null) {
                        val helperClass = CameraInfoUnavailableException.read(
                            (39721 - Process.getGidForName("")).toChar(),
                            4 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 782
                        ) as Class<*>
                        // With first and second both 0, decodeMethodName produces 1 - 0 * 3 = 1
                        // byte and never reads its table.
                        val first: Byte = 0
                        val second: Byte = first
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toInt(), second, second.toInt(), methodName)
                        method = helperClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        CameraInfoUnavailableException.e.put(-934775720, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = state.value.toLong()
                val currentKey = charKey
                // Mixing receives the decoded value, the position, the shared charKey and the
                // caller's key, in the order of the resolved signature (long, long, long, int).
                val mixed: Long = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = currentKey
                    args[1] = position
                    args[0] = decoded
                    var method = CameraInfoUnavailableException.e.get(1023256593)
                    if (method == null) {
                        val helperClass = CameraInfoUnavailableException.read(
                            (ExpandableListView.getPackedPositionChild(0L) + 45644).toChar(),
                            -16777189 - Color.rgb(0, 0, 0),
                            156 - ExpandableListView.getPackedPositionType(0L)
                        ) as Class<*>
                        // 229 and 3 is 1, so second is 0 and the decoded name is a single byte.
                        val first = (METHOD_NAME_SEED and 3).toByte()
                        val second = (first - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toInt(), second, second.toInt(), methodName)
                        method = helperClass.getMethod(
                            methodName[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CameraInfoUnavailableException.e.put(1023256593, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = mixed
                // The same method key is used by both loops, so the method is resolved at most
                // once and then reused.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = CameraInfoUnavailableException.e.get(2063653506)
                    if (method == null) {
                        val helperClass = CameraInfoUnavailableException.read(
                            Color.argb(0, 0, 0, 0).toChar(),
                            23 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            63 - ExpandableListView.getPackedPositionType(0L)
                        ) as Class<*>
                        // Both arguments derive from methodNameBytes[0]; second is two less than
                        // first.
                        val first = methodNameBytes[0]
                        val second = (first - 2).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toInt(), second, second.toInt(), methodName)
                        method = helperClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        CameraInfoUnavailableException.e.put(2063653506, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            state.value = 0
            while (state.value < length) {
                // The Long is truncated to Int and then to Char, keeping only the low 16 bits.
                chars[state.value] = values[state.value].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = CameraInfoUnavailableException.e.get(2063653506)
                    if (method == null) {
                        // Runs only if the lookup under 2063653506 still returns null here;
                        // otherwise the method resolved in the first loop is reused.
                        val lookupKey = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                        val lookupLength = 23 - Color.green(0)
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val helperClass = CameraInfoUnavailableException.read(
                            lookupKey,
                            lookupLength,
                            63 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                        ) as Class<*>
                        val first = methodNameBytes[0]
                        val second = (first - 2).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toInt(), second, second.toInt(), methodName)
                        method = helperClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        CameraInfoUnavailableException.e.put(2063653506, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Decodes a string from memberNameBytes into out[0].
        private fun decodeMemberName(first: Short, second: Short, third: Int, out: Array<Any?>) {
            // Produces 28 - third bytes. The first byte is second + 82, and each following byte
            // adds the next table entry. The index is incremented before each read, so reads begin
            // at 34 - first * 3. Example: first 10, third 24 gives 4 bytes built from entries 4, 5
            // and 6. third must be at most 27 for a non-empty result.
            var value = second + 82
            val length = 28 - third
            val source = memberNameBytes
            var sourceIndex = 33 - first * 3
            val decoded = ByteArray(length)
            var index = -1
            val last = length - 1
            if (source == null) {
                value = sourceIndex + last
                index = -1
            }
            while (true) {
                index++
                sourceIndex++
                decoded[index] = value.toByte()
                if (index == last) {
                    // The String constructor with a high byte of 0 maps each byte through & 0xff,
                    // so negative bytes become chars 128 to 255.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                value += source[sourceIndex]
            }
        }

        // Decodes a string from lookupBytes into out[0].
        private fun decodeLookupString(first: Byte, second: Short, third: Int, out: Array<Any?>) {
            // Produces third * 4 + 16 bytes starting from first + 105, reading from index 19 -
            // second * 15. Example: third -2 gives 8 bytes, and second -2 starts the reads at 49.
            // third must be at least -3 so that index 0 exists.
            val length = third * 4 + 16
            val source = lookupBytes
            var value = first + 105
            var sourceIndex = 19 - second * 15
            val decoded = ByteArray(length)
            val last = length - 1
            var index: Int
            if (source == null) {
                sourceIndex++
                value = value + last + 2
                index = 0
            } else {
                index = 0
            }
            while (true) {
                decoded[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                // Each step adds the table entry plus 2, and the index is advanced after the read.
                val step = source[sourceIndex]
                sourceIndex++
                value = value + step + 2
                index = next
            }
        }

        // Decodes a string from methodNameBytes into out[0].
        private fun decodeMethodName(first: Int, second: Byte, third: Int, out: Array<Any?>) {
            // Produces 1 - second * 3 bytes starting from first + 99, subtracting successive
            // entries from index 4 - third * 4. Example: second and third both -2 give 7 bytes
            // with reads at indices 12 through 17. second must be 0 or less, or the array size is
            // negative.
            var sourceIndex = 4 - third * 4
            val length = 1 - second * 3
            val source = methodNameBytes
            var value = first + 99
            val decoded = ByteArray(length)
            var index = -1
            val last = length - 1
            if (source == null) {
                sourceIndex++
                value += -last
                index = -1
            }
            while (true) {
                index++
                decoded[index] = value.toByte()
                if (index == last) {
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                val step = source[sourceIndex]
                sourceIndex++
                value += -step
            }
        }
    }
}
