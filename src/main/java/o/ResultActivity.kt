/*
 * Shows a result screen with an app bar, a title and a go-home button. Both the button and the
 * back key finish through setResultOK. Before that, attachBaseContext runs a reflective check. It
 * reads a cached array and a stored time from static fields of a reflectively loaded holder class.
 * It reuses the array while the stored time plus 1998 is not behind a clock value. Otherwise it
 * rebuilds the array through reflected calls and stores the array and a new time back into those
 * fields. It then compares the first ints of elements 1 and 0 and creates a MismatchReport if they
 * differ. The companion holds the byte tables and decoders that build the class, method and field
 * names these calls need.
 */
package o

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings

import android.content.Context
import android.content.res.Resources
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import id.melsano.R
import id.melsano.core.utils.setResultOK
import java.lang.reflect.Constructor
import java.lang.reflect.Method

@StabilityInferred(parameters = 0)
class ResultActivity : BaseActivity<ActivityBinding>() {
    override fun inflateBinding(): ActivityBinding {
        val view = layoutInflater.inflate(2131558596, null, false)
        // id starts as app_bar so that, if the app bar itself is missing, the exception names it.
        var id = R.id.app_bar
        val appBarView = ViewBindings.findChildViewById(view, R.id.app_bar)
        if (appBarView != null) {
            val appBar = AppBarBinding.bind(appBarView)
            val button = ViewBindings.findChildViewById(view, R.id.btn_go_home) as Button?
            if (button != null) {
                // The title view is only checked for presence; it is not stored in the binding.
                if ((ViewBindings.findChildViewById(view, R.id.text_title) as TextView?) != null) {
                    val rootView = view as ConstraintLayout
                    return ActivityBinding(rootView, appBar, button)
                }
                // Reached when the button exists but the title does not, so the error names the
                // title.
                id = R.id.text_title
            } else {
                id = R.id.btn_go_home
            }
        }
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun setupView() {
        val toolbar = viewBinding.appBar.toolbar
        val titleTv = viewBinding.appBar.title
        // The screen title and the toolbar icon come from literal resource IDs.
        setupToolbar(toolbar, titleTv, getString(2132018902), 2131234858)
    }

    override fun setupListener(bundle: Bundle?) {
        val btnHome = viewBinding.btnGoHome
        // The click handler calls setResultOK.
        setOnClick(btnHome) { setResultOK() }
    }

    override fun onBackPressed() {
        // Back is routed through the button's click handler and super is not called, so both ways
        // out of the screen run the same code.
        viewBinding.btnGoHome.callOnClick()
    }

    override fun attachBaseContext(context: Context?) {
        // super runs first so the base context is attached before the check below uses the
        // activity.
        super.attachBaseContext(context)
        // Stored values are reused while their stored time is still ahead of the current time
        val cached: Array<Any?>? = run lookup@{
            val expiry: Long
            val now: Long
            try {
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val type = ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                        + 45642).toChar()
                val length = 27 - ExpandableListView.getPackedPositionType(0L)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val holder = ReflectionCache.loadClass(
                    type, length,
                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 155
                ) as Class<*>
                val start = (memberNameTable[17] + 1).toByte()
                val index = memberNameTable[9]
                val fieldName = arrayOfNulls<Any>(1)
                decodeMemberName(start.toInt(), start.toInt(), index, fieldName)
                val stored = holder.getField(fieldName[0] as String).getLong(null)
                // -1 means no time has been stored yet, so the lookup gives up and a rebuild
                // follows.
                if (stored == -1L) {
                    return@lookup null
                }
                // Example: a stored 10000 gives an expiry of 11998, so a clock reading of 11500
                // reuses the array and 12000 forces a rebuild.
                expiry = stored + 1998L
                val offsetBefore = TextUtils.getOffsetBefore("", 0)
                val className = arrayOfNulls<Any>(1)
                decodeString(offsetBefore, charArrayOf(), className)
                val clock = Class.forName(className[0] as String)
                val indexOf = TextUtils.indexOf("", "")
                val methodName = arrayOfNulls<Any>(1)
                decodeString(indexOf, charArrayOf(), methodName)
                // The current time comes from a no-argument static method of a class whose name is
                // decoded at run time, and the result must box to Long.
                now = clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                // Any reflection failure here becomes a bare RuntimeException with no cause.
                throw RuntimeException()
            }
            if (expiry >= now) {
                val holder = ReflectionCache.loadClass(
                    (45643 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                    TextUtils.indexOf("", '0', 0, 0) + 28,
                    156 - (ViewConfiguration.getTapTimeout() shr 16)
                ) as Class<*>
                val table = memberNameTable
                val start = (-table[2]).toByte()
                val length = table[14]
                val fieldName = arrayOfNulls<Any>(1)
                decodeMemberName(start.toInt(), length.toInt(), (length.toInt() or 0xc).toByte(), fieldName)
                // The field's value is cast to Array<Any?> without a check; a value of another
                // type throws ClassCastException.
                return@lookup holder.getField(fieldName[0] as String).get(null) as Array<Any?>
            }
            null
        }
        val values: Array<Any?> = cached ?: run {
            val applicationContext = context?.applicationContext
            if (applicationContext == null) {
                // This is a non-local return out of attachBaseContext, so with no application
                // context neither the rebuild nor the comparison happens.
                return
            }
            val intValue: Int
            try {
                val args = arrayOf<Any?>(this)
                val start = classNameTable[3]
                val lengthFactor = (start - 1).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeClassName(start, lengthFactor, lengthFactor.toShort(), className)
                val owner = Class.forName(className[0] as String)
                val methodStart = (classNameTable[3] - 1).toByte()
                val positionFactor = classNameTable[3]
                val methodName = arrayOfNulls<Any>(1)
                decodeClassName(methodStart, methodStart, positionFactor.toShort(), methodName)
                intValue = owner.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // The InvocationTargetException from reflection is unwrapped so the callee's own
                // exception propagates.
                throw e.cause ?: e
            }
            val instance: Any
            try {
                val args = arrayOf<Any?>(865525680)
                // The constructor is looked up in ReflectionCache.cache under a fixed key, and it
                // is resolved and stored only when the cache has no entry for that key.
                var constructor = ReflectionCache.cache.get(1615633209)
                if (constructor == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    // With zero inputs, both PointF.length and complexToFraction give 0, so the
                    // class arguments reduce to (char 0, 28, 128).
                    constructor = (ReflectionCache.loadClass(
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                        28 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                        128 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1615633209, constructor)
                }
                instance = (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val refreshed: Array<Any?>
            try {
                val args = arrayOfNulls<Any>(4)
                args[3] = instance
                args[2] = 32
                args[1] = intValue
                args[0] = applicationContext
                var method = ReflectionCache.cache.get(1728820907)
                if (method == null) {
                    val type = (45643 - KeyEvent.keyCodeFromString("")).toChar()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val owner = ReflectionCache.loadClass(
                        type,
                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 26,
                        156 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    ) as Class<*>
                    // 251 masked with 0x20 and 0x1c gives 32 and 24, so decodeMemberName builds a
                    // 4-byte name (28 - 24).
                    val start = (memberNameSeed and 0x20).toByte()
                    val length = (memberNameSeed and 0x1c).toByte()
                    val index = memberNameTable[17]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMemberName(start.toInt(), length.toInt(), index, methodName)
                    method = owner.getMethod(
                        methodName[0] as String, Context::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            33 - KeyEvent.normalizeMetaState(0),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 306
                        ) as Class<*>
                    )
                    ReflectionCache.cache.put(1728820907, method)
                }
                // The reflected call must return an array; it replaces the cached one.
                refreshed = (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val holder = ReflectionCache.loadClass(
                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 45643).toChar(),
                27 - (Process.myTid() shr 22),
                155 - ImageFormat.getBitsPerPixel(0)
            ) as Class<*>
            val table = memberNameTable
            val start = (-table[2]).toByte()
            val length = table[14]
            val fieldName = arrayOfNulls<Any>(1)
            decodeMemberName(start.toInt(), length.toInt(), (length.toInt() or 0xc).toByte(), fieldName)
            // The array is written before the time, so a fresh time is only recorded after the
            // matching array is in place.
            holder.getField(fieldName[0] as String).set(null, refreshed)
            val now: Long
            try {
                val offset = Process.myPid() shr 22
                val className = arrayOfNulls<Any>(1)
                decodeString(offset, charArrayOf(), className)
                val clock = Class.forName(className[0] as String)
                val methodOffset = ViewConfiguration.getMaximumFlingVelocity() shr 16
                val methodName = arrayOfNulls<Any>(1)
                decodeString(methodOffset, charArrayOf(), methodName)
                now = clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val timeHolder = ReflectionCache.loadClass(
                (45644 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                27 - (ViewConfiguration.getEdgeSlop() shr 16),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 156
            ) as Class<*>
            val timeTable = memberNameTable
            val timeStart = (timeTable[17] + 1).toByte()
            val timeIndex = timeTable[9]
            val timeField = arrayOfNulls<Any>(1)
            decodeMemberName(timeStart.toInt(), timeStart.toInt(), timeIndex, timeField)
            // Recording the time taken after the rebuild starts a new reuse window of 1998
            // measured from this moment.
            timeHolder.getField(timeField[0] as String).set(null, now)
            refreshed
        }
        // Elements 0 and 1 must both be IntArray with at least one entry, or the cast or index
        // throws.
        val expected = (values[1] as IntArray)[0]
        val actual = (values[0] as IntArray)[0]
        if (actual != expected) {
            // A MismatchReport is created with the two values and 2 only when they differ; equal
            // values end the method silently.
            MismatchReport(actual, expected, 2)
        }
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
        /**
         * Source bytes for decodeMethodName.
         */
        @JvmField
        val methodNameTable = byteArrayOf()

        @JvmField
        val methodNameSeed = 14

        /**
         * Source bytes for decodeMemberName; callers also read single entries from it to build
         * that decoder's arguments.
         */
        @JvmField
        val memberNameTable = byteArrayOf()

        @JvmField
        val memberNameSeed = 251

        private var classNameTable = byteArrayOf()

        @JvmField
        val classNameSeed = 205

        /**
         * Combined with a constant when preparing the char array, and also passed unchanged as the
         * third argument of each per-character call.
         */
        private var charKey = 9169340666270546276L

        // Decodes the characters after the first four, one at a time, through reflected helpers
        private fun decodeString(offset: Int, chars: CharArray, out: Array<Any?>) {
            // The first four prepared characters act as a repeating mask: each later character is
            // XORed with the one at position % 4 and then passed, with its offset past the mask
            // and charKey, to a reflected method that returns the final char.
            val cursor = DecodeCursor()
            val decoded = DecodeCursor.prepare(charKey xor 0x81fd441fd36a29f0uL.toLong(), chars, offset)
            cursor.position = 4
            while (cursor.position < decoded.size) {
                cursor.offset = cursor.position - 4
                val position = cursor.position
                val mixed = (decoded[cursor.position].code xor decoded[cursor.position % 4].code).toLong()
                val relative = cursor.offset.toLong()
                val key = charKey
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = relative
                    args[0] = mixed
                    var method = ReflectionCache.cache.get(-2053925618)
                    if (method == null) {
                        val type = KeyEvent.keyCodeFromString("").toChar()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val owner = ReflectionCache.loadClass(
                            type,
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 3,
                            538 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>
                        val start: Byte = 0
                        val lengthFactor = start
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(start, lengthFactor.toShort(), lengthFactor, methodName)
                        method = owner.getMethod(
                            methodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-2053925618, method)
                    }
                    // The reflected method must return a Char; its result overwrites the character
                    // in place.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.cache.get(1517089358)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            KeyEvent.normalizeMetaState(0).toChar(),
                            15 - KeyEvent.getDeadChar(0, 0),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 550
                        ) as Class<*>
                        val start: Byte = 0
                        val lengthFactor = start
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(start, lengthFactor.toShort(), (lengthFactor + 1).toByte(), methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1517089358, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four mask characters are dropped; a prepared array of four or fewer characters
            // yields an empty string.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Builds a member name from running sums over the member name table
        private fun decodeMemberName(start: Int, lengthOffset: Int, index: Byte, out: Array<Any?>) {
            // position is incremented before each read, so the first table entry used is index +
            // 5.
            var position = index + 4
            val table = memberNameTable
            // Example: a lengthOffset of 24 gives 4 bytes, read from entries index + 5 to index +
            // 7 after the first byte.
            val length = 28 - lengthOffset
            // The first byte is start + 82, and each later byte is the previous byte plus the next
            // table entry, truncated to a byte.
            var value = start + 82
            val bytes = ByteArray(length)
            var count: Int
            if (table == null) {
                value += position
                count = 0
            } else {
                count = 0
            }
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                position++
                if (next == length) {
                    // ISO_8859_1 turns each byte into exactly one character, so the name has
                    // length characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = table[position] + value
                count = next
            }
        }

        // Builds a class or method name from running differences over the class name table
        private fun decodeClassName(start: Byte, lengthFactor: Byte, positionFactor: Short, out: Array<Any?>) {
            var value = start + 105
            // Example: lengthFactor 0 and positionFactor 0 give 16 bytes, with differences read
            // from entries 19 to 33.
            val length = lengthFactor * 3 + 16
            var position = 18 - positionFactor * 15
            val table = classNameTable
            val bytes = ByteArray(length)
            var count: Int
            if (table == null) {
                value = length - value + 2
                count = 0
            } else {
                count = 0
            }
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = value - table[position] + 2
                count = next
            }
        }

        // Builds a method name from running differences over the method name table
        private fun decodeMethodName(indexFactor: Byte, lengthFactor: Short, valueFactor: Byte, out: Array<Any?>) {
            val table = methodNameTable
            // The first byte is 115 - 2 × valueFactor; the two shown callers pass 0 and 1.
            val start = 115 - valueFactor * 2
            var value = 4 - indexFactor * 4
            // A lengthFactor of 0 gives length 1, so only the first byte is written and the fill
            // returns before any table read; both shown callers pass 0.
            val length = 1 - lengthFactor * 3
            val bytes = ByteArray(length)
            run fill@{
                var delta: Int
                var count: Int
                var position: Int
                if (table == null) {
                    delta = length
                    count = 0
                    position = value
                } else {
                    count = 1
                    bytes[0] = start.toByte()
                    if (count == length) {
                        return@fill
                    }
                    delta = table[value].toInt()
                    position = value
                    value = start
                }
                while (true) {
                    position++
                    val current = count
                    // Later bytes subtract the previous table entry from the running value,
                    // reading one position ahead each round.
                    value += -delta
                    count = current + 1
                    bytes[current] = value.toByte()
                    if (count == length) {
                        break
                    }
                    delta = table[position].toInt()
                }
            }
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }
    }
}
