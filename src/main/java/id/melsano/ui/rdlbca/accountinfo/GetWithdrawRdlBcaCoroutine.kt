/*
 * Runs a withdrawal request for a fixed amount on behalf of a view model, after first running a
 * reflective integrity check. invoke decides whether a cached state array can be reused by
 * comparing a stored timestamp plus 1907 against the current clock reading. Otherwise it obtains a
 * Context, derives a token from this object, fetches a fresh state array, and writes both the
 * state and a new timestamp back into static fields. If the first ints of state[0] and state[1]
 * differ, it collects two findings into an IntegrityReport. It then runs
 * WithdrawRdlBcaRequestLambda on the IO dispatcher and passes the result to
 * BaseViewModel2.handleResult. The companion's decode helpers build every class, method and field
 * name used by these reflective calls from its byte and char tables.
 */
package id.melsano.ui.rdlbca.accountinfo

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast

import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import o.BaseViewModel2
import o.WithdrawRdlBcaRequestLambda
import common.DecoderState
import runtime.IntegrityCheck.Violation as IntegrityReport
import common.RdlBcaAccountViewModel
import common.ReflectionCache

/**
 * The owner supplies the scope for the request lambda and receives both result callbacks;
 * withDrawAmount goes unchanged to the request.
 */
class GetWithdrawRdlBcaCoroutine(
    private val owner: RdlBcaAccountViewModel,
    private val withDrawAmount: Long
) {
    /**
     * Tables and keys here are shared by every instance; the two private vars are read only
     * through the decode helpers.
     */
    companion object {
        /**
         * Table read by decodeStringE, starting at index 4 minus three times the offset key.
         */
        @JvmStatic
        val decodeTableG: ByteArray = byteArrayOf()
        @JvmStatic
        val decodeOffsetH: Int = 214
        /**
         * Table read by decodeStringD; each step reads one element past the starting index.
         */
        @JvmStatic
        val decodeTableD: ByteArray = byteArrayOf()
        @JvmStatic
        val decodeKeyE: Int = 243
        /**
         * Table read by decodeStringA; element 11 also supplies the keys for both the timestamp
         * field name and the state field name.
         */
        @JvmStatic
        val decodeTableA: ByteArray = byteArrayOf()
        /**
         * Only the low bit is used, as the offset key when decoding the timestamp field name.
         */
        @JvmStatic
        val decodeOffsetB: Int = 87
        /**
         * Table read by decodeStringC; elements 7, 25, 32 and 35 serve as keys for the token
         * class, token method and parameter class names.
         */
        @JvmStatic
        private var decodeTableC: ByteArray = byteArrayOf()
        @JvmStatic
        val cacheSeed: Int = 134
        /**
         * Passed as the second int argument to the per-character method on every pass of
         * decodeInts.
         */
        @JvmStatic
        private var cacheSalt: Int = -655809003

        // Builds a string from the char table; each char is passed through a reflective lookup,
        // then the result is rotated and optionally reversed.
        private fun decodeInts(
            base: Int,
            shift: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            out: Array<Any?>
        ) {
            // The loop below never increments state.index itself; only the reflective call at the
            // end of each pass receives state, so that call must advance the index or the loop
            // never ends.
            val state = DecoderState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index].code
                // Each char is first offset by base, so base 256 with a source code of 10 gives
                // 266, before the reflective per-character transform replaces it.
                chars[state.index] = (base + state.current).toChar()
                val position = state.index
                val raw = chars[position]
                val key = cacheSalt
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = raw.code
                    // The Method is looked up by a fixed integer key and resolved only on a miss,
                    // so later characters skip the class load and getMethod.
                    var method = ReflectionCache.methodCache.get(-3010020)
                    if (method == null) {
                        val holder = ReflectionCache.loadClass(
                            (AndroidCharacter.getMirror('0').code + 45595).toChar(),
                            75 - AndroidCharacter.getMirror('0').code,
                            155 - TextUtils.lastIndexOf("", '0', 0, 0)
                        ) as Class<*>
                        // With all seeds zero, decodeStringE yields a one-byte name, because its
                        // length is 1 minus twice the length key.
                        val valueSeed = 0.toByte()
                        val lengthSeed = valueSeed
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeStringE(valueSeed.toInt(), lengthSeed.toShort(), lengthSeed.toShort(), nameOut)
                        method = holder.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-3010020, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[position] = decoded
                // Advances the decoder position.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-1418707467)
                    if (method == null) {
                        // On a miss the loadClass arguments are computed from platform calls; once
                        // cached under the same key, later passes and the reversal loop reuse the
                        // Method.
                        val marker = ((ViewConfiguration.getTouchSlop() shr 8) + 22255).toChar()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(
                            marker,
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 22,
                            android.os.Process.myTid() shr 22
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1418707467, method)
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
            // Rotates left by shift: with length 5 and shift 2, "abcde" becomes "cdeab"; shift
            // must not exceed length or arraycopy throws.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                // The index is reset because the first loop left it at length; progress again
                // depends on the reflective advance call.
                state.index = 0
                while (state.index < length) {
                    // Position i takes the char at length minus i minus 1, so "abc" becomes "cba".
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(-1418707467)
                        if (method == null) {
                            val marker = (ExpandableListView.getPackedPositionChild(0L) + 22256).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                marker,
                                23 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                -1 - MotionEvent.axisFromString("")
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1418707467, method)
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
                chars = reversed
            }
            // Callers read out[0] and cast it to String.
            out[0] = String(chars)
        }

        /**
         * Builds a byte string of 8 minus three times lengthKey bytes; e.g. lengthKey 1 gives 5.
         * Each byte after the first is the previous one plus the next table element minus 5, so
         * the loop stops once length bytes are written, and length must be at least 1.
         */
        private fun decodeStringA(offsetKey: Int, lengthKey: Short, valueKey: Short, out: Array<Any?>) {
            val length = 8 - lengthKey * 3
            var index = 11 - offsetKey * 7
            var value = 119 - valueKey * 22
            val table = decodeTableA
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                index++
                position = 0
                value = value + length - 5
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one char with a code from 0 to 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table[index]
                index++
                position = next
                value = value + delta - 5
            }
        }

        /**
         * Length is 23 minus seven times lengthKey; reading starts at offsetKey plus 4, and each
         * new byte adds the table element minus 4 to the previous one.
         */
        private fun decodeStringC(valueKey: Int, offsetKey: Short, lengthKey: Short, out: Array<Any?>) {
            var value = 106 - valueKey
            val length = 23 - lengthKey * 7
            var index = offsetKey + 4
            val table = decodeTableC
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                value = value + last - 4
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                // Stopping at the last position means exactly length bytes are written and table
                // elements are read length minus 1 times.
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = value + table[index] - 4
                index++
            }
        }

        /**
         * Length is 51 minus forty times lengthKey and the start index is 53 minus fifty times
         * offsetKey; the index is bumped before each write, so the first table read is one past
         * the start, and each step adds the element plus 3.
         */
        private fun decodeStringD(offsetKey: Byte, lengthKey: Short, valueKey: Int, out: Array<Any?>) {
            val table = decodeTableD
            var value = valueKey * 2 + 97
            val length = 51 - lengthKey * 40
            var index = 53 - offsetKey * 50
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                value = last + index + 3
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = value + table[index] + 3
            }
        }

        /**
         * Length is 1 minus twice lengthKey, so a zero key gives a single byte and no table reads;
         * longer results add each table element with no bias.
         */
        private fun decodeStringE(valueKey: Int, offsetKey: Short, lengthKey: Short, out: Array<Any?>) {
            val length = 1 - lengthKey * 2
            var index = 4 - offsetKey * 3
            var value = valueKey * 2 + 112
            val table = decodeTableG
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                value += index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table[index]
                index++
                position = next
            }
        }
    }

    /**
     * The integrity check always runs before the request; returning from the labelled block skips
     * only the rest of the check, never the request.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Integrity check: reuses the cached state while its timestamp is valid, otherwise refreshes it.
        run integrityCheck@{
            // True only when a timestamp has been stored and it plus 1907 is at least the current
            // clock value; e.g. stamp 1000 stays fresh up to a clock of 2907 and is refreshed at
            // 3000.
            val cacheFresh: Boolean = try {
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val stampClass = ReflectionCache.loadClass(
                    ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 50487).toChar(),
                    42 - ExpandableListView.getPackedPositionGroup(0L),
                    86 - TextUtils.getOffsetAfter("", 0)
                ) as Class<*>
                // The same three keys are used when the timestamp is written in the refresh
                // branch, so both places resolve one field name.
                val stampOffset = (decodeOffsetB and 1).toByte()
                val stampLength = decodeTableA[11]
                val stampNameOut = arrayOfNulls<Any>(1)
                decodeStringA(stampOffset.toInt(), stampLength.toShort(), (stampLength + 1).toByte().toShort(), stampNameOut)
                val stamp = stampClass.getField(stampNameOut[0] as String).getLong(null)
                // A stored value of -1 means no timestamp has been recorded, which forces a
                // refresh.
                if (stamp == -1L) {
                    false
                } else {
                    val expiry = stamp + 1907L
                    val clockBase = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 256
                    val clockShift = 22 - Gravity.getAbsoluteGravity(0, 0)
                    val clockLength = TextUtils.lastIndexOf("", '0', 0) + 23
                    val clockChars = charArrayOf()
                    val clockClassOut = arrayOfNulls<Any>(1)
                    // The clock class name and its no-argument static method name are both built
                    // with decodeInts without reversal.
                    decodeInts(clockBase, clockShift, false, clockLength, clockChars, clockClassOut)
                    val clockClass = Class.forName(clockClassOut[0] as String)
                    val nowBase = TextUtils.indexOf("", '0', 0) + 261
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val nowShift = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 3
                    val nowLength = 15 - Color.blue(0)
                    val nowChars = charArrayOf()
                    val nowMethodOut = arrayOfNulls<Any>(1)
                    decodeInts(nowBase, nowShift, false, nowLength, nowChars, nowMethodOut)
                    // The comparison is inclusive, so a clock reading equal to the expiry still
                    // counts as fresh.
                    expiry >= (clockClass.getDeclaredMethod(nowMethodOut[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                // Any failure while reading the timestamp or the clock becomes a bare
                // RuntimeException with no cause attached.
                throw RuntimeException()
            }
            val state: Array<*>
            if (cacheFresh) {
                val stateClass = ReflectionCache.loadClass(
                    (50488 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                    TextUtils.getOffsetAfter("", 0) + 42,
                    86 - TextUtils.indexOf("", "")
                ) as Class<*>
                val table = decodeTableA
                val offsetKey = table[11]
                val valueKey = table[11]
                val stateNameOut = arrayOfNulls<Any>(1)
                // The keys match the refresh branch's store, offset and value from element 11 and
                // length from element 11 plus one, so this reads the array that branch last wrote.
                decodeStringA(offsetKey.toInt(), (offsetKey + 1).toByte().toShort(), valueKey.toShort(), stateNameOut)
                state = stateClass.getField(stateNameOut[0] as String).get(null) as Array<*>
            } else {
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val holderBase = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 256
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val holderShift = 10 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                val packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0)
                val holderLength = (if (packedPositionForChild1 < 0L) -1 else if (packedPositionForChild1 == 0L) 0 else 1) + 27
                val holderChars = charArrayOf()
                val holderClassOut = arrayOfNulls<Any>(1)
                // The holder class name and the name of its static getter, which must return a
                // Context, are both built with decodeInts and reversed.
                decodeInts(holderBase, holderShift, true, holderLength, holderChars, holderClassOut)
                val holderClass = Class.forName(holderClassOut[0] as String)
                val getterBase = 262 - TextUtils.lastIndexOf("", '0', 0, 0)
                val getterShift = 3 - View.combineMeasuredStates(0, 0)
                val getterLength = 18 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val getterChars = charArrayOf()
                val getterNameOut = arrayOfNulls<Any>(1)
                decodeInts(getterBase, getterShift, true, getterLength, getterChars, getterNameOut)
                var context = holderClass.getMethod(getterNameOut[0] as String).invoke(null) as Context?
                if (context != null) {
                    // The application context is used rather than whatever Context the getter
                    // returned.
                    context = context.applicationContext
                }
                if (context == null) {
                    // Without a Context the state cannot be fetched, so the comparison is skipped
                    // and execution goes straight to the request.
                    return@integrityCheck
                }
                // The token comes from a static method that takes one Object, is passed this
                // instance and returns an Int.
                val token = try {
                    val args = arrayOf<Any?>(this)
                    val classKey = decodeTableC[25]
                    val classLength = decodeTableC[7]
                    val tokenClassOut = arrayOfNulls<Any>(1)
                    decodeStringC(classKey.toInt(), (classKey.toInt() or 0x25).toByte().toShort(), classLength.toShort(), tokenClassOut)
                    val tokenClass = Class.forName(tokenClassOut[0] as String)
                    val methodKey = decodeTableC[7]
                    val methodOffset = decodeTableC[35]
                    val methodLength = decodeTableC[7]
                    val tokenMethodOut = arrayOfNulls<Any>(1)
                    decodeStringC(methodKey.toInt(), methodOffset.toShort(), methodLength.toShort(), tokenMethodOut)
                    tokenClass.getMethod(tokenMethodOut[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The static method takes a Context-typed first parameter, whose class name comes
                // from decodeStringC, and two ints; it is called with the context, the token and
                // 4.
                state = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 4
                    args[1] = token
                    args[0] = context
                    val classKey = (-decodeTableD[62]).toByte()
                    val classValue = (-decodeTableD[62]).toByte()
                    val stateClassOut = arrayOfNulls<Any>(1)
                    decodeStringD(classKey, (classKey - 1).toByte().toShort(), classValue.toInt(), stateClassOut)
                    val stateClass = Class.forName(stateClassOut[0] as String)
                    val methodKey = (decodeTableD[62] + 1).toByte()
                    val methodLength = (-decodeTableD[62]).toByte()
                    val stateMethodOut = arrayOfNulls<Any>(1)
                    decodeStringD(methodKey, methodLength.toShort(), (methodLength - 1).toByte().toInt(), stateMethodOut)
                    val methodName = stateMethodOut[0] as String
                    val parameterTypes = arrayOfNulls<Class<*>>(3)
                    val paramKey = decodeTableC[32]
                    val paramOffset = decodeTableC[25]
                    val paramClassOut = arrayOfNulls<Any>(1)
                    decodeStringC(paramKey.toInt(), paramOffset.toShort(), paramOffset.toShort(), paramClassOut)
                    parameterTypes[0] = Class.forName(paramClassOut[0] as String)
                    parameterTypes[1] = Int::class.javaPrimitiveType
                    parameterTypes[2] = Int::class.javaPrimitiveType
                    stateClass.getMethod(methodName, *parameterTypes).invoke(null, *args) as Array<*>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The new state is stored before the timestamp, so the stamp never refers to a
                // state that has not been written.
                val cacheClass = ReflectionCache.loadClass(
                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 50488).toChar(),
                    42 - KeyEvent.getDeadChar(0, 0),
                    TextUtils.indexOf("", "", 0) + 86
                ) as Class<*>
                val table = decodeTableA
                val offsetKey = table[11]
                val valueKey = table[11]
                val cacheNameOut = arrayOfNulls<Any>(1)
                decodeStringA(offsetKey.toInt(), (offsetKey + 1).toByte().toShort(), valueKey.toShort(), cacheNameOut)
                cacheClass.getField(cacheNameOut[0] as String).set(null, state)
                // The current clock value is read again here so the stored stamp reflects the
                // moment the state was refreshed.
                val now: Long = try {
                    val clockBase = 256 - KeyEvent.normalizeMetaState(0)
                    val clockShift = KeyEvent.keyCodeFromString("") + 22
                    val packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0)
                    val clockLength = (if (packedPositionForChild2 < 0L) -1 else if (packedPositionForChild2 == 0L) 0 else 1) + 23
                    val clockChars = charArrayOf()
                    val clockClassOut = arrayOfNulls<Any>(1)
                    decodeInts(clockBase, clockShift, false, clockLength, clockChars, clockClassOut)
                    val clockClass = Class.forName(clockClassOut[0] as String)
                    val nowBase = TextUtils.indexOf("", "", 0, 0) + 260
                    val nowShift = 2 - MotionEvent.axisFromString("")
                    val nowLength = TextUtils.indexOf("", "", 0, 0) + 15
                    val nowChars = charArrayOf()
                    val nowMethodOut = arrayOfNulls<Any>(1)
                    decodeInts(nowBase, nowShift, false, nowLength, nowChars, nowMethodOut)
                    clockClass.getDeclaredMethod(nowMethodOut[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampClass = ReflectionCache.loadClass(
                    (Gravity.getAbsoluteGravity(0, 0) + 50488).toChar(),
                    42 - Color.argb(0, 0, 0, 0),
                    TextUtils.indexOf("", "", 0, 0) + 86
                ) as Class<*>
                val stampOffset = (decodeOffsetB and 1).toByte()
                val stampLength = decodeTableA[11]
                val stampNameOut = arrayOfNulls<Any>(1)
                decodeStringA(stampOffset.toInt(), stampLength.toShort(), (stampLength + 1).toByte().toShort(), stampNameOut)
                // Storing the stamp lets the next invoke within 1907 clock units reuse this state
                // instead of fetching it again.
                stampClass.getField(stampNameOut[0] as String).set(null, now)
            }
            // state[0] and state[1] must both be IntArrays; only their first elements are
            // compared.
            val expected = (state[1] as IntArray)[0]
            val actual = (state[0] as IntArray)[0]
            if (actual != expected) {
                // On a mismatch, two static methods each receive the whole state array, and their
                // results become the report's findings.
                val findings = ArrayList<Any?>()
                val first = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.methodCache.get(268180029)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 24175).toChar(),
                            42 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            1147 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        ) as Class<*>).getMethod("read", Array<Any>::class.java)
                        ReflectionCache.methodCache.put(268180029, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                findings.add(first)
                val second = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.methodCache.get(-62645080)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (TextUtils.getCapsMode("", 0, 0) + 24175).toChar(),
                            Color.blue(0) + 42,
                            1147 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
                        ReflectionCache.methodCache.put(-62645080, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                findings.add(second)
                // The report is built from the actual value, the expected value, 8 and the
                // findings, but the object is not kept.
                IntegrityReport(actual, expected, 8, findings)
                val markers = IntArray(actual)
                val lastIndex = actual - 1
                markers[lastIndex] = 1
                Toast.makeText(null, markers[actual * lastIndex % 2 - 1], 1).show()
            }
        }
        // The request lambda is built from the owner's scope and the amount and invoked at once on
        // the IO dispatcher; handleResult then runs back on the caller's context.
        val result = withContext(Dispatchers.IO) { WithdrawRdlBcaRequestLambda(owner.scope, withDrawAmount)() }
        val onSuccess = GetWithdrawRdlBcaSuccessLambda(owner)
        // Success goes to the owner's withdrawRdlBcaSuccessEvent and errors go to its
        // errorSubject.
        BaseViewModel2.handleResult(owner, result, onSuccess, GetWithdrawRdlBcaErrorLambda(owner))
    }
}
