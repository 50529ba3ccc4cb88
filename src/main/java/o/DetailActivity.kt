/*
 * Shows one transaction-history record. The type and loanId intent extras are passed to the view
 * model's detail request, and every emitted DetailTransactionHistory fills a set of text views
 * inflated and checked in inflateBinding. attachBaseContext and the lazy transactionType
 * initializer each run a check first. The check reads a stored long stamp from a class loaded
 * through ProtectedClasses. If the stamp is -1 or is more than a fixed amount below a clock value,
 * the check computes a pair of int arrays through reflective helpers and stores the arrays and
 * then the clock value. Otherwise it reuses the stored arrays. When the first ints of the two
 * arrays differ, an IntegrityViolation is constructed. Class, method and field names for these
 * calls are built at runtime by private decoders from byte tables, seeds and a key.
 */
package o

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelLazy
import id.melsano.R
import id.melsano.core.utils.convertDate
import id.melsano.core.utils.orEmptyData
import id.melsano.model.response.DetailTransactionHistory
import id.melsano.ui.history.`HistoryTransactionViewModel$getDetailHistoryTransaction$1`
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlinx.coroutines.BuildersKt

/**
 * Maps a Long to -1, 0 or 1 by its sign. For example, 5L gives 1 and -3L gives -1. Results like
 * this are added to constants to form arguments for ProtectedClasses.load, so only the sign of the
 * platform value matters.
 */
private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

/**
 * Float variant of signOf. NaN fails both comparisons and so yields -1, not 0.
 */
private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

/**
 * Double variant of signOf with the same rule: positive gives 1, zero gives 0, and negative or NaN
 * gives -1.
 */
private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

/**
 * The activity renders one detail record and runs its check from two entry points:
 * attachBaseContext, and the first read of transactionType.
 */
class DetailActivity : BaseActivity() {

    /**
     * The run block executes once, when the activity is constructed, and only builds a
     * ViewModelLazy. The view model itself is fetched or created from the activity's store on
     * first access, using a factory built from this activity and its scope.
     */
    private val viewModel: HistoryTransactionViewModel by run {
        val scope = ScopeProvider.scopeOf(this)
        val factoryProducer = ViewModelFactoryProvider(this, null, null, scope)
        ViewModelLazy(HistoryTransactionViewModel::class, ViewModelStoreSupplier(this), factoryProducer)
    }
    /**
     * On first read this runs TransactionTypeInitializer.invoke, which performs the check before
     * returning the "type" extra. The first read is in initialize, so the check runs there and not
     * during construction.
     */
    private val transactionType: String? by lazy(TransactionTypeInitializer(this))
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when the intent carries no
     * extras at all.
     */
    private val loanId: Int? by lazy { intent.extras?.getInt("loanId") }

