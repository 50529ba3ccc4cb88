/*
 * Holds three consent flags that Gson maps to fixed JSON keys, with a no-argument constructor that
 * sets all three to true. Before equals compares fields, it runs a reflective check. The
 * companion's decode helpers turn byte and char tables into class, field and method names, those
 * names are resolved through reflection, and element 0 of two IntArrays in a returned array is
 * compared. The check reads and writes static fields on a class obtained from
 * CameraInfoUnavailableException.read, so one call's outcome depends on what earlier calls stored
 * there. toString and hashCode use only the three flags.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import java.util.ArrayList

data class SummaryRdlBcaRequest(
	@SerializedName("isDataTransparencyAgree") private val isDataTransparencyAgree : Boolean,
	@SerializedName("isDataSharingAgree") private val isDataSharingAgree : Boolean,
	@SerializedName("isTermAndConditionAgree") private val isTermAndConditionAgree : Boolean
) {
	/**
	 * Marks all three agreements as true. When Gson builds an instance through this constructor,
	 * values present in the JSON then replace these defaults.
	 */
	constructor() : this(true, true, true)

    companion object {
        // equals reads tableA at index 11 for the seeds it passes to decodeStringA, and
        // decodeStringA also walks tableA for its per-byte deltas.
        @JvmField val tableA = byteArrayOf()
        // offsetB minus one gives seed 1, which equals passes as both b and b2 to decodeStringA.
        // That yields 1*3+5 = 8 bytes, with the table index starting at 10 - 7 = 3.
        const val offsetB = 2
        // decodeStringC walks tableC, and equals reads it at indexes 7, 9, 25 and 32 to get the
        // seeds for class, method and parameter-type names.
        private var tableC = byteArrayOf()
        const val keyIntC = 194
        // decodeChars uses charTable as its source, and every char passes through a reflective
        // one-int method before any slice is taken.
        private var charTable = charArrayOf()
        const val keyE = 149
        const val offsetH = 111
        // tableD supplies the seeds read at indexes 7 and 46 in equals and the deltas that
        // decodeStringD adds.
        @JvmField val tableD = byteArrayOf()
        // tableG is read only by decodeStringE, and only when the requested length is more than
        // one.
        @JvmField val tableG = byteArrayOf()

        // Builds a string from a slice of charTable; params holds start, length, shift and rotation.
        private fun decodeChars(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // state.asBinder is the loop counter for every pass below. In the mixing loop, only
            // the reflective call at the end of each step moves it forward, while the reverse and
            // shift loops set it explicitly.
            val state = CameraAccessExceptionCompat()
            // params must hold at least four ints: start, length, shift and rotation. start +
            // length must not exceed charTable.size, or the arraycopy below throws.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = charTable
            // When charTable is non-null, each char is replaced by the reflective method's result
            // first, so the slice at start is taken from transformed chars, not raw ones.
            if (source != null) {
                val size = source.size
                val decoded = CharArray(size)
                for (index in 0 until size) {
                    val ch = source[index]
                    val value: Char = try {
                        val args = arrayOf<Any?>(ch.code)
                        // e.get is tried first with this fixed key. Only when it returns null is
                        // the owner class resolved via read, the method name built by
                        // decodeStringE and the Method passed to e.put under the same key.
                        var method = CameraInfoUnavailableException.e.get(-410271420)
                        if (method == null) {
                            // The Android calls here only produce numeric seeds for read.
                            // complexToFloat(0) is 0.0, so the sign test adds 0 and the second
                            // argument is 29.
                            val seedChar = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val owner = CameraInfoUnavailableException.read(seedChar,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 29,
                                KeyEvent.getModifierMetaStateMask().toByte() + 213) as Class<*>
                            val seed: Byte = 0
                            val nameSeed = seed
                            val name = arrayOfNulls<Any>(1)
                            // With i = 0, decodeStringE's size is 1 - 0*4 = 1, so it writes one
                            // byte and returns on its first pass without reading tableG.
                            decodeStringE(seed.toInt(), nameSeed.toInt(), nameSeed, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            CameraInfoUnavailableException.e.put(-410271420, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // InvocationTargetException wraps whatever the invoked method threw, so
                        // its cause is rethrown to expose the real error. Failures with no cause,
                        // such as a missing method, are rethrown as they are.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[index] = value
                }
                source = decoded
            }
            // Only the slice [start, start + length) is copied, so every later step works on
            // exactly length chars, whatever the table size.
            var chars = CharArray(length)
            System.arraycopy(source, start, chars, 0, length)
            // With flags present, each position is mixed with the previous output char by one of
            // two reflective two-int methods. The choice depends on whether its flag byte is 1, so
            // flags needs at least length bytes.
            if (flags != null) {
                val mixed = CharArray(length)
                state.asBinder = 0
                // previous starts as the NUL char, so the first position is mixed against code 0.
                var previous = '\u0000'
                while (state.asBinder < length) {
                    if (flags[state.asBinder] == 1.toByte()) {
                        val position = state.asBinder
                        val current = chars[state.asBinder]
                        val value: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            // args[0] carries the current char and args[1] the previously produced
                            // char, matching the two int parameters looked up below.
                            args[1] = previous.code
                            args[0] = current.code
                            var method = CameraInfoUnavailableException.e.get(-1033064810)
                            if (method == null) {
                                // Color.green(0) is 0, so the seed char is 45643.
                                val seedChar = (45643 - Color.green(0)).toChar()
                                // Color.rgb(0, 0, 0) is -16777216, so offset works out to 27.
                                val offset = -16777189 - Color.rgb(0, 0, 0)
                                val minVolume = AudioTrack.getMinVolume()
                                val owner = CameraInfoUnavailableException.read(seedChar, offset,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 156) as Class<*>
                                val seed: Byte = 0
                                val nameSeed = (seed + 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // nameSeed - 2 returns the third argument to 0 while i2 is 2, and
                                // i = 0 again yields a one-byte name.
                                decodeStringE(seed.toInt(), nameSeed.toInt(), (nameSeed - 2).toByte(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                                CameraInfoUnavailableException.e.put(-1033064810, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mixed[position] = value
                    } else {
                        val position = state.asBinder
                        val current = chars[state.asBinder]
                        val value: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = CameraInfoUnavailableException.e.get(1420761370)
                            if (method == null) {
                                val owner = CameraInfoUnavailableException.read((18585
                                        - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                    4 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    TextUtils.indexOf("", '0', 0) + 787) as Class<*>
                                val seed: Byte = 0
                                val nameSeed = (seed + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // As in the other branch, the third argument cancels back to 0 and
                                // i = 0 keeps the name to one byte, with i2 now 3.
                                decodeStringE(seed.toInt(), nameSeed.toInt(), (nameSeed - 3).toByte(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                                CameraInfoUnavailableException.e.put(1420761370, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mixed[position] = value
                    }
                    // previous takes the mixed value rather than the input char, so each output
                    // depends on the chain of outputs before it.
                    previous = mixed[state.asBinder]
                    // Advances state.asBinder through a reflective call.
                    try {
                        // state is passed as both arguments. This call is the only thing in the
                        // loop that changes state.asBinder, so the loop ends only when it pushes
                        // that counter to length.
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = CameraInfoUnavailableException.e.get(-52188052)
                        if (method == null) {
                            val seedChar = (TextUtils.lastIndexOf("", '0', 0) + 51728).toChar()
                            val offset = View.resolveSizeAndState(0, 0, 0) + 22
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (CameraInfoUnavailableException.read(seedChar, offset,
                                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 1029) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            CameraInfoUnavailableException.e.put(-52188052, method)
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
                chars = mixed
            }
            var index = 0
            // Rotation moves the first rotation chars to the end and needs rotation <= length. For
            // length 5 and rotation 2, split is 3, so "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so rotating "abcde" by 2 and then reversing gives
            // "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    state.asBinder = index
                    if (state.asBinder >= length) {
                        break
                    }
                    reversed[state.asBinder] = chars[length - state.asBinder - 1]
                    index = state.asBinder + 1
                }
                chars = reversed
            }
            // Each char code drops by params[2], so a shift of 1 turns 'b' into 'a'. A zero or
            // negative shift skips the loop and leaves the chars unchanged.
            if (shift > 0) {
                var position = 0
                while (true) {
                    state.asBinder = position
                    if (state.asBinder >= length) {
                        break
                    }
                    chars[state.asBinder] = (chars[state.asBinder].code - params[2]).toChar()
                    position = state.asBinder + 1
                }
            }
            // The caller reads the result back from out[0], the same out-parameter pattern that
            // all the decoders use.
            out[0] = String(chars)
        }

        // Decodes a string from tableA into out[0].
        private fun decodeStringA(b: Byte, b2: Byte, i: Int, out: Array<Any?>) {
            // The first byte is i*22+97, and each later byte adds table[index]-5 to the one
            // before. index starts at 10 - b2*7 and is incremented before each read, so with b2 =
            // 1 the first delta comes from tableA[4].
            var value = i * 22 + 97
            var index = 10 - b2 * 7
            // The output length is b*3+5, so b must be at least -1 for a positive size. b = -1
            // gives 2 bytes and b = 1 gives 8.
            val size = b * 3 + 5
            val table = tableA
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                position = 0
                value = value + index - 5
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // java.lang.String(bytes, 0) is the deprecated hibyte constructor. Each byte
                    // becomes the low eight bits of a char whose high byte is 0, so no charset is
                    // involved.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = table[index]
                position = next
                value = value + delta - 5
            }
        }

        // Decodes a string from tableC into out[0].
        private fun decodeStringC(b: Byte, b2: Byte, b3: Byte, out: Array<Any?>) {
            val table = tableC
            // The length is b2*7+16 and the first byte is 106-b. index starts at b3+4 and is
            // incremented before each read, so with b3 = 0 the first delta, minus 4, comes from
            // tableC[5].
            val size = b2 * 7 + 16
            var value = 106 - b
            var index = b3 + 4
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                value = value + index - 4
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                value = value + table[index] - 4
            }
        }

        // Decodes a string from tableD into out[0].
        private fun decodeStringD(b: Byte, s: Short, b2: Byte, out: Array<Any?>) {
            // The length is 104 - s*93, so s = 1 gives 11 bytes. Unlike the A and C decoders,
            // deltas are added as stored and index moves after each read, so with b2 = 1 the first
            // delta comes from tableD[4].
            var value = b * 14 + 97
            val table = tableD
            val size = 104 - s * 93
            var index = 107 - b2 * 103
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                value += last
                position = 0
                index++
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = table[index]
                position++
                value = delta + value
                index++
            }
        }

        // Decodes a string from tableG into out[0].
        private fun decodeStringE(i: Int, i2: Int, b: Byte, out: Array<Any?>) {
            // The length is 1 - i*4, so i must be 0 or negative. Deltas are subtracted rather than
            // added, starting from tableG[4 - b*4], and a length of 1 returns right after the
            // first write.
            val size = 1 - i * 4
            var index = 4 - b * 4
            val table = tableG
            var value = i2 * 2 + 102
            val result = ByteArray(size)
            var position: Int
            if (table == null) {
                value = size + -index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (++position == size) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += -table[index]
                index++
            }
        }
    }

	/**
	 * The check block runs on every call before any comparison, so even comparing an instance with
	 * itself or with null goes through it, and its exceptions escape equals.
	 */
	override fun equals(other: Any?): Boolean {
        // Reflective runtime check performed before the field comparison.
        run check@{
            // cached ends up holding an array whose first two elements are IntArrays. It comes
            // either from a static field or from a fresh reflective call.
            val cached: Array<*>
            // useCache is cleared when the stored stamp is -1, or when stamp + 1864 is below the
            // value returned by the decoded no-argument static method.
            var useCache = true
            try {
                val owner = CameraInfoUnavailableException.read((50488 - Color.blue(0)).toChar(),
                    42 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    86 - KeyEvent.normalizeMetaState(0)) as Class<*>
                val seed = (offsetB - 1).toByte()
                val index = tableA[11]
                val fieldName = arrayOfNulls<Any>(1)
                decodeStringA(seed, seed, index.toInt(), fieldName)
                val stamp = owner.getField(fieldName[0] as String).getLong(null)
                if (stamp == -1L) {
                    useCache = false
                } else {
                    val clockName = arrayOfNulls<Any>(1)
                    decodeChars(true, byteArrayOf(), intArrayOf(), clockName)
                    val clock = Class.forName(clockName[0] as String)
                    val nowName = arrayOfNulls<Any>(1)
                    decodeChars(false, byteArrayOf(), intArrayOf(), nowName)
                    if (stamp + 1864L < (clock.getDeclaredMethod(nowName[0] as String).invoke(null) as Long)) {
                        useCache = false
                    }
                }
            } catch (e: Exception) {
                // Any exception in this lookup is replaced by a RuntimeException with no message
                // or cause, which equals then throws.
                throw RuntimeException()
            }
            if (useCache) {
                // The cached path reads the static field whose name comes from tableA[11] and
                // tableA[11] + 1, the same arguments the refresh path uses when it writes that
                // field further down.
                val owner = CameraInfoUnavailableException.read((TextUtils.lastIndexOf("", '0') + 50489).toChar(),
                    (ViewConfiguration.getTapTimeout() shr 16) + 42,
                    86 - ExpandableListView.getPackedPositionGroup(0L)) as Class<*>
                val seed = tableA[11]
                val fieldName = arrayOfNulls<Any>(1)
                // These arguments differ from the stamp field's (1, 1, tableA[11]), so the result
                // and the stamp are kept in two separate fields.
                decodeStringA(seed, seed, (seed + 1).toByte().toInt(), fieldName)
                cached = owner.getField(fieldName[0] as String).get(null) as Array<*>
            } else {
                // Without a usable cache, a Context is fetched from a decoded static no-argument
                // method and narrowed to its application context. If none is available the block
                // exits early, and equals compares only the fields.
                val holderName = arrayOfNulls<Any>(1)
                decodeChars(true, byteArrayOf(), intArrayOf(), holderName)
                val holder = Class.forName(holderName[0] as String)
                val getterName = arrayOfNulls<Any>(1)
                decodeChars(false, byteArrayOf(), intArrayOf(), getterName)
                var context = holder.getMethod(getterName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                if (context == null) {
                    return@check
                }
                // hashValue comes from a decoded one-argument static method that receives this
                // instance as its only Object argument.
                val hashValue: Int = try {
                    val args = arrayOf<Any?>(this)
                    val classSeed = tableC[25]
                    val classSeed2 = classSeed
                    val className = arrayOfNulls<Any>(1)
                    decodeStringC(classSeed, classSeed2, (classSeed2.toInt() or 0x24).toByte(), className)
                    val hasher = Class.forName(className[0] as String)
                    val methodSeed = tableC[7]
                    val methodSeed2 = tableC[25]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringC(methodSeed, methodSeed2, (methodSeed2.toInt() or 0x15).toByte(), methodName)
                    hasher.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The checker method takes a class decoded from tableC plus two ints. It is called
                // with the Context, hashValue and 4, and its result must be an array or the cast
                // throws ClassCastException.
                cached = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 4
                    args[1] = hashValue
                    args[0] = context
                    val ownerSeed = tableD[46]
                    val ownerSeed2 = tableD[7]
                    val ownerSeed3 = tableD[46]
                    val ownerName = arrayOfNulls<Any>(1)
                    decodeStringD(ownerSeed, ownerSeed2.toShort(), ownerSeed3, ownerName)
                    val checker = Class.forName(ownerName[0] as String)
                    val methodSeed = tableD[7]
                    val methodSeed2 = tableD[46]
                    val methodSeed3 = tableD[7]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringD(methodSeed, methodSeed2.toShort(), methodSeed3, methodName)
                    val name = methodName[0] as String
                    val types = arrayOfNulls<Class<*>>(3)
                    val typeSeed = tableC[32]
                    val typeSeed2 = tableC[7]
                    val typeSeed3 = tableC[9]
                    val typeName = arrayOfNulls<Any>(1)
                    decodeStringC(typeSeed, typeSeed2, typeSeed3, typeName)
                    types[0] = Class.forName(typeName[0] as String)
                    types[1] = Int::class.javaPrimitiveType
                    types[2] = Int::class.javaPrimitiveType
                    checker.getMethod(name, *types).invoke(null, *args) as Array<*>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val resultHolder = CameraInfoUnavailableException.read((50488 - Color.red(0)).toChar(),
                    42 - (ViewConfiguration.getWindowTouchSlop() shr 8), Color.red(0) + 86) as Class<*>
                val seed = tableA[11]
                val resultField = arrayOfNulls<Any>(1)
                decodeStringA(seed, seed, (seed + 1).toByte().toInt(), resultField)
                // The fresh result is stored first and the current stamp right after, so later
                // calls take the cached path until the stamp test above clears useCache.
                resultHolder.getField(resultField[0] as String).set(null, cached)
                val now: Long = try {
                    val clockName = arrayOfNulls<Any>(1)
                    decodeChars(true, byteArrayOf(), intArrayOf(), clockName)
                    val clock = Class.forName(clockName[0] as String)
                    val nowName = arrayOfNulls<Any>(1)
                    decodeChars(false, byteArrayOf(), intArrayOf(), nowName)
                    clock.getDeclaredMethod(nowName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampHolder = CameraInfoUnavailableException.read((50488 - KeyEvent.keyCodeFromString("")).toChar(),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 42,
                    TextUtils.lastIndexOf("", '0', 0, 0) + 87) as Class<*>
                val stampSeed = (offsetB - 1).toByte()
                val stampIndex = tableA[11]
                val stampField = arrayOfNulls<Any>(1)
                decodeStringA(stampSeed, stampSeed, stampIndex.toInt(), stampField)
                stampHolder.getField(stampField[0] as String).set(null, now)
            }
            // Element 0 of cached[1] is compared with element 0 of cached[0]. A missing element or
            // one that is not an IntArray throws here.
            val expected = (cached[1] as IntArray)[0]
            val actual = (cached[0] as IntArray)[0]
            // On a mismatch, two reflective one-argument methods are applied to cached. Their
            // results go into list, which is passed with both ints and 8 to
            // CameraControl.OperationCanceledException, and the value that call returns is not
            // used.
            if (actual != expected) {
                val list = ArrayList<Any?>()
                val first: Any? = try {
                    val args = arrayOf<Any?>(cached)
                    var method = CameraInfoUnavailableException.e.get(268180029)
                    if (method == null) {
                        val seedChar = (ImageFormat.getBitsPerPixel(0) + 24176).toChar()
                        val offset = 42 - ExpandableListView.getPackedPositionGroup(0L)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (CameraInfoUnavailableException.read(seedChar, offset,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1147) as Class<*>)
                            .getMethod("read", Array<Any>::class.java)
                        CameraInfoUnavailableException.e.put(268180029, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                list.add(first)
                val second: Any? = try {
                    val args = arrayOf<Any?>(cached)
                    var method = CameraInfoUnavailableException.e.get(-62645080)
                    if (method == null) {
                        method = (CameraInfoUnavailableException.read((TextUtils.getTrimmedLength("") + 24175).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 42,
                            TextUtils.lastIndexOf("", '0', 0) + 1148) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
                        CameraInfoUnavailableException.e.put(-62645080, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                list.add(second)
                CameraControl.OperationCanceledException(actual, expected, 8, list)
                // actual * (actual - 1) is a product of consecutive integers and therefore even,
                // so the index is -1 and the read throws ArrayIndexOutOfBoundsException before
                // makeText runs. A negative actual throws earlier, when the array is created.
                val slots = IntArray(actual)
                val lastSlot = actual - 1
                slots[lastSlot] = 1
                Toast.makeText(null, slots[actual * lastSlot % 2 - 1], 1).show()
            }
        }
		// The field comparison runs only when the check block completes without throwing. It uses
		// the same three fields as hashCode, so equal objects hash alike.
		return other is SummaryRdlBcaRequest &&
				isDataTransparencyAgree == other.isDataTransparencyAgree &&
				isDataSharingAgree == other.isDataSharingAgree &&
				isTermAndConditionAgree == other.isTermAndConditionAgree
	}

	/**
	 * The text is built by concatenation, with each flag printed as true or false in declaration
	 * order.
	 */
	override fun toString(): String {
		return "SummaryRdlBcaRequest(isDataTransparencyAgree=" + isDataTransparencyAgree + ", isDataSharingAgree=" + isDataSharingAgree + ", isTermAndConditionAgree=" + isTermAndConditionAgree + ")"
	}

	/**
	 * Each flag counts as 1 or 0 in a base-31 sum, so (true, true, true) gives ((1*31)+1)*31+1 =
	 * 993 and (false, false, false) gives 0.
	 */
	override fun hashCode(): Int {
		var result = if (isDataTransparencyAgree) 1 else 0
		result = result * 31 + if (isDataSharingAgree) 1 else 0
		result = result * 31 + if (isTermAndConditionAgree) 1 else 0
		return result
	}

}
