/*
 * Publishes a marketplace loan detail to the view model after an integrity check. The check keeps
 * a data array and a stamp in static fields of classes returned by ClassResolver.resolve. A recent
 * stamp lets the array be read back; otherwise the array is rebuilt through reflected calls that
 * need an application Context, and both fields are rewritten. If the first ints of the array's two
 * IntArrays differ, a failure path runs before updateDetail. Reflected class, method and field
 * names come from the private decodeString helpers, and resolved methods are cached in
 * ClassResolver.methodCache under fixed integer keys.
 */
package id.melsano.ui.marketplace.loan.funding

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import id.melsano.core.utils.orEmptyData
import id.melsano.model.response.MarketplaceDetailResponse
import id.melsano.model.response.mapToFundingOrEmpty
import java.lang.reflect.Method
import java.util.ArrayList
import app.payment.LoanDetail
import shared.ClassResolver
import shared.DecodeState
import shared.FundingViewModel
import shared.IntegrityCheck

/**
 * detailId becomes LoanDetail.loanId; updateDetail takes no id from the response itself.
 */
class MarketplaceDetailHandler(
    private val viewModel: FundingViewModel,
    private val detailId: String
) : (MarketplaceDetailResponse) -> Unit {
    /**
     * Every path that does not throw ends in updateDetail: the no-Context branch calls it and
     * returns early, and all other branches reach the call at the end.
     */
    override fun invoke(response: MarketplaceDetailResponse) {
        // Integrity check: reuses or recomputes the stored check data, then aborts when its two values differ
        val integrityData: Array<*>
        // isStampFresh is false when the stamp field holds -1. Otherwise it is true when stamp +
        // 1959 is at least the Long returned by a reflected no-argument static method. Any
        // Exception in this block is replaced by a bare RuntimeException, so its original cause is
        // lost.
        val isStampFresh = try {
            // Resolver arguments are built from framework return values: each sign test turns a
            // value into -1, 0 or 1 before an offset is added, and shr 16 keeps only high bits.
            // For example, complexToFraction(0, 0f, 0f) is 0f, so the second argument here is 42.
            val pressedChar = (50488 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val holderClass = ClassResolver.resolve(
                pressedChar,
                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 42,
                ExpandableListView.getPackedPositionChild(0L) + 87
            ) as Class<*>
            // The stamp field name uses key encodedDataA[11] + 1, and the data field name uses
            // encodedDataA[11] itself; keep these derivations in step with the write-backs further
            // down, or reads and writes will reach different fields.
            val fieldKey = (encodedDataA[11] + 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeStringA(fieldKey, fieldKey.toInt(), fieldKey.toShort(), fieldName)
            // getLong(null) reads a static field; a field that is non-static or not a long throws,
            // and the catch below turns that into a RuntimeException.
            val stamp = holderClass.getField(fieldName[0] as String).getLong(null)
            if (stamp == -1L) {
                false
            } else {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeStringB(null, byteArrayOf(), AndroidCharacter.getMirror('0').code + 79, null, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeStringB(null, byteArrayOf(), 126 - TextUtils.indexOf("", '0'), null, clockMethodName)
                stamp + 1959L >= (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }
        // A fresh stamp reads the cached array back from the static data field instead of
        // rebuilding it.
        if (isStampFresh) {
            val pressedChar = (Drawable.resolveOpacity(0, 0) + 50488).toChar()
            val threadTime = SystemClock.currentThreadTimeMillis()
            val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val holderClass = ClassResolver.resolve(
                pressedChar,
                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 41,
                (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 86
            ) as Class<*>
            // This is the same key the rebuild branch uses when it stores the array, so this read
            // returns what an earlier stale call wrote.
            val fieldKey = encodedDataA[11]
            val fieldName = arrayOfNulls<Any>(1)
            decodeStringA(fieldKey, fieldKey.toInt(), fieldKey.toShort(), fieldName)
            integrityData = holderClass.getField(fieldName[0] as String).get(null) as Array<*>
        } else {
            // Stale or unset stamp: a Context is obtained from a reflected static no-argument
            // method, and its applicationContext is preferred.
            val contextClassName = arrayOfNulls<Any>(1)
            decodeStringB(null, byteArrayOf(), View.resolveSizeAndState(0, 0, 0) + 127, null, contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeStringB(
                null,
                byteArrayOf(),
                127 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                null,
                contextMethodName
            )
            // getMethod finds only public methods, including inherited ones; a null result is
            // allowed here and is handled below.
            var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            // Without a Context the array cannot be rebuilt, so the check is skipped: the detail
            // is published and both static fields stay unchanged.
            if (context == null) {
                updateDetail(response)
                return
            }
            // checksum is the Int returned by a reflected static one-argument method that receives
            // this handler instance.
            val checksum = try {
                val args = arrayOf<Any?>(this)
                val classKey = encodedDataC[9]
                val classFlag = encodedDataC[25]
                val className = arrayOfNulls<Any>(1)
                decodeStringC(36, classKey.toShort(), classFlag.toInt(), className)
                val checksumClass = Class.forName(className[0] as String)
                val methodKey = encodedDataC[9]
                val methodName = arrayOfNulls<Any>(1)
                decodeStringC(21, methodKey.toShort(), methodKey.toInt(), methodName)
                checksumClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a callee's exception in InvocationTargetException;
                // rethrowing cause surfaces the callee's own exception, and e itself is rethrown
                // when there is no cause.
                throw e.cause ?: e
            }
            // The array comes from a reflected static method whose parameters are (a class named
            // by decodeStringC, int, int), called with context, checksum and 4 in that order. args
            // and parameterTypes must stay aligned by position.
            integrityData = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 4
                args[1] = checksum
                args[0] = context
                val classKey = encodedDataD[16]
                val classFlag = encodedDataD[14]
                val className = arrayOfNulls<Any>(1)
                decodeStringD(classKey.toShort(), classKey, classFlag.toInt(), className)
                val dataClass = Class.forName(className[0] as String)
                val methodKey = encodedDataD[14]
                val methodFlag = encodedDataD[16]
                val methodName = arrayOfNulls<Any>(1)
                decodeStringD(methodKey.toShort(), methodFlag, methodFlag.toInt(), methodName)
                val parameterTypes = arrayOfNulls<Class<*>>(3)
                val typeKey = encodedDataC[7]
                val typeFlag = encodedDataC[25]
                val typeOffset = (-encodedDataC[32]).toByte()
                val typeName = arrayOfNulls<Any>(1)
                decodeStringC(typeKey.toInt(), typeFlag.toShort(), typeOffset.toInt(), typeName)
                parameterTypes[0] = Class.forName(typeName[0] as String)
                parameterTypes[1] = Int::class.javaPrimitiveType
                parameterTypes[2] = Int::class.javaPrimitiveType
                dataClass.getMethod(methodName[0] as String, *parameterTypes).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
            val threadTime = SystemClock.currentThreadTimeMillis()
            val holderClass = ClassResolver.resolve(
                ((if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1) + 50488).toChar(),
                43 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                (ViewConfiguration.getPressedStateDuration() shr 16) + 86
            ) as Class<*>
            val dataKey = encodedDataA[11]
            val dataFieldName = arrayOfNulls<Any>(1)
            decodeStringA(dataKey, dataKey.toInt(), dataKey.toShort(), dataFieldName)
            // The rebuilt array is stored in the static data field so that later calls with a
            // fresh stamp take the read-back branch.
            holderClass.getField(dataFieldName[0] as String).set(null, integrityData)
            // Reads a Long from a reflected no-argument static method; the next invoke compares
            // this stored value against stamp + 1959, and any failure here becomes a bare
            // RuntimeException.
            val now = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeStringB(null, byteArrayOf(), Drawable.resolveOpacity(0, 0) + 127, null, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val maxVolume = AudioTrack.getMaxVolume()
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeStringB(
                    null,
                    byteArrayOf(),
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 126,
                    null,
                    clockMethodName
                )
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
            val stampClass = ClassResolver.resolve(
                ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 50487).toChar(),
                Drawable.resolveOpacity(0, 0) + 42,
                Color.rgb(0, 0, 0) + 16777302
            ) as Class<*>
            val stampKey = (encodedDataA[11] + 1).toByte()
            val stampFieldName = arrayOfNulls<Any>(1)
            decodeStringA(stampKey, stampKey.toInt(), stampKey.toShort(), stampFieldName)
            // The stamp is written after the array, so a throw between the two writes leaves the
            // previous stamp untouched.
            stampClass.getField(stampFieldName[0] as String).set(null, now)
        }
        // Elements 0 and 1 of the array must be IntArrays with at least one element each;
        // otherwise the casts or the indexing throw here.
        val expected = (integrityData[1] as IntArray)[0]
        val actual = (integrityData[0] as IntArray)[0]
        // On mismatch, the reflected static methods "read" and "asInterface" each receive the
        // whole array. Their results are gathered, in that order, into details for
        // IntegrityCheck.Failure, which also receives actual, expected and 8.
        if (actual != expected) {
            val details = ArrayList<Any?>()
            val firstDetail = try {
                val args = arrayOf<Any?>(integrityData)
                // methodCache is looked up by a fixed Int key; on a miss the method is resolved
                // once and stored, so later failures skip both resolve and getMethod.
                var method = ClassResolver.methodCache[268180029]
                if (method == null) {
                    val resolverChar = (Color.red(0) + 24175).toChar()
                    val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                    method = (ClassResolver.resolve(
                        resolverChar,
                        (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1) + 42,
                        1147 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ) as Class<*>).getMethod("read", Array<Any>::class.java)
                    ClassResolver.methodCache[268180029] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            details.add(firstDetail)
            val secondDetail = try {
                val args = arrayOf<Any?>(integrityData)
                var method = ClassResolver.methodCache[-62645080]
                if (method == null) {
                    val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ClassResolver.resolve(
                        (24176 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)).toChar(),
                        42 - (android.os.Process.myTid() shr 22),
                        1147 - TextUtils.getOffsetAfter("", 0)
                    ) as Class<*>).getMethod("asInterface", Array<Any>::class.java)
                    ClassResolver.methodCache[-62645080] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            details.add(secondDetail)
            IntegrityCheck.Failure(actual, expected, 8, details)
            val markers = IntArray(actual)
            val lastIndex = actual - 1
            markers[lastIndex] = 1
            Toast.makeText(null, markers[actual * lastIndex % 2 - 1], 1).show()
        }
        // Reached after a passing check, or after the failure path when nothing in it threw.
        updateDetail(response)
    }

    /**
     * Maps the response into a LoanDetail and into the view model's amount fields. The LoanDetail
     * is published only when loanInfo is non-null, while the amount fields and successLiveData are
     * set regardless. Missing numbers default to 0 or 0L, and missing strings go through
     * orEmptyData or become "".
     */
    private fun updateDetail(it: MarketplaceDetailResponse) {
        // amountStep takes funding.id, and minimumAmount takes basic.availableAmount, which is not
        // the minimumAmount computed further down.
        it.loanInfo?.let { loanInfo ->
            viewModel.loanDetailLiveData.i(LoanDetail(
                ribbonTxt = loanInfo.ribbon?.text.orEmptyData(),
                fundingImgUrl = it.borrowerInfo?.basic?.initial.orEmptyData(),
                fundingAmt = loanInfo.basic?.amount?.toLong() ?: 0L,
                fundingProjectId = loanInfo.basic?.number.orEmptyData(),
                fundingGrade = loanInfo.basic?.grade.orEmptyData(),
                fundingBenefit = loanInfo.basic?.ratePA?.toString().orEmptyData(),
                sector = it.borrowerInfo?.basic?.industry.orEmptyData(),
                tenor = loanInfo.basic?.tenor?.count ?: 0,
                tenorType = loanInfo?.basic?.tenor?.type ?: "",
                dueDate = loanInfo.basic?.dueDate.orEmptyData(),
                loanId = detailId,
                lowerBound = loanInfo.funding?.minAmount?.toLong() ?: 0L,
                upperBound = loanInfo.funding?.maxAmount?.toLong() ?: 0L,
                minimumAmount = loanInfo.basic?.availableAmount?.toLong() ?: 0L,
                supportedLenders = loanInfo.funding?.source ?: emptyList(),
                amountStep = loanInfo.funding?.id ?: 0,
                insuranceType = loanInfo.funding?.type ?: "",
                productType = loanInfo.basic?.productType?.value ?: "",
                repaymentMethod = loanInfo.repayment?.method ?: 0
            ))
        }
        with(viewModel) {
            // mapToFundingOrEmpty is called even when funding is null, and its non-null result
            // lets the fields below be read without safe calls.
            val fundingData = it.loanInfo?.funding.mapToFundingOrEmpty()
            val availableAmount = it.loanInfo?.basic?.availableAmount?.toLong() ?: 0L
            // If funding minAmount exceeds availableAmount, the multiplier is used instead. For
            // example, minAmount 1,000,000 with 500,000 available and multiplier 100,000 gives
            // 100,000. minAmount 100,000 with 500,000 available keeps 100,000 from minAmount.
            val minimumAmount = if ((fundingData.minAmount?.toLong() ?: 0L) > availableAmount) {
                fundingData.amountMultiplier?.toLong() ?: 0L
            } else {
                fundingData.minAmount?.toLong() ?: 0L
            }
            // The step and its copy start equal, and both take the value chosen above.
            amountStepLiveData = minimumAmount
            amountStepCopyLiveData = minimumAmount
            availableAmountLiveData = availableAmount
            amountMultiplierValue = fundingData.amountMultiplier?.toLong() ?: 0L
            // The single-source flag is set only when source is non-null. It is true for a
            // one-element list holding 115 or 0: [115] and [0] give true, while [115, 0] and [7]
            // give false.
            it.loanInfo?.funding?.source?.let { source ->
                val isPartnerFunded = source.firstOrNull() == 115
                val isFundedByAuto = source.firstOrNull() == 0
                isSingleSourceLiveData.i(source.size == 1 && (isPartnerFunded || isFundedByAuto))
            }
            // successLiveData receives true even when loanInfo is null and no LoanDetail was
            // published.
            successLiveData.i(true)
        }
    }

    /**
     * encodedDataA, C, D and G feed decodeStringA, C, D and E respectively; decodeStringB reads
     * decodeKeyChars, decodeSeed and the two path flags instead.
     */
    companion object {
        @JvmField
        val encodedDataG: ByteArray = byteArrayOf()
        @JvmField
        val encodedDataGTag: Int = 88
        @JvmField
        val encodedDataD: ByteArray = byteArrayOf()
        @JvmField
        val encodedDataDTag: Int = 132
        @JvmField
        val encodedDataA: ByteArray = byteArrayOf()
        @JvmField
        val encodedDataATag: Int = 142
        private var encodedDataC: ByteArray = byteArrayOf()
        @JvmField
        val encodedDataCTag: Int = 153
        private var useFirstPath: Boolean = true
        private var useSecondPath: Boolean = true
        private var decodeKeyChars: CharArray? = charArrayOf()
        private var decodeSeed: Int = 64801153

        /**
         * Writes a string into output[0] from one of three sources, chosen by useFirstPath and
         * then useSecondPath: encodedData bytes, keyChars codes, or indices, each read from last
         * to first. Each output char is the mapped key char at the source value plus offset (first
         * path) or minus offset (other paths), minus shift.
         */
        private fun decodeStringB(
            keyChars: CharArray?,
            encodedData: ByteArray?,
            offset: Int,
            indices: IntArray?,
            output: Array<Any?>
        ) {
            val postProc = DecodeState()
            // When decodeKeyChars is non-null, each char is passed through a reflected static
            // (int) -> Char method and the mapped copy is used; the companion array itself is left
            // unmodified.
            var keyCharsEffective = decodeKeyChars
            if (keyCharsEffective != null) {
                val size = keyCharsEffective.size
                val decodedKeyChars = CharArray(size)
                for (index in 0 until size) {
                    val character = keyCharsEffective[index]
                    decodedKeyChars[index] = try {
                        val args = arrayOf<Any?>(character.code)
                        var method = ClassResolver.methodCache[-1136162880]
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val resolved = ClassResolver.resolve(
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 4,
                                TextUtils.indexOf("", "", 0) + 538
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeStringE(5, 0, 0, methodName)
                            method = resolved.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache[-1136162880] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                keyCharsEffective = decodedKeyChars
            }
            val localDecodeSeed = decodeSeed
            // shift comes from a reflected static (int) -> Int method applied to decodeSeed, and
            // it is subtracted from every output char.
            val shift = try {
                val args = arrayOf<Any?>(localDecodeSeed)
                var method = ClassResolver.methodCache[210360436]
                if (method == null) {
                    val uptime = SystemClock.uptimeMillis()
                    val resolved = ClassResolver.resolve(
                        ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 45642).toChar(),
                        View.MeasureSpec.getSize(0) + 27,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 156
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringE(2, 0, 0, methodName)
                    method = resolved.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache[210360436] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The first path needs encodedData to be non-null and fills out[i] from
            // encodedData[length - 1 - i], so the output order is the reverse of the input order.
            if (useFirstPath) {
                postProc.length = encodedData!!.size
                val out = CharArray(postProc.length)
                postProc.index = 0
                // Nothing in this loop body advances postProc.index. The loop ends only if the
                // reflected two-argument call, which receives postProc twice, changes the index,
                // or if that call throws.
                while (postProc.index < postProc.length) {
                    out[postProc.index] =
                        keyCharsEffective!![encodedData[postProc.length - 1 - postProc.index] + offset] - shift
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = postProc
                        args[0] = postProc
                        var method = ClassResolver.methodCache[1469706869]
                        if (method == null) {
                            val resolved = ClassResolver.resolve(
                                (KeyEvent.normalizeMetaState(0) + 18585).toChar(),
                                4 - Color.green(0),
                                ExpandableListView.getPackedPositionChild(0L) + 787
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeStringE(0, 0, 0, methodName)
                            method = resolved.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            ClassResolver.methodCache[1469706869] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                output[0] = String(out)
                return
            }
            // The second path reverses keyChars the same way but subtracts offset from each char
            // code; keyChars must be non-null.
            if (useSecondPath) {
                postProc.length = keyChars!!.size
                val out = CharArray(postProc.length)
                postProc.index = 0
                while (postProc.index < postProc.length) {
                    out[postProc.index] =
                        keyCharsEffective!![keyChars[postProc.length - 1 - postProc.index].code - offset] - shift
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = postProc
                        args[0] = postProc
                        var method = ClassResolver.methodCache[1469706869]
                        if (method == null) {
                            val resolverChar = AndroidCharacter.getMirror('0') + 18537
                            val resolverLength = 4 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            val minVolume = AudioTrack.getMinVolume()
                            val resolved = ClassResolver.resolve(
                                resolverChar,
                                resolverLength,
                                786 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeStringE(0, 0, 0, methodName)
                            method = resolved.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            ClassResolver.methodCache[1469706869] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                output[0] = String(out)
                return
            }
            // The fallback path walks indices with its own counter, so, unlike the other two
            // paths, it needs no reflected step call.
            var next = 0
            postProc.length = indices!!.size
            val out = CharArray(postProc.length)
            while (true) {
                postProc.index = next
                if (postProc.index >= postProc.length) {
                    break
                }
                out[postProc.index] =
                    keyCharsEffective!![indices[postProc.length - 1 - postProc.index] - offset] - shift
                next = postProc.index + 1
            }
            output[0] = String(out)
        }

        /**
         * Writes 3*initialDecoder + 5 bytes: the first byte is 119 - 22*seed, and each later byte
         * adds data[index] - 5, with index pre-incremented from 10 - 7*dataLen. Every caller
         * passes one key k for all three arguments, so k gives 3k + 5 bytes and reads encodedDataA
         * from index 11 - 7k onward; k below -1 makes the size negative and throws.
         */
        private fun decodeStringA(
            seed: Byte,
            initialDecoder: Int,
            dataLen: Short,
            output: Array<Any?>
        ) {
            // decode with the seed-derived starting byte plus the per-entry offset
            var value = 119 - seed * 22
            val size = initialDecoder * 3 + 5
            var index = 10 - dataLen * 7
            val data = encodedDataA
            val decoded = ByteArray(size)
            var position = -1
            val last = size - 1
            if (data == null) {
                value = index + last - 5
                position = -1
            }
            while (true) {
                position++
                decoded[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // size, and value.toByte() keeps only the low 8 bits of value.
                    output[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = value + data[index] - 5
            }
        }

        /**
         * Size is 23 - 7*variant. The first byte is 106 - dataDecodeOffset, and each next byte is
         * the previous value minus data[index] minus 4, with index pre-incremented from len + 4.
         * For example, len 36 starts reading encodedDataC at index 41, and len 21 starts at index
         * 26.
         */
        private fun decodeStringC(
            len: Int,
            variant: Short,
            dataDecodeOffset: Int,
            output: Array<Any?>
        ) {
            val data = encodedDataC
            var value = 106 - dataDecodeOffset
            var index = len + 4
            val size = 23 - variant * 7
            val decoded = ByteArray(size)
            var position = -1
            val last = size - 1
            if (data == null) {
                position = -1
                value = value - index - 4
            }
            while (true) {
                position++
                decoded[position] = value.toByte()
                if (position == last) {
                    output[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = value - data[index] - 4
            }
        }

        /**
         * Unlike the other helpers, this one reads index before incrementing it, so reading starts
         * at 72 - 68*initialDecoder itself; size is 69 - 58*variant.
         */
        private fun decodeStringD(
            variant: Short,
            seed: Byte,
            initialDecoder: Int,
            output: Array<Any?>
        ) {
            // decode with the seed-derived starting byte minus the per-entry offset
            var index = 72 - initialDecoder * 68
            val size = 69 - variant * 58
            val data = encodedDataD
            var value = 97 - seed * 3
            val decoded = ByteArray(size)
            val last = size - 1
            var position: Int
            if (data == null) {
                value = index++ + -value - 1
                position = -1
            } else {
                position = -1
            }
            while (true) {
                position++
                decoded[position] = value.toByte()
                if (position == last) {
                    output[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val step = data[index]
                index++
                value = value + -step - 1
            }
        }

        /**
         * Produces 4*length + 1 bytes starting at 71 - base, and each next byte adds data[index],
         * with index pre-incremented from 3 - 2*offset. Every caller passes length 0 and offset 0,
         * so the size is 1, encodedDataG is never indexed, and the result depends on base alone
         * (callers use 0, 2 and 5).
         */
        private fun decodeStringE(
            base: Short,
            length: Byte,
            offset: Byte,
            output: Array<Any?>
        ) {
            // decode specified by the caller-provided starting byte
            val data = encodedDataG
            var value = 71 - base
            var index = 3 - offset * 2
            val size = length * 4 + 1
            val decoded = ByteArray(size)
            val last = size - 1
            var position: Int
            if (data == null) {
                value += last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                decoded[position] = value.toByte()
                if (position == last) {
                    output[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = data[index]
                position++
                value += step
            }
        }
    }
}
