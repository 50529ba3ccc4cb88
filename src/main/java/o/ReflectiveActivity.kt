/*
 * Shows Compose content built from `SuccessSubscribeActivity$initLayout$1`, and when a base
 * context is attached it obtains an array whose first two entries are IntArrays and compares their
 * first values. The array is either read back from a static field of a reflectively loaded class,
 * when a stored time plus 2015 is not earlier than the current time, or computed through
 * reflective calls and written back with a fresh time. The companion's three byte-table decoders
 * and decryptChars rebuild the class, method and field names these lookups use, and each returns
 * its string through a one-element out array. Resolved Method and Constructor objects go into
 * ReflectionCache.cache under fixed int keys and are reused on later calls.
 */
package o

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import id.melsano.ui.auth.registrationv3.successsubscribe.`SuccessSubscribeActivity$initLayout$1`
import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * In the activity lifecycle attachBaseContext runs before onCreate, so the check below completes
 * or throws before super.onCreate runs.
 */
class ReflectiveActivity : BaseActivity2() {

    override fun initLayout() {
        // composableLambdaInstance receives an int group key, true for a tracked lambda, and the
        // lambda object holding this activity, and the result is cast to a composable function for
        // setContent.
        setContent(
            content = composableLambdaInstance(
                1333911572, true, `SuccessSubscribeActivity$initLayout$1`(this)
            ) as @Composable () -> Unit
        )
    }

