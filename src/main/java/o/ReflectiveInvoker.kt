/*
 * Produces the ViewModelProvider.Factory for FormViewModel, but each call first runs a check
 * through classes, fields and methods reached by reflection, with their names built by the
 * companion's unpack helpers. A static long field holds a Long that a reflected no-arg method
 * returned when a static Object array was last stored. While that long is not -1 and is recent
 * enough, the stored array is reused; otherwise the array is rebuilt from an application Context
 * and an Int derived from this instance, and both are written back. The first ints of the array's
 * first two IntArrays are then compared, and a mismatch gathers two reflective results into a
 * MismatchReport.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import java.lang.reflect.Method

/**
 * Holds the arguments handed unchanged to ViewModelFactories.create. As a () ->
 * ViewModelProvider.Factory, it yields a factory from each invoke call once the check has run
 * without throwing.
 */
class ReflectiveInvoker(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope?
) : () -> ViewModelProvider.Factory {
    /**
     * Labelled do-while(false) blocks act as jumps. Leaving l3 early means the stored array must
     * be rebuilt. Leaving l2 reuses the stored array and goes straight to the comparison. Leaving
     * l1 skips the comparison and every static write. All exits end at the factory call, so only a
     * thrown exception stops a factory being returned.
     */
    override fun invoke(): ViewModelProvider.Factory {
        l1@ do {
            // Assigned on both the reuse path and the rebuild path before the comparison reads it;
            // the missing-context exit jumps past the comparison, so os is never read unset.
            lateinit var os: Array<Any?>
            l2@ do {
                l3@ do {
                    try {
                        // Holder class for the freshness check; its field name comes from
                        // unpackStringA with keyB, so b1 and b2 are both 1 and the third argument
                        // is -1.
                        val c = DynamicClasses.read(((ViewConfiguration.getMaximumFlingVelocity()
                                shr 16) + 50488).toChar(), View.MeasureSpec.getSize(0) + 42,
                                86 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>
                        val b1 = keyB.toByte()
                        val b2: Byte = b1
                        val os1 = arrayOfNulls<Any>(1)
                        unpackStringA(b1, b2, (-b2).toByte(), os1)
                        // Static long read from the holder; -1 marks that nothing is stored and
                        // sends control to the rebuild path.
                        val l = c.getField(os1[0] as String).getLong(null)
                        if (l == -1L) {
                            break@l3
                        }
                        // The seed and the empty char array go to unpackCharStringC, whose result
                        // is loaded as a class; a second call names a no-arg static method on that
                        // class returning a Long.
                        val i = (android.os.Process.myTid() shr 22) + 31663
                        val cs = charArrayOf()
                        val os2 = arrayOfNulls<Any>(1)
                        unpackCharStringC(i, cs, os2)
                        val c1 = Class.forName(os2[0] as String)
                        val i1 = TextUtils.lastIndexOf("", '0', 0) + 1088
                        val cs1 = charArrayOf()
                        val os3 = arrayOfNulls<Any>(1)
                        unpackCharStringC(i1, cs1, os3)
                        // Staleness test: rebuild when the stored value plus 2010 is below the
                        // method's current value. Worked: stored 1000 and current 4000 give 3010 <
                        // 4000, so a rebuild follows; current 3000 gives 3010 >= 3000, so the
                        // stored array is reused.
                        if (l + 2010L < (c1.getDeclaredMethod(os3[0] as String).invoke(null) as Long)) {
                            break@l3
                        }
                    } catch (e: Exception) {
                        // Any failure in this block, including a missing class, field or method,
                        // surfaces as a RuntimeException with no cause or message.
                        throw RuntimeException()
                    }
                    // Stored table is still fresh: reuse it
                    val c = DynamicClasses.read((50488
                            - TextUtils.getCapsMode("", 0, 0)).toChar(), Color.green(0) + 42,
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 86) as Class<*>
                    // Reuse path: the array is read from the static field named from encodedTableA
                    // bytes 11 and 9, the same arguments the rebuild path uses to name the field
                    // it writes.
                    val bs = encodedTableA
                    val b1 = bs[11]
                    val b2 = bs[9]
                    val os1 = arrayOfNulls<Any>(1)
                    unpackStringA(b1, b1, b2, os1)
                    @Suppress("UNCHECKED_CAST")
                    os = c.getField(os1[0] as String).get(null) as Array<Any?>
                    break@l2
                } while (false)
                // Rebuild path: a class and a no-arg static method on it, both named by
                // unpackCharStringC, supply a Context.
                val i = 22026 - MotionEvent.axisFromString("")
                val cs = charArrayOf()
                val os1 = arrayOfNulls<Any>(1)
                unpackCharStringC(i, cs, os1)
                val c = Class.forName(os1[0] as String)
                val i1 = 31957 - (ViewConfiguration.getScrollBarSize() shr 8)
                val cs1 = charArrayOf()
                val os2 = arrayOfNulls<Any>(1)
                unpackCharStringC(i1, cs1, os2)
                // A null result, or a Context whose applicationContext is null, leaves context
                // null.
                var context = c.getMethod(os2[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                // Without a context, nothing is rebuilt or stored and the comparison is skipped;
                // the factory is still created.
                if (context == null) {
                    break@l1
                }
                val intValue: Int
                // A reflected static method taking one Any is called with this instance and must
                // return an Int, which becomes the second argument of the array-building call. Its
                // class and method names come from unpackStringC over decodeTable bytes; for the
                // method name, byte 25 has the bit value 8 set before use.
                try {
                    val os3 = arrayOf<Any?>(this)
                    val b1 = decodeTable[25]
                    val b2 = decodeTable[32]
                    val os4 = arrayOfNulls<Any>(1)
                    unpackStringC(b1, b1.toShort(), b2.toInt(), os4)
                    val c1 = Class.forName(os4[0] as String)
                    val b3 = decodeTable[31]
                    val b4 = decodeTable[25]
                    val os5 = arrayOfNulls<Any>(1)
                    unpackStringC(b3, b4.toShort(), (b4.toInt() or 8).toByte().toInt(), os5)
                    intValue = c1.getMethod(os5[0] as String, Any::class.java).invoke(null, *os3) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause, when present, is rethrown in place
                    // of the wrapper; otherwise the throwable itself is rethrown. Every reflective
                    // call below repeats this pattern.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                try {
                    // Arguments in slot order are the context, the Int from this instance, then
                    // the literal 4, matching the parameter types built in cs2.
                    val os3 = arrayOfNulls<Any>(3)
                    os3[2] = 4
                    os3[1] = intValue
                    os3[0] = context
                    // Both the class and the method name come from unpackStringD with
                    // encodedTableD bytes 46 and 7, in swapped roles.
                    val b1 = encodedTableD[46]
                    val b2 = encodedTableD[7]
                    val os4 = arrayOfNulls<Any>(1)
                    unpackStringD(b1, b1.toShort(), b2.toInt(), os4)
                    val c1 = Class.forName(os4[0] as String)
                    val b3 = encodedTableD[7]
                    val b4 = encodedTableD[46]
                    val os5 = arrayOfNulls<Any>(1)
                    unpackStringD(b3, b3.toShort(), b4.toInt(), os5)
                    val s = os5[0] as String
                    val cs2 = arrayOfNulls<Class<*>>(3)
                    // First parameter type: keyC 117 masked with 0xaf gives 37 (0b01110101 and
                    // 0b10101111 = 0b00100101). That value, with decodeTable bytes 7 and 25, names
                    // the class; the other two parameters are primitive int.
                    val b5 = (keyC and 0xaf).toByte()
                    val b6 = decodeTable[7]
                    val b7 = decodeTable[25]
                    val os6 = arrayOfNulls<Any>(1)
                    unpackStringC(b5, b6.toShort(), b7.toInt(), os6)
                    cs2[0] = Class.forName(os6[0] as String)
                    cs2[1] = Int::class.javaPrimitiveType
                    cs2[2] = Int::class.javaPrimitiveType
                    @Suppress("UNCHECKED_CAST")
                    os = c1.getMethod(s, *cs2).invoke(null, *os3) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The new array is written to a static field named from encodedTableA bytes 11 and
                // 9, the same name the reuse path reads.
                val c1 = (-16726728 - Color.rgb(0, 0, 0)).toChar()
                val i2 = ExpandableListView.getPackedPositionType(0L) + 42
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val c2 = DynamicClasses.read(c1, i2,
                        87 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)) as Class<*>
                val bs = encodedTableA
                val b1 = bs[11]
                val b2 = bs[9]
                val os3 = arrayOfNulls<Any>(1)
                unpackStringA(b1, b1, b2, os3)
                c2.getField(os3[0] as String).set(null, os)
                val longValue: Long
                // A fresh Long from a reflected no-arg static method, named by unpackCharStringC,
                // becomes the stored value for later staleness tests.
                try {
                    val i3 = 31663 - ExpandableListView.getPackedPositionGroup(0L)
                    val cs2 = charArrayOf()
                    val os4 = arrayOfNulls<Any>(1)
                    unpackCharStringC(i3, cs2, os4)
                    val c3 = Class.forName(os4[0] as String)
                    val i4 = 1087 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    val cs3 = charArrayOf()
                    val os5 = arrayOfNulls<Any>(1)
                    unpackCharStringC(i4, cs3, os5)
                    longValue = c3.getDeclaredMethod(os5[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    // As in the staleness test, failures here lose their cause.
                    throw RuntimeException()
                }
                // Written through the keyB-named field, the same name the staleness test reads, so
                // the next call measures staleness from this rebuild.
                val c3 = DynamicClasses.read((ExpandableListView.getPackedPositionChild(0L)
                        + 50489).toChar(), Color.rgb(0, 0, 0) + 16777258, View.MeasureSpec.makeMeasureSpec(0, 0) + 86) as Class<*>
                val b3 = keyB.toByte()
                val b4: Byte = b3
                val os4 = arrayOfNulls<Any>(1)
                unpackStringA(b3, b4, (-b4).toByte(), os4)
                c3.getField(os4[0] as String).set(null, longValue)
            } while (false)
            // os must hold IntArrays in slots 0 and 1, each with at least one element, or the
            // casts and indexing throw. Equal first elements end the check.
            val i = (os[1] as IntArray)[0]
            val i1 = (os[0] as IntArray)[0]
            if (i1 != i) {
                // On a mismatch, two reflective results are collected in order, each from a static
                // method taking the whole array as one Object[] argument.
                val list: MutableList<Any?> = ArrayList()
                val o1: Any?
                try {
                    val os1 = arrayOf<Any?>(os)
                    // Method handles are cached in DynamicClasses.methodCache under fixed int
                    // keys, so the class lookup and getMethod run only on a cache miss.
                    var o2 = DynamicClasses.methodCache.get(268180029)
                    if (o2 == null) {
                        o2 = (DynamicClasses.read((24175
                                - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 42,
                                1147 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>)
                                .getMethod("read", Array<Any>::class.java)
                        DynamicClasses.methodCache.put(268180029, o2)
                    }
                    // Spreading a one-element array passes os itself as the method's single
                    // argument.
                    o1 = (o2 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                list.add(o1)
                val o2: Any?
                try {
                    val os1 = arrayOf<Any?>(os)
                    // Second result: same caching scheme under a different key, with the method
                    // looked up as asInterface.
                    var o3 = DynamicClasses.methodCache.get(-62645080)
                    if (o3 == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val c = (24176 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                        val i2 = 42 - TextUtils.getOffsetBefore("", 0)
                        val length = PointF.length(0.0f, 0.0f)
                        o3 = (DynamicClasses.read(c, i2,
                                1147 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)) as Class<*>)
                                .getMethod("asInterface", Array<Any>::class.java)
                        DynamicClasses.methodCache.put(-62645080, o3)
                    }
                    o2 = (o3 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                list.add(o2)
                // The stored value, the expected value, the constant 8 and both results go into a
                // MismatchReport.
                MismatchReport(i1, i, 8, list)
                val ints = IntArray(i1)
                val i2 = i1 - 1
                ints[i2] = 1
                Toast.makeText(null, ints[i1 * i2 % 2 - 1], 1).show()
            }
        } while (false)

        // Reached by every path that does not throw; the null fills the argument between
        // parameters and scope.
        return ViewModelFactories.create(
            owner,
            FormViewModel::class,
            qualifier, parameters, null, scope)
    }

    /**
     * Byte tables and keys read by the unpack helpers. Each helper's output length and first byte
     * follow from its arguments alone, while later bytes depend on its table.
     */
    companion object {
        @JvmField
        val encodedTableG: ByteArray = byteArrayOf()
        const val keyH: Int = 213
        @JvmField
        val encodedTableD: ByteArray = byteArrayOf()
        const val keyE: Int = 105
        @JvmField
        val encodedTableA: ByteArray = byteArrayOf()
        const val keyB: Int = 1
        private var decodeTable: ByteArray = byteArrayOf()
        const val keyC: Int = 117
        /**
         * Mask combined with a fixed 64-bit constant to XOR each long produced in
         * unpackCharStringC.
         */
        private var keyLong: Long = 2456556140748845119L

        // Decodes the character table through reflectively loaded steps; the result goes to os[0]
        private fun unpackCharStringC(seed: Int, cs: CharArray, os: Array<Any?>) {
            // v1 carries the seed in write and the current index in read. Neither loop increments
            // read itself; each iteration relies on the reflected (Any, Any) call receiving v1 to
            // advance it, so the loops end only through that call.
            val v1 = DecoderState()
            v1.write = seed
            val length = cs.size
            val ls = LongArray(length)
            v1.read = 0
            // First pass: each char code, together with v1 twice, goes to a reflected static (int,
            // Any, Any) method returning a Long.
            while (v1.read < cs.size) {
                val read = v1.read
                val c = cs[v1.read]
                val longValue: Long
                try {
                    val os1 = arrayOfNulls<Any>(3)
                    os1[2] = v1
                    os1[1] = v1
                    os1[0] = c.code
                    var o1 = DynamicClasses.methodCache.get(243225491)
                    if (o1 == null) {
                        val c1 = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val c2 = DynamicClasses.read(c1,
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 33,
                                ImageFormat.getBitsPerPixel(0) + 668) as Class<*>
                        // Both name lookups in this helper call unpackStringE with b1 0, which
                        // yields a one-byte name written before any encodedTableG read.
                        val b1: Byte = 0
                        val b2: Byte = b1
                        val os2 = arrayOfNulls<Any>(1)
                        unpackStringE(b1, b2.toInt(), b2.toShort(), os2)
                        o1 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DynamicClasses.methodCache.put(243225491, o1)
                    }
                    longValue = (o1 as Method).invoke(null, *os1) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Stored at the index captured before the advancing call, XORed with keyLong xor
                // the constant.
                ls[read] = longValue xor (keyLong xor 0xbe36a36e1a0cd35aUL.toLong())
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = v1
                    os1[0] = v1
                    var o1 = DynamicClasses.methodCache.get(72340780)
                    if (o1 == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val c1 = DynamicClasses.read((24408
                                - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                4 - TextUtils.getTrimmedLength(""),
                                814 - (ViewConfiguration.getLongPressTimeout() shr 16)) as Class<*>
                        val b1: Byte = 0
                        val b2 = (b1 + 1).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        unpackStringE(b1, b2.toInt(), (b2 - 1).toByte().toShort(), os2)
                        o1 = c1.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        DynamicClasses.methodCache.put(72340780, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Second pass keeps the low 16 bits of each masked long as one char, so the output has
            // exactly as many chars as the input array.
            val cs1 = CharArray(length)
            v1.read = 0
            while (v1.read < cs.size) {
                cs1[v1.read] = ls[v1.read].toInt().toChar()
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = v1
                    os1[0] = v1
                    // Same cache key as the first pass, so on a hit no class lookup or name
                    // building happens.
                    var o1 = DynamicClasses.methodCache.get(72340780)
                    if (o1 == null) {
                        val c = DynamicClasses.read((24407
                                - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 4,
                                KeyEvent.keyCodeFromString("") + 814) as Class<*>
                        val b1: Byte = 0
                        val b2 = (b1 + 1).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        unpackStringE(b1, b2.toInt(), (b2 - 1).toByte().toShort(), os2)
                        o1 = c.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        DynamicClasses.methodCache.put(72340780, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            os[0] = String(cs1)
        }

        // Decodes a string from encodedTableA into os[0]
        private fun unpackStringA(b1: Byte, b2: Byte, b3: Byte, os: Array<Any?>) {
            // Output length is b1*3+5 and the first byte is 119-22*b2. Each later byte adds
            // encodedTableA[i] - 5, with i starting at b3+5 and rising by one; each write keeps
            // only the low 8 bits. Worked: b1 1, b2 1 and b3 -1 give 8 bytes, reading indices 4 to
            // 10.
            val bs = encodedTableA
            var i = b3 + 4
            var i1 = 119 - b2 * 22
            val i2 = b1 * 3 + 5
            val bs1 = ByteArray(i2)
            val i3 = i2 - 1
            var i4: Int
            if (bs == null) {
                i1 = i + i1 - 5
                i4 = 0
            } else {
                i4 = 0
            }
            while (true) {
                bs1[i4] = i1.toByte()
                val i5 = i4 + 1
                if (i4 == i3) {
                    // String(bytes, 0) maps each byte to a char with high byte 0, so every char
                    // lies in 0 to 255; the other helpers build their output the same way.
                    os[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                i++
                i1 = i1 + bs[i] - 5
                i4 = i5
            }
        }

        // Decodes a string from decodeTable into os[0]
        private fun unpackStringC(b1: Byte, s: Short, i: Int, os: Array<Any?>) {
            // Output length is s*7+16 and the first byte is i+97. Each later byte adds
            // decodeTable[j] - 4, with j running upward from 41-b1. Worked: s 0 gives 16 bytes and
            // 15 table reads.
            var i1 = 40 - b1
            val bs = decodeTable
            val i2 = s * 7 + 16
            var i3 = i + 97
            val bs1 = ByteArray(i2)
            var i4 = -1
            val i5 = i2 - 1
            if (bs == null) {
                i3 = i5 + i3 - 4
            }
            while (true) {
                i4++
                i1++
                bs1[i4] = i3.toByte()
                if (i4 == i5) {
                    os[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                i3 = i3 + bs[i1] - 4
            }
        }

        // Decodes a string from encodedTableD into os[0]
        private fun unpackStringD(b1: Byte, s: Short, i: Int, os: Array<Any?>) {
            // Output length is 104 - i*93 and the first byte is b1*14+97. Each later byte adds
            // encodedTableD[j], with j starting at 107 - s*103. Worked: i 1 gives 11 bytes and 10
            // reads; i 0 gives 104 bytes.
            var i1 = b1 * 14 + 97
            val i2 = 104 - i * 93
            var i3 = 107 - s * 103
            val bs = encodedTableD
            val bs1 = ByteArray(i2)
            val i4 = i2 - 1
            var i5: Int
            if (bs == null) {
                i1 += i4
                i3++
                i5 = 0
            } else {
                i5 = 0
            }
            while (true) {
                bs1[i5] = i1.toByte()
                if (i5 == i4) {
                    os[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                i5++
                i1 = bs[i3] + i1
                i3++
            }
        }

        // Decodes a string from encodedTableG into os[0]
        private fun unpackStringE(b1: Byte, i: Int, s: Short, os: Array<Any?>) {
            // Output length is 1 - 2*b1 and the first byte is i*9+107. Each later byte adds
            // encodedTableG[j], with j starting at s*2+4. Worked: b1 -1 with s 0 gives 3 bytes,
            // reading j 4 and 5; b1 0 gives one byte and no reads.
            val i1 = 1 - b1 * 2
            var i2 = s * 2 + 4
            val bs = encodedTableG
            var i3 = i * 9 + 107
            val bs1 = ByteArray(i1)
            var i4: Int
            if (bs == null) {
                i3 = i2 + i3
                i2++
                i4 = 0
            } else {
                i4 = 0
            }
            while (true) {
                val i5 = i4 + 1
                bs1[i4] = i3.toByte()
                if (i5 == i1) {
                    os[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                i3 += bs[i2]
                i2++
                i4 = i5
            }
        }
    }
}
