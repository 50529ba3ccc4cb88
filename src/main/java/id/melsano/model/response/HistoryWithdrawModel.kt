/*
 * Holds one withdrawal history record whose five nullable fields Gson fills from the JSON keys
 * named in the annotations, and gives it value semantics through component functions, copy,
 * equals, hashCode and toString. Reading the status through component4 also runs a check first.
 * That check loads classes and methods by names built at run time by the private decoding helpers,
 * which read the companion tables and char keys. Its results and a timestamp go into static fields
 * that later calls read back, so the expensive path runs only when no timestamp is stored or the
 * stored one has aged out.
 */
package id.melsano.model.response

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import com.google.gson.annotations.SerializedName
import o.Camera2CameraImpl
import o.CameraControl
import o.CameraInfoUnavailableException
import common.ModelHelpers
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Every property is nullable, so a JSON object missing a key still deserializes, with that field
 * left null.
 */
class HistoryWithdrawModel(

	@field:SerializedName("amount")
	val amount: Double?,

	@field:SerializedName("date")
	val date: String?,

	@field:SerializedName("id")
	val id: Int?,

	@field:SerializedName("status")
	val status: Int?,

	@field:SerializedName("category")
	val category: Int?
) {
    /**
     * The byte tables feed the decoding helpers and the four chars serve as round keys in
     * decipherChars; all of them are shared by every instance.
     */
    companion object {
        @JvmField
        val keyTableG: ByteArray = byteArrayOf()
        @JvmField
        val shiftH: Int = 187
        @JvmField
        val keyTableD: ByteArray = byteArrayOf()
        @JvmField
        val shiftE: Int = 60
        @JvmField
        val keyTableA: ByteArray = byteArrayOf()
        @JvmField
        val shiftB: Int = 232
        /**
         * Read only by decodeStringFromViewModel, both through its table local and through the key
         * bytes passed in by component4.
         */
        private var keyShortTable: ByteArray = byteArrayOf()
        @JvmField
        val keySeed: Int = 94
        private var charAsBinder: Char = '\uc8cc'
        private var charAsInterface: Char = '\u14df'
        private var charRemote: Char = '\uf4b4'
        private var charWrite: Char = '\u96bb'
    }

    /**
     * component1 through component5 follow constructor order, so destructuring yields amount,
     * date, id, status, category; only component4 does more than return its field.
     */
    operator fun component1(): Double? = amount

    operator fun component2(): String? = date

    operator fun component3(): Int? = id

    // Runs the stored integrity check (refreshing it when missing or stale) before returning the status.
    operator fun component4(): Int? {
        val results: Array<Any?>
        // A stored time of -1 marks that no result has been saved yet; any other value is reused
        // only while it is no more than 1948 behind the current clock reading.
        val useStored = try {
            val holder = CameraInfoUnavailableException.read((KeyEvent.normalizeMetaState(0) + 50488).toChar(),
                View.MeasureSpec.getMode(0) + 42, (ViewConfiguration.getTouchSlop() shr 8) + 86) as Class<*>
            val timeField = arrayOfNulls<Any>(1)
            // The argument order (2, 11, 2) here and at the later write selects the time field
            // name; the swapped order (11, 2, 11) selects the result field name. Reader and writer
            // must keep these identical so they meet on the same static fields.
            decodeStringFromA(keyTableA[2].toInt(), keyTableA[11].toInt(), keyTableA[2].toInt(), timeField)
            val storedTime = holder.getField(timeField[0] as String).getLong(null)
            if (storedTime == -1L) {
                false
            } else {
                val clockName = arrayOfNulls<Any>(1)
                decipherChars(ExpandableListView.getPackedPositionForChild(0, 0).sign + 23, charArrayOf(), clockName)
                val clock = Class.forName(clockName[0] as String)
                val clockMethod = arrayOfNulls<Any>(1)
                decipherChars((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 15, charArrayOf(), clockMethod)
                // Example: with a stored time of 10000, a clock reading of 11948 still reuses the
                // saved results, while 11949 forces a fresh check.
                storedTime + 1948L >= (clock.getDeclaredMethod(clockMethod[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any reflective failure while deciding surfaces as a RuntimeException with no message
            // or cause.
            throw RuntimeException()
        }
        if (useStored) {
            val holder = CameraInfoUnavailableException.read((50488 - TextUtils.indexOf("", "", 0)).toChar(),
                TextUtils.indexOf("", '0', 0, 0) + 43,
                87 - ViewConfiguration.getGlobalActionKeyTimeout().sign) as Class<*>
            val resultField = arrayOfNulls<Any>(1)
            decodeStringFromA(keyTableA[11].toInt(), keyTableA[2].toInt(), keyTableA[11].toInt(), resultField)
            results = holder.getField(resultField[0] as String).get(null) as Array<Any?>
        } else {
            val contextClassName = arrayOfNulls<Any>(1)
            decipherChars(26 - ExpandableListView.getPackedPositionForGroup(0).sign, charArrayOf(), contextClassName)
            val contextHolder = Class.forName(contextClassName[0] as String)
            val contextMethodName = arrayOfNulls<Any>(1)
            decipherChars(18 - TextUtils.indexOf("", "", 0, 0), charArrayOf(), contextMethodName)
            // The context comes from a no-argument static method and is narrowed to its
            // application context; a null at either step skips the check and returns the status
            // unchanged.
            var context = contextHolder.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            if (context == null) {
                return status
            }
            // The first reflective call passes this record and yields an Int that becomes the
            // second argument of the provider call below.
            val checkValue = try {
                val args = arrayOf<Any?>(this)
                val className = arrayOfNulls<Any>(1)
                decodeStringFromViewModel(36, keyShortTable[9], (-keyShortTable[32]).toByte().toInt(), className)
                val checker = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeStringFromViewModel(21, keyShortTable[9], (keySeed and 0x28).toByte().toInt(), methodName)
                checker.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps whatever the target throws, so rethrowing the cause hands
                // callers the target's own exception rather than the reflective wrapper.
                throw e.cause ?: e
            }
            results = try {
                // The provider is looked up with parameter types (decoded class, int, int), so the
                // args array must be filled in that order: context, check value, then the constant
                // 4.
                val args = arrayOfNulls<Any>(3)
                args[2] = 4
                args[1] = checkValue
                args[0] = context
                val className = arrayOfNulls<Any>(1)
                decodeStringFromD(keyTableD[27].toInt(), keyTableD[27].toInt(), keyTableD[47], className)
                val provider = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeStringFromD(keyTableD[47].toInt(), keyTableD[47].toInt(), keyTableD[27], methodName)
                val name = methodName[0] as String
                val parameterTypes = arrayOfNulls<Class<*>>(3)
                val typeName = arrayOfNulls<Any>(1)
                decodeStringFromViewModel(keyShortTable[7].toInt(), keyShortTable[25], keyShortTable[25].toInt(), typeName)
                parameterTypes[0] = Class.forName(typeName[0] as String)
                parameterTypes[1] = Int::class.java
                parameterTypes[2] = Int::class.java
                provider.getMethod(name, *parameterTypes).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val resultHolder = CameraInfoUnavailableException.read((50488 - KeyEvent.keyCodeFromString("")).toChar(),
                43 - SystemClock.elapsedRealtime().sign,
                86 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>
            val resultField = arrayOfNulls<Any>(1)
            decodeStringFromA(keyTableA[11].toInt(), keyTableA[2].toInt(), keyTableA[11].toInt(), resultField)
            // The fresh results are stored before the timestamp, so a stored time never points at
            // results that were never written.
            resultHolder.getField(resultField[0] as String).set(null, results)
            val now = try {
                val clockName = arrayOfNulls<Any>(1)
                decipherChars(22 - KeyEvent.getDeadChar(0, 0), charArrayOf(), clockName)
                val clock = Class.forName(clockName[0] as String)
                val clockMethod = arrayOfNulls<Any>(1)
                decipherChars(15 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), charArrayOf(), clockMethod)
                clock.getDeclaredMethod(clockMethod[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeHolder = CameraInfoUnavailableException.read((50488 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                ExpandableListView.getPackedPositionChild(0L) + 43, 86 - Color.red(0)) as Class<*>
            val timeField = arrayOfNulls<Any>(1)
            decodeStringFromA(keyTableA[2].toInt(), keyTableA[11].toInt(), keyTableA[2].toInt(), timeField)
            // Writing the current clock reading restarts the reuse window that the first block
            // tests.
            timeHolder.getField(timeField[0] as String).set(null, now)
        }
        // Both result slots must hold IntArray; only element 0 of each is compared, with
        // results[1] treated as expected and results[0] as actual.
        val expected = (results[1] as IntArray)[0]
        val actual = (results[0] as IntArray)[0]
        if (actual != expected) {
            val list = ArrayList<Any?>()
            val first = try {
                val args = arrayOf<Any?>(results)
                // Each reflective Method is looked up with get under a fixed int key first and put
                // there after a miss, so the name lookup runs once; the key must stay paired with
                // the same method name.
                var reader = CameraInfoUnavailableException.e.get(268180029)
                if (reader == null) {
                    reader = (CameraInfoUnavailableException.read((24175 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                        42 - (ViewConfiguration.getTouchSlop() shr 8), 1147 - View.resolveSize(0, 0)) as Class<*>)
                        .getMethod("read", Array<Any>::class.java)
                    CameraInfoUnavailableException.e.put(268180029, reader)
                }
                (reader as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            list.add(first)
            val second = try {
                val args = arrayOf<Any?>(results)
                var reader = CameraInfoUnavailableException.e.get(-62645080)
                if (reader == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    reader = (CameraInfoUnavailableException.read(((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 24175).toChar(),
                        Gravity.getAbsoluteGravity(0, 0) + 42, 1147 - TextUtils.getTrimmedLength("")) as Class<*>)
                        .getMethod("asInterface", Array<Any>::class.java)
                    CameraInfoUnavailableException.e.put(-62645080, reader)
                }
                (reader as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            list.add(second)
            // Receives both mismatch values, the constant 8 and the two values collected above, in
            // that order.
            CameraControl.OperationCanceledException(actual, expected, 8, list)
            // For any actual of 1 or more, actual * last is a product of two consecutive integers
            // and so even; the index becomes 0 - 1 = -1 and the array access throws. Example:
            // actual 3 gives marker[6 % 2 - 1], that is marker[-1]. An actual of 0 also indexes
            // -1, and a negative actual fails when the array is created, so this path never
            // reaches the return.
            val marker = IntArray(actual)
            val last = actual - 1
            marker[last] = 1
            Toast.makeText(null, marker[actual * last % 2 - 1], 1).show()
        }
        // Reached with the plain status only when the two compared values are equal.
        return status
    }

    operator fun component5(): Int? = category

    /**
     * Each parameter defaults to the current value, so naming one argument changes only that field
     * and leaves the others as they are.
     */
    fun copy(
        amount: Double? = this.amount,
        date: String? = this.date,
        id: Int? = this.id,
        status: Int? = this.status,
        category: Int? = this.category
    ): HistoryWithdrawModel = HistoryWithdrawModel(amount, date, id, status, category)

    /**
     * Folds the five hashes with multiplier 31, a null field counting as 0. Example: if only
     * amount has hash 1, the result is 31^4 = 923521; if every field is null, it is 0.
     */
    override fun hashCode(): Int {
        val amountHash = amount?.hashCode() ?: 0
        val dateHash = date?.hashCode() ?: 0
        val idHash = id?.hashCode() ?: 0
        val statusHash = status?.hashCode() ?: 0
        return (((amountHash * 31 + dateHash) * 31 + idHash) * 31 + statusHash) * 31 + (category?.hashCode() ?: 0)
    }

    /**
     * Produces "HistoryWithdrawModel(amount=…, date=…" itself, hands the id and the status and
     * category labels to appendPair, and appends the category value and closing parenthesis last.
     */
    override fun toString(): String {
        val builder = StringBuilder("HistoryWithdrawModel(amount=")
        builder.append(amount)
        builder.append(", date=")
        builder.append(date)
        builder.append("")
        ModelHelpers.appendPair(builder, id, ", status=", status, ", category=")
        return builder.append(category).append(")").toString()
    }

    /**
     * Compares in the same field order used by hashCode and returns false at the first difference;
     * a null matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HistoryWithdrawModel) {
            return false
        }
        if (amount != other.amount) {
            return false
        }
        if (date != other.date) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (status != other.status) {
            return false
        }
        if (category != other.category) {
            return false
        }
        return true
    }

    // Deciphers pairs of chars in 16 rounds, each round mixed through a looked-up method.
    private fun decipherChars(length: Int, encoded: CharArray, out: Array<Any?>) {
        // The loop index lives in the state object rather than in a local, because the advance
        // call below receives that object.
        val state = Camera2CameraImpl.InternalState()
        val decoded = CharArray(encoded.size)
        state.RemoteActionCompatParcelizer = 0
        val block = CharArray(2)
        // Reads two chars per pass through index + 1, so the encoded array needs an even length or
        // the last pass reads past its end.
        while (state.RemoteActionCompatParcelizer < encoded.size) {
            block[0] = encoded[state.RemoteActionCompatParcelizer]
            block[1] = encoded[state.RemoteActionCompatParcelizer + 1]
            // delta starts at 58224 and falls by 40503 after each of the 16 rounds, ending at
            // 58224 - 16 * 40503 = -589824, so it stays within Int range.
            var delta = 58224
            for (round in 0 until 16) {
                val right = block[1]
                // The left char, shifted left by 4 and offset by a constant derived from
                // charAsInterface, is combined with left + delta; the same left shifted right by 5
                // goes in as a separate argument.
                val mixed = (block[0].code + delta) xor
                        ((block[0].code shl 4) + (charAsInterface.code.toLong() xor 0x56a0d1525426437bL).toInt().toChar().code)
                val shifted = block[0].code ushr 5
                val keyWrite = charWrite
                val newRight = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = keyWrite.code
                    args[2] = shifted
                    args[1] = mixed
                    args[0] = right.code
                    // Both halves of a round use the same key and method signature (four ints
                    // returning a Char), so whichever half runs first stores the Method for the
                    // other.
                    var mixer = CameraInfoUnavailableException.e.get(-950889282)
                    if (mixer == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val volumeSign = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                        val nameLength = 4 - KeyEvent.keyCodeFromString("")
                        val minVolume1 = AudioTrack.getMinVolume()
                        val mixerClass = CameraInfoUnavailableException.read(volumeSign, nameLength,
                            (if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1) + 802) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeStringFromG(0, 1.toShort(), 0, methodName)
                        mixer = mixerClass.getMethod(methodName[0] as String,
                            Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        CameraInfoUnavailableException.e.put(-950889282, mixer)
                    }
                    (mixer as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The new right half is written before the left half is mixed, so the left update
                // in the same round already sees it.
                block[1] = newRight
                val left = block[0]
                // This half mirrors the one above, using charRemote for the shifted term and
                // charAsBinder as the fourth argument.
                val mixed1 = (block[1].code + delta) xor
                        ((block[1].code shl 4) + (charRemote.code.toLong() xor 0x56a0d1525426437bL).toInt().toChar().code)
                val shifted1 = block[1].code ushr 5
                val keyBinder = charAsBinder
                val newLeft = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = keyBinder.code
                    args[2] = shifted1
                    args[1] = mixed1
                    args[0] = left.code
                    var mixer = CameraInfoUnavailableException.e.get(-950889282)
                    if (mixer == null) {
                        val mixerClass = CameraInfoUnavailableException.read(View.getDefaultSize(0, 0).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 5,
                            802 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeStringFromG(0, 1.toShort(), 0, methodName)
                        mixer = mixerClass.getMethod(methodName[0] as String,
                            Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        CameraInfoUnavailableException.e.put(-950889282, mixer)
                    }
                    (mixer as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = newLeft
                delta -= 40503
            }
            // A pair is written back only after all 16 rounds, at the same two positions it was
            // read from.
            decoded[state.RemoteActionCompatParcelizer] = block[0]
            decoded[state.RemoteActionCompatParcelizer + 1] = block[1]
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                // The index is never changed in this method; moving it forward is left to this
                // call on the state, so the while loop's termination rests on it.
                var advance = CameraInfoUnavailableException.e.get(-1380084119)
                if (advance == null) {
                    val stateClass = CameraInfoUnavailableException.read((47057 - TextUtils.getOffsetBefore("", 0)).toChar(),
                        SystemClock.elapsedRealtime().sign + 28,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 183) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringFromG(0, 0.toShort(), 0, methodName)
                    advance = stateClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                    CameraInfoUnavailableException.e.put(-1380084119, advance)
                }
                (advance as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Takes the first length chars of the result, so length must not exceed the encoded size.
        out[0] = String(decoded, 0, length)
    }

    /**
     * Builds a one-byte-per-char string: the first byte is 111 - 2 * countReal, and each later
     * byte adds the next table byte to the previous one.
     */
    private fun decodeStringFromG(magnitude: Int, countReal: Short, evenCount: Int, obtain: Array<Any?>) {
        val table = keyTableG
        // The index is incremented before each table read, so the first byte read sits at 4 - 3 *
        // evenCount.
        var index = 3 - evenCount * 3
        // The length is 1 - 2 * magnitude; magnitude 0 yields a single byte and returns before any
        // table read, while magnitude -2 yields 5 bytes.
        val length = 1 - magnitude * 2
        var value = 111 - countReal * 2
        val result = ByteArray(length)
        val last = length - 1
        var position: Int
        if (table == null) {
            value = last + index
            position = 0
        } else {
            position = 0
        }
        while (true) {
            index++
            result[position] = value.toByte()
            if (position == last) {
                // ISO-8859-1 maps every byte to exactly one char, so the string length equals the
                // byte count.
                obtain[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val b = table[index]
            position++
            value = b + value
        }
    }

    /**
     * The first byte is 111 - 29 * evenCount; each later byte is the previous one plus the next
     * table byte minus 4, read from index 27 * countReal + 4 onwards.
     */
    private fun decodeStringFromD(countReal: Int, magnitude: Int, evenCount: Byte, strA: Array<Any?>) {
        var index = countReal * 27 + 4
        var value = 111 - evenCount * 29
        // Example: magnitude 1 gives 28 - 9 = 19 bytes; with evenCount 0 the first byte is 111,
        // and a table byte of 6 makes the second 111 + 6 - 4 = 113.
        val length = 28 - magnitude * 9
        val table = keyTableD
        val result = ByteArray(length)
        var position = -1
        val last = length - 1
        if (table == null) {
            value = value + index++ - 4
        }
        while (true) {
            position++
            result[position] = value.toByte()
            if (position == last) {
                strA[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val b = table[index]
            index++
            value = value + b - 4
        }
    }

    /**
     * Subtracts instead of adds: each later byte is the previous one minus the table byte minus 5.
     */
    private fun decodeStringFromA(bias: Int, scaleFactor: Int, p: Int, obj: Array<Any?>) {
        // Example: bias 0 starts reading at index 11, p 2 gives 2 * 3 + 5 = 11 bytes, and
        // scaleFactor 0 makes the first byte 97; a table byte of 3 then gives 97 - 3 - 5 = 89.
        var index = 11 - bias * 7
        val length = p * 3 + 5
        var value = scaleFactor * 22 + 97
        val table = keyTableA
        val result = ByteArray(length)
        var position: Int
        if (table == null) {
            index++
            value = length + -value - 5
            position = 0
        } else {
            position = 0
        }
        while (true) {
            val next = position + 1
            result[position] = value.toByte()
            // The loop stops once the next position equals length, so the last slot filled is
            // length - 1 and one fewer table byte is read than bytes produced.
            if (next == length) {
                obj[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val b = table[index]
            index++
            value = value + -b - 5
            position = next
        }
    }

    /**
     * Starts at real + 97 and subtracts each table byte plus 4; the length is 23 - 7 * bSymbol, so
     * bSymbol 1 gives 16 bytes and bSymbol 3 gives 2.
     */
    private fun decodeStringFromViewModel(count: Int, bSymbol: Byte, real: Int, obj: Array<Any?>) {
        val table = keyShortTable
        var index = count + 4
        var value = real + 97
        val length = 23 - bSymbol * 7
        val result = ByteArray(length)
        var position: Int
        if (table == null) {
            position = 0
            value = value - index - 4
        } else {
            position = 0
        }
        while (true) {
            val next = position + 1
            result[position] = value.toByte()
            // The index advances before the read, so the first table byte used is at count + 5.
            // Example: count 21 starts reading at index 26.
            index++
            if (next == length) {
                obj[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val b = table[index]
            position = next
            value = value - b - 4
        }
    }
}
