/*
 * BankingTrxResponse holds seven transaction values and offers the accessors, copy, equality, hash
 * and text form of a data class. component2 and equals first run the same integrity routine. It
 * reads a stored timestamp through reflection. If that timestamp is -1 or too old, it rebuilds a
 * shared state array from a Context and a checksum of this object, then stores the array and a
 * fresh timestamp back; otherwise it reuses the stored array. It then compares the first ints of
 * state[0] and state[1], and on a mismatch builds an IntegrityCheck.Violation and then crashes.
 * The companion's private decoders rebuild the class, method and field names that every reflective
 * lookup uses, from tables and seed arguments.
 */
package com.obnetix.sdk.main.feature.mutation.domain.dto

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import runtime.ClassResolver
import runtime.HashMix
import runtime.IntegrityCheck
import runtime.PairCipher
import runtime.TextBuilders
import java.lang.reflect.Method

/**
 * All seven properties are read-only vals, so an instance never changes after construction; only
 * copy produces altered values.
 */
public class BankingTrxResponse(
    public val id: String,
    public val type: String,
    public val date: Long,
    public val amount: Long,
    public val notes: String,
    public val category: String,
    public val createdAt: String,
) {

    /**
     * Shared by every instance: the encoded tables and seeds live here, and each decoder returns
     * its string through slot 0 of a one-element array passed in by the caller.
     */
    companion object {
        /**
         * Read only by decodeStringE; a call whose lengthSeed is 0 produces a one-byte result and
         * returns before indexing this table.
         */
        @JvmField
        public val eTable: ByteArray = byteArrayOf()

        @JvmField
        public val seedH: Int = 90

        /**
         * Source of per-step deltas for decodeLookupName; the integrity routines also read bytes
         * 7, 13, 33 and 141 as seed arguments.
         */
        @JvmField
        public val decodeTableD: ByteArray = byteArrayOf()

        @JvmField
        public val seedE: Int = 30

        /**
         * Step table for decodeStringA; byte 11 also seeds every call to decodeStringA, in two
         * argument patterns that pick the timestamp field or the state field.
         */
        @JvmField
        public val decodeTableA: ByteArray = byteArrayOf()

        @JvmField
        public val seedB: Int = 238

        /**
         * Step table for decodeStringC; bytes 7, 25, 31 and 32 are also read as seed arguments for
         * it.
         */
        private var decodeTableC: ByteArray = byteArrayOf()

        @JvmField
        public val seedR: Int = 153

        /**
         * Encoded grid width for decodeChars; it is decoded through the same reflective method as
         * the alphabet before its code is used as the width.
         */
        private var pendingChar: Char = '\ud45e'

        /**
         * Encoded alphabet for decodeChars; each char is decoded one by one into a fresh array, so
         * this field itself is never modified.
         */
        private var charBuffer: CharArray = charArrayOf()

        // Decodes a name from the char table with a pair cipher whose alphabet is decoded first.
        private fun decodeChars(
            key: Byte,
            length: Int,
            input: CharArray,
            out: Array<Any?>,
        ) {
            // State carries the pair position (index), the two chars of the current pair, and the
            // row and column fields that the branches below read.
            val state = PairCipher.State()
            var alphabet = charBuffer
            // One cache key serves both the alphabet decode and the width decode, so the helper
            // method is resolved once and then reused for every char.
            val cacheKey = -438_423_915
            if (alphabet != null) {
                val alphabetSize = alphabet.size
                val decodedAlphabet = CharArray(alphabetSize)
                for (index in 0 until alphabetSize) {
                    val encoded = alphabet[index]
                    val decoded: Char = try {
                        // A cache hit skips ClassResolver.resolve and getMethod entirely; only the
                        // first call pays for the reflective lookup.
                        var method: Any? = ClassResolver.methodCache.get(cacheKey)
                        if (method == null) {
                            val helper = ClassResolver.resolve(
                                ((KeyEvent.getMaxKeyCode() shr 16) + 47057).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 29,
                                182 - TextUtils.lastIndexOf("", '0'),
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            // The helper's method name comes from decodeStringE with lengthSeed 0,
                            // so it is a single character.
                            decodeStringE(0, 0, (0 or 0x19).toByte(), methodName)
                            // The method takes one Int and is invoked with a null receiver, so it
                            // must be static; the char's code goes in and a Char comes back.
                            method = helper.getMethod(methodName[0] as String, Int::class.java)
                            ClassResolver.methodCache.put(cacheKey, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's exception in an InvocationTargetException;
                        // rethrowing the cause surfaces the original error, and the wrapper itself
                        // is thrown when it has no cause.
                        throw e.cause ?: e
                    }
                    decodedAlphabet[index] = decoded
                }
                alphabet = decodedAlphabet
            }
            // The decoded width's char code is the row length of the grid: a cell at row r and
            // column c sits at alphabet index r * width + c.
            val encodedWidth = pendingChar
            val width: Char = try {
                var method: Any? = ClassResolver.methodCache.get(cacheKey)
                if (method == null) {
                    val helper = ClassResolver.resolve(
                        (47056 - TextUtils.indexOf("", '0')).toChar(),
                        29 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        Color.alpha(0) + 183,
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringE(0, 0, (0 or 0x19).toByte(), methodName)
                    method = helper.getMethod(methodName[0] as String, Int::class.java)
                    ClassResolver.methodCache.put(cacheKey, method)
                }
                (method as Method).invoke(null, encodedWidth.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // An odd-length input leaves one char without a partner. For length 5, pairedLength is
            // 4, and result[4] is input[4] minus key, with no grid lookup.
            val result = CharArray(length)
            val pairedLength: Int
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (input[pairedLength].code - key).toChar()
            } else {
                pairedLength = length
            }
            // With pairedLength 0, for example on empty input, the pair loop is skipped and only
            // the final XOR pass runs.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of two equal chars has no distinct grid cells to work with, so each
                    // char is just shifted down by key, the same rule used for the odd tail.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // The thirteen arguments pass the same state object and width several
                        // times. The branches below compare this result with state.secondColumn
                        // and read the row and column fields of state.
                        val column: Int = try {
                            val arguments = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state,
                            )
                            var method: Any? = ClassResolver.methodCache.get(1083873589)
                            if (method == null) {
                                val helper = ClassResolver.resolve(
                                    (Color.rgb(0, 0, 0) + 16791072).toChar(),
                                    4 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    739 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                ) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                decodeStringE(0, 0, (0 or 0x1a).toByte(), methodName)
                                method = helper.getMethod(
                                    methodName[0] as String, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java,
                                )
                                ClassResolver.methodCache.put(1083873589, method)
                            }
                            (method as Method).invoke(null, *arguments) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Matching column: the first index comes from a second reflective call,
                        // and the second index is computed straight from secondRow and
                        // secondColumn.
                        if (column == state.secondColumn) {
                            val firstIndex: Int = try {
                                val arguments = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state,
                                )
                                var method: Any? = ClassResolver.methodCache.get(-1582679655)
                                if (method == null) {
                                    val helper = ClassResolver.resolve(
                                        (31212 - Color.red(0)).toChar(),
                                        KeyEvent.getDeadChar(0, 0) + 4,
                                        565 - ExpandableListView.getPackedPositionGroup(0L),
                                    ) as Class<*>
                                    val methodName = arrayOfNulls<Any>(1)
                                    // Unlike the other lookups in this method, this name comes
                                    // from decodeStringE with valueSeed 0.
                                    decodeStringE(0, 0, 0.toByte(), methodName)
                                    method = helper.getMethod(
                                        methodName[0] as String, Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    )
                                    ClassResolver.methodCache.put(-1582679655, method)
                                }
                                (method as Method).invoke(null, *arguments) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    // Steps over both chars of the pair; pairedLength is even, so index + 1 stays
                    // inside the input on every pass.
                    state.index += 2
                }
            }
            // The XOR with 0x359a is applied last and to every position, including the odd tail
            // and the equal-pair chars.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * The first byte is 119 - valueSeed * 22. Each later byte is the previous one minus a
         * table byte minus 5, read from consecutive indexes starting at indexSeed * 7 + 4. Length
         * is lengthSeed * 3 + 5, so lengthSeed 0 gives 5 bytes and reads 4 table entries.
         */
        private fun decodeStringA(lengthSeed: Int, indexSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
            var value = 119 - valueSeed * 22
            var index = indexSeed * 7 + 4
            val length = lengthSeed * 3 + 5
            val table = decodeTableA
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                index++
                position = 0
                value = value + -last - 5
            } else {
                position = 0
            }
            while (true) {
                // The loop writes before it tests for the end, so the table is read exactly length
                // - 1 times.
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the byte count even for negative byte values.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val step = table[index]
                index++
                value = value + -step - 5
            }
        }

        /**
         * Length is 23 - lengthSeed * 7, so only lengthSeed values up to 3 give a positive size (3
         * gives 2, 1 gives 16). The first byte is 106 - valueSeed, and each later byte adds a
         * table byte minus 4.
         */
        private fun decodeStringC(lengthSeed: Int, valueSeed: Short, indexSeed: Int, out: Array<Any?>) {
            val table = decodeTableC
            var index = 40 - indexSeed
            var value = 106 - valueSeed
            val length = 23 - lengthSeed * 7
            val result = ByteArray(length)
            var position: Int
            if (table == null) {
                value = index + value - 4
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // index is incremented before it is used, so the first table byte read is at 41 -
                // indexSeed rather than 40 - indexSeed.
                index++
                val next = position + 1
                result[position] = value.toByte()
                // next is compared before the table is read, so the final byte is written without
                // consuming another table entry.
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = value + table[index] - 4
                position = next
            }
        }

        /**
         * The first byte is 111 - valueSeed * 2, and each later byte adds the next table byte with
         * no constant offset. Length is lengthSeed + 11, so the call decodeLookupName(102, 40,
         * ...) builds 51 bytes, reading the table from index 107 onward.
         */
        private fun decodeLookupName(indexSeed: Short, lengthSeed: Int, valueSeed: Int, out: Array<Any?>) {
            var value = 111 - valueSeed * 2
            var index = indexSeed + 4
            val length = lengthSeed + 11
            val table = decodeTableD
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                position = 0
                value = index + value
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                index++
                value = table[index] + value
            }
        }

        /**
         * The first byte is valueSeed * 2 + 68. Each later byte subtracts the next table byte,
         * starting at indexSeed * 3 + 4. Length is lengthSeed * 3 + 1, so lengthSeed 1 gives 4
         * bytes from 3 consecutive table entries.
         */
        private fun decodeStringE(indexSeed: Int, lengthSeed: Int, valueSeed: Byte, out: Array<Any?>) {
            val table = eTable
            val length = lengthSeed * 3 + 1
            val start = valueSeed * 2 + 68
            var value = indexSeed * 3 + 4
            val result = ByteArray(length)
            var step: Int
            var position: Int
            var tableIndex: Int
            if (table == null) {
                step = length
                position = 0
                tableIndex = value
            } else {
                // The first byte is written directly as start, and the length-1 case returns here,
                // before any table access.
                position = 1
                result[0] = start.toByte()
                if (position == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // The first delta is read at the starting table position; value then switches to
                // carrying the running byte, which begins at start.
                step = table[value].toInt()
                tableIndex = value
                value = start
            }
            while (true) {
                tableIndex++
                val current = position
                value += -step
                position = current + 1
                result[current] = value.toByte()
                if (position == length) {
                    break
                }
                // The table is read only after the end test, so the loop consumes length - 1
                // deltas in total.
                step = table[tableIndex].toInt()
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }

    /**
     * Only component2 runs the integrity routine; the other componentN accessors return their
     * field directly.
     */
    public operator fun component1(): String = id

    // Verifies the stored integrity state before returning the value.
    public operator fun component2(): String {
        val state: Array<Any?>
        // refresh is true when the stored timestamp is the sentinel -1 or is more than 2043 behind
        // the value returned by the decoded static method. For example, stored 10000 against a
        // current 12100 gives 12043 < 12100, so the state is rebuilt.
        val refresh: Boolean = try {
            val holder = ClassResolver.resolve(
                (android.os.Process.getGidForName("") + 50489).toChar(),
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 42,
                86 - View.MeasureSpec.getSize(0),
            ) as Class<*>
            val timestampField = arrayOfNulls<Any>(1)
            // All three seeds come from decodeTableA[11]; this pattern (byte + 1, byte, byte + 1)
            // names the timestamp field, while the pattern at the state reads names the state
            // field.
            decodeStringA(
                (decodeTableA[11] + 1).toByte().toInt(),
                decodeTableA[11],
                (decodeTableA[11] + 1).toByte(),
                timestampField,
            )
            // getLong(null) reads a static field, so the timestamp is shared by every instance and
            // by equals.
            val timestamp = holder.getField(timestampField[0] as String).getLong(null)
            if (timestamp == -1L) {
                true
            } else {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val clockClassName = arrayOfNulls<Any>(1)
                decodeChars(
                    (67 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toByte(),
                    22 - (android.os.Process.myTid() shr 22),
                    charArrayOf(),
                    clockClassName,
                )
                val clock = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeChars(
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 66).toByte(),
                    KeyEvent.getModifierMetaStateMask().toByte() + 16,
                    charArrayOf(),
                    clockMethodName,
                )
                timestamp + 2043L < clock.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            }
        } catch (e: Exception) {
            // Any reflective or decoding Exception becomes a bare RuntimeException with no cause
            // or message; Errors are not caught here.
            throw RuntimeException()
        }
        // Within the window, the previously stored state array is reused and no checksum is
        // computed.
        if (!refresh) {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val holder = ClassResolver.resolve(
                (50489 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                -16777174 - Color.rgb(0, 0, 0),
                ExpandableListView.getPackedPositionChild(0L) + 87,
            ) as Class<*>
            val stateField = arrayOfNulls<Any>(1)
            decodeStringA(decodeTableA[11].toInt(), (decodeTableA[11] + 1).toByte(), decodeTableA[11], stateField)
            state = holder.getField(stateField[0] as String).get(null) as Array<Any?>
        } else {
            val providerClassName = arrayOfNulls<Any>(1)
            decodeChars(
                (60 - (ViewConfiguration.getPressedStateDuration() shr 16)).toByte(),
                25 - TextUtils.indexOf("", '0', 0, 0),
                charArrayOf(),
                providerClassName,
            )
            val provider = Class.forName(providerClassName[0] as String)
            val minVolume = AudioTrack.getMinVolume()
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeChars(
                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 103).toByte(),
                18 - View.MeasureSpec.getSize(0),
                charArrayOf(),
                contextMethodName,
            )
            // The Context comes from a static no-argument method and is replaced by its
            // applicationContext.
            var context = provider.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            // With no Context available, type is returned before any state is built or compared,
            // and the stored timestamp and state are left unchanged.
            if (context == null) {
                return type
            }
            val checksum: Int = try {
                val checksumClassName = arrayOfNulls<Any>(1)
                decodeStringC(
                    decodeTableC[7].toInt(),
                    decodeTableC[25].toShort(),
                    decodeTableC[25].toInt(),
                    checksumClassName,
                )
                val checksumClass = Class.forName(checksumClassName[0] as String)
                val checksumMethodName = arrayOfNulls<Any>(1)
                decodeStringC(
                    decodeTableC[7].toInt(),
                    decodeTableC[7].toShort(),
                    decodeTableC[31].toInt(),
                    checksumMethodName,
                )
                // The checksum method receives this instance, so it is recomputed from the current
                // object each time the state is rebuilt.
                checksumClass.getMethod(checksumMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            state = try {
                val lookupClassName = arrayOfNulls<Any>(1)
                decodeLookupName(102, 40, decodeTableD[13].toInt(), lookupClassName)
                val lookupClass = Class.forName(lookupClassName[0] as String)
                val lookupMethodName = arrayOfNulls<Any>(1)
                decodeLookupName(152, decodeTableD[7].toInt(), decodeTableD[141].toInt(), lookupMethodName)
                val contextClassName = arrayOfNulls<Any>(1)
                decodeStringC(decodeTableC[25].toInt(), decodeTableC[32].toShort(), 37, contextClassName)
                val parameterTypes = arrayOf<Class<*>>(
                    Class.forName(contextClassName[0] as String),
                    Int::class.java,
                    Int::class.java,
                )
                // The lookup receives the Context, the checksum and the constant 4. Its array must
                // hold IntArrays at positions 0 and 1 for the comparison below to work.
                lookupClass.getMethod(lookupMethodName[0] as String, *parameterTypes)
                    .invoke(null, context, checksum, 4) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val stateHolder = ClassResolver.resolve(
                (50487 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                42 - KeyEvent.normalizeMetaState(0),
                86 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            ) as Class<*>
            val stateField = arrayOfNulls<Any>(1)
            decodeStringA(decodeTableA[11].toInt(), (decodeTableA[11] + 1).toByte(), decodeTableA[11], stateField)
            // The new state is stored before the timestamp is refreshed, so a later call inside
            // the window reads this array rather than an older one.
            stateHolder.getField(stateField[0] as String).set(null, state)
            val now: Long = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeChars(
                    (KeyEvent.normalizeMetaState(0) + 67).toByte(),
                    22 - ExpandableListView.getPackedPositionGroup(0L),
                    charArrayOf(),
                    clockClassName,
                )
                val clock = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeChars(
                    (65 - View.resolveSize(0, 0)).toByte(),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 15,
                    charArrayOf(),
                    clockMethodName,
                )
                // The value from the same decoded static method becomes the new timestamp. It is
                // read after the rebuild, so the 2043 window starts when the work is done.
                clock.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timestampHolder = ClassResolver.resolve(
                (Drawable.resolveOpacity(0, 0) + 50488).toChar(),
                42 - View.resolveSize(0, 0),
                86 - (android.os.Process.myPid() shr 22),
            ) as Class<*>
            val timestampField = arrayOfNulls<Any>(1)
            decodeStringA(
                (decodeTableA[11] + 1).toByte().toInt(),
                decodeTableA[11],
                (decodeTableA[11] + 1).toByte(),
                timestampField,
            )
            timestampHolder.getField(timestampField[0] as String).set(null, now)
        }
        // Only element 0 of each IntArray takes part in the comparison; any other elements are
        // ignored.
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual != expected) {
            // On a mismatch, the results of the static read and asInterface methods, each called
            // with the state array, are collected as details.
            val details = ArrayList<Any?>()
            val firstDetail: Any? = try {
                val arguments = arrayOf<Any?>(state)
                var method: Any? = ClassResolver.methodCache.get(268180029)
                if (method == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (ClassResolver.resolve(
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 24176).toChar(),
                        42 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        1146 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                    ) as Class<*>).getMethod("read", Array<Any>::class.java)
                    ClassResolver.methodCache.put(268180029, method)
                }
                (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            details.add(firstDetail)
            val secondDetail: Any? = try {
                val arguments = arrayOf<Any?>(state)
                var method: Any? = ClassResolver.methodCache.get(-62645080)
                if (method == null) {
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ClassResolver.resolve(
                        (View.MeasureSpec.getSize(0) + 24175).toChar(),
                        (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 42,
                        1147 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    ) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
                    ClassResolver.methodCache.put(-62645080, method)
                }
                (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            details.add(secondDetail)
            // The violation takes the actual value, the expected value, the code 8 and both
            // details; the new object is not assigned to anything.
            IntegrityCheck.Violation(actual, expected, 8, details)
            // Crashes deliberately: the index is always out of range.
            val crash = IntArray(actual)
            // actual * last is a product of two consecutive integers, so it is always even and the
            // index works out to -1. With actual 3: 6 % 2 - 1 = -1. With actual 0, crash[last] is
            // already crash[-1], and a negative actual fails when the array is created.
            val last = actual - 1
            crash[last] = 1
            Toast.makeText(null, crash[actual * last % 2 - 1], 1).show()
        }
        // The check passed or was skipped, and only then is type returned; component2 never
        // returns anything else.
        return type
    }

    public operator fun component3(): Long = date

    public operator fun component4(): Long = amount

    public operator fun component5(): String = notes

    public operator fun component6(): String = category

    public operator fun component7(): String = createdAt

    /**
     * Every parameter defaults to the current value, so copy(amount = 0) changes only amount and
     * leaves this instance untouched.
     */
    public fun copy(
        id: String = this.id,
        type: String = this.type,
        date: Long = this.date,
        amount: Long = this.amount,
        notes: String = this.notes,
        category: String = this.category,
        createdAt: String = this.createdAt,
    ): BankingTrxResponse = BankingTrxResponse(id, type, date, amount, notes, category, createdAt)

    /**
     * Mixes the fields in the same order equals compares them: id's hash times 31, then type,
     * date, amount, notes and category through HashMix, and finally createdAt's hash added.
     */
    override fun hashCode(): Int {
        val result = id.hashCode()
        val withType = HashMix.mixString(type, result * 31)
        val withDate = HashMix.mixLong(date, withType)
        val withAmount = HashMix.mixLong(amount, withDate)
        val withNotes = HashMix.mixString(notes, withAmount)
        val withCategory = HashMix.mixString(category, withNotes)
        return createdAt.hashCode() + withCategory
    }

    /**
     * The integrity block runs before the identity test, so even a.equals(a) and equals(null) go
     * through it first.
     */
    override fun equals(other: Any?): Boolean {
        // Verifies the stored integrity state before comparing.
        run integrityCheck@{
            val state: Array<Any?>
            val refresh: Boolean = try {
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val holder = ClassResolver.resolve(
                    (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 50488).toChar(),
                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 42,
                    View.MeasureSpec.getMode(0) + 86,
                ) as Class<*>
                val timestampField = arrayOfNulls<Any>(1)
                decodeStringA(
                    (decodeTableA[11] + 1).toByte().toInt(),
                    decodeTableA[11],
                    (decodeTableA[11] + 1).toByte(),
                    timestampField,
                )
                val timestamp = holder.getField(timestampField[0] as String).getLong(null)
                if (timestamp == -1L) {
                    true
                } else {
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(
                        ((if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 67).toByte(),
                        23 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                        charArrayOf(),
                        clockClassName,
                    )
                    val clock = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(
                        (65 - View.combineMeasuredStates(0, 0)).toByte(),
                        ExpandableListView.getPackedPositionGroup(0L) + 15,
                        charArrayOf(),
                        clockMethodName,
                    )
                    // The same sentinel test as in component2, but with a window of 1873 instead
                    // of 2043; both methods share the one stored timestamp.
                    timestamp + 1873L < clock.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }
            if (!refresh) {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val scrollFriction1 = ViewConfiguration.getScrollFriction()
                val holder = ClassResolver.resolve(
                    ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 50488).toChar(),
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 41,
                    87 - (if (scrollFriction1 > 0.0f) 1 else if (scrollFriction1 == 0.0f) 0 else -1),
                ) as Class<*>
                val stateField = arrayOfNulls<Any>(1)
                decodeStringA(decodeTableA[11].toInt(), (decodeTableA[11] + 1).toByte(), decodeTableA[11], stateField)
                state = holder.getField(stateField[0] as String).get(null) as Array<Any?>
            } else {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val providerClassName = arrayOfNulls<Any>(1)
                decodeChars(
                    (TextUtils.indexOf("", "", 0, 0) + 60).toByte(),
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 25,
                    charArrayOf(),
                    providerClassName,
                )
                val provider = Class.forName(providerClassName[0] as String)
                val contextMethodName = arrayOfNulls<Any>(1)
                decodeChars(
                    ((ViewConfiguration.getTapTimeout() shr 16) + 103).toByte(),
                    18 - (ViewConfiguration.getTapTimeout() shr 16),
                    charArrayOf(),
                    contextMethodName,
                )
                var context = provider.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                if (context == null) {
                    // When no Context is found, this leaves only the check block, and the field
                    // comparison below still runs; component2 instead returns at the same point.
                    return@integrityCheck
                }
                val checksum: Int = try {
                    val checksumClassName = arrayOfNulls<Any>(1)
                    decodeStringC(
                        decodeTableC[7].toInt(),
                        decodeTableC[25].toShort(),
                        decodeTableC[25].toInt(),
                        checksumClassName,
                    )
                    val checksumClass = Class.forName(checksumClassName[0] as String)
                    val checksumMethodName = arrayOfNulls<Any>(1)
                    decodeStringC(
                        decodeTableC[7].toInt(),
                        decodeTableC[7].toShort(),
                        decodeTableC[31].toInt(),
                        checksumMethodName,
                    )
                    checksumClass.getMethod(checksumMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state = try {
                    // The lookup class name's seeds come from decodeTableD[33], with lengthSeed
                    // masked by 0x5d, rather than the literal 102 and 40 used in component2.
                    val lookupSeed = decodeTableD[33].toShort()
                    val lookupClassName = arrayOfNulls<Any>(1)
                    decodeLookupName(
                        lookupSeed,
                        (lookupSeed.toInt() and 0x5d).toByte().toInt(),
                        decodeTableD[7].toInt(),
                        lookupClassName,
                    )
                    val lookupClass = Class.forName(lookupClassName[0] as String)
                    val lookupMethodName = arrayOfNulls<Any>(1)
                    decodeLookupName(152, decodeTableD[7].toInt(), decodeTableD[141].toInt(), lookupMethodName)
                    val contextClassName = arrayOfNulls<Any>(1)
                    decodeStringC(decodeTableC[25].toInt(), decodeTableC[32].toShort(), 37, contextClassName)
                    val parameterTypes = arrayOf<Class<*>>(
                        Class.forName(contextClassName[0] as String),
                        Int::class.java,
                        Int::class.java,
                    )
                    lookupClass.getMethod(lookupMethodName[0] as String, *parameterTypes)
                        .invoke(null, context, checksum, 4) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val stateHolder = ClassResolver.resolve(
                    (ImageFormat.getBitsPerPixel(0) + 50489).toChar(),
                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 41,
                    86 - (ViewConfiguration.getTapTimeout() shr 16),
                ) as Class<*>
                val stateField = arrayOfNulls<Any>(1)
                decodeStringA(decodeTableA[11].toInt(), (decodeTableA[11] + 1).toByte(), decodeTableA[11], stateField)
                // As in component2, the state is stored before the timestamp, so the two methods
                // can reuse each other's rebuilt state.
                stateHolder.getField(stateField[0] as String).set(null, state)
                val now: Long = try {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(
                        ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 66).toByte(),
                        22 - TextUtils.getOffsetBefore("", 0),
                        charArrayOf(),
                        clockClassName,
                    )
                    val clock = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(
                        (android.os.Process.getGidForName("") + 66).toByte(),
                        15 - Gravity.getAbsoluteGravity(0, 0),
                        charArrayOf(),
                        clockMethodName,
                    )
                    clock.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos()
                val timestampHolder = ClassResolver.resolve(
                    (50488 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                    (if (elapsedRealtimeNanos1 < 0L) -1 else if (elapsedRealtimeNanos1 == 0L) 0 else 1) + 41,
                    86 - ExpandableListView.getPackedPositionGroup(0L),
                ) as Class<*>
                val timestampField = arrayOfNulls<Any>(1)
                decodeStringA(
                    (decodeTableA[11] + 1).toByte().toInt(),
                    decodeTableA[11],
                    (decodeTableA[11] + 1).toByte(),
                    timestampField,
                )
                timestampHolder.getField(timestampField[0] as String).set(null, now)
            }
            val expected = (state[1] as IntArray)[0]
            val actual = (state[0] as IntArray)[0]
            // A mismatch here follows the same details, Violation and crash path as component2, so
            // equals never returns in that case.
            if (actual != expected) {
                val details = ArrayList<Any?>()
                val firstDetail: Any? = try {
                    val arguments = arrayOf<Any?>(state)
                    var method: Any? = ClassResolver.methodCache.get(268180029)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            (24175 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 42,
                            1147 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                        ) as Class<*>).getMethod("read", Array<Any>::class.java)
                        ClassResolver.methodCache.put(268180029, method)
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                details.add(firstDetail)
                val secondDetail: Any? = try {
                    val arguments = arrayOf<Any?>(state)
                    var method: Any? = ClassResolver.methodCache.get(-62645080)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            (24175 - View.MeasureSpec.getSize(0)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 43,
                            1147 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        ) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
                        ClassResolver.methodCache.put(-62645080, method)
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                details.add(secondDetail)
                IntegrityCheck.Violation(actual, expected, 8, details)
                // Crashes deliberately: the index is always out of range.
                val crash = IntArray(actual)
                val last = actual - 1
                crash[last] = 1
                Toast.makeText(null, crash[actual * last % 2 - 1], 1).show()
            }
        }
        // Field comparison starts only after the check passes; identical references short-circuit
        // to true.
        if (this === other) {
            return true
        }
        if (other !is BankingTrxResponse) {
            return false
        }
        // Strings are compared by content with !=, and date and amount by value; the first field
        // that differs ends the comparison with false.
        if (id != other.id) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (date != other.date) {
            return false
        }
        if (amount != other.amount) {
            return false
        }
        if (notes != other.notes) {
            return false
        }
        if (category != other.category) {
            return false
        }
        if (createdAt != other.createdAt) {
            return false
        }
        return true
    }

    /**
     * The prefix and every field up to createdAt's label are appended here; createdAt and the
     * closing ')' are handed to TextBuilders.finish, which returns the final string.
     */
    override fun toString(): String =
        TextBuilders.finish(
            StringBuilder("BankingTrxResponse(id=").append(id).append(", type=").append(type)
                .append(", date=").append(date).append(", amount=").append(amount).append(", notes=")
                .append(notes).append(", category=").append(category).append(", createdAt="),
            createdAt,
            ')',
        )
}
