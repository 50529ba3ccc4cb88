/*
 * Shows one piece of content passed in the launching intent: an image in an ImageView, a web page
 * in a WebView with its header and footer hidden after load, or a PDF inside an embedded document
 * viewer. The PDF viewer falls back to an external app on a main-frame error or an HTTP 403.
 * initView reads the extras into fields, and loadContent then branches on them. WebView state is
 * saved and restored so a recreated activity does not reload the page. Before any of this,
 * attachBaseContext runs a reflective check and keeps its result in static fields with a
 * timestamp, using the companion's byte-table decoders to build class and member names.
 */
package app

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ExpandableListView
import android.widget.TextView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import id.melsano.core.utils.onLoad
import id.melsano.core.utils.shortToast
import java.lang.reflect.Constructor
import java.lang.reflect.Method

class TncViewActivity : BaseActivity<ActivityInfoReceiptBinding>() {

    /**
     * These fields are filled only from intent extras in initView, and a field whose key is absent
     * stays null, except zoomLevel.
     */
    private var webPage : String? = null
    private var webUrl : String? = null
    private var pdfUrl : String? = null
    private var zoomLevel : Int? = null
    private var imageUrl : String? = null

    @SuppressLint("SourceLockedOrientationActivity")
    override fun initView() {
        intent?.extras?.let {
            webPage = it.getString("web_page")
            webUrl = it.getString("web_url")
            pdfUrl = it.getString("pdf_url")
            // Bundle.getInt returns 0 for a missing key, so zoomLevel is null only when the intent
            // has no extras at all; with extras but no zoom_level it is 0.
            zoomLevel = it.getInt("zoom_level")
            imageUrl = it.getString("image_url")
        }

        with(binding.appBar) {
            // The page name doubles as the toolbar title, falling back to an empty title; the last
            // argument is a resource id passed through to setupToolbar.
            setupToolbar(toolbar as AppToolbar, toolbarTitle as TextView, webPage ?: "", 2131234858)
        }

        // Every page except the one whose name matches this string resource is locked to portrait;
        // that one keeps the activity's own orientation setting.
        if (webPage != getString(2132018515)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun loadContent(savedInstanceState: Bundle?) {
        // An image URL takes priority over every other extra: when it is present the WebView is
        // neither configured nor loaded.
        if (imageUrl != null) {
            with(binding.imvReceipt) {
                onLoad(this@TncViewActivity, imageUrl ?: "", false)
            }
        } else {
            with(binding.webView) {
                // Initial scale and zoom controls are applied only when zoomLevel is non-null,
                // which per initView means the intent carried extras.
                zoomLevel?.let {
                    setInitialScale(it)
                    settings.builtInZoomControls = true
                }
                // A plain client keeps link navigation inside this WebView; each branch below that
                // loads content replaces it with its own client.
                webViewClient = WebViewClient()
                // The dialog shown here is dismissed only by the page-finished callbacks of the
                // clients installed below.
                progressBarDialog.show()
                if (webUrl != null) {
                    with(binding.webView) {
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true

                        // On recreation the page comes back through onRestoreInstanceState, so
                        // calling loadUrl here would load the page a second time over the restored
                        // state.
                        if (savedInstanceState == null) {
                            webUrl?.let {
                                loadUrl(it)
                            }
                        }

                        // Installed after loadUrl, this client hides the page header and footer
                        // and dismisses the progress dialog each time a page finishes.
                        webViewClient =
                            HeaderFooterHidingClient(
                                this,
                                this@TncViewActivity
                            )
                    }
                } else {
                    pdfUrl?.let {
                        // The PDF address is encoded so it travels as one query-parameter value
                        // inside the viewer URL instead of breaking into separate viewer
                        // parameters.
                        loadInDocViewer("https://docs.google.com/gview?embedded=true&url=${Uri.encode(it)}")
                    }
                }
            }
        }
    }

    /**
     * Loads the viewer URL with JavaScript and zoom enabled, then installs a client with three
     * jobs. If a page finishes without having started, the client retries the load. Once a started
     * page finishes, it strips the viewer toolbar. On a main-frame error or an HTTP 403, it hands
     * the PDF to an external app. The retry calls this method again, which builds a new client
     * whose pageStarted flag begins false.
     */
    fun loadInDocViewer(url: String) {
        this.binding.webView.settings.javaScriptEnabled = true
        this.binding.webView.settings.setSupportZoom(true)
        this.binding.webView.also { webView ->
            webView.invalidate()
            webView.loadUrl(url)
            webView.webViewClient = object : WebViewClient() {
                // Set only by onPageStarted, this flag separates a real page load from a finish
                // callback that arrives without a start.
                private var pageStarted = false
                override fun onPageFinished(view: WebView, pageUrl: String?) {
                    if (this.pageStarted) {
                        // Runs script in the loaded page that removes the first element with role
                        // toolbar; only this path dismisses the dialog.
                        binding.webView.loadUrl("javascript:(function() {document.querySelector('[role=\"toolbar\"]').remove();})()")
                        progressBarDialog.dismiss()
                        return
                    }
                    // The page finished without ever starting, so load the viewer again
                    this@TncViewActivity.loadInDocViewer(url)
                }

                override fun onReceivedError(
                    view: WebView,
                    webResourceRequest: WebResourceRequest,
                    webResourceError: WebResourceError
                ) {
                    super.onReceivedError(view, webResourceRequest, webResourceError)
                    // Errors on subresources such as images are ignored; only a failure of the
                    // top-level document leaves the viewer and opens the PDF externally.
                    if (webResourceRequest.isForMainFrame) {
                        openPdfExternally(this@TncViewActivity)
                    }
                }

                override fun onPageStarted(view: WebView, pageUrl: String?, bitmap: Bitmap?) {
                    this.pageStarted = true
                }

                override fun onReceivedHttpError(
                    view: WebView,
                    webResourceRequest: WebResourceRequest,
                    webResourceResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, webResourceRequest, webResourceResponse)
                    // Only status 403 triggers the fallback; other HTTP errors, and a null
                    // response, keep the viewer open.
                    if (webResourceResponse?.statusCode == 403) {
                        openPdfExternally(this@TncViewActivity)
                    }
                }
            }
        }
    }

    /**
     * A nested, not inner, class, so it reaches the activity's dialog only through the activity
     * reference it is given, alongside the WebView it injects script into.
     */
    class HeaderFooterHidingClient(
        private val webView: WebView,
        private val activity: TncViewActivity
    ) :
        WebViewClient() {
        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            // Hides the first element with class header, then the first with class footer; this
            // runs on every page finish, so pages reached through links get the same treatment.
            webView.loadUrl("javascript:(function() { var head = document.getElementsByClassName('header')[0].style.display='none';var head = document.getElementsByClassName('footer')[0].style.display='none'; })()")
            activity.progressBarDialog.dismiss()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The result is set before delegating, so the caller receives RESULT_OK whether the user
        // leaves by back or by the toolbar's up arrow.
        setResult(Activity.RESULT_OK)
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is routed through onBackPressed to set the same result before the superclass handles
        // navigation.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun createBinding() = ActivityInfoReceiptBinding.inflate(layoutInflater)

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        binding.webView.restoreState(savedInstanceState)
    }

    /**
     * WebView history and page state go into the same bundle as the activity state; loadContent
     * skips its initial loadUrl whenever this bundle is present on recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webView.saveState(outState)
    }

    // Integrity check: reuses a recently stored result, otherwise computes and stores a new one
    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        // The cached@ block yields the stored result array, or null when no stamp has been stored
        // or the stamp has aged out. A null result sends control to the run block after the elvis,
        // which computes a new array and records it with a fresh stamp.
        val results: Array<Any?> = run cached@{
            val deadline: Long
            val now: Long
            // Any failure while resolving the stamp field or the clock method is replaced by a
            // bare RuntimeException, so the original cause is not propagated.
            try {
                val length = PointF.length(0.0f, 0.0f)
                val holder = ClassResolver.resolve(
                    (45643 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar(),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 27, Color.red(0) + 156
                ) as Class<*>
                val offsetKey = (memberNameData[17] - 1).toByte()
                val indexKey = memberNameData[20]
                val name = arrayOfNulls<Any>(1)
                decodeMemberName(offsetKey.toShort(), indexKey.toInt(), (indexKey - 2).toByte(), name)
                // The stamp is a static long read from the resolved holder class; -1 means no
                // result has been stored yet.
                val stamp = holder.getField(name[0] as String).getLong(null)
                if (stamp == -1L) {
                    return@cached null
                }
                // Worked example: a stamp of 1000 gives a deadline of 3003, so a clock reading of
                // 2500 reuses the stored array and 3004 recomputes it.
                deadline = stamp + 2003L
                val classText = charArrayOf()
                val classShift = (67 - TextUtils.getOffsetAfter("", 0)).toByte()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val classLength = 23 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                val className = arrayOfNulls<Any>(1)
                decodeCipher(classText, classShift, classLength, className)
                // The clock class and its no-argument static method are found by name at runtime,
                // and the Long they return is compared against the deadline.
                val clock = Class.forName(className[0] as String)
                val methodText = charArrayOf()
                val minVolume = AudioTrack.getMinVolume()
                val methodShift = (18 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toByte()
                val methodLength = (ViewConfiguration.getTouchSlop() shr 8) + 15
                val methodName = arrayOfNulls<Any>(1)
                decodeCipher(methodText, methodShift, methodLength, methodName)
                now = clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // The comparison is inclusive, so a reading exactly at the deadline still reuses the
            // stored array. That array is read from a second static field of a holder class
            // resolved the same way.
            if (deadline >= now) {
                val holder = ClassResolver.resolve(
                    ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 45643).toChar(),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 27,
                    (ViewConfiguration.getEdgeSlop() shr 16) + 156
                ) as Class<*>
                val data = memberNameData
                val offsetKey = (-data[14]).toByte()
                val indexKey = data[11]
                val name = arrayOfNulls<Any>(1)
                decodeMemberName(offsetKey.toShort(), (offsetKey.toInt() or 0xc).toByte().toInt(), indexKey, name)
                return@cached holder.getField(name[0] as String).get(null) as Array<Any?>
            }
            null
        } ?: run {
            // A null context, or one whose applicationContext is null, ends the method without any
            // comparison.
            val applicationContext = if (context != null) context.applicationContext else context
            if (applicationContext == null) {
                return
            }
            val integrityValue: Int
            // The activity itself is passed as the single Object argument to a static method found
            // by name, and its Int result becomes the second argument of the main computation.
            try {
                val args = arrayOf<Any?>(this)
                val classKey = (integrityNameData[2] - 1).toByte()
                val classLengthKey = classKey
                val className = arrayOfNulls<Any>(1)
                decodeIntegrityName(classKey, classLengthKey.toShort(), classLengthKey.toShort(), className)
                val checker = Class.forName(className[0] as String)
                val methodKey = integrityNameData[2]
                val methodLengthKey = methodKey
                val methodName = arrayOfNulls<Any>(1)
                decodeIntegrityName(methodKey, methodLengthKey.toShort(), (methodLengthKey - 1).toByte().toShort(), methodName)
                integrityValue = checker.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps a callee's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the callee's own exception; the wrapper is thrown
                // only when it has no cause. Every later catch of this form works the same way.
                throw e.cause ?: e
            }
            val checkOptions: Any?
            try {
                val args = arrayOf<Any?>(1910177476)
                // Reflective handles are looked up in ClassResolver.cache under a fixed integer
                // key and resolved only when that slot is empty, then stored, so later calls skip
                // the name decoding.
                var constructor = ClassResolver.cache[1615633209]
                if (constructor == null) {
                    constructor = (ClassResolver.resolve(
                        Drawable.resolveOpacity(0, 0).toChar(),
                        28 - (ViewConfiguration.getTapTimeout() shr 16), 127 - ImageFormat.getBitsPerPixel(0)
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ClassResolver.cache[1615633209] = constructor
                }
                checkOptions = (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val computed: Array<Any?>
            try {
                // Arguments are filled last to first but end up in declaration order: context,
                // integrity value, 32, options. The resolved method must accept exactly this
                // parameter list.
                val args = arrayOfNulls<Any>(4)
                args[3] = checkOptions
                args[2] = 32
                args[1] = integrityValue
                args[0] = applicationContext
                var method = ClassResolver.cache[1728820907]
                if (method == null) {
                    val holder = ClassResolver.resolve(
                        (45643 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                        Drawable.resolveOpacity(0, 0) + 27,
                        KeyEvent.getModifierMetaStateMask().toByte() + 157
                    ) as Class<*>
                    val offsetKey = (-memberNameData[17]).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMemberName(24.toShort(), offsetKey.toInt(), (offsetKey.toInt() and 0x20).toByte(), name)
                    method = holder.getMethod(
                        name[0] as String, Context::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        ClassResolver.resolve(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 33, Color.red(0) + 306
                        ) as Class<*>
                    )
                    ClassResolver.cache[1728820907] = method
                }
                // The returned array becomes the result; its first two elements are later read as
                // IntArray.
                computed = (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val resultHolder = ClassResolver.resolve(
                (45643 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                View.MeasureSpec.getSize(0) + 27,
                156 - (ViewConfiguration.getEdgeSlop() shr 16)
            ) as Class<*>
            val resultData = memberNameData
            val resultOffsetKey = (-resultData[14]).toByte()
            val resultIndexKey = resultData[11]
            val resultName = arrayOfNulls<Any>(1)
            decodeMemberName(resultOffsetKey.toShort(), (resultOffsetKey.toInt() or 0xc).toByte().toInt(), resultIndexKey, resultName)
            // The new array goes into the same static field that the cached path reads, and the
            // stamp written afterwards is what lets later calls reuse it.
            resultHolder.getField(resultName[0] as String).set(null, computed)
            // The clock is read after computing, so the 2003 window starts when the computation
            // finishes, not when it begins.
            val now: Long
            try {
                val classText = charArrayOf()
                val classShift = (67 - View.MeasureSpec.getSize(0)).toByte()
                val classLength = KeyEvent.getModifierMetaStateMask().toByte() + 23
                val className = arrayOfNulls<Any>(1)
                decodeCipher(classText, classShift, classLength, className)
                val clock = Class.forName(className[0] as String)
                val methodText = charArrayOf()
                val methodShift = (View.MeasureSpec.makeMeasureSpec(0, 0) + 18).toByte()
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val methodLength = 15 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                val methodName = arrayOfNulls<Any>(1)
                decodeCipher(methodText, methodShift, methodLength, methodName)
                now = clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val stampHolder = ClassResolver.resolve(
                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 45642).toChar(),
                27 - (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1),
                (ViewConfiguration.getPressedStateDuration() shr 16) + 156
            ) as Class<*>
            val stampData = memberNameData
            val stampOffsetKey = (stampData[17] - 1).toByte()
            val stampIndexKey = stampData[20]
            val stampName = arrayOfNulls<Any>(1)
            decodeMemberName(stampOffsetKey.toShort(), stampIndexKey.toInt(), (stampIndexKey - 2).toByte(), stampName)
            // Writing this reading into the stamp field lets the next call within the window take
            // the cached path.
            stampHolder.getField(stampName[0] as String).set(null, now)
            computed
        }
        // The first int of results[0] is compared with the first int of results[1]; on a mismatch
        // an IntegrityViolation is constructed from actual, expected and 2.
        val expected = (results[1] as IntArray)[0]
        val actual = (results[0] as IntArray)[0]
        if (actual != expected) {
            IntegrityViolation(actual, expected, 2)
        }
    }

    /**
     * These overrides only delegate to the superclass and leave behaviour unchanged.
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

    companion object {
        @JvmField
        val STATE_MARKER = 0

        @JvmField
        val lookupNameData = byteArrayOf()

        @JvmField
        val LOOKUP_NAME_KEY = 214

        /**
         * Supplies both the byte deltas read by decodeMemberName and, in attachBaseContext, the
         * single bytes used as that decoder's keys, so changing any entry can change every member
         * name derived from it.
         */
        @JvmField
        val memberNameData = byteArrayOf()

        @JvmField
        val MEMBER_NAME_KEY = 18

        /**
         * Read by decodeIntegrityName for its deltas and by attachBaseContext for that decoder's
         * key byte.
         */
        private var integrityNameData = byteArrayOf()

        @JvmField
        val INTEGRITY_NAME_KEY = 78

        /**
         * The seed for the grid width; decodeCipher passes it through the same int-to-char method
         * it applies to the table.
         */
        private var cipherWidth = '\ud45e'

        /**
         * A character grid stored row by row, where cell (row, col) sits at row * width + col;
         * decodeCipher maps each entry through a reflective method before using it.
         */
        private var cipherTable = charArrayOf()

        /**
         * Hands pdfUrl to whichever app handles ACTION_VIEW and finishes this activity. If
         * starting that app throws, for example when no app can handle the URI, the exception is
         * recorded in Crashlytics, a toast shows a string resource, and the activity still
         * finishes.
         */
        @JvmStatic
        fun openPdfExternally(tncViewActivity: TncViewActivity) {
            try {
                val urlIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(tncViewActivity.pdfUrl)
                )
                tncViewActivity.startActivity(urlIntent)
                tncViewActivity.finish()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                tncViewActivity.shortToast(tncViewActivity.getString(2132018474))
                tncViewActivity.finish()
            }
        }

