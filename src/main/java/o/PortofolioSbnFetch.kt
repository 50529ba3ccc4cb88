/*
 * Runs a portfolio request for one page as a one-argument suspend lambda that hands a
 * PortofolioSbnCall to Crossfade.write and returns its result. Before each new instance is built,
 * create runs a check. It reads a stamp from a static field through reflection. When the stamp is
 * -1 or too old, it recomputes a pair of int arrays through reflectively resolved helpers and
 * stores the arrays and a fresh stamp back into static fields. If the first elements of the two
 * arrays differ, the check throws. Every class and member name used by reflection is rebuilt at
 * run time by the companion's private decoders from its byte tables.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import common.ApiResponse

import common.ApiResult

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import id.melsano.model.response.PortofolioSbnResponse
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1

/**
 * crossfade and page are captured so that create can copy them into each new instance, and border
 * is the completion continuation handed to SuspendLambda with arity 1.
 */
class PortofolioSbnFetch(private val crossfade: Crossfade,
                         private val page: Int,
                         border: Continuation<in PortofolioSbnFetch>?) : SuspendLambda(1, border as Continuation<Any?>?),
    Function1<Continuation<ApiResult<ApiResponse<PortofolioSbnResponse>>>, Any?> {
    /**
     * Position in the state machine: 0 before the request starts and 1 after Crossfade.write has
     * been called; any other value makes invokeSuspend throw.
     */
    var label = 0

    override fun invoke(border: Continuation<ApiResult<ApiResponse<PortofolioSbnResponse>>>): Any? {
        // Each invoke builds a new instance through create, so the check in create runs on every
        // call; the new instance then starts at label 0 with a Unit result.
        return (create(border) as PortofolioSbnFetch).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                // Rethrows if the coroutine was started with a failed result.
                result.getOrThrow()
                val call = PortofolioSbnCall(this.crossfade, this.page, null)
                // label is set to 1 before the call so that, if write suspends, the later resume
                // goes to branch 1 instead of sending the request again.
                this.label = 1
                val value = Crossfade.write(this.crossfade, call, this)
                // COROUTINE_SUSPENDED is passed up unchanged so the caller waits for a resume; any
                // other value is the finished result.
                if (value === singletons) {
                    return singletons
                }
                return value
            }
            // After a suspension, result holds write's outcome or its exception, which getOrThrow
            // rethrows.
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
        }
    }

    override fun create(border: Continuation<*>): Continuation<Unit> {
        // check is a label so that the case with no context can leave the block early and still
        // return a new instance.
        run check@{
            // Decides whether the stored values have to be loaded again
            val refresh = try {
                // The char and the two ints come from platform calls that return fixed values for
                // these inputs; for example, makeMeasureSpec(0, 0) is 0, so the char is 50488.
                val stampHolder = CameraInfoUnavailableException.read(
                    (50488 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                    ExpandableListView.getPackedPositionType(0L) + 42,
                    TextUtils.getOffsetBefore("", 0) + 86
                ) as Class<*>
                val stampBase = lookupBytes[11]
                val stampOffset = (stampBase - 1).toByte()
                val stampName = arrayOfNulls<Any>(1)
                // decodeNameSegment rebuilds the name of the static long field that holds the
                // stamp from lookupBytes and writes it into stampName[0].
                decodeNameSegment(stampBase.toShort(), stampOffset.toInt(), (-stampOffset).toByte(), stampName)
                val stamp = stampHolder.getField(stampName[0] as String).getLong(null)
                // A stamp of -1 counts as never set and forces a refresh.
                if (stamp == -1L) {
                    true
                } else {
                    val classStart = TextUtils.indexOf("", "")
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(classStart, charArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val methodStart = ViewConfiguration.getDoubleTapTimeout() shr 16
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(methodStart, charArrayOf(), clockMethodName)
                    // A refresh is needed only when the long returned by the decoded no-argument
                    // static method exceeds stamp by more than 1989; for example, a stamp of 10000
                    // triggers a refresh once that method returns 11990 or more.
                    stamp + 1989L < (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                // Any reflection failure is replaced by a RuntimeException with no cause attached.
                throw RuntimeException()
            }

            // values holds the array pair compared below; it is read from a static field while
            // still fresh and recomputed otherwise.
            val values: Array<Any?>?
            if (!refresh) {
                val holderChar = (50488 - View.resolveSizeAndState(0, 0, 0)).toChar()
                val holderOffset = KeyEvent.keyCodeFromString("") + 42
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // This reads the same class and field that the refresh branch writes; with a
                // positive scroll friction the third argument is 86, which matches the other
                // lookups.
                val valuesHolder = CameraInfoUnavailableException.read(
                    holderChar,
                    holderOffset,
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 85
                ) as Class<*>
                val valuesBase = (lookupBytes[11] + 1).toByte()
                val valuesOffset = (-lookupBytes[9]).toByte()
                val valuesSize = lookupBytes[11]
                val valuesName = arrayOfNulls<Any>(1)
                decodeNameSegment(valuesBase.toShort(), valuesOffset.toInt(), valuesSize, valuesName)
                // If the field holds null, the values!! below throws a NullPointerException.
                values = valuesHolder.getField(valuesName[0] as String).get(null) as Array<Any?>?
            } else {
                // indexOf on an empty string returns -1, so appStart is 0.
                val appStart = -1 - TextUtils.indexOf("", '0')
                val appClassName = arrayOfNulls<Any>(1)
                decodeChars(appStart, charArrayOf(), appClassName)
                val appClass = Class.forName(appClassName[0] as String)
                val appMethodStart = -1 - TextUtils.indexOf("", '0')
                val appMethodName = arrayOfNulls<Any>(1)
                decodeChars(appMethodStart, charArrayOf(), appMethodName)
                // The context comes from a decoded no-argument static method, and its application
                // context is used when one is present.
                var context = appClass.getMethod(appMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                if (context == null) {
                    // Without a context the arrays are neither recomputed nor compared, and a new
                    // instance is returned straight away.
                    return@check
                }
                // code is the Int returned by a decoded static helper whose only argument is this
                // instance.
                val code = try {
                    val args = arrayOf<Any?>(this)
                    val classOffset = tableBytes[25]
                    val classSize = tableBytes[3]
                    val helperClassName = arrayOfNulls<Any>(1)
                    decodeMemberName(classOffset.toShort(), classOffset, classSize.toShort(), helperClassName)
                    val helperClass = Class.forName(helperClassName[0] as String)
                    val methodOffset = (-tableBytes[31]).toByte()
                    val methodBase = tableBytes[3]
                    val helperMethodName = arrayOfNulls<Any>(1)
                    decodeMemberName(methodOffset.toShort(), methodBase, methodBase.toShort(), helperMethodName)
                    helperClass.getMethod(helperMethodName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException; throwing the
                    // cause surfaces the helper's own exception instead.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                values = try {
                    val args = arrayOfNulls<Any>(3)
                    // The arguments follow the three parameter types built below: the context, the
                    // code from the previous helper and the fixed int 4.
                    args[2] = 4
                    args[1] = code
                    args[0] = context
                    val classSize = (nameBytes[62] + 1).toByte()
                    val sourceClassName = arrayOfNulls<Any>(1)
                    decodeParamName(classSize.toShort(), classSize, classSize.toShort(), sourceClassName)
                    val sourceClass = Class.forName(sourceClassName[0] as String)
                    val methodSize = (-nameBytes[62]).toByte()
                    val sourceMethodName = arrayOfNulls<Any>(1)
                    decodeParamName(methodSize.toShort(), methodSize, methodSize.toShort(), sourceMethodName)
                    val methodName = sourceMethodName[0] as String
                    val parameterTypes = arrayOfNulls<Class<*>>(3)
                    // salt and 0x77 works out as 173 & 119 = 37.
                    val typeOffset = (salt and 0x77).toByte()
                    val typeBase = (-tableBytes[32]).toByte()
                    val typeSize = tableBytes[25]
                    val typeName = arrayOfNulls<Any>(1)
                    decodeMemberName(typeOffset.toShort(), typeBase, typeSize.toShort(), typeName)
                    // The first parameter type is a decoded class name and the other two are
                    // primitive int, which matches the order of args.
                    parameterTypes[0] = Class.forName(typeName[0] as String)
                    parameterTypes[1] = Int::class.javaPrimitiveType
                    parameterTypes[2] = Int::class.javaPrimitiveType
                    // The helper may return null, in which case values!! below throws.
                    sourceClass.getMethod(methodName, *parameterTypes).invoke(null, *args) as Array<Any?>?
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val valuesHolder = CameraInfoUnavailableException.read(
                    (MotionEvent.axisFromString("") + 50489).toChar(),
                    42 - KeyEvent.getDeadChar(0, 0),
                    86 - Color.blue(0)
                ) as Class<*>
                val valuesBase = (lookupBytes[11] + 1).toByte()
                val valuesOffset = (-lookupBytes[9]).toByte()
                val valuesSize = lookupBytes[11]
                val valuesName = arrayOfNulls<Any>(1)
                decodeNameSegment(valuesBase.toShort(), valuesOffset.toInt(), valuesSize, valuesName)
                // The fresh arrays go into the same static field that the non-refresh branch
                // reads, so later calls can reuse them until the stamp ages.
                valuesHolder.getField(valuesName[0] as String).set(null, values)
                val now = try {
                    // lastIndexOf on an empty string returns -1, so classStart is 0; methodStart
                    // below also comes to 0, the same as in the first clock read.
                    val classStart = -1 - TextUtils.lastIndexOf("", '0', 0, 0)
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(classStart, charArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val methodStart = TextUtils.indexOf("", '0', 0, 0) + 1
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(methodStart, charArrayOf(), clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampHolder = CameraInfoUnavailableException.read(
                    (TextUtils.getCapsMode("", 0, 0) + 50488).toChar(),
                    42 - TextUtils.indexOf("", ""),
                    86 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                ) as Class<*>
                val stampBase = lookupBytes[11]
                val stampOffset = (stampBase - 1).toByte()
                val stampName = arrayOfNulls<Any>(1)
                decodeNameSegment(stampBase.toShort(), stampOffset.toInt(), (-stampOffset).toByte(), stampName)
                // The new stamp is written only after the arrays are stored, so a stamp never
                // marks arrays that were not saved.
                stampHolder.getField(stampName[0] as String).set(null, now)
            }

            // values[0] and values[1] must be IntArrays, and only their first elements are
            // compared.
            val expected = (values!![1] as IntArray)[0]
            val actual = (values[0] as IntArray)[0]
            if (actual != expected) {
                // On a mismatch, two entries derived from values are collected through reflective
                // methods and passed with both numbers and 8 to
                // CameraControl.OperationCanceledException.
                val list: MutableList<Any?> = ArrayList()
                val firstEntry = try {
                    val args = arrayOf<Any?>(values)
                    // methodCache keeps the resolved Method under a fixed int key, so the class
                    // lookup and getMethod run only the first time this branch is reached.
                    var cached = CameraInfoUnavailableException.methodCache.get(268180029)
                    if (cached == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        cached = (CameraInfoUnavailableException.read(
                            ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 24174).toChar(),
                            42 - Gravity.getAbsoluteGravity(0, 0),
                            TextUtils.indexOf("", "", 0) + 1147
                        ) as Class<*>).getMethod("read", Array<Any>::class.java)
                        CameraInfoUnavailableException.methodCache.put(268180029, cached)
                    }
                    (cached as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                list.add(firstEntry)
                val secondEntry = try {
                    val args = arrayOf<Any?>(values)
                    // This uses a separate cache key from the first entry because it resolves a
                    // different method on the class.
                    var cached = CameraInfoUnavailableException.methodCache.get(-62645080)
                    if (cached == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        // PointF.length(0, 0) is 0, so the sign term is 0 and the char is 24175,
                        // one more than in the first lookup.
                        val classChar = (24175 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar()
                        val classOffset = TextUtils.indexOf("", "", 0) + 42
                        val otherLength = PointF.length(0.0f, 0.0f)
                        cached = (CameraInfoUnavailableException.read(
                            classChar,
                            classOffset,
                            1147 - (if (otherLength > 0.0f) 1 else if (otherLength == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
                        CameraInfoUnavailableException.methodCache.put(-62645080, cached)
                    }
                    (cached as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                list.add(secondEntry)
                CameraControl.OperationCanceledException(actual, expected, 8, list)
                // actual times actual-1 is always even, so the index is -1; for example, actual 3
                // gives 3*2%2-1 = -1. The lookup therefore throws before Toast.makeText runs, and
                // IntArray(actual) already throws when actual is negative.
                val slots = IntArray(actual)
                val last = actual - 1
                slots[last] = 1
                Toast.makeText(null, slots[actual * last % 2 - 1], 1).show()
            }
        }
        // This is reached only when the check passes or is abandoned; it copies crossfade and page
        // into a new instance bound to border.
        return PortofolioSbnFetch(this.crossfade, this.page, border as Continuation<PortofolioSbnFetch>) as Continuation<Unit>
    }

    companion object {
        // Builds a string from the signature table
        private fun decodeSignature(offset: Byte, size: Byte, base: Byte, result: Array<Any?>) {
            val length = size * 4 + 1
            var index = 3 - offset * 4
            val table: ByteArray? = signatureBytes
            var value = 115 - base * 2
            val out = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                value = last + index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                val next = position + 1
                index++
                if (position == last) {
                    // ISO-8859-1 maps each byte to one char, so any byte value is accepted.
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                value += table!![index]
                position = next
            }
        }

        // Builds a string from the name table
        private fun decodeParamName(size: Short, base: Byte, offset: Short, result: Array<Any?>) {
            // The length is 51 - size*40, so size 1 gives 11 and size 2 gives a negative length
            // that makes ByteArray throw. Each next byte is the previous one plus the table entry
            // plus 3, read from index offset*50+4.
            var value = 99 - base * 2
            val length = 51 - size * 40
            var index = offset * 50 + 4
            val table: ByteArray? = nameBytes
            val out = ByteArray(length)
            var position: Int
            if (table == null) {
                position = 0
                value = value + length + 3
                index++
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                if (++position == length) {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![index]
                index++
                value = value + step + 3
            }
        }

        // Builds a string from the member table
        private fun decodeMemberName(offset: Short, base: Byte, size: Short, result: Array<Any?>) {
            // The length is 23 - size*7, so size 3 gives 2 and larger sizes make ByteArray throw.
            // The value starts at 106 - base, and each next byte subtracts the table entry and 4,
            // starting from index 41 - offset.
            var index = 41 - offset
            var value = 106 - base
            val table: ByteArray? = tableBytes
            val length = 23 - size * 7
            val out = ByteArray(length)
            var position: Int
            if (table == null) {
                value = index - length - 4
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == length) {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                value = value - table!![index] - 4
                index++
                position = next
            }
        }

        // Builds a string from the lookup table
        private fun decodeNameSegment(base: Short, offset: Int, size: Byte, result: Array<Any?>) {
            // The length is size*3+5, so size 2 gives 11. The value starts at base*22+97, and each
            // later byte subtracts the table entry and 5. The first entry read is at offset+5
            // because index is incremented before the read.
            var index = offset + 4
            val table: ByteArray? = lookupBytes
            val length = size * 3 + 5
            var value = base * 22 + 97
            val out = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                value = index + -last - 5
                position = 0
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = table!![index]
                position++
                value = value + -step - 5
            }
        }

        // Decodes the given characters through reflectively loaded helpers
        private fun decodeChars(offset: Int, chars: CharArray, result: Array<Any?>) {
            // DecodeState.read turns a seed derived from key, the chars and offset into a char
            // array. Its first four chars serve as a mask: each later char is xored with the mask
            // char at index % 4 and passed, with its distance past the mask and key, to a cached
            // helper whose char result replaces it.
            val state = DecodeState()
            val decoded = DecodeState.read(key xor 0x81fd441fd36a29f0uL.toLong(), chars, offset)
            // Starting at 4 skips the mask chars. The loop ends only if the second helper call
            // advances state.index, because nothing else here changes it.
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val current = state.index
                // For example, at index 6 the char is xored with the char at index 2 and shift is
                // 2.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val shift = state.offset.toLong()
                val seed = key
                val charValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = seed
                    args[1] = shift
                    args[0] = mixed
                    var cached = CameraInfoUnavailableException.methodCache.get(-2053925618)
                    if (cached == null) {
                        val classChar = KeyEvent.keyCodeFromString("").toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val helperClass = CameraInfoUnavailableException.read(
                            classChar,
                            5 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 538
                        ) as Class<*>
                        val zero: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        // With all three arguments 0, decodeSignature yields a one-byte name
                        // without reading signatureBytes.
                        decodeSignature(zero, zero, zero, methodName)
                        cached = helperClass.getMethod(
                            methodName[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        CameraInfoUnavailableException.methodCache.put(-2053925618, cached)
                    }
                    (cached as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[current] = charValue
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var cached = CameraInfoUnavailableException.methodCache.get(1517089358)
                    if (cached == null) {
                        val classChar = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                        val classOffset = 15 - Gravity.getAbsoluteGravity(0, 0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val helperClass = CameraInfoUnavailableException.read(
                            classChar,
                            classOffset,
                            551 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val zero: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        // base 1 shifts the starting byte by -2 relative to the first method name,
                        // and the length is still one byte.
                        decodeSignature(zero, zero, (zero + 1).toByte(), methodName)
                        cached = helperClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        CameraInfoUnavailableException.methodCache.put(1517089358, cached)
                    }
                    (cached as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The four mask chars are dropped, so a decoded array of 10 chars yields a 6-char
            // string.
            result[0] = String(decoded, 4, decoded.size - 4)
        }

        @JvmField
        val signatureBytes = byteArrayOf()
        @JvmField
        val signatureOffset = 164
        @JvmField
        val nameBytes = byteArrayOf()
        @JvmField
        val nameOffset = 60
        @JvmField
        val lookupBytes = byteArrayOf()
        @JvmField
        val lookupOffset = 184
        /**
         * This is the source table for decodeMemberName; create also reads single entries from it
         * as decoder arguments.
         */
        private val tableBytes = byteArrayOf()
        @JvmField
        val salt = 173
        /**
         * Passed to every per-char helper call, and xored with a constant as the seed for
         * DecodeState.read.
         */
        private val key: Long = 542512681541828040L
    }
}
