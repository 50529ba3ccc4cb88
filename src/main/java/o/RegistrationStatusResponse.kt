/*
 * Holds one nullable registrationStatus string, and equals and hashCode look only at that string.
 * Before toString builds its text, it runs a check. The check reads a timestamp from a static
 * field on a class that ClassResolver finds. If that stamp is recent, the check reuses a cached
 * status array. Otherwise it gets a Context, computes a checksum of this object, and fetches a
 * fresh status array through reflection, then saves both the array and the clock reading. When the
 * two ints at the head of the status array disagree, it builds an IntegrityViolation. All class,
 * method and field names it reaches by reflection are built at run time by the private
 * decodeKeyedBytes helpers from the companion's byte tables and seed numbers.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import com.google.gson.annotations.SerializedName
import app.IntegrityViolation
import java.lang.reflect.Method
import protection.CipherState
import runtime.ClassResolver

/**
 * Gson fills registrationStatus from JSON, and every other member only compares, hashes or prints
 * that one value.
 */
class RegistrationStatusResponse {
    @SerializedName("registrationStatus")
    @JvmField
    var registrationStatus: String? = null

    /**
     * A null status hashes to 0, which agrees with equals, since equals treats two null statuses
     * as equal.
     */
    override fun hashCode(): Int {
        return registrationStatus?.hashCode() ?: 0
    }

