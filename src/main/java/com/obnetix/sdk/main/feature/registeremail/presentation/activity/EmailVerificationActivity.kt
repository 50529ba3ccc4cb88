/*
 * Runs the email verification flow inside a Navigation-based activity and, when its context is
 * attached, runs a reflective integrity check. Setup happens in onActivityReady: the toolbar
 * becomes the action bar, the NavHostFragment's controller drives it, and a destination listener
 * switches between a close icon, a plain toolbar and a hidden bar for each screen.
 * attachBaseContext reuses a cached result table while a saved stamp is still recent enough;
 * otherwise it builds a new table through ReflectionCache lookups and stores both the table and a
 * fresh stamp in static fields. The companion's decode helpers turn its byte tables and char
 * arrays into the class, method and field names that these reflective calls need.
 */
package com.obnetix.sdk.main.feature.registeremail.presentation.activity

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController

import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.databinding.ActivityEmailVerificationBinding
import com.obnetix.sdk.main.databinding.CustomObnetixToolbarNobgBinding
import com.obnetix.sdk.main.feature.registeremail.presentation.viewmodel.EmailVerificationViewModel
import com.obnetix.sdk.main.presentation.BaseActivityVM
import com.obnetix.sdk.main.presentation.extension.loadDrawable
import com.obnetix.sdk.main.presentation.extension.setViewColorVariable
import com.obnetix.sdk.main.presentation.extension.setNavigationIconTint

import java.lang.reflect.Constructor
import java.lang.reflect.Method

import org.koin.androidx.viewmodel.ext.android.viewModel

import protection.CipherState
import protection.Integrity
import protection.ReflectionCache

/**
 * The base class receives its layout id, view model and binding setup through the three overrides
 * below; the rest of the behaviour comes from onActivityReady and attachBaseContext.
 */
internal class EmailVerificationActivity : BaseActivityVM<EmailVerificationViewModel>() {

    /**
     * Both bindings are lateinit and are only assigned in onSetupDataBinding, so any use before
     * that callback throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityEmailVerificationBinding
    /**
     * The toolbar binding is bound to the same root view as the activity binding, so its toolbar
     * is a view inside the activity layout rather than a separately inflated one.
     */
    private lateinit var toolbarBinding: CustomObnetixToolbarNobgBinding

    /**
     * This stays null until setupNavigation runs, which is why every later use goes through a safe
     * call.
     */
    private var navController: NavController? = null
    private var appBarConfiguration: AppBarConfiguration? = null

