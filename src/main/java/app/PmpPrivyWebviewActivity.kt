/*
 * Hosts a WebView page whose address arrives in the "pmp_url" intent extra, and asks the view
 * model for the PMP status every five seconds while the activity lives. The view model's
 * isPmpActive is watched through PmpPrivyWebviewActivityObserver. Before any of that,
 * attachBaseContext runs a reflective check. It gets a result array either from a timestamped
 * static cache or by calling a computation and storing its output and the time. It then compares
 * two int values from that array and builds an IntegrityViolation when they differ. The
 * companion's byte pools, char keys and builder functions produce the class, field and method
 * names that check looks up.
 */
package app

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import id.melsano.R
import id.melsano.core.utils.setResultOK
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import id.melsano.ui.marketplace.pmp.PmpPrivyWebviewActivityObserver
import id.melsano.ui.marketplace.pmp.PmpPrivyWebviewViewModel
import o.CharDecoder as CipherCursor
import o.ScopeProvider
import o.ViewModelFactories
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class PmpPrivyWebviewActivity : BaseActivity<ActivityPmpPrivyWebviewBinding>() {

    /**
     * Created lazily, so the view model is first built on the first .value read in onViewCreated
     * and not at construction.
     */
    val viewModelLazy: ViewModelLazy<PmpPrivyWebviewViewModel>

    init {
        // The factory gets the activity's scope from ScopeProvider, so the view model comes from
        // ViewModelFactories rather than a default constructor.
        val factoryProducer = { ViewModelFactories.create(this, PmpPrivyWebviewViewModel::class, null, null, null, ScopeProvider.getScope(this)) }
        val viewModelClass = PmpPrivyWebviewViewModel::class
        // A lambda rather than a direct read, so viewModelStore is only touched when the lazy
        // value is first resolved, after the activity is attached.
        val storeProducer = { viewModelStore }
        viewModelLazy = ViewModelLazy(viewModelClass, storeProducer, factoryProducer)
    }

    companion object {

        /**
         * Read by buildPoolAString: each byte after the first is added to a running total, so the
         * bytes are deltas and not characters.
         */
        @JvmField
        val stringPoolA: ByteArray = byteArrayOf()

        /**
         * Read by buildPoolBString the same way, and indexed directly in attachBaseContext to
         * derive builder arguments.
         */
        @JvmField
        val stringPoolB: ByteArray = byteArrayOf()

        /**
         * Read by buildHelperString, which adds 2 to every pool byte it sums, and indexed at
         * position 5 in attachBaseContext to derive that builder's arguments.
         */
        private val ObserveOnHelper: ByteArray = byteArrayOf()

        const val stringOffset: Int = 176

        /**
         * Used in decipher as poolMask and 7, which is 105 and 7 = 1, giving nameSeed 1 and
         * nameStep 0.
         */
        const val poolMask: Int = 105

        const val poolSeed: Int = 81

        /**
         * The four keys feed decipher: A and D are handed to the round method, while B and C are
         * masked with a 64-bit constant and added into the mixed halves.
         */
        private var xorKeyA = '\u6e86'
        private var xorKeyB = '\u2bd9'
        private var xorKeyC = '\u51a7'
        private var xorKeyD = '\u57e9'

        // Deciphers pairs of chars in 16 rounds; the round function is looked up reflectively
        private fun decipher(length: Int, chars: CharArray, out: Array<Any?>) {
            // The cursor holds the index of the current pair; result is written at the same
            // indices, so output order matches input order.
            val cursor = CipherCursor()
            val result = CharArray(chars.size)
            cursor.position = 0
            val block = CharArray(2)
            // Reads chars[position + 1] unchecked, so an odd-length input throws on its last char.
            while (cursor.position < chars.size) {
                block[0] = chars[cursor.position]
                block[1] = chars[cursor.position + 1]
                // The round sum starts at 58224 and drops by 40503 after each of the 16 rounds, so
                // each round mixes in a different sum.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val mixedLeft = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (xorKeyB.code.toLong() xor 0x56a0d1525426437bL).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    val rightKey = xorKeyD
                    // The right half is replaced with the round method's result, and the new right
                    // is then used to update the left, so the two steps in each round must stay in
                    // this order.
                    val newRight: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = rightKey.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        // The round method is looked up once and cached under -950889282; both
                        // halves share that key, so whichever half runs first loads it for the
                        // other.
                        var method: Any? = ReflectionCache.cache.get(-950889282)
                        if (method == null) {
                            val roundClass = ReflectionCache.loadClass(
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 4,
                                802 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            ) as Class<*>
                            // poolMask and 7 is 1, so nameStep is 0 and buildPoolAString gets
                            // count 0, which gives a one-byte method name with no pool bytes read.
                            val nameSeed = (poolMask and 7).toByte()
                            val nameStep = (nameSeed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildPoolAString(nameSeed, nameStep.toShort(), nameStep.toInt(), name)
                            method = roundClass.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.cache.put(-950889282, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException;
                        // rethrowing the cause surfaces the round method's own exception instead
                        // of the wrapper.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[1] = newRight
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (xorKeyC.code.toLong() xor 0x56a0d1525426437bL).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val leftKey = xorKeyA
                    val newLeft: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = leftKey.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = left.code
                        // Same cache key as the right-half lookup, so this branch only loads the
                        // class if the right-half step has not already done so.
                        var method: Any? = ReflectionCache.cache.get(-950889282)
                        if (method == null) {
                            val roundClass = ReflectionCache.loadClass(
                                (-1 - TextUtils.indexOf("", '0')).toChar(),
                                4 - (ViewConfiguration.getEdgeSlop() shr 16),
                                801 - TextUtils.indexOf("", '0')
                            ) as Class<*>
                            val nameSeed = (poolMask and 7).toByte()
                            val nameStep = (nameSeed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildPoolAString(nameSeed, nameStep.toShort(), nameStep.toInt(), name)
                            method = roundClass.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.cache.put(-950889282, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[0] = newLeft
                    // Applied after both halves are updated, so the next round starts with a sum
                    // 40503 lower.
                    sum -= 40503
                }
                result[cursor.position] = block[0]
                result[cursor.position + 1] = block[1]
                // Moves the cursor to the next pair
                try {
                    // The loop ends only because this call changes cursor.position; if it stopped
                    // doing so, the while loop would never terminate.
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method: Any? = ReflectionCache.cache.get(-1380084119)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val classKey = (47058 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                        val classSize = 29 - Color.red(0)
                        val elapsedCpuTimeAgain = Process.getElapsedCpuTime()
                        val advanceClass = ReflectionCache.loadClass(
                            classKey,
                            classSize,
                            (if (elapsedCpuTimeAgain < 0L) -1 else if (elapsedCpuTimeAgain == 0L) 0 else 1) + 182
                        ) as Class<*>
                        // Seed and step 0 also give buildPoolAString count 0, so this method name
                        // is again a single byte.
                        val nameSeed: Byte = 0
                        val nameStep = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        buildPoolAString(nameSeed, nameStep.toShort(), nameStep.toInt(), name)
                        method = advanceClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-1380084119, method)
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
            // Only the first length chars are kept, so length must not exceed chars.size or the
            // String constructor throws.
            out[0] = String(result, 0, length)
        }

        // Builds a string from stringPoolB by summing successive pool bytes
        private fun buildPoolBString(length: Int, offset: Byte, start: Byte, out: Array<Any?>) {
            // The first byte written is start + 82, and each later byte adds the next pool byte,
            // starting at pool[offset + 5].
            val pool = stringPoolB
            var index = offset + 4
            var value = start + 82
            // Output length is 28 - length; for example, length 24 gives 4 bytes, built from
            // pool[offset + 5], pool[offset + 6] and pool[offset + 7] on top of the start value.
            val size = 28 - length
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (pool == null) {
                val first = index
                index = first
                position = 0
                value = last + first
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to the
                    // char with the same unsigned value, 0 to 255, with no charset decoding.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                val step = pool[index]
                position++
                value += step
            }
        }

        // Builds a string from ObserveOnHelper by summing successive pool bytes
        private fun buildHelperString(start: Int, count: Short, offset: Short, out: Array<Any?>) {
            // The running value starts at start + 105 and the first pool read is at offset * 15 +
            // 4, so each offset step moves 15 bytes through the pool.
            var value = start + 105
            var index = offset * 15 + 4
            // Output length is 16 - count * 4, so count 0 gives 16 bytes and count 3 gives 4
            // bytes; each step adds pool[index] + 2 to the running value.
            val size = 16 - count * 4
            val pool = ObserveOnHelper
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (pool == null) {
                value = last + value + 2
                position = 0
                index++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value = value + pool[index] + 2
                position = next
                index++
            }
        }

        // Builds a string from stringPoolA by summing successive pool bytes
        private fun buildPoolAString(start: Byte, offset: Short, count: Int, out: Array<Any?>) {
            // The first pool read is at 4 - offset * 3 and the starting value is 111 - start * 2,
            // both shrinking as the arguments grow.
            var index = 4 - offset * 3
            val pool = stringPoolA
            var value = 111 - start * 2
            // Output length is 1 - count * 2, so count must be 0 or negative: 0 gives one byte
            // with no pool read, and -1 gives three bytes that read pool[index] and pool[index +
            // 1].
            val size = 1 - count * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (pool == null) {
                value += last
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                value = pool[index] + value
                index++
            }
        }

    }

    override fun createBinding(): ActivityPmpPrivyWebviewBinding {
        return ActivityPmpPrivyWebviewBinding.inflate(layoutInflater)
    }

    /**
     * Holds the five-second polling subscription; cleared in onDestroy so the interval stops
     * ticking once the activity is gone.
     */
    private val disposables = CompositeDisposable()

    override fun initView() {
        // The title TextView comes from the app bar binding and the back arrow icon is set
        // alongside the title string.
        configureToolbar(
            viewBinding.appBar.toolbar,
            viewBinding.appBar.toolbarTitle as TextView,
            getString(R.string.pmp_privy_title),
            R.drawable.ic_arrow_back
        )
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Refresh the PMP status every five seconds
        val disposable = Observable.interval(5L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Interval ticks are moved to the main thread by observeOn, so updatePmpStatus is
                // always called there; the first tick comes after five seconds, not at once.
                viewModelLazy.value.updatePmpStatus()
            }
        disposables.add(disposable)
        // Shown before the page starts loading; hiding it is left to code outside this method.
        progressBarDialog.show()
        val view = viewBinding.webView
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        // Loads the URL only on a fresh start; when the activity is recreated with saved state, no
        // URL is loaded here, and a missing extra also loads nothing.
        if (savedInstanceState == null) {
            val url = intent.getStringExtra("pmp_url")
            if (url != null) {
                view.loadUrl(url)
            }
        }
        view.webViewClient = PrivyWebViewClient(view, this)
        // The observer receives this activity, so changes to isPmpActive are handled against it.
        observe(viewModelLazy.value.isPmpActive, PmpPrivyWebviewActivityObserver(this))
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so what the back key does rests entirely on
        // setResultOK.
        setResultOK()
    }

    // Reuses the stored check result while its timestamp is valid, else recomputes and stores it
    override fun attachBaseContext(context: Context?) {
        // The super call comes first so the base context is attached before any reflective lookup
        // below runs.
        super.attachBaseContext(context)
        var results: Array<Any?>? = null
        // Yields true only when a stored result array was copied into results; false sends control
        // to the recompute branch.
        val reused = run readStored@{
            val (expiry, now) = try {
                val stampClass = ReflectionCache.loadClass(
                    (ExpandableListView.getPackedPositionChild(0L) + 45644).toChar(),
                    ((Process.getThreadPriority(0) + 20) shr 6) + 27,
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 156
                ) as Class<*>
                val nameLength = (stringPoolB[17] + 1).toByte()
                val nameStart = stringPoolB[9]
                val stampName = arrayOfNulls<Any>(1)
                buildPoolBString(nameLength.toInt(), nameStart, (nameStart - 2).toByte(), stampName)
                val stored = stampClass.getField(stampName[0] as String).getLong(null)
                // A stored stamp of -1 means nothing has been cached yet, so the check is
                // recomputed.
                if (stored == -1L) {
                    return@readStored false
                }
                // The cached result stays valid until the stored stamp plus 1946, in whatever unit
                // the reflective clock returns.
                val limit = stored + 1946L
                val classNameLength = AndroidCharacter.getMirror('0').code - 26
                val classChars = charArrayOf()
                val className = arrayOfNulls<Any>(1)
                decipher(classNameLength, classChars, className)
                val clockClass = Class.forName(className[0] as String)
                val methodNameLength = View.MeasureSpec.getMode(0) + 15
                val methodChars = charArrayOf()
                val methodName = arrayOfNulls<Any>(1)
                decipher(methodNameLength, methodChars, methodName)
                Pair(limit, clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
            } catch (e: Exception) {
                // Any lookup or invocation failure here is replaced by a bare RuntimeException
                // without the original cause.
                throw RuntimeException()
            }
            // Reuse happens only while the window has not passed; once now is greater than expiry,
            // the result is recomputed.
            if (expiry >= now) {
                val resultClass = ReflectionCache.loadClass(
                    (Color.alpha(0) + 45643).toChar(),
                    ExpandableListView.getPackedPositionGroup(0L) + 27,
                    156 - ((Process.getThreadPriority(0) + 20) shr 6)
                ) as Class<*>
                val pool = stringPoolB
                val nameLength = pool[14]
                val nameStart = (-pool[11]).toByte()
                val resultName = arrayOfNulls<Any>(1)
                buildPoolBString(nameLength.toInt(), (nameLength.toInt() or 0xc).toByte(), nameStart, resultName)
                results = resultClass.getField(resultName[0] as String).get(null) as Array<Any?>
                return@readStored true
            }
            false
        }
        if (!reused) {
            // With a null context, the method returns before any comparison runs, and nothing is
            // cached.
            val applicationContext = if (context != null) context.applicationContext else context
            if (applicationContext == null) {
                return
            }
            val checkValue: Int = try {
                val args = arrayOf<Any?>(this)
                // Both arguments come from the same pool byte, negated, so the class-name builder
                // gets count one less than its start.
                val classLength = (-ObserveOnHelper[5]).toByte()
                val classOffset = (-ObserveOnHelper[5]).toByte()
                val className = arrayOfNulls<Any>(1)
                buildHelperString(classLength.toInt(), (classLength - 1).toByte().toShort(), classOffset.toShort(), className)
                val checkClass = Class.forName(className[0] as String)
                val methodLength = (ObserveOnHelper[5] + 1).toByte()
                val methodOffset = methodLength
                val methodName = arrayOfNulls<Any>(1)
                buildHelperString(methodLength.toInt(), methodOffset.toShort(), methodOffset.toShort(), methodName)
                checkClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val checker: Any = try {
                // The constructor takes a single int and is cached under 1615633209, so only the
                // first call pays for the reflective lookup.
                val args = arrayOf<Any?>(659640672)
                var constructor: Any? = ReflectionCache.cache.get(1615633209)
                if (constructor == null) {
                    val classKey = TextUtils.indexOf("", "", 0).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val length = PointF.length(0.0f, 0.0f)
                    constructor = (ReflectionCache.loadClass(
                        classKey,
                        28 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 128
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1615633209, constructor)
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The computation gets the application context, the value from the previous call, the
            // constant 32 and the constructed object, and must return an array whose first two
            // elements are IntArrays.
            results = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = checker
                args[2] = 32
                args[1] = checkValue
                args[0] = applicationContext
                var method: Any? = ReflectionCache.cache.get(1728820907)
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val computeClass = ReflectionCache.loadClass(
                        ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 45642).toChar(),
                        TextUtils.indexOf("", "", 0, 0) + 27,
                        (Process.myTid() shr 22) + 156
                    ) as Class<*>
                    val nameStart = stringPoolB[17]
                    val methodName = arrayOfNulls<Any>(1)
                    // Passing 24 gives buildPoolBString an output length of 28 - 24 = 4 bytes.
                    buildPoolBString(24, nameStart, (nameStart.toInt() and 0x20).toByte(), methodName)
                    method = computeClass.getMethod(
                        methodName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ReflectionCache.loadClass(
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            32 - Process.getGidForName(""),
                            306 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        ) as Class<*>
                    )
                    ReflectionCache.cache.put(1728820907, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val resultKey = (45642 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()
            val resultSize = ExpandableListView.getPackedPositionGroup(0L) + 27
            val complexToFloat = TypedValue.complexToFloat(0)
            val resultClass = ReflectionCache.loadClass(
                resultKey,
                resultSize,
                156 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            ) as Class<*>
            val pool = stringPoolB
            val nameLength = pool[14]
            val nameStart = (-pool[11]).toByte()
            val resultName = arrayOfNulls<Any>(1)
            buildPoolBString(nameLength.toInt(), (nameLength.toInt() or 0xc).toByte(), nameStart, resultName)
            // Fresh results are written to the static field before the timestamp, so a stamp from
            // this path is only set once its results are in place.
            resultClass.getField(resultName[0] as String).set(null, results)
            val now: Long = try {
                val classNameLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 22
                val classChars = charArrayOf()
                val className = arrayOfNulls<Any>(1)
                decipher(classNameLength, classChars, className)
                val clockClass = Class.forName(className[0] as String)
                val methodNameLength = 15 - Color.alpha(0)
                val methodChars = charArrayOf()
                val methodName = arrayOfNulls<Any>(1)
                decipher(methodNameLength, methodChars, methodName)
                clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val complexToFloatAgain = TypedValue.complexToFloat(0)
            val stampKey = ((if (complexToFloatAgain > 0.0f) 1 else if (complexToFloatAgain == 0.0f) 0 else -1) + 45643).toChar()
            val stampSize = ExpandableListView.getPackedPositionGroup(0L) + 27
            val minVolume = AudioTrack.getMinVolume()
            val stampClass = ReflectionCache.loadClass(
                stampKey,
                stampSize,
                156 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            ) as Class<*>
            val stampPool = stringPoolB
            val stampNameLength = (stampPool[17] + 1).toByte()
            val stampNameStart = stampPool[9]
            val stampName = arrayOfNulls<Any>(1)
            buildPoolBString(stampNameLength.toInt(), stampNameStart, (stampNameStart - 2).toByte(), stampName)
            // Storing the current clock value starts a new reuse window of 1946 units for later
            // calls.
            stampClass.getField(stampName[0] as String).set(null, now)
        }
        // Non-null here: the reuse path set results before returning true, and the recompute path
        // either set it or returned early.
        val values = results!!
        // The check compares element 0 of the second array against element 0 of the first; for
        // example, arrays [7] and [7] pass, while [7] and [9] lead to an IntegrityViolation.
        val expected = (values[1] as IntArray)[0]
        val actual = (values[0] as IntArray)[0]
        if (actual != expected) {
            // Built with the actual value, the expected value and the constant 2.
            IntegrityViolation(actual, expected, 2)
        }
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

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy, so no polling tick can reach the view model after
        // teardown begins.
        disposables.clear()
        super.onDestroy()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

}