    /**
     * The returned text depends only on registrationStatus. The labelled block before it can
     * throw, or can leave early through return@verify, and leaving early still produces the
     * string.
     */
    override fun toString(): String {
        // Checks the cached integrity state and refreshes it when it is missing or stale.
        run verify@{
            // This is true when the stored stamp is -1 or is more than 2049 behind the clock
            // reading. Any reflective failure becomes a bare RuntimeException, so toString throws
            // instead of going on.
            val needsRefresh = try {
                // ClassResolver.resolveClass takes a char key, a length and a third int. Each of
                // these is built from a platform call folded into a constant, and the sign of a
                // value is mapped to -1, 0 or 1.
                val holderKey = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 50488).toChar()
                val holderLength = 42 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                val holderClass = ClassResolver.resolveClass(
                    holderKey, holderLength,
                    86 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                ) as Class<*>
                val stampOffsetSeed = (encodedKeyTableA[11] + 1).toByte()
                val stampValueSeed = encodedKeyTableA[11]
                val stampFieldName = arrayOfNulls<Any>(1)
                decodeKeyedBytesA(stampOffsetSeed.toInt(), stampOffsetSeed, stampValueSeed, stampFieldName)
                // getLong(null) reads a static long field, and -1 there forces a refresh.
                val timestamp = holderClass.getField(stampFieldName[0] as String).getLong(null)
                if (timestamp == -1L) {
                    true
                } else {
                    val clockClassName = arrayOfNulls<Any>(1)
                    // The first argument of decodeKeyedBytesB is how many decoded chars become the
                    // class name. A no-argument static method on that class then supplies the
                    // clock value.
                    decodeKeyedBytesB(22 - TextUtils.indexOf("", "", 0, 0), charArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val length = PointF.length(0.0f, 0.0f)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeKeyedBytesB(
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 15,
                        charArrayOf(),
                        clockMethodName
                    )
                    // For example, with a stamp of 10000, a clock of 12050 gives 12049 < 12050, so
                    // the status refreshes. A clock of 12049 keeps the cached status.
                    timestamp + 2049L <
                        (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                // The original exception is dropped here, so callers see only a RuntimeException
                // with no cause.
                throw RuntimeException()
            }

            val status: Array<Any?>
            // In the cached branch, the status array is read from another static field. Its name
            // uses the same table byte, but the value seed is one higher and the other seeds are
            // swapped, so it names a different field than the stamp.
            if (!needsRefresh) {
                val holderKey = ((ViewConfiguration.getTouchSlop() shr 8) + 50488).toChar()
                val holderLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 42
                val threadTime = SystemClock.currentThreadTimeMillis()
                val holderClass = ClassResolver.resolveClass(
                    holderKey, holderLength,
                    87 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                ) as Class<*>
                val statusSeed = encodedKeyTableA[11]
                val statusFieldName = arrayOfNulls<Any>(1)
                decodeKeyedBytesA(statusSeed.toInt(), statusSeed, (statusSeed + 1).toByte(), statusFieldName)
                status = holderClass.getField(statusFieldName[0] as String).get(null) as Array<Any?>
            } else {
                val providerClassName = arrayOfNulls<Any>(1)
                // A class named by decodeKeyedBytesB provides a no-argument static method that is
                // expected to return a Context, or null.
                decodeKeyedBytesB(26 - Color.alpha(0), charArrayOf(), providerClassName)
                val providerClass = Class.forName(providerClassName[0] as String)
                val providerMethodName = arrayOfNulls<Any>(1)
                decodeKeyedBytesB((ViewConfiguration.getFadingEdgeLength() shr 16) + 18, charArrayOf(), providerMethodName)
                var context = providerClass.getMethod(providerMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    // The code works with the application context from here on. If the provider or
                    // applicationContext yields null, return@verify skips the rest of the check.
                    context = context.applicationContext
                }
                if (context == null) {
                    return@verify
                }

                // A static method that takes Any receives this object and returns the Int checksum
                // that becomes the second argument of the status call.
                val checksum = try {
                    val args = arrayOf<Any?>(this)
                    val classValueSeed = encodedKeyTableC[25]
                    val classLengthSeed = encodedKeyTableC[9]
                    val checksumClassName = arrayOfNulls<Any>(1)
                    decodeKeyedBytesC(
                        classValueSeed,
                        (classValueSeed.toInt() or 0x25).toByte().toShort(),
                        classLengthSeed,
                        checksumClassName
                    )
                    val checksumClass = Class.forName(checksumClassName[0] as String)
                    val methodValueSeed = encodedKeyTableC[9]
                    val methodOffsetSeed = (-encodedKeyTableC[35]).toByte()
                    val methodLengthSeed = encodedKeyTableC[9]
                    val checksumMethodName = arrayOfNulls<Any>(1)
                    decodeKeyedBytesC(methodValueSeed, methodOffsetSeed.toShort(), methodLengthSeed, checksumMethodName)
                    checksumClass.getMethod(checksumMethodName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the target in one whose cause is the
                    // real error. Rethrowing the cause shows the original to the caller, while
                    // lookup errors without a cause are rethrown as they are.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                status = try {
                    // The array slots are filled from last to first, but only their final order
                    // counts: context, then checksum, then 4. This order matches the parameter
                    // list built below.
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 4
                    args[1] = checksum
                    args[0] = context
                    val classLengthSeed = (encodedKeyTableD[53] - 1).toByte()
                    val classOffsetSeed = encodedKeyTableD[14]
                    val classValueSeed = (encodedKeyTableD[53] - 1).toByte()
                    val checkClassName = arrayOfNulls<Any>(1)
                    decodeKeyedBytesD(classLengthSeed.toInt(), classOffsetSeed.toShort(), classValueSeed.toInt(), checkClassName)
                    val checkClass = Class.forName(checkClassName[0] as String)
                    val methodLengthSeed = encodedKeyTableD[53]
                    val methodOffsetSeed = encodedKeyTableD[8]
                    val checkMethodName = arrayOfNulls<Any>(1)
                    decodeKeyedBytesD(
                        methodLengthSeed.toInt(),
                        methodOffsetSeed.toShort(),
                        (methodOffsetSeed + 1).toByte().toInt(),
                        checkMethodName
                    )
                    val methodName = checkMethodName[0] as String
                    // The first parameter type is a class named by decodeKeyedBytesC, and it must
                    // accept the Context in args[0]. The other two are primitive ints, so
                    // getMethod looks for (type, int, int).
                    val parameterTypes = arrayOfNulls<Class<*>>(3)
                    val typeValueSeed = (-encodedKeyTableC[32]).toByte()
                    val typeOffsetSeed = encodedKeyTableC[25]
                    val contextClassName = arrayOfNulls<Any>(1)
                    decodeKeyedBytesC(typeValueSeed, typeOffsetSeed.toShort(), typeOffsetSeed, contextClassName)
                    parameterTypes[0] = Class.forName(contextClassName[0] as String)
                    parameterTypes[1] = Int::class.javaPrimitiveType
                    parameterTypes[2] = Int::class.javaPrimitiveType
                    checkClass.getMethod(methodName, *parameterTypes).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                val statusHolder = ClassResolver.resolveClass(
                    (TextUtils.lastIndexOf("", '0', 0) + 50489).toChar(),
                    42 - View.MeasureSpec.getSize(0),
                    TextUtils.indexOf("", '0', 0) + 87
                ) as Class<*>
                val statusSeed = encodedKeyTableA[11]
                val statusFieldName = arrayOfNulls<Any>(1)
                decodeKeyedBytesA(statusSeed.toInt(), statusSeed, (statusSeed + 1).toByte(), statusFieldName)
                statusHolder.getField(statusFieldName[0] as String).set(null, status)

                // The clock is read again through the same decode-and-invoke pattern used for the
                // freshness test. This keeps the stored stamp and the later comparison on the same
                // time source.
                val now = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeKeyedBytesB(21 - ImageFormat.getBitsPerPixel(0), charArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val uptime = SystemClock.uptimeMillis()
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeKeyedBytesB(
                        16 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                        charArrayOf(),
                        clockMethodName
                    )
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // The status array is written before the stamp. If the clock read above throws,
                // the new status is already saved but the old stamp remains, so the next call
                // refreshes again.
                val stampHolder = ClassResolver.resolveClass(
                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 50488).toChar(),
                    42 - KeyEvent.getDeadChar(0, 0),
                    86 - (ViewConfiguration.getLongPressTimeout() shr 16)
                ) as Class<*>
                val table = encodedKeyTableA
                val stampOffsetSeed = (table[11] + 1).toByte()
                val stampValueSeed = table[11]
                val stampFieldName = arrayOfNulls<Any>(1)
                decodeKeyedBytesA(stampOffsetSeed.toInt(), stampOffsetSeed, stampValueSeed, stampFieldName)
                stampHolder.getField(stampFieldName[0] as String).set(null, now)
            }

            // Element 1 holds the expected value and element 0 holds the actual one. Only the
            // first int of each array is compared.
            val expected = (status[1] as IntArray)[0]
            val actual = (status[0] as IntArray)[0]
            if (actual != expected) {
                // results collects the outputs of two static methods, and each one receives the
                // whole status array.
                val results: MutableList<Any?> = ArrayList()
                val firstResult = try {
                    val args = arrayOf<Any?>(status)
                    // Methods looked up once are kept in ClassResolver.methodCache under fixed int
                    // keys, so resolveClass and getMethod run only on the first miss for each key.
                    var method: Any? = ClassResolver.methodCache.get(268180029)
                    if (method == null) {
                        val elapsed = SystemClock.elapsedRealtime()
                        // The class comes from a computed key, a length and a 1147-based int. The
                        // lookup targets a static "read" method that takes an Object array.
                        method = (ClassResolver.resolveClass(
                            (24176 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 42,
                            Color.argb(0, 0, 0, 0) + 1147
                        ) as Class<*>).getMethod("read", Array<Any>::class.java)
                        ClassResolver.methodCache.put(268180029, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                results.add(firstResult)
                val secondResult = try {
                    val args = arrayOf<Any?>(status)
                    var method: Any? = ClassResolver.methodCache.get(-62645080)
                    if (method == null) {
                        // This is the same pattern under key -62645080. Here the lookup targets a
                        // static "asInterface" method that takes an Object array.
                        method = (ClassResolver.resolveClass(
                            (TextUtils.getCapsMode("", 0, 0) + 24175).toChar(),
                            42 - ExpandableListView.getPackedPositionGroup(0L),
                            TextUtils.lastIndexOf("", '0', 0) + 1148
                        ) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
                        ClassResolver.methodCache.put(-62645080, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                results.add(secondResult)
                // The IntegrityViolation gets actual, expected, 8 and both results. The instance
                // is not stored anywhere.
                IntegrityViolation(actual, expected, 8, results)
                // values is sized by actual, and its last slot is set to 1 before the index for
                // the next line is derived from actual and last.
                val values = IntArray(actual)
                val last = actual - 1
                values[last] = 1
                Toast.makeText(null, values[actual * last % 2 - 1], 1).show()
            }
        }
        return "GetRegistrationStatusResponse(registrationStatus=$registrationStatus)"
    }

    /**
     * The order of checks is identity first, then type, then registrationStatus. This keeps equals
     * consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegistrationStatusResponse) return false

        if (registrationStatus != other.registrationStatus) return false

        return true
    }

    companion object {
        @JvmField
        val encodedKeyTableG = byteArrayOf()

        @JvmField
        val encodedOffsetH = 152

        @JvmField
        val encodedKeyTableD = byteArrayOf()

        @JvmField
        val encodedOffsetE = 201

        @JvmField
        val encodedKeyTableA = byteArrayOf()

        @JvmField
        val encodedOffsetB = 14
        private var encodedKeyTableC = byteArrayOf()

        @JvmField
        val writeOffset = 33

        // Key parts of the block cipher used by decodeKeyedBytesB.
        private var mixKeyHigh = '\u581f'
        /**
         * Before use, roundKeyLow and roundKeyHigh are XORed with a 64-bit constant and cut to a
         * 16-bit char. mixKeyLow and mixKeyHigh go straight to the reflected mixer.
         */
        private var roundKeyLow = '\u62d5'
        private var roundKeyHigh = '\u07a8'
        private var mixKeyLow = '\uaf7c'

        /**
         * The encoded chars are processed in two-char blocks, and each block goes through 16
         * rounds. Each round rewrites block[1] and then block[0] through a reflected four-int
         * mixer. Since every step reads index + 1, encoded must have an even size. The loop relies
         * on the call after each block to move state.index forward.
         */
        private fun decodeKeyedBytesB(length: Int, encoded: CharArray, out: Array<Any?>) {
            val state = CipherState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // sum restarts at 58224 for each block and falls by 40503 per round. After 16
                // rounds it reaches 58224 − 648048 = −589824.
                var sum = 58224
                for (round in 0 until 16) {
                    val high = block[1]
                    // The low half is added to sum. That result is XORed with the low half shifted
                    // left by 4 plus the derived round key. Both pieces are then handed to the
                    // mixer together with the unshifted half and mixKeyLow.
                    val mixedLow = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (roundKeyLow.code.toLong() xor 0x56a0d1525426437bL).toInt().toChar().code)
                    val shiftedLow = block[0].code ushr 5
                    val keyLow = mixKeyLow
                    val nextHigh = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyLow.code
                        args[2] = shiftedLow
                        args[1] = mixedLow
                        args[0] = high.code
                        // Both half-rounds share key -950889282. Whichever runs first resolves the
                        // mixer and caches it, so every later round uses the cached Method.
                        var method: Any? = ClassResolver.methodCache.get(-950889282)
                        if (method == null) {
                            val classKey = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                            val classLength = 4 - TextUtils.getOffsetBefore("", 0)
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val mixerClass = ClassResolver.resolveClass(
                                classKey, classLength,
                                (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 801
                            ) as Class<*>
                            val offsetSeed: Byte = -1
                            val lengthSeed = (offsetSeed + 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeKeyedBytesE(offsetSeed.toShort(), lengthSeed, (lengthSeed + 1).toByte(), methodName)
                            method = mixerClass.getMethod(
                                methodName[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassResolver.methodCache.put(-950889282, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The high half must be replaced before the low half's inputs are computed,
                    // because those inputs read the new block[1].
                    block[1] = nextHigh
                    val low = block[0]
                    val mixedHigh = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (roundKeyHigh.code.toLong() xor 0x56a0d1525426437bL).toInt().toChar().code)
                    val shiftedHigh = block[1].code ushr 5
                    val keyHigh = mixKeyHigh
                    val nextLow = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyHigh.code
                        args[2] = shiftedHigh
                        args[1] = mixedHigh
                        args[0] = low.code
                        var method: Any? = ClassResolver.methodCache.get(-950889282)
                        if (method == null) {
                            val classKey = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val complexValue = TypedValue.complexToFloat(0)
                            val mixerClass = ClassResolver.resolveClass(
                                classKey,
                                (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 3,
                                (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 802
                            ) as Class<*>
                            val offsetSeed: Byte = -1
                            val lengthSeed = (offsetSeed + 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeKeyedBytesE(offsetSeed.toShort(), lengthSeed, (lengthSeed + 1).toByte(), methodName)
                            method = mixerClass.getMethod(
                                methodName[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassResolver.methodCache.put(-950889282, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[0] = nextLow
                    // The subtraction happens after both halves, so both halves of a round see the
                    // same sum.
                    sum -= 40503
                }
                // Each block is written back at the same index it was read from, so decoded keeps
                // the layout of encoded.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                // The reflected call receives the same CipherState twice and is the only place
                // state.index changes.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ClassResolver.methodCache.get(-1380084119)
                    if (method == null) {
                        val classKey = (47056 - TextUtils.lastIndexOf("", '0')).toChar()
                        val classLength = AndroidCharacter.getMirror('0').code - 19
                        val maxVolume = AudioTrack.getMaxVolume()
                        val advanceClass = ClassResolver.resolveClass(
                            classKey, classLength,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 182
                        ) as Class<*>
                        val offsetSeed: Byte = -1
                        val lengthSeed = (offsetSeed + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeKeyedBytesE(offsetSeed.toShort(), lengthSeed, lengthSeed, methodName)
                        method = advanceClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-1380084119, method)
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
            // Only the first length chars become the resulting String in out[0].
            out[0] = String(decoded, 0, length)
        }

        /**
         * The starting value is valueSeed*22+97, the length is lengthSeed*3+5, and the position
         * starts at 11 − offsetSeed*7. Each following byte is the previous value − table[position]
         * − 5, with the position moving up by one each time. For example, lengthSeed 1 gives an
         * 8-byte result. ISO-8859-1 maps each byte to exactly one char.
         */
        private fun decodeKeyedBytesA(offsetSeed: Int, lengthSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
            val table = encodedKeyTableA
            var position = 11 - offsetSeed * 7
            var value = valueSeed * 22 + 97
            val length = lengthSeed * 3 + 5
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
                index = 0
                value = position++ + -value - 5
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = table[position]
                position++
                value = value + -step - 5
            }
        }

        /**
         * The length is 23 − lengthSeed*7, the value starts at 106 − valueSeed, and the position
         * starts at offsetSeed + 4. Each next byte is value − table[position] − 4. For example,
         * lengthSeed 2 gives 9 bytes.
         */
        private fun decodeKeyedBytesC(valueSeed: Byte, offsetSeed: Short, lengthSeed: Byte, out: Array<Any?>) {
            val length = 23 - lengthSeed * 7
            val table = encodedKeyTableC
            var value = 106 - valueSeed
            var position = offsetSeed + 4
            val bytes = ByteArray(length)
            var index: Int
            if (table == null) {
                value = value - length - 4
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = value - table[position] - 4
                position++
                index = next
            }
        }

        /**
         * The value starts at valueSeed*4+97, and the length is 55 − lengthSeed*47. For example,
         * lengthSeed 1 gives 8 bytes. The position is incremented before each byte, so the first
         * table read is at offsetSeed + 5, and each step adds table[position] − 9.
         */
        private fun decodeKeyedBytesD(lengthSeed: Int, offsetSeed: Short, valueSeed: Int, out: Array<Any?>) {
            var value = valueSeed * 4 + 97
            val length = 55 - lengthSeed * 47
            var position = offsetSeed + 4
            val table = encodedKeyTableD
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
                index = 0
                value = last + position - 9
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = value + table[position] - 9
            }
        }

        /**
         * The value starts at 111 − valueSeed*2, and the length is lengthSeed*2+1. index and
         * position are both pre-incremented, so the first table read is at offsetSeed + 5, and
         * each step adds table[position] to the value.
         */
        private fun decodeKeyedBytesE(offsetSeed: Short, lengthSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
            var value = 111 - valueSeed * 2
            val length = lengthSeed * 2 + 1
            val table = encodedKeyTableG
            var position = offsetSeed + 4
            val bytes = ByteArray(length)
            var index = -1
            val last = length - 1
            if (table == null) {
                index = -1
                value = position + value
            }
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = table[position] + value
            }
        }
    }
}
