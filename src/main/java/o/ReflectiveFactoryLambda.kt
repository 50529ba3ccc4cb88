/*
 * Supplies a ViewModelProvider.Factory for DialogHostViewModel, but first runs a reflective check
 * whose classes, members and names are mostly resolved at run time through ReflectionLookup.read
 * and the companion decoders. invoke either reuses an array kept in a static field, when a stored
 * long passes a comparison against a freshly fetched long, or rebuilds the array from the
 * application context and writes both the array and the new long back. The first ints of the
 * array's elements 0 and 1 are then compared, and a mismatch leads to IntegrityViolation and a
 * forced crash instead of a factory. The decoders turn seeds plus byte tables into ISO-8859-1
 * names, and resolved Methods are cached in ReflectionLookup.filterDialog under constant int keys.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.lang.reflect.Method

/**
 * Captures the arguments that ViewModelFactories.create needs; every invoke repeats the whole
 * check before calling it.
 */
class ReflectiveFactoryLambda(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: (() -> Any?)?, private val scope: Scope?) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Labelled so that a missing context can leave the check early with return@integrityCheck
        // and fall through to factory creation, rather than returning from invoke.
        run integrityCheck@{
            // The stored result is reused while its timestamp is recent enough, otherwise it is recomputed and stored again
            val cacheValid = try {
                val reflectionClazz = ReflectionLookup.read(
                    (50488 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                    Color.alpha(0) + 42,
                    View.resolveSize(0, 0) + 86
                ) as Class<*>
                // sizeB and 5 is 1, so decodeTableA starts its table index at 10 - 7 = 3 for this
                // name.
                val b1 = (sizeB and 5).toByte()
                val b2 = tableA[11]
                val os1 = arrayOfNulls<Any?>(1)
                decodeTableA(b1.toInt(), b2, b2.toInt(), os1)
                val v = reflectionClazz.getField(os1[0] as String).getLong(null)
                // A stored value of -1 counts as nothing stored and sends control to the rebuild
                // branch.
                if (v == -1L) {
                    false
                } else {
                    val i = 36209 - (ViewConfiguration.getScrollBarSize() shr 8)
                    val cs = charArrayOf()
                    val os2 = arrayOfNulls<Any?>(1)
                    decodeChars(i, cs, os2)
                    val clazz = Class.forName(os2[0] as String)
                    val i1 = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 35573
                    val cs1 = charArrayOf()
                    val os3 = arrayOfNulls<Any?>(1)
                    decodeChars(i1, cs1, os3)
                    val result = (clazz.getDeclaredMethod(os3[0] as String).invoke(null) as Long)
                    // The stored array stays valid while the stored long plus 1935 does not fall
                    // below the fresh long. With v = 1000, a fresh 2935 keeps it and 2936 rebuilds
                    // it.
                    !(v + 1935L < result)
                }
            } catch (e: Exception) {
                // Any failure while reading or comparing, including a failed lookup or cast,
                // becomes a RuntimeException with no message or cause, so the original reason does
                // not reach the caller.
                throw RuntimeException()
            }

            val endProcessArgs: Array<Any?>
            if (cacheValid) {
                // This is the reuse path. It reads an Object array from a static field whose name
                // comes from decodeTableA with tableA[11] and tableA[11] + 1 as seeds, unlike the
                // long field read above.
                val maxVolume = AudioTrack.getMaxVolume()
                val c = ReflectionLookup.read(
                    (50489 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                    42 - ExpandableListView.getPackedPositionType(0L),
                    View.resolveSize(0, 0) + 86
                ) as Class<*>
                val b1 = tableA[11]
                val b2 = (b1 + 1).toByte()
                val os1 = arrayOfNulls<Any?>(1)
                decodeTableA(b1.toInt(), b2, b2.toInt(), os1)
                endProcessArgs = c.getField(os1[0] as String).get(null) as Array<Any?>
            } else {
                // This is the rebuild path. A static no-argument method on a class named by
                // decodeChars supplies a Context, and only its application context is used from
                // here on.
                val i = 60257 - AndroidCharacter.getMirror('0').code
                val cs = charArrayOf()
                val os1 = arrayOfNulls<Any?>(1)
                decodeChars(i, cs, os1)
                val c = Class.forName(os1[0] as String)
                val i1 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 52301
                val cs1 = charArrayOf()
                val os2 = arrayOfNulls<Any?>(1)
                decodeChars(i1, cs1, os2)
                var context = c.getMethod(os2[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                // Without a context nothing is rebuilt or compared, and the labelled return skips
                // straight to factory creation.
                if (context == null) {
                    return@integrityCheck
                }
                // Passes this lambda as the single Object argument to a static method. Its Int
                // result becomes the second argument of the array-producing call below.
                val intValue: Int = try {
                    val os3 = arrayOf<Any?>(this)
                    val b1 = tableC[25]
                    val b2 = tableC[7]
                    val b3 = tableC[25]
                    val os4 = arrayOfNulls<Any?>(1)
                    decodeKeyTable(b1.toShort(), b2, b3, os4)
                    val c1 = Class.forName(os4[0] as String)
                    val b4 = tableC[7]
                    val b5 = tableC[31]
                    val os5 = arrayOfNulls<Any?>(1)
                    decodeKeyTable(b4.toShort(), b4, b5, os5)
                    c1.getMethod(os5[0] as String, Any::class.java).invoke(null, *os3) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Calls a static method taking a runtime-resolved parameter type plus two ints,
                // with arguments context, intValue and 4, and expects an Object array back.
                endProcessArgs = try {
                    val os3 = arrayOfNulls<Any?>(3)
                    os3[2] = 4
                    os3[1] = intValue
                    os3[0] = context
                    val b1 = tableD[27]
                    val b2 = tableD[47]
                    val b3 = tableD[27]
                    val os4 = arrayOfNulls<Any?>(1)
                    decodeTableD(b1.toShort(), b2.toShort(), b3.toShort(), os4)
                    val c1 = Class.forName(os4[0] as String)
                    val b4 = tableD[47]
                    val b5 = tableD[27]
                    val b6 = tableD[47]
                    val os5 = arrayOfNulls<Any?>(1)
                    decodeTableD(b4.toShort(), b5.toShort(), b6.toShort(), os5)
                    val s = os5[0] as String
                    // getMethod only matches when these three parameter types equal the target's
                    // signature exactly. The first type is itself resolved by name through
                    // decodeKeyTable.
                    val cs2 = arrayOfNulls<Class<*>>(3)
                    val b7 = tableC[32]
                    val b8 = tableC[25]
                    val os6 = arrayOfNulls<Any?>(1)
                    decodeKeyTable(b7.toShort(), b8, (b8.toInt() or 0x25).toByte(), os6)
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
                // Writes the rebuilt array into the static field that the reuse path reads, using
                // the same decodeTableA seeds as that path.
                val c1 = ReflectionLookup.read(
                    ((ViewConfiguration.getJumpTapTimeout() shr 16) + 50488).toChar(),
                    42 - View.resolveSizeAndState(0, 0, 0),
                    TextUtils.indexOf("", '0') + 87
                ) as Class<*>
                val b1 = tableA[11]
                val b2 = (b1 + 1).toByte()
                val os3 = arrayOfNulls<Any?>(1)
                decodeTableA(b1.toInt(), b2, b2.toInt(), os3)
                c1.getField(os3[0] as String).set(null, endProcessArgs)
                // Fetches a fresh long the same way as the comparison at the top and stores it in
                // the long field, so the next invoke compares against this value. Failures here
                // also become a bare RuntimeException.
                val longValue: Long = try {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val i2 = 36209 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                    val cs2 = charArrayOf()
                    val os4 = arrayOfNulls<Any?>(1)
                    decodeChars(i2, cs2, os4)
                    val c2 = Class.forName(os4[0] as String)
                    val i3 = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 35573
                    val cs3 = charArrayOf()
                    val os5 = arrayOfNulls<Any?>(1)
                    decodeChars(i3, cs3, os5)
                    c2.getDeclaredMethod(os5[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val c2 = ReflectionLookup.read(
                    (50489 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                    42 - (Process.myTid() shr 22),
                    (Process.myTid() shr 22) + 86
                ) as Class<*>
                val b3 = (5 and sizeB).toByte()
                val b4 = tableA[11]
                val os4 = arrayOfNulls<Any?>(1)
                decodeTableA(b3.toInt(), b4, b4.toInt(), os4)
                // Written only after the array field, so a failure in between leaves the new array
                // paired with the old long.
                c2.getField(os4[0] as String).set(null, longValue)
            }

            // Both elements must be IntArrays with at least one entry, otherwise the cast or index
            // throws out of invoke. Only unequal first entries lead into the violation path.
            val nowInt = (endProcessArgs[1] as IntArray)[0]
            val preInt = (endProcessArgs[0] as IntArray)[0]
            if (preInt != nowInt) {
                // Two reflective results, each computed from the whole array, are collected in
                // order and passed to IntegrityViolation together with both ints and 8.
                val list: MutableList<Any?> = ArrayList()
                val o1: Any? = try {
                    val os1 = arrayOf<Any?>(endProcessArgs)
                    // The Method is looked up only on a cache miss and then stored under this key,
                    // so later calls skip the lookup. It takes one Object[] parameter, and
                    // spreading os1 passes the array as that single argument.
                    var o2 = ReflectionLookup.filterDialog.get(268180029)
                    if (o2 == null) {
                        val c = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 24175).toChar()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        o2 = (ReflectionLookup.read(
                            c,
                            42 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                            1146 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>).getMethod("read", Array<Any>::class.java)
                        ReflectionLookup.filterDialog.put(268180029, o2)
                    }
                    (o2 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                list.add(o1)
                val o2: Any? = try {
                    val os1 = arrayOf<Any?>(endProcessArgs)
                    // Same caching pattern under its own key, resolving a method named asInterface
                    // that also takes one Object[] argument.
                    var o3 = ReflectionLookup.filterDialog.get(-62645080)
                    if (o3 == null) {
                        val c = (24175 - TextUtils.getOffsetBefore("", 0)).toChar()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        o3 = (ReflectionLookup.read(
                            c,
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 42,
                            1147 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
                        ReflectionLookup.filterDialog.put(-62645080, o3)
                    }
                    (o3 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                list.add(o2)
                IntegrityViolation(preInt, nowInt, 8, list)

                // The index is always out of range, so this forces a crash
                val intArray2 = IntArray(preInt)
                val lastIndex = preInt - 1
                intArray2[lastIndex] = 1
                val toast = Toast.makeText(null, intArray2[preInt * lastIndex % 2 - 1], Toast.LENGTH_LONG)
                toast.show()
            }
        }

        // Reached when the ints match or when no context was found. The factory is built for
        // DialogHostViewModel with the captured owner, qualifier, parameters and scope.
        return ViewModelFactories.create(owner, DialogHostViewModel::class, qualifier, parameters, null, scope)
    }

    /**
     * Holds the byte tables, seeds and mask used by the decoders. Each decoder reads only its own
     * table.
     */
    companion object {
        @JvmField
        val tableG: ByteArray = byteArrayOf()
        const val sizeH: Int = 122
        @JvmField
        val tableD: ByteArray = byteArrayOf()
        const val sizeE: Int = 168
        @JvmField
        val tableA: ByteArray = byteArrayOf()
        const val sizeB: Int = 91
        private var tableC: ByteArray = byteArrayOf()
        const val sizeRead: Int = 19
        /**
         * XORed with a constant inside decodeChars to form the mask applied to every decoded long.
         */
        private var key: Long = -7122216627447247029L

        /**
         * Decodes cs into a String stored in os[0]. It works in two passes that share one
         * CharDecodeState, whose write field starts at the given seed.
         */
        private fun decodeChars(write: Int, cs: CharArray, os: Array<Any?>) {
            val charDecodeState = CharDecodeState()
            charDecodeState.write = write
            val l = cs.size
            val ls = LongArray(l)

            charDecodeState.read = 0
            // The loop never advances read itself. It ends only because the second reflective
            // method changes the state, and that method's cache key is shared with the second
            // pass.
            while (charDecodeState.read < cs.size) {
                val read = charDecodeState.read
                val c = cs[charDecodeState.read]
                // Each char's code and the state, passed twice, go to a static method taking an
                // int and two Objects, which returns the raw long for that position.
                val longValue: Long = try {
                    val os1 = arrayOfNulls<Any?>(3)
                    os1[2] = charDecodeState
                    os1[1] = charDecodeState
                    os1[0] = c.code
                    // Resolved on the first cache miss and reused afterwards. The two Methods used
                    // here differ in arity and in the decodeTableG start seed, 1 versus 0.
                    var method = ReflectionLookup.filterDialog.get(243225491)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val clazz = ReflectionLookup.read(
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                            35 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 667
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2: Byte = b1
                        val os2 = arrayOfNulls<Any?>(1)
                        decodeTableG(b1, b2.toShort(), (b2 + 1).toByte().toInt(), os2)
                        method = clazz.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionLookup.filterDialog.put(243225491, method)
                    }
                    (method as Method).invoke(null, *os1) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The index is captured before the reflective calls, so the masked long lands at
                // the position being processed even after the state moves on.
                ls[read] = longValue xor (key xor 0xbe36a36e1a0cd35aUL.toLong())

                try {
                    val os1 = arrayOfNulls<Any?>(2)
                    os1[1] = charDecodeState
                    os1[0] = charDecodeState
                    var method = ReflectionLookup.filterDialog.get(72340780)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val clazz = ReflectionLookup.read(
                            (24408 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            Color.alpha(0) + 4,
                            TextUtils.getOffsetAfter("", 0) + 814
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2: Byte = b1
                        val os2 = arrayOfNulls<Any?>(1)
                        decodeTableG(b1, b2.toShort(), b2.toInt(), os2)
                        method = clazz.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        ReflectionLookup.filterDialog.put(72340780, method)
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

            val cs1 = CharArray(l)

            // read is reset so the second pass walks the same positions, again advanced only
            // through the reflective call.
            charDecodeState.read = 0
            while (charDecodeState.read < cs.size) {
                // Only the low 16 bits of each masked long survive as the output char.
                cs1[charDecodeState.read] = ls[charDecodeState.read].toInt().toChar()

                try {
                    val os1 = arrayOfNulls<Any?>(2)
                    os1[1] = charDecodeState
                    os1[0] = charDecodeState
                    var method = ReflectionLookup.filterDialog.get(72340780)
                    if (method == null) {
                        val c = (24407 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                        val i = 4 - View.getDefaultSize(0, 0)
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val clazz = ReflectionLookup.read(
                            c,
                            i,
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 813
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2: Byte = b1
                        val os2 = arrayOfNulls<Any?>(1)
                        decodeTableG(b1, b2.toShort(), b2.toInt(), os2)
                        method = clazz.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        ReflectionLookup.filterDialog.put(72340780, method)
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
            // The result travels through os[0] rather than a return value, as in every decoder
            // here.
            os[0] = String(cs1)
        }

        /**
         * Builds an ISO-8859-1 string from tableA. Its length is 8 - 3*i1 and its first byte is
         * b*22 + 97. Each later byte is the previous value minus the tableA entry at the next
         * index, minus 5, with indexing starting just after 10 - 7*i. For example, i1 = 1 gives 5
         * bytes, built from four table entries.
         */
        private fun decodeTableA(i: Int, b: Byte, i1: Int, os: Array<Any?>) {
            var i2 = b * 22 + 97
            val i3 = 8 - i1 * 3
            var i4 = 10 - i * 7
            val bs = tableA
            val bs1 = ByteArray(i3)
            val i5 = i3 - 1
            var i6: Int
            if (bs == null) {
                i2 = i5 + -i2 - 5
                i6 = 0
            } else {
                i6 = 0
            }
            while (true) {
                // The running value grows as an Int, and only its low 8 bits are kept in each
                // byte.
                bs1[i6] = i2.toByte()
                if (i6 == i5) {
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i6++
                i4++
                i2 = i2 + -bs[i4] - 5
            }
        }

        /**
         * Same scheme over tableC. The length is 23 - 7*b1 and the first byte is 106 - s. Each
         * following byte adds tableC[index] - 4, with index starting at 41 - b2. With b1 = 2 it
         * writes 9 bytes from 8 entries.
         */
        private fun decodeKeyTable(s: Short, b1: Byte, b2: Byte, os: Array<Any?>) {
            var i = 106 - s
            val i1 = 23 - b1 * 7
            var i2 = 41 - b2
            val bs = tableC
            val bs1 = ByteArray(i1)
            val i3 = i1 - 1
            var i4: Int
            if (bs == null) {
                i = i2 + i3 - 4
                i2++
                i4 = 0
            } else {
                i4 = 0
            }
            while (true) {
                bs1[i4] = i.toByte()
                val i5 = i4 + 1
                if (i4 == i3) {
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                val b = bs[i2]
                i2++
                i4 = i5
                i = i + b - 4
            }
        }

        /**
         * Same scheme over tableD. The length is 28 - 9*s2 and the first byte is 29*s + 82. Each
         * following byte adds tableD[index] - 4, from index 31 - 27*s1 onward. With s2 = 2 it
         * writes 10 bytes from 9 entries.
         */
        private fun decodeTableD(s: Short, s1: Short, s2: Short, os: Array<Any?>) {
            var i = s * 29 + 82
            val bs = tableD
            var i1 = 31 - s1 * 27
            val i2 = 28 - s2 * 9
            val bs1 = ByteArray(i2)
            val i3 = i2 - 1
            var i4: Int
            if (bs == null) {
                i = i + i3 - 4
                i1++
                i4 = 0
            } else {
                i4 = 0
            }
            while (true) {
                bs1[i4] = i.toByte()
                val i5 = i4 + 1
                if (i4 == i3) {
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i = i + bs[i1] - 4
                i1++
                i4 = i5
            }
        }

        /**
         * Same scheme over tableG. The length is 1 - 3*s and the first byte is 116 - 9*i. Each
         * later byte adds tableG at an index pre-incremented from 3 - 2*b1. Every call here passes
         * s = 0, so the length is 1 and the loop stops after the first byte without reading the
         * table.
         */
        private fun decodeTableG(b1: Byte, s: Short, i: Int, os: Array<Any?>) {
            var i1 = 3 - b1 * 2
            val i2 = 1 - s * 3
            var i3 = 116 - i * 9
            val bs = tableG
            val bs1 = ByteArray(i2)
            var i4 = -1
            val i5 = i2 - 1
            if (bs == null) {
                i3 = i1 + i5
                i4 = -1
            }
            while (true) {
                i4++
                bs1[i4] = i3.toByte()
                if (i4 == i5) {
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i1++
                i3 += bs[i1]
            }
        }
    }
}
