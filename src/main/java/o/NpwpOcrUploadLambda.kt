/*
 * Runs a reflective consistency check and then delegates the uploadNpwpOcr request as a Kotlin
 * suspend lambda. Each invokeSuspend call first obtains a table array. It either reads the table
 * from a static field, when a stored long timestamp is recent enough, or rebuilds it from the
 * application context and writes both the table and a new timestamp back. It then compares the
 * first entries of the two int arrays the table holds, and a mismatch ends in a thrown exception.
 * Only after that does the label-driven state machine call ApiRequestScope.write and return its
 * result or COROUTINE_SUSPENDED. The companion helpers turn bytes of the key tables into the
 * class, field and method names used by the reflective calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import common.ApiResponse

import common.ApiResult

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import id.melsano.model.response.DocumentOcrResponse
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Gives coroutine debugging and stack-trace recovery a source class, file name, line and method
 * for this lambda.
 */
@DebugMetadata(c = "id.melsano.data.remote.NewHopeDataSource\$uploadNpwpOcr\$2", f = "NewHopeDataSource.kt", l = [278], m = "invokeSuspend")
class NpwpOcrUploadLambda(
    private val outer: ApiRequestScope,
    private val documentOcrRequest: DocumentOcrRequest,
    completion: Continuation<NpwpOcrUploadLambda>?
) : SuspendLambda(1, completion as Continuation<Any?>?),
    (Continuation<ApiResult<ApiResponse<DocumentOcrResponse>>>) -> Any? {
    /**
     * Position in the state machine: 0 until the upload call is made, 1 when resuming after that
     * call suspended.
     */
    var label: Int = 0

    /**
     * The check block runs on every call, including resumptions, before the label is consulted.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        run verify@{
            // Holds the table whose elements 0 and 1 are cast to IntArray below, so both must be
            // int arrays.
            val os: Array<Any?>
            // The stored table is reused unless its timestamp is missing or more than 1958 behind the current one
            var cacheValid = false
            // Any exception while reading or comparing the timestamp becomes a bare
            // RuntimeException, so the original cause is not kept.
            try {
                // The platform values are shifted or compared so that they usually collapse to
                // fixed numbers. For example, a tap timeout below 65536 ms shifted right by 16 is
                // 0, giving the char 50488.
                val c = ReflectiveLookup.read(
                    (50488 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                    41 - TextUtils.indexOf("", '0', 0, 0),
                    android.os.Process.getGidForName("") + 87
                ) as Class<*>
                val b = keyTableA[11]
                val b1 = keyTableA[11]
                val os1 = arrayOfNulls<Any?>(1)
                decodeSlotName(b.toInt(), (b + 1).toByte().toShort(), b1, os1)
                val l = c.getField(os1[0] as String).getLong(null)
                // A stored value of -1 means no timestamp yet, so cacheValid stays false and the
                // table is rebuilt.
                if (l != -1L) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    // Maps the sign of the timeout to -1, 0 or 1 and subtracts 1, so any positive
                    // timeout yields 0.
                    val i = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1
                    val cs = charArrayOf()
                    val os2 = arrayOfNulls<Any?>(1)
                    decodeCharString(i, cs, os2)
                    val c1 = Class.forName(os2[0] as String)
                    val i1 = ViewConfiguration.getEdgeSlop() shr 16
                    val cs1 = charArrayOf()
                    val os3 = arrayOfNulls<Any?>(1)
                    decodeCharString(i1, cs1, os3)
                    // Worked example: a stored 10000 against a current 11958 keeps the table,
                    // since 11958 >= 11958; a current 11959 forces a rebuild.
                    cacheValid = l + 1958L >= c1.getDeclaredMethod(os3[0] as String).invoke(null) as Long
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }
            if (cacheValid) {
                val c = ReflectiveLookup.read(
                    ((ViewConfiguration.getTapTimeout() shr 16) + 50488).toChar(),
                    42 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    86 - ExpandableListView.getPackedPositionGroup(0L)
                ) as Class<*>
                val bs = keyTableA
                val b = (bs[11] + 1).toByte()
                val b1 = bs[11]
                val os1 = arrayOfNulls<Any?>(1)
                decodeSlotName(b.toInt(), b1.toShort(), (b1 + 1).toByte(), os1)
                // The cached table is taken as is; no entry is checked here beyond the cast.
                os = c.getField(os1[0] as String).get(null) as Array<Any?>
            } else {
                // Rebuild the table from the application context and store it with a fresh timestamp
                val i = ViewConfiguration.getEdgeSlop() shr 16
                val cs = charArrayOf()
                val os1 = arrayOfNulls<Any?>(1)
                decodeCharString(i, cs, os1)
                val c = Class.forName(os1[0] as String)
                val indexOf = TextUtils.indexOf("", "")
                val cs1 = charArrayOf()
                val os2 = arrayOfNulls<Any?>(1)
                decodeCharString(indexOf, cs1, os2)
                // A null context, or a null application context, leaves the verify block through
                // return@verify, so the comparison is skipped and the upload still runs.
                var context = c.getMethod(os2[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                if (context == null) {
                    return@verify
                }
                // Gets an int from a named static method that receives this lambda as its single
                // Any argument; the int becomes the middle argument of the table builder.
                val intValue: Int = try {
                    val os3 = arrayOf<Any?>(this)
                    val b = keyTableC[25]
                    val b1 = keyTableC[9]
                    val os4 = arrayOfNulls<Any?>(1)
                    decodeTableName(b.toShort(), b, b1.toShort(), os4)
                    val c1 = Class.forName(os4[0] as String)
                    val b2 = keyTableC[9]
                    val b3 = (-keyTableC[31]).toByte()
                    val b4 = keyTableC[9]
                    val os5 = arrayOfNulls<Any?>(1)
                    decodeTableName(b2.toShort(), b3, b4.toShort(), os5)
                    c1.getMethod(os5[0] as String, Any::class.java).invoke(null, *os3) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception, so the cause is rethrown to surface
                    // the real error. When there is no cause, the caught throwable itself is
                    // rethrown. The same pattern follows every reflective invoke below.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The table comes from a named static method called with (context, intValue, 4);
                // its parameter types are a named class and two primitive ints.
                os = try {
                    val os3 = arrayOfNulls<Any?>(3)
                    os3[2] = 4
                    os3[1] = intValue
                    os3[0] = context
                    val b = keyTableD[33]
                    val b1 = keyTableD[7]
                    val b2 = keyTableD[33]
                    val os4 = arrayOfNulls<Any?>(1)
                    decodeDataName(b, b1.toShort(), b2.toInt(), os4)
                    val c1 = Class.forName(os4[0] as String)
                    val b3 = keyTableD[7]
                    val b4 = keyTableD[33]
                    val b5 = keyTableD[7]
                    val os5 = arrayOfNulls<Any?>(1)
                    decodeDataName(b3, b4.toShort(), b5.toInt(), os5)
                    val s = os5[0] as String
                    val cs2 = arrayOfNulls<Class<*>>(3)
                    val b6 = (-keyTableC[32]).toByte()
                    val b7 = (keyOffset ushr 1).toByte()
                    val b8 = keyTableC[25]
                    val os6 = arrayOfNulls<Any?>(1)
                    decodeTableName(b6.toShort(), b7, b8.toShort(), os6)
                    cs2[0] = Class.forName(os6[0] as String)
                    cs2[1] = Int::class.javaPrimitiveType
                    cs2[2] = Int::class.javaPrimitiveType
                    c1.getMethod(s, *cs2).invoke(null, *os3) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val c1 = ReflectiveLookup.read(
                    (50488 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                    42 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    KeyEvent.getModifierMetaStateMask().toByte() + 87
                ) as Class<*>
                val bs = keyTableA
                val b = (bs[11] + 1).toByte()
                val b1 = bs[11]
                val os3 = arrayOfNulls<Any?>(1)
                decodeSlotName(b.toInt(), b1.toShort(), (b1 + 1).toByte(), os3)
                // The table is stored before the timestamp. If reading the timestamp below throws,
                // the new table stays in the field while the old timestamp remains.
                c1.getField(os3[0] as String).set(null, os)
                val longValue: Long = try {
                    // Thread priorities run from -20 to 19, so the sum is 0 to 39 and shifting
                    // right by 6 gives 0.
                    val i1 = (android.os.Process.getThreadPriority(0) + 20) shr 6
                    val cs2 = charArrayOf()
                    val os4 = arrayOfNulls<Any?>(1)
                    decodeCharString(i1, cs2, os4)
                    val c2 = Class.forName(os4[0] as String)
                    // Linux pids stay below 2^22, so shifting right by 22 gives 0.
                    val i2 = android.os.Process.myPid() shr 22
                    val cs3 = charArrayOf()
                    val os5 = arrayOfNulls<Any?>(1)
                    decodeCharString(i2, cs3, os5)
                    c2.getDeclaredMethod(os5[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val l = longValue
                val c2 = ReflectiveLookup.read(
                    (50488 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                    42 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    KeyEvent.normalizeMetaState(0) + 86
                ) as Class<*>
                val bs1 = keyTableA
                val b2 = bs1[11]
                val b3 = bs1[11]
                val os4 = arrayOfNulls<Any?>(1)
                decodeSlotName(b2.toInt(), (b2 + 1).toByte().toShort(), b3, os4)
                // Writing the timestamp last makes the next call see a fresh value and take the
                // cached branch within the 1958 window.
                c2.getField(os4[0] as String).set(null, l)
            }
            // The first entries of the two int arrays must agree; otherwise the state is reported
            // and the Toast lookup below always fails, since its index is always -1
            val i = (os[1] as IntArray)[0]
            val i1 = (os[0] as IntArray)[0]
            // Only a mismatch builds a report; matching entries fall through to the upload.
            if (i1 != i) {
                val list = ArrayList<Any?>()
                val readValue: Any? = try {
                    val os1 = arrayOf<Any?>(os)
                    // The resolved read method is cached under a fixed key, so the class lookup
                    // runs once. The table is passed as the single Object[] argument.
                    var method: Any? = ReflectiveLookup.methodCache.get(268180029)
                    if (method == null) {
                        val c = (View.resolveSize(0, 0) + 24175).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectiveLookup.read(
                            c,
                            41 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                            1147 - View.resolveSizeAndState(0, 0, 0)
                        ) as Class<*>).getMethod("read", Array<Any>::class.java)
                        ReflectiveLookup.methodCache.put(268180029, method)
                    }
                    (method as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                list.add(readValue)
                val interfaceValue: Any? = try {
                    val os1 = arrayOf<Any?>(os)
                    // Same caching scheme as above, under its own key, for asInterface.
                    var method: Any? = ReflectiveLookup.methodCache.get(-62645080)
                    if (method == null) {
                        val c = (24174 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        val i2 = 41 - KeyEvent.getModifierMetaStateMask().toByte()
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectiveLookup.read(
                            c,
                            i2,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1147
                        ) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
                        ReflectiveLookup.methodCache.put(-62645080, method)
                    }
                    (method as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                list.add(interfaceValue)
                // The constructed report is not kept, so any effect comes from its constructor.
                MismatchReport(i1, i, 8, list)
                // i1 * i2 is a product of consecutive integers and so is even, making the index
                // -1; e.g. i1 = 3 gives 3 * 2 % 2 - 1 = -1. An i1 of 0 fails earlier at the write
                // to index -1, and a negative i1 fails at the allocation.
                val is1 = IntArray(i1)
                val i2 = i1 - 1
                is1[i2] = 1
                Toast.makeText(null, is1[i1 * i2 % 2 - 1], 1).show()
            }
        }

        val singletons = COROUTINE_SUSPENDED
        val result2: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // A failed Result is rethrown here, so an upload error propagates out of the lambda.
            ResultUnwrapper.throwOnFailure(result)
            result2 = result.getOrThrow()
        } else {
            ResultUnwrapper.throwOnFailure(result)
            label = 1
            // label is set to 1 before the call so that a later resumption enters the label-1
            // branch. This lambda is passed as the continuation, and UploadNpwpOcrCall gets a null
            // completion.
            result2 = ApiRequestScope.write(outer, UploadNpwpOcrCall(outer, documentOcrRequest, null), this)
            // COROUTINE_SUSPENDED means the result arrives later through a resumption; it is
            // returned unchanged so the caller suspends too.
            if (result2 == singletons) {
                return singletons
            }
        }
        return result2
    }

    /**
     * Builds a fresh instance with label 0 from the same scope and request, so each invoke starts
     * a new state machine.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return NpwpOcrUploadLambda(outer, documentOcrRequest, completion as Continuation<NpwpOcrUploadLambda>)
    }

    override fun invoke(completion: Continuation<ApiResult<ApiResponse<DocumentOcrResponse>>>): Any? {
        // Result.success(Unit) is the label-0 input, which throwOnFailure passes through.
        return (create(completion) as NpwpOcrUploadLambda).invokeSuspend(Result.success(Unit))
    }

    companion object {
        @JvmField
        val keyTableG: ByteArray = byteArrayOf()
        const val keyIndexH: Int = 245
        @JvmField
        val keyTableD: ByteArray = byteArrayOf()
        const val keyIndexE: Int = 124
        @JvmField
        val keyTableA: ByteArray = byteArrayOf()
        const val keyIndexB: Int = 102
        private val keyTableC: ByteArray = byteArrayOf()
        const val keyOffset: Int = 74
        /**
         * XORed with a constant to seed CharDecodeState.read, and passed raw as the third argument
         * of the per-character transform.
         */
        private val keySeed: Long = -8652400796419575914L

        @JvmStatic
        private fun decodeCharString(i: Int, cs: CharArray, os: Array<Any?>) {
            val state = CharDecodeState()
            val cs1 = CharDecodeState.read(keySeed xor 0x81fd441fd36a29f0uL.toLong(), cs, i)
            state.index = 4
            while (state.index < cs1.size) {
                state.offset = state.index - 4
                val position = state.index
                // Key chars cycle with the index: position 4 uses char 0, 5 uses 1 and 9 uses 1.
                val l = cs1[state.index].code.toLong() xor cs1[state.index % 4].code.toLong()
                val l1 = state.offset.toLong()
                val seed = keySeed
                val charValue: Char = try {
                    val os1 = arrayOfNulls<Any?>(3)
                    os1[2] = seed
                    os1[1] = l1
                    os1[0] = l
                    var method: Any? = ReflectiveLookup.methodCache.get(-2053925618)
                    if (method == null) {
                        val c = ReflectiveLookup.read(
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 4,
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 538
                        ) as Class<*>
                        // With s = 0, decodeGroupName produces a length of 1 - 0 * 2 = 1, so the
                        // name is just the start byte and no table byte is read.
                        val b: Byte = 0
                        val b1 = b
                        val os2 = arrayOfNulls<Any?>(1)
                        decodeGroupName(b, b1.toShort(), b1, os2)
                        method = c.getMethod(
                            os2[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectiveLookup.methodCache.put(-2053925618, method)
                    }
                    (method as Method).invoke(null, *os1) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                cs1[position] = charValue
                // Advances the decoding state
                try {
                    val os1 = arrayOfNulls<Any?>(2)
                    os1[1] = state
                    os1[0] = state
                    var method: Any? = ReflectiveLookup.methodCache.get(1517089358)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val c = ReflectiveLookup.read(
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                            15 - Color.argb(0, 0, 0, 0),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 550
                        ) as Class<*>
                        // 3 and 245 is 1, so b is 1 and b1 is 0; s = 0 again gives a one-byte
                        // name.
                        val b = (3 and keyIndexH).toByte()
                        val b1 = (b - 1).toByte()
                        val os2 = arrayOfNulls<Any?>(1)
                        decodeGroupName(b, b1.toShort(), b1, os2)
                        method = c.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        ReflectiveLookup.methodCache.put(1517089358, method)
                    }
                    (method as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Skips the four key chars, so a 10-char array yields a 6-char string.
            os[0] = String(cs1, 4, cs1.size - 4)
        }

        @JvmStatic
        private fun decodeSlotName(i: Int, s: Short, b: Byte, os: Array<Any?>) {
            var i1 = i * 7 + 4
            val bs: ByteArray? = keyTableA
            val i2 = 8 - b * 3
            val i3 = 119 - s * 22
            val bs1 = ByteArray(i2)
            var i4 = i2 - 1
            run decode@{
                var i5: Int
                val i6: Int
                var i7: Int
                if (bs == null) {
                    i5 = i1
                    i6 = i4
                    i7 = 0
                } else {
                    val i8 = 0
                    bs1[i8] = i3.toByte()
                    i7 = i8 + 1
                    // With a length of 1, the name is the start byte alone and no table byte is
                    // read.
                    if (i8 == i4) {
                        return@decode
                    }
                    i5 = bs[i1].toInt()
                    i6 = i4
                    i4 = i3
                }
                while (true) {
                    i1++
                    val i8 = i7
                    i4 = i4 + i5 - 5
                    bs1[i8] = i4.toByte()
                    i7 = i8 + 1
                    if (i8 == i6) {
                        break
                    }
                    i5 = bs!![i1].toInt()
                }
            }
            // ISO-8859-1 maps each byte to exactly one char, so the name length equals the byte
            // count.
            os[0] = String(bs1, Charsets.ISO_8859_1)
        }

        @JvmStatic
        private fun decodeTableName(s: Short, b: Byte, s1: Short, os: Array<Any?>) {
            val i = 23 - s1 * 7
            var i1 = 106 - s
            val table: ByteArray? = keyTableC
            var i2 = 41 - b
            val bs = ByteArray(i)
            val i3 = i - 1
            var i4: Int
            if (table == null) {
                i2++
                i1 = i1 + -i3 - 4
                i4 = 0
            } else {
                i4 = 0
            }
            while (true) {
                bs[i4] = i1.toByte()
                val i5 = i4 + 1
                // The check comes after the write, so the last byte is stored before the string is
                // built and no extra table byte is read.
                if (i4 == i3) {
                    os[0] = String(bs, Charsets.ISO_8859_1)
                    return
                }
                val b1 = table!![i2]
                i2++
                i1 = i1 + -b1 - 4
                i4 = i5
            }
        }

        @JvmStatic
        private fun decodeDataName(b: Byte, s: Short, i: Int, os: Array<Any?>) {
            var i1 = b * 14 + 97
            val i2 = 104 - s * 93
            val bs: ByteArray? = keyTableD
            var i3 = 106 - i * 103
            val bs1 = ByteArray(i2)
            var i4: Int
            if (bs == null) {
                i1 += -i3
                i4 = 0
            } else {
                i4 = 0
            }
            while (true) {
                i3++
                val i5 = i4 + 1
                bs1[i4] = i1.toByte()
                if (i5 == i2) {
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i1 += -bs!![i3]
                i4 = i5
            }
        }

        @JvmStatic
        private fun decodeGroupName(b: Byte, s: Short, b1: Byte, os: Array<Any?>) {
            var i = b1 * 2 + 4
            var i1 = 115 - b * 2
            val bs: ByteArray? = keyTableG
            val i2 = 1 - s * 2
            val bs1 = ByteArray(i2)
            val i3 = i2 - 1
            var i4: Int
            if (bs == null) {
                i1 = i + -i3
                i4 = 0
                i++
            } else {
                i4 = 0
            }
            while (true) {
                bs1[i4] = i1.toByte()
                if (i4 == i3) {
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i4++
                i1 += -bs!![i]
                i++
            }
        }
    }
}
