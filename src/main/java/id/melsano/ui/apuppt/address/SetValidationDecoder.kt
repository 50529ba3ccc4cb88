/*
 * Accepts a text when it is non-empty and runs an integrity check on the way. Class, field and
 * method names are built at run time by decodeString and four byte-table decoders, and the
 * reflective lookups are cached in ReflectionHelper.methodCache. invoke reuses a stored values
 * array while a stored timestamp is recent enough. Otherwise it gets a Context, computes a
 * checksum, calls a lookup method, and stores the new array and the current clock time in static
 * fields. When the first ints of the two arrays inside values differ, invoke gathers two reports
 * for IntegrityReport. The keys that decodeString uses are set by initKeys from init, so they are
 * ready before any decoding.
 */
package id.melsano.ui.apuppt.address

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import app.IntegrityViolation as IntegrityReport
import runtime.ClassResolver as ReflectionHelper
import runtime.DecodeState
import app.TextState
import java.lang.reflect.Method

/**
 * Requires a non-empty text like the other field checks, and runs an integrity check of the app on the way.
 */
internal object SetValidationDecoder : (TextState) -> Boolean {
    // 0xead451aa00be1cfa as a signed long
    private const val KEY_MASK = -0x152bae55ff41e306L

    /**
     * These start at zero and get their real values from initKeys. decodeString xors each of them
     * with KEY_MASK, so its output depends on initKeys having run first.
     */
    private var charKey = '\u0000'
    private var longKey = 0L
    private var intKey = 0

    @JvmField
    val methodNameBytes = byteArrayOf()
    const val METHOD_NAME_SEED = 175
    @JvmField
    val lookupNameBytes = byteArrayOf()
    const val LOOKUP_NAME_SEED = 45
    @JvmField
    val fieldNameBytes = byteArrayOf()
    const val FIELD_NAME_SEED = 79
    /**
     * Read by decodeTypeName and used for seeds in invoke. Unlike the other tables, it is a
     * private var.
     */
    private var typeNameBytes = byteArrayOf()
    const val TYPE_NAME_SEED = 231

    /**
     * Runs when the object is first used, so the keys are set before invoke can reach
     * decodeString.
     */
    init {
        initKeys()
    }

