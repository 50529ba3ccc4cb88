/*
 * Emits an SBN prefill response to the sbnPrefill emitter of the held AnimationResult, but the
 * untyped invoke first runs a check whose inputs all come through reflection. A static timestamp
 * and a static values array, held in classes returned by CameraInfoUnavailableException.read,
 * decide whether the values are reused or computed again from the application context. If the
 * first ints of the two value arrays differ, two more reflected calls run and the call throws
 * instead of emitting. Class, field and method names are built at runtime by the companion's
 * decode helpers from byte tables, small seeds and a block cipher.
 */
package id.melsano.ui.marketplace.register

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import id.melsano.model.response.SbnPrefillDataResponse
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.AndroidConfig
import o.AnimationResult
import o.CameraControl.OperationCanceledException
import o.CameraInfoUnavailableException
import o.CipherState
import o.NoValue

/**
 * One-argument Lambda with two invoke overloads: the typed one only emits, and the untyped one
 * adds the check before it.
 */
internal class SbnPrefillLambda1(private val animationResult: AnimationResult) : Lambda<Any?>(1), AndroidConfig {
    /**
     * Emits the response unchanged; the null-context path and a passing check both end here.
     */
    fun invoke(it: SbnPrefillDataResponse) {
        animationResult.sbnPrefill.emit(it)
    }

