/*
 * Builds the ViewModelProvider.Factory for PinChangeVM, but invoke first runs a guarded check. It
 * reads an Array<Any?> and a long stamp from static fields of reflectively loaded classes. When
 * the stamp is -1 or stale, it rebuilds the array through reflected calls that take the
 * application context and a checksum of this object, then stores the new array and stamp. All
 * class, method and field names are produced at run time by the private companion decoders, which
 * share the byte tables and seeds declared there. If the first ints of the array's first two
 * elements differ, a report is built. Only after the check does AppUtils.viewModelFactory receive
 * owner, qualifier, parameters and scope.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinChangeVM
import o.AppUtils
import o.DecodeCursor
import o.InstanceQualifier
import o.IntegrityGuard
import o.JvmClassMapping
import o.RuntimeClasses
import o.ScopeHolder
import o.ValueProducer
import java.lang.reflect.Method

/**
 * owner must yield a ViewModelStoreOwner when invoked, while qualifier and parameters may be null
 * and go through to the factory unchanged.
 */
@Suppress("UNCHECKED_CAST", "SENSELESS_COMPARISON")
class ViewModelCreatorLambda(
    val owner: ValueProducer,
    val qualifier: InstanceQualifier?, val parameters: ValueProducer?, val scope: ScopeHolder ) : ValueProducer {
    /**
     * Each decoder returns nothing and writes its String into out[0], so callers pass a
     * one-element array and read it back with a cast.
     */
    companion object {
        @JvmField
        val methodNameBytes = byteArrayOf()
        @JvmField
        val methodNameSeed = 55
        @JvmField
        val integrityNameBytes = byteArrayOf()
        @JvmField
        val integrityNameSeed = 87
        @JvmField
        val fieldNameBytes = byteArrayOf()
        @JvmField
        val fieldNameSeed = 94
        /**
         * Besides decodeChecksumName, invoke reads this table at indexes 7, 9, 25, 32 and 35 to
         * get decoder arguments.
         */
        private var checksumNameBytes = byteArrayOf()
        @JvmField
        val checksumNameSeed = 145
        /**
         * These flags pick the index array decodeTableName reads. reversedBytes is read when
         * useByteTable is set, reversedChars when only useCharTable is set, and reversedInts when
         * neither is set.
         */
        private var useByteTable = true
        private var useCharTable = true
        /**
         * When non-null, each char of this table is mapped through a reflected Int-to-Char method
         * before use. charTableKey passes through a reflected Int-to-Int method to give the key
         * that is subtracted from each char.
         */
        private var charTable: CharArray? = charArrayOf()
        private var charTableKey = 64800844

        // Builds a string from the character table, read backwards from one of the given index arrays
        private fun decodeTableName(reversedChars: CharArray?, reversedBytes: ByteArray?, offset: Int, reversedInts: IntArray?, out: Array<Any?>) {
            // The same cursor is passed as both arguments to a reflected method after each byte-
            // or char-branch step. Those loops never increment cursor.index themselves, so they
            // rely on that call to advance it.
            val cursor = DecodeCursor()
            var table = charTable
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    val encoded = table[index]
                    val plain = try {
                        // The reflective class load and name decode run only when methodCache has
                        // no entry for this int key. Afterwards the cached Method is invoked
                        // directly.
                        var method: Any? = RuntimeClasses.methodCache.get(-1136162880)
                        if (method == null) {
                            val loaded = RuntimeClasses.load(
                                Color.blue(0).toChar(),
                                (android.os.Process.myTid() shr 22) + 4, TextUtils.getTrimmedLength("") + 538
                            ) as Class<*>
                            val lengthKey: Byte = 0
                            val valueKey = (lengthKey + 5).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(lengthKey, valueKey, (valueKey - 5).toByte().toInt(), methodName)
                            method = loaded.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache.put(-1136162880, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Char
                    } catch (throwable: Throwable) {
                        // Reflection wraps failures in InvocationTargetException, so the cause is
                        // rethrown to surface the underlying exception.
                        throw throwable.cause ?: throwable
                    }
                    decoded[index] = plain
                }
                // Only the local copy is replaced, and the static charTable stays as it was. The
                // mapping therefore runs again on every call.
                table = decoded
            }
            val tableKey = charTableKey
            val key = try {
                var method: Any? = RuntimeClasses.methodCache.get(210360436)
                if (method == null) {
                    val classKey = (ExpandableListView.getPackedPositionType(0L) + 45643).toChar()
                    val classIndex = (ViewConfiguration.getJumpTapTimeout() shr 16) + 27
                    val distance = PointF.length(0.0F, 0.0F)
                    val loaded = RuntimeClasses.load(
                        classKey, classIndex,
                        (if (distance > 0.0F) 1 else if (distance == 0.0F) 0 else -1) + 156
                    ) as Class<*>
                    val lengthKey: Byte = 0
                    val valueKey = (lengthKey + 2).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMethodName(lengthKey, valueKey, (valueKey - 2).toByte().toInt(), methodName)
                    method = loaded.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache.put(210360436, method)
                }
                (method as Method).invoke(null, tableKey) as Int
            } catch (throwable: Throwable) {
                throw throwable.cause ?: throwable
            }
            // Output position i reads the index array from its far end: with three entries,
            // decoded[0] comes from reversedBytes[2]. That entry plus offset selects a table char,
            // and key is subtracted from the char's code.
            if (useByteTable) {
                cursor.length = reversedBytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] = (table!![reversedBytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    try {
                        var method: Any? = RuntimeClasses.methodCache.get(1469706869)
                        if (method == null) {
                            val classKey = (18584 - TextUtils.indexOf("", '0', 0)).toChar()
                            val distance = PointF.length(0.0F, 0.0F)
                            val loaded = RuntimeClasses.load(
                                classKey,
                                (if (distance > 0.0F) 1 else if (distance == 0.0F) 0 else -1) + 4, Color.red(0) + 786
                            ) as Class<*>
                            val lengthKey: Byte = 0
                            val valueKey = lengthKey
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(lengthKey, valueKey, valueKey.toInt(), methodName)
                            method = loaded.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            RuntimeClasses.methodCache.put(1469706869, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                }
                out[0] = String(decoded)
                return
            }
            if (useCharTable) {
                cursor.length = reversedChars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Unlike the byte branch, this branch subtracts offset from the char code to
                    // get the table position.
                    decoded[cursor.index] = (table!![reversedChars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    try {
                        var method: Any? = RuntimeClasses.methodCache.get(1469706869)
                        if (method == null) {
                            val classKey = (18585 - TextUtils.indexOf("", "")).toChar()
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val scale = TypedValue.complexToFloat(0)
                            val loaded = RuntimeClasses.load(
                                classKey,
                                (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 3,
                                786 - (if (scale > 0.0F) 1 else if (scale == 0.0F) 0 else -1)
                            ) as Class<*>
                            val lengthKey: Byte = 0
                            val valueKey = lengthKey
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(lengthKey, valueKey, valueKey.toInt(), methodName)
                            method = loaded.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            RuntimeClasses.methodCache.put(1469706869, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                }
                out[0] = String(decoded)
                return
            }
            // This branch advances the index itself through next and makes no reflected call per
            // character.
            var next = 0
            cursor.length = reversedInts!!.size
            val decoded = CharArray(cursor.length)
            while (true) {
                cursor.index = next
                if (cursor.index >= cursor.length) {
                    break
                }
                decoded[cursor.index] = (table!![reversedInts[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                next = cursor.index + 1
            }
            out[0] = String(decoded)
        }

        /**
         * Builds lengthKey*3+5 bytes, decoded as ISO-8859-1, one char per byte. The first byte is
         * valueKey*22+97. Each further byte adds source[position]-5, where position starts at
         * 10-offsetKey*7 and is incremented before every read. Example: lengthKey 1 gives 8 bytes
         * and seven reads of source.
         */
        private fun decodeFieldName(lengthKey: Int, valueKey: Byte, offsetKey: Byte, out: Array<Any?>) {
            val source = fieldNameBytes
            val size = lengthKey * 3 + 5
            var value = valueKey * 22 + 97
            var position = 10 - offsetKey * 7
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                value = position + last - 5
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                val following = index + 1
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source[position]
                index = following
                value = value + step - 5
            }
        }

        /**
         * Builds 23-lengthKey*7 bytes starting at valueKey+97. Each step adds source[position]-4,
         * with position starting at offsetKey+4 and incremented before each read. Example:
         * lengthKey 2 gives 9 bytes.
         */
        private fun decodeChecksumName(offsetKey: Int, valueKey: Byte, lengthKey: Short, out: Array<Any?>) {
            var position = offsetKey + 4
            var value = valueKey + 97
            val size = 23 - lengthKey * 7
            val source = checksumNameBytes
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            if (source == null) {
                value = position + value - 4
                index = -1
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = value + source[position] - 4
            }
        }

        /**
         * Builds 69-lengthKey*58 bytes starting at valueKey*2+97, so lengthKey 1 gives 11 bytes.
         * Each step subtracts source[position]+1, with position starting at offsetKey+4 and
         * incremented before each read.
         */
        private fun decodeIntegrityName(lengthKey: Byte, offsetKey: Short, valueKey: Short, out: Array<Any?>) {
            val size = 69 - lengthKey * 58
            var position = offsetKey + 4
            var value = valueKey * 2 + 97
            val source = integrityNameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                index = 0
                value = last + -value - 1
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val step = source[position]
                index++
                value = value + -step - 1
            }
        }

        /**
         * Size is lengthKey*4+1. Every caller in this file passes lengthKey 0, which gives a
         * one-byte name equal to 71-valueKey, and the loop returns before any byte of source is
         * read.
         */
        private fun decodeMethodName(lengthKey: Byte, valueKey: Byte, offsetKey: Int, out: Array<Any?>) {
            val size = lengthKey * 4 + 1
            var position = 4 - offsetKey * 4
            val source = methodNameBytes
            var value = 71 - valueKey
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                index = 0
                position++
                value = last + value
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = source[position]
                position++
                value += step
            }
        }
    }

    /**
     * The check runs inside a labelled run block. A null context leaves the block through
     * return@check, and the factory is still built.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Checks a cached pair of values (refreshed when stale) before the factory is built
        run check@{
            // The stamp is a static long, and -1 marks it as not fresh. Otherwise the array counts
            // as fresh when stamp+1909 is at least the value returned by the reflected clock
            // method. Example: stamp 10000 is fresh at clock 11000 and stale at 12000.
            val fresh = try {
                val stampClass = RuntimeClasses.load(
                    (View.MeasureSpec.getMode(0) + 50488).toChar(),
                    android.os.Process.getGidForName("") + 43,
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 86
                ) as Class<*>
                val stampLengthKey = (fieldNameBytes[11] + 1).toByte()
                val stampValueKey = fieldNameBytes[11]
                val stampName = arrayOfNulls<Any>(1)
                decodeFieldName(stampLengthKey.toInt(), stampValueKey, (stampValueKey + 1).toByte(), stampName)
                val stamp = stampClass.getField(stampName[0] as String).getLong(null)
                if (stamp == -1L) {
                    false
                } else {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeTableName(null, byteArrayOf(), 127 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), null, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeTableName(null, byteArrayOf(), 127 - (KeyEvent.getMaxKeyCode() shr 16), null, clockMethodName)
                    stamp + 1909L >= (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                // Any failure while reading the stamp or clock becomes a bare RuntimeException,
                // and the original cause is dropped.
                throw RuntimeException()
            }
            val result: Array<Any?>
            // On the fresh path the stored array is reused unchanged, with no context or checksum
            // work.
            if (fresh) {
                val resultClass = RuntimeClasses.load(
                    (android.os.Process.getGidForName("") + 50489).toChar(),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 42,
                    86 - View.MeasureSpec.getSize(0)
                ) as Class<*>
                val names = fieldNameBytes
                val lengthKey = names[11]
                val offsetKey = names[11]
                val resultName = arrayOfNulls<Any>(1)
                decodeFieldName(lengthKey.toInt(), (lengthKey + 1).toByte(), offsetKey, resultName)
                result = resultClass.getField(resultName[0] as String).get(null) as Array<Any?>
            } else {
                // On the stale path a Context comes from a reflected static no-argument method and
                // is narrowed to its applicationContext.
                val contextClassName = arrayOfNulls<Any>(1)
                decodeTableName(null, byteArrayOf(), 127 - (ViewConfiguration.getJumpTapTimeout() shr 16), null, contextClassName)
                val contextClass = Class.forName(contextClassName[0] as String)
                val contextMethodName = arrayOfNulls<Any>(1)
                decodeTableName(null, byteArrayOf(), 126 - TextUtils.lastIndexOf("", '0', 0, 0), null, contextMethodName)
                var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                if (context == null) {
                    return@check
                }
                // The checksum comes from a reflected static method that takes this lambda
                // instance and returns an Int.
                val checksum = try {
                    val checksumClassName = arrayOfNulls<Any>(1)
                    decodeChecksumName(
                        (checksumNameSeed ushr 2).toByte().toInt(), checksumNameBytes[32],
                        checksumNameBytes[7].toShort(), checksumClassName
                    )
                    val checksumClass = Class.forName(checksumClassName[0] as String)
                    val checksumMethodName = arrayOfNulls<Any>(1)
                    decodeChecksumName(
                        (checksumNameBytes[35] - 1).toByte().toInt(), (checksumNameBytes[32] - 1).toByte(),
                        checksumNameBytes[7].toShort(), checksumMethodName
                    )
                    checksumClass.getMethod(checksumMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                // The new array comes from a reflected static method called with the context, the
                // checksum and 4.
                result = try {
                    val integrityClassName = arrayOfNulls<Any>(1)
                    decodeIntegrityName(
                        integrityNameBytes[16], (-integrityNameBytes[14]).toByte().toShort(),
                        integrityNameBytes[16].toShort(), integrityClassName
                    )
                    val integrityClass = Class.forName(integrityClassName[0] as String)
                    val integrityMethodName = arrayOfNulls<Any>(1)
                    decodeIntegrityName(
                        integrityNameBytes[14], integrityNameBytes[36].toShort(),
                        integrityNameBytes[16].toShort(), integrityMethodName
                    )
                    val contextTypeName = arrayOfNulls<Any>(1)
                    val contextTypeKey = checksumNameBytes[25]
                    decodeChecksumName(checksumNameBytes[9].toInt(), contextTypeKey, contextTypeKey.toShort(), contextTypeName)
                    integrityClass.getMethod(
                        integrityMethodName[0] as String, Class.forName(contextTypeName[0] as String),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    ).invoke(null, context, checksum, 4) as Array<Any?>
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                // The new array is stored into the same static field the fresh path reads, and
                // then the clock value is stored as the stamp. If the clock read throws in
                // between, the array is replaced but the old stamp is kept.
                val resultKey = (50488 - TextUtils.indexOf("", "")).toChar()
                val packed = ExpandableListView.getPackedPositionForGroup(0)
                val nanos = SystemClock.elapsedRealtimeNanos()
                val resultClass = RuntimeClasses.load(
                    resultKey,
                    (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 42,
                    (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 85
                ) as Class<*>
                val resultLengthKey = fieldNameBytes[11]
                val resultOffsetKey = fieldNameBytes[11]
                val resultName = arrayOfNulls<Any>(1)
                decodeFieldName(resultLengthKey.toInt(), (resultLengthKey + 1).toByte(), resultOffsetKey, resultName)
                resultClass.getField(resultName[0] as String).set(null, result)
                val now = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeTableName(null, byteArrayOf(), 127 - TextUtils.getOffsetBefore("", 0), null, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockPacked = ExpandableListView.getPackedPositionForGroup(0)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeTableName(
                        null, byteArrayOf(),
                        (if (clockPacked < 0L) -1 else if (clockPacked == 0L) 0 else 1) + 127, null, clockMethodName
                    )
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampKey = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 50488).toChar()
                val stampIndex = Color.green(0) + 42
                val elapsed = SystemClock.elapsedRealtime()
                val stampClass = RuntimeClasses.load(
                    stampKey, stampIndex,
                    (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 85
                ) as Class<*>
                val stampLengthKey = (fieldNameBytes[11] + 1).toByte()
                val stampValueKey = fieldNameBytes[11]
                val stampName = arrayOfNulls<Any>(1)
                decodeFieldName(stampLengthKey.toInt(), stampValueKey, (stampValueKey + 1).toByte(), stampName)
                stampClass.getField(stampName[0] as String).set(null, now)
            }
            // Both result[0] and result[1] must be IntArrays with at least one element, or the
            // casts and index reads throw.
            val expected = (result[1] as IntArray)[0]
            val actual = (result[0] as IntArray)[0]
            if (actual != expected) {
                // On a mismatch, the reflected methods named read and asInterface each receive the
                // result array. Their return values go, in that order, into reports, which is
                // passed to IntegrityGuard.MismatchReport with actual, expected and 8.
                val reports = ArrayList<Any?>()
                val firstReport = try {
                    var method: Any? = RuntimeClasses.methodCache.get(268180029)
                    if (method == null) {
                        val classKey = (Color.green(0) + 24175).toChar()
                        val scale = TypedValue.complexToFloat(0)
                        method = (RuntimeClasses.load(
                            classKey,
                            42 - (if (scale > 0.0F) 1 else if (scale == 0.0F) 0 else -1),
                            1147 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>).getMethod("read", Array<Any>::class.java)
                        RuntimeClasses.methodCache.put(268180029, method)
                    }
                    (method as Method).invoke(null, result)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                reports.add(firstReport)
                val secondReport = try {
                    var method: Any? = RuntimeClasses.methodCache.get(-62645080)
                    if (method == null) {
                        val classKey = (KeyEvent.normalizeMetaState(0) + 24175).toChar()
                        val classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 42
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        method = (RuntimeClasses.load(
                            classKey, classIndex,
                            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 1147
                        ) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
                        RuntimeClasses.methodCache.put(-62645080, method)
                    }
                    (method as Method).invoke(null, result)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                reports.add(secondReport)
                IntegrityGuard.MismatchReport(actual, expected, 8, reports)
                val values = IntArray(actual)
                val last = actual - 1
                values[last] = 1
                Toast.makeText(null, values[actual * last % 2 - 1], 1).show()
            }
        }
        // The owner is resolved only when the factory is requested, and it throws
        // ClassCastException if it is not a ViewModelStoreOwner.
        val storeOwner = owner.invoke() as ViewModelStoreOwner
        // The factory resolves PinChangeVM through its Kotlin class, and the fifth argument is
        // always null here.
        return AppUtils.viewModelFactory(
            storeOwner,
            JvmClassMapping.kotlinClassOf(PinChangeVM::class.java),
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
