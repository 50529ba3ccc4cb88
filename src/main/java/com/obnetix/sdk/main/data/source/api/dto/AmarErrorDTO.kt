/*
 * AmarErrorDTO carries an error code, a message key and a message, with data-class style
 * destructuring, copy, equality, hashing and text form. Reading the third component through
 * component3 does more than return message: it resolves classes, methods and fields by reflection,
 * with their names produced by the private decoders in the companion from its byte and char
 * tables. It reads a stored long and a two-entry state array from reflected static fields, reloads
 * and stores both when the long is -1 or has fallen behind a reflected current value, and calls
 * further reflected methods when the two state entries differ. Every decoder returns its text
 * through out[0] of a one-element array rather than as a return value.
 */
package com.obnetix.sdk.main.data.source.api.dto

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.annotation.Keep
import java.lang.reflect.Method
import o.`Camera2Config$DefaultProvider`
import o.CameraControl
import o.CameraInfoUnavailableException

/**
 * Keep stops shrinking tools from removing or renaming the class. code, messageKey and message are
 * read-only and are the only values compared by equals and hashCode.
 */
@Keep
class AmarErrorDTO(
    val code: Int,
    val messageKey: String,
    val message: String
) {
    companion object {
        const val KEY_B = 0x16
        const val KEY_E = 0xbc
        const val KEY_H = 0x6a
        const val asInterfaceKey = 0x58
        /**
         * Source bytes for decodeStringTwo. component3 also takes single bytes from it at indexes
         * 9, 25, 31 and 32 as seeds for those decodes.
         */
        private var writeTable =
            byteArrayOf()
        /**
         * Run through the same reflected char mapping as readChars to give columns, the row width
         * used to turn a row and column into an index of the mapped table.
         */
        private var asBinderChar = '\uD45E'
        /**
         * Character grid for decodeCharSequence: each entry is mapped through a reflected method,
         * then looked up as row * columns + column.
         */
        private var readChars: CharArray = charArrayOf()
        /**
         * Delta bytes for decodeStringOne. The byte at index 11 also seeds the field-name decodes
         * in component3.
         */
        @JvmField
        val ENCODED_TABLE_A =
            byteArrayOf()
        /**
         * Delta bytes for decodeStringThree. Entries 47 and 27 seed the class and method names
         * that component3 uses to load the state.
         */
        @JvmField
        val ENCODED_TABLE_D =
            byteArrayOf()
        /**
         * Delta bytes for decodeStringFour, which names the reflected methods that
         * decodeCharSequence uses.
         */
        @JvmField
        val ENCODED_TABLE_G =
            byteArrayOf()

        /** Decodes [encoded] with the reflected character table and writes the text to out[0]. */
        private fun decodeCharSequence(shift: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            // Scratch holder: asBinder is the pair cursor, asInterface and read hold the current
            // pair, and write, onTransact, RemoteActionCompatParcelizer and
            // `ActivityViewModelLazyKt$viewModels$2` are the row and column values read after the
            // reflected calls that receive provider as an argument.
            val provider = `Camera2Config$DefaultProvider`()
            var table = readChars
            val cacheKey: Int = -438423915
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                // Each table char is mapped on its own and stored at the same index, so the mapped
                // table keeps the length of readChars.
                for (index in 0 until size) {
                    val source = table[index]
                    val mapped: Char = try {
                        var method = CameraInfoUnavailableException.e.get(cacheKey)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            // The platform calls only feed fixed arguments: complexToFloat(0) is
                            // 0.0f, so the sign term is 0 and the char is 47057;
                            // elapsedRealtimeNanos is positive, so 30 - 1 gives 29; a packed
                            // position of 0 is not a child, so getPackedPositionChild gives -1 and
                            // 182 + 1 gives 183.
                            val holder = CameraInfoUnavailableException.read(
                                (47057 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                                30 - elapsedRealtimeNanos.compareTo(0L),
                                182 - ExpandableListView.getPackedPositionChild(0L)
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            // lengthSeed 0 gives a name of 2 * 0 + 1 = 1 byte, so decodeStringFour
                            // returns before reading ENCODED_TABLE_G.
                            decodeStringFour(zero, (zero.toInt() or 0x19).toByte(), zero.toInt(), name)
                            method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            CameraInfoUnavailableException.e.put(cacheKey, method)
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a failure of the called method in an
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original exception. Other failures, such as a failed lookup, are
                        // rethrown as they are.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[index] = mapped
                }
                table = decoded
            }
            val marker = asBinderChar
            val columns: Char = try {
                var method = CameraInfoUnavailableException.e.get(cacheKey)
                if (method == null) {
                    val holder = CameraInfoUnavailableException.read(
                        (47057 - TextUtils.getTrimmedLength("")).toChar(),
                        TextUtils.getCapsMode("", 0, 0) + 29,
                        TextUtils.lastIndexOf("", '0') + 184
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeStringFour(zero, (zero.toInt() or 0x19).toByte(), zero.toInt(), name)
                    method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    CameraInfoUnavailableException.e.put(cacheKey, method)
                }
                (method as Method).invoke(null, marker.code) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Output has exactly length chars, and length is independent of the size of encoded.
            val result = CharArray(length)
            val evenLength: Int
            // An odd length leaves the last char without a partner, so it is only shifted back.
            // For example, length 5 gives evenLength 4, and result[4] = encoded[4] - shift.
            if (length % 2 != 0) {
                evenLength = length - 1
                result[evenLength] = (encoded[evenLength].code - shift).toChar()
            } else {
                evenLength = length
            }
            // The remaining chars are decoded two at a time, cursor asBinder stepping 0, 2, 4 up
            // to evenLength.
            if (evenLength > 1) {
                provider.asBinder = 0
                while (provider.asBinder < evenLength) {
                    provider.asInterface = encoded[provider.asBinder]
                    provider.read = encoded[provider.asBinder + 1]
                    // A pair of equal chars is shifted back like the odd tail and skips the table
                    // lookups.
                    if (provider.asInterface == provider.read) {
                        result[provider.asBinder] = (provider.asInterface.code - shift).toChar()
                        result[provider.asBinder + 1] = (provider.read.code - shift).toChar()
                    } else {
                        val position: Int = try {
                            val args = arrayOf<Any?>(
                                provider, provider, columns.code, provider, provider, columns.code,
                                provider, provider, columns.code, provider, provider, columns.code, provider
                            )
                            var method = CameraInfoUnavailableException.e.get(1083873589)
                            if (method == null) {
                                // With all-zero inputs, getAbsoluteGravity gives 0, the
                                // complexToFloat sign gives 0 and makeMeasureSpec gives 0, so the
                                // holder arguments are 13856, 4 and 739.
                                val start = (13856 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val holder = CameraInfoUnavailableException.read(
                                    start,
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 4,
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 739
                                ) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeStringFour(zero, (zero.toInt() or 0x1a).toByte(), zero.toInt(), name)
                                method = holder.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                CameraInfoUnavailableException.e.put(1083873589, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // The three branches are chosen from the values in provider after the
                        // reflected call: a returned position equal to onTransact, equal rows
                        // (write == RemoteActionCompatParcelizer), or neither.
                        if (position == provider.onTransact) {
                            val first: Int = try {
                                val args = arrayOf<Any?>(
                                    provider, provider, columns.code, columns.code, provider, provider,
                                    columns.code, columns.code, provider, columns.code, provider
                                )
                                var method = CameraInfoUnavailableException.e.get(-1582679655)
                                if (method == null) {
                                    // Any scroll delay below 65536 shifts to 0, so the char is
                                    // 31212. lastIndexOf gives -1, so the count is 4, and
                                    // getOffsetBefore("", 0) gives 0, so the third argument is
                                    // 565.
                                    val holder = CameraInfoUnavailableException.read(
                                        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 31212).toChar(),
                                        3 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        TextUtils.getOffsetBefore("", 0) + 565
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    decodeStringFour(zero, zero, zero.toInt(), name)
                                    method = holder.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    CameraInfoUnavailableException.e.put(-1582679655, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // Only the first index comes from the reflected call. The second is
                            // taken straight from row RemoteActionCompatParcelizer and column
                            // onTransact.
                            val second = provider.RemoteActionCompatParcelizer * columns.code + provider.onTransact
                            result[provider.asBinder] = table[first]
                            result[provider.asBinder + 1] = table[second]
                        } else if (provider.write == provider.RemoteActionCompatParcelizer) {
                            // On a shared row, both columns step back by one with wraparound. With
                            // 5 columns, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes
                            // 2.
                            provider.`ActivityViewModelLazyKt$viewModels$2` =
                                (provider.`ActivityViewModelLazyKt$viewModels$2` + columns.code - 1) % columns.code
                            provider.onTransact = (provider.onTransact + columns.code - 1) % columns.code
                            val first = provider.write * columns.code + provider.`ActivityViewModelLazyKt$viewModels$2`
                            val second = provider.RemoteActionCompatParcelizer * columns.code + provider.onTransact
                            result[provider.asBinder] = table[first]
                            result[provider.asBinder + 1] = table[second]
                        } else {
                            // Otherwise the two chars swap columns: the first keeps its row write
                            // and takes onTransact, and the second keeps row
                            // RemoteActionCompatParcelizer and takes
                            // `ActivityViewModelLazyKt$viewModels$2`.
                            val first = provider.write * columns.code + provider.onTransact
                            val second = provider.RemoteActionCompatParcelizer * columns.code +
                                    provider.`ActivityViewModelLazyKt$viewModels$2`
                            result[provider.asBinder] = table[first]
                            result[provider.asBinder + 1] = table[second]
                        }
                    }
                    provider.asBinder += 2
                }
            }
            // The XOR runs after the pair step over every position, the odd tail included, so each
            // char is final only after this pass.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /** Decodes a string from [ENCODED_TABLE_A] and writes it to out[0]. */
        private fun decodeStringOne(indexSeed: Int, lengthSeed: Int, valueSeed: Byte, out: Array<Any?>) {
            // Derived values: the start index is 10 - 7 * indexSeed, the first byte is 22 *
            // valueSeed + 97, and the length is 3 * lengthSeed + 5. lengthSeed 0 gives 5 bytes.
            val table = ENCODED_TABLE_A
            var index = 10 - indexSeed * 7
            var value = valueSeed * 22 + 97
            val length = lengthSeed * 3 + 5
            val result = ByteArray(length)
            val last = length - 1
            var pos: Int
            if (table == null) {
                value = last + index - 5
                pos = 0
            } else {
                pos = 0
            }
            // Each pass writes value, stops after the last slot, then adds table[index] - 5. With
            // indexSeed 0 and 5 bytes, the deltas come from table[11] through table[14].
            while (true) {
                index++
                result[pos] = value.toByte()
                if (pos == last) {
                    // toByte keeps the low 8 bits, and ISO-8859-1 turns each byte into one char,
                    // so the string has exactly length chars.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = table[index]
                pos++
                value = value + delta - 5
            }
        }

        /** Decodes a string from the write table and writes it to out[0]. */
        private fun decodeStringTwo(indexSeed: Byte, valueSeed: Int, lengthSeed: Byte, out: Array<Any?>) {
            val table = writeTable
            // Derived values: the first byte is 106 - valueSeed, the length is 7 * lengthSeed +
            // 16, and the start index is 40 - indexSeed. lengthSeed 0 gives 16 bytes.
            var value = 106 - valueSeed
            val length = lengthSeed * 7 + 16
            var index = 40 - indexSeed
            val result = ByteArray(length)
            var pos = -1
            val last = length - 1
            if (table == null) {
                value = index - last - 4
                pos = -1
            }
            while (true) {
                pos++
                index++
                result[pos] = value.toByte()
                if (pos == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each following byte subtracts the next table byte and 4. The first delta is read
                // at 41 - indexSeed, after the increment above.
                value = value - table[index] - 4
            }
        }

        /** Decodes a string from [ENCODED_TABLE_D] and writes it to out[0]. */
        private fun decodeStringThree(indexSeed: Byte, valueSeed: Short, lengthSeed: Short, out: Array<Any?>) {
            // Derived values: the first byte is 111 - 29 * valueSeed, the start index is 31 - 27 *
            // indexSeed, and the length is 9 * lengthSeed + 19.
            val value = 111 - valueSeed * 29
            var index = 31 - indexSeed * 27
            val table = ENCODED_TABLE_D
            val length = lengthSeed * 9 + 19
            val result = ByteArray(length)
            var current = length
            var delta: Int
            var pos: Int
            if (table == null) {
                delta = index
                pos = 0
            } else {
                pos = 1
                result[0] = value.toByte()
                if (pos == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // The first delta is read before index is incremented, so byte k is byte k - 1
                // plus table[start + k - 1] minus 4.
                delta = table[index].toInt()
                current = value
            }
            while (true) {
                index++
                current = current + delta - 4
                result[pos] = current.toByte()
                pos++
                if (pos == length) {
                    break
                }
                delta = table[index].toInt()
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        /** Decodes a string from [ENCODED_TABLE_G] and writes it to out[0]. */
        private fun decodeStringFour(lengthSeed: Byte, valueSeed: Byte, indexSeed: Int, out: Array<Any?>) {
            // Derived values: the first byte is 2 * valueSeed + 68, the length is 2 * lengthSeed +
            // 1, and the start index is 3 - 2 * indexSeed. The first delta comes from table[4 - 2
            // * indexSeed].
            var value = valueSeed * 2 + 68
            val length = lengthSeed * 2 + 1
            val table = ENCODED_TABLE_G
            var index = 3 - indexSeed * 2
            val result = ByteArray(length)
            val last = length - 1
            var pos: Int
            if (table == null) {
                value += index
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                index++
                result[pos] = value.toByte()
                if (pos == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                pos++
                value = table[index] + value
            }
        }
    }

    /**
     * Kotlin destructuring uses componentN, so val (a, b, c) = dto calls component3 and runs its
     * reflective work.
     */
    operator fun component1(): Int = code

    operator fun component2(): String = messageKey

    /**
     * Returns [message] after loading the reflected state, refreshing it when the stored value
     * is missing or outdated, and failing when the two entries of that state differ.
     */
    operator fun component3(): String {
        // isStale is true when the stored long is -1, or when it plus 1867 is still below the
        // reflected current value. Stored 1000 with current 3000 gives 2867 < 3000, so it is
        // stale; with current 2800 it is not. Any Exception becomes a RuntimeException with no
        // cause.
        val isStale = try {
            val start = (50488 - View.resolveSizeAndState(0, 0, 0)).toChar()
            val complexToFloat = TypedValue.complexToFloat(0)
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val holder = CameraInfoUnavailableException.read(
                start,
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 42,
                86 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
            ) as Class<*>
            val offset = (ENCODED_TABLE_A[11] + 1).toByte()
            val seed = ENCODED_TABLE_A[11]
            val fieldName = arrayOfNulls<Any>(1)
            decodeStringOne(offset.toInt(), offset.toInt(), seed, fieldName)
            val storedValue = holder.getField(fieldName[0] as String).getLong(null)
            if (storedValue == -1L) {
                true
            } else {
                val classKey = (92 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val classLength = 21 - packedPositionForChild.compareTo(0L)
                val className = arrayOfNulls<Any>(1)
                decodeCharSequence(classKey, classLength, charArrayOf(), className)
                val valueClass = Class.forName(className[0] as String)
                val methodKey = ((ViewConfiguration.getPressedStateDuration() shr 16) + 116).toByte()
                val methodLength = 14 - TextUtils.lastIndexOf("", '0', 0)
                val methodName = arrayOfNulls<Any>(1)
                decodeCharSequence(methodKey, methodLength, charArrayOf(), methodName)
                storedValue + 1867L < (valueClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }
        val state: Array<*>
        if (!isStale) {
            val holder = CameraInfoUnavailableException.read(
                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 50488).toChar(),
                View.getDefaultSize(0, 0) + 42,
                85 - TextUtils.lastIndexOf("", '0', 0, 0)
            ) as Class<*>
            val seed = ENCODED_TABLE_A[11]
            val fieldName = arrayOfNulls<Any>(1)
            decodeStringOne(seed.toInt(), seed.toInt(), (seed + 1).toByte(), fieldName)
            state = holder.getField(fieldName[0] as String).get(null) as Array<*>
        } else {
            val contextKey = (96 - ExpandableListView.getPackedPositionChild(0L)).toByte()
            val contextLength = 26 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val className = arrayOfNulls<Any>(1)
            decodeCharSequence(contextKey, contextLength, charArrayOf(), className)
            val contextSource = Class.forName(className[0] as String)
            val methodKey = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 8).toByte()
            val methodLength = (Process.myPid() shr 22) + 18
            val methodName = arrayOfNulls<Any>(1)
            decodeCharSequence(methodKey, methodLength, charArrayOf(), methodName)
            var context = contextSource.getMethod(methodName[0] as String).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            // Without a Context, the state is neither loaded nor checked, and the message is
            // returned as it stands.
            if (context == null) {
                return message
            }
            // Integer obtained by passing this DTO to a reflected helper. It becomes the second
            // argument of the loader call below, with 4 as the third.
            val selector: Int = try {
                val helperKey = writeTable[25]
                val helperName = arrayOfNulls<Any>(1)
                decodeStringTwo(helperKey, helperKey.toInt(), helperKey, helperName)
                val helperClass = Class.forName(helperName[0] as String)
                val indexSeed = (-writeTable[31]).toByte()
                val valueSeed = writeTable[9]
                val lengthSeed = writeTable[25]
                val helperMethod = arrayOfNulls<Any>(1)
                decodeStringTwo(indexSeed, valueSeed.toInt(), lengthSeed, helperMethod)
                helperClass.getMethod(helperMethod[0] as String, Any::class.java).invoke(null, this) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            state = try {
                val loaderKey = ENCODED_TABLE_D[47]
                val loaderName = arrayOfNulls<Any>(1)
                decodeStringThree(loaderKey, loaderKey.toShort(), loaderKey.toShort(), loaderName)
                val loaderClass = Class.forName(loaderName[0] as String)
                val loadKey = ENCODED_TABLE_D[27]
                val loadName = arrayOfNulls<Any>(1)
                decodeStringThree(loadKey, loadKey.toShort(), loadKey.toShort(), loadName)
                val loadMethod = loadName[0] as String
                val parameterTypes = arrayOfNulls<Class<*>>(3)
                val typeValueSeed = (-writeTable[32]).toByte()
                val typeLengthSeed = writeTable[9]
                val typeName = arrayOfNulls<Any>(1)
                // indexSeed 37 makes decodeStringTwo start at index 40 - 37 = 3 and read its first
                // delta at 4.
                decodeStringTwo(37, typeValueSeed.toInt(), typeLengthSeed, typeName)
                parameterTypes[0] = Class.forName(typeName[0] as String)
                parameterTypes[1] = Int::class.javaPrimitiveType
                parameterTypes[2] = Int::class.javaPrimitiveType
                loaderClass.getMethod(loadMethod, *parameterTypes).invoke(null, context, selector, 4) as Array<*>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val stateHolder = CameraInfoUnavailableException.read(
                (50488 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                41 - KeyEvent.getModifierMetaStateMask().toByte(),
                Color.argb(0, 0, 0, 0) + 86
            ) as Class<*>
            val stateSeed = ENCODED_TABLE_A[11]
            val stateField = arrayOfNulls<Any>(1)
            decodeStringOne(stateSeed.toInt(), stateSeed.toInt(), (stateSeed + 1).toByte(), stateField)
            stateHolder.getField(stateField[0] as String).set(null, state)
            val currentValue: Long = try {
                val classKey = (92 - (KeyEvent.getMaxKeyCode() shr 16)).toByte()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val classLength = packedPositionForChild.compareTo(0L) + 23
                val valueClassName = arrayOfNulls<Any>(1)
                decodeCharSequence(classKey, classLength, charArrayOf(), valueClassName)
                val valueClass = Class.forName(valueClassName[0] as String)
                val readKey = (116 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte()
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val readLength = (if (convertQuartSecToDecDegrees > 0.0) 1
                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 15
                val readName = arrayOfNulls<Any>(1)
                decodeCharSequence(readKey, readLength, charArrayOf(), readName)
                valueClass.getDeclaredMethod(readName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val valueHolder = CameraInfoUnavailableException.read(
                (50488 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                41 - TextUtils.lastIndexOf("", '0'),
                Color.green(0) + 86
            ) as Class<*>
            val valueOffset = (ENCODED_TABLE_A[11] + 1).toByte()
            val valueSeed = ENCODED_TABLE_A[11]
            val valueField = arrayOfNulls<Any>(1)
            decodeStringOne(valueOffset.toInt(), valueOffset.toInt(), valueSeed, valueField)
            // Writing the current value restarts the window: the next isStale check compares
            // against this reading plus 1867.
            valueHolder.getField(valueField[0] as String).set(null, currentValue)
        }
        // Both entries are read as IntArray, and only their first elements are compared. When they
        // are equal, nothing more runs and message is returned.
        val second = (state[1] as IntArray)[0]
        val first = (state[0] as IntArray)[0]
        if (first != second) {
            val results: MutableList<Any?> = ArrayList()
            val readResult: Any? = try {
                // Both calls below pass the whole state array to reflected static methods named
                // read and asInterface. Each Method is put under its own key after it is first
                // resolved.
                var method = CameraInfoUnavailableException.e.get(268180029)
                if (method == null) {
                    val start = (24175 - KeyEvent.keyCodeFromString("")).toChar()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = (CameraInfoUnavailableException.read(
                        start,
                        elapsedRealtimeNanos.compareTo(0L) + 41,
                        1147 - KeyEvent.normalizeMetaState(0)
                    ) as Class<*>).getMethod("read", Array<Any>::class.java)
                    CameraInfoUnavailableException.e.put(268180029, method)
                }
                (method as Method).invoke(null, state)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            results.add(readResult)
            val interfaceResult: Any? = try {
                var method = CameraInfoUnavailableException.e.get(-62645080)
                if (method == null) {
                    val start = (24175 - KeyEvent.normalizeMetaState(0)).toChar()
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (CameraInfoUnavailableException.read(
                        start,
                        41 - packedPositionForChild.compareTo(0L),
                        1147 - Drawable.resolveOpacity(0, 0)
                    ) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
                    CameraInfoUnavailableException.e.put(-62645080, method)
                }
                (method as Method).invoke(null, state)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            results.add(interfaceResult)
            // The first and second values, the fixed 8 and both call results are handed to the
            // OperationCanceledException constructor.
            CameraControl.OperationCanceledException(first, second, 8, results)
            val values = IntArray(first)
            val last = first - 1
            values[last] = 1
            Toast.makeText(null, values[first * last % 2 - 1], 1).show()
        }
        return message
    }

    /**
     * Each argument defaults to the current value, so copy(message = m) changes only message.
     */
    fun copy(
        code: Int = this.code,
        messageKey: String = this.messageKey,
        message: String = this.message
    ): AmarErrorDTO = AmarErrorDTO(code, messageKey, message)

    /**
     * Fields are compared in declaration order with ==, which for the Strings is content equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AmarErrorDTO) {
            return false
        }
        if (code != other.code) {
            return false
        }
        if (messageKey != other.messageKey) {
            return false
        }
        if (message != other.message) {
            return false
        }
        return true
    }

    /**
     * Standard 31 multiplier over the same three fields used by equals, so equal DTOs hash alike.
     * For example, code 2 starts the result at 2, which is then multiplied by 31 before messageKey
     * is added.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = result * 31 + messageKey.hashCode()
        return result * 31 + message.hashCode()
    }

    /**
     * message is read from the property directly, not through component3, so printing does no
     * reflective work.
     */
    override fun toString(): String =
        "AmarErrorDTO(code=$code, messageKey=$messageKey, message=$message)"
}
