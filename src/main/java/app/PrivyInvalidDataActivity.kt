/*
 * Shows a rejected-data screen: it reads a rejection reason and a parcelable response from the
 * launching intent, shows the reason, and opens the reverification screen with the same response.
 * An OK result from that screen closes this one through finishResult. Before anything else,
 * attachBaseContext gets a two-entry array of values, reusing a stored copy while its stamp is
 * recent or else loading, storing and stamping a new one. It then compares the first int of each
 * entry. All names reached by reflection are rebuilt at runtime by the companion's decode helpers,
 * and the members they resolve are memoized in ReflectionCache under fixed integer keys.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import id.melsano.R
import id.melsano.core.utils.finishResult
import id.melsano.model.response.PrivyInvalidResponse
import guard.IntegrityCheck

import java.lang.reflect.Constructor
import java.lang.reflect.Method

class PrivyInvalidDataActivity : BaseActivity<ActivityPrivyInvalidDataBinding>() {

    /**
     * Read once, on first access. It is null when the extra is absent. On API 33 and up the typed
     * overload is used. Older releases cast with as?, so a Parcelable of another type also gives
     * null rather than throwing.
     */
    val data by lazy {
        if (intent.hasExtra("privy_invalid_data")) {
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("privy_invalid_data", PrivyInvalidResponse::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("privy_invalid_data") as? PrivyInvalidResponse
            }
        } else null
    }

    /**
     * Only RESULT_OK closes this screen. Any other result code leaves it open so the user can try
     * again.
     */
    val launcher = registerActivityResult { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            finishResult()
        }
    }

    override fun createBinding(): ActivityPrivyInvalidDataBinding {
        return ActivityPrivyInvalidDataBinding.inflate(layoutInflater)
    }

    override fun initView() {
        configureToolbar(
            toolbar  = viewBinding.appBar.toolbar,
            tvTitle = viewBinding.appBar.tvTitle,
            title = getString(R.string.data_rejected_status_failed),
            iconResId = R.drawable.ic_close_rounded
        )
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        viewBinding.apply {
            // A missing reject_reason extra gives null here.
            tvReason.setText(intent.getStringExtra("reject_reason"))
            btnAction.setOnClick {
                launcher.launch(
                    Intent(
                        this@PrivyInvalidDataActivity,
                        PrivyInfoReverifyActivity::class.java
                    ).apply {
                        // Forwards the lazily read response unchanged, so the next screen sees
                        // null whenever this one did.
                        putExtra("privy_invalid_data", this@PrivyInvalidDataActivity.data)
                    }
                )
            }
        }
    }

    override fun onBackPressed() {
        // Only the exact string "home_page" takes the dispatcher path. A missing extra or any
        // other value finishes the activity directly.
        if (intent.getStringExtra("page_source") == "home_page") {
            onBackPressedDispatcher.onBackPressed()
        } else {
            finish()
        }
    }

    override fun attachBaseContext(context: Context?) {
        // The base context is attached before the checks below, so their reflective calls run
        // against a fully attached activity.
        super.attachBaseContext(context)
        // Stored values are reused while they are recent enough; otherwise they are loaded again and stored with the current time.
        val values: Array<Any?> = run loadValues@{
            // Returning from checkStored falls through to the reload path below. Returning from
            // loadValues hands back the stored array and skips the reload.
            run checkStored@{
                var stamp = 0L
                var now = 0L
                try {
                    val stampHolder = ReflectionCache.loadClass(
                        (ExpandableListView.getPackedPositionChild(0L) + 45644).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 27,
                        155 - Process.getGidForName("")
                    ) as Class<*>
                    // Each name is rebuilt from bytes read out of memberBytes. The resulting
                    // string is then used as a public static field name.
                    val first = (memberBytes[8] + 1).toByte()
                    val second = (memberBytes[17] + 1).toByte()
                    val stampName = arrayOfNulls<Any>(1)
                    decodeMember(first.toShort(), second, (second.toInt() or 0x20).toByte().toInt(), stampName)
                    val storedStamp = stampHolder.getField(stampName[0] as String).getLong(null)
                    // A stored stamp of -1 means nothing has been stored yet, so the values are
                    // loaded fresh.
                    if (storedStamp == -1L) {
                        return@checkStored
                    }
                    // The stored array stays usable while this shifted stamp is not behind the
                    // clock reading taken below.
                    stamp = storedStamp + 1926L
                    val classSeed = ViewConfiguration.getJumpTapTimeout() shr 16
                    val className = arrayOfNulls<Any>(1)
                    decodeChars(classSeed, charArrayOf(), className)
                    val clockClass = Class.forName(className[0] as String)
                    val length = PointF.length(0.0f, 0.0f)
                    // The length of the zero vector is 0.0, so this seed is 0.
                    val methodSeed = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
                    val methodName = arrayOfNulls<Any>(1)
                    decodeChars(methodSeed, charArrayOf(), methodName)
                    now = clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // Example: with a stored stamp of 1000, the cached array is reused for any clock
                // reading up to 2926. A reading of 2927 forces a reload.
                if (stamp >= now) {
                    val valuesHolder = ReflectionCache.loadClass(
                        (45643 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                        27 - ExpandableListView.getPackedPositionType(0L),
                        156 - TextUtils.indexOf("", "", 0)
                    ) as Class<*>
                    val bytes = memberBytes
                    val first = (bytes[17] + 1).toByte()
                    val second = bytes[14]
                    val valuesName = arrayOfNulls<Any>(1)
                    decodeMember(first.toShort(), second, second.toInt(), valuesName)
                    return@loadValues valuesHolder.getField(valuesName[0] as String).get(null) as Array<Any?>
                }
            }
            // With a null context there is no application context, and the method returns before
            // any values are checked.
            val applicationContext = if (context != null) {
                context.applicationContext
            } else {
                context
            }
            if (applicationContext == null) {
                return
            }
            // Calls a static method that takes one Object argument, passing this activity, and
            // expects an Int back.
            val processValue = try {
                val args = arrayOf<Any?>(this)
                val first = (lookupBytes[5] + 1).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeLookup(14, first, first.toShort(), className)
                val valueClass = Class.forName(className[0] as String)
                val second = lookupBytes[5]
                val third = (-lookupBytes[5]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeLookup(second.toInt(), (second + 1).toByte(), third.toShort(), methodName)
                valueClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper, so the target's own exception is rethrown when
                // it has a cause.
                throw e.cause ?: e
            }
            val token = try {
                val args = arrayOf<Any?>(-615574733)
                // The one-int constructor is looked up once and then reused from the cache under
                // this key.
                var constructor: Any? = ReflectionCache.cache.get(1615633209)
                if (constructor == null) {
                    constructor = (ReflectionCache.loadClass(
                        Color.green(0).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 28,
                        View.MeasureSpec.getMode(0) + 128
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1615633209, constructor)
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val freshValues = try {
                // Argument order must match the looked-up signature: context, the Int from
                // processValue, 32, then the token.
                val args = arrayOfNulls<Any>(4)
                args[3] = token
                args[2] = 32
                args[1] = processValue
                args[0] = applicationContext
                // The loader method is resolved once, by name and by its four parameter types, and
                // then cached.
                var method: Any? = ReflectionCache.cache.get(1728820907)
                if (method == null) {
                    val loaderClass = ReflectionCache.loadClass(
                        (View.resolveSize(0, 0) + 45643).toChar(),
                        27 - (KeyEvent.getMaxKeyCode() shr 16),
                        View.resolveSize(0, 0) + 156
                    ) as Class<*>
                    val first = (memberBytes[17] + 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMember(10.toShort(), 24.toByte(), first.toInt(), methodName)
                    method = loaderClass.getMethod(
                        methodName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ReflectionCache.loadClass(
                            TextUtils.indexOf("", "").toChar(),
                            33 - View.resolveSize(0, 0),
                            306 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                    )
                    ReflectionCache.cache.put(1728820907, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val valuesHolder = ReflectionCache.loadClass(
                (TextUtils.lastIndexOf("", '0') + 45644).toChar(),
                TextUtils.indexOf("", '0', 0, 0) + 28,
                156 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            ) as Class<*>
            val bytes = memberBytes
            val first = (bytes[17] + 1).toByte()
            val second = bytes[14]
            val valuesName = arrayOfNulls<Any>(1)
            decodeMember(first.toShort(), second, second.toInt(), valuesName)
            // Writes the loaded array into the same static field that the reuse branch reads, so
            // later attaches can use it.
            valuesHolder.getField(valuesName[0] as String).set(null, freshValues)
            // The clock is read again after loading, so the stored stamp marks when the values
            // were saved, not when this method began.
            val refreshedNow = try {
                val classSeed = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                val className = arrayOfNulls<Any>(1)
                decodeChars(classSeed, charArrayOf(), className)
                val clockClass = Class.forName(className[0] as String)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val methodSeed = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1
                val methodName = arrayOfNulls<Any>(1)
                decodeChars(methodSeed, charArrayOf(), methodName)
                clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                // Failures reading the clock are reported the same way as in the reuse branch,
                // without a cause.
                throw RuntimeException()
            }
            val stampHolder = ReflectionCache.loadClass(
                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 45643).toChar(),
                27 - Gravity.getAbsoluteGravity(0, 0),
                156 - ExpandableListView.getPackedPositionType(0L)
            ) as Class<*>
            val stampBytes = memberBytes
            val third = (stampBytes[8] + 1).toByte()
            val fourth = (stampBytes[17] + 1).toByte()
            val stampName = arrayOfNulls<Any>(1)
            decodeMember(third.toShort(), fourth, (fourth.toInt() or 0x20).toByte().toInt(), stampName)
            // Saves the new stamp. This ends the -1 "nothing stored" state for later calls.
            stampHolder.getField(stampName[0] as String).set(null, refreshedNow)
            // The fresh array becomes the value of loadValues.
            freshValues
        }
        // Reports a mismatch between the two loaded values.
        val expected = (values[1] as IntArray)[0]
        val actual = (values[0] as IntArray)[0]
        if (actual != expected) {
            // Passes the observed int, the expected int and the constant 2 when they differ.
            // Nothing is reported when they are equal.
            IntegrityCheck.Mismatch(actual, expected, 2)
        }
    }

    companion object {
        @JvmField
        val methodBytes = byteArrayOf()
        const val METHOD_BYTES_KEY = 236
        @JvmField
        val memberBytes = byteArrayOf()
        const val MEMBER_BYTES_KEY = 247
        private var lookupBytes = byteArrayOf()
        const val LOOKUP_BYTES_KEY = 187
        /**
         * This key is used in two ways: after an XOR it seeds CharDecoder.decode, and unchanged it
         * is the third argument of every per-character call.
         */
        private var charKey = -757022525938595586L

        // Decodes the characters one by one and drops the first four of the result.
        private fun decodeChars(seed: Int, chars: CharArray, out: Array<Any?>) {
            val state = CharDecoder()
            // Yields the working char array. Its first four slots act as a repeating mask and are
            // never overwritten below.
            val decoded = CharDecoder.decode(charKey xor 0x81fd441fd36a29f0UL.toLong(), chars, seed)
            // Only indices 4 and up are rewritten. This means index % 4 always reads an untouched
            // mask slot, so writing back in place cannot disturb later characters.
            state.index = 4
            while (state.index < decoded.size) {
                // The offset passed to the per-character method counts from 0 at the first kept
                // character.
                state.offset = state.index - 4
                val position = state.index
                // Example: index 6 is XORed with the mask char at index 2, and index 9 with the
                // one at index 1.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = charKey
                val charValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    var method: Any? = ReflectionCache.cache.get(-2053925618)
                    if (method == null) {
                        val threadPart = (Process.myTid() shr 22).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val decoderClass = ReflectionCache.loadClass(
                            threadPart,
                            5 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            (Process.myPid() shr 22) + 538
                        ) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(first, second.toInt(), second, methodName)
                        method = decoderClass.getMethod(
                            methodName[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-2053925618, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                // The loop itself never increments state.index. Termination depends on this
                // reflective step method, which receives the same state object twice, advancing
                // it.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.cache.get(1517089358)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val stepClass = ReflectionCache.loadClass(
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 15,
                            TextUtils.indexOf("", "", 0) + 550
                        ) as Class<*>
                        val first: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(first, first.toInt(), first, methodName)
                        method = stepClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1517089358, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps everything after the four mask characters. A decoded array of length 4 or less
            // yields an empty string or throws.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * Builds a name of 28 - size bytes as a running sum. The first byte is 114 - base, and
         * each later byte adds the next memberBytes entry. Each sum is cut to its low 8 bits and
         * read as ISO-8859-1, so one byte gives one char.
         */
        private fun decodeMember(start: Short, size: Byte, base: Int, out: Array<Any?>) {
            val length = 28 - size
            val bytes = memberBytes
            var value = 114 - base
            // Position is incremented before each read, so the first byte added is memberBytes[34
            // - 3 * start]. For example, a start of 10 reads from index 4 onward.
            var position = 33 - start * 3
            val result = ByteArray(length)
            var index = -1
            val last = length - 1
            if (bytes == null) {
                value = last + value
            }
            while (true) {
                index++
                result[index] = value.toByte()
                position++
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Reading past the end of memberBytes throws ArrayIndexOutOfBoundsException, so
                // start and size must fit the array.
                value += bytes[position]
            }
        }

        /**
         * Builds a name of size * 3 + 16 bytes, so a size of 0 gives 16. The first byte is 106 -
         * base, and each next byte is the previous one plus lookupBytes at the next position plus
         * 2.
         */
        private fun decodeLookup(start: Int, size: Byte, base: Short, out: Array<Any?>) {
            var value = 106 - base
            val length = size * 3 + 16
            // The first table byte read is at start + 5, because position is incremented before
            // use.
            var position = start + 4
            val bytes = lookupBytes
            val result = ByteArray(length)
            var index = 0
            if (bytes == null) {
                value = length + position + 2
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = value + bytes[position] + 2
                index = next
            }
        }

        /**
         * Builds a name of 1 - 2 * size bytes: a size of 0 gives 1 byte and a size of -2 gives 5.
         * The first byte is 2 * base + 113, and each later byte adds the next methodBytes entry.
         */
        private fun decodeMethodName(base: Byte, size: Int, start: Byte, out: Array<Any?>) {
            // The first table byte read is at 4 - 4 * start, because position is incremented
            // before each output byte.
            var position = 3 - start * 4
            val length = 1 - size * 2
            var value = base * 2 + 113
            val bytes = methodBytes
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            if (bytes == null) {
                value += last
            }
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // A one-byte name returns here on the first pass, without reading methodBytes
                    // at all.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += bytes[position]
            }
        }
    }
}
