/*
 * Runs the banking PIN use cases by fetching an access token from the credential use case and
 * passing it, with the caller's input, to the PIN repository, each inside suspendTryCatch so
 * failures come back as a Result. updateBankingPin first runs a check: it reads a timestamp and an
 * array of values from static fields reached by reflection, and recomputes and stores them when
 * the timestamp is -1 or stamp plus 1862 is below a reflected clock value. It then compares the
 * first int of the first two entries. The companion's key arrays and seeds feed private decoders
 * that build the class, method and field names for those lookups, and reflected Method objects are
 * kept in ClassResolver.cache under fixed integer keys.
 */
package com.obnetix.sdk.main.feature.pinscreen.domain.usecase

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.getData
import com.obnetix.sdk.main.domain.entity.suspendTryCatch
import com.obnetix.sdk.main.domain.usecase.CredentialUseCase
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.PasswordRequest
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.VerifyPinResponse
import com.obnetix.sdk.main.feature.pinscreen.domain.usecase.entity.usecase.PinUseCase
import com.obnetix.sdk.main.feature.pinscreen.domain.usecase.repository.PinRepository
import guard.DecoderState
import guard.IntegrityCheck
import guard.ClassResolver
import java.lang.reflect.Method

/**
 * Has no mutable state of its own; everything shared across calls sits in companion fields and in
 * the static fields of the classes that ClassResolver.resolve returns.
 */