    /**
     * Byte tables, seeds and the int key used by the companion decoders. The seeds and table
     * entries are read as arguments that choose the lengths, start values and start positions of
     * decoded names.
     */
    companion object {
        @JvmField
        val OBSERVER_MARKER = 0
        @JvmField
        val cipherMethodBytes = byteArrayOf()
        @JvmField
        val CIPHER_METHOD_SEED = 232
        @JvmField
        val memberNameBytes = byteArrayOf()
        @JvmField
        val MEMBER_NAME_SEED = 202
        /**
         * Read as the source table by decodeClassName. It is private and mutable, unlike the
         * public tables above it.
         */
        private var classNameBytes = byteArrayOf()
        @JvmField
        val CLASS_NAME_SEED = 45
        /**
         * Read twice by decipherName. Each time it is mapped entry by entry through a reflective
         * helper, and the second mapping becomes the round keys.
         */
        private var cipherKey = intArrayOf()

        // Decodes a class or method name with a Feistel-style block cipher keyed by cipherKey.
        private fun decipherName(length: Int, data: IntArray, out: Array<Any?>) {
            // State is passed as an argument to reflective helpers, which may read or change its
            // index, left and right fields. The block loop depends on this, because state.index is
            // advanced only inside a helper.
            val state = BlockCipherState()
            // Holds one 64-bit block as four 16-bit chars: the high and low halves of two
            // consecutive ints from data.
            val block = CharArray(4)
            // Each input int yields two output chars, so the buffer is twice the length of data.
            // Only the first length chars are kept at the end.
            val result = CharArray(data.size * 2)
            var key = cipherKey
            // Both key-mapping loops use this cache key. Whichever loop loads the helper first
            // stores it, and the other reuses it from the cache.
            val cacheKey: Int = -791971822
            if (key != null) {
                val size = key.size
                val transformed = IntArray(size)
                // Every key entry is passed to a static one-int helper, and its int result
                // replaces the entry. The mapped array is used afterwards only for its size.
                for (index in 0 until size) {
                    val entry = key[index]
                    // Method.invoke wraps a helper's exception in an InvocationTargetException.
                    // Rethrowing the cause surfaces the helper's own exception, or the wrapper
                    // itself when there is no cause.
                    val mapped: Int = try {
                        val args = arrayOf<Any?>(entry)
                        var method = ProtectedClasses.methodCache.get(cacheKey)
                        if (method == null) {
                            // The three load arguments add constants to platform calls made on
                            // fixed inputs. The loaded class's one-int method is then cached, so
                            // this lookup runs at most once while the cache keeps the entry.
                            method = (ProtectedClasses.load(
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 34729).toChar(),
                                16 - TextUtils.indexOf("", '0', 0, 0),
                                AndroidCharacter.getMirror('0').code + 965
                            ) as Class<*>).getMethod("", Int::class.java)
                            ProtectedClasses.methodCache.put(cacheKey, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = mapped
                }
                key = transformed
            }
            // roundKeys gets the same length as the mapped key. The rounds index entries 0 to 15,
            // plus 16 and 17 after the rounds, so the key needs at least 18 entries.
            val length1 = key.size
            val roundKeys = IntArray(length1)
            var source = cipherKey
            if (source != null) {
                val size = source.size
                val transformed = IntArray(size)
                // The same mapping is repeated on cipherKey. This second result is the one copied
                // into roundKeys.
                for (index in 0 until size) {
                    val entry = source[index]
                    val mapped: Int = try {
                        val args = arrayOf<Any?>(entry)
                        var method = ProtectedClasses.methodCache.get(cacheKey)
                        if (method == null) {
                            method = (ProtectedClasses.load(
                                ((ViewConfiguration.getTouchSlop() shr 8) + 34728).toChar(),
                                MotionEvent.axisFromString("") + 18,
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 1013
                            ) as Class<*>).getMethod("", Int::class.java)
                            ProtectedClasses.methodCache.put(cacheKey, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = mapped
                }
                source = transformed
            }
            System.arraycopy(source, 0, roundKeys, 0, length1)
            // Blocks are read from data at state.index and state.index + 1, so data must hold an
            // int at index + 1 for every index the helper visits.
            state.index = 0
            while (state.index < data.size) {
                // Splits each int into its high and low 16 bits. Rebuilding them on the next lines
                // gives back the same int: 0x00120034 becomes chars 0x12 and 0x34 and then
                // 0x120034 again.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // reverseKey is called once here, before the rounds, and once after the block is
                // written out. The two calls bracket each block's use of roundKeys.
                BlockCipherState.reverseKey(roundKeys)
                // Each of the 16 rounds XORs the left half with that round's key and feeds it to
                // roundFunction. A reflective helper then combines that value with the state to
                // produce the next right half, while the old right half moves to the left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    // The helper receives the state three times and the mixed value once. Its int
                    // result becomes the new right half, so the rounds cannot proceed without it.
                    val next: Int = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        // This helper is cached under its own key. Its method name comes from
                        // decodeCipherMethodName with all-zero seed arguments.
                        var method = ProtectedClasses.methodCache.get(1067108058)
                        if (method == null) {
                            val helperClass = ProtectedClasses.load(
                                (47057 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                29 - TextUtils.indexOf("", "", 0, 0),
                                182 - android.os.Process.getGidForName("")
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeCipherMethodName(b.toInt(), b1.toInt(), b1.toInt(), name)
                            method = helperClass.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.java,
                                Any::class.java,
                                Any::class.java
                            )
                            ProtectedClasses.methodCache.put(1067108058, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The Feistel exchange: the old right half becomes the left, and the helper's
                    // result becomes the right.
                    state.left = state.right
                    state.right = next
                }
                // Swapping once more after the last round undoes that round's exchange. The halves
                // are then XORed with roundKeys[16] and roundKeys[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr fills the high bits with zeros, and toChar keeps the low 16 bits, so each
                // half splits into two chars without sign extension.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reverseKey(roundKeys)
                // The output position is twice the input index, which matches two chars per input
                // int and keeps the blocks contiguous in result.
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                // Nothing else in the loop changes state.index, so this helper call, which
                // receives the state twice, is what the while loop relies on to reach data.size.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ProtectedClasses.methodCache.get(-1605596433)
                    if (method == null) {
                        val helperClass = ProtectedClasses.load(
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            4 - (ViewConfiguration.getEdgeSlop() shr 16),
                            TextUtils.lastIndexOf("", '0') + 819
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeCipherMethodName(b.toInt(), b1.toInt(), (b1 - 1).toByte().toInt(), name)
                        method = helperClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ProtectedClasses.methodCache.put(-1605596433, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // String(char[], offset, count) throws an IndexOutOfBoundsException when length
            // exceeds result.size.
            out[0] = String(result, 0, length)
        }

        /**
         * Builds a string of first + 4 bytes. The first byte is 114 - third. Each later byte
         * subtracts the next memberNameBytes entry from the previous byte, starting at index
         * second * 3 + 4. For example, first = 24, as in attachBaseContext, gives 28 bytes and
         * reads 27 table entries.
         */
        private fun decodeMemberName(first: Int, second: Int, third: Int, out: Array<Any?>) {
            val size = first + 4
            val source = memberNameBytes
            var position = second * 3 + 4
            var value = 114 - third
            val decoded = ByteArray(size)
            var index = -1
            val last = size - 1
            if (source == null) {
                position++
                value = last + -value
            }
            // The end check comes after the write and before the next table read. Exactly size
            // bytes are written and size - 1 table entries are read.
            while (true) {
                index++
                decoded[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to one char with the same unsigned value, so a
                    // negative byte becomes a char from 128 to 255.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val next = source[position]
                position++
                value += -next
            }
        }

        /**
         * Builds 16 - third * 4 bytes. The first byte is second + 105, and each later byte adds
         * the next classNameBytes entry plus 2, starting at index 19 - first * 15. For example,
         * third = -1 gives 20 bytes.
         */
        private fun decodeClassName(first: Int, second: Int, third: Int, out: Array<Any?>) {
            var value = second + 105
            val source = classNameBytes
            var position = 19 - first * 15
            val size = 16 - third * 4
            val decoded = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                val nextPosition = position + 1
                value = position + last + 2
                position = nextPosition
            }
            while (true) {
                decoded[index] = value.toByte()
                if (index == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                index++
                val next = source[position]
                position++
                value = value + next + 2
            }
        }

        /**
         * Builds 1 - first * 4 bytes starting from second * 57 + 65, and subtracts table entries
         * starting at third * 4 + 4. Both call sites pass first = 0, so the result is a single
         * character computed from second, and no table entry is read.
         */
        private fun decodeCipherMethodName(first: Int, second: Int, third: Int, out: Array<Any?>) {
            val size = 1 - first * 4
            val source = cipherMethodBytes
            var value = second * 57 + 65
            var position = third * 4 + 4
            val decoded = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                val nextPosition = position + 1
                value += -position
                position = nextPosition
            }
            while (true) {
                decoded[index] = value.toByte()
                if (index == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                index++
                val next = source[position]
                position++
                value += -next
            }
        }
    }

    // Loads the transaction type from the intent after running the integrity check.
    private class TransactionTypeInitializer(private val activity: DetailActivity) : () -> String? {

        /**
         * Tables, seeds and a char key for the initializer's own decoders. These mirror the outer
         * companion's fields but are separate arrays.
         */
        companion object {
            @JvmField
            val methodNameBytes = byteArrayOf()
            @JvmField
            val METHOD_NAME_SEED = 193
            @JvmField
            val checkNameBytes = byteArrayOf()
            @JvmField
            val CHECK_NAME_SEED = 124
            @JvmField
            val fieldNameBytes = byteArrayOf()
            @JvmField
            val FIELD_NAME_SEED = 40
            private var reflectNameBytes = byteArrayOf()
            @JvmField
            val REFLECT_NAME_SEED = 26
            private var keyedChars = charArrayOf()
            /**
             * XOR-style long key passed unchanged to the second helper in decodeKeyedName for
             * every character position.
             */
            private var charKey = -1831351320164452283L

            /**
             * Decodes length characters taken from keyedChars starting at offset. Each char is
             * mapped to a Long by one reflective helper. A second helper combines that Long with
             * the position, charKey and the key char, and the result is narrowed to a char. The
             * caller needs offset + length to be no more than keyedChars.size.
             */
            private fun decodeKeyedName(length: Int, key: Char, offset: Int, out: Array<Any?>) {
                // The counter is handed to a reflective helper at the end of each iteration. That
                // helper is the only thing in either loop that advances counter.index.
                val counter = LoopCounter()
                val decoded = LongArray(length)
                counter.index = 0
                while (counter.index < length) {
                    val position = counter.index
                    val encoded = keyedChars[offset + counter.index]
                    val mixed: Long = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ProtectedClasses.methodCache.get(-934775720)
                        if (method == null) {
                            val helperClass = ProtectedClasses.load(
                                (39721 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 4,
                                TextUtils.indexOf("", '0') + 783
                            ) as Class<*>
                            // Seeds 2, 0 and 0 make decodeMethodName produce a one-character name,
                            // because its size is 1 - third * 4 = 1.
                            val b: Byte = 2
                            val b1 = (b - 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b.toInt(), b1.toInt(), b1.toInt(), name)
                            method = helperClass.getMethod(name[0] as String, Int::class.java)
                            ProtectedClasses.methodCache.put(-934775720, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val step = counter.index.toLong()
                    val keyValue = charKey
                    val result: Long = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = keyValue
                        args[1] = step
                        args[0] = mixed
                        var method = ProtectedClasses.methodCache.get(1023256593)
                        if (method == null) {
                            val keyChar = (45643 - KeyEvent.getDeadChar(0, 0)).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val helperClass = ProtectedClasses.load(
                                keyChar,
                                signOf(complexToFloat) + 27,
                                ExpandableListView.getPackedPositionChild(0L) + 157
                            ) as Class<*>
                            // METHOD_NAME_SEED is 193 (binary 11000001), so b is 193 and 7 = 1 and
                            // b1 is 0. decodeMethodName then again yields one character.
                            val b = (METHOD_NAME_SEED and 7).toByte()
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b.toInt(), b1.toInt(), b1.toInt(), name)
                            method = helperClass.getMethod(
                                name[0] as String,
                                Long::class.java,
                                Long::class.java,
                                Long::class.java,
                                Int::class.java
                            )
                            ProtectedClasses.methodCache.put(1023256593, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored value is written at the position captured before any helper ran,
                    // so the write lands in the right slot even though the helper that advances
                    // counter runs afterwards.
                    decoded[position] = result
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = counter
                        args[0] = counter
                        // The same cache key is used by the advancing helper in the second loop,
                        // so the method loaded by either loop serves both.
                        var method = ProtectedClasses.methodCache.get(2063653506)
                        if (method == null) {
                            val helperClass = ProtectedClasses.load(
                                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                22 - ImageFormat.getBitsPerPixel(0),
                                63 - KeyEvent.keyCodeFromString("")
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b.toInt(), b1.toInt(), b1.toInt(), name)
                            method = helperClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ProtectedClasses.methodCache.put(2063653506, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val chars = CharArray(length)
                counter.index = 0
                while (counter.index < length) {
                    // toInt().toChar() keeps only the low 16 bits of each Long. For example,
                    // 0x10041L becomes the char 0x0041.
                    chars[counter.index] = decoded[counter.index].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = counter
                        args[0] = counter
                        var method = ProtectedClasses.methodCache.get(2063653506)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val helperClass = ProtectedClasses.load(
                                (1 - signOf(elapsedRealtimeNanos)).toChar(),
                                22 - signOf(packedPositionForChild),
                                (ViewConfiguration.getTapTimeout() shr 16) + 63
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b.toInt(), b1.toInt(), b1.toInt(), name)
                            method = helperClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ProtectedClasses.methodCache.put(2063653506, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(chars)
            }

            /**
             * Builds second * 3 + 5 bytes starting from 119 - third * 22. Position starts at 10 -
             * first * 7 and is incremented before every write, so the first entry read is at 11 -
             * first * 7. Each later byte is the previous byte minus the table entry minus 5.
             */
            private fun decodeFieldName(first: Int, second: Int, third: Int, out: Array<Any?>) {
                var value = 119 - third * 22
                val size = second * 3 + 5
                var position = 10 - first * 7
                val source = fieldNameBytes
                val decoded = ByteArray(size)
                val last = size - 1
                var index = 0
                if (source == null) {
                    value = last + -value - 5
                }
                while (true) {
                    position++
                    decoded[index] = value.toByte()
                    if (index == last) {
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    value = value + -source[position] - 5
                }
            }

            /**
             * Builds third * 7 + 16 bytes starting from 106 - second. Table entries are read from
             * index 41 - first onward, and each later byte is the previous byte plus the entry
             * minus 4.
             */
            private fun decodeReflectName(first: Int, second: Int, third: Int, out: Array<Any?>) {
                val source = reflectNameBytes
                var position = 41 - first
                var value = 106 - second
                val size = third * 7 + 16
                val decoded = ByteArray(size)
                val last = size - 1
                var index = 0
                if (source == null) {
                    value = last + position - 4
                    position++
                }
                while (true) {
                    decoded[index] = value.toByte()
                    if (index == last) {
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    val next = source[position]
                    index++
                    position++
                    value = value + next - 4
                }
            }

            /**
             * Builds first * 9 + 19 bytes starting from 111 - third * 29. Position starts at 30 -
             * second * 27 and is incremented before each write. Each later byte is the previous
             * byte minus the table entry minus 4.
             */
            private fun decodeCheckName(first: Int, second: Int, third: Int, out: Array<Any?>) {
                val source = checkNameBytes
                var position = 30 - second * 27
                var value = 111 - third * 29
                val size = first * 9 + 19
                val decoded = ByteArray(size)
                var index = -1
                val last = size - 1
                if (source == null) {
                    value = position + -value - 4
                }
                while (true) {
                    index++
                    position++
                    decoded[index] = value.toByte()
                    if (index == last) {
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    value = value + -source[position] - 4
                }
            }

            /**
             * Builds 1 - third * 4 bytes starting from 101 - first, adding methodNameBytes entries
             * from index 4 - second * 2 onward. With third = 0, as at every call site, one
             * character results and no entry is read.
             */
            private fun decodeMethodName(first: Int, second: Int, third: Int, out: Array<Any?>) {
                val source = methodNameBytes
                val size = 1 - third * 4
                var value = 101 - first
                var position = 3 - second * 2
                val decoded = ByteArray(size)
                val last = size - 1
                var index = 0
                if (source == null) {
                    value += last
                }
                while (true) {
                    decoded[index] = value.toByte()
                    position++
                    if (index == last) {
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    value += source[position]
                }
            }
        }

        /**
         * Runs the check in the same way as attachBaseContext, but with its own stored fields, a
         * staleness margin of 1915, and code 8 on mismatch. It then returns the "type" extra. It
         * returns early, without checking, only when no application context can be obtained.
         */
        override fun invoke(): String? {
            // refresh is true when the arrays must be recomputed: either no stamp is stored (-1),
            // or the stamp plus 1915 is below the value returned by the decoded clock method.
            val refresh: Boolean = try {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val storeClass = ProtectedClasses.load(
                    (signOf(elapsedRealtime) + 50487).toChar(),
                    TextUtils.indexOf("", "", 0) + 42,
                    (ViewConfiguration.getScrollBarSize() shr 8) + 86
                ) as Class<*>
                val b = fieldNameBytes[3]
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(b.toInt(), b.toInt(), b.toInt(), name)
                val stamp = storeClass.getField(name[0] as String).getLong(null)
                if (stamp == -1L) {
                    true
                } else {
                    val clockLength = 21 - ExpandableListView.getPackedPositionChild(0L)
                    val clockKey = (50245 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                    val clockOffset = ViewConfiguration.getDoubleTapTimeout() shr 16
                    val clockName = arrayOfNulls<Any>(1)
                    decodeKeyedName(clockLength, clockKey, clockOffset, clockName)
                    val clockClass = Class.forName(clockName[0] as String)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val methodLength = 15 - signOf(degrees)
                    val methodKey = ((ViewConfiguration.getLongPressTimeout() shr 16) + 54208).toChar()
                    val methodOffset = 22 - TextUtils.indexOf("", "")
                    val methodName = arrayOfNulls<Any>(1)
                    decodeKeyedName(methodLength, methodKey, methodOffset, methodName)
                    // Worked case: with stamp 10000, a clock value of 11916 gives 11915 < 11916
                    // and forces a refresh, while 11915 does not.
                    stamp + 1915L < (clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val values: Array<Any?>
            if (!refresh) {
                val storeKey = (50487 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                val storeLength = TextUtils.indexOf("", "", 0) + 42
                val length = PointF.length(0.0f, 0.0f)
                val storeClass = ProtectedClasses.load(storeKey, storeLength, signOf(length) + 86) as Class<*>
                val b = fieldNameBytes[11]
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(b.toInt(), b.toInt(), b.toInt(), name)
                @Suppress("UNCHECKED_CAST")
                values = storeClass.getField(name[0] as String).get(null) as Array<Any?>
            } else {
                val contextLength = 26 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val contextKey = (17285 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                val contextOffset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 37
                val contextName = arrayOfNulls<Any>(1)
                decodeKeyedName(contextLength, contextKey, contextOffset, contextName)
                val contextClass = Class.forName(contextName[0] as String)
                val getterLength = 18 - (ViewConfiguration.getTouchSlop() shr 8)
                val maxVolume = AudioTrack.getMaxVolume()
                val getterKey = (signOf(maxVolume) + 54281).toChar()
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val getterOffset = 64 - signOf(elapsedCpuTime)
                val getterName = arrayOfNulls<Any>(1)
                decodeKeyedName(getterLength, getterKey, getterOffset, getterName)
                // The context comes from a static no-argument method on a class loaded by a
                // decoded name. It is replaced by its application context when it is non-null.
                var context = contextClass.getMethod(getterName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                // Without a context the check is skipped entirely. Neither the stored arrays nor
                // the stamp are updated, so the next run will try again.
                if (context == null) {
                    return readType()
                }
                // A checksum is computed by a static method that receives this initializer object.
                // It is passed on to the method that produces the arrays.
                val checksum: Int = try {
                    val args = arrayOf<Any?>(this)
                    val b = reflectNameBytes[25]
                    val className = arrayOfNulls<Any>(1)
                    decodeReflectName(b.toInt(), b.toInt(), b.toInt(), className)
                    val checkClass = Class.forName(className[0] as String)
                    val b2 = reflectNameBytes[31]
                    val b3 = reflectNameBytes[7]
                    val b4 = reflectNameBytes[25]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeReflectName(b2.toInt(), b3.toInt(), b4.toInt(), methodName)
                    checkClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                @Suppress("UNCHECKED_CAST")
                values = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 4
                    args[1] = checksum
                    args[0] = context
                    val b = checkNameBytes[47]
                    val className = arrayOfNulls<Any>(1)
                    decodeCheckName(b.toInt(), b.toInt(), b.toInt(), className)
                    val checkClass = Class.forName(className[0] as String)
                    val b2 = (-checkNameBytes[27]).toByte()
                    val methodNameOut = arrayOfNulls<Any>(1)
                    decodeCheckName(b2.toInt(), b2.toInt(), b2.toInt(), methodNameOut)
                    val methodName = methodNameOut[0] as String
                    val types = arrayOfNulls<Class<*>>(3)
                    val b4 = reflectNameBytes[32]
                    val b5 = reflectNameBytes[7]
                    val contextTypeName = arrayOfNulls<Any>(1)
                    decodeReflectName(37, b4.toInt(), b5.toInt(), contextTypeName)
                    types[0] = Class.forName(contextTypeName[0] as String)
                    types[1] = Int::class.java
                    types[2] = Int::class.java
                    checkClass.getMethod(methodName, *types).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val storeClass = ProtectedClasses.load(
                    (50488 - (android.os.Process.myTid() shr 22)).toChar(),
                    42 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    86 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                ) as Class<*>
                val b = fieldNameBytes[11]
                val valuesName = arrayOfNulls<Any>(1)
                decodeFieldName(b.toInt(), b.toInt(), b.toInt(), valuesName)
                // The arrays are stored before the time is read. If reading the time fails, the
                // stamp keeps its old value, and the next run recomputes.
                storeClass.getField(valuesName[0] as String).set(null, values)
                val now: Long = try {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val clockLength = 23 - signOf(elapsedRealtime)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val clockKey = (signOf(scrollFriction) + 50245).toChar()
                    val clockOffset = ViewConfiguration.getMinimumFlingVelocity() shr 16
                    val clockName = arrayOfNulls<Any>(1)
                    decodeKeyedName(clockLength, clockKey, clockOffset, clockName)
                    val clockClass = Class.forName(clockName[0] as String)
                    val methodLength = 14 - TextUtils.indexOf("", '0', 0)
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val methodKey = (signOf(packedPositionForGroup) + 54208).toChar()
                    val methodOffset = 22 - View.getDefaultSize(0, 0)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeKeyedName(methodLength, methodKey, methodOffset, methodName)
                    clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampKey = (Color.alpha(0) + 50488).toChar()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val stampClass = ProtectedClasses.load(
                    stampKey,
                    43 - signOf(scrollFriction),
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 86
                ) as Class<*>
                val b2 = fieldNameBytes[3]
                val stampName = arrayOfNulls<Any>(1)
                decodeFieldName(b2.toInt(), b2.toInt(), b2.toInt(), stampName)
                // The new stamp is the clock value just read. It is compared with the same clock
                // method on later runs.
                stampClass.getField(stampName[0] as String).set(null, now)
            }
            // values[0] and values[1] must be non-empty IntArrays. Anything else throws a
            // ClassCastException or an index exception here.
            val expected = (values[1] as IntArray)[0]
            val actual = (values[0] as IntArray)[0]
            // On mismatch, the results of two static helpers on loaded classes, each given the
            // arrays, are collected. An IntegrityViolation is then built from actual, expected,
            // the code 8 and those results. The constructed object is not kept.
            if (actual != expected) {
                val details = ArrayList<Any?>()
                val first: Any? = try {
                    val args = arrayOf<Any?>(values)
                    var method = ProtectedClasses.methodCache.get(268180029)
                    if (method == null) {
                        val key = (24175 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ProtectedClasses.load(
                            key,
                            signOf(packedPositionForChild) + 43,
                            1146 - TextUtils.indexOf("", '0', 0)
                        ) as Class<*>).getMethod("read", Array<Any>::class.java)
                        ProtectedClasses.methodCache.put(268180029, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                details.add(first)
                val second: Any? = try {
                    val args = arrayOf<Any?>(values)
                    var method = ProtectedClasses.methodCache.get(-62645080)
                    if (method == null) {
                        method = (ProtectedClasses.load(
                            (24175 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                            KeyEvent.keyCodeFromString("") + 42,
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 1147
                        ) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
                        ProtectedClasses.methodCache.put(-62645080, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                details.add(second)
                IntegrityViolation(actual, expected, 8, details)
                val codes = IntArray(actual)
                val last = actual - 1
                codes[last] = 1
                Toast.makeText(null, codes[actual * last % 2 - 1], 1).show()
            }
            // Reached after the check, whether or not the arrays matched.
            return readType()
        }

        /**
         * Bundle.getString returns null for a missing key, so this is null when there are no
         * extras or no "type" entry.
         */
        fun readType(): String? = activity.intent.extras?.getString("type")
    }

    /**
     * Reading transactionType here triggers the initializer's check. Missing extras fall back to
     * an empty type and id 0 before the request starts.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        val model = viewModel
        val type = transactionType ?: ""
        val id = loanId ?: 0
        // postValue hands the loading flag to the main thread asynchronously, so observers may see
        // it after this method returns.
        model.loading.postValue(true)
        // Starts getDetailHistoryTransaction's coroutine body in the view model's scope with the
        // chosen type and id. The result arrives through detailTransaction, not through a return
        // value.
        BuildersKt.asInterface(
            ViewModelScopes.scopeOf(model), null, null,
            `HistoryTransactionViewModel$getDetailHistoryTransaction$1`(model, type, id, null), 3
        )
        observeViewModel(model)
        // Each emission rewrites every field. A null amount passes null to setText, which TextView
        // shows as empty text.
        observe(model.detailTransaction) { history: DetailTransactionHistory ->
            val binding = viewBinding.value as ActivityDetailBinding
            history.let {
                binding.tvDate.text = it.date.convertDate("yyyy-MM-dd HH:mm:ss")
                binding.tvLoan.text = it.loanInfo
                binding.tvPrincipal.text = it.principal?.formatted
                binding.tvInterest.text = it.interest?.formatted
                binding.tvFee.text = it.serviceFee?.formatted
                binding.tvTotalRepayment.text = it.totalReturn?.formatted
                binding.tvOutstandingPrincipal.text = it.outstandingPrincipal?.formatted
                // Joins the source texts with ", " and no leading separator. For example, a list
                // with texts A and B gives "A, B". A null list gives an empty string, which
                // orEmptyData then handles.
                val paymentMethod =
                    it.transactionSourceList?.foldIndexed("") { index, acc, current ->
                        val last = if (index == 0) "${current.text}" else ", ${current.text}"
                        "$acc$last"
                    } ?: ""
                binding.tvPaymentMethod.text = paymentMethod.orEmptyData()
                binding.tvTaxes.text = it.tax?.formatted.orEmptyData()
            }
        }
    }

    override fun inflateBinding(): LayoutBinding {
        // Inflates without a parent, so the root view carries no parent layout params until it is
        // attached.
        val view = layoutInflater.inflate(2131558472, null, false)
        // The run block yields the id of the first required view that is missing. When all are
        // present, inflateBinding returns the binding from inside the block, so the code after it
        // runs only on failure.
        val missingId: Int = run {
            val appBarView = BindingViews.findChildViewById<View>(R.id.app_bar, view) ?: return@run R.id.app_bar
            val appBar = AppBarBinding.bind(appBarView)
            // border_mid, text_fee and text_loan are required to exist but are not kept in the
            // binding.
            BindingViews.findChildViewById<View>(R.id.border_mid, view) ?: return@run R.id.border_mid
            BindingViews.findChildViewById<TextView>(R.id.text_fee, view) ?: return@run R.id.text_fee
            BindingViews.findChildViewById<TextView>(R.id.text_loan, view) ?: return@run R.id.text_loan
            val tvDate = BindingViews.findChildViewById<TextView>(R.id.tv_date, view) ?: return@run R.id.tv_date
            val tvFee = BindingViews.findChildViewById<TextView>(R.id.tv_fee, view) ?: return@run R.id.tv_fee
            val tvInterest =
                BindingViews.findChildViewById<TextView>(R.id.tv_interest, view) ?: return@run R.id.tv_interest
            val tvLoan = BindingViews.findChildViewById<TextView>(R.id.tv_loan, view) ?: return@run R.id.tv_loan
            val tvOutstandingPrincipal =
                BindingViews.findChildViewById<TextView>(R.id.tv_outstanding_principal, view)
                    ?: return@run R.id.tv_outstanding_principal
            val tvPaymentMethod =
                BindingViews.findChildViewById<TextView>(R.id.tv_payment_method, view)
                    ?: return@run R.id.tv_payment_method
            val tvPrincipal =
                BindingViews.findChildViewById<TextView>(R.id.tv_principal, view) ?: return@run R.id.tv_principal
            val tvTaxes = BindingViews.findChildViewById<TextView>(R.id.tv_taxes, view) ?: return@run R.id.tv_taxes
            val tvTotalRepayment =
                BindingViews.findChildViewById<TextView>(R.id.tv_total_repayment, view)
                    ?: return@run R.id.tv_total_repayment
            // The root view is cast to LinearLayout. A layout with a different root type throws a
            // ClassCastException here.
            return ActivityDetailBinding(
                view as LinearLayout, appBar, tvDate, tvFee, tvInterest, tvLoan,
                tvOutstandingPrincipal, tvPaymentMethod, tvPrincipal, tvTaxes, tvTotalRepayment
            )
        }
        // getResourceName gives the full package:type/entry name of the missing id in the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun setupToolbar() {
        // The toolbar and title view both come from the included app bar binding. The title text
        // comes from a string resource, and the last argument is a resource id.
        val toolbar = (viewBinding.value as ActivityDetailBinding).appBar.toolbar
        setUpToolbar(
            toolbar,
            (viewBinding.value as ActivityDetailBinding).appBar.tvTitle,
            getString(2132018707),
            2131234858
        )
    }

    // Runs the integrity check once the base context is attached.
    override fun attachBaseContext(context: Context?) {
        // The superclass call runs first, so the base context is attached before the check passes
        // this activity to the checksum helper.
        super.attachBaseContext(context)
        val fieldSeed: Byte = 24
        val fieldKey: Byte = 32
        val refresh: Boolean = try {
            val complexToFloat = TypedValue.complexToFloat(0)
            val storeClass = ProtectedClasses.load(
                (45643 - Color.argb(0, 0, 0, 0)).toChar(),
                27 - signOf(complexToFloat),
                156 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            ) as Class<*>
            val b2 = memberNameBytes[17]
            val name = arrayOfNulls<Any>(1)
            decodeMemberName(fieldSeed.toInt(), b2.toInt(), fieldKey.toInt(), name)
            val stamp = storeClass.getField(name[0] as String).getLong(null)
            // -1 means no arrays have been computed yet, so a refresh is forced.
            if (stamp == -1L) {
                true
            } else {
                // Worked case: stamp 5000 gives a limit of 6962. A clock value of 6963 forces a
                // refresh, while 6962 reuses the stored arrays.
                val limit = stamp + 1962L
                val clockName = arrayOfNulls<Any>(1)
                decipherName(TextUtils.getOffsetBefore("", 0) + 22, intArrayOf(), clockName)
                val clockClass = Class.forName(clockName[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decipherName(Gravity.getAbsoluteGravity(0, 0) + 15, intArrayOf(), methodName)
                val now = clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                limit < now
            }
        } catch (e: Exception) {
            // As in the initializer, a failure while reading the stamp or the clock surfaces as a
            // RuntimeException without its cause.
            throw RuntimeException()
        }
        val values: Array<Any?>
        if (!refresh) {
            val key = (TextUtils.lastIndexOf("", '0', 0) + 45644).toChar()
            val uptimeMillis = SystemClock.uptimeMillis()
            val storeClass = ProtectedClasses.load(
                key,
                signOf(uptimeMillis) + 26,
                (ViewConfiguration.getTouchSlop() shr 8) + 156
            ) as Class<*>
            val bytes = memberNameBytes
            val b2 = (-bytes[29]).toByte()
            val b3 = (-bytes[14]).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeMemberName(b2.toInt(), (b2 + 3).toByte().toInt(), b3.toInt(), name)
            @Suppress("UNCHECKED_CAST")
            values = storeClass.getField(name[0] as String).get(null) as Array<Any?>
        } else {
            // A null context leaves the application context null, and the method returns before
            // any check or store.
            val applicationContext: Context? = if (context != null) {
                context.applicationContext
            } else {
                context
            }
            if (applicationContext == null) {
                return
            }
            // The checksum helper's class and method names both come from decodeClassName, derived
            // from classNameBytes[5]. The helper receives this activity.
            val checksum: Int = try {
                val args = arrayOf<Any?>(this)
                val b2 = (classNameBytes[5] + 1).toByte()
                val b3 = (-classNameBytes[5]).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeClassName(b2.toInt(), b3.toInt(), (b3 - 1).toByte().toInt(), className)
                val checkClass = Class.forName(className[0] as String)
                val b4 = (-classNameBytes[5]).toByte()
                val b5 = (b4 - 1).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeClassName(b4.toInt(), b5.toInt(), b5.toInt(), methodName)
                checkClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A marker object is built through a cached one-int constructor with a fixed argument.
            // It is then passed as the fourth argument to the method that produces the arrays.
            val marker: Any? = try {
                val args = arrayOf<Any?>(846494836)
                var constructor = ProtectedClasses.methodCache.get(1615633209)
                if (constructor == null) {
                    val key = View.MeasureSpec.getMode(0).toChar()
                    val length = TextUtils.indexOf("", "") + 28
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    constructor = (ProtectedClasses.load(
                        key,
                        length,
                        128 - signOf(packedPositionForGroup)
                    ) as Class<*>).getDeclaredConstructor(Int::class.java)
                    ProtectedClasses.methodCache.put(1615633209, constructor)
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            @Suppress("UNCHECKED_CAST")
            values = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = marker
                args[2] = 32
                args[1] = checksum
                args[0] = applicationContext
                var method = ProtectedClasses.methodCache.get(1728820907)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val key = (signOf(complexToFloat) + 45643).toChar()
                    val length = 27 - TextUtils.getTrimmedLength("")
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val helperClass = ProtectedClasses.load(key, length, signOf(pointLength) + 156) as Class<*>
                    val b2 = (memberNameBytes[17] - 1).toByte()
                    val b3: Byte = b2
                    val name = arrayOfNulls<Any>(1)
                    decodeMemberName(b2.toInt(), b3.toInt(), b3.toInt(), name)
                    method = helperClass.getMethod(
                        name[0] as String,
                        Context::class.java,
                        Int::class.java,
                        Int::class.java,
                        ProtectedClasses.load(
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            TextUtils.indexOf("", "") + 33,
                            305 - TextUtils.indexOf("", '0')
                        ) as Class<*>
                    )
                    ProtectedClasses.methodCache.put(1728820907, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val storeKey = (45643 - Color.alpha(0)).toChar()
            val storeLength = 27 - ExpandableListView.getPackedPositionGroup(0L)
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val storeClass = ProtectedClasses.load(
                storeKey,
                storeLength,
                signOf(globalActionKeyTimeout) + 155
            ) as Class<*>
            val bytes = memberNameBytes
            val b2 = (-bytes[29]).toByte()
            val b3 = (-bytes[14]).toByte()
            val valuesName = arrayOfNulls<Any>(1)
            decodeMemberName(b2.toInt(), (b2 + 3).toByte().toInt(), b3.toInt(), valuesName)
            // The arrays are stored before the time is read, as in the initializer. A failed time
            // read therefore leaves the old stamp, and the next call recomputes.
            storeClass.getField(valuesName[0] as String).set(null, values)
            val now: Long = try {
                val clockName = arrayOfNulls<Any>(1)
                decipherName(Color.green(0) + 22, intArrayOf(), clockName)
                val clockClass = Class.forName(clockName[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decipherName(15 - Drawable.resolveOpacity(0, 0), intArrayOf(), methodName)
                clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val stampKey = (signOf(packedPositionForGroup) + 45643).toChar()
            val stampLength = 27 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0)
            val stampClass = ProtectedClasses.load(
                stampKey,
                stampLength,
                signOf(packedPositionForGroup1) + 156
            ) as Class<*>
            val b4 = memberNameBytes[17]
            val stampName = arrayOfNulls<Any>(1)
            decodeMemberName(fieldSeed.toInt(), b4.toInt(), fieldKey.toInt(), stampName)
            // Stores the new clock value as the stamp. Until the margin of 1962 is exceeded, later
            // calls reuse the arrays stored above.
            stampClass.getField(stampName[0] as String).set(null, now)
        }
        // Both arrays must hold at least one int. Code 2 marks a mismatch found on this path, and
        // the constructed IntegrityViolation is not kept.
        val expected = (values[1] as IntArray)[0]
        val actual = (values[0] as IntArray)[0]
        if (actual != expected) {
            IntegrityViolation(actual, expected, 2)
        }
    }

    /**
     * These context and resources overrides, like the lifecycle overrides below, only forward to
     * the superclass.
     */
    override fun getApplicationContext(): Context? = super.getApplicationContext()

    override fun getBaseContext(): Context? = super.getBaseContext()

    override fun getResources(): Resources = super.getResources()

    /**
     * Only forwards to the superclass. The screen setup happens in initialize, inflateBinding and
     * setupToolbar, whose callers are in the base class.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
