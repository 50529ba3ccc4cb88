/*
 * Keeps selection state for categories and several filter lists. Callers fill the ArrayList
 * fields, and each select method looks up the first entry whose id, key or type matches. It hands
 * that entry to the paired c0 holder through i, and does nothing when nothing matches.
 * selectRepaymentFilterByKey first runs a reflective check. The check reads or refreshes a value
 * array held in a static field, compares two ints from it, and throws on a mismatch, so the
 * selection is reached only when the check passes or is skipped. The private decode helpers
 * rebuild the class, method and field names for that reflection at run time from the companion's
 * tables and seeds.
 */
package common

import o.BaseViewModel2
import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.c0
import id.melsano.model.response.GeneralCountryResponse
import id.melsano.model.response.ProfileResponse
import java.lang.reflect.Method
import kotlin.Pair
import app.payment.PersonalProfile

@StabilityInferred(parameters = 0)
class NewHopeViewModel(
    val newHopeRepository: NewHopeRepository
) : BaseViewModel2() {

    val selectedCategory = c0<CategoryItem>()
    /**
     * Searched by selectCategoryByKey and selectCategoryByType; a match from either goes to
     * selectedCategory.
     */
    val categories = ArrayList<CategoryItem>()
    val message = c0<String>()
    val personalProfile = c0<PersonalProfile>()
    val viewModel = c0<Boolean>()
    val configDefaults = c0<ProfileResponse>()
    val decodeKey = c0<List<GeneralCountryResponse>>()
    /**
     * Receives matches from secondFilters through selectSecondFilterById and
     * selectSecondFilterByKey, not from any decode helper.
     */
    val decodeFlagB = c0<FilterItem>()
    val secondFilters = ArrayList<FilterItem>()
    val decodeSeed = c0<ActionState>()
    val observable = c0<ActionState>()
    val repaymentFilterState = c0<ActionState>()
    val loadingState = c0<Pair<Boolean, Int>>()
    /**
     * Despite its name this is a list, not a map; matches found in it go to filterDialog.
     */
    val repaymentFilterMap = ArrayList<FilterItem>()
    val filterDialog = c0<FilterItem>()

    val fifthFilters = ArrayList<FilterItem>()
    val selectedFifthFilter = c0<FilterItem>()

    val thirdFilters = ArrayList<FilterItem>()
    val selectedThirdFilter = c0<FilterItem>()

    val fourthFilters = ArrayList<FilterItem>()
    val selectedFourthFilter = c0<FilterItem>()
    val fourthFilterState = c0<ActionState>()
    val fifthFilterState = c0<ActionState>()

    /**
     * find returns the first match, so with duplicate ids only the earliest entry is selected;
     * with no match the holder keeps its previous value.
     */
    fun selectThirdFilterById(i: Int) {
        thirdFilters.find { it.id == i }?.let {
            selectedThirdFilter.i(it)
        }
    }

    fun selectFifthFilterById(i: Int) {
        fifthFilters.find { it.id == i }?.let {
            selectedFifthFilter.i(it)
        }
    }

    fun selectRepaymentFilterById(i: Int) {
        repaymentFilterMap.find { it.id == i }?.let {
            filterDialog.i(it)
        }
    }

    fun selectFourthFilterById(i: Int) {
        fourthFilters.find { it.id == i }?.let {
            selectedFourthFilter.i(it)
        }
    }

    /**
     * Keys are compared with ==, so a null fType can match only an entry whose key is also null.
     */
    fun selectThirdFilterByKey(fType: String?) {
        thirdFilters.find { it.key == fType }?.let {
            selectedThirdFilter.i(it)
        }
    }

    fun selectFifthFilterByKey(fType: String?) {
        fifthFilters.find { it.key == fType }?.let {
            selectedFifthFilter.i(it)
        }
    }

    fun selectRepaymentFilterByKey(fType: String?) {
        // Compares two values obtained through reflection; a mismatch is reported and ends in an exception
        run integrityCheck@{
            val values: Array<Any?>
            // The array counts as stale when the stored Long is -1 or the reflected clock value
            // has passed it by more than 1991; for example, stored 1000 and clock 3000 gives 2991
            // < 3000, so stale.
            val stale = try {
                val holderClass = ReflectionCache.loadClass(
                    (50487 - Process.getGidForName("")).toChar(),
                    42 - Color.red(0),
                    86 - View.getDefaultSize(0, 0)
                ) as Class<*>
                // encodedKeyB is 105, so masking with 7 gives seed 1; decodeNameA then builds 8
                // bytes and starts reading its table at index 4.
                val seed = (encodedKeyB and 7).toByte()
                val offset = encodedTableA[11]
                val fieldName = arrayOfNulls<Any>(1)
                decodeNameA(seed.toShort(), seed.toInt(), offset.toShort(), fieldName)
                // getLong(null) reads a static field, so the timestamp is shared across instances
                // rather than kept per view model.
                val cachedAt = holderClass.getField(fieldName[0] as String).getLong(null)
                cachedAt == -1L || run {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val clockName = arrayOfNulls<Any>(1)
                    decodeStrings(
                        600 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                        charArrayOf(),
                        clockName
                    )
                    val clockClass = Class.forName(clockName[0] as String)
                    val clockMethod = arrayOfNulls<Any>(1)
                    decodeStrings(ExpandableListView.getPackedPositionChild(0L) + 31568, charArrayOf(), clockMethod)
                    // Short-circuit || means the clock method is resolved and called only when a
                    // timestamp has already been stored.
                    cachedAt + 1991L < (clockClass.getDeclaredMethod(clockMethod[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                // Any lookup failure is replaced by a RuntimeException with no cause, so the
                // original reflective error is not visible to the caller.
                throw RuntimeException()
            }
            // Fresh branch: reuse the array already held in the static field without calling the
            // reader.
            if (!stale) {
                val holderChar = (50488 - Color.green(0)).toChar()
                val maxVolume = AudioTrack.getMaxVolume()
                val holderClass = ReflectionCache.loadClass(
                    holderChar,
                    43 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1),
                    -16777130 - Color.rgb(0, 0, 0)
                ) as Class<*>
                val offset = encodedTableA[11]
                val fieldName = arrayOfNulls<Any>(1)
                decodeNameA(offset.toShort(), offset.toInt(), (offset + 1).toByte().toShort(), fieldName)
                values = holderClass.getField(fieldName[0] as String).get(null) as Array<Any?>
            } else {
                // Stale branch: a static no-arg method supplies a Context, its application context
                // is used, and a null result skips the whole check, so selection still happens.
                val appSeed = 14243 - TextUtils.getOffsetBefore("", 0)
                val className = arrayOfNulls<Any>(1)
                decodeStrings(appSeed, charArrayOf(), className)
                val appClass = Class.forName(className[0] as String)
                val methodSeed = 46301 - KeyEvent.normalizeMetaState(0)
                val methodName = arrayOfNulls<Any>(1)
                decodeStrings(methodSeed, charArrayOf(), methodName)
                var context = appClass.getMethod(methodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                if (context == null) {
                    return@integrityCheck
                }
                // A null fType counts as length 0; this length and the constant 4 become the two
                // int arguments of the reader call below.
                val length = fType?.length ?: 0
                values = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 4
                    args[1] = length
                    args[0] = context
                    val first = encodedTableD[16]
                    val second = encodedTableD[14]
                    val readerName = arrayOfNulls<Any>(1)
                    decodeNameC(first.toShort(), second, second.toInt(), readerName)
                    val readerClass = Class.forName(readerName[0] as String)
                    val third = encodedTableD[16]
                    val fourth = third
                    val readerMethodName = arrayOfNulls<Any>(1)
                    decodeNameC(third.toShort(), fourth, fourth.toInt(), readerMethodName)
                    val readerMethod = readerMethodName[0] as String
                    val paramTypes = arrayOfNulls<Class<*>>(3)
                    val contextName = arrayOfNulls<Any>(1)
                    decodeNameF(contextName)
                    paramTypes[0] = Class.forName(contextName[0] as String)
                    paramTypes[1] = Int::class.java
                    paramTypes[2] = Int::class.java
                    // Reflected static reader with signature (Context, Int, Int) whose result must
                    // be an Array<Any?>; its first parameter type comes from decodeNameF.
                    readerClass.getMethod(readerMethod, *paramTypes).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    // Unwrapping the cause makes the reader's own exception propagate instead of
                    // the reflective wrapper.
                    throw e.cause ?: e
                }
                val minVolume = AudioTrack.getMinVolume()
                val holderClass = ReflectionCache.loadClass(
                    (50488 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1)).toChar(),
                    42 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 86
                ) as Class<*>
                val offset = encodedTableA[11]
                val fieldName = arrayOfNulls<Any>(1)
                decodeNameA(offset.toShort(), offset.toInt(), (offset + 1).toByte().toShort(), fieldName)
                // Writes the new array to the field located with the same decodeNameA arguments as
                // the fresh branch uses, so later calls read it back from there.
                holderClass.getField(fieldName[0] as String).set(null, values)
                // Time is taken after the array is stored; if resolving the clock fails, the array
                // stays updated but the timestamp is not.
                val now: Long = try {
                    val clockName = arrayOfNulls<Any>(1)
                    decodeStrings((Process.myTid() shr 22) + 599, charArrayOf(), clockName)
                    val clockClass = Class.forName(clockName[0] as String)
                    val clockMethod = arrayOfNulls<Any>(1)
                    decodeStrings(View.MeasureSpec.getMode(0) + 31567, charArrayOf(), clockMethod)
                    clockClass.getDeclaredMethod(clockMethod[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeHolderChar = (50487 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                val timeHolderLength = 42 - Color.argb(0, 0, 0, 0)
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val timeHolder = ReflectionCache.loadClass(
                    timeHolderChar,
                    timeHolderLength,
                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 85
                ) as Class<*>
                val seed = (7 and encodedKeyB).toByte()
                val timeOffset = encodedTableA[11]
                val timeField = arrayOfNulls<Any>(1)
                decodeNameA(seed.toShort(), seed.toInt(), timeOffset.toShort(), timeField)
                // The timestamp field is found with the same seed and offset as the read at the
                // start, so the next call treats the array as fresh until more than 1991 has
                // elapsed.
                timeHolder.getField(timeField[0] as String).set(null, now)
            }
            // Both entries must be IntArrays with at least one element; otherwise the cast or the
            // indexing throws before any comparison.
            val expected = (values[1] as IntArray)[0]
            val actual = (values[0] as IntArray)[0]
            if (actual != expected) {
                val list = ArrayList<Any?>()
                val readResult = try {
                    val args = arrayOf<Any?>(values)
                    // Method handles are cached in ReflectionCache.cache under fixed integer keys,
                    // so each lookup by class and name happens once per key.
                    var method = ReflectionCache.cache[268180029]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (24175 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 42,
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 1147
                        ) as Class<*>).getMethod("read", Array<Any>::class.java)
                        ReflectionCache.cache[268180029] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The results of read and asInterface, both called with the values array, are
                // collected in order for MismatchReport.
                list.add(readResult)
                val interfaceResult = try {
                    val args = arrayOf<Any?>(values)
                    var method = ReflectionCache.cache[-62645080]
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(
                            (24176 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                            41 - TextUtils.indexOf("", '0', 0),
                            Color.alpha(0) + 1147
                        ) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
                        ReflectionCache.cache[-62645080] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                list.add(interfaceResult)
                // The report receives the first int of values[0], the first int of values[1], the
                // constant 8 and the two collected results.
                MismatchReport(actual, expected, 8, list)
                val flags = IntArray(actual)
                val last = actual - 1
                flags[last] = 1
                // actual * last is a product of two consecutive ints, so it is even even after
                // overflow; the index is always -1, and this line throws whenever it is reached.
                Toast.makeText(null, flags[actual * last % 2 - 1], 1).show()
            }
        }
        // Reached only when the check did not throw: values matched or no Context was available.
        repaymentFilterMap.find { it.key == fType }?.let {
            filterDialog.i(it)
        }
    }

    fun selectFourthFilterByKey(fType: String?) {
        fourthFilters.find { it.key == fType }?.let {
            selectedFourthFilter.i(it)
        }
    }

    /**
     * Matches on the value of each item's type rather than its key, so this and
     * selectCategoryByKey can pick different entries for the same string.
     */
    fun selectCategoryByType(fType: String?) {
        categories.find { it.type.value == fType }?.let {
            selectedCategory.i(it)
        }
    }

    fun selectSecondFilterById(i: Int) {
        secondFilters.find { it.id == i }?.let {
            decodeFlagB.i(it)
        }
    }

    fun selectCategoryByKey(fType: String?) {
        categories.find { it.key == fType }?.let {
            selectedCategory.i(it)
        }
    }

    fun selectSecondFilterByKey(fType: String?) {
        secondFilters.find { it.key == fType }?.let {
            decodeFlagB.i(it)
        }
    }

    /**
     * Tables and keys read by the decode helpers; encodedTableA and encodedKeyB drive decodeNameA,
     * encodedTableD drives decodeNameC, encodedTableF drives decodeNameF, encodedTableG drives
     * decodeNameH, and encodedLongKey masks each value in decodeStrings.
     */
    companion object {
        @JvmStatic
        private var encodedLongKey: Long = -7964390106726551227L.toLong()
        @JvmField
        val encodedTableA: ByteArray = byteArrayOf()
        @JvmField
        val encodedKeyB: Int = 105.toInt()
        @JvmField
        val encodedTableD: ByteArray = byteArrayOf()
        @JvmField
        val encodedKeyE: Int = 54.toInt()
        @JvmStatic
        private var encodedTableF: ByteArray = byteArrayOf()
        @JvmField
        val encodedKeyF: Int = 136.toInt()
        @JvmField
        val encodedTableG: ByteArray = byteArrayOf()
        @JvmField
        val encodedKeyH: Int = 242.toInt()
    }

    // Decodes a string char by char through reflectively loaded step methods
    private fun decodeStrings(s: Int, keyArray: CharArray, data: Array<Any?>) {
        // The same state object is passed to both reflected methods, which read the seed and can
        // advance index.
        val charDecodeState = CharDecodeState()
        charDecodeState.seed = s
        val length = keyArray.size
        val valueArray = LongArray(length)
        charDecodeState.index = 0
        // Neither loop increments index itself, so each ends only because the reflected step
        // method advances charDecodeState.index.
        while (charDecodeState.index < keyArray.size) {
            val iIndex = charDecodeState.index
            val key = keyArray[charDecodeState.index]
            val decoded: Long = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = charDecodeState
                args[1] = charDecodeState
                // The char code is widened to Int to match the Int parameter of the reflected
                // decoder method.
                args[0] = key.code
                var methodHandle = ReflectionCache.cache[243225491]
                if (methodHandle == null) {
                    val edge = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                    val nameLength = TextUtils.indexOf("", "", 0, 0) + 34
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val decoderClass = ReflectionCache.loadClass(
                        edge,
                        nameLength,
                        (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 666
                    ) as Class<*>
                    val seed: Byte = 0
                    val width = seed
                    val methodName = arrayOfNulls<Any>(1)
                    decodeNameH(seed.toInt(), width, (width - 1).toByte().toShort(), methodName)
                    methodHandle = decoderClass.getMethod(
                        methodName[0] as String, Int::class.java, Any::class.java, Any::class.java
                    )
                    ReflectionCache.cache[243225491] = methodHandle
                }
                (methodHandle as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The XOR mask does not depend on the index, so every decoded value is unmasked the
            // same way.
            valueArray[iIndex] = decoded xor (encodedLongKey xor 0xbe36a36e1a0cd35aUL.toLong())
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = charDecodeState
                args[0] = charDecodeState
                var methodHandle = ReflectionCache.cache[72340780]
                if (methodHandle == null) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val stepClass = ReflectionCache.loadClass(
                        (24408 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                        4 - Color.red(0),
                        814 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    ) as Class<*>
                    val seed: Byte = 1
                    val width = (seed - 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeNameH(seed.toInt(), width, (width - 1).toByte().toShort(), methodName)
                    methodHandle = stepClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.cache[72340780] = methodHandle
                }
                (methodHandle as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The second pass resets index and relies on the same step method; each Long keeps only
        // its low 16 bits, so 0x10041 becomes char 0x0041.
        val newArray = CharArray(length)
        charDecodeState.index = 0
        while (charDecodeState.index < keyArray.size) {
            newArray[charDecodeState.index] =
                valueArray[charDecodeState.index].toInt().toChar()
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = charDecodeState
                args[0] = charDecodeState
                var methodHandle = ReflectionCache.cache[72340780]
                if (methodHandle == null) {
                    val stepClass = ReflectionCache.loadClass(
                        (24407 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                        3 - KeyEvent.getModifierMetaStateMask().toByte(),
                        View.combineMeasuredStates(0, 0) + 814
                    ) as Class<*>
                    val seed: Byte = 1
                    val width = (seed - 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeNameH(seed.toInt(), width, (width - 1).toByte().toShort(), methodName)
                    methodHandle = stepClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.cache[72340780] = methodHandle
                }
                (methodHandle as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Like the other decoders, the result is returned through data[0], and its length equals
        // keyArray.size.
        data[0] = String(newArray)
    }

    // Rebuilds a name from the bytes of encodedTableA
    private fun decodeNameA(s: Short, i: Int, start: Short, data: Array<Any?>) {
        // value starts at start * 22 + 97, and each next byte is the previous byte minus
        // table[offset] minus 5.
        var value = (start * 22) + 97
        val table = encodedTableA
        // Example: s = 1 gives 8 output bytes, and i = 1 sets offset to 3, which is incremented
        // before the first read, so table indices 4 through 10 are used.
        val length = (s * 3) + 5
        var offset = 10 - (i * 7)
        val out = ByteArray(length)
        var index: Int
        if (table == null) {
            index = 0
            value = value + -offset - 5
        } else {
            index = 0
        }
        while (true) {
            val next = index + 1
            out[index] = value.toByte()
            offset++
            if (next == length) {
                // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                // length.
                data[0] = String(out, Charsets.ISO_8859_1)
                return
            }
            val b = table[offset]
            index = next
            value = value + -b - 5
        }
    }

    // Rebuilds a name from the bytes of encodedTableD
    private fun decodeNameC(s: Short, b: Byte, i: Int, data: Array<Any?>) {
        // Example: b = 0 and i = 0 give 11 output bytes that read table indices 72 through 81,
        // starting at value s * 3 + 97.
        var offset = 72 - (b * 68)
        var value = (s * 3) + 97
        val table = encodedTableD
        val length = (i * 58) + 11
        val out = ByteArray(length)
        val last = length - 1
        var index: Int
        if (table == null) {
            offset++
            value = last + -value - 1
            index = -1
        } else {
            index = -1
        }
        while (true) {
            index++
            out[index] = value.toByte()
            if (index == last) {
                data[0] = String(out, Charsets.ISO_8859_1)
                return
            }
            val next = table[offset]
            offset++
            value = value + -next - 1
        }
    }

    // Rebuilds a fixed 23-byte name from encodedTableF
    private fun decodeNameF(data: Array<Any?>) {
        // The output length is fixed at 23 whatever the caller passes; the first byte is 97 and
        // table indices 4 through 25 supply the 22 differences.
        val table = encodedTableF
        val out = ByteArray(23)
        var value = 97
        var offset = 4
        var index: Int
        if (table == null) {
            index = 0
            value = (22 - value) - 8
            offset++
        } else {
            index = 0
        }
        while (true) {
            out[index] = value.toByte()
            if (index == 22) {
                data[0] = String(out, Charsets.ISO_8859_1)
                return
            }
            index++
            value = value - table[offset] - 8
            offset++
        }
    }

    // Rebuilds a name from the bytes of encodedTableG
    private fun decodeNameH(i: Int, b: Byte, s: Short, data: Array<Any?>) {
        // offset is incremented before each read, so the first table byte used is at index s + 5.
        var offset = s + 4
        val table = encodedTableG
        var value = (i * 9) + 107
        // With b = 0, as in both calls in decodeStrings, length is 1, so the result is the single
        // byte i * 9 + 107 and no table byte is read.
        val length = (b * 3) + 1
        val out = ByteArray(length)
        var index = -1
        val last = length - 1
        if (table == null) {
            value = -value + last
            index = -1
        }
        while (true) {
            index++
            out[index] = value.toByte()
            if (index == last) {
                data[0] = String(out, Charsets.ISO_8859_1)
                return
            }
            offset++
            value = -table[offset] + value
        }
    }
}
