/*
 * Defines the screen where a user redeems part of a government-bond holding, plus a check that
 * runs when the screen attaches its context. The holding arrives as an intent extra. The screen
 * validates the typed amount, sends an analytics event and launches the next step with a
 * redemption request, finishing itself when that step returns. Before any of that,
 * attachBaseContext runs the check using classes, methods and field names that it finds by
 * reflection. The names come from the companion's decoders. The check's result array is kept in a
 * static field with a timestamp so that later attaches within the window can reuse it.
 */
package app

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import id.melsano.R
import id.melsano.core.utils.afterTextChanged
import id.melsano.core.utils.visible
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.model.response.PortofolioSbn
import app.network.RedemptionSbnRequest
import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * Screen holding a single bond position. Its view binding, toolbar and views are built through the
 * BaseActivity hooks createBinding, onCreateToolbar and onCreateViews, and each access casts
 * viewBindingLazy to RedemptionBinding.
 */
@StabilityInferred(parameters = 0)
class RedemptionActivity : BaseActivity() {

    /**
     * Read once, on first access, from the launching intent. On API 33 and above the typed
     * getParcelableExtra is used. Older versions read an untyped Parcelable and use a safe cast,
     * so an extra of another type gives null rather than a crash. A null intent also gives null.
     */
    @JvmField
    val portofolioSbn: Lazy<PortofolioSbn?> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        intent?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra("portofolio_sbn_model", PortofolioSbn::class.java)
            } else {
                it.getParcelableExtra<Parcelable>("portofolio_sbn_model") as? PortofolioSbn
            }
        }
    }

    /**
     * The callback given to registerActivityResult calls finish(). It is launched from the
     * redemption button in onCreateViews, so returning from the next step also closes this screen.
     */
    @JvmField
    val redemptionLauncher = registerActivityResult {
        finish()
    }

    /**
     * Inflates the layout with no parent, then requires every listed child to exist before
     * building the binding. Each lookup that fails leaves the run block early, which falls through
     * to the throw.
     */
    override fun createBinding(): ScreenBinding {
        val view = layoutInflater.inflate(2131558570, null, false)
        // Id of the first required child that is missing, reported in the exception below
        var missingId = R.id.app_bar
        run {
            val appBarView = BindingViews.findChildViewById<View>(R.id.app_bar, view) ?: return@run
            val appBar = AppBarBinding.bind(appBarView)
            missingId = R.id.border_detail
            // Several children, this one among them, are only checked for presence and are not
            // passed to RedemptionBinding.
            BindingViews.findChildViewById<View>(R.id.border_detail, view) ?: return@run
            missingId = R.id.btn_redemption
            val btnRedemption = BindingViews.findChildViewById<Button>(R.id.btn_redemption, view) ?: return@run
            missingId = R.id.edt_redemption_amount
            val amountView = BindingViews.findChildViewById<View>(R.id.edt_redemption_amount, view) ?: return@run
            val edtRedemptionAmount = AmountInputBinding.bind(amountView)
            missingId = R.id.layout_funding
            BindingViews.findChildViewById<LinearLayout>(R.id.layout_funding, view) ?: return@run
            missingId = R.id.layout_redemption
            BindingViews.findChildViewById<FormLayout>(R.id.layout_redemption, view) ?: return@run
            missingId = R.id.progress_bar
            BindingViews.findChildViewById<ProgressBar>(R.id.progress_bar, view) ?: return@run
            missingId = R.id.text_coupon_rate
            BindingViews.findChildViewById<TextView>(R.id.text_coupon_rate, view) ?: return@run
            missingId = R.id.text_redempt
            BindingViews.findChildViewById<TextView>(R.id.text_redempt, view) ?: return@run
            missingId = R.id.text_sbn_id
            BindingViews.findChildViewById<TextView>(R.id.text_sbn_id, view) ?: return@run
            missingId = R.id.tv_coupon_rate
            val tvCouponRate = BindingViews.findChildViewById<TextView>(R.id.tv_coupon_rate, view) ?: return@run
            missingId = R.id.tv_info
            val tvInfo = BindingViews.findChildViewById<TextView>(R.id.tv_info, view) ?: return@run
            missingId = R.id.tv_sbn_id
            val tvSbnId = BindingViews.findChildViewById<TextView>(R.id.tv_sbn_id, view) ?: return@run
            // The root is cast to FormLayout, so the layout's top-level view must be that type or
            // this line throws ClassCastException.
            return RedemptionBinding(
                view as FormLayout, appBar, btnRedemption, edtRedemptionAmount,
                tvCouponRate, tvInfo, tvSbnId
            )
        }
        // This line is reached only when a lookup above returned null. getResourceName turns the
        // saved id into a readable resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreateToolbar() {
        val toolbar = (viewBindingLazy.value as RedemptionBinding).appBar.toolbar
        // Sets the toolbar title to "Redemption" and passes a drawable resource id to
        // setupToolbar.
        setupToolbar(toolbar, (viewBindingLazy.value as RedemptionBinding).appBar.tvTitle, "Redemption", 2131234858)
    }

    /**
     * Wires the amount field's validation, fills in the series and coupon labels, and sets the
     * click handler that submits the redemption.
     */
    override fun onCreateViews(savedInstanceState: Bundle?) {
        val edtRedemptionAmount = (viewBindingLazy.value as RedemptionBinding).edtRedemptionAmount
        // The field formats digits with the currency separator as the user types. Every read of
        // the amount below therefore strips that separator before parsing.
        edtRedemptionAmount.root.formatCurrencySeparator(getString(R.string.currency_separator))
        edtRedemptionAmount.etValue.afterTextChanged {
            // The button is enabled only for a positive whole multiple of 1,000,000. For example,
            // text that becomes 3000000 once the separator is stripped enables it, and 2500000 or
            // 0 disables it. Stripped text that is not a valid Long makes toLong throw
            // NumberFormatException.
            if (it.isNotEmpty()) {
                val value = it.replace(getString(R.string.currency_separator), "").toLong()
                (viewBindingLazy.value as RedemptionBinding).btnRedemption.isEnabled = value > 0L && value % 1_000_000L == 0L
            } else {
                (viewBindingLazy.value as RedemptionBinding).btnRedemption.isEnabled = false
                (viewBindingLazy.value as RedemptionBinding).tvInfo.visible()
            }
        }
        // tvSbnId and tvCouponRate come from the parcelable holding. If the holding is null, they
        // get null text or a formatted null.
        with(viewBindingLazy.value as RedemptionBinding) {
            tvSbnId.text = portofolioSbn.value?.idseri
            tvCouponRate.text = getString(2132018968, portofolioSbn.value?.tingkatKupon)
            setOnClick(btnRedemption) {
                // Calling toString on a nullable value gives the literal text "null" when the
                // holding or its field is missing, so the analytics values are never absent.
                val seriesId = portofolioSbn.value?.id.toString()
                val seriesName = portofolioSbn.value?.seri.toString()
                val amountRoot = (viewBindingLazy.value as RedemptionBinding).edtRedemptionAmount.root
                val separator = getString(R.string.currency_separator)
                val redeemAmount = (amountRoot.getViewById(R.id.et_value) as EditText).text.toString()
                    .replace(separator, "")
                // The three redemption-specific pairs come first, followed by the shared basic
                // properties from the preference manager, and all of them are spread into track as
                // varargs.
                val pairs = arrayOf(
                    Pair("series id sbn", seriesId),
                    Pair("series name sbn", seriesName),
                    Pair("redeem amount sbn", redeemAmount)
                ) + (preferenceManagerLazy.value as PreferenceManager).propertyBasic2_2
                AnalyticsManager.getInstance().moEngageSbnTracking.track("submit amount redeem sbn", *pairs)
                // Built only when the holding has an id. Otherwise the extra is null. The amount
                // is parsed again from the field's current text, with the separator removed.
                val redemptionSbnRequest = portofolioSbn.value?.id?.let { id ->
                    val root = edtRedemptionAmount.root
                    val currencySeparator = getString(R.string.currency_separator)
                    RedemptionSbnRequest(
                        id.toInt(),
                        (root.getViewById(R.id.et_value) as EditText).text.toString()
                            .replace(currencySeparator, "").toLong()
                    )
                }
                // Passes both the request and the original holding on to FullyDrawnActivity. The
                // result comes back through redemptionLauncher, whose callback finishes this
                // screen.
                redemptionLauncher.launch(
                    Intent(this@RedemptionActivity, FullyDrawnActivity::class.java).apply {
                        putExtras(
                            bundleOf(
                                "redemption" to redemptionSbnRequest,
                                "portofolio_sbn_model" to portofolioSbn.value,
                            )
                        )
                    }
                )
            }
        }
    }

    // Integrity check: cached results are reused while fresh, otherwise recomputed and stored
    public override fun attachBaseContext(newBase: Context?) {
        // The base context must be attached first, because the recompute path below needs
        // newBase's application context. The check then runs on every attach.
        super.attachBaseContext(newBase)
        // data ends up holding the check's result array. loaded records whether that array was
        // reused from the static cache. hasTimestamp, expiry and now decide whether the cache is
        // still fresh.
        var data: Array<*>? = null
        var loaded = false
        val timestampSeed: Byte = 32
        var hasTimestamp = false
        var expiry = 0L
        var now = 0L
        try {
            // Looks up the class that holds the stored timestamp, then decodes the name of its
            // static long field.
            val cls = ReflectionCache.loadClass(
                (45643 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                27 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                TextUtils.indexOf("", '0') + 157
            ) as Class<*>
            val maskedSeed = (fieldMask and 0x2b).toByte()
            val lengthSeed = (fieldBytes[17] - 1).toByte()
            val nameHolder = arrayOfNulls<Any>(1)
            decodeFieldName(timestampSeed.toShort(), maskedSeed.toInt(), lengthSeed, nameHolder)
            val storedTime = cls.getField(nameHolder[0] as String).getLong(null)
            // The value -1 marks a cache with no timestamp. In that case hasTimestamp stays false,
            // and the result is recomputed below.
            if (storedTime != -1L) {
                hasTimestamp = true
                // The cache stays fresh for 1858 units of the reflected clock after the stored
                // time. For example, a stored value of 10000 gives an expiry of 11858.
                expiry = storedTime + 1858L
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val classSeed = ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 7).toByte()
                val classLength = 21 - ExpandableListView.getPackedPositionChild(0L)
                val classHolder = arrayOfNulls<Any>(1)
                decodeCharTable(charArrayOf(), classSeed, classLength, classHolder)
                val clockClass = Class.forName(classHolder[0] as String)
                val methodSeed = (Color.alpha(0) + 108).toByte()
                val methodLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 15
                val methodHolder = arrayOfNulls<Any>(1)
                decodeCharTable(charArrayOf(), methodSeed, methodLength, methodHolder)
                // The clock class and its no-argument static method are both named by
                // decodeCharTable, and the method's return value is cast to Long.
                now = clockClass.getDeclaredMethod(methodHolder[0] as String).invoke(null) as Long
            }
        } catch (e: Exception) {
            // Any failure while reading the timestamp or the clock becomes a plain
            // RuntimeException, with no message and no cause.
            throw RuntimeException()
        }
        // Reuses the stored array when a timestamp exists and now has not passed expiry. The field
        // name here is decoded with the same arguments the recompute path uses when it writes the
        // array at the end.
        if (hasTimestamp && expiry >= now) {
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val cls = ReflectionCache.loadClass(
                ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 45643).toChar(),
                27 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                View.combineMeasuredStates(0, 0) + 156
            ) as Class<*>
            val bytes = fieldBytes
            val seed = (-bytes[14]).toByte()
            val offset = (bytes[17] - 1).toByte()
            val length = (-bytes[14]).toByte()
            val nameHolder = arrayOfNulls<Any>(1)
            decodeFieldName(seed.toShort(), offset.toInt(), length, nameHolder)
            data = cls.getField(nameHolder[0] as String).get(null) as Array<*>?
            loaded = true
        }
        // Recomputes the result. It derives a type value from this activity, builds a parameter
        // object, calls the reflected check, and then stores both the array and a fresh timestamp.
        if (!loaded) {
            // With no base context there is no application context, and the method returns before
            // any comparison is made.
            val applicationContext = newBase?.applicationContext ?: return
            // Calls a reflected static method with this activity as its only argument, and takes
            // the Int it returns as typeHash.
            val typeHash = try {
                val seed = (classBytes!![5] + 1).toByte()
                val nameHolder = arrayOfNulls<Any>(1)
                decodeTypeName(seed.toShort(), seed.toShort(), seed.toShort(), nameHolder)
                val checkClass = Class.forName(nameHolder[0] as String)
                val methodSeed = (-classBytes!![5]).toByte()
                val methodKey = (-classBytes!![5]).toByte()
                val methodHolder = arrayOfNulls<Any>(1)
                decodeTypeName(methodSeed.toShort(), (methodSeed - 1).toByte().toShort(), methodKey.toShort(), methodHolder)
                checkClass.getMethod(methodHolder[0] as String, Any::class.java).invoke(null, this) as Int
            } catch (e: Throwable) {
                // Reflective invoke wraps exceptions from the called code. Rethrowing the cause
                // lets the original exception surface, and the throwable itself is rethrown only
                // when it has no cause.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Creates an instance of a reflected class through its single int constructor. The
            // constructor is cached in ReflectionCache.methods under its own key, so later
            // attaches skip the lookup.
            val checkParameter = try {
                val args = arrayOf<Any?>(448177124)
                var constructor = ReflectionCache.methods.get(1615633209)
                if (constructor == null) {
                    val nameChar = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                    val nameLength = 27 - android.os.Process.getGidForName("")
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    constructor = (ReflectionCache.loadClass(
                        nameChar, nameLength,
                        128 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1615633209, constructor)
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            data = try {
                // The arguments are, in order: the application context, typeHash, 32, and the
                // parameter object. They must match the Context, int, int and class parameter
                // types used in getMethod below.
                val args = arrayOf<Any?>(applicationContext, typeHash, 32, checkParameter)
                var method = ReflectionCache.methods.get(1728820907)
                if (method == null) {
                    val nameChar = (45643 - (android.os.Process.myPid() shr 22)).toChar()
                    val nameLength = TextUtils.indexOf("", "", 0) + 27
                    val maxVolume = AudioTrack.getMaxVolume()
                    val cls = ReflectionCache.loadClass(
                        nameChar, nameLength,
                        157 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    ) as Class<*>
                    val seed = (fieldBytes[17] - 1).toByte()
                    val length = (fieldMask and 0x7a).toByte()
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeFieldName(seed.toShort(), (seed.toInt() or 0xa).toByte().toInt(), length, nameHolder)
                    // The fourth parameter type is the same reflected class whose constructor
                    // built checkParameter. The resolved Method is then cached under its key.
                    method = cls.getMethod(
                        nameHolder[0] as String, Context::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ReflectionCache.loadClass(
                            Drawable.resolveOpacity(0, 0).toChar(),
                            33 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            305 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                    )
                    ReflectionCache.methods.put(1728820907, method)
                }
                (method as Method).invoke(null, *args) as Array<*>?
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val nameChar = (45643 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
            val nameLength = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 27
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val cacheClass = ReflectionCache.loadClass(
                nameChar, nameLength,
                157 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
            ) as Class<*>
            val bytes = fieldBytes
            val seed = (-bytes[14]).toByte()
            val offset = (bytes[17] - 1).toByte()
            val length = (-bytes[14]).toByte()
            val nameHolder = arrayOfNulls<Any>(1)
            decodeFieldName(seed.toShort(), offset.toInt(), length, nameHolder)
            // Writes the new array into the same static field that the fresh-cache path reads.
            cacheClass.getField(nameHolder[0] as String).set(null, data)
            // Reads the clock again through the same decoded class and method names as the
            // freshness check. That way the stored time and later comparisons use one clock.
            val currentTime = try {
                val classSeed = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 8).toByte()
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val classLength = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 21
                val classHolder = arrayOfNulls<Any>(1)
                decodeCharTable(charArrayOf(), classSeed, classLength, classHolder)
                val clockClass = Class.forName(classHolder[0] as String)
                val methodSeed = (-16777108 - Color.rgb(0, 0, 0)).toByte()
                val methodLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 15
                val methodHolder = arrayOfNulls<Any>(1)
                decodeCharTable(charArrayOf(), methodSeed, methodLength, methodHolder)
                clockClass.getDeclaredMethod(methodHolder[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val pointLength = PointF.length(0.0f, 0.0f)
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val timeClass = ReflectionCache.loadClass(
                ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 45643).toChar(),
                27 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 155
            ) as Class<*>
            val maskedSeed = (fieldMask and 0x2b).toByte()
            val lengthSeed = (fieldBytes[17] - 1).toByte()
            val timeHolder = arrayOfNulls<Any>(1)
            decodeFieldName(timestampSeed.toShort(), maskedSeed.toInt(), lengthSeed, timeHolder)
            // Stores the new time in the timestamp field. The next attach within 1858 units of it
            // will reuse the array instead of recomputing.
            timeClass.getField(timeHolder[0] as String).set(null, currentTime)
        }
        // The result array must have at least two elements, each an IntArray with at least one
        // entry. Element 1 gives the expected value and element 0 the actual one.
        val expected = (data!![1] as IntArray)[0]
        val actual = (data[0] as IntArray)[0]
        // When the two values differ, an IntegrityCheck.Mismatch is constructed with both values
        // and the argument 2.
        if (actual != expected) {
            IntegrityCheck.Mismatch(actual, expected, 2)
        }
    }

    /**
     * This override and the lifecycle ones below add nothing and only delegate to super.
     */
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

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    /**
     * Static tables and decoders that supply the names used by the reflective lookups above.
     */
    companion object {

        @JvmField
        val screenFlags = 0

        @JvmField
        val nameBytes: ByteArray = byteArrayOf()

        @JvmField
        val nameBytesKey = 87

        /**
         * decodeFieldName reads its running sum from fieldBytes. fieldMask is masked with
         * constants to form decoder arguments in attachBaseContext.
         */
        @JvmField
        val fieldBytes: ByteArray = byteArrayOf()

        @JvmField
        val fieldMask = 157

        /**
         * decodeTypeName reads this table. attachBaseContext also reads its index 5 to form seeds,
         * with a non-null assertion.
         */
        private var classBytes: ByteArray? = byteArrayOf()

        @JvmField
        val classBytesKey = 201

        /**
         * Passed through the reflected char method to give the key. The key's code is the row
         * width of the substitution table.
         */
        private var keyChar = '\ud45e'

        /**
         * Each call maps this table one character at a time through the reflected char method to
         * form the substitution table. The stored array itself is left unchanged.
         */
        private var charTable: CharArray? = charArrayOf()

        // Decodes a name enciphered in pairs of characters against the substitution table
        private fun decodeCharTable(input: CharArray, offset: Byte, length: Int, out: Array<Any?>) {
            // Decodes length characters of input, two at a time, against the mapped table. An odd
            // final character is only shifted back by offset. Afterwards every character is XORed
            // with a fixed mask. input must hold at least length characters.
            val state = PairCipher.State()
            var table = charTable
            val charMethodId = -438423915
            // Rebuilt on every call, one reflective invoke per character. The Method is resolved
            // once and cached under charMethodId.
            if (table != null) {
                val size = table.size
                val converted = CharArray(size)
                for (index in 0 until size) {
                    val original = table[index]
                    val mapped = try {
                        val args = arrayOf<Any?>(original.code)
                        var method = ReflectionCache.methods.get(charMethodId)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val cls = ReflectionCache.loadClass(
                                (47058 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                29 - Color.argb(0, 0, 0, 0),
                                182 - TextUtils.lastIndexOf("", '0', 0)
                            ) as Class<*>
                            val flag: Byte = -1
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeMethodName(25, flag.toShort(), (flag + 1).toByte().toInt(), nameHolder)
                            method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(charMethodId, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    converted[index] = mapped
                }
                table = converted
            }
            // The key shares charMethodId with the table mapping, so whichever step resolves the
            // method first caches it for the other.
            val key = try {
                val args = arrayOf<Any?>(keyChar.code)
                var method = ReflectionCache.methods.get(charMethodId)
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val cls = ReflectionCache.loadClass(
                        ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 47057).toChar(),
                        TextUtils.lastIndexOf("", '0') + 30,
                        Color.argb(0, 0, 0, 0) + 183
                    ) as Class<*>
                    val flag: Byte = -1
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeMethodName(25, flag.toShort(), (flag + 1).toByte().toInt(), nameHolder)
                    method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(charMethodId, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // For an odd length, such as 7, the last character at index 6 is decoded alone and
            // pairs cover indices 0 through 5. An even length leaves every character in a pair.
            val result = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (input[pairEnd].code - offset).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of identical characters has no distinct positions to look up, so both
                    // characters are just shifted back by offset.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // The reflected call receives the shared state object and the key's code
                        // several times. After it returns, the row and column fields of state are
                        // read to choose one of three cases.
                        val lookup = try {
                            val args = arrayOf<Any?>(
                                state, state, key.code, state, state, key.code, state,
                                state, key.code, state, state, key.code, state
                            )
                            var method = ReflectionCache.methods.get(1083873589)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    (View.resolveSize(0, 0) + 13856).toChar(),
                                    4 - Color.red(0),
                                    739 - (ViewConfiguration.getEdgeSlop() shr 16)
                                ) as Class<*>
                                val seed = (nameBytes[0] - 1).toByte()
                                val flag: Byte = -1
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeMethodName(seed, flag.toShort(), (flag + 1).toByte().toInt(), nameHolder)
                                method = cls.getMethod(
                                    nameHolder[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(1083873589, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // In this case, the first position comes from a second reflected call. The
                        // second position is computed as row times key width plus column.
                        if (lookup == state.secondColumn) {
                            val position = try {
                                val args = arrayOf<Any?>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state
                                )
                                var method = ReflectionCache.methods.get(-1582679655)
                                if (method == null) {
                                    val nameChar = (31212 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                                    val nameLength = Color.green(0) + 4
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val cls = ReflectionCache.loadClass(
                                        nameChar, nameLength,
                                        566 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                                    ) as Class<*>
                                    val seed: Byte = 0
                                    val flag = (seed - 1).toByte()
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    decodeMethodName(seed, flag.toShort(), (flag + 1).toByte().toInt(), nameHolder)
                                    method = cls.getMethod(
                                        nameHolder[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(-1582679655, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondPosition = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table!![position]
                            result[state.index + 1] = table[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            // Both characters sit in the same row, so each column moves left by
                            // one and wraps around. With a width of 5, column 0 becomes (0 + 5 -
                            // 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstPosition = state.firstRow * key.code + state.firstColumn
                            val secondPosition = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table!![firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        } else {
                            // The rows and columns both differ, so the characters swap columns and
                            // keep their rows. With a width of 5, positions at (1,2) and (3,4)
                            // become indices 1*5+4 = 9 and 3*5+2 = 17.
                            val firstPosition = state.firstRow * key.code + state.secondColumn
                            val secondPosition = state.secondRow * key.code + state.firstColumn
                            result[state.index] = table!![firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        }
                    }
                    // Moves on to the next pair, so the loop stops after the pair that ends at
                    // pairEnd - 1.
                    state.index += 2
                }
            }
            // The mask is applied to every character, including the odd last one and shifted
            // identical pairs, before the String is built.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Rebuilds a name from the running sum of the field byte table
        private fun decodeFieldName(seed: Short, offset: Int, length: Byte, out: Array<Any?>) {
            // Produces 28 - length bytes. The first byte is 114 - seed, and each later byte
            // subtracts the next table entry. Reading starts at index 34 - 3 * offset, because
            // position is incremented before each read.
            var position = 33 - offset * 3
            val size = 28 - length
            val table: ByteArray? = fieldBytes
            var current = 114 - seed
            val result = ByteArray(size)
            val last = size - 1
            if (table == null) {
                current = -current + last
            }
            var written = 0
            // The byte is written before the end test, so a size of 1 reads no table entry. For
            // example, length 10 gives 18 bytes and reads 17 entries.
            while (true) {
                result[written] = current.toByte()
                if (written == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Needs table entries from index 34 - 3 * offset up to that index plus size - 2,
                // or the read throws ArrayIndexOutOfBoundsException.
                position++
                val step = table!![position]
                written++
                current = -step + current
            }
        }

        // Rebuilds a name from the running sum of the class byte table
        private fun decodeTypeName(offset: Short, length: Short, seed: Short, out: Array<Any?>) {
            // Produces length * 4 + 16 bytes, so length 1 gives 20. The first byte is 106 - seed.
            // Each later byte adds the previous table entry plus 2, starting at index 19 - 15 *
            // offset.
            var position = 19 - offset * 15
            val table: ByteArray? = classBytes
            var current = 106 - seed
            val size = length * 4 + 16
            val result = ByteArray(size)
            run {
                var step: Int
                var written: Int
                // With a null table there is no entry to read. The loop starts from position and
                // uses size as its first step.
                if (table == null) {
                    step = size
                    written = 0
                    current = position
                } else {
                    written = 1
                    result[0] = current.toByte()
                    if (written == size) {
                        return@run
                    }
                    step = table[position].toInt()
                }
                // Each step is read one turn before it is added. The entry at the final position
                // is therefore read only if another byte is still needed.
                while (true) {
                    position++
                    val slot = written
                    current = current + step + 2
                    written = slot + 1
                    result[slot] = current.toByte()
                    if (written == size) {
                        break
                    }
                    step = table!![position].toInt()
                }
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        // Rebuilds a name from the running sum of the name byte table
        private fun decodeMethodName(seed: Byte, offset: Short, length: Int, out: Array<Any?>) {
            val table: ByteArray? = nameBytes
            // Produces length * 4 + 1 bytes, starting at seed * 2 + 68. Each later byte adds the
            // next table entry after index offset + 4. A length of 0 gives a one-byte name built
            // from seed alone, with no table read.
            var current = seed * 2 + 68
            var position = offset + 4
            val size = length * 4 + 1
            val result = ByteArray(size)
            val last = size - 1
            if (table == null) {
                current = position + last
            }
            var written = 0
            while (true) {
                result[written] = current.toByte()
                if (written == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Entries are read from offset + 5 onward. The table must reach offset + 4 +
                // length * 4.
                position++
                written++
                current = table!![position] + current
            }
        }
    }
}
