/*
 * Zero-argument callback that runs a cached two-int check and then submits and closes the screen.
 * The check reads a stored timestamp and a results array from static fields reached through
 * reflection, with class and member names built at run time. It recomputes the results through a
 * reflected call when the timestamp is -1 or older than 1999 ticks of a reflected clock, then
 * compares two ints from the array. Unless a step throws, it then launches SubmitSummaryCoroutine
 * and dismisses the dialog. The companion holds the byte tables and XOR keys used by three delta
 * decoders and the decipher routine. Reflected members are memoized in
 * CameraInfoUnavailableException.reflectionCache under fixed int keys.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/**
 * Keeps the outer slideInVertically only to reach its lazily created view model and dialog.
 */
internal class SlideInVerticallyInvoker(private val outer: slideInVertically) : Lambda<Unit>(0), platformScrollConfig<Unit> {

    override fun invoke() {
        // Reads a cached result pair, refreshing it through reflection when its stored timestamp is missing or stale
        run check@{
            // Left without an initializer because both branches assign it before the comparison at
            // the end of the check reads elements 0 and 1.
            val results: Array<Any?>
            // Passed unchanged to both timestamp name decodes, so the field that is read and the
            // field that is written get the same name.
            val timestampSeed: Byte = 32
            // False when the stored timestamp is the -1 sentinel, and otherwise true only while
            // the clock has not passed timestamp + 1999. Any failure in this lookup becomes a bare
            // RuntimeException with no cause attached.
            val cacheValid = try {
                val timestampHolder = CameraInfoUnavailableException.read(((ViewConfiguration.getMinimumFlingVelocity()
                        shr 16) + 45643).toChar(), 27 - (Process.myTid() shr 22),
                        KeyEvent.getDeadChar(0, 0) + 156) as Class<*>
                // The same expression on primaryTable[17] is repeated before the write, so both
                // decodes use identical arguments.
                val timestampStart = (-primaryTable[17]).toByte()
                val timestampName = arrayOfNulls<Any>(1)
                decodePrimary(timestampSeed, timestampStart.toInt(), (timestampStart - 1).toByte().toInt(), timestampName)
                // getLong(null) reads a static field, so the cached timestamp is shared by every
                // instance in the process.
                val timestamp = timestampHolder.getField(timestampName[0] as String).getLong(null)
                // -1 means no refresh has been recorded yet, so the cache counts as stale.
                if (timestamp == -1L) {
                    false
                } else {
                    // For example, a stored 10000 keeps the cache valid while the clock method
                    // returns at most 11999.
                    val expiry = timestamp + 1999L
                    val clockClassName = arrayOfNulls<Any>(1)
                    decipher(charArrayOf(), -1 - TextUtils.lastIndexOf("", '0'), charArrayOf(),
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(), charArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decipher(charArrayOf(), 926474952 - TextUtils.getOffsetAfter("", 0), charArrayOf(),
                            (26483 - Gravity.getAbsoluteGravity(0, 0)).toChar(), charArrayOf(), clockMethodName)
                    // The clock method is static and takes no arguments, and its result is unboxed
                    // as a Long before the comparison.
                    expiry >= (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Fresh branch: reuse the stored array without calling the compute method.
            if (cacheValid) {
                val holderChar = (Color.red(0) + 45643).toChar()
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                val resultsHolder = CameraInfoUnavailableException.read(holderChar,
                        28 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                        (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1) + 156) as Class<*>
                val table = primaryTable
                val resultsName = arrayOfNulls<Any>(1)
                // Uses the same decodePrimary arguments as the store in the stale branch, so it
                // reads the field that branch writes.
                decodePrimary(table[14], 10, table[14].toInt(), resultsName)
                results = resultsHolder.getField(resultsName[0] as String).get(null) as Array<Any?>
            } else {
                // Stale branch: get a Context, compute a new results array, store it, then stamp
                // the current clock value.
                val contextProviderName = arrayOfNulls<Any>(1)
                decipher(charArrayOf(), TextUtils.getOffsetAfter("", 0), charArrayOf(),
                        (ExpandableListView.getPackedPositionGroup(0L) + 8366).toChar(), charArrayOf(), contextProviderName)
                val contextProvider = Class.forName(contextProviderName[0] as String)
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val contextMethodName = arrayOfNulls<Any>(1)
                decipher(charArrayOf(), TextUtils.indexOf("", '0') + 1, charArrayOf(),
                        ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 42028).toChar(),
                        charArrayOf(), contextMethodName)
                var context = contextProvider.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    // The application context is passed on rather than whatever context the
                    // provider returned.
                    context = context.applicationContext
                }
                if (context == null) {
                    // Leaves only the labelled check block, so the submit and dismiss steps after
                    // it still run, with nothing stored or compared.
                    return@check
                }
                // An Int produced by a reflected static method that receives this callback as its
                // Object argument, and later passed to the compute call.
                val token = try {
                    val tokenClassStart = (secondaryTable[5] + 1).toByte()
                    val tokenClassSeed = (-secondaryTable[5]).toByte()
                    val tokenClassName = arrayOfNulls<Any>(1)
                    decodeSecondary(tokenClassStart.toShort(), (tokenClassStart.toInt() or 0xe).toByte().toInt(),
                            tokenClassSeed.toShort(), tokenClassName)
                    val tokenClass = Class.forName(tokenClassName[0] as String)
                    val tokenMethodStart = (secondaryTable[5] + 1).toByte()
                    val tokenMethodOffset = secondaryTable[5]
                    val tokenMethodName = arrayOfNulls<Any>(1)
                    decodeSecondary(tokenMethodStart.toShort(), tokenMethodOffset.toInt(),
                            (tokenMethodOffset + 1).toByte().toShort(), tokenMethodName)
                    tokenClass.getMethod(tokenMethodName[0] as String, Any::class.java).invoke(null, this@SlideInVerticallyInvoker) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val argument = try {
                    // Resolved once through read and getDeclaredConstructor(int), then served from
                    // the cache under key 1615633209 on later calls.
                    var constructor = CameraInfoUnavailableException.reflectionCache.get(1615633209)
                    if (constructor == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        constructor = (CameraInfoUnavailableException.read(((if (zoomControlsTimeout < 0L) -1
                                else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(), 28 - KeyEvent.getDeadChar(0, 0),
                                MotionEvent.axisFromString("") + 129) as Class<*>).getDeclaredConstructor(Integer.TYPE)
                        CameraInfoUnavailableException.reflectionCache.put(1615633209, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(668195666)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                results = try {
                    // On a cache miss, resolves a static method taking (Context, int, int, a class
                    // from read) and caches it under key 1728820907.
                    var method = CameraInfoUnavailableException.reflectionCache.get(1728820907)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val computeClass = CameraInfoUnavailableException.read(((if (zoomControlsTimeout < 0L) -1
                                else if (zoomControlsTimeout == 0L) 0 else 1) + 45642).toChar(),
                                27 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                MotionEvent.axisFromString("") + 157) as Class<*>
                        // computeSeed and computeStart hold the same value, and the OR with 0x18
                        // derives the third argument from it.
                        val computeSeed = (primaryTable[17] + 1).toByte()
                        val computeStart = computeSeed
                        val computeName = arrayOfNulls<Any>(1)
                        decodePrimary(computeSeed, computeStart.toInt(), (computeStart.toInt() or 0x18).toByte().toInt(), computeName)
                        method = computeClass.getMethod(computeName[0] as String, Context::class.java, Integer.TYPE, Integer.TYPE,
                                CameraInfoUnavailableException.read(View.resolveSizeAndState(0, 0, 0).toChar(),
                                32 - TextUtils.lastIndexOf("", '0', 0, 0), 306 - TextUtils.indexOf("", "", 0)) as Class<*>)
                        CameraInfoUnavailableException.reflectionCache.put(1728820907, method)
                    }
                    (method as Method).invoke(null, context, token, 32, argument) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val resultsHolder = CameraInfoUnavailableException.read((45642 - TextUtils.indexOf("", '0')).toChar(),
                        27 - (ViewConfiguration.getTouchSlop() shr 8), Color.blue(0) + 156) as Class<*>
                val table = primaryTable
                val resultsName = arrayOfNulls<Any>(1)
                decodePrimary(table[14], 10, table[14].toInt(), resultsName)
                // Writes the new array to the static field that the fresh branch reads, so later
                // calls within the window skip the recomputation.
                resultsHolder.getField(resultsName[0] as String).set(null, results)
                // The current clock value comes from another reflected static no-argument method,
                // and a failure again becomes a bare RuntimeException.
                val now = try {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val clockClassName = arrayOfNulls<Any>(1)
                    decipher(charArrayOf(), if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1,
                            charArrayOf(), View.combineMeasuredStates(0, 0).toChar(), charArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decipher(charArrayOf(), 926474952 + (ViewConfiguration.getJumpTapTimeout() shr 16), charArrayOf(),
                            (Gravity.getAbsoluteGravity(0, 0) + 26483).toChar(), charArrayOf(), clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timestampHolder = CameraInfoUnavailableException.read((Color.red(0) + 45643).toChar(),
                        27 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        156 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>
                val timestampStart = (-primaryTable[17]).toByte()
                val timestampName = arrayOfNulls<Any>(1)
                // Same seed and start arithmetic as the read, so the new value replaces the
                // timestamp the validity test checks.
                decodePrimary(timestampSeed, timestampStart.toInt(), (timestampStart - 1).toByte().toInt(), timestampName)
                // From now on, calls until the clock passes now + 1999 take the fresh branch.
                timestampHolder.getField(timestampName[0] as String).set(null, now)
            }
            // expected comes from element 1 and actual from element 0. Nothing further is done
            // when they match.
            val expected = (results[1] as IntArray)[0]
            val actual = (results[0] as IntArray)[0]
            if (actual != expected) {
                // Called with the actual value, the expected value and 2 only when the two ints
                // differ.
                CameraControl.OperationCanceledException(actual, expected, 2)
            }
        }
        // Reached after the check block, including the early exit when no Context was available.
        val viewModel = outer.viewModelLazy.value
        // launch returns without waiting for the coroutine, so the dialog is dismissed while the
        // submission may still be running.
        superDispatchKeyEvent.asInterface(viewModel).launch(block = SubmitSummaryCoroutine(viewModel, null))
        outer.dialogLazy.value.dismiss()
    }

    companion object {
        /**
         * Delta table walked by decodeCipherName, and element 3 seeds the four helper-method names
         * inside decipher.
         */
        @JvmField
        val cipherTable: ByteArray = byteArrayOf()

        @JvmField
        val cipherTableSeed: Int = 241

        /**
         * Delta table walked by decodePrimary, and elements 14 and 17 also seed the arguments
         * passed to it.
         */
        @JvmField
        val primaryTable: ByteArray = byteArrayOf()

        @JvmField
        val primaryTableSeed: Int = 209

        /**
         * Delta table walked by decodeSecondary, and element 5 seeds its arguments for the token
         * class and method names.
         */
        private val secondaryTable: ByteArray = byteArrayOf()

        @JvmField
        val secondaryTableSeed: Int = 146

        /**
         * Each of these three keys is XORed with the same 64-bit constant in decipher before it is
         * mixed into the output.
         */
        private val xorKeyLong: Long = -2629110633509752011L
        private val xorKeyChar: Char = '\u1cfa'
        private val xorKeyInt: Int = 12459258

        // Decodes a string held in encoded form in the given char arrays, using reflected helpers for each step
        private fun decipher(key: CharArray, offset: Int, table: CharArray, keyMask: Char, input: CharArray, result: Array<Any?>) {
            // The state object carries the loop position in RemoteActionCompatParcelizer and
            // supplies the new key char through write. Each reflected helper receives it as an
            // Object.
            val state = toCameraAccessExceptionCompat()
            val keyLength = key.size
            // Both arrays are copied so the changes made while decoding never reach the caller's
            // arrays.
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // keyMask alters the first key char and offset shifts the third table char, so the
            // same arrays decode differently depending on these arguments.
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            tableCopy[2] = tableCopy[2] + offset
            val inputLength = input.size
            val output = CharArray(inputLength)
            // Position starts at 0, and the loop produces one output char per input char.
            state.RemoteActionCompatParcelizer = 0
            while (state.RemoteActionCompatParcelizer < inputLength) {
                // Index into tableCopy, taken from a reflected helper that is cached under key
                // 1567309722.
                val readIndex = try {
                    var method = CameraInfoUnavailableException.reflectionCache.get(1567309722)
                    if (method == null) {
                        val length = PointF.length(0.0F, 0.0F)
                        val helperClass = CameraInfoUnavailableException.read((31212
                                - (if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1)).toChar(),
                                4 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                565 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>
                        val start = (cipherTable[3] - 1).toByte()
                        val seed = cipherTable[3]
                        val methodName = arrayOfNulls<Any>(1)
                        // The four helper names differ only in the seed: cipherTable[3] here, then
                        // start and 7, start and 6, and start and 5 for the later helpers.
                        decodeCipherName(start.toInt(), seed.toShort(), seed.toShort(), methodName)
                        method = helperClass.getMethod(methodName[0] as String, Any::class.java)
                        CameraInfoUnavailableException.reflectionCache.put(1567309722, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Index of the key and table slots that this step overwrites, taken from a second
                // reflected helper.
                val writeIndex = try {
                    var method = CameraInfoUnavailableException.reflectionCache.get(1241327779)
                    if (method == null) {
                        val helperClass = CameraInfoUnavailableException.read(((ViewConfiguration.getWindowTouchSlop()
                                shr 8) + 39722).toChar(), 3 - TextUtils.indexOf("", '0'), KeyEvent.keyCodeFromString("") + 782) as Class<*>
                        val start = (cipherTable[3] - 1).toByte()
                        val seed = cipherTable[3]
                        val methodName = arrayOfNulls<Any>(1)
                        decodeCipherName(start.toInt(), (start.toInt() and 7).toByte().toShort(), seed.toShort(), methodName)
                        method = helperClass.getMethod(methodName[0] as String, Any::class.java)
                        CameraInfoUnavailableException.reflectionCache.put(1241327779, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The key char is picked cyclically by position mod 4, so position 5 uses
                // keyCopy[1]. It is then scaled by 32718.
                val stepKey = keyCopy[state.RemoteActionCompatParcelizer % 4].code * 32718
                val stepChar = tableCopy[readIndex]
                // This helper is called only for its effect on the state object, and its return
                // value is ignored.
                try {
                    var method = CameraInfoUnavailableException.reflectionCache.get(-1689889419)
                    if (method == null) {
                        val helperClass = CameraInfoUnavailableException.read(TextUtils.indexOf("", "", 0).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 15,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 550) as Class<*>
                        val start = (cipherTable[3] - 1).toByte()
                        val seed = cipherTable[3]
                        val methodName = arrayOfNulls<Any>(1)
                        decodeCipherName(start.toInt(), (start.toInt() and 6).toByte().toShort(), seed.toShort(), methodName)
                        method = helperClass.getMethod(methodName[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE)
                        CameraInfoUnavailableException.reflectionCache.put(-1689889419, method)
                    }
                    (method as Method).invoke(null, state, stepKey, stepChar.code)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Read before keyCopy[writeIndex] is overwritten below, so the mix uses the old
                // key char.
                val mixKey = keyCopy[writeIndex].code * 32718
                val mixChar = tableCopy[readIndex]
                val mixed = try {
                    var method = CameraInfoUnavailableException.reflectionCache.get(140504073)
                    if (method == null) {
                        val helperClass = CameraInfoUnavailableException.read((TextUtils.lastIndexOf("", '0', 0,
                                0) + 52012).toChar(), Color.red(0) + 22, TextUtils.lastIndexOf("", '0', 0, 0) + 513) as Class<*>
                        val start = (cipherTable[3] - 1).toByte()
                        val seed = cipherTable[3]
                        val methodName = arrayOfNulls<Any>(1)
                        decodeCipherName(start.toInt(), (start.toInt() and 5).toByte().toShort(), seed.toShort(), methodName)
                        method = helperClass.getMethod(methodName[0] as String, Integer.TYPE, Integer.TYPE)
                        CameraInfoUnavailableException.reflectionCache.put(140504073, method)
                    }
                    (method as Method).invoke(null, mixKey, mixChar.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Replacing these slots makes every later position depend on all earlier steps.
                tableCopy[writeIndex] = mixed
                keyCopy[writeIndex] = state.write
                val position = state.RemoteActionCompatParcelizer
                val inputChar = input[state.RemoteActionCompatParcelizer]
                // XORs the updated key char, the input char and the three folded keys in 64-bit
                // arithmetic. toInt().toChar() keeps the low 16 bits.
                output[position] = (keyCopy[writeIndex].code.toLong() xor inputChar.code.toLong()
                        xor (xorKeyLong xor -0x152bae55ff41e306L)
                        xor (xorKeyInt.toLong() xor -0x152bae55ff41e306L).toInt().toLong()
                        xor (xorKeyChar.code.toLong() xor -0x152bae55ff41e306L).toInt().toChar().code.toLong()).toInt().toChar()
                state.RemoteActionCompatParcelizer++
            }
            // Like the three decoders, this one returns its result through slot 0 of the caller's
            // array.
            result[0] = String(output)
        }

        // Builds a string from running byte deltas in primaryTable
        private fun decodePrimary(seed: Byte, start: Int, lengthOffset: Int, result: Array<Any?>) {
            // The first byte is 114 - seed, and each later byte adds the next table delta. With
            // start 2 and lengthOffset 20 it yields 8 bytes using deltas table[10] to table[16].
            var value = 114 - seed
            val length = 28 - lengthOffset
            var position = start * 3 + 4
            val table = primaryTable
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
                position++
                value += last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // Each running sum is truncated to a byte, and ISO-8859-1 maps every byte to
                // exactly one char, so the string length equals length.
                bytes[index] = value.toByte()
                if (index == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = table[position]
                position++
                value += delta
            }
        }

        // Builds a string from running byte deltas in secondaryTable
        private fun decodeSecondary(lengthSeed: Short, start: Int, seed: Short, result: Array<Any?>) {
            val table = secondaryTable
            // The first byte is seed + 105, and each later byte adds the next table entry plus 2.
            var value = seed + 105
            var position = start + 4
            // lengthSeed must be at least -3 for a positive length. For example, lengthSeed 1 with
            // start 1 gives 20 bytes using table[6] to table[24].
            val length = lengthSeed * 4 + 16
            val bytes = ByteArray(length)
            var index = -1
            val last = length - 1
            if (table == null) {
                value = position + value + 2
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // The position advances before the read, so the first delta comes from table[start
                // + 5].
                position++
                value = value + table[position] + 2
            }
        }

        // Builds a string from running byte deltas in cipherTable
        private fun decodeCipherName(start: Int, seed: Short, lengthSeed: Short, result: Array<Any?>) {
            // The first byte is seed + 98, and each later byte adds one table delta with no extra
            // constant.
            var value = seed + 98
            val table = cipherTable
            // The length shrinks as lengthSeed grows, so lengthSeed must be 0 or less. For
            // example, -3 gives 13 bytes, and with start 0 it uses table[5] to table[16].
            val length = 1 - lengthSeed * 4
            var position = start + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
                value = position + last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // Incremented before the write, so the delta added after byte i comes from
                // table[start + 5 + i].
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += table[position]
            }
        }
    }
}