    /**
     * Koin resolves the view model lazily on first access; getVM hands this same instance to the
     * base class.
     */
    private val viewModel: EmailVerificationViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_email_verification
    }

    override fun getVM(): EmailVerificationViewModel {
        return viewModel
    }

    override fun onSetupDataBinding(): Boolean {
        // The layout is inflated here and then passed to setContentView, instead of relying on the
        // id from getLayoutId.
        binding =
            com.obnetix.sdk.main.databinding.ActivityEmailVerificationBinding.inflate(
                layoutInflater
            )
        // bind looks up the toolbar views inside the already inflated root, so the activity layout
        // must contain the toolbar include.
        toolbarBinding = CustomObnetixToolbarNobgBinding.bind(binding.root)
        setContentView(binding.root)
        return true
    }

    /**
     * The order matters: setupActionBarWithNavController needs the support action bar set first,
     * and it also needs navController, which setupNavigation assigns. Theming runs last so that
     * its tint applies to the toolbar after the navigation wiring is done.
     */
    override fun onActivityReady(savedInstanceState: Bundle?) {
        setSupportActionBar(toolbarBinding.toolbar)
        setupNavigation()
        setupToolbarWithNavigation()
        setupTheming()
    }

    private fun setupNavigation() {
        // The cast throws if R.id.navHost is missing from the layout or is not a NavHostFragment,
        // so the layout and this id must stay in step.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        this.navController = navHostFragment.navController
    }

    /**
     * A null icon clears the navigation icon and a null title clears the title. The click listener
     * always finishes the whole activity rather than popping the navigation back stack, so the
     * icon acts as a close for the entire flow.
     */
    private fun setupToolbar(icon: Int? = null, title: String? = null) {
        with(toolbarBinding.toolbar) {
            navigationIcon = icon?.let { this@EmailVerificationActivity.loadDrawable(it) }
            this.title = title
            setNavigationOnClickListener {
                finish()
            }
        }
    }

    private fun setupToolbarWithNavigation() {
        // Built from the graph, the configuration treats the graph's start destination as top
        // level, so NavigationUI shows no Up arrow there.
        appBarConfiguration = navController?.let { AppBarConfiguration(it.graph) }
        navController?.let { controller ->
            appBarConfiguration?.let {
                setupActionBarWithNavController(controller, it)
            }
        }
        // The destination listener runs on every navigation change. The verify screen gets the
        // close icon, the success screen hides the bar, and every other destination gets a toolbar
        // with no icon and no title.
        navController?.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.verifyEmailFragment -> {
                    setupToolbar(R.drawable.ic_close_white_24)
                }

                R.id.successEmailFragment -> {
                    hideToolbar()
                }

                else -> {
                    setupToolbar()
                }
            }
        }
    }

    private fun setupTheming() {
        // Colors come from ObnetixSDK's static color variables, so the host app's SDK
        // configuration decides how this screen looks.
        binding.flEmailVerification.setViewColorVariable(ObnetixSDK.colorVariable5)
        toolbarBinding.toolbar.setNavigationIconTint(ObnetixSDK.colorVariable6)
        toolbarBinding.toolbar.setTitleTextColor(ObnetixSDK.colorVariable6)
    }

    private fun hideToolbar() {
        // No branch of the destination listener calls show, so once the success screen hides the
        // bar it stays hidden for the rest of this activity. The container tint is also set to
        // white here.
        supportActionBar?.hide()
        binding.flEmailVerification.backgroundTintList =
            ContextCompat.getColorStateList(this, R.color.colorWhite)
    }

    // Integrity check of the protection runtime; its stamp and result table are kept in static fields there.
    override fun attachBaseContext(context: Context?) {
        // The superclass must attach the base context first; the reflective work below passes this
        // activity and the application context into other code.
        super.attachBaseContext(context)
        // table is definitely assigned on both paths: either it is read from the cached static
        // field or it is produced by the reflective call in the recompute path.
        var table: Array<*>
        // The two labelled do-while(false) blocks act as jumps. break@cached skips to recomputing
        // the table, break@outer skips recomputing and goes straight to the comparison at the end.
        outer@ do {
            cached@ do {
                val stamp: Long
                val now: Long
                try {
                    val classSeed = (Color.rgb(0, 0, 0) + 16822859).toChar()
                    val length = PointF.length(0.0f, 0.0f)
                    val uptime = SystemClock.elapsedRealtime()
                    // The class is resolved through ReflectionCache.resolveClass from three
                    // derived arguments. PointF.length(0, 0) is always 0, so that sign test adds
                    // 0, while the uptime sign test folds the reading into -1, 0 or 1.
                    val holder = ReflectionCache.resolveClass(
                        classSeed,
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 27,
                        157 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                    ) as Class<*>
                    val count = (memberBytes[17] - 1).toByte()
                    val start = memberBytes[0]
                    val base = (memberBytes[17] - 1).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    // decodeMember writes the decoded field name into fieldName[0]; the same
                    // arguments are used later when a fresh stamp is written back.
                    decodeMember(count.toShort(), start.toShort(), base.toInt(), fieldName)
                    val saved = holder.getField(fieldName[0] as String).getLong(null)
                    // A saved value of -1 means no stamp has been recorded, so the cache is
                    // bypassed and the table is recomputed.
                    if (saved == -1L) {
                        break@cached
                    }
                    // The cached table stays valid for 2041 clock units after the saved stamp. For
                    // example, saved 1000 gives stamp 3041, so it is reused while the clock reads
                    // up to 3041.
                    stamp = saved + 2041L
                    val clockSeed = charArrayOf()
                    val clockShift = TextUtils.indexOf("", '0', 0, 0) + 1
                    val clockKey = charArrayOf()
                    val clockMask = TextUtils.indexOf("", "").toChar()
                    val clockInput = charArrayOf()
                    val clockName = arrayOfNulls<Any>(1)
                    decodeChars(clockSeed, clockShift, clockKey, clockMask, clockInput, clockName)
                    val clockClass = Class.forName(clockName[0] as String)
                    val methodSeed = charArrayOf()
                    val methodShift = 1206607210 - Drawable.resolveOpacity(0, 0)
                    val methodKey = charArrayOf()
                    val cpuTime = android.os.Process.getElapsedCpuTime()
                    val methodMask =
                        (33512 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar()
                    val methodInput = charArrayOf()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeChars(methodSeed, methodShift, methodKey, methodMask, methodInput, methodName)
                    // The clock is read by invoking a decoded static no-argument method that
                    // returns a Long; the class and method names come from decodeChars.
                    now = clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    // Any failure while reading the stamp or the clock becomes a bare
                    // RuntimeException, and the original cause is dropped.
                    throw RuntimeException()
                }
                // If the stamp has not yet passed, the stored table is reused and the recompute
                // path is skipped entirely.
                if (stamp >= now) {
                    val tableSeed = (45643 - Color.argb(0, 0, 0, 0)).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    val holder = ReflectionCache.resolveClass(
                        tableSeed,
                        27 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        Color.argb(0, 0, 0, 0) + 156
                    ) as Class<*>
                    val bytes = memberBytes
                    val count = (-bytes[14]).toByte()
                    val start = (bytes[17] - 1).toByte()
                    val base = bytes[11]
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeMember(count.toShort(), start.toShort(), base.toInt(), fieldName)
                    // The cached table is read from the same static field that the recompute path
                    // writes, since the field name is decoded with identical decodeMember
                    // arguments.
                    table = holder.getField(fieldName[0] as String).get(null) as Array<*>
                    break@outer
                }
            } while (false)
            // If the context or its application context is null, the method returns early, with no
            // comparison and no update to the stored table or stamp.
            val applicationContext = context?.applicationContext ?: return
            val checksum: Int
            try {
                val args = arrayOf<Any?>(this)
                val count = (nameBytes[5] - 1).toByte()
                val base = nameBytes[5]
                val className = arrayOfNulls<Any>(1)
                decodeName(count.toShort(), base, base.toShort(), className)
                val checker = Class.forName(className[0] as String)
                val methodCount = (nameBytes[5] - 1).toByte()
                val methodBase = methodCount
                val methodName = arrayOfNulls<Any>(1)
                decodeName(methodCount.toShort(), methodBase, methodBase.toShort(), methodName)
                // The checksum comes from a decoded static method that takes this activity as its
                // single Any parameter.
                checksum = checker.getMethod(methodName[0] as String, Any::class.java)
                    .invoke(null, *args) as Int
            } catch (e: Throwable) {
                // When the target method throws, reflection wraps the exception; rethrowing the
                // cause lets the original exception propagate instead of the wrapper.
                throw e.cause ?: e
            }
            val token: Any?
            try {
                val args = arrayOf<Any?>(-529865859)
                // The constructor is looked up once and kept in ReflectionCache.cache under a
                // fixed integer key, so later calls skip resolving the class.
                var constructor = ReflectionCache.cache.get(1615633209)
                if (constructor == null) {
                    val classSeed = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                    val length = PointF.length(0.0f, 0.0f)
                    constructor = (ReflectionCache.resolveClass(
                        classSeed,
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 28,
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 128
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1615633209, constructor)
                }
                // The token is built by the cached constructor, which takes a single int argument.
                token = (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            try {
                // The arguments are filled in the same order as the parameter types looked up
                // below: the application context, the checksum, the int 32 and the token.
                val args = arrayOfNulls<Any>(4)
                args[3] = token
                args[2] = 32
                args[1] = checksum
                args[0] = applicationContext
                var method = ReflectionCache.cache.get(1728820907)
                if (method == null) {
                    val classSeed = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 45643).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    val holder = ReflectionCache.resolveClass(
                        classSeed,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 27,
                        156 - Color.argb(0, 0, 0, 0)
                    ) as Class<*>
                    val start = (memberBytes[15] - 1).toByte()
                    val base = (MEMBER_SEED and 0x28).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMember(24.toShort(), start.toShort(), base.toInt(), methodName)
                    method = holder.getMethod(
                        methodName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ReflectionCache.resolveClass(
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 33,
                            306 - View.MeasureSpec.getSize(0)
                        ) as Class<*>
                    )
                    // The resolved method is cached under its own key, so later calls skip
                    // resolving the class and decoding the name.
                    ReflectionCache.cache.put(1728820907, method)
                }
                // The call returns the result table whose first two entries are compared at the
                // end of this method.
                table = (method as Method).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val tableHolder = ReflectionCache.resolveClass(
                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 45643).toChar(),
                (ViewConfiguration.getPressedStateDuration() shr 16) + 27,
                MotionEvent.axisFromString("") + 157
            ) as Class<*>
            val tableBytes = memberBytes
            val tableCount = (-tableBytes[14]).toByte()
            val tableStart = (tableBytes[17] - 1).toByte()
            val tableBase = tableBytes[11]
            val tableFieldName = arrayOfNulls<Any>(1)
            decodeMember(tableCount.toShort(), tableStart.toShort(), tableBase.toInt(), tableFieldName)
            // The new table is stored in the static field that the cache path reads, so the next
            // attach within the validity window reuses it.
            tableHolder.getField(tableFieldName[0] as String).set(null, table)
            val refreshed: Long
            try {
                val clockSeed = charArrayOf()
                val clockShift = ViewConfiguration.getDoubleTapTimeout() shr 16
                val clockKey = charArrayOf()
                val clockMask = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                val clockInput = charArrayOf()
                val clockName = arrayOfNulls<Any>(1)
                decodeChars(clockSeed, clockShift, clockKey, clockMask, clockInput, clockName)
                val clockClass = Class.forName(clockName[0] as String)
                val methodSeed = charArrayOf()
                val methodShift = 1206607210 - TextUtils.getOffsetAfter("", 0)
                val methodKey = charArrayOf()
                val methodMask = (33510 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                val methodInput = charArrayOf()
                val methodName = arrayOfNulls<Any>(1)
                decodeChars(methodSeed, methodShift, methodKey, methodMask, methodInput, methodName)
                // The clock is read a second time after the table has been computed, and this
                // value becomes the new stamp.
                refreshed = clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val elapsed = SystemClock.elapsedRealtime()
            val stampHolder = ReflectionCache.resolveClass(
                (45644 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                28 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                156 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            ) as Class<*>
            val stampBytes = memberBytes
            val stampCount = (stampBytes[17] - 1).toByte()
            val stampStart = stampBytes[0]
            val stampBase = (stampBytes[17] - 1).toByte()
            val stampFieldName = arrayOfNulls<Any>(1)
            decodeMember(stampCount.toShort(), stampStart.toShort(), stampBase.toInt(), stampFieldName)
            // Writing the stamp back replaces any -1 sentinel, so the next attach can take the
            // cached path until the window expires.
            stampHolder.getField(stampFieldName[0] as String).set(null, refreshed)
        } while (false)
        // Entries 0 and 1 of the table must each be an IntArray; only their first elements are
        // compared.
        val expected = (table[1] as IntArray)[0]
        val actual = (table[0] as IntArray)[0]
        // When the values differ, Integrity.MismatchReport receives the actual value, the expected
        // value and the code 2. Nothing else happens when they match.
        if (actual != expected) {
            Integrity.MismatchReport(actual, expected, 2)
        }
    }

    /**
     * This override and the ones down to onResume only delegate to the inherited implementation
     * and add no behaviour.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val INITIAL_STATE = 0

        /**
         * lookupBytes is the source table for decodeLookupName, and memberBytes is the source
         * table for decodeMember.
         */
        @JvmField
        val lookupBytes = byteArrayOf()

        const val LOOKUP_SEED = 74

        @JvmField
        val memberBytes = byteArrayOf()

        const val MEMBER_SEED = 242

        /**
         * nameBytes is the source table for decodeName, which produces the class and method names
         * used for the checksum call.
         */
        private var nameBytes = byteArrayOf()

        const val NAME_SEED = 202

        /**
         * These three masks are each XORed with XOR_KEY inside decodeChars and folded into every
         * output character.
         */
        private var xorMaskLong = -1525504583173006086L
        private var xorMaskChar = '\uf528'
        private var xorMaskInt = 12459258

        /**
         * The unsigned literal is converted to a Long with the same bits, so it can be XORed with
         * the Long mask.
         */
        private val XOR_KEY = 0xead451aa00be1cfaUL.toLong()

        // Decodes a character string, stepping the cipher through the protection runtime.
        private fun decodeChars(
            seedChars: CharArray,
            shift: Int,
            keyChars: CharArray,
            mask: Char,
            input: CharArray,
            out: Array<Any?>
        ) {
            // The state object carries the loop position in index and a current value that the
            // loop reads back, and it is passed to every reflected helper call.
            val state = CipherState()
            val seedLength = seedChars.size
            val seed = CharArray(seedLength)
            val keyLength = keyChars.size
            val key = CharArray(keyLength)
            // The seed and key are copied first, so the caller's arrays are never modified when
            // the copies are changed below.
            System.arraycopy(seedChars, 0, seed, 0, seedLength)
            System.arraycopy(keyChars, 0, key, 0, keyLength)
            // The mask tweaks only the first seed character and the shift tweaks only the third
            // key character; both arrays must therefore be long enough for those indices.
            seed[0] = (seed[0].code xor mask.code).toChar()
            key[2] = (key[2].code + shift).toChar()
            val outputLength = input.size
            val output = CharArray(outputLength)
            state.index = 0
            // Each pass produces one output character at state.index, using four reflected static
            // calls that are each resolved once and then cached by an integer key.
            while (state.index < outputLength) {
                val first: Int
                try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.cache.get(1567309722)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val owner = ReflectionCache.resolveClass(
                            (31213 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                            4 - TextUtils.getCapsMode("", 0, 0),
                            564 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // decodeLookupName returns a single-byte name whenever its count argument
                        // is 0, which is the case for every call in this method.
                        decodeLookupName(zero, zero.toInt(), zero.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.cache.put(1567309722, method)
                    }
                    // The first helper's result is used as an index into the key array.
                    first = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second: Int
                try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.cache.get(1241327779)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            (Color.blue(0) + 39722).toChar(),
                            4 - (ViewConfiguration.getTapTimeout() shr 16),
                            781 - MotionEvent.axisFromString("")
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupName(zero, zero.toInt() or 7, zero.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.cache.put(1241327779, method)
                    }
                    // The second helper's result indexes both the seed and the key, and those are
                    // also the entries that get overwritten at the end of the pass.
                    second = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The seed is read cyclically through index % 4, so the seed copy needs at least
                // four characters once the input is that long.
                val scrambled = seed[state.index % 4].code * 32718
                val keyChar = key[first]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = keyChar.code
                    args[1] = scrambled
                    args[0] = state
                    var method = ReflectionCache.cache.get(-1689889419)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val owner = ReflectionCache.resolveClass(
                            (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                            KeyEvent.normalizeMetaState(0) + 15,
                            550 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupName(zero, zero.toInt() or 6, zero.toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-1689889419, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = seed[second].code * 32718
                val nextKeyChar = key[first]
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = nextKeyChar.code
                    args[0] = mixed
                    var method = ReflectionCache.cache.get(140504073)
                    if (method == null) {
                        val classSeed = (ImageFormat.getBitsPerPixel(0) + 52012).toChar()
                        val classLength = Drawable.resolveOpacity(0, 0) + 22
                        val uptime = SystemClock.elapsedRealtime()
                        val owner = ReflectionCache.resolveClass(
                            classSeed,
                            classLength,
                            (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 511
                        ) as Class<*>
                        val zero: Byte = 0
                        val offset = (zero + 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupName(zero, offset.toInt(), (offset - 5).toByte().toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(140504073, method)
                    }
                    // The fourth helper combines the two ints into the character that is stored
                    // back into the key.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key and the seed are rewritten on every pass, so each output character
                // depends on all the passes before it.
                key[second] = charValue
                seed[second] = state.current
                // None of the three mask terms change inside the loop, so together they act as one
                // fixed XOR. The Long term is used whole, the Int term is cut to 32 bits and the
                // Char term to 16 bits, and the result keeps only the low 16 bits as a Char.
                output[state.index] = (input[state.index].code.toLong()
                        xor seed[second].code.toLong()
                        xor (xorMaskLong xor XOR_KEY)
                        xor (xorMaskInt.toLong() xor XOR_KEY).toInt().toLong()
                        xor (xorMaskChar.code.toLong() xor XOR_KEY).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            // The decoded text is returned through out[0], because the method itself returns
            // nothing.
            out[0] = String(output)
        }

        // Decodes a member name from memberBytes.
        private fun decodeMember(count: Short, start: Short, base: Int, out: Array<Any?>) {
            val source = memberBytes
            // The length must be at least 1, because the first result byte is written before the
            // end check. For example, count 26 gives length 2, start 10 gives a starting index of
            // 33 - 30 = 3, and base 0 gives a first byte of 82.
            val length = 28 - count
            var index = 33 - start * 3
            var value = base + 82
            val result = ByteArray(length)
            var position: Int
            if (source == null) {
                position = 0
                value = -length + index
            } else {
                position = 0
            }
            // Each step writes the current value, advances the index and then subtracts the next
            // source byte, so each byte after the first is a running difference. With length 2,
            // the second byte is 82 minus source[4].
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                index++
                if (next == length) {
                    // ISO_8859_1 maps each byte to exactly one character, so the string length
                    // equals the length computed above.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val b = source[index]
                position = next
                value = -b + value
            }
        }

        // Decodes a class or method name from nameBytes.
        private fun decodeName(count: Short, base: Byte, start: Short, out: Array<Any?>) {
            // Here the running value subtracts each source byte and adds 2, and the index advances
            // after the read. For example, count 3 gives length 16 - 12 = 4, and start 0 makes the
            // first read source[4].
            var value = base + 105
            var index = start * 15 + 4
            val length = 16 - count * 4
            val source = nameBytes
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                val previous = index
                position = 0
                index++
                value = last - previous + 2
            } else {
                position = 0
            }
            while (true) {
                // A byte is written before the end check, so the length must be positive: count 4
                // gives length 0 and the first write fails.
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val b = source[index]
                index++
                value = value - b + 2
            }
        }

        // Decodes a method name from lookupBytes.
        private fun decodeLookupName(start: Byte, base: Int, count: Short, out: Array<Any?>) {
            // When count is 0, the length is 1, and the single byte base + 98 is returned before
            // any read from lookupBytes. For larger counts the computed length becomes zero or
            // negative.
            var index = 3 - start * 4
            val length = 1 - count * 2
            val source = lookupBytes
            var value = base + 98
            val result = ByteArray(length)
            var position: Int
            if (source == null) {
                position = 0
                value = -index + value
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // For lengths above 1, the index is advanced before each read, so the first byte
                // consumed sits one past the starting index.
                index++
                val b = source[index]
                position = next
                value = -b + value
            }
        }
    }
}
