/*
 * Supplies description rows, running a reflective check before each row built through the generic
 * function interface. The ViewGroup overload only inflates the row layout and requires its tv_desc
 * child. The Any? overload reads a stored long and a stored array from static fields of
 * reflectively resolved classes. It rebuilds and stores both when the long is -1 or too far behind
 * a freshly fetched long, then compares the first ints of two array entries, builds a
 * MismatchReport when they differ, and finally delegates to the ViewGroup overload. Every class,
 * method and field name comes from the private decoders, which read the key tables and seed set in
 * init.
 */
package o

import app.ContainerLayout

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import id.melsano.R
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Extending Lambda with arity 1 and implementing (Any?) -> Any? means any caller holding this
 * object as a one-argument function runs the checked invoke(Any?), not the ViewGroup overload.
 */
internal object DescItemInflater : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Mixed into every decoded character in decodeChars; assigned only by initSeed, which init
     * calls after the tables are set.
     */
    private var seed: Long = 0L

    /**
     * Table read by decodeBytesE for the method names resolved inside decodeChars.
     */
    @JvmField
    val encodedTableG: ByteArray

    /**
     * Only its lowest bit is used, to pick the decodeBytesE arguments for the three-argument
     * method in decodeChars.
     */
    @JvmField
    val tableKeyH: Int

    /**
     * Table read by decodeBytesD, which names both the class and the method that build a new
     * array.
     */
    @JvmField
    val encodedTableD: ByteArray

    @JvmField
    val tableKeyE: Int

    /**
     * Table read by decodeBytesA; its entry 11 and entry 11 plus one are the arguments for the two
     * static field names used by invoke(Any?).
     */
    @JvmField
    val encodedTableA: ByteArray

    @JvmField
    val tableKeyB: Int

    /**
     * Table read by decodeBytesC; entries 7, 25, 31 and 32 supply the arguments for the class and
     * method that compute the int, and for the parameter class of the array-building call.
     */
    private var keyTable: ByteArray

    /**
     * Only its low seven bits are used, as the middle argument to decodeBytesC for the parameter
     * class name.
     */
    @JvmField
    val keyShift: Int

    /**
     * Inflates the row without attaching it to the parent and wraps the root and its tv_desc
     * TextView in a DescItemBinding. A missing tv_desc throws NullPointerException naming the
     * resource; a root that is not a ContainerLayout throws ClassCastException.
     */
    fun invoke(it: ViewGroup): ViewBinding {
        val view = LayoutInflater.from(it.context).inflate(2131558912, it, false)
        val view1 = ViewFinder.findChildViewById(R.id.tv_desc, view) as TextView?
        if (view1 == null) {
            val resourceName = view.resources.getResourceName(R.id.tv_desc)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return DescItemBinding(view as ContainerLayout, view1)
    }

    // Reads a stored pair through reflection (recomputing and storing it when it is missing or too old),
    // compares its two entries and only then inflates the item.
    override fun invoke(o1: Any?): Any? {
        val os: Array<Any?>
        // True when the stored long is usable: not -1 and at most 1984 below the long returned by
        // the reflectively named static method. For example, a stored 10000 passes against 11984
        // and fails against 11985.
        val cacheValid: Boolean = try {
            val c = ReflectionCache.resolveClass(
                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 50488).toChar(),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 42,
                KeyEvent.getDeadChar(0, 0) + 86
            ) as Class<*>
            val b = encodedTableA[11]
            val l = c.getField(decodeBytesA(b.toInt(), b.toShort(), b.toInt())).getLong(null)
            if (l == -1L) {
                false
            } else {
                val i = 44297 - AndroidCharacter.getMirror('0').code
                val c1 = Class.forName(decodeChars(i, CharArray(0)))
                val i1 = 26317 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                l + 1984L >= (c1.getDeclaredMethod(decodeChars(i1, CharArray(0))).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any reflection failure here ends the call with a bare RuntimeException that carries
            // no cause.
            throw RuntimeException()
        }
        // Still valid: the array stored under the name decoded from entry 11 plus one is reused as
        // is.
        if (cacheValid) {
            val c = (50536 - AndroidCharacter.getMirror('0').code).toChar()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val c1 = ReflectionCache.resolveClass(
                c,
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 41,
                TextUtils.getCapsMode("", 0, 0) + 86
            ) as Class<*>
            val b = (encodedTableA[11] + 1).toByte()
            @Suppress("UNCHECKED_CAST")
            os = c1.getField(decodeBytesA(b.toInt(), b.toShort(), b.toInt())).get(null) as Array<Any?>
        } else {
            val i = 53003 - Drawable.resolveOpacity(0, 0)
            val c = Class.forName(decodeChars(i, CharArray(0)))
            val i1 = 20849 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            // The context comes from an argument-less static method found by name; when one is
            // returned, its application context is used in its place.
            var context = c.getMethod(decodeChars(i1, CharArray(0))).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            // Without a context nothing is read, built or stored, and the row is inflated
            // directly.
            if (context == null) {
                return invoke(o1 as ViewGroup)
            }
            // The int for the array-building call comes from a static method that takes this
            // object as its only argument.
            val intValue: Int = try {
                val os3 = arrayOf<Any?>(this)
                val b = keyTable[25]
                val b1 = keyTable[7]
                val c1 = Class.forName(decodeBytesC(b.toShort(), b, b1))
                val b2 = keyTable[7]
                val b3 = keyTable[31]
                val b4 = keyTable[7]
                c1.getMethod(decodeBytesC(b2.toShort(), b3, b4), Any::class.java).invoke(null, *os3) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            os = try {
                val os3 = arrayOfNulls<Any>(3)
                // The arguments are (context, intValue, 4), matching the parameter types (decoded
                // class, int, int) looked up below.
                os3[2] = 4
                os3[1] = intValue
                os3[0] = context
                val c1 = Class.forName(decodeBytesD(encodedTableD[7], encodedTableD[33].toInt(), encodedTableD[46].toInt()))
                val b3 = encodedTableD[33]
                val b4 = encodedTableD[7]
                val s = decodeBytesD(b3, b4.toInt(), (b4.toInt() or 0x66).toByte().toInt())
                val b5 = keyTable[32]
                val b6 = (keyShift and 0x7f).toByte()
                val b7 = keyTable[25]
                val parameterClass = Class.forName(decodeBytesC(b5.toShort(), b6, b7))
                @Suppress("UNCHECKED_CAST")
                c1.getMethod(s, parameterClass, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    .invoke(null, *os3) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val c1 = ReflectionCache.resolveClass(
                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 50488).toChar(),
                42 - View.MeasureSpec.getSize(0),
                View.getDefaultSize(0, 0) + 86
            ) as Class<*>
            val b = (encodedTableA[11] + 1).toByte()
            // Stores the new array under the same name arguments the valid path reads from, so
            // later calls can reuse it.
            c1.getField(decodeBytesA(b.toInt(), b.toShort(), b.toInt())).set(null, os)
            // Fetches the long that is stored below as the new reference for the freshness test;
            // failures again become a bare RuntimeException.
            val longValue: Long = try {
                val i2 = Process.getGidForName("") + 44250
                val c2 = Class.forName(decodeChars(i2, CharArray(0)))
                val i3 = 26316 - MotionEvent.axisFromString("")
                c2.getDeclaredMethod(decodeChars(i3, CharArray(0))).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val l: Long? = longValue
            val c2 = (50488 - TextUtils.getTrimmedLength("")).toChar()
            val length = PointF.length(0.0f, 0.0f)
            val c3 = ReflectionCache.resolveClass(
                c2,
                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 42,
                -16777130 - Color.rgb(0, 0, 0)
            ) as Class<*>
            val b2 = encodedTableA[11]
            // Stored under the same name arguments the freshness test reads, so a later call
            // within 1984 of this value takes the reuse path.
            c3.getField(decodeBytesA(b2.toInt(), b2.toShort(), b2.toInt())).set(null, l)
        }
        // Both paths require entries 0 and 1 of the array to be IntArrays with at least one
        // element; otherwise the cast or the index throws.
        val i = (os[1] as IntArray)[0]
        val i1 = (os[0] as IntArray)[0]
        // Equal first values skip the report, and the row is simply inflated.
        if (i1 != i) {
            val list: MutableList<Any?> = ArrayList()
            val o2: Any? = try {
                val os1 = arrayOf<Any?>(os)
                // Resolved Methods are kept in methodCache under fixed int keys, so the class and
                // method lookup runs only on a cache miss.
                var o3 = ReflectionCache.methodCache.get(268180029)
                if (o3 == null) {
                    val c = (TextUtils.getOffsetBefore("", 0) + 24175).toChar()
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    o3 = (ReflectionCache.resolveClass(
                        c,
                        43 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                        1147 - (ViewConfiguration.getEdgeSlop() shr 16)
                    ) as Class<*>).getMethod("read", Array<Any>::class.java)
                    ReflectionCache.methodCache.put(268180029, o3)
                }
                (o3 as Method).invoke(null, *os1)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The list holds the results of the static read and asInterface methods, each given
            // the whole array.
            list.add(o2)
            val o3: Any? = try {
                val os1 = arrayOf<Any?>(os)
                var o4 = ReflectionCache.methodCache.get(-62645080)
                if (o4 == null) {
                    val c = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 24175).toChar()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    o4 = (ReflectionCache.resolveClass(
                        c,
                        43 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                        TextUtils.lastIndexOf("", '0', 0) + 1148
                    ) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
                    ReflectionCache.methodCache.put(-62645080, o4)
                }
                (o4 as Method).invoke(null, *os1)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            list.add(o3)
            // The report receives the first value of entry 0, the first value of entry 1, the
            // constant 8 and both results.
            MismatchReport(i1, i, 8, list)
            val ints = IntArray(i1)
            val i2 = i1 - 1
            ints[i2] = 1
            Toast.makeText(null, ints[i1 * i2 % 2 - 1], 1).show()
        }
        // Whatever the comparison gives, the row itself is always built by the ViewGroup overload.
        return invoke(o1 as ViewGroup)
    }

    // Decodes a name from the given key; each character goes through a reflectively resolved transform.
    private fun decodeChars(write: Int, cs: CharArray): String {
        // The cursor carries the key and the current index; both reflective calls receive it, and
        // it is the only thing that moves the index.
        val v1 = DecodeCursor()
        v1.key = write
        val length = cs.size
        val ls = LongArray(length)
        v1.index = 0
        // The loop never increments the index itself; it ends only because the method cached under
        // 72340780 advances the cursor.
        while (v1.index < cs.size) {
            val read = v1.index
            val c = cs[v1.index]
            val longValue: Long = try {
                val os1 = arrayOfNulls<Any>(3)
                os1[2] = v1
                os1[1] = v1
                os1[0] = c.code
                var o1 = ReflectionCache.methodCache.get(243225491)
                if (o1 == null) {
                    val c1 = ReflectionCache.resolveClass(
                        View.combineMeasuredStates(0, 0).toChar(),
                        ExpandableListView.getPackedPositionGroup(0L) + 34,
                        KeyEvent.getModifierMetaStateMask().toByte() + 668
                    ) as Class<*>
                    // Bit 0 of tableKeyH gives b as 0 or 1, and b1 as b minus 1, as the
                    // decodeBytesE arguments.
                    val b = (tableKeyH and 1).toByte()
                    val b1 = (b - 1).toByte()
                    o1 = c1.getMethod(decodeBytesE(b.toShort(), b1, b1), Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(243225491, o1)
                }
                (o1 as Method).invoke(null, *os1) as Long
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Each transformed code is XORed with seed and a fixed constant and kept as a long
            // until every character has been processed.
            ls[read] = longValue xor (seed xor 0xBE36A36E1A0CD35AuL.toLong())
            try {
                val os1 = arrayOfNulls<Any>(2)
                os1[1] = v1
                os1[0] = v1
                var o1 = ReflectionCache.methodCache.get(72340780)
                if (o1 == null) {
                    val c1 = ReflectionCache.resolveClass(
                        (((Process.getThreadPriority(0) + 20) shr 6) + 24407).toChar(),
                        -16777212 - Color.rgb(0, 0, 0),
                        TextUtils.getTrimmedLength("") + 814
                    ) as Class<*>
                    val b: Byte = 0
                    val b1 = b
                    o1 = c1.getMethod(decodeBytesE(b.toShort(), b1, b1), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(72340780, o1)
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
        // The second pass keeps only the low 16 bits of each long as a char, again stepping the
        // cursor through the cached method.
        val cs1 = CharArray(length)
        v1.index = 0
        while (v1.index < cs.size) {
            cs1[v1.index] = ls[v1.index].toInt().toChar()
            try {
                val os1 = arrayOfNulls<Any>(2)
                os1[1] = v1
                os1[0] = v1
                var o1 = ReflectionCache.methodCache.get(72340780)
                // This is the same cache key as in the first loop, so whichever loop misses first
                // fills the entry for both.
                if (o1 == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val c = ReflectionCache.resolveClass(
                        (24408 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                        5 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                        TextUtils.indexOf("", '0', 0, 0) + 815
                    ) as Class<*>
                    val b: Byte = 0
                    val b1 = b
                    o1 = c.getMethod(decodeBytesE(b.toShort(), b1, b1), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(72340780, o1)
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
        return String(cs1)
    }

    // The byte decoders below each build a name from one of the key tables.
    private fun decodeBytesA(i: Int, s: Short, i1: Int): String {
        // Output length is 8 - 3*i1, and the table is read from index 7*s + 4. The first byte
        // comes from i, and each next byte subtracts the next table byte and 5. Arguments of 1
        // give 5 bytes, reading indices 11 to 14. The arguments must make the length positive, or
        // the array creation or the first write throws.
        val bs = encodedTableA
        val i2 = 8 - i1 * 3
        var i3 = s * 7 + 4
        var i4 = i * 22 + 97
        val bs1 = ByteArray(i2)
        if (bs == null) {
            i4 = i3++ + -i4 - 5
        }
        var i5 = 0
        while (true) {
            bs1[i5] = i4.toByte()
            if (++i5 == i2) {
                // ISO-8859-1 maps each byte to one char, so the string has exactly the array's
                // length.
                return String(bs1, Charsets.ISO_8859_1)
            }
            val b = bs[i3]
            i3++
            i4 = i4 + -b - 5
        }
    }

    private fun decodeBytesC(s: Short, b: Byte, b1: Byte): String {
        // Length is 23 - 7*b1, and the table is read from index 41 - b; the first byte comes from
        // s, and each next byte adds the next table byte minus 4. With b1 = 1 the name has 16
        // bytes, read from 15 table entries.
        var i = 41 - b
        var i1 = 106 - s
        val read = keyTable
        val i2 = 23 - b1 * 7
        val bs = ByteArray(i2)
        var i3 = -1
        val i4 = i2 - 1
        if (read == null) {
            i1 = i4 + i - 4
            i++
            i3 = -1
        }
        while (true) {
            i3++
            bs[i3] = i1.toByte()
            if (i3 == i4) {
                return String(bs, Charsets.ISO_8859_1)
            }
            val b2 = read[i]
            i++
            i1 = i1 + b2 - 4
        }
    }

    private fun decodeBytesD(b: Byte, i: Int, i1: Int): String {
        // Length is 93*i + 11, and reading starts at i1 + 5 because i2 is incremented before each
        // read. The first byte comes from b, and each next byte subtracts the table byte. With i =
        // 0 the name has 11 bytes, built from 10 table entries.
        var i2 = i1 + 4
        var i3 = 111 - b * 14
        val i4 = i * 93 + 11
        val bs = encodedTableD
        val bs1 = ByteArray(i4)
        val i5 = i4 - 1
        if (bs == null) {
            i3 += -i5
        }
        var i6 = 0
        while (true) {
            i2++
            bs1[i6] = i3.toByte()
            if (i6 == i5) {
                return String(bs1, Charsets.ISO_8859_1)
            }
            i6++
            i3 += -bs[i2]
        }
    }

    private fun decodeBytesE(s: Short, b: Byte, b1: Byte): String {
        // Length is 3*b1 + 1, and reading starts at index 4 - 3*b; the first byte comes from s,
        // and each next byte subtracts the table byte. With b1 = 0, as in the calls with three
        // zeros, the result is a single byte and no table entry is read.
        var i = 4 - b * 3
        var i1 = 116 - s * 9
        val bs = encodedTableG
        val i2 = b1 * 3 + 1
        val bs1 = ByteArray(i2)
        if (bs == null) {
            i1 = -i + i2
            i++
        }
        var i3 = 0
        while (true) {
            bs1[i3] = i1.toByte()
            if (++i3 == i2) {
                return String(bs1, Charsets.ISO_8859_1)
            }
            val b2 = bs[i]
            i++
            i1 = -b2 + i1
        }
    }

    /**
     * Must run before any decodeChars call; init calls it last.
     */
    internal fun initSeed() {
        seed = 1433612892609563374L
    }

    /**
     * Runs once, when the object is first accessed, so the tables and the seed are in place before
     * any invoke.
     */
    init {
        encodedTableG = byteArrayOf()
        tableKeyH = 223
        encodedTableD = byteArrayOf()
        tableKeyE = 220
        encodedTableA = byteArrayOf()
        tableKeyB = 152
        keyTable = byteArrayOf()
        keyShift = 165
        initSeed()
    }
}
