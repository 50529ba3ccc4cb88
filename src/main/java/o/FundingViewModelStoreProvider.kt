/*
 * Returns the owner's ViewModelStore, but first runs a check whose classes and member names all
 * come through reflection and the companion's decoders. A result array and a timestamp live in
 * static fields of classes found through ReflectionHelper.read. A fresh timestamp means the array
 * is reused; otherwise a new array is computed from the application context, and both fields are
 * written back. The first ints of the array's elements 0 and 1 are then compared, and a mismatch
 * ends in a thrown exception instead of a returned store. Reflective methods used for rounds and
 * reporting are kept in ReflectionHelper.methodCache, so each is looked up once per key.
 */
package o

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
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
import android.widget.Toast
import androidx.lifecycle.ViewModelStore
import java.lang.reflect.Method

class FundingViewModelStoreProvider(
    private val owner: androidx.lifecycle.ViewModelStoreOwner
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Exactly one of the two branches below fills this. Either way it must end up holding
        // IntArrays at elements 0 and 1 for the comparison at the end.
        val os: Array<Any?>
        // The stored values are reused unless the stored timestamp is missing or too old
        var cached = false
        // Any failure during the freshness check, including a missing class or field, surfaces as
        // a bare RuntimeException without the original cause.
        try {
            val stampHolder = ReflectionHelper.read(
                ((ViewConfiguration.getLongPressTimeout() shr 16) + 50488).toChar(),
                Gravity.getAbsoluteGravity(0, 0) + 42,
                Color.alpha(0) + 86
            ) as Class<*>
            // These arguments (data byte 11 plus one, byte 11, byte 11 minus one) match the ones
            // used where the stamp is written later, so reading and writing target the same field.
            val b = (fieldNameData[11] + 1).toByte()
            val b1 = fieldNameData[11]
            val os1 = arrayOfNulls<Any>(1)
            decodeFieldName(b.toInt(), b1.toInt(), (b1 - 1).toByte().toInt(), os1)
            val l = stampHolder.getField(os1[0] as String).getLong(null)
            // A stamp of -1 means no stored result yet, which leaves cached false and forces the
            // recompute branch.
            if (l != -1L) {
                val i = 22 - TextUtils.getOffsetBefore("", 0)
                val cs = charArrayOf()
                val os2 = arrayOfNulls<Any>(1)
                decipherName(i, cs, os2)
                val c1 = Class.forName(os2[0] as String)
                val complexToFloat = TypedValue.complexToFloat(0)
                val i1 = 15 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                val cs1 = charArrayOf()
                val os3 = arrayOfNulls<Any>(1)
                decipherName(i1, cs1, os3)
                // Worked case: a stored stamp of 10000 against a current value of 11000 gives
                // 11931 >= 11000, so the stored array is reused; against 12000 it counts as stale
                // and is recomputed.
                cached = l + 1931L >= c1.getDeclaredMethod(os3[0] as String).invoke(null) as Long
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }
        if (cached) {
            val c = (50488 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val holder = ReflectionHelper.read(
                c,
                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 42,
                TextUtils.lastIndexOf("", '0', 0, 0) + 87
            ) as Class<*>
            val bs = fieldNameData
            val b = bs[11]
            val b1 = (-bs[9]).toByte()
            val os1 = arrayOfNulls<Any>(1)
            // These are the same decoding arguments as the store in the other branch, so this
            // reads the array an earlier call wrote.
            decodeFieldName(b.toInt(), (b + 1).toByte().toInt(), b1.toInt(), os1)
            @Suppress("UNCHECKED_CAST")
            os = holder.getField(os1[0] as String).get(null) as Array<Any?>
        } else {
            val i = ExpandableListView.getPackedPositionChild(0L) + 27
            val cs = charArrayOf()
            val os1 = arrayOfNulls<Any>(1)
            decipherName(i, cs, os1)
            val c = Class.forName(os1[0] as String)
            val i1 = View.MeasureSpec.makeMeasureSpec(0, 0) + 18
            val cs1 = charArrayOf()
            val os2 = arrayOfNulls<Any>(1)
            decipherName(i1, cs1, os2)
            var context = c.getMethod(os2[0] as String).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            // Without a Context the check cannot run, so the store is returned directly and
            // neither static field is touched.
            if (context == null) {
                return owner.viewModelStore
            }
            // Calls a static one-argument method with this provider as its argument, and the int
            // it returns becomes the second argument of the array builder below.
            val intValue: Int = try {
                val os3 = arrayOf<Any?>(this)
                val b = reflectionNameData[32]
                val b1 = reflectionNameData[25]
                val os4 = arrayOfNulls<Any>(1)
                decodeReflectionName(37, b.toInt(), b1.toInt(), os4)
                val c1 = Class.forName(os4[0] as String)
                val b2 = reflectionNameData[35]
                val b3 = (reflectionNameData[32] - 1).toByte()
                val b4 = reflectionNameData[25]
                val os5 = arrayOfNulls<Any>(1)
                decodeReflectionName(b2.toInt(), b3.toInt(), b4.toInt(), os5)
                c1.getMethod(os5[0] as String, Any::class.java).invoke(null, *os3) as Int
            } catch (e: Throwable) {
                // Reflection wraps the target's exception in InvocationTargetException. Rethrowing
                // its cause lets the real exception reach the caller, and any other error is
                // rethrown as is.
                throw e.cause ?: e
            }
            os = try {
                // A static three-parameter method, called with the application context, the int
                // above and 4, builds the array; its first parameter type is also resolved by
                // name.
                val os3 = arrayOfNulls<Any>(3)
                os3[2] = 4
                os3[1] = intValue
                os3[0] = context
                val b = invocationNameData[27]
                val b1 = invocationNameData[47]
                val os4 = arrayOfNulls<Any>(1)
                decodeInvocationName(b.toInt(), b.toInt(), b1.toInt(), os4)
                val c1 = Class.forName(os4[0] as String)
                val b2 = invocationNameData[47]
                val b3 = invocationNameData[27]
                val os5 = arrayOfNulls<Any>(1)
                decodeInvocationName(b2.toInt(), b2.toInt(), b3.toInt(), os5)
                val s = os5[0] as String
                val cs2 = arrayOfNulls<Class<*>>(3)
                val b4 = reflectionNameData[25]
                val b5 = reflectionNameData[7]
                val os6 = arrayOfNulls<Any>(1)
                decodeReflectionName(b4.toInt(), b4.toInt(), b5.toInt(), os6)
                cs2[0] = Class.forName(os6[0] as String)
                cs2[1] = Int::class.javaPrimitiveType
                cs2[2] = Int::class.javaPrimitiveType
                @Suppress("UNCHECKED_CAST")
                c1.getMethod(s, *cs2).invoke(null, *os3) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val c1 = ReflectionHelper.read(
                (50488 - (Process.myTid() shr 22)).toChar(),
                Gravity.getAbsoluteGravity(0, 0) + 42,
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 86
            ) as Class<*>
            val bs = fieldNameData
            val b = bs[11]
            val b1 = (-bs[9]).toByte()
            val os3 = arrayOfNulls<Any>(1)
            decodeFieldName(b.toInt(), (b + 1).toByte().toInt(), b1.toInt(), os3)
            // Storing the array lets later calls inside the freshness window skip the recompute.
            // The stamp is written only after this store succeeds.
            c1.getField(os3[0] as String).set(null, os)
            // The new stamp is the current value of a static no-argument method that returns a
            // long; any failure becomes a bare RuntimeException.
            val longValue: Long = try {
                val i2 = 21 - ExpandableListView.getPackedPositionChild(0L)
                val cs2 = charArrayOf()
                val os4 = arrayOfNulls<Any>(1)
                decipherName(i2, cs2, os4)
                val c2 = Class.forName(os4[0] as String)
                val i3 = (KeyEvent.getMaxKeyCode() shr 16) + 15
                val cs3 = charArrayOf()
                val os5 = arrayOfNulls<Any>(1)
                decipherName(i3, cs3, os5)
                c2.getDeclaredMethod(os5[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val c2 = (50487 - ExpandableListView.getPackedPositionChild(0L)).toChar()
            val i2 = 42 - View.resolveSize(0, 0)
            val minVolume = AudioTrack.getMinVolume()
            val c3 = ReflectionHelper.read(
                c2,
                i2,
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 86
            ) as Class<*>
            val bs1 = fieldNameData
            val b2 = (bs1[11] + 1).toByte()
            val b3 = bs1[11]
            val os4 = arrayOfNulls<Any>(1)
            // These are the same decoding arguments as the stamp read at the top, so the next call
            // compares against this value.
            decodeFieldName(b2.toInt(), b3.toInt(), (b3 - 1).toByte().toInt(), os4)
            c3.getField(os4[0] as String).set(null, longValue)
        }
        // Only the first entry of each IntArray is compared; all further entries are ignored.
        val i = (os[1] as IntArray)[0]
        val i1 = (os[0] as IntArray)[0]
        if (i1 != i) {
            val list: MutableList<Any?> = ArrayList()
            val o1: Any? = try {
                val os1 = arrayOf<Any?>(os)
                // The method is looked up by class and name only when this key is absent, then
                // stored under the key so later mismatches skip the lookup.
                var o2 = ReflectionHelper.methodCache.get(268180029)
                if (o2 == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    o2 = (ReflectionHelper.read(
                        ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 24176).toChar(),
                        42 - TextUtils.getTrimmedLength(""),
                        Color.alpha(0) + 1147
                    ) as Class<*>).getMethod("read", Array<Any>::class.java)
                    ReflectionHelper.methodCache.put(268180029, o2)
                }
                (o2 as Method).invoke(null, *os1)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The list receives the results of the two static methods in this fixed order, each
            // called with the whole array.
            list.add(o1)
            val o2: Any? = try {
                val os1 = arrayOf<Any?>(os)
                var o3 = ReflectionHelper.methodCache.get(-62645080)
                if (o3 == null) {
                    o3 = (ReflectionHelper.read(
                        (24174 - TextUtils.indexOf("", '0')).toChar(),
                        41 - MotionEvent.axisFromString(""),
                        1147 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    ) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
                    ReflectionHelper.methodCache.put(-62645080, o3)
                }
                (o3 as Method).invoke(null, *os1)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            list.add(o2)
            // Receives both compared values, the constant 8 and the two results; the created
            // object is not stored.
            MismatchReport(i1, i, 8, list)
            // Fails on purpose when the two values differ
            val ints = IntArray(i1)
            // Worked case: for i1 of 3, i2 is 2, and 3 * 2 % 2 - 1 is -1, so the index is out of
            // bounds. Any positive i1 gives an even product and the same -1. An i1 of 0 fails one
            // line earlier at ints[-1], and a negative i1 fails at IntArray, so the Toast is never
            // shown.
            val i2 = i1 - 1
            ints[i2] = 1
            Toast.makeText(null, ints[i1 * i2 % 2 - 1], 1).show()
        }
        // Reached only when the two compared ints are equal.
        return owner.viewModelStore
    }

    /**
     * Holds the byte tables and keys read by the four name decoders and decipherName. All are
     * fixed at class load and shared by every instance.
     */
    companion object {
        @JvmField
        val methodNameData = byteArrayOf()

        /**
         * Masked with 5 in decipherName: 243 and 5 is 1, which gives decodeMethodName the
         * arguments 1, 0, 0.
         */
        @JvmField
        val methodNameSeed = 243

        @JvmField
        val invocationNameData = byteArrayOf()

        @JvmField
        val invocationNameSeed = 115

        @JvmField
        val fieldNameData = byteArrayOf()

        @JvmField
        val fieldNameSeed = 138

        private val reflectionNameData = byteArrayOf()

        @JvmField
        val reflectionNameSeed = 83

        /**
         * charKeyA and charKeyD are passed as the last argument of the reflected round function.
         * charKeyB and charKeyC are mixed into the shift terms after an xor with a fixed long and
         * narrowing to a char.
         */
        private val charKeyA = '\u0925'
        private val charKeyB = '\ue6c6'
        private val charKeyC = '\uea42'
        private val charKeyD = '\u0529'

        // Block cipher over pairs of chars; the round function and the index step run through reflection
        private fun decipherName(i: Int, cs: CharArray, os: Array<Any?>) {
            // state.index is the only cursor, and the loop ends only when the reflected step call
            // brings it to or past cs.size.
            val state = DecodeState()
            val cs1 = CharArray(cs.size)
            state.index = 0
            val cs2 = CharArray(2)
            // Each pass handles two chars, reading cs at index and index + 1.
            while (state.index < cs.size) {
                cs2[0] = cs[state.index]
                cs2[1] = cs[state.index + 1]
                // The round sum starts at 58224 and drops by 40503 after each of the 16 rounds, so
                // after round one it is 17721.
                var i1 = 58224
                for (i2 in 0 until 16) {
                    val c = cs2[1]
                    // Only the low 16 bits of the key xor survive toInt().toChar(), so the added
                    // key term stays within 0 to 65535.
                    val i3 = (cs2[0].code + i1) xor
                        ((cs2[0].code shl 4) + (charKeyB.code.toLong() xor 0x56a0d1525426437bL).toInt().toChar().code)
                    val i4 = cs2[0].code ushr 5
                    val keyD = charKeyD
                    // The new right half comes from the reflected function, given the old right
                    // half, the mixed term, the shifted left half and charKeyD.
                    val charValue: Char = try {
                        val os1 = arrayOfNulls<Any>(4)
                        os1[3] = keyD.code
                        os1[2] = i4
                        os1[1] = i3
                        os1[0] = c.code
                        var o1 = ReflectionHelper.methodCache.get(-950889282)
                        if (o1 == null) {
                            val c1 = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val c2 = ReflectionHelper.read(
                                c1,
                                5 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                803 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val os2 = arrayOfNulls<Any>(1)
                            decodeMethodName(b.toInt(), b1.toInt(), b1.toInt(), os2)
                            o1 = c2.getMethod(
                                os2[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionHelper.methodCache.put(-950889282, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs2[1] = charValue
                    val c1 = cs2[0]
                    // Mirrors the first half-round, using the updated right half, charKeyC and
                    // charKeyA to produce the new left half.
                    val i5 = (cs2[1].code + i1) xor
                        ((cs2[1].code shl 4) + (charKeyC.code.toLong() xor 0x56a0d1525426437bL).toInt().toChar().code)
                    val i6 = cs2[1].code ushr 5
                    val keyA = charKeyA
                    val charValue1: Char = try {
                        val os1 = arrayOfNulls<Any>(4)
                        os1[3] = keyA.code
                        os1[2] = i6
                        os1[1] = i5
                        os1[0] = c1.code
                        // This shares the cache key with the first half-round, so whichever runs
                        // first resolves the method for both.
                        var o1 = ReflectionHelper.methodCache.get(-950889282)
                        if (o1 == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val c2 = ReflectionHelper.read(
                                (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                4 - TextUtils.indexOf("", ""),
                                801 - TextUtils.indexOf("", '0', 0)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val os2 = arrayOfNulls<Any>(1)
                            decodeMethodName(b.toInt(), b1.toInt(), b1.toInt(), os2)
                            o1 = c2.getMethod(
                                os2[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionHelper.methodCache.put(-950889282, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs2[0] = charValue1
                    i1 -= 40503
                }
                // The two processed chars go back at the same positions they were read from.
                cs1[state.index] = cs2[0]
                cs1[state.index + 1] = cs2[1]
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = state
                    os1[0] = state
                    var o1 = ReflectionHelper.methodCache.get(-1380084119)
                    if (o1 == null) {
                        val c = ReflectionHelper.read(
                            (TextUtils.indexOf("", "", 0, 0) + 47057).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 29,
                            183 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>
                        val b = (methodNameSeed and 5).toByte()
                        val b1 = (b - 1).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toInt(), b1.toInt(), b1.toInt(), os2)
                        o1 = c.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(-1380084119, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is the first i chars of the output buffer, so i must not exceed cs.size.
            os[0] = String(cs1, 0, i)
        }

        /**
         * Builds a name of i * 3 + 5 bytes. The first comes from i1 * 22 + 97, and each next one
         * is the previous minus a data byte minus 5, with data read from index i2 + 5 upward.
         * Worked case: an i of 2 gives 11 bytes, which consume data indices i2 + 5 to i2 + 14.
         */
        private fun decodeFieldName(i: Int, i1: Int, i2: Int, os: Array<Any?>) {
            val bs: ByteArray? = fieldNameData
            val i3 = i * 3 + 5
            var i4 = i2 + 4
            var i5 = i1 * 22 + 97
            val bs1 = ByteArray(i3)
            var i6 = -1
            val i7 = i3 - 1
            if (bs == null) {
                i6 = -1
                i5 = i4 + -i7 - 5
            }
            while (true) {
                i6++
                bs1[i6] = i5.toByte()
                i4++
                if (i6 == i7) {
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i5 = i5 + -bs!![i4] - 5
            }
        }

        /**
         * Produces i1 * 7 + 16 bytes starting from i + 97, each next one adding a data byte minus
         * 4, with data read from index s + 4. Worked case: an i1 of 0 gives 16 bytes, which
         * consume data indices s + 4 to s + 18.
         */
        private fun decodeReflectionName(s: Int, i: Int, i1: Int, os: Array<Any?>) {
            var i2 = i + 97
            val bs: ByteArray? = reflectionNameData
            val i3 = i1 * 7 + 16
            var i4 = s + 4
            val bs1 = ByteArray(i3)
            val i5 = i3 - 1
            var i6: Int
            if (bs == null) {
                val i7 = i4
                i4++
                i2 = i7 + i5 - 4
                i6 = 0
            } else {
                i6 = 0
            }
            while (true) {
                bs1[i6] = i2.toByte()
                if (i6 == i5) {
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i6++
                val b = bs!![i4]
                i4++
                i2 = i2 + b - 4
            }
        }

        /**
         * Produces 28 - i * 9 bytes starting from 111 - s1 * 29, each next one adding a data byte
         * minus 4 read from index s * 27 + 4. Worked case: an i of 0 gives 28 bytes and an i of 3
         * gives a single byte with no data read, while an i of 4 or more makes a negative size
         * that throws.
         */
        private fun decodeInvocationName(s: Int, i: Int, s1: Int, os: Array<Any?>) {
            var i1 = 111 - s1 * 29
            val i2 = 28 - i * 9
            val bs: ByteArray? = invocationNameData
            var i3 = s * 27 + 4
            val bs1 = ByteArray(i2)
            var i4 = i2 - 1
            var i5: Int
            if (bs == null) {
                val i6 = i4
                i4 = i6
                i5 = 0
                var i7 = i3
                i7++
                i1 = i3 + i6 - 4
                i3 = i7
            } else {
                i5 = 0
            }
            while (true) {
                bs1[i5] = i1.toByte()
                if (i5 == i4) {
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i5++
                val b = bs!![i3]
                i3++
                i1 = i1 + b - 4
            }
        }

        /**
         * Produces 1 - b * 4 bytes starting from s * 2 + 109, each next one adding a data byte as
         * is, read from index s1 * 4 + 4. Every call here passes a b of 0, so the result is one
         * byte and no data is read.
         */
        private fun decodeMethodName(s: Int, s1: Int, b: Int, os: Array<Any?>) {
            val i = 1 - b * 4
            var i1 = s * 2 + 109
            val bs: ByteArray? = methodNameData
            var i2 = s1 * 4 + 4
            val bs1 = ByteArray(i)
            val i3 = i - 1
            var i4: Int
            if (bs == null) {
                i1 = i2 + i3
                i2++
                i4 = 0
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
                val b1 = bs!![i2]
                i2++
                i1 += b1
            }
        }
    }
}