    /**
     * Returns NoValue.INSTANCE on every normal path; obj must be an SbnPrefillDataResponse, or the
     * casts before the emit throw ClassCastException.
     */
    override fun invoke(obj: Any?): Any? {
        // The stored values are reused while their timestamp is recent enough, otherwise they are loaded again
        val useStored = try {
            // The holder class comes from CameraInfoUnavailableException.read with three computed
            // values; the values and stamp holders further down are resolved the same way.
            val holderClass = CameraInfoUnavailableException.read(
                (50487 - Process.getGidForName("")).toChar(),
                Drawable.resolveOpacity(0, 0) + 42,
                AndroidCharacter.getMirror('0').code + 38
            ) as Class<*>
            val seed = fieldNameTable[11]
            val stampName = arrayOfNulls<Any>(1)
            decodeFieldName(seed, seed.toShort(), seed.toShort(), stampName)
            // getLong(null) needs a static field; the value -1 marks a stamp that was never
            // written, which forces a reload.
            val stamp = holderClass.getField(stampName[0] as String).getLong(null)
            if (stamp == -1L) {
                false
            } else {
                val clockClassName = arrayOfNulls<Any>(1)
                decryptName((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 22, intArrayOf(), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decryptName(15 - Color.alpha(0), intArrayOf(), clockMethodName)
                // The values are reused while now <= stamp + 1981. With stamp 10000, a clock value
                // of 11981 reuses them and 11982 reloads them.
                stamp + 1981L >= (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any failure, such as a missing class or field, becomes a bare RuntimeException with
            // no cause, so the original message is lost.
            throw RuntimeException()
        }

        val stored: Array<Any?>
        if (useStored) {
            val holderClass = CameraInfoUnavailableException.read(
                (Color.argb(0, 0, 0, 0) + 50488).toChar(),
                TextUtils.indexOf("", "") + 42,
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 86
            ) as Class<*>
            val seed = (fieldNameSeed and 1).toByte()
            val valuesName = arrayOfNulls<Any>(1)
            decodeFieldName(seed, seed.toShort(), seed.toShort(), valuesName)
            // The cast is unchecked; the field must hold an array whose first two entries are
            // IntArrays, since both are read after this branch.
            stored = holderClass.getField(valuesName[0] as String).get(null) as Array<Any?>
        } else {
            val contextClassName = arrayOfNulls<Any>(1)
            decryptName((ViewConfiguration.getEdgeSlop() shr 16) + 26, intArrayOf(), contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodName = arrayOfNulls<Any>(1)
            decryptName(18 - (Process.myPid() shr 22), intArrayOf(), contextMethodName)
            // The result of a static no-arg method is narrowed to its application context when it
            // is not null.
            var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            // Without a context the response is emitted at once, with no check and no cache
            // update.
            if (context == null) {
                invoke(obj as SbnPrefillDataResponse)
                return NoValue.INSTANCE
            }

            // Passes this lambda as the only argument to a reflected static method that takes Any;
            // its Int result becomes the second argument of the values call below.
            val callerId: Int = try {
                val args = arrayOf<Any?>(this)
                val seed = nameTable[25]
                val callerClassName = arrayOfNulls<Any>(1)
                decodeName(seed.toShort(), seed, seed.toInt(), callerClassName)
                val callerClass = Class.forName(callerClassName[0] as String)
                val first = nameTable[7]
                val second = nameTable[31]
                val third = nameTable[25]
                val callerMethodName = arrayOfNulls<Any>(1)
                decodeName(first.toShort(), second, third.toInt(), callerMethodName)
                callerClass.getMethod(callerMethodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            stored = try {
                // The argument order context, callerId, 4 must match parameterTypes: the resolved
                // type, then two ints.
                val args = arrayOfNulls<Any>(3)
                args[2] = 4
                args[1] = callerId
                args[0] = context
                val classFirst = (lookupNameTable[53] - 1).toByte()
                val classSecond = lookupNameTable[14]
                val valuesClassName = arrayOfNulls<Any>(1)
                decodeLookupName(classFirst.toInt(), classFirst, classSecond.toShort(), valuesClassName)
                val valuesClass = Class.forName(valuesClassName[0] as String)
                val methodFirst = (lookupNameTable[53] - 1).toByte()
                val methodSecond = lookupNameTable[53]
                val methodThird = lookupNameTable[8]
                val valuesMethodName = arrayOfNulls<Any>(1)
                decodeLookupName(methodFirst.toInt(), methodSecond, methodThird.toShort(), valuesMethodName)
                val methodName = valuesMethodName[0] as String
                // The first parameter type is resolved by name, and both int slots use the
                // primitive type so that getMethod matches int parameters and not Integer.
                val parameterTypes = arrayOfNulls<Class<*>>(3)
                val typeFirst = nameTable[32]
                // nameSeed 119 and 0xad gives 37.
                val typeSecond = (nameSeed and 0xad).toByte()
                val typeThird = nameTable[7]
                val typeName = arrayOfNulls<Any>(1)
                decodeName(typeFirst.toShort(), typeSecond, typeThird.toInt(), typeName)
                parameterTypes[0] = Class.forName(typeName[0] as String)
                parameterTypes[1] = Int::class.javaPrimitiveType
                parameterTypes[2] = Int::class.javaPrimitiveType
                valuesClass.getMethod(methodName, *parameterTypes).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            val valuesHolder = CameraInfoUnavailableException.read(
                (50488 - View.combineMeasuredStates(0, 0)).toChar(),
                Gravity.getAbsoluteGravity(0, 0) + 42,
                86 - TextUtils.indexOf("", "", 0)
            ) as Class<*>
            val valuesSeed = (fieldNameSeed and 1).toByte()
            val valuesFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(valuesSeed, valuesSeed.toShort(), valuesSeed.toShort(), valuesFieldName)
            // The values are written before the stamp, so by the time a fresh stamp is stored, the
            // values field already holds this result for later calls to reuse.
            valuesHolder.getField(valuesFieldName[0] as String).set(null, stored)

            // Reads the same reflected clock as the freshness check, so the stamp and later
            // comparisons share one unit.
            val now: Long = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decryptName((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 22, intArrayOf(), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decryptName(ExpandableListView.getPackedPositionGroup(0L) + 15, intArrayOf(), clockMethodName)
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = CameraInfoUnavailableException.read(
                (50488 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                -16777174 - Color.rgb(0, 0, 0),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 86
            ) as Class<*>
            val stampSeed = fieldNameTable[11]
            val stampFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(stampSeed, stampSeed.toShort(), stampSeed.toShort(), stampFieldName)
            // Static field again (null receiver); the Long is unboxed into the stamp field.
            stampHolder.getField(stampFieldName[0] as String).set(null, now)
        }

        // Only element 0 of each array is compared; equal values skip straight to the emit.
        val checkValue = (stored[1] as IntArray)[0]
        val currentValue = (stored[0] as IntArray)[0]
        if (currentValue != checkValue) {
            val list: MutableList<Any?> = ArrayList()
            val firstResult: Any? = try {
                val args = arrayOf<Any?>(stored)
                // The Method is cached under a fixed int key, so class resolution and getMethod
                // run once per key and later calls reuse it; the second lookup works the same way.
                var method = CameraInfoUnavailableException.methodCache.get(268180029)
                if (method == null) {
                    val loaderChar = (Process.getGidForName("") + 24176).toChar()
                    val length = PointF.length(0.0f, 0.0f)
                    method = (CameraInfoUnavailableException.read(
                        loaderChar,
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 42,
                        ((Process.getThreadPriority(0) + 20) shr 6) + 1147
                    ) as Class<*>).getMethod("read", Array<Any>::class.java)
                    CameraInfoUnavailableException.methodCache.put(268180029, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The list keeps the read result first and the asInterface result second.
            list.add(firstResult)
            val secondResult: Any? = try {
                val args = arrayOf<Any?>(stored)
                var method = CameraInfoUnavailableException.methodCache.get(-62645080)
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = (CameraInfoUnavailableException.read(
                        ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 24174).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 42,
                        1146 - KeyEvent.getModifierMetaStateMask().toByte()
                    ) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
                    CameraInfoUnavailableException.methodCache.put(-62645080, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            list.add(secondResult)
            OperationCanceledException(currentValue, checkValue, 8, list)
            // For currentValue 3, last is 2 and values has three slots.
            val values = IntArray(currentValue)
            val last = currentValue - 1
            values[last] = 1
            // currentValue * last is a product of two consecutive ints and is always even, so the
            // index is always -1 and this line throws before Toast runs; a negative currentValue
            // already throws in IntArray.
            Toast.makeText(null, values[currentValue * last % 2 - 1], 1).show()
        }
        // Reached after a reused or freshly loaded result whose check values match.
        invoke(obj as SbnPrefillDataResponse)
        return NoValue.INSTANCE
    }

    /**
     * The tables and seeds feed the decode helpers; seeds reduced with and, as in fieldNameSeed
     * and 1 = 1, give small arguments.
     */
    companion object {
        @JvmField
        val methodNameTable = byteArrayOf()

        @JvmField
        val methodNameSeed = 240

        @JvmField
        val lookupNameTable = byteArrayOf()

        @JvmField
        val lookupNameSeed = 219

        @JvmField
        val fieldNameTable = byteArrayOf()

        @JvmField
        val fieldNameSeed = 103

        private var nameTable = byteArrayOf()

        @JvmField
        val nameSeed = 119

        /**
         * Each entry is first passed through a reflected int-to-int method, and only the converted
         * values act as round keys.
         */
        private var cipherKey = intArrayOf()

        // Decrypts a name stored as pairs of 32-bit blocks with a 16-round block cipher
        private fun decryptName(length: Int, data: IntArray, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // The first conversion pass is used only for its size, which sets the length of
            // roundKeys.
            var keys: IntArray? = cipherKey
            val keyMethodId: Int = -791971822
            if (keys != null) {
                val count = keys.size
                val converted = IntArray(count)
                for (index in 0 until count) {
                    val key = keys[index]
                    val value: Int = try {
                        val args = arrayOf<Any?>(key)
                        var method = CameraInfoUnavailableException.methodCache.get(keyMethodId)
                        if (method == null) {
                            method = (CameraInfoUnavailableException.read(
                                (34727 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                17 - (Process.myPid() shr 22),
                                1013 - (ViewConfiguration.getScrollBarSize() shr 8)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            CameraInfoUnavailableException.methodCache.put(keyMethodId, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    converted[index] = value
                }
                keys = converted
            }
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // The second pass produces the values that are actually copied; both passes share the
            // Method cached under keyMethodId, so the lookup happens once.
            var sourceKeys: IntArray? = cipherKey
            if (sourceKeys != null) {
                val count = sourceKeys.size
                val converted = IntArray(count)
                for (index in 0 until count) {
                    val key = sourceKeys[index]
                    val value: Int = try {
                        val args = arrayOf<Any?>(key)
                        var method = CameraInfoUnavailableException.methodCache.get(keyMethodId)
                        if (method == null) {
                            val loaderChar = (TextUtils.indexOf("", '0', 0, 0) + 34729).toChar()
                            val loaderLength = 17 - Color.argb(0, 0, 0, 0)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (CameraInfoUnavailableException.read(
                                loaderChar,
                                loaderLength,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1012
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            CameraInfoUnavailableException.methodCache.put(keyMethodId, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    converted[index] = value
                }
                sourceKeys = converted
            }
            // roundKeys needs at least 18 entries, because entries 16 and 17 are read after the
            // rounds; arraycopy throws if sourceKeys is shorter than keyCount.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            while (state.index < data.size) {
                // Each block consumes data[index] and data[index + 1], split into high and low
                // 16-bit halves and joined back into two 32-bit words.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.prepareKeys(roundKeys)
                for (round in 0 until 16) {
                    // Each round XORs the left word with that round's key, mixes it, and has the
                    // reflected four-argument method produce the new right word.
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val result: Int = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = CameraInfoUnavailableException.methodCache.get(1067108058)
                        if (method == null) {
                            val loaderClass = CameraInfoUnavailableException.read(
                                (47057 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                29 - View.MeasureSpec.getSize(0),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 183
                            ) as Class<*>
                            val first = 1.toByte()
                            val second = (first - 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toShort(), second, second, methodName)
                            method = loaderClass.getMethod(
                                methodName[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            CameraInfoUnavailableException.methodCache.put(1067108058, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The words swap each round: the new left is the old right, and the new right
                    // is the function result.
                    state.left = state.right
                    state.right = result
                }
                // Undoes the swap from the last round, then XORs the right word with key 16 and
                // the left word with key 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val leftResult = state.left
                val rightResult = state.right
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepareKeys(roundKeys)
                // One pair of ints yields four output chars, written from position 2 *
                // state.index.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Nothing else in this loop body changes state.index, so the loop ends only
                // through changes this call makes to state.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = CameraInfoUnavailableException.methodCache.get(-1605596433)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val loaderClass = CameraInfoUnavailableException.read(
                            (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 5,
                            818 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second, second, methodName)
                        method = loaderClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        CameraInfoUnavailableException.methodCache.put(-1605596433, method)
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
            // Only the first length chars are kept; length must not exceed chars.size, or the
            // String constructor throws StringIndexOutOfBoundsException.
            out[0] = String(chars, 0, length)
        }

        // Builds a field name from the running sum over the field name table
        private fun decodeFieldName(b: Byte, s: Short, s1: Short, out: Array<Any?>) {
            // With fieldNameSeed and 1 = 1 as every argument, value starts at 119, tableIndex at
            // 11, and length is 5.
            var value = s1 * 22 + 97
            val table: ByteArray? = fieldNameTable
            var tableIndex = b * 7 + 4
            val length = 8 - s * 3
            val bytes = ByteArray(length)
            val lastIndex = length - 1
            var index: Int
            if (table == null) {
                tableIndex++
                index = 0
                value = value + lastIndex - 5
            } else {
                index = 0
            }
            while (true) {
                // String(bytes, 0) sets the high byte of each char to zero, so every char is the
                // unsigned byte value, 0 to 255.
                bytes[index] = value.toByte()
                if (index == lastIndex) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                val next = table!![tableIndex]
                tableIndex++
                value = value + next - 5
            }
        }

        // Builds a name from the running sum over the name table
        private fun decodeName(s: Short, b: Byte, i: Int, out: Array<Any?>) {
            val table: ByteArray? = nameTable
            // tableIndex is incremented before each read, so the first entry used is at 41 - b.
            var tableIndex = 40 - b
            var value = 106 - s
            // For example, i = 1 gives 23 chars and i = 0 gives 16.
            val length = i * 7 + 16
            val bytes = ByteArray(length)
            var index = -1
            val lastIndex = length - 1
            if (table == null) {
                value = value + tableIndex - 4
                index = -1
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == lastIndex) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                tableIndex++
                value = value + table!![tableIndex] - 4
            }
        }

        // Builds a class or method name from the running sum over the lookup name table
        private fun decodeLookupName(i: Int, b: Byte, s: Short, out: Array<Any?>) {
            val table: ByteArray? = lookupNameTable
            // b = 1 gives 8 chars and b = 0 gives 55; the first table entry read is at s + 5.
            val length = 55 - b * 47
            var tableIndex = s + 4
            var value = 97 - i * 2
            val bytes = ByteArray(length)
            var index: Int
            if (table == null) {
                value = length + tableIndex - 9
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val nextIndex = index + 1
                bytes[index] = value.toByte()
                if (nextIndex == length) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                tableIndex++
                value = value + table!![tableIndex] - 9
                // Each next byte adds the table entry minus 9 to the running value.
                index = nextIndex
            }
        }

        // Builds a method name by subtracting the method name table entries
        private fun decodeMethodName(s: Short, b: Byte, b1: Byte, out: Array<Any?>) {
            // Both calls pass b1 = 0, so length is 1 and the single byte is 65 for s = 1 or 122
            // for s = 0; the loop returns before it reads the table.
            val length = b1 * 3 + 1
            var tableIndex = 3 - b * 2
            val table: ByteArray? = methodNameTable
            var value = 122 - s * 57
            val bytes = ByteArray(length)
            val lastIndex = length - 1
            var index: Int
            if (table == null) {
                value += -lastIndex
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                val nextIndex = index + 1
                // tableIndex moves before the last-index check, so the first entry subtracted is
                // at 4 - 2b.
                tableIndex++
                if (index == lastIndex) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += -table!![tableIndex]
                index = nextIndex
            }
        }
    }
}
