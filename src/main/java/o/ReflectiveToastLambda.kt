/*
 * Error callback for the ongoing-repayment load that runs a state check before handing the error
 * to the view model. It reads a timestamp from a static field of a class obtained through
 * ProtectedClasses.load and compares it with a clock value found by reflection. When fresh, a
 * stored state array is reused; otherwise it gets an application Context, computes a seed, builds
 * a new state array through a reflectively found factory, and writes both array and timestamp back
 * to static fields. The first ints of state[0] and state[1] are then compared. The companion holds
 * the byte tables, keys and decoders that build class, field and method names at run time.
 */
package o

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import java.lang.reflect.Method

/**
 * Error callback of [BulletPaymentViewModel.loadOngoingData].
 * Before the error is posted, a cached pair of values is read (or rebuilt through reflection
 * when the cache is unset or stale) and compared; on a mismatch it is reported and fails.
 */
internal class ReflectiveToastLambda(
    private val viewModel: BulletPaymentViewModel
) : (ErrorResponse) -> Unit {

    override fun invoke(error: ErrorResponse) {
        // state is assigned exactly once on either branch and read at the comparison; Kotlin's
        // definite-assignment rule enforces this.
        val state: Array<*>
        // The cache is used when its timestamp is set and at most 1882 ahead of the decoded clock.
        val cacheIsFresh = try {
            // Each load argument is computed from a framework call with fixed input plus a
            // literal. Changing any of those calls changes the arguments passed to load.
            val timestampHolder = ProtectedClasses.load(
                (50488 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                View.resolveSize(0, 0) + 42,
                TextUtils.indexOf("", '0') + 87
            ) as Class<*>
            // The decoder arguments come from decodeTableA entry 11, with the second being the
            // negation of the first, so the decoded field name depends on the table contents.
            val first = (decodeTableA[11] - 1).toByte()
            val second = (-first).toByte()
            val timestampName = arrayOfNulls<Any>(1)
            // Every decoder returns its result through a one-element out array rather than a
            // return value.
            decodeStringA(first.toShort(), second, second.toShort(), timestampName)
            val cachedAt = timestampHolder.getField(timestampName[0] as String).getLong(null)
            // A stored timestamp of -1 is treated as unset: the freshness test yields false and
            // the state is rebuilt.
            if (cachedAt == -1L) {
                false
            } else {
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                // The decodeChars length is 21 plus -1, 0 or 1, according to the sign of the
                // global action key timeout.
                val clockNameLength = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 21
                val clockName = arrayOfNulls<Any>(1)
                decodeChars(clockNameLength, charArrayOf(), clockName)
                val clock = Class.forName(clockName[0] as String)
                val nowNameLength = TextUtils.lastIndexOf("", '0') + 16
                val nowName = arrayOfNulls<Any>(1)
                decodeChars(nowNameLength, charArrayOf(), nowName)
                // Fresh means cachedAt plus 1882 is not below the clock reading. For example,
                // cachedAt 10000 stays fresh through a reading of 11882 and is stale at 11883.
                cachedAt + 1882L >= (clock.getDeclaredMethod(nowName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any failure during the freshness test is replaced by a bare RuntimeException with no
            // cause attached.
            throw RuntimeException()
        }

        if (cacheIsFresh) {
            // The state field name is decoded from decodeTableA entries 9 and 11. The rebuild
            // branch writes the field decoded from the same entries, so both branches must keep
            // these arguments in step.
            val stateHolder = ProtectedClasses.load(
                ((ViewConfiguration.getTapTimeout() shr 16) + 50488).toChar(),
                TextUtils.indexOf("", "", 0, 0) + 42,
                ExpandableListView.getPackedPositionType(0L) + 86
            ) as Class<*>
            val table = decodeTableA
            val first = (-table[9]).toByte()
            val second = table[11]
            val stateName = arrayOfNulls<Any>(1)
            decodeStringA(first.toShort(), second, second.toShort(), stateName)
            state = stateHolder.getField(stateName[0] as String).get(null) as Array<*>
        } else {
            // On the rebuild branch, the Context comes from a static no-argument method looked up
            // by name on a class looked up by name.
            val contextHolderLength = 26 - Color.green(0)
            val contextHolderName = arrayOfNulls<Any>(1)
            decodeChars(contextHolderLength, charArrayOf(), contextHolderName)
            val contextHolder = Class.forName(contextHolderName[0] as String)
            val getterLength = 18 - View.resolveSize(0, 0)
            val getterName = arrayOfNulls<Any>(1)
            decodeChars(getterLength, charArrayOf(), getterName)
            var context = contextHolder.getMethod(getterName[0] as String).invoke(null) as Context?
            if (context != null) {
                // The application context replaces the returned one whenever one was returned.
                context = context.applicationContext
            }
            // Without a context, no state is built, no comparison happens and the error is passed
            // straight to the view model.
            if (context == null) {
                viewModel.error.i(error)
                return
            }

            // The seed is the Int returned by a static one-argument method that is invoked with
            // this callback instance.
            val seed = try {
                val args = arrayOf<Any?>(this)
                val first = decodeTableC[25]
                val third = decodeTableC[25]
                val className = arrayOfNulls<Any>(1)
                decodeStringB(first.toShort(), (first.toInt() or 0x24).toByte(), third, className)
                val seedClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeStringB(decodeTableC[9].toShort(), decodeTableC[0], decodeTableC[25], methodName)
                seedClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the target's exception in InvocationTargetException;
                // rethrowing its cause surfaces the original exception to the caller.
                throw e.cause ?: e
            }

            state = try {
                // The factory receives (context, seed, 4). Their order must match paramTypes: a
                // class decoded by name, then two primitive ints.
                val args = arrayOfNulls<Any>(3)
                args[2] = 4
                args[1] = seed
                args[0] = context
                val first = decodeTableD[47]
                val third = decodeTableD[47]
                val className = arrayOfNulls<Any>(1)
                decodeStringC(first.toInt(), (first.toInt() or 0x1a).toByte().toShort(), third.toShort(), className)
                val factory = Class.forName(className[0] as String)
                val nameFirst = decodeTableD[27]
                val nameThird = decodeTableD[27]
                val methodName = arrayOfNulls<Any>(1)
                decodeStringC(nameFirst.toInt(), (-nameFirst).toByte().toShort(), nameThird.toShort(), methodName)
                val factoryMethodName = methodName[0] as String
                val paramTypes = arrayOfNulls<Class<*>>(3)
                val paramFirst = (-decodeTableC[32]).toByte()
                val paramSecond = decodeTableC[7]
                val paramThird = decodeTableC[9]
                val paramClassName = arrayOfNulls<Any>(1)
                decodeStringB(paramFirst.toShort(), paramSecond, paramThird, paramClassName)
                paramTypes[0] = Class.forName(paramClassName[0] as String)
                paramTypes[1] = Int::class.javaPrimitiveType
                paramTypes[2] = Int::class.javaPrimitiveType
                factory.getMethod(factoryMethodName, *paramTypes).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The new state goes into the static field that the fresh branch reads on later calls.
            val holderKey = (TextUtils.indexOf("", "", 0) + 50488).toChar()
            val holderLength = Gravity.getAbsoluteGravity(0, 0) + 42
            val threadTime = SystemClock.currentThreadTimeMillis()
            val stateHolder = ProtectedClasses.load(
                holderKey,
                holderLength,
                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 85
            ) as Class<*>
            val table = decodeTableA
            val first = (-table[9]).toByte()
            val second = table[11]
            val stateName = arrayOfNulls<Any>(1)
            decodeStringA(first.toShort(), second, second.toShort(), stateName)
            stateHolder.getField(stateName[0] as String).set(null, state)

            // The stored timestamp is a clock reading taken after the state field was written.
            val now = try {
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val clockNameLength = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 21
                val clockName = arrayOfNulls<Any>(1)
                decodeChars(clockNameLength, charArrayOf(), clockName)
                val clock = Class.forName(clockName[0] as String)
                val nowNameLength = 14 - TextUtils.indexOf("", '0', 0, 0)
                val nowName = arrayOfNulls<Any>(1)
                decodeChars(nowNameLength, charArrayOf(), nowName)
                clock.getDeclaredMethod(nowName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timestampHolder = ProtectedClasses.load(
                (TextUtils.lastIndexOf("", '0') + 50489).toChar(),
                42 - Color.green(0),
                86 - TextUtils.indexOf("", "")
            ) as Class<*>
            val timeFirst = (decodeTableA[11] - 1).toByte()
            val timeSecond = (-timeFirst).toByte()
            val timestampName = arrayOfNulls<Any>(1)
            decodeStringA(timeFirst.toShort(), timeSecond, timeSecond.toShort(), timestampName)
            // The timestamp is written after the state field. A failure while reading the clock
            // therefore leaves new state paired with the old timestamp.
            timestampHolder.getField(timestampName[0] as String).set(null, now)
        }

        // Only element 0 of each IntArray is compared. state must hold IntArray entries at indexes
        // 0 and 1, or the casts or index reads throw.
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual != expected) {
            val details = ArrayList<Any?>()
            val firstDetail = try {
                val args = arrayOf<Any?>(state)
                // Resolved Method objects are kept in ProtectedClasses.methodCache under fixed
                // integer keys, so each lookup is done only when its key has no entry.
                var method: Any? = ProtectedClasses.methodCache.get(268180029)
                if (method == null) {
                    method = (ProtectedClasses.load(
                        (TextUtils.indexOf("", "") + 24175).toChar(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 42,
                        Process.getGidForName("") + 1148
                    ) as Class<*>).getMethod("read", Array<Any>::class.java)
                    ProtectedClasses.methodCache.put(268180029, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // details holds the results of read and then asInterface, each invoked on the state
            // array, in that order.
            details.add(firstDetail)
            val secondDetail = try {
                val args = arrayOf<Any?>(state)
                var method: Any? = ProtectedClasses.methodCache.get(-62645080)
                if (method == null) {
                    val key = (24175 - TextUtils.getOffsetAfter("", 0)).toChar()
                    val length = TextUtils.indexOf("", '0') + 43
                    val uptime = SystemClock.uptimeMillis()
                    method = (ProtectedClasses.load(
                        key,
                        length,
                        (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 1146
                    ) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
                    ProtectedClasses.methodCache.put(-62645080, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            details.add(secondDetail)
            // The report is built from the two compared ints, the constant 8 and the two detail
            // results.
            MismatchReport(actual, expected, 8, details)
            // values has actual entries and only the last is set; with actual 3 it is [0, 0, 1].
            // When actual is 0, values[lastIndex] already throws, and a negative actual throws
            // NegativeArraySizeException at allocation.
            val values = IntArray(actual)
            val lastIndex = actual - 1
            values[lastIndex] = 1
            // The index is always -1, so this call fails on purpose.
            Toast.makeText(null, values[actual * lastIndex % 2 - 1], Toast.LENGTH_LONG).show()
        }
        // Reached only when the two first ints match, whether the state was reused or rebuilt.
        viewModel.error.i(error)
    }

    companion object {
        @JvmField
        val decodeTableA = byteArrayOf()

        private var decodeTableC = byteArrayOf()

        @JvmField
        val decodeTableD = byteArrayOf()

        @JvmField
        val decodeTableG = byteArrayOf()

        const val decodeKeyB = 0x46
        /**
         * The four char keys are read by decodeChars. B and C pass through keyMix; A and D go to
         * the reflective step as plain ints.
         */
        private var charKeyA = '\u0A29'
        const val decodeKeyE = 0x31
        private var charKeyB = '\uc272'
        private var charKeyC = '\u6ee0'
        private var charKeyD = '\u57a9'
        const val decodeKeyC1 = 0x0E
        const val decodeKeyH = 0x1C

        /**
         * Produces size*3+5 bytes. The first byte is 119 - seed*22, and each later byte is the
         * previous one minus a table entry minus 5, truncated to a byte. The table is read from
         * index start+5. For example, size 0 gives 5 bytes and reads 4 entries, table[start+5] to
         * table[start+8].
         */
        private fun decodeStringA(start: Short, seed: Byte, size: Short, out: Array<Any?>) {
            var index = start + 4
            var value = 119 - seed * 22
            val length = size * 3 + 5
            val table = decodeTableA
            val dec = ByteArray(length)
            val last = length - 1
            if (table == null) {
                value = index + -last - 5
            }
            var pos = 0
            while (true) {
                index++
                dec[pos] = value.toByte()
                if (pos == last) {
                    // The bytes are read as ISO-8859-1, so each byte maps to exactly one char.
                    out[0] = String(dec, Charsets.ISO_8859_1)
                    return
                }
                val delta = table[index]
                pos++
                value = value + -delta - 5
            }
        }

        /**
         * Produces size*7+16 bytes, starting from 106 - seed. Each later byte subtracts the next
         * decodeTableC entry and 4, reading from start+5. For example, size 0 gives 16 bytes from
         * 15 entries.
         */
        private fun decodeStringB(seed: Short, start: Byte, size: Byte, out: Array<Any?>) {
            var value = 106 - seed
            var index = start + 4
            val table = decodeTableC
            val length = size * 7 + 16
            val dec = ByteArray(length)
            val last = length - 1
            if (table == null) {
                value = value - index - 4
            }
            var pos = 0
            while (true) {
                dec[pos] = value.toByte()
                index++
                val next = pos + 1
                if (pos == last) {
                    out[0] = String(dec, Charsets.ISO_8859_1)
                    return
                }
                value = value - table[index] - 4
                pos = next
            }
        }

        /**
         * Produces size*9+19 bytes, starting from 111 - seed*29. Each later byte adds the next
         * decodeTableD entry and subtracts 4, reading from start+5.
         */
        private fun decodeStringC(size: Int, start: Short, seed: Short, out: Array<Any?>) {
            var value = 111 - seed * 29
            val table = decodeTableD
            var index = start + 4
            val length = size * 9 + 19
            val dec = ByteArray(length)
            val last = length - 1
            if (table == null) {
                value = value + last - 4
            }
            var pos = 0
            while (true) {
                dec[pos] = value.toByte()
                index++
                if (pos == last) {
                    out[0] = String(dec, Charsets.ISO_8859_1)
                    return
                }
                pos++
                value = value + table[index] - 4
            }
        }

        /**
         * Produces size*3+1 bytes, starting from seed*2+109. Each later byte subtracts the next
         * decodeTableG entry, reading from start*2+4. With size 0 the output is one byte and no
         * table entry is read.
         */
        private fun decodeStringD(start: Short, seed: Byte, size: Byte, out: Array<Any?>) {
            val table = decodeTableG
            var value = seed * 2 + 109
            val length = size * 3 + 1
            var index = start * 2 + 4
            val dec = ByteArray(length)
            val last = length - 1
            if (table == null) {
                var nextIndex = index
                nextIndex++
                value = -index + last
                index = nextIndex
            }
            var pos = 0
            while (true) {
                dec[pos] = value.toByte()
                if (pos == last) {
                    out[0] = String(dec, Charsets.ISO_8859_1)
                    return
                }
                pos++
                val delta = table[index]
                index++
                value = -delta + value
            }
        }

        /**
         * The char code is XORed with a 64-bit constant, and toInt().toChar() keeps only the low
         * 16 bits, so only the constant's low 16 bits affect the result.
         */
        private fun keyMix(k: Char): Int =
            (k.code.toLong() xor 0x56A0D1525426437BL).toInt().toChar().code

        /**
         * Processes src two chars at a time, so src must have even length or src[position + 1]
         * throws. Each pair goes through 16 rounds, and each round replaces both halves using a
         * reflective four-int method. The final String takes the first length chars of dst, so
         * length must not exceed src.size.
         */
        private fun decodeChars(length: Int, src: CharArray, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val dst = CharArray(src.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < src.size) {
                pair[0] = src[cursor.position]
                pair[1] = src[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 each round, ending at 58224 - 16*40503 =
                // -589824, well inside Int range.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = pair[1]
                    // Each half is updated from the other half's current value. The second half is
                    // changed first, and the first half then uses the new second.
                    val mixedSecond = (pair[0].code + sum) xor ((pair[0].code shl 4) + keyMix(charKeyB))
                    val shiftedSecond = pair[0].code ushr 5
                    val keyD = charKeyD
                    val newSecond = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyD.code
                        args[2] = shiftedSecond
                        args[1] = mixedSecond
                        args[0] = second.code
                        // Both half-updates share cache key -950889282, so whichever lookup runs
                        // first fills the entry the other one then uses.
                        var method: Any? = ProtectedClasses.methodCache.get(-950889282)
                        if (method == null) {
                            val cls = ProtectedClasses.load(
                                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                4 - KeyEvent.keyCodeFromString(""),
                                Gravity.getAbsoluteGravity(0, 0) + 802
                            ) as Class<*>
                            val first: Byte = 0
                            val next = first
                            val name = arrayOfNulls<Any>(1)
                            decodeStringD(first.toShort(), next, next, name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ProtectedClasses.methodCache.put(-950889282, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = newSecond
                    val firstChar = pair[0]
                    val mixedFirst = (pair[1].code + sum) xor ((pair[1].code shl 4) + keyMix(charKeyC))
                    val shiftedFirst = pair[1].code ushr 5
                    val keyA = charKeyA
                    val newFirst = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyA.code
                        args[2] = shiftedFirst
                        args[1] = mixedFirst
                        args[0] = firstChar.code
                        var method: Any? = ProtectedClasses.methodCache.get(-950889282)
                        if (method == null) {
                            val key = Color.red(0).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val cls = ProtectedClasses.load(
                                key,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 3,
                                802 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            ) as Class<*>
                            val first: Byte = 0
                            val next = first
                            val name = arrayOfNulls<Any>(1)
                            decodeStringD(first.toShort(), next, next, name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ProtectedClasses.methodCache.put(-950889282, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newFirst
                    sum -= 40503
                }
                dst[cursor.position] = pair[0]
                dst[cursor.position + 1] = pair[1]
                // Advances the cursor to the next pair.
                try {
                    val args = arrayOfNulls<Any>(2)
                    // The cursor is passed as both arguments. The loop ends only if this call
                    // moves cursor.position forward.
                    args[1] = cursor
                    args[0] = cursor
                    var method: Any? = ProtectedClasses.methodCache.get(-1380084119)
                    if (method == null) {
                        val key = (47057 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = ProtectedClasses.load(
                            key,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 30,
                            ((Process.getThreadPriority(0) + 20) shr 6) + 183
                        ) as Class<*>
                        val first: Byte = 0
                        val next = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeStringD(first.toShort(), next, (next - 1).toByte(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ProtectedClasses.methodCache.put(-1380084119, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(dst, 0, length)
        }
    }
}
