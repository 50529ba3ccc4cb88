/*
 * Shows a two-option language picker and saves the choice only after the user confirms it in a
 * dialog. During construction the activity gets its view model through Koin and copies the stored
 * language into a pending field. createViewBinding builds the Transformer2 binding, and
 * setupToolbar and setupView then read it through viewBindingLazy. Tapping an option changes the
 * pending field and opens the shared confirmDialog, whose buttons run SaveLanguageAction or
 * CancelLanguageAction. attachBaseContext runs a reflective comparison when the context is
 * attached, and the companion object holds the tables and decoders that build every reflected
 * class, field and method name.
 */
package o

import app.ContainerLayout

import org.koin.android.ext.android.getKoinScope

import androidx.viewbinding.ViewBinding

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.ImageView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelLazy

import id.melsano.R

import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * Relies on BaseActivity for preferenceManagerLazy, viewBindingLazy, setToolbar and setOnClick,
 * none of which are defined here.
 */
@StabilityInferred(parameters = 0)
class LanguageSettingActivity : BaseActivity() {
    /**
     * A lazy holder, so the view model is created only when value is first read;
     * SaveLanguageAction is the reader in this code.
     */
    val viewModel: ViewModelLazy<LanguageSettingViewModel>

    /**
     * The pending selection. It starts as the stored preference, either option's click overwrites
     * it, and SaveLanguageAction persists it only after confirmation.
     */
    var language: String

    init {
        // The init block runs during construction, so the Koin scope and preferenceManagerLazy are
        // touched before onCreate runs.
        val scope = getKoinScope()
        // The factory is built from this activity, the view model class and the scope; the two
        // nulls are passed through unchanged.
        val viewModelFactory = ViewModelFactoryProvider(this, LanguageSettingViewModel::class, null, null, scope)
        // ViewModelLazy takes its store from ViewModelStoreProvider(this), so the instance lives
        // in this activity's ViewModelStore and survives as long as that store does.
        viewModel = ViewModelLazy(LanguageSettingViewModel::class, ViewModelStoreProvider(this), viewModelFactory)
        // Seeds the pending value so that confirming without a new click would save the stored
        // language unchanged.
        language = preferenceManagerLazy.value.language
    }

    /**
     * Built on first access and reused afterwards, so every show and dismiss acts on the same
     * dialog. button_sure is paired with SaveLanguageAction and button_cancel with
     * CancelLanguageAction.
     */
    val confirmDialog by lazy {
        MessageDialog(this, getString(R.string.languagesetting_alerttitle), getString(R.string.languagesetting_alertchangelang), R.drawable.ic_warning_circle, getString(R.string.button_sure), SaveLanguageAction(this), getString(R.string.button_cancel), CancelLanguageAction(this))
    }

