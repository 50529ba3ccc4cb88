/*
 * Hosts a Compose page bound to a scoped CustodianViewModel, keeps the text the page reports, and
 * finishes when the view model posts a registration result; back presses are reported to the
 * registration tracker before normal dispatch. Before that, attachBaseContext runs a check: it
 * either reuses a checksum array held in a static field of a reflectively loaded class, or
 * computes a fresh one through reflected calls and stores it together with a clock reading. The
 * class, method and field names for those calls are built at run time by decodeChars,
 * decodeBytesA, decodeBytesB and decodeStrings from the companion's tables. Reflected methods and
 * constructors are looked up on first use and kept in ReflectionCache.cache under fixed int keys.
 */
package o

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.compose.setContent
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlin.LazyThreadSafetyMode
import kotlin.math.sign

/**
 * Screen whose content is a single Compose page; lifecycle hooks come from BaseActivity2, which
 * calls initLayout and observeData.
 */
class DecodingActivity : BaseActivity2() {

    /**
     * Resolved on first access from this activity's scope; SYNCHRONIZED means concurrent first
     * accesses resolve it only once, and the cast throws ClassCastException if the scope returns
     * another type.
     */
    val viewModel: CustodianViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeProvider.scopeOf(this).resolve(null, CustodianViewModel::class, null) as CustodianViewModel
    }

    @JvmField
    var decodedText = ""


    override fun initLayout() {
        setContent {
            CustodianCancelSubmitDataPage(viewModel, onBack = {
                onBackPressed()
            }) {
                // Each callback replaces the stored text, so only the latest value reaches the
                // back-press event.
                decodedText = it
            }
        }
    }

    /**
     * Error, loading, token-expiry and message streams go to the shared handlers inherited from
     * BaseActivity2.
     */
    override fun observeData() {
        TrackerHolder.getInstance().moEngageRegistrationTracking.trackEvent("open act for other parties page")
        observe(viewModel.errorLiveData, ::observeErrorViewModel)
        observe(viewModel.loadingLiveData, ::observeLoadingViewModel)
        observe(viewModel.tokenExpiredLiveData, ::observeTokenExpiredViewModel)
        observe(viewModel.messageLiveData, ::observeMessageViewModel)
        // Any emitted registration result closes the screen, whatever its content.
        observe(viewModel.registrationResult) {
            finish()
        }
        observe(viewModel.registrationEvent) {

        }
    }

    /**
     * The tracker event is sent first so it is recorded even when the dispatcher then finishes the
     * activity.
     */
    override fun onBackPressed() {
        TrackerHolder.getInstance().moEngageRegistrationTracking.trackEvent(
            "cancel act for other parties",
            Pair(
                "filling email act for other parties",
                decodedText.isNotEmpty().asInt()
            )
        )
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Decodes into out[0] by reading one of three input arrays in reverse, offsetting each entry
     * by shift, indexing a remapped copy of charTable and subtracting a reflected seed; the
     * companion flags decodeKey and useKeyB pick the bytes, chars or ints input in that order of
     * precedence.
     */
    private fun decodeChars(shift: Int, chars: CharArray?, bytes: ByteArray?, ints: IntArray?, out: Array<Any?>) {
        val state = DecodeState()
        var table: CharArray? = charTable
        // The remapped table is kept local and charTable is never overwritten, so every call
        // repeats the per-character mapping.
        if (table != null) {
            val length = table.size
            val decoded = CharArray(length)
            for (position in 0 until length) {
                val encoded = table[position]
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(encoded.code)
                    // The lookup runs only when the cache has no entry for this key; the found
                    // method is stored back so later characters and calls reuse it.
                    var method = ReflectionCache.cache[-1136162880]
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val classKey = (elapsedCpuTime.sign - 1).toChar()
                        val classLength = ExpandableListView.getPackedPositionGroup(0L) + 4
                        val minVolume = AudioTrack.getMinVolume()
                        val clazz = ReflectionCache.loadClass(classKey, classLength,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 538) as Class<*>
                        val positionKey: Byte = 0
                        val valueKey = positionKey
                        val name = arrayOfNulls<Any>(1)
                        // All three decodeStrings calls in this method pass lengthKey 0, which
                        // yields a one-byte name built from the starting value alone, with no
                        // table reads.
                        decodeStrings(positionKey.toShort(), valueKey, valueKey, name)
                        method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.cache[-1136162880] = method
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps InvocationTargetException, so callers see the
                    // exception thrown inside the reflected method.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
            }
            table = decoded
        }
        // cipherSeed is passed through a reflected static int-to-int method; its result is
        // subtracted from every decoded character below.
        val seed = cipherSeed
        val seedValue: Int
        try {
            val args = arrayOf<Any?>(seed)
            var method = ReflectionCache.cache[210360436]
            if (method == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val clazz = ReflectionCache.loadClass((45644 - globalActionKeyTimeout.sign).toChar(),
                    elapsedCpuTime.sign + 26,
                    155 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>
                val positionKey: Byte = 0
                val valueKey = (positionKey + 3).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeStrings(positionKey.toShort(), valueKey, (valueKey - 3).toByte(), name)
                method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.cache[210360436] = method
            }
            seedValue = (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // With decodeKey true as initialized in the companion, this bytes branch runs and the
        // other two are not reached.
        if (decodeKey) {
            state.length = bytes!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Example: with 3 bytes, index 0 reads bytes[2], adds shift, takes that table
                // char's code and subtracts seedValue, so output order is the reverse of input
                // order.
                decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + shift].code - seedValue).toChar()
                // The loop index is advanced by the reflected call
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.cache[1469706869]
                    if (method == null) {
                        // Cache key 1469706869 is shared with the chars branch, so whichever
                        // branch runs first fills it for both.
                        val clazz = ReflectionCache.loadClass((Process.getGidForName("") + 18586).toChar(),
                            3 - MotionEvent.axisFromString(""),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 786) as Class<*>
                        val positionKey: Byte = 0
                        val valueKey = (positionKey + 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeStrings(positionKey.toShort(), valueKey, (valueKey - 5).toByte(), name)
                        method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache[1469706869] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
            return
        }
        if (useKeyB) {
            state.length = chars!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Unlike the bytes branch, shift is subtracted from each input char's code before
                // the table lookup.
                decoded[state.index] = (table!![chars[state.length - 1 - state.index].code - shift].code - seedValue).toChar()
                // The loop index is advanced by the reflected call
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.cache[1469706869]
                    if (method == null) {
                        val clazz = ReflectionCache.loadClass((18584 - TextUtils.indexOf("", '0', 0)).toChar(),
                            4 - (Process.myTid() shr 22),
                            785 - KeyEvent.getModifierMetaStateMask().toByte()) as Class<*>
                        val positionKey: Byte = 0
                        val valueKey = (positionKey + 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeStrings(positionKey.toShort(), valueKey, (valueKey - 5).toByte(), name)
                        method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache[1469706869] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
            return
        }
        // The ints branch advances the index itself instead of through a reflected call.
        state.length = ints!!.size
        val decoded = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            decoded[state.index] = (table!![ints[state.length - 1 - state.index] - shift].code - seedValue).toChar()
            state.index++
        }
        out[0] = String(decoded)
    }

    /**
     * Builds a byte string of lengthKey + 4 bytes: the first is 114 - valueKey and each next one
     * adds decodeTableD[position], starting at position 34 - positionKey * 3; bytes map one-to-one
     * to chars via ISO-8859-1. Example: lengthKey 24 gives 28 bytes and reads 27 table entries.
     */
    private fun decodeBytesA(lengthKey: Short, valueKey: Short, positionKey: Int, out: Array<Any?>) {
        var value = 114 - valueKey
        val table: ByteArray? = decodeTableD
        val size = lengthKey + 4
        var position = 34 - positionKey * 3
        val result = ByteArray(size)
        val last = size - 1
        var index: Int
        if (table == null) {
            index = 0
            // When no table is present the start value becomes last plus the start position, and
            // position moves one step further.
            value = last + position++
        } else {
            index = 0
        }
        while (true) {
            result[index] = value.toByte()
            if (index == last) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            index++
            val step = table!![position]
            position++
            value = step + value
        }
    }

    /**
     * Same scheme as decodeBytesA over encodedTableB: lengthKey * 2 + 16 bytes, starting at
     * valueKey + 105, and each step pre-increments position and adds table[position] + 2. Example:
     * lengthKey 1 gives 18 bytes.
     */
    private fun decodeBytesB(lengthKey: Short, positionKey: Int, valueKey: Int, out: Array<Any?>) {
        val size = lengthKey * 2 + 16
        var value = valueKey + 105
        var position = positionKey + 4
        val table: ByteArray? = encodedTableB
        val result = ByteArray(size)
        val last = size - 1
        var index: Int
        if (table == null) {
            index = 0
            value = value + last + 2
        } else {
            index = 0
        }
        while (true) {
            result[index] = value.toByte()
            if (index == last) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            position++
            index++
            value = value + table!![position] + 2
        }
    }

    /**
     * Builds lengthKey * 4 + 1 bytes from encodedKeyBytes, starting at valueKey + 66 and
     * subtracting table[position] after each pre-increment of position, which starts at 3 -
     * positionKey * 3.
     */
    private fun decodeStrings(positionKey: Short, valueKey: Byte, lengthKey: Byte, out: Array<Any?>) {
        val size = lengthKey * 4 + 1
        var value = valueKey + 66
        var position = 3 - positionKey * 3
        val table: ByteArray? = encodedKeyBytes
        val result = ByteArray(size)
        val last = size - 1
        var index: Int
        if (table == null) {
            value += -last
            index = 0
        } else {
            index = 0
        }
        while (true) {
            result[index] = value.toByte()
            val next = index + 1
            if (index == last) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            position++
            value += -table!![position]
            index = next
        }
    }

    /**
     * After the base context is attached, obtains a two-entry checksum array (stored or freshly
     * computed) and compares the first int of each entry.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        val checksums: Array<*>
        val timeFieldLength: Byte
        // Stored values are reused while the stored stamp plus 1867 is not behind the reflected one
        val cached: Boolean
        try {
            val classKey = (45643 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
            val minVolume = AudioTrack.getMinVolume()
            val clazz = ReflectionCache.loadClass(classKey,
                27 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                Color.rgb(0, 0, 0) + 16777372) as Class<*>
            // Also reused at the end of the fresh path, so the same field name is decoded for
            // reading and for writing the clock value.
            timeFieldLength = 24
            val valueKey = (dataKey and 0x28).toByte()
            val positionKey = (decodeTableD[8] + 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeBytesA(timeFieldLength.toShort(), valueKey.toShort(), positionKey.toInt(), fieldName)
            val storedTime = clazz.getField(fieldName[0] as String).getLong(null)
            if (storedTime == -1L) {
                cached = false
            } else {
                // Example: stored 10000 gives 11867, so the stored checksums are reused while the
                // reflected clock returns at most 11867.
                val time = storedTime + 1867L
                val classShift = 126 - KeyEvent.getModifierMetaStateMask().toByte()
                val className = arrayOfNulls<Any>(1)
                decodeChars(classShift, null, byteArrayOf(), null, className)
                val clockClass = Class.forName(className[0] as String)
                val methodShift = 126 - Process.getGidForName("")
                val methodName = arrayOfNulls<Any>(1)
                decodeChars(methodShift, null, byteArrayOf(), null, methodName)
                val now = clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                cached = time >= now
            }
        } catch (e: Exception) {
            // Any exception while reading the stamp or the clock becomes a RuntimeException with
            // no message or cause.
            throw RuntimeException()
        }
        if (cached) {
            val clazz = ReflectionCache.loadClass((45643 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                TextUtils.getCapsMode("", 0, 0) + 27,
                156 - (ViewConfiguration.getLongPressTimeout() shr 16)) as Class<*>
            val table = decodeTableD
            // The same three decodeTableD entries are used when storing at the end of the fresh
            // path, so both paths address one field.
            val lengthKey = table[29]
            val valueKey = table[14]
            val positionKey = (table[17] + 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeBytesA(lengthKey.toShort(), valueKey.toShort(), positionKey.toInt(), fieldName)
            checksums = clazz.getField(fieldName[0] as String).get(null) as Array<*>
        } else {
            // Without an application context the method returns before computing or comparing
            // checksums.
            val applicationContext = newBase?.applicationContext ?: return
            val contextValue: Int
            try {
                val args = arrayOf<Any?>(this)
                // Class and method names for the context call are both derived from
                // encodedTableB[5] through decodeBytesB.
                val classLength = (encodedTableB[5] + 1).toByte()
                val classValue = (-encodedTableB[5]).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeBytesB(classLength.toShort(), (classLength.toInt() or 0xe).toByte().toInt(), classValue.toInt(), className)
                val clazz = Class.forName(className[0] as String)
                val methodLength = (encodedTableB[5] + 1).toByte()
                val methodPosition = encodedTableB[5]
                val methodName = arrayOfNulls<Any>(1)
                decodeBytesB(methodLength.toShort(), methodPosition.toInt(), (methodPosition + 1).toByte().toInt(), methodName)
                contextValue = clazz.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val request: Any
            try {
                // The constructed object is passed as the last argument of the four-argument call
                // below, whose fourth parameter type is loaded separately.
                val args = arrayOf<Any?>(1790026415)
                var constructor = ReflectionCache.cache[1615633209]
                if (constructor == null) {
                    constructor = (ReflectionCache.loadClass(KeyEvent.keyCodeFromString("").toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 28,
                        128 - TextUtils.getOffsetAfter("", 0)) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionCache.cache[1615633209] = constructor
                }
                request = (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            try {
                // Argument order matches the lookup: Context, the int from the context call, the
                // constant 32, then the constructed object.
                val args = arrayOfNulls<Any>(4)
                args[3] = request
                args[2] = 32
                args[1] = contextValue
                args[0] = applicationContext
                var method = ReflectionCache.cache[1728820907]
                if (method == null) {
                    val clazz = ReflectionCache.loadClass((45643 - Color.green(0)).toChar(),
                        Color.green(0) + 27, 156 - KeyEvent.getDeadChar(0, 0)) as Class<*>
                    val lengthKey = (decodeTableD[17] + 1).toByte()
                    val valueKey = lengthKey
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytesA(lengthKey.toShort(), valueKey.toShort(), (valueKey.toInt() or 0xa).toByte().toInt(), methodName)
                    method = clazz.getMethod(methodName[0] as String, Context::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            Color.blue(0) + 33, Color.blue(0) + 306) as Class<*>)
                    ReflectionCache.cache[1728820907] = method
                }
                // The call's result is cast to an array; it must hold at least two IntArrays for
                // the comparison at the end.
                checksums = (method as Method).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val resultClass = ReflectionCache.loadClass(((ViewConfiguration.getEdgeSlop() shr 16) + 45643).toChar(),
                27 - (KeyEvent.getMaxKeyCode() shr 16),
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 156) as Class<*>
            val table = decodeTableD
            val lengthKey = table[29]
            val valueKey = table[14]
            val positionKey = (table[17] + 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeBytesA(lengthKey.toShort(), valueKey.toShort(), positionKey.toInt(), fieldName)
            // Storing the array lets later calls take the cached path while the stored clock value
            // is recent enough.
            resultClass.getField(fieldName[0] as String).set(null, checksums)
            val now: Long
            try {
                val classShift = 127 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val className = arrayOfNulls<Any>(1)
                decodeChars(classShift, null, byteArrayOf(), null, className)
                val clockClass = Class.forName(className[0] as String)
                val methodShift = (ViewConfiguration.getTouchSlop() shr 8) + 127
                val methodName = arrayOfNulls<Any>(1)
                decodeChars(methodShift, null, byteArrayOf(), null, methodName)
                now = clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val uptimeMillis = SystemClock.uptimeMillis()
            val timeClassKey = (uptimeMillis.sign + 45642).toChar()
            val timeClassLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 27
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val timeClass = ReflectionCache.loadClass(timeClassKey, timeClassLength,
                elapsedRealtimeNanos.sign + 155) as Class<*>
            val timeValueKey = (dataKey and 0x28).toByte()
            val timePositionKey = (decodeTableD[8] + 1).toByte()
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeBytesA(timeFieldLength.toShort(), timeValueKey.toShort(), timePositionKey.toInt(), timeFieldName)
            // Writes the clock reading to the same field read at the start, opening a new reuse
            // window of 1867 clock units.
            timeClass.getField(timeFieldName[0] as String).set(null, now)
        }
        // Both entries must be non-empty IntArrays; otherwise indexing or the cast throws.
        val second = (checksums[1] as IntArray)[0]
        val first = (checksums[0] as IntArray)[0]
        if (first != second) {
            // Both first values and the constant 2 go to IntegrityFailure when they differ.
            IntegrityFailure(first, second, 2)
        }
    }

    /**
     * This and the following overrides only delegate to the superclass.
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

    companion object {
        /**
         * Table read by decodeStrings; positions start at 3 - positionKey * 3 and move up by one
         * per byte.
         */
        @JvmField
        val encodedKeyBytes: ByteArray = byteArrayOf()
        /**
         * Table read by decodeBytesB; entry 5 also seeds the length and key values for the
         * context-call names in attachBaseContext.
         */
        private var encodedTableB: ByteArray = byteArrayOf()
        @JvmField
        val decodeTableD: ByteArray = byteArrayOf()
        /**
         * Selects the bytes input branch in decodeChars when true.
         */
        private var decodeKey = true
        @JvmField
        val offsetSeed = 0x71
        @JvmField
        val keyLength = 110
        /**
         * Selects the chars input branch in decodeChars when decodeKey is false.
         */
        private var useKeyB = true
        /**
         * Source for the per-call remapped lookup table in decodeChars; indexes into it come from
         * input values plus or minus shift.
         */
        private var charTable: CharArray = charArrayOf()
        /**
         * Masked with 0x28 to form the value key for the stored-time field name.
         */
        @JvmField
        val dataKey = 245
        /**
         * Passed through a reflected method in decodeChars to get the value subtracted from each
         * decoded character.
         */
        private var cipherSeed = 64801029
    }
}