    /**
     * Every path that returns gives p1.text.length > 0, including the early return when no Context
     * is found. The integrity steps affect the caller only through their side effects or by
     * throwing.
     */
    override fun invoke(p1: TextState): Boolean {
        val values: Array<*>
        // The stored check result is reused while the stored time plus 2016 is not behind the clock
        val isStoredValid = try {
            // The resolveClass arguments are computed from platform queries. The pattern "if x < 0
            // then -1, else if x == 0 then 0, else 1" folds a value to its sign, so a positive CPU
            // time gives 87 - 1 = 86.
            val holderKey = (Gravity.getAbsoluteGravity(0, 0) + 50488).toChar()
            val holderLength = 42 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val holderClass = ReflectionHelper.resolveClass(
                holderKey, holderLength,
                87 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            ) as Class<*>
            // These bytes tell decodeFieldName where to start reading and how long the name is.
            // Indexes 2, 11, 2 here select the timestamp field, and the values field below uses
            // the same two indexes with their roles swapped.
            val lengthSeed = fieldNameBytes[2]
            val valueSeed = fieldNameBytes[11]
            val offsetSeed = fieldNameBytes[2]
            // Each decoder writes its result into out[0], so callers pass a one-element array and
            // read it back.
            val timestampName = arrayOfNulls<Any>(1)
            decodeFieldName(lengthSeed, valueSeed.toInt(), offsetSeed.toInt(), timestampName)
            val timestamp = holderClass.getField(timestampName[0] as String).getLong(null)
            // A stored timestamp of -1 always counts as not valid, so the fresh branch runs.
            if (timestamp == -1L) {
                false
            } else {
                // For example, with a stored time of 10000 the stored values stay in use while the
                // clock reads 12016 or less.
                val expiry = timestamp + 2016L
                val clockKey = charArrayOf()
                val clockOffset = -1 - ExpandableListView.getPackedPositionChild(0L)
                val clockTable = charArrayOf()
                val clockSeed = Gravity.getAbsoluteGravity(0, 0).toChar()
                val clockInput = charArrayOf()
                val clockClassName = arrayOfNulls<Any>(1)
                // Both the clock class and its no-argument static method are named by decodeString
                // output. The Long that the method returns is compared against expiry.
                decodeString(clockKey, clockOffset, clockTable, clockSeed, clockInput, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val nowKey = charArrayOf()
                val nowOffset = -1674643751 - ExpandableListView.getPackedPositionChild(0L)
                val nowTable = charArrayOf()
                val minVolume = AudioTrack.getMinVolume()
                val nowSeed = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5609).toChar()
                val nowInput = charArrayOf()
                val nowMethodName = arrayOfNulls<Any>(1)
                decodeString(nowKey, nowOffset, nowTable, nowSeed, nowInput, nowMethodName)
                expiry >= (clockClass.getDeclaredMethod(nowMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any failure in this block becomes a RuntimeException with no message and no cause,
            // so the original error does not reach the caller.
            throw RuntimeException()
        }

        // Reuse path: read the stored values array from a static field of the resolved class
        // instead of computing it again.
        if (isStoredValid) {
            val uptimeMillis = SystemClock.uptimeMillis()
            val holderClass = ReflectionHelper.resolveClass(
                ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 50487).toChar(),
                42 - View.getDefaultSize(0, 0),
                (Process.myPid() shr 22) + 86
            ) as Class<*>
            val bytes = fieldNameBytes
            val lengthSeed = bytes[11]
            val valueSeed = bytes[2]
            val offsetSeed = bytes[11]
            val valuesName = arrayOfNulls<Any>(1)
            decodeFieldName(lengthSeed, valueSeed.toInt(), offsetSeed.toInt(), valuesName)
            values = holderClass.getField(valuesName[0] as String).get(null) as Array<*>
        } else {
            // Fresh path: look up a Context through a static no-argument getter whose class and
            // method names come from decodeString, then use its application context.
            val contextKey = charArrayOf()
            val contextOffset = TextUtils.indexOf("", "", 0)
            val contextTable = charArrayOf()
            val contextSeed = (29191 - TextUtils.indexOf("", "", 0, 0)).toChar()
            val contextInput = charArrayOf()
            val contextClassName = arrayOfNulls<Any>(1)
            decodeString(contextKey, contextOffset, contextTable, contextSeed, contextInput, contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val getterKey = charArrayOf()
            val getterOffset = KeyEvent.keyCodeFromString("")
            val getterTable = charArrayOf()
            val getterSeed = (43081 - TextUtils.getOffsetAfter("", 0)).toChar()
            val getterInput = charArrayOf()
            val getterName = arrayOfNulls<Any>(1)
            decodeString(getterKey, getterOffset, getterTable, getterSeed, getterInput, getterName)
            var context = contextClass.getMethod(getterName[0] as String).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            // Without a Context the check is skipped and nothing is stored, so the next call tries
            // the fresh path again.
            if (context == null) {
                return p1.text.length > 0
            }

            // The checksum comes from a static method that takes one Object and is given this
            // object as its argument.
            val checksum: Int = try {
                val args = arrayOf<Any?>(this)
                val lengthSeed = typeNameBytes[7]
                val valueSeed = typeNameBytes[25]
                val className = arrayOfNulls<Any>(1)
                // The third argument is valueSeed with the bits 0x25 set, narrowed to a byte. For
                // example, 0x10 becomes 0x35.
                decodeTypeName(lengthSeed, valueSeed.toInt(), (valueSeed.toInt() or 0x25).toByte().toShort(), className)
                val checksumClass = Class.forName(className[0] as String)
                val nameSeed = typeNameBytes[7]
                val offsetSeed = typeNameBytes[35]
                val methodName = arrayOfNulls<Any>(1)
                decodeTypeName(nameSeed, nameSeed.toInt(), offsetSeed.toShort(), methodName)
                checksumClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            values = try {
                // The arguments are the Context, the checksum and the constant 4. They must match
                // the three parameter types built below: a class named by decodeTypeName, then two
                // primitive ints.
                val args = arrayOfNulls<Any>(3)
                args[2] = 4
                args[1] = checksum
                args[0] = context
                val classSeed = lookupNameBytes[33]
                val classOffsetSeed = lookupNameBytes[7]
                val className = arrayOfNulls<Any>(1)
                decodeLookupName(classSeed.toInt(), classSeed.toInt(), classOffsetSeed.toInt(), className)
                val lookupClass = Class.forName(className[0] as String)
                val methodSeed = lookupNameBytes[7]
                val methodOffsetSeed = lookupNameBytes[33]
                val methodNameOut = arrayOfNulls<Any>(1)
                decodeLookupName(methodSeed.toInt(), methodSeed.toInt(), methodOffsetSeed.toInt(), methodNameOut)
                val methodName = methodNameOut[0] as String
                val parameterTypes = arrayOfNulls<Class<*>>(3)
                val typeLengthSeed = typeNameBytes[25]
                val typeValueSeed = typeNameBytes[32]
                val typeOffsetSeed = typeNameBytes[25]
                val contextTypeName = arrayOfNulls<Any>(1)
                decodeTypeName(typeLengthSeed, typeValueSeed.toInt(), typeOffsetSeed.toShort(), contextTypeName)
                parameterTypes[0] = Class.forName(contextTypeName[0] as String)
                parameterTypes[1] = Int::class.javaPrimitiveType
                parameterTypes[2] = Int::class.javaPrimitiveType
                // The result must be an array, because the code after the branch reads its
                // elements 0 and 1 as IntArray.
                lookupClass.getMethod(methodName, *parameterTypes).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            // The fresh values go into the static field that the reuse path reads, named with the
            // same fieldNameBytes indexes 11, 2, 11.
            val storeKey = (View.resolveSize(0, 0) + 50488).toChar()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val storeClass = ReflectionHelper.resolveClass(
                storeKey,
                43 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                86 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            ) as Class<*>
            val bytes = fieldNameBytes
            val lengthSeed = bytes[11]
            val valueSeed = bytes[2]
            val offsetSeed = bytes[11]
            val valuesName = arrayOfNulls<Any>(1)
            decodeFieldName(lengthSeed, valueSeed.toInt(), offsetSeed.toInt(), valuesName)
            storeClass.getField(valuesName[0] as String).set(null, values)

            // The current clock time is found the same way as in the expiry test. It is stored as
            // the new timestamp, so calls within 2016 of it reuse these values.
            val now: Long = try {
                val clockKey = charArrayOf()
                val clockOffset = ViewConfiguration.getScrollBarSize() shr 8
                val clockTable = charArrayOf()
                val clockSeed = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                val clockInput = charArrayOf()
                val clockClassName = arrayOfNulls<Any>(1)
                decodeString(clockKey, clockOffset, clockTable, clockSeed, clockInput, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val nowKey = charArrayOf()
                val nowOffset = View.resolveSize(0, 0) - 1674643750
                val nowTable = charArrayOf()
                val nowSeed = (5609 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                val nowInput = charArrayOf()
                val nowMethodName = arrayOfNulls<Any>(1)
                decodeString(nowKey, nowOffset, nowTable, nowSeed, nowInput, nowMethodName)
                clockClass.getDeclaredMethod(nowMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampClass = ReflectionHelper.resolveClass(
                (50488 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                ExpandableListView.getPackedPositionGroup(0L) + 42,
                Color.rgb(0, 0, 0) + 16777302
            ) as Class<*>
            val stampBytes = fieldNameBytes
            val stampLengthSeed = stampBytes[2]
            val stampValueSeed = stampBytes[11]
            val stampOffsetSeed = stampBytes[2]
            val stampName = arrayOfNulls<Any>(1)
            decodeFieldName(stampLengthSeed, stampValueSeed.toInt(), stampOffsetSeed.toInt(), stampName)
            // This writes the field that the expiry test reads with indexes 2, 11, 2, which closes
            // the store step.
            stampClass.getField(stampName[0] as String).set(null, now)
        }

        // Only the first ints of values[0] and values[1] are compared. When they are equal, the
        // reporting block is skipped.
        val expected = (values[1] as IntArray)[0]
        val actual = (values[0] as IntArray)[0]
        if (actual != expected) {
            // On a mismatch, two static methods, read and asInterface, are each called with values
            // as a one-element Object array. Their results are collected in order for
            // IntegrityReport.
            val reports: MutableList<Any?> = ArrayList()
            val firstReport: Any? = try {
                val args = arrayOf<Any?>(values)
                // Each call site caches its Method under its own fixed int key. The class is
                // resolved and the method looked up only on the first call for that key.
                var method: Any? = ReflectionHelper.methodCache.get(268180029)
                if (method == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    val reporterKey = ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 24175).toChar()
                    val reporterLength = TextUtils.indexOf("", '0') + 43
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = (ReflectionHelper.resolveClass(
                        reporterKey, reporterLength,
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1147
                    ) as Class<*>).getMethod("read", Array<Any>::class.java)
                    ReflectionHelper.methodCache.put(268180029, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            reports.add(firstReport)
            val secondReport: Any? = try {
                val args = arrayOf<Any?>(values)
                var method: Any? = ReflectionHelper.methodCache.get(-62645080)
                if (method == null) {
                    val reporterKey = (TextUtils.getTrimmedLength("") + 24175).toChar()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ReflectionHelper.resolveClass(
                        reporterKey,
                        43 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1147
                    ) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
                    ReflectionHelper.methodCache.put(-62645080, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            reports.add(secondReport)
            // IntegrityReport receives actual, expected, the constant 8 and the two collected
            // reports. The created object is not kept here.
            IntegrityReport(actual, expected, 8, reports)
            val markers = IntArray(actual)
            val last = actual - 1
            markers[last] = 1
            Toast.makeText(null, markers[actual * last % 2 - 1], 1).show()
        }
        return p1.text.length > 0
    }

    /**
     * Decodes input into a String of the same length, written to out[0]. key and table are copied
     * first, so the caller's arrays never change. key needs at least four chars, because it is
     * indexed by state.index % 4. table needs at least three, because index 2 is adjusted.
     */
    private fun decodeString(
        key: CharArray,
        offset: Int,
        table: CharArray,
        seed: Char,
        input: CharArray,
        out: Array<Any?>
    ) {
        // state carries the loop index and the current char between the helper calls. Every helper
        // except the char mixer receives it.
        val state = DecodeState()
        val keyLength = key.size
        val keyCopy = CharArray(keyLength)
        val tableLength = table.size
        val tableCopy = CharArray(tableLength)
        System.arraycopy(key, 0, keyCopy, 0, keyLength)
        System.arraycopy(table, 0, tableCopy, 0, tableLength)
        // The seed is xored into the first key char. The offset, truncated to a char, is added to
        // the third table char, so an offset of 65537 adds 1.
        keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
        tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
        val inputLength = input.size
        val decoded = CharArray(inputLength)
        state.index = 0
        while (state.index < inputLength) {
            // Two helpers computed from state give the table index and the swap index for this
            // position. Both results are used as array indexes, so they must fall inside the
            // copies.
            val tableIndex: Int = try {
                val args = arrayOf<Any?>(state)
                var method: Any? = ReflectionHelper.methodCache.get(1567309722)
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val helperClass = ReflectionHelper.resolveClass(
                        (31212 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar(),
                        View.MeasureSpec.getSize(0) + 4,
                        KeyEvent.getModifierMetaStateMask().toByte() + 566
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    // With lengthSeed 0, decodeMethodName builds a one-byte name chosen by
                    // valueSeed, so each call site names its helper with a different second
                    // argument.
                    decodeMethodName(zero.toInt(), (zero.toInt() or 7).toByte().toShort(), zero.toInt(), name)
                    method = helperClass.getMethod(name[0] as String, Any::class.java)
                    ReflectionHelper.methodCache.put(1567309722, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val swapIndex: Int = try {
                val args = arrayOf<Any?>(state)
                var method: Any? = ReflectionHelper.methodCache.get(1241327779)
                if (method == null) {
                    val helperClass = ReflectionHelper.resolveClass(
                        ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 39722).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 4,
                        KeyEvent.keyCodeFromString("") + 782
                    ) as Class<*>
                    val zero: Byte = 0
                    val sameZero: Byte = zero
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(zero.toInt(), sameZero.toShort(), sameZero.toInt(), name)
                    method = helperClass.getMethod(name[0] as String, Any::class.java)
                    ReflectionHelper.methodCache.put(1241327779, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The key char is picked cyclically by position and multiplied by 32718. It goes with
            // the table char to a third helper, whose result is discarded, so that helper acts
            // only through state.
            val keyValue = keyCopy[state.index % 4].code * 32718
            val tableValue = tableCopy[tableIndex]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = tableValue.code
                args[1] = keyValue
                args[0] = state
                var method: Any? = ReflectionHelper.methodCache.get(-1689889419)
                if (method == null) {
                    val helperClass = ReflectionHelper.resolveClass(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        View.resolveSize(0, 0) + 15,
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 550
                    ) as Class<*>
                    val zero: Byte = 0
                    val one = (zero + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(zero.toInt(), one.toShort(), (one - 1).toByte().toInt(), name)
                    method = helperClass.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionHelper.methodCache.put(-1689889419, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // A fourth helper mixes key and table values into a char that replaces
            // tableCopy[swapIndex], while keyCopy[swapIndex] takes state.current. Every later
            // position sees both changes.
            val mixedKey = keyCopy[swapIndex].code * 32718
            val mixedTable = tableCopy[tableIndex]
            val mixed: Char = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = mixedTable.code
                args[0] = mixedKey
                var method: Any? = ReflectionHelper.methodCache.get(140504073)
                if (method == null) {
                    val helperClass = ReflectionHelper.resolveClass(
                        (Color.red(0) + 52011).toChar(),
                        Drawable.resolveOpacity(0, 0) + 22,
                        ExpandableListView.getPackedPositionType(0L) + 512
                    ) as Class<*>
                    val zero: Byte = 0
                    val two = (zero + 2).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(zero.toInt(), two.toShort(), (two - 2).toByte().toInt(), name)
                    method = helperClass.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionHelper.methodCache.put(140504073, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            tableCopy[swapIndex] = mixed
            keyCopy[swapIndex] = state.current
            val position = state.index
            val encoded = input[state.index]
            // The output char is the updated key char xored with the input char and the three
            // keys, each unmasked with KEY_MASK. The int and char keys are truncated to their own
            // widths before the final narrowing to a char.
            decoded[position] = (keyCopy[swapIndex].code.toLong() xor encoded.code.toLong()
                    xor (longKey xor KEY_MASK)
                    xor (intKey.toLong() xor KEY_MASK).toInt().toLong()
                    xor (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
        }
        out[0] = String(decoded)
    }

    /**
     * Produces lengthSeed * 3 + 5 bytes. The first byte is valueSeed * 22 + 97, and each next byte
     * adds bytes[offset] - 5. Reading starts at 11 - offsetSeed * 7 and moves one byte per char.
     * For lengthSeed 2 the name has 11 chars built from 10 table bytes.
     */
    private fun decodeFieldName(lengthSeed: Byte, valueSeed: Int, offsetSeed: Int, out: Array<Any?>) {
        var value = valueSeed * 22 + 97
        val bytes = fieldNameBytes
        val length = lengthSeed * 3 + 5
        var offset = 10 - offsetSeed * 7
        val decoded = ByteArray(length)
        val last = length - 1
        var index: Int
        if (bytes == null) {
            index = 0
            value = last + value - 5
        } else {
            index = 0
        }
        while (true) {
            // toByte keeps the low 8 bits, so a running value above 127 wraps. ISO-8859-1 then
            // maps each byte to exactly one char.
            decoded[index] = value.toByte()
            offset++
            if (index == last) {
                out[0] = String(decoded, Charsets.ISO_8859_1)
                return
            }
            index++
            value = value + bytes[offset] - 5
        }
    }

    /**
     * Public, so calling it again resets the three keys to the same constants.
     */
    fun initKeys() {
        longKey = -1525504583173006086L
        charKey = '\u1cfa'
        intKey = 315153292
    }

    /**
     * Produces 23 - lengthSeed * 7 bytes. The first byte is 106 - valueSeed, and each next byte
     * adds bytes[offset] - 4, reading from offsetSeed + 4 onward. lengthSeed 2 gives 9 bytes from
     * 8 table entries. From lengthSeed 4 upward the length is negative and ByteArray throws.
     */
    private fun decodeTypeName(lengthSeed: Byte, valueSeed: Int, offsetSeed: Short, out: Array<Any?>) {
        var value = 106 - valueSeed
        val length = 23 - lengthSeed * 7
        var offset = offsetSeed + 4
        val bytes = typeNameBytes
        val decoded = ByteArray(length)
        var index: Int
        if (bytes == null) {
            value = offset + length - 4
            offset++
            index = 0
        } else {
            index = 0
        }
        while (true) {
            val next = index + 1
            decoded[index] = value.toByte()
            if (next == length) {
                out[0] = String(decoded, Charsets.ISO_8859_1)
                return
            }
            val delta = bytes[offset]
            offset++
            index = next
            value = value + delta - 4
        }
    }

    /**
     * Produces lengthSeed * 93 + 11 bytes. The first byte is 111 - valueSeed * 14, and each next
     * byte subtracts bytes[offset], starting at 107 - offsetSeed * 103. invoke passes the same
     * byte as offsetSeed and lengthSeed, so a value of 1 gives 104 chars read from offset 4.
     */
    private fun decodeLookupName(offsetSeed: Int, lengthSeed: Int, valueSeed: Int, out: Array<Any?>) {
        var value = 111 - valueSeed * 14
        val bytes = lookupNameBytes
        var offset = 107 - offsetSeed * 103
        val length = lengthSeed * 93 + 11
        val decoded = ByteArray(length)
        var index: Int
        if (bytes == null) {
            index = 0
            var nextOffset = offset
            nextOffset++
            value = offset + -value
            offset = nextOffset
        } else {
            index = 0
        }
        while (true) {
            decoded[index] = value.toByte()
            if (++index == length) {
                out[0] = String(decoded, Charsets.ISO_8859_1)
                return
            }
            val delta = bytes[offset]
            offset++
            value += -delta
        }
    }

    /**
     * Produces lengthSeed * 3 + 1 bytes. The first byte is 105 - valueSeed, and each next byte
     * subtracts bytes[offset], reading from 4 - offsetSeed * 3 onward. The callers pass lengthSeed
     * 0, so each name is a single byte and no table byte is read.
     */
    private fun decodeMethodName(offsetSeed: Int, valueSeed: Short, lengthSeed: Int, out: Array<Any?>) {
        var value = 105 - valueSeed
        var offset = 3 - offsetSeed * 3
        val bytes = methodNameBytes
        val length = lengthSeed * 3 + 1
        val decoded = ByteArray(length)
        val last = length - 1
        var index: Int
        if (bytes == null) {
            index = 0
            value = -offset + value
        } else {
            index = 0
        }
        while (true) {
            decoded[index] = value.toByte()
            val next = index + 1
            if (index == last) {
                out[0] = String(decoded, Charsets.ISO_8859_1)
                return
            }
            offset++
            val delta = bytes[offset]
            index = next
            value = -delta + value
        }
    }
}