internal class PinUseCaseImpl(
    private val credentialUseCase: CredentialUseCase,
    private val repository: PinRepository,
) : PinUseCase {

    /**
     * Whatever getData does with an unsuccessful credentials Result happens inside the caller's
     * suspendTryCatch, because every caller invokes this from within that block.
     */
    private suspend fun getAccessToken(): String {
        return credentialUseCase.credentials().getData().accessToken
    }

    override suspend fun createBankingPin(
        pin: String, password: String
    ): Result<Unit> {
        // The token is looked up again on every call rather than cached, so each request uses the
        // credentials current at that moment.
        return suspendTryCatch {
            val token = getAccessToken()
            repository.set(token, pin, password)
        }
    }

    override suspend fun updateBankingPin(
        currentPin: String, newPin: String
    ): Result<Unit> {
        return suspendTryCatch {
            // Integrity check: the stored values are recomputed when the stored timestamp
            // is unset or outdated, and a mismatch between them aborts the call.
            run integrity@{
                // refresh becomes true for the stamp -1, or when stamp + 1862 is below the
                // reflected clock value. Any exception from the lookups is replaced by a bare
                // RuntimeException, which suspendTryCatch then turns into a failed Result.
                val refresh = try {
                    val stampHolder = ClassResolver.resolve(
                        ((ViewConfiguration.getTouchSlop() shr 8) + 50488).toChar(),
                        Color.blue(0) + 42,
                        85 - TextUtils.lastIndexOf("", '0', 0),
                    ) as Class<*>
                    // The stamp field name is decoded from fieldNameKey[11] + 1, while the values
                    // field at 85 uses fieldNameKey[11] itself. The two field names differ only in
                    // that one-step change to the decoder arguments.
                    val stampByte = (fieldNameKey[11] + 1).toByte()
                    val stamp = stampHolder.getField(
                        decodeFieldName(stampByte.toShort(), stampByte, stampByte)
                    ).getLong(null)
                    if (stamp == -1L) {
                        true
                    } else {
                        val clockClass = Class.forName(
                            decodeCharTableName(null, byteArrayOf(), KeyEvent.normalizeMetaState(0) + 127, null)
                        )
                        val clockMethodName = decodeCharTableName(
                            null, byteArrayOf(), 126 - ExpandableListView.getPackedPositionChild(0L), null
                        )
                        // Example: with stamp 10000, a clock value of 11000 gives 11862 < 11000,
                        // false, so the stored values are reused; a clock value of 12000 gives
                        // true and a recompute.
                        stamp + 1862L < clockClass.getDeclaredMethod(clockMethodName).invoke(null) as Long
                    }
                } catch (e: Exception) {
                    throw RuntimeException()
                }

                val values: Array<*>
                // The non-refresh path reuses the array that the refresh branch stored at 154. The
                // holder's resolve arguments evaluate like the others here: Color.rgb(0, 0, 0) +
                // 16827704 is 50488, and TextUtils.indexOf("", '0') + 87 is 86, as is 85 -
                // TextUtils.lastIndexOf("", '0', 0) at 57. Keep these expressions in step, or
                // reads and writes reach different classes.
                if (!refresh) {
                    val valuesHolder = ClassResolver.resolve(
                        (Color.rgb(0, 0, 0) + 16827704).toChar(),
                        42 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        TextUtils.indexOf("", '0') + 87,
                    ) as Class<*>
                    val valuesByte = fieldNameKey[11]
                    values = valuesHolder.getField(
                        decodeFieldName(valuesByte.toShort(), valuesByte, valuesByte)
                    ).get(null) as Array<*>
                } else {
                    val contextSource = Class.forName(
                        decodeCharTableName(null, byteArrayOf(), SystemClock.elapsedRealtime().compareTo(0L) + 126, null)
                    )
                    val contextMethodName = decodeCharTableName(
                        null, byteArrayOf(), View.combineMeasuredStates(0, 0) + 127, null
                    )
                    // The Context comes from a reflected no-arg static method; when it is present,
                    // its applicationContext is used in its place.
                    var context = contextSource.getMethod(contextMethodName).invoke(null) as Context?
                    if (context != null) {
                        context = context.applicationContext
                    }
                    // Without a context, return@integrity leaves the block before any comparison,
                    // and the update at 229 still runs.
                    if (context == null) {
                        return@integrity
                    }

                    // The checksum is the Int returned by a reflected static method that receives
                    // this instance. Rethrowing e.cause surfaces the target's own exception
                    // instead of the InvocationTargetException that Method.invoke wraps it in.
                    val checksum = try {
                        val checkerClass = Class.forName(
                            decodeCheckerName(
                                (checkerNameSeed and 0xbf).toByte().toShort(),
                                (-checkerNameKey[32]).toByte(),
                                checkerNameKey[25].toShort(),
                            )
                        )
                        val checkerMethodName = decodeCheckerName(
                            (-checkerNameKey[35]).toByte().toShort(),
                            (checkerNameKey[30] + 1).toByte(),
                            checkerNameKey[25].toShort(),
                        )
                        checkerClass.getMethod(checkerMethodName, Any::class.java)
                            .invoke(null, this@PinUseCaseImpl) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // The new values come from a reflected static method called with the context,
                    // the checksum and the constant 4. Its result must be an Array, or the cast
                    // throws.
                    values = try {
                        val digestClassByte = (digestNameKey[53] - 1).toByte()
                        val digestClass = Class.forName(
                            decodeDigestName(digestClassByte.toInt(), digestClassByte, digestClassByte.toShort())
                        )
                        val digestMethodByte = (digestNameKey[53] - 1).toByte()
                        val digestMethodSeed = digestNameKey[53]
                        val digestMethodName = decodeDigestName(
                            digestMethodByte.toInt(), digestMethodSeed, digestMethodSeed.toShort()
                        )
                        val contextTypeByte = checkerNameKey[25]
                        val contextType = Class.forName(
                            decodeCheckerName(contextTypeByte.toShort(), contextTypeByte, checkerNameKey[9].toShort())
                        )
                        digestClass.getMethod(
                            digestMethodName,
                            contextType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        ).invoke(null, context, checksum, 4) as Array<*>
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // AudioTrack.getMaxVolume only feeds the sign term of the third resolve
                    // argument: a positive volume adds 1 to 85, giving the same 86 as the other
                    // holder lookups.
                    val maxVolume = AudioTrack.getMaxVolume()
                    val valuesHolder = ClassResolver.resolve(
                        (50488 - TextUtils.indexOf("", "", 0)).toChar(),
                        41 - TextUtils.lastIndexOf("", '0'),
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 85,
                    ) as Class<*>
                    val valuesByte = fieldNameKey[11]
                    // The values are written before the new stamp at 177. If the clock lookup then
                    // fails, the array has been refreshed but the stamp has not, so the next call
                    // recomputes again.
                    valuesHolder.getField(
                        decodeFieldName(valuesByte.toShort(), valuesByte, valuesByte)
                    ).set(null, values)

                    // This second clock read uses the same decoded names as the one at 66, and its
                    // result becomes the new stamp that the next call compares against.
                    val now = try {
                        val clockClass = Class.forName(
                            decodeCharTableName(
                                null, byteArrayOf(), 127 - (ViewConfiguration.getScrollBarSize() shr 8), null
                            )
                        )
                        val clockMethodName = decodeCharTableName(
                            null, byteArrayOf(), 127 - TextUtils.getTrimmedLength(""), null
                        )
                        clockClass.getDeclaredMethod(clockMethodName).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val stampHolder = ClassResolver.resolve(
                        (50488 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 42,
                        View.MeasureSpec.getMode(0) + 86,
                    ) as Class<*>
                    val stampByte = (fieldNameKey[11] + 1).toByte()
                    stampHolder.getField(
                        decodeFieldName(stampByte.toShort(), stampByte, stampByte)
                    ).set(null, now)
                }

                // Both entries must be IntArray with at least one element. Otherwise a
                // ClassCastException or an index exception is thrown here and ends up in the
                // failed Result.
                val secondValue = (values[1] as IntArray)[0]
                val firstValue = (values[0] as IntArray)[0]
                // On a mismatch, each of two reflected static methods, read and asInterface, is
                // handed the whole values array. Their results are collected as details for
                // IntegrityCheck.Mismatch, along with both ints and 8.
                if (firstValue != secondValue) {
                    val details: MutableList<Any?> = ArrayList()
                    val firstDetail = try {
                        // Each call site resolves its method once and stores it in
                        // ClassResolver.cache under a fixed key, so later calls skip resolution.
                        // Reusing a key for a different method would return the wrong Method;
                        // 1469706869 is deliberately shared at 332 and 365 because both sites look
                        // up the same helper.
                        val method = ClassResolver.cache[268180029] ?: run {
                            val reporterClass = ClassResolver.resolve(
                                (View.resolveSizeAndState(0, 0, 0) + 24175).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 42,
                                (ViewConfiguration.getEdgeSlop() shr 16) + 1147,
                            ) as Class<*>
                            reporterClass.getMethod("read", Array<Any>::class.java).also {
                                ClassResolver.cache[268180029] = it
                            }
                        }
                        (method as Method).invoke(null, *arrayOf<Any?>(values))
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    details.add(firstDetail)
                    val secondDetail = try {
                        val method = ClassResolver.cache[-62645080] ?: run {
                            val nameChar = (24175 - (android.os.Process.myPid() shr 22)).toChar()
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val reporterClass = ClassResolver.resolve(
                                nameChar,
                                elapsedCpuTime.compareTo(0L) + 41,
                                1146 - TextUtils.lastIndexOf("", '0', 0, 0),
                            ) as Class<*>
                            reporterClass.getMethod("asInterface", Array<Any>::class.java).also {
                                ClassResolver.cache[-62645080] = it
                            }
                        }
                        (method as Method).invoke(null, *arrayOf<Any?>(values))
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    details.add(secondDetail)
                    IntegrityCheck.Mismatch(firstValue, secondValue, 8, details)
                    val flags = IntArray(firstValue)
                    val lastIndex = firstValue - 1
                    flags[lastIndex] = 1
                    Toast.makeText(null, flags[firstValue * lastIndex % 2 - 1], 1).show()
                }
            }

            // The token is fetched only after the check block, so an exception thrown there
            // prevents the repository update.
            val token = getAccessToken()
            repository.update(token, currentPin, newPin)
        }
    }

    override suspend fun verifyBankingPin(pin: String): Result<VerifyPinResponse> {
        return suspendTryCatch {
            val token = getAccessToken()
            // The repository's VerifyPinResponse is returned as the successful Result value.
            repository.verify(token, pin)
        }
    }

    override suspend fun verifyPassword(password: String): Result<Boolean> {
        return suspendTryCatch {
            val token = getAccessToken()
            // The password is wrapped in PasswordRequest before it reaches the repository, and the
            // repository's Boolean becomes the Result value.
            repository.verifyPassword(token, PasswordRequest(password))
        }
    }

    /**
     * All fields are static, so every instance shares them. nameFromBytes and nameFromChars choose
     * which index array decodeCharTableName reads, and nameCharsOffset is turned into that
     * function's per-character shift.
     */
    companion object {
        private val helperNameKey = byteArrayOf()
        private const val helperNameSeed = 148
        private val digestNameKey = byteArrayOf()
        private const val digestNameSeed = 174
        private val fieldNameKey = byteArrayOf()
        private const val fieldNameSeed = 206
        private var checkerNameKey = byteArrayOf()
        private const val checkerNameSeed = 101
        private var nameFromBytes = true
        private var nameFromChars = true
        private var nameChars: CharArray? = charArrayOf()
        private var nameCharsOffset = 64801121

        // Decodes a name by walking the character table backwards through the given indices.
        private fun decodeCharTableName(
            charIndices: CharArray?,
            byteIndices: ByteArray?,
            offset: Int,
            intIndices: IntArray?,
        ): String {
            // DecoderState carries index and length between this loop and the reflected helper at
            // 349. The byte and char loops never increment state.index themselves, so they end
            // only if that helper advances it.
            val state = DecoderState()
            var table = nameChars
            // When nameChars is non-null, every table char is mapped through a reflected static
            // Int-to-Char method. The mapped copy replaces table for this call only, and nameChars
            // itself is left unchanged.
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (position in 0 until length) {
                    val value = table[position]
                    val charValue = try {
                        val method = ClassResolver.cache[-1136162880] ?: run {
                            val helperClass = ClassResolver.resolve(
                                (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                                4 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                537 - ExpandableListView.getPackedPositionChild(0L),
                            ) as Class<*>
                            val nameByte: Byte = 0
                            helperClass.getMethod(
                                decodeHelperName(nameByte.toInt(), nameByte, nameByte.toInt()),
                                Int::class.javaPrimitiveType,
                            ).also {
                                ClassResolver.cache[-1136162880] = it
                            }
                        }
                        (method as Method).invoke(null, value.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = charValue
                }
                table = decoded
            }

            // shift comes from passing nameCharsOffset through another reflected static Int
            // method, and it is later subtracted from every output char.
            val rawOffset = nameCharsOffset
            val shift = try {
                val method = ClassResolver.cache[210360436] ?: run {
                    val nameChar = (45643 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                    val nameLength = 27 - TextUtils.indexOf("", "", 0)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val helperClass = ClassResolver.resolve(
                        nameChar,
                        nameLength,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 155,
                    ) as Class<*>
                    val nameByte: Byte = 0
                    val seedByte = (nameByte + 3).toByte()
                    helperClass.getMethod(
                        decodeHelperName(nameByte.toInt(), seedByte, (seedByte - 3).toByte().toInt()),
                        Int::class.javaPrimitiveType,
                    ).also {
                        ClassResolver.cache[210360436] = it
                    }
                }
                (method as Method).invoke(null, rawOffset) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // nameFromBytes is tested first, so when both flags are true, byteIndices is used and
            // charIndices is ignored. The !! requires the chosen array to be non-null.
            if (nameFromBytes) {
                state.length = byteIndices!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Indices are read in reverse, and offset is added to each. Example:
                    // byteIndices [2, 5], offset 1 and shift 3 give output[0] = table[6] - 3 and
                    // output[1] = table[3] - 3.
                    decoded[state.index] =
                        (table!![byteIndices[state.length - 1 - state.index] + offset].code - shift).toChar()
                    try {
                        val method = ClassResolver.cache[1469706869] ?: run {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val helperClass = ClassResolver.resolve(
                                ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 18585).toChar(),
                                4 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                785 - TextUtils.lastIndexOf("", '0'),
                            ) as Class<*>
                            val nameByte: Byte = 0
                            val seedByte = (nameByte + 5).toByte()
                            helperClass.getMethod(
                                decodeHelperName(nameByte.toInt(), seedByte, (seedByte - 5).toByte().toInt()),
                                Any::class.java,
                                Any::class.java,
                            ).also {
                                ClassResolver.cache[1469706869] = it
                            }
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(decoded)
            }

            if (nameFromChars) {
                state.length = charIndices!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] =
                        (table!![charIndices[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    try {
                        val method = ClassResolver.cache[1469706869] ?: run {
                            val nameChar = (View.combineMeasuredStates(0, 0) + 18585).toChar()
                            val nameLength = 4 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val helperClass = ClassResolver.resolve(
                                nameChar,
                                nameLength,
                                elapsedRealtime.compareTo(0L) + 785,
                            ) as Class<*>
                            val nameByte: Byte = 0
                            val seedByte = (nameByte + 5).toByte()
                            helperClass.getMethod(
                                decodeHelperName(nameByte.toInt(), seedByte, (seedByte - 5).toByte().toInt()),
                                Any::class.java,
                                Any::class.java,
                            ).also {
                                ClassResolver.cache[1469706869] = it
                            }
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(decoded)
            }

            // The int path is the fallback when both flags are false. It advances state.index
            // itself and makes no helper call.
            state.length = intIndices!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] =
                    (table!![intIndices[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            return String(decoded)
        }

        /**
         * Builds length * 3 + 5 bytes. The first byte is 119 - seed * 22, and each later byte
         * subtracts table[index] + 5 from the previous one, where index starts at 10 - start * 7
         * and advances before each read. Example: seed 1, start 1 and table[4] = -10 give a first
         * value of 97, then 97 + 10 - 5 = 102.
         */
        private fun decodeFieldName(
            length: Short,
            seed: Byte,
            start: Byte,
        ): String {
            var index = 10 - start * 7
            val table: ByteArray? = fieldNameKey
            var value = 119 - seed * 22
            val size = length * 3 + 5
            val out = ByteArray(size)
            var position: Int
            if (table == null) {
                value = size + -index - 5
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // toByte keeps only the low 8 bits; 300 becomes 44, for instance. ISO_8859_1 then
                // maps each byte to exactly one char.
                out[position] = value.toByte()
                index++
                if (++position == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value = value + -table!![index] - 5
            }
        }

        /**
         * Builds length * 7 + 16 bytes. It starts from seed + 97, and at each step subtracts key +
         * 4, where key is read from index start + 4 onward, advancing after each read.
         */
        private fun decodeCheckerName(
            start: Short,
            seed: Byte,
            length: Short,
        ): String {
            var index = start + 4
            var value = seed + 97
            val table: ByteArray? = checkerNameKey
            val size = length * 7 + 16
            val out = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                index++
                value = value - last - 4
                position = 0
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                val key = table!![index]
                index++
                value = value - key - 4
            }
        }

        /**
         * Builds 55 - length * 47 bytes. length 1 gives 8, while length 2 gives a negative size,
         * and the ByteArray constructor throws. Each step adds key - 9, starting from seed * 4 +
         * 97 and reading from index 11 - start * 7.
         */
        private fun decodeDigestName(
            seed: Int,
            start: Byte,
            length: Short,
        ): String {
            var index = 11 - start * 7
            val size = 55 - length * 47
            val table: ByteArray? = digestNameKey
            var value = seed * 4 + 97
            val out = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                val previous = index
                index++
                value = previous + last - 9
                position = 0
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val key = table!![index]
                index++
                value = value + key - 9
                position = next
            }
        }

        /**
         * Every caller passes length 0, so size is 1 and the loop returns at once. The result is
         * the single byte seed + 66, and the key table is never read. Example: seed 0 gives 66,
         * seed 3 gives 69 and seed 5 gives 71.
         */
        private fun decodeHelperName(
            length: Int,
            seed: Byte,
            start: Int,
        ): String {
            val size = length * 3 + 1
            var value = seed + 66
            val table: ByteArray? = helperNameKey
            var index = 3 - start * 4
            val out = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                value += index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                out[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // For longer names, each byte is the previous byte plus the table entry at index.
                // index starts at 3 - start * 4 and advances before each read.
                value = table!![index] + value
                position = next
            }
        }
    }
}