    /**
     * Inflates activity_language without a parent and looks up the five required child views by
     * ID. The nesting stops at the first view that is missing.
     */
    override fun createViewBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_language, null, false)
        // Starts at app_bar, so a missing app bar (the outermost check) is reported with no
        // further assignment.
        var missingId = R.id.app_bar
        val appBarView = ViewBindingUtils.findChildViewById(R.id.app_bar, view)
        if (appBarView != null) {
            // Wraps the included app bar view; setupToolbar later reads its toolbar and
            // toolbarTitle.
            val appBar = TopAppBar.bind(appBarView)
            // Each lookup is cast with a nullable type, so an absent view becomes null instead of
            // a cast failure.
            val ivEnglishSelected = ViewBindingUtils.findChildViewById(R.id.iv_english_selected, view) as ImageView?
            if (ivEnglishSelected != null) {
                val ivIndonesianSelected = ViewBindingUtils.findChildViewById(R.id.iv_indonesian_selected, view) as ImageView?
                if (ivIndonesianSelected != null) {
                    val selectEnglish = ViewBindingUtils.findChildViewById(R.id.select_english, view) as ContainerLayout?
                    if (selectEnglish != null) {
                        val selectIndonesian = ViewBindingUtils.findChildViewById(R.id.select_indonesian, view) as ContainerLayout?
                        if (selectIndonesian != null) {
                            // Reached only when all five lookups succeed. The root is cast to
                            // ContainerLayout, so the layout's root must have that type or this
                            // throws.
                            return Transformer2(
                                view as ContainerLayout,
                                appBar,
                                ivEnglishSelected,
                                ivIndonesianSelected,
                                selectEnglish,
                                selectIndonesian,
                            )
                        }
                        // missingId is reassigned on each failure path to name exactly the view
                        // that was not found.
                        missingId = R.id.select_indonesian
                    } else {
                        missingId = R.id.select_english
                    }
                } else {
                    missingId = R.id.iv_indonesian_selected
                }
            } else {
                missingId = R.id.iv_english_selected
            }
        }
        // Every failed lookup ends here. For example, if only select_english is absent, missingId
        // is select_english and the message carries that resource's full name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Reads the binding through viewBindingLazy, so createViewBinding must already have succeeded.
     * The title comes from all_btn_language and the navigation icon is ic_close.
     */
    override fun setupToolbar() {
        setToolbar(
            (viewBindingLazy.value as Transformer2).appBar.toolbar,
            (viewBindingLazy.value as Transformer2).appBar.toolbarTitle,
            getString(R.string.all_btn_language),
            R.drawable.ic_close,
        )
    }

    /**
     * Sets the two selection marks from the pending language and wires each option to record a
     * choice and ask for confirmation.
     */
    override fun setupView(bundle: Bundle?) {
        with(viewBindingLazy.value as Transformer2) {
            // Visibility is computed once here, at setup; a later click changes the pending value
            // but does not update either mark.
            this.ivEnglishSelected.visibility = if (language == "") View.VISIBLE else View.GONE
            this.ivIndonesianSelected.visibility = if (language == "") View.VISIBLE else View.GONE

            // The guard reads the stored preference, not the pending field. Nothing is persisted
            // in this handler; only the pending value changes before the dialog opens.
            setOnClick(this.selectEnglish) {
                if (preferenceManagerLazy.value.language != "") {
                    language = ""
                    // Qualified with the activity because, inside with, the receiver is the
                    // binding.
                    this@LanguageSettingActivity.confirmDialog.show()
                }
            }

            // Follows the same flow as the English option: update the pending value, then ask for
            // confirmation through the shared dialog.
            setOnClick(this.selectIndonesian) {
                if (preferenceManagerLazy.value.language != "") {
                    language = ""
                    this@LanguageSettingActivity.confirmDialog.show()
                }
            }
        }
    }

    // Compares two values obtained through reflection and reports a mismatch
    public override fun attachBaseContext(context: Context?) {
        // The superclass call comes first so the base context is attached before the reflective
        // work below.
        super.attachBaseContext(context)
        // Used both in the first field lookup and in the refresh near the end, so both decode a
        // long field name from identical arguments.
        val seed: Byte = 32
        // -1 means no stored value was read; in that case the recompute branch is always taken.
        var storedValue = -1L
        var threshold = 0L
        var currentValue = 0L
        try {
            val maxVolume = AudioTrack.getMaxVolume()
            // The class is loaded through ReflectionCache. Its arguments mix constants with
            // platform calls whose results are reduced to -1, 0 or 1 by a sign test or shifted
            // right by 16 bits.
            val cls = ReflectionCache.loadClass(
                (45644 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                27 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                Gravity.getAbsoluteGravity(0, 0) + 156,
            ) as Class<*>
            val first = (memberNameTable[17] - 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeMemberName(first.toInt(), (first.toInt() or 9).toByte().toShort(), seed.toShort(), fieldName)
            // Reads a static long field; null is passed because the field is static.
            storedValue = cls.getField(fieldName[0] as String).getLong(null)
            if (storedValue != -1L) {
                // Defines the reuse window. For example, a stored 10000 gives a threshold of
                // 11891.
                threshold = storedValue + 1891L
                val classOffset = 175 - AndroidCharacter.getMirror('0').code
                val className = arrayOfNulls<Any>(1)
                decodeString(classOffset, null, byteArrayOf(), null, className)
                // Both the class name and the method name come from decodeString, and the static
                // no-argument method's result is cast to Long.
                val sourceClass = Class.forName(className[0] as String)
                val methodOffset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 127
                val methodName = arrayOfNulls<Any>(1)
                decodeString(methodOffset, null, byteArrayOf(), null, methodName)
                currentValue = sourceClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            }
        } catch (e: Exception) {
            // Any failure in the read above becomes a bare RuntimeException with no cause
            // attached.
            throw RuntimeException()
        }
        // Worked case: with a stored 10000 and threshold 11891, a current value of 11000 reuses
        // the stored results and 12000 recomputes them.
        val results: Array<*>?
        if (storedValue != -1L && threshold >= currentValue) {
            val c = (45643 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
            val i = 27 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // The reuse branch reads the stored results array from a static field. Its name is
            // decoded from the same arguments as the field written in the recompute branch.
            val cls = ReflectionCache.loadClass(
                c,
                i,
                157 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
            ) as Class<*>
            val table = memberNameTable
            val b1 = (-table[14]).toByte()
            val b2 = (table[17] - 1).toByte()
            val b3 = (-table[14]).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeMemberName(b1.toInt(), b2.toShort(), b3.toShort(), fieldName)
            results = cls.getField(fieldName[0] as String).get(null) as Array<*>?
        } else {
            // Without an application context the method returns early, and no comparison runs at
            // all.
            val applicationContext = context?.applicationContext
            if (applicationContext == null) {
                return
            }
            // First step of the recompute: a static method, on a class whose name decodeTypeName
            // builds, is called with this activity and returns an int.
            val checkValue: Int = try {
                val args = arrayOf<Any?>(this)
                val b1 = (typeNameTable[5] + 1).toByte()
                val b2 = (-typeNameTable[5]).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeTypeName(b1, b1, b2.toInt(), className)
                val cls = Class.forName(className[0] as String)
                val b3 = (typeNameTable[5] + 1).toByte()
                val b4 = (-typeNameTable[5]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeTypeName(b3, b4, (b4 - 1).toByte().toInt(), methodName)
                cls.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the callee, so the cause is rethrown when
                // present and the caller sees the callee's own exception.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Second step: creates an object through a one-int constructor with a fixed argument.
            // It is passed on as the last argument of the third step.
            val token: Any? = try {
                val args = arrayOf<Any?>(-1625314429)
                // ReflectionCache.cache keeps resolved reflection handles under fixed int keys, so
                // the class is loaded and the member resolved only when the key is absent. The
                // same pattern recurs below.
                var constructor = ReflectionCache.cache.get(1615633209)
                if (constructor == null) {
                    val c = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                    val i = android.os.Process.getGidForName("") + 29
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    constructor = (ReflectionCache.loadClass(
                        c,
                        i,
                        129 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1615633209, constructor)
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                // Same unwrapping as the first step, so constructor failures surface as their own
                // exception type.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Third step: a four-parameter static method receives the application context,
            // checkValue, 32 and the token. The array it returns becomes the new results.
            val computed: Array<*>? = try {
                // The slots are filled from last to first but end in declared order: Context, int,
                // int, then the token.
                val args = arrayOfNulls<Any>(4)
                args[3] = token
                args[2] = 32
                args[1] = checkValue
                args[0] = applicationContext
                var method = ReflectionCache.cache.get(1728820907)
                if (method == null) {
                    val c = (View.getDefaultSize(0, 0) + 45643).toChar()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val cls = ReflectionCache.loadClass(
                        c,
                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 27,
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 156,
                    ) as Class<*>
                    // MEMBER_NAME_KEY and 0x3f keeps the low six bits, so 74 gives 10.
                    val b1 = (MEMBER_NAME_KEY and 0x3f).toByte()
                    val b2 = (memberNameTable[17] - 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMemberName(24, b1.toShort(), b2.toShort(), methodName)
                    // The fourth parameter type is another class loaded through ReflectionCache;
                    // the token must be an instance of it, or invoke rejects the argument.
                    method = cls.getMethod(
                        methodName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ReflectionCache.loadClass(
                            Color.alpha(0).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 34,
                            TextUtils.lastIndexOf("", '0', 0, 0) + 307,
                        ) as Class<*>,
                    )
                    ReflectionCache.cache.put(1728820907, method)
                }
                (method as Method).invoke(null, *args) as Array<*>?
            } catch (e: Throwable) {
                // Same cause unwrapping as the earlier steps.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Stores the fresh results in a static field whose name is decoded exactly as in the
            // reuse branch, so a later attach can read them back.
            val holderClass = ReflectionCache.loadClass(
                (45643 - KeyEvent.getDeadChar(0, 0)).toChar(),
                TextUtils.indexOf("", "", 0, 0) + 27,
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 156,
            ) as Class<*>
            val table = memberNameTable
            val b1 = (-table[14]).toByte()
            val b2 = (table[17] - 1).toByte()
            val b3 = (-table[14]).toByte()
            val resultsField = arrayOfNulls<Any>(1)
            decodeMemberName(b1.toInt(), b2.toShort(), b3.toShort(), resultsField)
            holderClass.getField(resultsField[0] as String).set(null, computed)
            // Fetches a new current value through names built by decodeString. As with the first
            // read, any failure becomes a bare RuntimeException.
            val refreshedValue: Long = try {
                val maxVolume = AudioTrack.getMaxVolume()
                val classOffset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 126
                val className = arrayOfNulls<Any>(1)
                decodeString(classOffset, null, byteArrayOf(), null, className)
                val sourceClass = Class.forName(className[0] as String)
                val methodOffset = 126 - TextUtils.indexOf("", '0', 0)
                val methodName = arrayOfNulls<Any>(1)
                decodeString(methodOffset, null, byteArrayOf(), null, methodName)
                sourceClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val c = (45643 - View.resolveSize(0, 0)).toChar()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            // Writes that value into a long field whose name is decoded from the same arguments as
            // the first read, so the window is measured from this moment on later attaches.
            val valueHolder = ReflectionCache.loadClass(
                c,
                28 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                Gravity.getAbsoluteGravity(0, 0) + 156,
            ) as Class<*>
            val first = (memberNameTable[17] - 1).toByte()
            val valueField = arrayOfNulls<Any>(1)
            decodeMemberName(first.toInt(), (first.toInt() or 9).toByte().toShort(), seed.toShort(), valueField)
            valueHolder.getField(valueField[0] as String).set(null, refreshedValue)
            results = computed
        }
        // results[1] holds the expected value and results[0] the actual one, each in element 0 of
        // an IntArray. A null results array, or elements of another type, throws here.
        val expected = (results!![1] as IntArray)[0]
        val actual = (results[0] as IntArray)[0]
        if (actual != expected) {
            // Passes actual, expected and 2 to IntegrityFailure; attachBaseContext returns
            // normally after this line.
            IntegrityFailure(actual, expected, 2)
        }
    }

    /**
     * This override and the lifecycle overrides below call the superclass unchanged.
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

    /**
     * Only forwards to the superclass; the view and toolbar hooks are overridden separately above.
     */
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    /**
     * Holds the tables walked by the decoders and the flags and key that steer decodeString; all
     * of it is shared static state.
     */
    companion object {
        @JvmField
        val methodNameTable = byteArrayOf()
        const val METHOD_NAME_KEY = 42
        @JvmField
        val memberNameTable = byteArrayOf()
        /**
         * Read by attachBaseContext, which masks it to six bits to build a decoder seed.
         */
        const val MEMBER_NAME_KEY = 74
        private var typeNameTable = byteArrayOf()
        const val TYPE_NAME_KEY = 83
        /**
         * These flags choose the input decodeString reads: bytes when decodeFromBytes is set,
         * otherwise chars when decodeFromChars is set, otherwise ints. Nothing in this file
         * reassigns them.
         */
        private var decodeFromBytes = true
        private var decodeFromChars = true
        /**
         * decodeString remaps each of these chars before using them as a lookup table, and it
         * turns charTableKey into the shift it subtracts from each char.
         */
        private var charTable = charArrayOf()
        private var charTableKey = 64801027

        // Builds a string from charTable, remapping each table char and the shift through reflection
        private fun decodeString(offset: Int, chars: CharArray?, bytes: ByteArray?, ints: IntArray?, out: Array<Any?>) {
            // state carries index and length. In the byte and char loops, only the reflective call
            // after each char can move state.index, so those loops end only if that call advances
            // it.
            val state = CharDecodeState()
            var table = charTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    // Each char goes in as an int to a cached one-int static method whose char
                    // result replaces it. The method is resolved once, under key -1136162880.
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.cache.get(-1136162880)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                Color.argb(0, 0, 0, 0).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 5,
                                TextUtils.indexOf("", '0', 0, 0) + 539,
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // Every decodeMethodName call here passes a lengthSeed of 0, so each
                            // method name is a single decoded char.
                            decodeMethodName(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-1136162880, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the invocation failure so the mapping method's own exception
                        // propagates.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = charValue
                }
                // From here on, lookups use the remapped copy; charTable itself is never modified.
                table = mapped
            }
            val key = charTableKey
            // shift is the int that another cached method returns for charTableKey; it is
            // subtracted from every char looked up below.
            val shift: Int = try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionCache.cache.get(210360436)
                if (method == null) {
                    val c = (ExpandableListView.getPackedPositionChild(0L) + 45644).toChar()
                    val length = PointF.length(0.0f, 0.0f)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val cls = ReflectionCache.loadClass(
                        c,
                        27 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 155,
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 3, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(210360436, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            if (decodeFromBytes) {
                // Throws if bytes is null, because this branch requires a byte array.
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Reads the input from its end. For a length of 3, position 0 uses bytes[2];
                    // that value plus offset indexes the table, and shift is subtracted from the
                    // resulting char.
                    decoded[state.index] = (table[bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    // Passes state as both arguments to a cached two-object method after each
                    // char; that call is what moves the loop forward.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.cache.get(1469706869)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                (18584 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                4 - View.getDefaultSize(0, 0),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 786,
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 5, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(1469706869, method)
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
                out[0] = String(decoded)
                return
            }
            if (decodeFromChars) {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Same reversal as the byte path, but offset is subtracted from each char code
                    // instead of added.
                    decoded[state.index] = (table[chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.cache.get(1469706869)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                (18584 - TextUtils.lastIndexOf("", '0')).toChar(),
                                4 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                View.resolveSize(0, 0) + 786,
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 5, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(1469706869, method)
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
                out[0] = String(decoded)
                return
            }
            // The int path advances the index itself through next and makes no reflective call per
            // char.
            var next = 0
            state.length = ints!!.size
            val decoded = CharArray(state.length)
            while (true) {
                state.index = next
                if (state.index >= state.length) {
                    break
                }
                // As in the other paths, the input is reversed, offset is subtracted, and the
                // looked-up char is reduced by shift.
                decoded[state.index] = (table[ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                next = state.index + 1
            }
            out[0] = String(decoded)
        }

        // Builds a name from memberNameTable by subtracting successive table bytes
        private fun decodeMemberName(lengthSeed: Int, indexSeed: Short, valueSeed: Short, out: Array<Any?>) {
            // Output length is 28 minus lengthSeed. The first byte is 114 minus valueSeed, and
            // each later byte subtracts table[index], starting at 34 minus three times indexSeed.
            // For example, a lengthSeed of 24 yields 4 bytes and reads three table entries.
            val table = memberNameTable
            val length = 28 - lengthSeed
            var value = 114 - valueSeed
            var index = 34 - indexSeed * 3
            val decoded = ByteArray(length)
            val last = length - 1
            run decode@{
                var step: Int
                var position: Int
                if (table == null) {
                    step = value
                    position = 0
                    value = index
                } else {
                    decoded[0] = value.toByte()
                    position = 1
                    // A one-byte name returns before any table entry is read.
                    if (last == 0) {
                        return@decode
                    }
                    step = table[index].toInt()
                }
                while (true) {
                    index++
                    value += -step
                    val current = position
                    decoded[current] = value.toByte()
                    position = current + 1
                    if (current == last) {
                        break
                    }
                    step = table[index].toInt()
                }
            }
            // String(bytes, 0) uses 0 as the high byte, so each char equals the unsigned value of
            // its byte.
            out[0] = java.lang.String(decoded, 0).toString()
        }

        // Builds a name from typeNameTable by adding successive table bytes
        private fun decodeTypeName(lengthSeed: Byte, valueSeed: Byte, indexSeed: Int, out: Array<Any?>) {
            // Length is 16 minus three times lengthSeed. The first byte is 106 minus valueSeed,
            // and each later byte adds table[index] plus 2, starting at 15 times indexSeed plus 4.
            // For example, a lengthSeed of 2 yields 10 bytes from nine table entries.
            val table = typeNameTable
            val length = 16 - lengthSeed * 3
            var index = indexSeed * 15 + 4
            var value = 106 - valueSeed
            val decoded = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                val start = last + index
                index++
                position = 0
                value = start + 2
            } else {
                position = 0
            }
            while (true) {
                decoded[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                // The table is read only after a byte has been written and the last position
                // checked, so n output bytes consume n minus 1 entries.
                val step = table[index]
                index++
                position = next
                value = value + step + 2
            }
        }

        // Builds a name from methodNameTable by adding successive table bytes
        private fun decodeMethodName(indexSeed: Int, lengthSeed: Short, valueSeed: Short, out: Array<Any?>) {
            // The index starts at twice indexSeed plus 4, the first byte is valueSeed plus 66, and
            // the length is 1 minus twice lengthSeed. Each later byte adds the next table entry,
            // so with a lengthSeed of 0 the table is never read.
            val table = methodNameTable
            var index = indexSeed * 2 + 4
            var value = valueSeed + 66
            val length = 1 - lengthSeed * 2
            val decoded = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                var next = index
                next++
                position = 0
                value = index + value
                index = next
            } else {
                position = 0
            }
            while (true) {
                decoded[position] = value.toByte()
                // The loop returns as soon as the last position is written, before reading a table
                // entry for it.
                if (position == last) {
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                position++
                val step = table[index]
                index++
                value = step + value
            }
        }
    }
}
