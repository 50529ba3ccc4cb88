/*
 * Shows a web verification page in a WebView and runs a reflective checksum comparison when the
 * base context is attached. setupView shows a progress dialog and loads a fixed URL with
 * JavaScript and DOM storage on. It hides the dialog when a page finishes and grants web
 * permissions only to that URL's origin. attachBaseContext either reuses checksum values cached in
 * static fields of reflected classes or computes them again through reflected helpers, then
 * compares two of them. The companion's decoders build class, method and field names from byte
 * tables and chars, and reflected members are cached in CameraInfoUnavailableException.e under
 * fixed integer keys.
 */
package o

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ExpandableListView
import id.melsano.R
import id.melsano.core.utils.showToast
import java.lang.reflect.Constructor
import java.lang.reflect.Method

class WebVerificationActivity : BaseActivity<ActivityWebVerificationBinding>() {

    /**
     * Set by the first back press and cleared two seconds later, so only a second press inside
     * that window leaves the screen.
     */
    private var backPressedOnce = false

    /**
     * The first press shows the exit hint and arms the flag. A second press while the flag is set
     * passes the press to the dispatcher for the normal back handling.
     */
    override fun onBackPressed() {
        if (backPressedOnce) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            showToast(getString(R.string.exit_text))
            backPressedOnce = true
            // The reset is posted to the main looper, the same thread that reads the flag, and
            // runs after 2000 ms.
            Handler(Looper.getMainLooper()).postDelayed(
                Runnable {
                    backPressedOnce = false
                }, 2000
            )
        }
    }

    /**
     * Binds the layout by hand: each required child is looked up by id, and the exception names
     * the id of the first child that is missing.
     */
    override fun createViewBinding(): ActivityWebVerificationBinding {
        val view = layoutInflater.inflate(2131558457, null, false)
        // Starts as the app bar id so the message names the app bar when it is absent, and
        // switches to the WebView id once the app bar has been found.
        var missingId = R.id.app_bar
        val appBarView: View? = ViewBindings.findChildViewById(view, R.id.app_bar)
        if (appBarView != null) {
            val appBar = AppBarBinding.bind(appBarView)
            val webView = ViewBindings.findChildViewById(view, R.id.wv_danamon) as WebView?
            if (webView != null) {
                // The inflated root is assumed to be a ConstraintLayout; any other root type fails
                // here with a ClassCastException.
                val root = view as ConstraintLayout
                return ActivityWebVerificationBinding(root, appBar, webView)
            }
            missingId = R.id.wv_danamon
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Passes the included app bar's toolbar and title view to initToolbar with the page title and
     * the back icon.
     */
    override fun setupToolbar() {
        //region Toolbar
        with(viewBinding.appBar) {
            initToolbar(
                toolbar = toolbar,
                titleView = title,
                title = getString(R.string.web_verification_page_title),
                icon = R.drawable.ic_back_button,
            )
        }
        //endregion

    }

    /**
     * The progress dialog is shown before the load starts and is dismissed only from
     * onPageFinished of the client installed below.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        progressBarDialog.show()

        val verificationUrl = "https://register.dbank.co.id/web-verification/#/melsano/"

        // Turns on JavaScript and DOM storage and lets media play without a user gesture before
        // the load begins.
        val webView = viewBinding.webView.apply {
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.mediaPlaybackRequiresUserGesture = false
            loadUrl(verificationUrl)
        }

        // Replaces the plain client set above. Load callbacks arrive later on the main thread, so
        // this client is the one that receives onPageFinished.
        viewBinding.webView.apply {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    // Runs for every page the WebView finishes, not only the first one.
                    progressBarDialog.dismiss()
                }
            }
        }

        webView.also { webView ->
            webView.webChromeClient = WebChromeClient()

            // Permission requests are granted only when their origin matches the verification
            // URL's scheme, host and port; requests from any other origin loaded in this view are
            // denied.
            webView.webChromeClient = PermissionChromeClient(Uri.parse(verificationUrl))
        }
    }

    // Runtime integrity check through reflected helpers: reuses the cached values while the stored
    // timestamp is not older than the current clock value, otherwise recomputes and stores them.
    // Differing values create an OperationCanceledException.
    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        // Filled by one of the two paths below. Indices 0 and 1 must each hold an IntArray, and
        // their first entries are compared at the end.
        var checksums: Array<Any?>? = null
        // Evaluates to true only when a cached checksum array was read. A stored time of -1, or a
        // shifted stored time older than the current clock value, falls through to computing the
        // values again.
        val fromCache = run cached@{
            val createdAt: Long
            val now: Long
            try {
                // Each argument to read mixes a constant with a framework call on fixed inputs,
                // such as getMode(0) or getPackedPositionForChild(0, 0), so read gets the same
                // values on every run.
                val holderChar = (View.MeasureSpec.getMode(0) + 45643).toChar()
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // The result of read is cast to Class. A result of another type fails the cast,
                // and the catch below turns that failure into a bare RuntimeException.
                val holderClass = CameraInfoUnavailableException.read(
                    holderChar,
                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 28,
                    157 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                ) as Class<*>
                val seed = (MEMBER_NAME_OFFSET - 1).toByte()
                val start = MEMBER_NAME_OFFSET.toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeMemberName(seed.toInt(), seed, start.toShort(), fieldName)
                // Reads a public static long field by its decoded name; getLong(null) works
                // because the field is static.
                val stored = holderClass.getField(fieldName[0] as String).getLong(null)
                // A value of -1 sends control to the recompute path without reading the clock.
                if (stored == -1L) {
                    return@cached false
                }
                // The stored time is moved forward by 1904 before it is compared with the current
                // clock value.
                createdAt = stored + 1904L
                val elapsed = SystemClock.elapsedRealtimeNanos()
                // elapsedRealtimeNanos is positive on a running device, so classOffset is 0 here,
                // and that offset feeds the class-name decoder.
                val classOffset = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 1
                val className = arrayOfNulls<Any>(1)
                decodeCharString(classOffset, charArrayOf(), className)
                val clockClass = Class.forName(className[0] as String)
                val methodOffset = View.MeasureSpec.getSize(0)
                val methodName = arrayOfNulls<Any>(1)
                decodeCharString(methodOffset, charArrayOf(), methodName)
                // The reflected no-argument static method supplies the current clock value; any
                // return type other than Long fails the cast.
                now = clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Example: a stored value of 1000 gives createdAt 2904. With now at 2900 the cached
            // checksums are used; with now at 3000 they are computed again.
            if (createdAt >= now) {
                val elapsed = SystemClock.elapsedRealtimeNanos()
                val holderClass = CameraInfoUnavailableException.read(
                    ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 45642).toChar(),
                    27 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    156 - ExpandableListView.getPackedPositionType(0L)
                ) as Class<*>
                val table = MEMBER_NAME_BYTES
                val seed = (-table[14]).toByte()
                val start = table[11]
                val fieldName = arrayOfNulls<Any>(1)
                decodeMemberName(seed.toInt(), start, (start - 5).toByte().toShort(), fieldName)
                // Reads the cached array from a static field. A null value here makes the
                // comparison at the end throw a NullPointerException.
                checksums = holderClass.getField(fieldName[0] as String).get(null) as Array<Any?>?
                return@cached true
            }
            false
        }
        if (!fromCache) {
            // Without an application context the method returns before comparing anything, and the
            // stored time and checksums stay unchanged.
            val applicationContext = context?.applicationContext
            if (applicationContext == null) {
                return
            }
            // Comes from a reflected static method that takes this activity as its single Object
            // argument and returns an Int.
            val instanceHash: Int
            try {
                val args = arrayOf<Any?>(this)
                val seed = (-lookupNameBytes[5]).toByte()
                val start = (seed - 1).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeLookupName(seed, start.toShort(), start, className)
                val helperClass = Class.forName(className[0] as String)
                val methodSeed = (lookupNameBytes[5] + 1).toByte()
                val methodStart = (-lookupNameBytes[5]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeLookupName(methodSeed, methodStart.toShort(), (methodStart - 1).toByte(), methodName)
                instanceHash = helperClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val checkParameter: Any?
            try {
                val args = arrayOf<Any?>(883904892)
                // The constructor is looked up once and cached under a fixed key, so later
                // attaches skip the reflective search.
                var constructor = CameraInfoUnavailableException.e.get(1615633209)
                if (constructor == null) {
                    constructor = (CameraInfoUnavailableException.read(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        28 - TextUtils.getTrimmedLength(""),
                        128 - ExpandableListView.getPackedPositionGroup(0L)
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    CameraInfoUnavailableException.e.put(1615633209, constructor)
                }
                // Creates the object passed as the fourth argument of the checksum method, built
                // from a fixed int.
                checkParameter = (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            try {
                // The arguments follow the looked-up signature in order: Context, int, int, then
                // an instance of the class returned by read.
                val args = arrayOfNulls<Any>(4)
                args[3] = checkParameter
                args[2] = 32
                args[1] = instanceHash
                args[0] = applicationContext
                // Uses the same look-up-then-cache pattern as the constructor above, under its own
                // key.
                var method = CameraInfoUnavailableException.e.get(1728820907)
                if (method == null) {
                    val helperClass = CameraInfoUnavailableException.read(
                        (45643 - TextUtils.getOffsetBefore("", 0)).toChar(),
                        27 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 156
                    ) as Class<*>
                    val start = (MEMBER_NAME_OFFSET - 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    // A lengthOffset of 24 makes decodeMemberName produce a four-byte method name.
                    decodeMemberName(24, 32, start.toShort(), methodName)
                    method = helperClass.getMethod(
                        methodName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        CameraInfoUnavailableException.read(
                            KeyEvent.normalizeMetaState(0).toChar(),
                            32 - android.os.Process.getGidForName(""),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 306
                        ) as Class<*>
                    )
                    CameraInfoUnavailableException.e.put(1728820907, method)
                }
                // The result is the checksum array whose index 0 entry is compared with its index
                // 1 entry below.
                checksums = (method as Method).invoke(null, *args) as Array<Any?>?
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val holderClass = CameraInfoUnavailableException.read(
                (45643 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                27 - (ViewConfiguration.getPressedStateDuration() shr 16),
                155 - KeyEvent.getModifierMetaStateMask().toByte()
            ) as Class<*>
            val table = MEMBER_NAME_BYTES
            val seed = (-table[14]).toByte()
            val start = table[11]
            val fieldName = arrayOfNulls<Any>(1)
            decodeMemberName(seed.toInt(), start, (start - 5).toByte().toShort(), fieldName)
            // Stores the new array in a static field whose name is decoded with the same arguments
            // as the one the cached path reads.
            holderClass.getField(fieldName[0] as String).set(null, checksums)
            // The clock value is read after the checksums are stored and becomes the new stored
            // time.
            val now: Long
            try {
                val classOffset = TextUtils.getTrimmedLength("")
                val className = arrayOfNulls<Any>(1)
                decodeCharString(classOffset, charArrayOf(), className)
                val clockClass = Class.forName(className[0] as String)
                val methodOffset = android.os.Process.myPid() shr 22
                val methodName = arrayOfNulls<Any>(1)
                decodeCharString(methodOffset, charArrayOf(), methodName)
                now = clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeHolderClass = CameraInfoUnavailableException.read(
                (TextUtils.lastIndexOf("", '0', 0, 0) + 45644).toChar(),
                Color.blue(0) + 27,
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 156
            ) as Class<*>
            val offset = MEMBER_NAME_OFFSET
            val timeSeed = (offset - 1).toByte()
            val timeFieldName = arrayOfNulls<Any>(1)
            // Decoded with the same arguments as the time field read at the start of the cached
            // path, so the next attach compares against this value.
            decodeMemberName(timeSeed.toInt(), timeSeed, offset.toByte().toShort(), timeFieldName)
            timeHolderClass.getField(timeFieldName[0] as String).set(null, now)
        }
        // Both paths end here. The checksums must be non-null with IntArray entries at indices 0
        // and 1, otherwise a NullPointerException or ClassCastException is thrown.
        val expected = (checksums!![1] as IntArray)[0]
        val actual = (checksums!![0] as IntArray)[0]
        if (actual != expected) {
            CameraControl.OperationCanceledException(actual, expected, 2)
        }
    }

    /**
     * These context accessors and lifecycle callbacks only call the superclass and add no
     * behaviour.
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
        val METHOD_NAME_BYTES: ByteArray = byteArrayOf()
        const val METHOD_NAME_SEED = 121
        @JvmField
        val MEMBER_NAME_BYTES: ByteArray = byteArrayOf()
        const val MEMBER_NAME_OFFSET = 1
        private var lookupNameBytes: ByteArray = byteArrayOf()
        const val LOOKUP_NAME_SEED = 172
        /**
         * Key for decodeCharString. It is XORed with a fixed mask for preparing the chars and
         * passed unchanged to the per-char helper.
         */
        private var charKey = 4003623109061537824L

        // Decodes a string from the given chars; each char after the first four is replaced by a reflected helper.
        private fun decodeCharString(offset: Int, chars: CharArray, out: Array<Any?>) {
            // Carries the loop position and the previous index. The loop never increments position
            // itself; it ends only if the second reflected helper, which gets this state as both
            // arguments, advances it.
            val state = CharDecoder()
            val decoded = CharDecoder.prepare(charKey xor 0x81fd441fd36a29f0UL.toLong(), chars, offset)
            // The first four prepared chars form a key block. Each later char is XORed with the
            // key char at position % 4, and the result string leaves the block out.
            state.position = 4
            while (state.position < decoded.size) {
                state.previous = state.position - 4
                val index = state.position
                // Example: at position 6 the char is XORed with the key char at index 2, and
                // previous is 2.
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val previous = state.previous.toLong()
                val key = charKey
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = previous
                    args[0] = mixed
                    // The helper that computes each decoded char is found once and cached under a
                    // fixed key; its name comes from decodeMethodName.
                    var method = CameraInfoUnavailableException.e.get(-2053925618)
                    if (method == null) {
                        val helperClass = CameraInfoUnavailableException.read(
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 4,
                            538 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toInt(), one.toInt(), (-one).toByte(), methodName)
                        method = helperClass.getMethod(
                            methodName[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        CameraInfoUnavailableException.e.put(-2053925618, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Each slot is read once before it is overwritten, and key slots 0 to 3 are never
                // written, so the in-place update does not change how later chars decode.
                decoded[index] = charValue
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = CameraInfoUnavailableException.e.get(1517089358)
                    if (method == null) {
                        val helperClass = CameraInfoUnavailableException.read(
                            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            15 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            550 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        ) as Class<*>
                        val zero: Byte = 0
                        val start = zero
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toInt(), start.toInt(), (start - 1).toByte(), methodName)
                        method = helperClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        CameraInfoUnavailableException.e.put(1517089358, method)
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
            // Needs at least four prepared chars, otherwise the length is negative and the String
            // constructor throws.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Decodes a Latin-1 name from MEMBER_NAME_BYTES.
        private fun decodeMemberName(lengthOffset: Int, seed: Byte, start: Short, out: Array<Any?>) {
            // Each output byte is the running value. After each write the next table byte is
            // subtracted from it, so the table holds differences between consecutive chars.
            var current = seed + 82
            // Table reading starts at start * 3 + 4; for example, start 1 begins at index 7.
            var index = start * 3 + 4
            // The output length is 28 minus lengthOffset: 24 gives a four-byte name and 0 gives 28
            // bytes.
            val size = 28 - lengthOffset
            val table = MEMBER_NAME_BYTES
            val result = ByteArray(size)
            var written: Int
            if (table == null) {
                index++
                written = 0
                current = -size + current
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                result[written] = current.toByte()
                // The size check follows the write, so a size of 1 yields only the seed-derived
                // byte and never reads the table. A size of 0 fails on the write, and a negative
                // size fails when the array is created.
                if (next == size) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = table[index]
                index++
                written = next
                current = -delta + current
            }
        }

        // Decodes a Latin-1 name from lookupNameBytes.
        private fun decodeLookupName(seed: Byte, start: Short, lengthOffset: Byte, out: Array<Any?>) {
            val table = lookupNameBytes
            // Uses the same running-value idea as decodeMemberName, except that each step adds the
            // table byte plus 2 and the index advances before the read.
            var current = seed + 105
            // The length is 16 minus twice lengthOffset, so lengthOffset 5 gives 6 bytes. The
            // first table byte read is at 19 - start * 15.
            val size = 16 - lengthOffset * 2
            var index = 18 - start * 15
            val result = ByteArray(size)
            var written: Int
            if (table == null) {
                current = size + index + 2
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                result[written] = current.toByte()
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = table[index]
                written = next
                current = current + delta + 2
            }
        }

        // Decodes a Latin-1 name from METHOD_NAME_BYTES.
        private fun decodeMethodName(lengthOffset: Int, seed: Int, start: Byte, out: Array<Any?>) {
            val table = METHOD_NAME_BYTES
            // The index advances before each write, so the first table byte added is the one at
            // start + 5.
            var index = start + 4
            var current = seed * 2 + 113
            // The length is 1 - 3 * lengthOffset. Both calls in decodeCharString pass 0, which
            // gives a single byte: the loop returns before reading the table, and the name is seed
            // * 2 + 113.
            val size = 1 - lengthOffset * 3
            val result = ByteArray(size)
            var written = -1
            val last = size - 1
            if (table == null) {
                current = last + current
            }
            while (true) {
                written++
                index++
                result[written] = current.toByte()
                if (written == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Longer names add the next table byte to the Int running value, which is cut to a
                // byte only when it is written.
                current += table[index]
            }
        }
    }
}