        /**
         * Builds a string from input and writes it to out[0]. First the table and width are mapped
         * through a reflective int-to-char method. Then input is processed in pairs, and an odd
         * trailing character is only shifted down by shift. Finally every result character is
         * XORed with 0x359a. length sets the output size and is used to index input, so it must
         * not exceed input's size.
         */
        @JvmStatic
        private fun decodeCipher(input: CharArray, shift: Byte, length: Int, out: Array<Any?>) {
            val state = CipherState()
            var table = cipherTable
            // The table mapping and the width mapping share this cache key, so both go through the
            // same resolved method.
            val lookupKey = -438423915
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                // Each table entry is mapped into a new array, which leaves cipherTable itself
                // unchanged.
                for (i in 0 until size) {
                    val c = table[i]
                    val mappedChar: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ClassResolver.cache[lookupKey]
                        if (method == null) {
                            val type = ClassResolver.resolve(
                                (47057 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                KeyEvent.getDeadChar(0, 0) + 29,
                                183 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            ) as Class<*>
                            val offsetKey: Byte = 0
                            val lengthKey: Byte = offsetKey
                            val name = arrayOfNulls<Any>(1)
                            decodeLookupName(offsetKey, lengthKey, (lengthKey.toInt() or 0x19).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ClassResolver.cache[lookupKey] = method
                        }
                        mappedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                }
                table = mapped
            }
            val widthSeed = cipherWidth
            val width: Char
            try {
                val args = arrayOf<Any?>(widthSeed.code)
                var method = ClassResolver.cache[lookupKey]
                if (method == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val type = ClassResolver.resolve(
                        ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 47056).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 29,
                        183 - KeyEvent.normalizeMetaState(0)
                    ) as Class<*>
                    val offsetKey: Byte = 0
                    val lengthKey: Byte = offsetKey
                    val name = arrayOfNulls<Any>(1)
                    decodeLookupName(offsetKey, lengthKey, (lengthKey.toInt() or 0x19).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ClassResolver.cache[lookupKey] = method
                }
                width = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairEnd: Int
            // Example: length 5 gives pairEnd 4, so index 4 is shifted on its own and indices 0 to
            // 3 form two pairs.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (input[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // A pairEnd of 0, from length 0 or 1, skips the pair loop entirely.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of identical characters bypasses the grid, and each character is
                    // simply shifted down by shift.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val column: Int
                        try {
                            // The same CipherState object fills several argument slots. rowA,
                            // rowB, colA and colB are read below without being assigned in this
                            // method beforehand, so their values come from that state object,
                            // which the reflective calls receive.
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = width.code
                            args[10] = state
                            args[9] = state
                            args[8] = width.code
                            args[7] = state
                            args[6] = state
                            args[5] = width.code
                            args[4] = state
                            args[3] = state
                            args[2] = width.code
                            args[1] = state
                            args[0] = state
                            var method = ClassResolver.cache[1083873589]
                            if (method == null) {
                                val type = ClassResolver.resolve(
                                    (View.resolveSize(0, 0) + 13856).toChar(),
                                    4 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    738 - MotionEvent.axisFromString("")
                                ) as Class<*>
                                val offsetKey: Byte = 0
                                val lengthKey: Byte = offsetKey
                                val name = arrayOfNulls<Any>(1)
                                decodeLookupName(offsetKey, lengthKey, (lengthKey.toInt() or 0x1a).toByte().toInt(), name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ClassResolver.cache[1083873589] = method
                            }
                            column = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned column equals colB, the first index comes from a
                        // second reflective call, and the second character is the cell at rowB,
                        // colB.
                        if (column == state.colB) {
                            val firstIndex: Int
                            try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = width.code
                                args[8] = state
                                args[7] = width.code
                                args[6] = width.code
                                args[5] = state
                                args[4] = state
                                args[3] = width.code
                                args[2] = width.code
                                args[1] = state
                                args[0] = state
                                var method = ClassResolver.cache[-1582679655]
                                if (method == null) {
                                    val type = ClassResolver.resolve(
                                        ((ViewConfiguration.getEdgeSlop() shr 16) + 31212).toChar(),
                                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 4,
                                        565 - Color.green(0)
                                    ) as Class<*>
                                    val offsetKey: Byte = 0
                                    val lengthKey: Byte = offsetKey
                                    val name = arrayOfNulls<Any>(1)
                                    decodeLookupName(offsetKey, lengthKey, lengthKey.toInt(), name)
                                    method = type.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ClassResolver.cache[-1582679655] = method
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.rowB * width.code + state.colB
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.rowA == state.rowB) {
                            // In the same row, both columns move one step left with wrap-around;
                            // with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3
                            // becomes 2.
                            state.colA = (state.colA + width.code - 1) % width.code
                            state.colB = (state.colB + width.code - 1) % width.code
                            val firstIndex = state.rowA * width.code + state.colA
                            val secondIndex = state.rowB * width.code + state.colB
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // With different rows and columns, each character takes its own row
                            // and the other's column, the opposite corners of their rectangle;
                            // with width 5, cells (1,2) and (3,0) give indices 1*5+0 = 5 and 3*5+2
                            // = 17.
                            val firstIndex = state.rowA * width.code + state.colB
                            val secondIndex = state.rowB * width.code + state.colA
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR covers every position, including the odd trailing character and pairs of
            // identical characters.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Produces 28 - lengthKey bytes. The first byte is seedKey + 82, and each next byte is the
         * previous one minus memberNameData[offsetKey + 5 + k] at step k. Example: lengthKey 24
         * yields four bytes and reads three data entries. value stays an Int and only its low
         * eight bits are stored. The String(byte[], int) constructor turns each byte into a char
         * with a zero high byte.
         */
        @JvmStatic
        private fun decodeMemberName(lengthKey: Short, offsetKey: Int, seedKey: Byte, out: Array<Any?>) {
            val length = 28 - lengthKey
            var dataIndex = offsetKey + 4
            val data = memberNameData
            var value = seedKey + 82
            val result = ByteArray(length)
            var index = -1
            val last = length - 1
            if (data == null) {
                index = -1
                value = -last + value
            }
            while (true) {
                index++
                dataIndex++
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value = -data[dataIndex] + value
            }
        }

        /**
         * Produces lengthKey * 4 + 16 bytes, starting from 106 - seedKey. Each next byte is the
         * previous one minus an entry of integrityNameData plus 2, reading upward from index 19 -
         * offsetKey * 15 because the index is bumped before its first use. Example: lengthKey 1
         * gives 20 bytes and reads 19 entries.
         */
        @JvmStatic
        private fun decodeIntegrityName(offsetKey: Byte, seedKey: Short, lengthKey: Short, out: Array<Any?>) {
            val length = lengthKey * 4 + 16
            var dataIndex = 18 - offsetKey * 15
            val data = integrityNameData
            var value = 106 - seedKey
            val result = ByteArray(length)
            var index: Int
            if (data == null) {
                value = length - value + 2
                index = 0
            } else {
                index = 0
            }
            while (true) {
                dataIndex++
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value = value - data[dataIndex] + 2
                index = next
            }
        }

        /**
         * Produces 1 - lengthKey * 4 bytes, with the first byte seed * 2 + 68 and each next one
         * subtracting data read upward from index 4 - offsetKey * 3. Every call in this class
         * passes lengthKey 0, so the result is one byte and lookupNameData is never read.
         */
        @JvmStatic
        private fun decodeLookupName(offsetKey: Byte, lengthKey: Byte, seed: Int, out: Array<Any?>) {
            val data = lookupNameData
            var dataIndex = 4 - offsetKey * 3
            var value = seed * 2 + 68
            val length = 1 - lengthKey * 4
            val result = ByteArray(length)
            var index: Int
            if (data == null) {
                dataIndex++
                index = 0
                value = -length + value
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = data[dataIndex]
                dataIndex++
                index = next
                value = -delta + value
            }
        }
    }

}