    override fun setupObservers() {
    }

    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context {
        return super.getBaseContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun attachBaseContext(newBase: Context?) {
        // Super is called first so the activity has its base context before any reflective work
        // starts; newBase itself is used below only to read its application context.
        super.attachBaseContext(newBase)
        // os gets a value on every path that reaches the final comparison. b is set to 32 inside
        // the try and reused when the time field is written, so the read and the write decode the
        // same field name.
        val os: Array<*>
        val b: Byte
        var storedTime = 0L
        var currentTime = 0L
        var hasStoredTime = false
        try {
            // Each argument comes from a platform call that returns a fixed value for these
            // inputs: View.resolveSizeAndState(0, 0, 0) is 0 and getScrollDefaultDelay() shifted
            // right by 16 is 0, which gives (45643, 27, 156).
            val cls = ReflectionCache.loadClass(
                (45643 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                27 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                156 - View.MeasureSpec.getMode(0)
            ) as Class<*>
            val b1 = fieldNameBytes[20]
            b = 32
            val b2 = (fieldNameBytes[17] - 1).toByte()
            val out = arrayOfNulls<Any>(1)
            decodeWithTableB(b1.toInt(), b, b2, out)
            val field1 = cls.getField(out[0] as String).getLong(null)
            // A field value of -1 means nothing is stored, so hasStoredTime stays false and the
            // compute branch runs.
            if (field1 != -1L) {
                // The current time comes from a no-argument static method whose class and method
                // names both come from decryptChars.
                storedTime = field1 + 2015L
                val out2 = arrayOfNulls<Any>(1)
                decryptChars(intArrayOf(), false, byteArrayOf(), out2)
                val timeClass = Class.forName(out2[0] as String)
                val out3 = arrayOfNulls<Any>(1)
                decryptChars(intArrayOf(), false, byteArrayOf(), out3)
                currentTime = timeClass.getDeclaredMethod(out3[0] as String).invoke(null) as Long
                hasStoredTime = true
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        // The stored array is reused only when a time was stored and that time plus 2015 is not
        // earlier than the current time; in every other case the array is computed and stored
        // again.
        if (hasStoredTime && storedTime >= currentTime) {
            // Reuse the values stored by an earlier run
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // The sign of the timeout, mapped to -1, 0 or 1, is added to 45642, so a positive
            // timeout gives 45643.
            val c = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 45642).toChar()
            val i = 27 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val cls = ReflectionCache.loadClass(
                c, i,
                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 156
            ) as Class<*>
            // These decode arguments match the ones used in the compute branch, so this reads the
            // field that branch fills with os.
            val b1 = (-fieldNameBytes[14]).toByte()
            val out = arrayOfNulls<Any>(1)
            decodeWithTableB(29, b1, b1, out)
            os = cls.getField(out[0] as String).get(null) as Array<*>
        } else {
            // A null newBase gives null here, and a null application context ends the method early
            // with no comparison.
            val application: Context? = if (newBase != null) newBase.applicationContext else newBase
            if (application == null) {
                return
            }
            // A static method taking one Object is called with this activity and must return an
            // Int. Here and in every reflective call below, a thrown wrapper is unwrapped by
            // rethrowing its cause, or the Throwable itself if it has none.
            val intValue: Int = try {
                val args = arrayOf<Any?>(this)
                val b1 = (classNameKey and 0x2e).toByte()
                val b2 = (classNameBytes[5] - 1).toByte()
                val out = arrayOfNulls<Any>(1)
                decodeWithTableC(b1, b2.toShort(), b2, out)
                val cls = Class.forName(out[0] as String)
                val b3 = (-classNameBytes[5]).toByte()
                val b4 = classNameBytes[5]
                val out2 = arrayOfNulls<Any>(1)
                decodeWithTableC(b3, b4.toShort(), (b4 - 1).toByte(), out2)
                cls.getMethod(out2[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            val newInstance: Any = try {
                val args = arrayOf<Any?>(-1960519441)
                // The int constructor is resolved once and kept in the cache under 1615633209, so
                // later calls skip the class load and the lookup; the instance is always built
                // with -1960519441.
                var constructor: Any? = ReflectionCache.cache.get(1615633209)
                if (constructor == null) {
                    constructor = (ReflectionCache.loadClass(
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        28 - TextUtils.getOffsetAfter("", 0),
                        Color.red(0) + 128
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1615633209, constructor)
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            os = try {
                // Arguments follow the looked-up signature: Context, int, int, then an instance of
                // the class loaded for the fourth parameter; the constant 32 fills the second int.
                val args = arrayOfNulls<Any>(4)
                args[3] = newInstance
                args[2] = 32
                args[1] = intValue
                args[0] = application
                // The method is cached under 1728820907, and its Array result becomes os.
                var method: Any? = ReflectionCache.cache.get(1728820907)
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    // A positive scroll friction maps to 1, so the char becomes 45643.
                    val cls = ReflectionCache.loadClass(
                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 45642).toChar(),
                        26 - KeyEvent.getModifierMetaStateMask().toByte(),
                        TextUtils.indexOf("", '0') + 157
                    ) as Class<*>
                    // fieldNameBytes serves both as the decoder's table and as the source of these
                    // arguments, so changing its contents changes the decoded names.
                    val b1 = (-fieldNameBytes[17]).toByte()
                    val b2 = (b1 + 1).toByte()
                    val out = arrayOfNulls<Any>(1)
                    decodeWithTableB(b1.toInt(), b2, (b2.toInt() or 0x18).toByte(), out)
                    method = cls.getMethod(
                        out[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ReflectionCache.loadClass(
                            (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                            TextUtils.indexOf("", '0') + 34,
                            TextUtils.indexOf("", '0', 0) + 307
                        ) as Class<*>
                    )
                    ReflectionCache.cache.put(1728820907, method)
                }
                (method as Method).invoke(null, *args) as Array<*>
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            // Store the computed values and the time they were computed at
            val instance3 = ReflectionCache.loadClass(
                (TextUtils.lastIndexOf("", '0', 0) + 45644).toChar(),
                ExpandableListView.getPackedPositionType(0L) + 27,
                156 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            ) as Class<*>
            val b1 = (-fieldNameBytes[14]).toByte()
            val out = arrayOfNulls<Any>(1)
            decodeWithTableB(29, b1, b1, out)
            // The array is written before the clock is read, so a failure while reading the time
            // leaves the new os stored next to the old time value.
            instance3.getField(out[0] as String).set(null, os)
            // The clock lookup uses the same decryptChars arguments as the check at the top, so
            // the stored value and the later comparison come from the same time source.
            val longValue: Long = try {
                val out2 = arrayOfNulls<Any>(1)
                decryptChars(intArrayOf(), false, byteArrayOf(), out2)
                val timeClass = Class.forName(out2[0] as String)
                val out3 = arrayOfNulls<Any>(1)
                decryptChars(intArrayOf(), false, byteArrayOf(), out3)
                timeClass.getDeclaredMethod(out3[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val l: Long = longValue
            val c1 = (KeyEvent.getDeadChar(0, 0) + 45643).toChar()
            // A positive maximum volume maps to 1, which makes the second argument 27.
            val maxVolume = AudioTrack.getMaxVolume()
            val c2 = ReflectionCache.loadClass(
                c1,
                28 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                TextUtils.getCapsMode("", 0, 0) + 156
            ) as Class<*>
            // These table positions and the 32 in b match the first read, so this time lands in
            // the field whose value plus 2015 is checked on the next attach.
            val bs = fieldNameBytes
            val b2 = bs[20]
            val b3 = (bs[17] - 1).toByte()
            val out4 = arrayOfNulls<Any>(1)
            decodeWithTableB(b2.toInt(), b, b3, out4)
            c2.getField(out4[0] as String).set(null, l)
        }
        // Both entries must be IntArrays and only index 0 of each is compared; on a mismatch an
        // IntegrityCheck.Mismatch is constructed with actual, expected and 2, and the result is
        // not used here.
        val expected = (os[1] as IntArray)[0]
        val actual = (os[0] as IntArray)[0]
        if (actual != expected) {
            IntegrityCheck.Mismatch(actual, expected, 2)
        }
    }

    companion object {
        /**
         * decodeWithTableA reads this table, and its entry at index 3 also supplies that decoder's
         * arguments.
         */
        @JvmField
        val methodNameBytes: ByteArray = byteArrayOf()

        @JvmField
        val methodNameKey: Int = 225

        /**
         * decodeWithTableB reads this table, and attachBaseContext also reads entries 14, 17 and
         * 20 directly to work out that decoder's arguments.
         */
        @JvmField
        val fieldNameBytes: ByteArray = byteArrayOf()

        @JvmField
        val fieldNameKey: Int = 132

        /**
         * decodeWithTableC reads this table, and entry 5 also feeds its arguments; classNameKey
         * masked with 0x2e gives a start position.
         */
        private var classNameBytes: ByteArray = byteArrayOf()

        @JvmField
        val classNameKey: Int = 223

        /**
         * decryptChars maps this whole table on each call before taking a slice; the field itself
         * is only read.
         */
        private var encryptedChars: CharArray? = charArrayOf()

        // Decodes a string from a slice of the encoded char table
        private fun decryptChars(iss: IntArray, isTrue: Boolean, booleans: ByteArray?, os: Array<Any?>) {
            val captureSession = DecodeSession.State()
            // iss holds the start offset, the length, a value subtracted from each char when
            // positive, and a rotation count; captureSession.index is the cursor for every stage.
            val s = iss[0]
            val length = iss[1]
            val startPos = iss[2]
            val n = iss[3]
            var numberToDecrypt: CharArray? = encryptedChars
            // Every char of the table goes through a cached static (int) -> char method before the
            // slice is taken, so the cost grows with the whole table and not just with length.
            if (numberToDecrypt != null) {
                val tableSize = numberToDecrypt.size
                val decodedTable = CharArray(tableSize)
                for (position in 0 until tableSize) {
                    val c = numberToDecrypt[position]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        var method: Any? = ReflectionCache.cache.get(-410271420)
                        if (method == null) {
                            val length1 = PointF.length(0.0f, 0.0f)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val cls = ReflectionCache.loadClass(
                                (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1).toChar(),
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 28,
                                212 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>
                            val b = (methodNameBytes[3] + 1).toByte()
                            val b1 = b
                            val out = arrayOfNulls<Any>(1)
                            decodeWithTableA(b.toShort(), b1, (b1 + 3).toByte(), out)
                            method = cls.getMethod(out[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-410271420, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    decodedTable[position] = charValue
                }
                numberToDecrypt = decodedTable
            }
            var charArray1 = CharArray(length)
            // The slice starts at s and spans length chars; a slice out of range makes
            // System.arraycopy throw IndexOutOfBoundsException.
            System.arraycopy(numberToDecrypt, s, charArray1, 0, length)
            if (booleans != null) {
                val charArray2 = CharArray(length)
                captureSession.index = 0
                var char1 = '\u0000'
                while (captureSession.index < length) {
                    if (booleans[captureSession.index].toInt() == 1) {
                        val idx0 = captureSession.index
                        val c1 = charArray1[captureSession.index]
                        val charValue: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = char1.code
                            args[0] = c1.code
                            var method: Any? = ReflectionCache.cache.get(-1033064810)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val cls = ReflectionCache.loadClass(
                                    (45643 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                    (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 26,
                                    157 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                                ) as Class<*>
                                val b = (methodNameBytes[3] + 1).toByte()
                                val b1 = (-methodNameBytes[3]).toByte()
                                val out = arrayOfNulls<Any>(1)
                                decodeWithTableA(b.toShort(), b, b1, out)
                                method = cls.getMethod(
                                    out[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.cache.put(-1033064810, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        charArray2[idx0] = charValue
                    } else {
                        val idx0 = captureSession.index
                        val c1 = charArray1[captureSession.index]
                        val charValue: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = char1.code
                            args[0] = c1.code
                            var method: Any? = ReflectionCache.cache.get(1420761370)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    (Color.green(0) + 18585).toChar(),
                                    KeyEvent.normalizeMetaState(0) + 4,
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 786
                                ) as Class<*>
                                val b = (methodNameBytes[3] + 1).toByte()
                                val b1 = b
                                val out = arrayOfNulls<Any>(1)
                                decodeWithTableA(b.toShort(), b1, b1, out)
                                method = cls.getMethod(
                                    out[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.cache.put(1420761370, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        charArray2[idx0] = charValue
                    }
                    // The chain means each output feeds the next char's second argument, so
                    // changing one output char changes all the ones after it.
                    char1 = charArray2[captureSession.index]
                    // Advances the cursor
                    try {
                        // The loop never increments index itself, so whether it ends depends on
                        // this call, which gets captureSession as both arguments.
                        val args = arrayOfNulls<Any>(2)
                        args[1] = captureSession
                        args[0] = captureSession
                        var method: Any? = ReflectionCache.cache.get(-52188052)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (51727 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                                22 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                ExpandableListView.getPackedPositionGroup(0L) + 1030
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-52188052, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }
                charArray1 = charArray2
            }

            // Rotates left by n: for "abcde" with n = 2, shiftLength is 3, so "ab" moves to
            // positions 3 and 4 and "cde" to 0..2, giving "cdeab". An n larger than length makes
            // shiftLength negative and arraycopy throws.
            if (n > 0) {
                val charArray3 = CharArray(length)
                System.arraycopy(charArray1, 0, charArray3, 0, length)
                val shiftLength = length - n
                System.arraycopy(charArray3, 0, charArray1, shiftLength, n)
                System.arraycopy(charArray3, n, charArray1, 0, shiftLength)
            }
            // Reverses the chars, so "cdeab" becomes "baedc".
            if (isTrue) {
                val charArray4 = CharArray(length)
                captureSession.index = 0
                while (captureSession.index < length) {
                    charArray4[captureSession.index] = charArray1[length - captureSession.index - 1]
                    captureSession.index = captureSession.index + 1
                }
                charArray1 = charArray4
            }
            // Only a positive iss[2] applies; with 3, 'd' (100) becomes 'a' (97).
            if (startPos > 0) {
                captureSession.index = 0
                while (captureSession.index < length) {
                    charArray1[captureSession.index] = (charArray1[captureSession.index].code - iss[2]).toChar()
                    captureSession.index = captureSession.index + 1
                }
            }

            // The function returns nothing, so callers read the result from os[0].
            os[0] = String(charArray1)
        }

        /**
         * Builds hexOffset * 3 + 1 bytes. The first is 108 - startIndex2 * 2, and each later one
         * is the previous value minus a table byte, read at a cursor that starts at 3 - startIndex
         * * 3 and moves forward before each read. With hexOffset 2 the string has 7 chars. toByte
         * wraps values, and ISO_8859_1 maps each byte to exactly one char.
         */
        private fun decodeWithTableA(hexOffset: Short, startIndex: Byte, startIndex2: Byte, os: Array<Any?>) {
            val tableA = methodNameBytes
            val stringTableSize = hexOffset * 3 + 1
            var copySize = 108 - startIndex2 * 2
            var idx0 = 3 - startIndex * 3
            val stringTable = ByteArray(stringTableSize)
            val size = stringTableSize - 1
            var idx1: Int
            if (tableA == null) {
                idx1 = 0
                copySize = size + -copySize
            } else {
                idx1 = 0
            }

            while (true) {
                stringTable[idx1] = copySize.toByte()
                if (idx1 == size) {
                    os[0] = String(stringTable, Charsets.ISO_8859_1)
                    return
                }
                idx0++
                idx1++
                copySize += -tableA[idx0]
            }
        }

        /**
         * Builds 28 - addSubNumber bytes starting from 114 - mulNumber. The cursor starts at
         * addNumber + 4 and is incremented before each store, so the first table byte subtracted
         * is at addNumber + 5. With addSubNumber 20 the string has 8 chars, and above 28 the size
         * is negative and ByteArray throws NegativeArraySizeException.
         */
        private fun decodeWithTableB(addNumber: Int, mulNumber: Byte, addSubNumber: Byte, os: Array<Any?>) {
            var number = addNumber + 4
            val stringTableSize = 28 - addSubNumber
            val tableB = fieldNameBytes
            var number2 = 114 - mulNumber
            val stringTable = ByteArray(stringTableSize)
            val subGap = stringTableSize - 1
            var char1: Int
            if (tableB == null) {
                number2 = number + -number2
                char1 = 0
            } else {
                char1 = 0
            }

            while (true) {
                number++
                stringTable[char1] = number2.toByte()
                if (char1 == subGap) {
                    os[0] = String(stringTable, Charsets.ISO_8859_1)
                    return
                }
                char1++
                number2 += -tableB[number]
            }
        }

        /**
         * Builds 16 - sizeKey * 2 bytes starting from 106 - base. Each later byte is the previous
         * one minus a table byte plus 2, read at a cursor that starts at start + 4 and is
         * incremented before each read, so the first byte used is at start + 5. With sizeKey 3 the
         * string has 10 chars.
         */
        private fun decodeWithTableC(start: Byte, base: Short, sizeKey: Byte, os: Array<Any?>) {
            var value = 106 - base
            val size = 16 - sizeKey * 2
            var index = start + 4
            val tableC = classNameBytes
            val stringTable = ByteArray(size)
            val last = size - 1
            var position: Int
            if (tableC == null) {
                value = value - last + 2
                position = 0
            } else {
                position = 0
            }

            while (true) {
                stringTable[position] = value.toByte()
                index++
                if (position == last) {
                    os[0] = String(stringTable, Charsets.ISO_8859_1)
                    return
                }
                val next = tableC[index]
                position++
                value = value - next + 2
            }
        }
    }
}
