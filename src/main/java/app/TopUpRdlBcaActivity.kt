/*
 * Shows the details of one account passed in the starting intent (balance, account number and
 * holder) together with three collapsible lists of top-up steps, and lets the user copy the
 * account number. createBinding inflates the layout and collects its views; initLayout and
 * initListener both work through that binding, so they rely on it already existing. The three step
 * lists share one item layout, and showStep keeps at most one of them open at a time. The
 * companion object holds byte tables, keys and decoders that build class, method and field names
 * at run time. attachBaseContext uses them to fetch or reuse a pair of int arrays through
 * reflection and then compares one value from each array.
 */
package app

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.core.utils.DiffCallback
import id.melsano.core.utils.GeneralRecyclerViewBindingAdapter
import id.melsano.core.utils.copyToClipboard
import id.melsano.core.utils.formatCurrency
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.showToast
import id.melsano.core.utils.textToString
import id.melsano.core.utils.toHtmlText
import id.melsano.model.response.RdlInformationResponse
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlin.LazyThreadSafetyMode
import o.ViewFinder
import runtime.PairCipher

/**
 * In the Android lifecycle attachBaseContext runs before onCreate, so the comparison at its end
 * happens before the base class inflates or binds any view of this screen.
 */
@StabilityInferred(parameters = 0)
class TopUpRdlBcaActivity: BaseBindingActivity<TopUpBcaBinding>() {
    @JvmField
    var isAtmExpanded = false
    @JvmField
    var isMbankingExpanded = false
    @JvmField
    var isIbankingExpanded = false

    /**
     * Read once, on first access, from the intent extras under RDL_BCA_INFO. The cast is to a
     * non-null type, so the intent must carry a RdlInformationResponse under that key, or the
     * first read throws. The first read happens in initLayout.
     */
    private val rdlInfoLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        intent?.extras?.get("RDL_BCA_INFO") as RdlInformationResponse
    }
    /**
     * Built on first access, which happens in initLayout. SYNCHRONIZED means that concurrent first
     * reads still build only one adapter.
     */
    private val atmAdapterLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GeneralRecyclerViewBindingAdapter<String, ItemTopUpBcaStepBinding>(
            diffCallback = DiffCallback(),
            inflate = { parent ->
                ItemTopUpBcaStepBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            },
            bind = { data, binding, position ->
                with(binding) {
                    // A step written as a lone hyphen is shown without its number, but numbering
                    // still follows list position. If index 2 is a hyphen, the hidden label would
                    // have read 3, and the next step still shows 4.
                    tvNumber.visibility = if(data == "-") View.GONE else View.VISIBLE
                    tvNumber.text = getString(R.string.top_up_step_number, position + 1)
                    tvStep.text = data
                }
            }
        )
    }
    /**
     * Behaves the same as the ATM adapter. Only the string array passed to setData in initLayout
     * differs.
     */
    private val mbankingAdapterLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GeneralRecyclerViewBindingAdapter<String, ItemTopUpBcaStepBinding>(
            diffCallback = DiffCallback(),
            inflate = { parent ->
                ItemTopUpBcaStepBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            },
            bind = { data, binding, position ->
                with(binding) {
                    tvNumber.visibility = if(data == "-") View.GONE else View.VISIBLE
                    tvNumber.text = getString(R.string.top_up_step_number, position + 1)
                    tvStep.text = data
                }
            }
        )
    }
    /**
     * Same item layout and bind rules as the other two adapters. The inflate lambda uses the
     * implicit parent parameter instead of naming it.
     */
    private val ibankingAdapterLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GeneralRecyclerViewBindingAdapter<String, ItemTopUpBcaStepBinding>(
            diffCallback = DiffCallback(),
            inflate = {
                ItemTopUpBcaStepBinding.inflate(
                    LayoutInflater.from(it.context),
                    it
                )
            },
            bind = { data, binding, position ->
                with(binding) {
                    tvNumber.visibility = if(data == "-") View.GONE else View.VISIBLE
                    tvNumber.text = getString(R.string.top_up_step_number, position + 1)
                    tvStep.text = data
                }
            }
        )
    }

    /**
     * Works as an accordion. Position 0 is the ATM section, 1 is mobile banking and 2 is internet
     * banking, and only the selected section can be visible while every other one is hidden with a
     * down arrow. For example, showStep(1, true) opens the mobile banking steps and closes the
     * other two. showStep(1, false), or any position outside 0..2, closes all three.
     */
    fun showStep(
        position: Int,
        isShow: Boolean
    ) = with(binding) {
        layoutStepAtm.visibility = if(position == 0 && isShow) View.VISIBLE else View.GONE
        // The arrow icon uses the same condition as the visibility on the line above, so it points
        // up exactly when its section is open.
        imvExpandAtm.setImageDrawable(
            getDrawableCompat(
                if(position == 0 && isShow) R.drawable.ic_keyboard_arrow_up_black_24dp else R.drawable.ic_keyboard_arrow_down_black_24dp
            )
        )
        layoutStepMbanking.visibility = if(position == 1 && isShow) View.VISIBLE else View.GONE
        imvExpandMbanking.setImageDrawable(
            getDrawableCompat(
                if(position == 1 && isShow) R.drawable.ic_keyboard_arrow_up_black_24dp else R.drawable.ic_keyboard_arrow_down_black_24dp
            )
        )
        layoutStepIbanking.visibility = if(position == 2 && isShow) View.VISIBLE else View.GONE
        imvExpandIbanking.setImageDrawable(
            getDrawableCompat(
                if(position == 2 && isShow) R.drawable.ic_keyboard_arrow_up_black_24dp else R.drawable.ic_keyboard_arrow_down_black_24dp
            )
        )
    }

    /**
     * Loads the three step lists from string array resources, fills the account header from the
     * intent data, then attaches the adapters. Each adapter already has its data when it is
     * attached to its list.
     */
    override fun initLayout() {
        atmAdapterLazy.apply {
            setData(resources.getStringArray(R.array.top_up_via_atm).toList())
        }
        mbankingAdapterLazy.apply {
            setData(resources.getStringArray(R.array.top_up_via_mobile_banking).toList())
        }
        ibankingAdapterLazy.apply {
            setData(resources.getStringArray(R.array.top_up_via_internet_banking).toList())
        }
        with(binding) {
            setClickListener(imvBack, id.melsano.ui.rdlbca.accountinfo.TopUpRdlBcaBackAction(this@TopUpRdlBcaActivity))
            // A null available balance is shown as a hyphen. Otherwise the value is converted with
            // toLong and formatted as currency using this activity as the context.
            val availableBalance = rdlInfoLazy.availableBalance
            val balance = if (availableBalance != null)
                availableBalance.toLong().formatCurrency(this@TopUpRdlBcaActivity) else "-"
            tvBalance.text = balance
            tvAccountNumber.text = rdlInfoLazy.bankAccountNumber
            // The holder name is inserted into a string resource rather than shown raw.
            tvAccountHolder.text = getString(
                R.string.rdl_bca_account_holder,
                rdlInfoLazy.bankHolderName
            )
            // Each list gets a vertical LinearLayoutManager, a fixed size, a disabled state and
            // nested scrolling switched off. The list therefore lays out inside the page, and the
            // enclosing container does the scrolling.
            with(rvAtm) {
                layoutManager = LinearLayoutManager(this@TopUpRdlBcaActivity)
                setHasFixedSize(true)
                adapter = atmAdapterLazy
                isEnabled = false
                ViewCompat.setNestedScrollingEnabled(this, false)
            }
            with(rvMbanking) {
                layoutManager = LinearLayoutManager(this@TopUpRdlBcaActivity)
                adapter = mbankingAdapterLazy
                setHasFixedSize(true)
                isEnabled = false
                ViewCompat.setNestedScrollingEnabled(this, false)
            }
            with(rvIbanking) {
                layoutManager = LinearLayoutManager(this@TopUpRdlBcaActivity)
                adapter = ibankingAdapterLazy
                setHasFixedSize(true)
                isEnabled = false
                ViewCompat.setNestedScrollingEnabled(this, false)
            }
        }
    }

    /**
     * Inflates the layout with no parent and looks up every expected child by ID. Any missing view
     * fails at once with a NullPointerException that names the resource. Several views are only
     * checked for presence and not kept. The root must be a LinearLayout, or the final cast fails.
     */
    override fun createBinding(): TopUpBcaBinding {
        val view = layoutInflater.inflate(R.layout.top_up_bca, null, false)
        // Returns Nothing, so each elvis branch ends the method, and every variable assigned on
        // the left is non-null afterwards.
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        ViewFinder.findChildViewById(R.id.app_bar, view) as RelativeLayout?
            ?: missing(R.id.app_bar)
        val btnCopy = ViewFinder.findChildViewById(R.id.btn_copy, view) as Button?
            ?: missing(R.id.btn_copy)
        ViewFinder.findChildViewById(R.id.imv_atm, view) as ImageView?
            ?: missing(R.id.imv_atm)
        val imvBack = ViewFinder.findChildViewById(R.id.imv_back, view) as ImageView?
            ?: missing(R.id.imv_back)
        val imvExpandAtm = ViewFinder.findChildViewById(R.id.imv_expand_atm, view) as ImageView?
            ?: missing(R.id.imv_expand_atm)
        val imvExpandIbanking = ViewFinder.findChildViewById(R.id.imv_expand_ibanking, view) as ImageView?
            ?: missing(R.id.imv_expand_ibanking)
        val imvExpandMbanking = ViewFinder.findChildViewById(R.id.imv_expand_mbanking, view) as ImageView?
            ?: missing(R.id.imv_expand_mbanking)
        ViewFinder.findChildViewById(R.id.imv_ibanking, view) as ImageView?
            ?: missing(R.id.imv_ibanking)
        ViewFinder.findChildViewById(R.id.imv_mbanking, view) as ImageView?
            ?: missing(R.id.imv_mbanking)
        val layoutStepAtm = ViewFinder.findChildViewById(R.id.layout_step_atm, view) as LinearLayout?
            ?: missing(R.id.layout_step_atm)
        val layoutStepIbanking = ViewFinder.findChildViewById(R.id.layout_step_ibanking, view) as LinearLayout?
            ?: missing(R.id.layout_step_ibanking)
        val layoutStepMbanking = ViewFinder.findChildViewById(R.id.layout_step_mbanking, view) as LinearLayout?
            ?: missing(R.id.layout_step_mbanking)
        ViewFinder.findChildViewById(R.id.rdl_bca_container, view) as LinearLayout?
            ?: missing(R.id.rdl_bca_container)
        val rvAtm = ViewFinder.findChildViewById(R.id.rv_atm, view) as RecyclerView?
            ?: missing(R.id.rv_atm)
        val rvIbanking = ViewFinder.findChildViewById(R.id.rv_ibanking, view) as RecyclerView?
            ?: missing(R.id.rv_ibanking)
        val rvMbanking = ViewFinder.findChildViewById(R.id.rv_mbanking, view) as RecyclerView?
            ?: missing(R.id.rv_mbanking)
        val textDescCallBca = ViewFinder.findChildViewById(R.id.text_desc_call_bca, view) as TextView?
            ?: missing(R.id.text_desc_call_bca)
        val tvAccountHolder = ViewFinder.findChildViewById(R.id.tv_account_holder, view) as TextView?
            ?: missing(R.id.tv_account_holder)
        val tvAccountNumber = ViewFinder.findChildViewById(R.id.tv_account_number, view) as TextView?
            ?: missing(R.id.tv_account_number)
        val tvBalance = ViewFinder.findChildViewById(R.id.tv_balance, view) as TextView?
            ?: missing(R.id.tv_balance)
        ViewFinder.findChildViewById(R.id.tv_subtitle_atm, view) as TextView?
            ?: missing(R.id.tv_subtitle_atm)
        ViewFinder.findChildViewById(R.id.tv_subtitle_ibanking, view) as TextView?
            ?: missing(R.id.tv_subtitle_ibanking)
        ViewFinder.findChildViewById(R.id.tv_subtitle_mbanking, view) as TextView?
            ?: missing(R.id.tv_subtitle_mbanking)
        ViewFinder.findChildViewById(R.id.tv_title_atm, view) as TextView?
            ?: missing(R.id.tv_title_atm)
        ViewFinder.findChildViewById(R.id.tv_title_ibanking, view) as TextView?
            ?: missing(R.id.tv_title_ibanking)
        ViewFinder.findChildViewById(R.id.tv_title_mbanking, view) as TextView?
            ?: missing(R.id.tv_title_mbanking)
        ViewFinder.findChildViewById(R.id.tv_total_cih, view) as TextView?
            ?: missing(R.id.tv_total_cih)
        // Passes the root and fifteen views in a fixed order, which must match the TopUpBcaBinding
        // constructor parameter by parameter. A swap between views of the same type would compile
        // but bind the wrong view.
        return TopUpBcaBinding(
            view as LinearLayout,
            btnCopy, imvBack, imvExpandAtm, imvExpandIbanking, imvExpandMbanking,
            layoutStepAtm, layoutStepIbanking, layoutStepMbanking, rvAtm, rvIbanking,
            rvMbanking, textDescCallBca, tvAccountHolder, tvAccountNumber, tvBalance
        )
    }

    /**
     * Sets the HTML description and wires the copy button and the three expand arrows. The bundle
     * argument is not read.
     */
    override fun initListener(bundle: Bundle?) {
        with(binding) {
            // The description resource is rendered as HTML, so any markup in it is styled rather
            // than shown as tags.
            textDescCallBca.text = getString(R.string.rdl_bca_call_desc).toHtmlText()
            // Copies the text currently shown in the account number view, not the field from the
            // intent, so the copied value matches what is on screen. The toast message formats the
            // account number and the copied label into one string resource.
            setClickListener(btnCopy) {
                val accountNumber = tvAccountNumber.textToString()
                val copied = getString(R.string.rdl_bca_copied)
                copyToClipboard(accountNumber, copied)
                val message = getString(R.string.rdl_bca_copy_message, accountNumber, getString(R.string.rdl_bca_copied))
                showToast(message)
            }
            // Each arrow toggles only its own section. It asks for the section to be shown only
            // when the section is not already visible, so tapping an open section closes all
            // three, and tapping a closed one opens it and closes the others.
            imvExpandAtm.setOnClickListener {
                showStep(0, binding.layoutStepAtm.visibility != View.VISIBLE)
            }
            imvExpandMbanking.setOnClickListener {
                showStep(1, binding.layoutStepMbanking.visibility != View.VISIBLE)
            }
            imvExpandIbanking.setOnClickListener {
                showStep(2, binding.layoutStepIbanking.visibility != View.VISIBLE)
            }
        }
    }

    /**
     * Shared static data and decoders used by attachBaseContext. Each decoder writes its result
     * into out[0] instead of returning it.
     */
    companion object {
        @JvmField
        val methodNameData: ByteArray = byteArrayOf()
        /**
         * Masked with 1 by decodeCipherString to form the seed and key arguments for
         * decodeMethodName.
         */
        const val methodNameKey = 183
        @JvmField
        val fieldNameData: ByteArray = byteArrayOf()
        /**
         * attachBaseContext masks it with two different constants to form the first two arguments
         * of decodeMemberName.
         */
        const val fieldNameKey = 157
        private var classNameData: ByteArray = byteArrayOf()
        const val classNameKey = 71
        /**
         * Its char code goes through the same reflective conversion as the table, and the result
         * becomes the row width of the square table in decodeCipherString.
         */
        private var encodedKey: Char = '\ud45e'
        /**
         * Each character is converted through a reflectively loaded method before it is used as
         * the lookup table. The converted copy is used only for the current call.
         */
        private var encodedTable: CharArray = charArrayOf()

        // Decodes a string whose characters are substituted in pairs over a square table.
        private fun decodeCipherString(input: CharArray, offset: Byte, length: Int, out: Array<Any?>) {
            // State carries the running pair index and the row and column fields. This method
            // reads and updates those fields, and the reflective helpers below receive State as an
            // argument.
            val state = PairCipher.State()
            var table = encodedTable
            val charMethodKey: Int = -438423915
            // Converts every table character through a static method that takes an int and returns
            // a char. The method is looked up once and cached under charMethodKey. The converted
            // array replaces the local table only, so encodedTable itself keeps its stored values.
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                for (position in 0 until size) {
                    val encoded = table[position]
                    val plain: Char
                    try {
                        val args = arrayOf<Any?>(encoded.code)
                        // The class is loaded and the method resolved only on the first cache
                        // miss. Later characters and later calls reuse the cached Method.
                        var method = ReflectionCache.cache.get(charMethodKey)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = ReflectionCache.loadClass(
                                (47058 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                29 - TextUtils.indexOf("", "", 0, 0),
                                TextUtils.getOffsetBefore("", 0) + 183
                            ) as Class<*>
                            val first = (methodNameKey and 1).toByte()
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toShort(), second.toShort(), second.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(charMethodKey, method)
                        }
                        plain = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[position] = plain
                }
                table = decoded
            }
            // The key goes through the same cached conversion, and the resulting char code is used
            // below as the width of every row.
            val key = encodedKey
            val keyValue: Char
            try {
                val args = arrayOf<Any?>(key.code)
                var method = ReflectionCache.cache.get(charMethodKey)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val type = ReflectionCache.loadClass(
                        ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 47057).toChar(),
                        (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 28,
                        182 - TextUtils.indexOf("", '0')
                    ) as Class<*>
                    val first = (methodNameKey and 1).toByte()
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(first.toShort(), second.toShort(), second.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(charMethodKey, method)
                }
                keyValue = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // With an odd length, the last character has no partner, so it is only shifted down by
            // offset. For length 5 the pairs cover indexes 0 to 3, and index 4 is handled alone.
            val result = CharArray(length)
            val pairLength: Int
            if (length % 2 != 0) {
                pairLength = length - 1
                result[pairLength] = (input[pairLength].code - offset).toChar()
            } else {
                pairLength = length
            }
            // Walks the input two characters at a time. Both characters of a pair are always
            // decoded together and written to the same two positions in result.
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of identical characters skips the table entirely, and each character
                    // is only shifted down by offset.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        val resolved: Int
                        try {
                            // A static helper, resolved by reflection and cached under 1083873589,
                            // receives the shared state and the table width several times. Its
                            // result is compared with state.secondColumn to choose one of the
                            // three branches. Those branches read state's row and column fields,
                            // which this method never sets before reading them.
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = keyValue.code
                            args[10] = state
                            args[9] = state
                            args[8] = keyValue.code
                            args[7] = state
                            args[6] = state
                            args[5] = keyValue.code
                            args[4] = state
                            args[3] = state
                            args[2] = keyValue.code
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.cache.get(1083873589)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    (13856 - Color.argb(0, 0, 0, 0)).toChar(),
                                    TextUtils.indexOf("", '0', 0, 0) + 5,
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 739
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(first.toShort(), second.toShort(), second.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.cache.put(1083873589, method)
                            }
                            resolved = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // In this branch a second cached helper returns the index of the first
                        // character. The second index is computed directly as row times width plus
                        // column, so width 5, row 2 and column 3 give 13.
                        if (resolved == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = keyValue.code
                                args[8] = state
                                args[7] = keyValue.code
                                args[6] = keyValue.code
                                args[5] = state
                                args[4] = state
                                args[3] = keyValue.code
                                args[2] = keyValue.code
                                args[1] = state
                                args[0] = state
                                var method = ReflectionCache.cache.get(-1582679655)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                        (31212 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                                        4 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                        565 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                    ) as Class<*>
                                    val first = (methodNameData[0] + 1).toByte()
                                    val second: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(first.toShort(), second.toShort(), second.toShort(), name)
                                    method = type.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.cache.put(-1582679655, method)
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + keyValue.code - 1) % keyValue.code
                            state.secondColumn = (state.secondColumn + keyValue.code - 1) % keyValue.code
                            val firstIndex = state.firstRow * keyValue.code + state.firstColumn
                            val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * keyValue.code + state.secondColumn
                            val secondIndex = state.secondRow * keyValue.code + state.firstColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Moves to the next pair. An odd trailing character was already written before
                    // the loop, so the loop stops at pairLength.
                    state.index += 2
                }
            }
            // After substitution, every character is XORed with the same constant, including an
            // odd trailing one and unchanged equal pairs. The finished text is then returned
            // through out[0].
            for (position in 0 until length) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a name from running byte offsets in fieldNameData.
        private fun decodeMemberName(lengthKey: Byte, offsetKey: Byte, seed: Byte, out: Array<Any?>) {
            // The name is lengthKey plus 4 bytes long, and its first byte is seed plus 82. The
            // index is incremented before each write, so the first table byte read is at 34 minus
            // three times offsetKey. With lengthKey 2 the name has 6 bytes and reads five table
            // entries.
            val length = lengthKey + 4
            var index = 33 - offsetKey * 3
            val data = fieldNameData
            var current = seed + 82
            val bytes = ByteArray(length)
            val position0: Int
            if (data == null) {
                current = index + current
                position0 = 0
            } else {
                position0 = 0
            }
            var position = position0
            while (true) {
                index++
                val next = position + 1
                bytes[position] = current.toByte()
                if (next == length) {
                    // The running sum is cut to its low byte on each write, so a sum of 300 stores
                    // 44. ISO-8859-1 maps each byte to exactly one character.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                current += data[index]
                position = next
            }
        }

        // Builds a name from running byte offsets in classNameData.
        private fun decodeClassName(seed: Int, lengthKey: Byte, offsetKey: Short, out: Array<Any?>) {
            // The length is 16 minus four times lengthKey, so lengthKey 2 gives 8 bytes. The first
            // byte is 106 minus seed, and each later byte adds the next classNameData entry plus
            // 2, read upward from offsetKey times 15 plus 4.
            val length = 16 - lengthKey * 4
            var current = 106 - seed
            val data = classNameData
            var index = offsetKey * 15 + 4
            val bytes = ByteArray(length)
            val position0: Int
            if (data == null) {
                current = current + length + 2
                position0 = 0
                index++
            } else {
                position0 = 0
            }
            var position = position0
            while (true) {
                val next = position + 1
                bytes[position] = current.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // The index advances after each read, so offsetKey 1 reads entries 19, 20 and
                // onward.
                current = current + data[index] + 2
                position = next
                index++
            }
        }

        // Builds a name from running byte offsets in methodNameData.
        private fun decodeMethodName(seed: Short, lengthKey: Short, offsetKey: Short, out: Array<Any?>) {
            // The running value starts at 120 minus twice the seed, and each later byte subtracts
            // the next methodNameData entry. The length is 1 minus four times lengthKey, so
            // lengthKey -1 gives 5 bytes, read upward from 4 minus four times offsetKey.
            var current = 120 - seed * 2
            val length = 1 - lengthKey * 4
            var index = 4 - offsetKey * 4
            val data = methodNameData
            val bytes = ByteArray(length)
            // The position starts at -1 because it is incremented before each write. The first
            // byte therefore lands at index 0, and the loop ends once index last is written.
            var position = -1
            val last = length - 1
            if (data == null) {
                current += -last
                position = -1
                index++
            }
            while (true) {
                position++
                bytes[position] = current.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                current += -data[index]
                index++
            }
        }
    }

    /**
     * After the base context is attached, gets a pair of int arrays in one of two ways. When a
     * stored timestamp is recent enough it reads them from a static field. Otherwise it computes
     * them through reflective calls and stores both the arrays and a new timestamp. Either way, it
     * then compares one value from each array.
     */
    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        var results: Array<*>? = null
        var reused = false
        // Reuses the stored result while its timestamp is recent enough, otherwise computes and stores it again.
        run {
            val expiry: Long
            val now: Long
            // Reads the stored timestamp from a static long field whose name is built by
            // decodeMemberName. A value of -1 means nothing is stored, so the block exits and the
            // arrays are computed again.
            try {
                val key = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 45643).toChar()
                val minVolume = AudioTrack.getMinVolume()
                val maxVolume = AudioTrack.getMaxVolume()
                val type = ReflectionCache.loadClass(
                    key,
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 27,
                    157 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                ) as Class<*>
                val first = (fieldNameKey and 0x7a).toByte()
                val second = (fieldNameKey and 0x2b).toByte()
                val third = (fieldNameData[17] + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeMemberName(first, second, third, name)
                val stored = type.getField(name[0] as String).getLong(null)
                if (stored == -1L) {
                    return@run
                }
                // Stored results stay valid for 2029 units of the clock value read below. For
                // example, stored 1000 gives an expiry of 3029, so a reading of 3000 reuses the
                // results and 3030 computes them again.
                expiry = stored + 2029L
                val classOffset = (107 - Color.red(0)).toByte()
                val classLength = (ViewConfiguration.getEdgeSlop() shr 16) + 22
                val className = arrayOfNulls<Any>(1)
                // Builds the clock class name and its method name with decodeCipherString. The
                // method is called with no arguments and must return a Long.
                decodeCipherString(charArrayOf(), classOffset, classLength, className)
                val clockClass = Class.forName(className[0] as String)
                val methodOffset = (56 - Color.red(0)).toByte()
                val methodLength = 15 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                val methodName = arrayOfNulls<Any>(1)
                decodeCipherString(charArrayOf(), methodOffset, methodLength, methodName)
                now = clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // While still valid, the arrays are read from a static field whose name is built from
            // entries 29, 17 and 11 of fieldNameData. The storing path below uses the same three
            // entries.
            if (expiry >= now) {
                val friction = ViewConfiguration.getScrollFriction()
                val type = ReflectionCache.loadClass(
                    ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 45642).toChar(),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 27,
                    156 - Color.green(0)
                ) as Class<*>
                val data = fieldNameData
                val first = data[29]
                val second = (data[17] + 1).toByte()
                val third = (-data[11]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeMemberName(first, second, third, name)
                results = type.getField(name[0] as String).get(null) as Array<*>?
                reused = true
            }
        }
        // Runs only when no valid stored arrays exist. It computes the arrays, then stores them
        // and the current clock reading for later calls.
        if (!reused) {
            // If there is no application context, the method returns here, before the arrays are
            // fetched or compared.
            val applicationContext = if (context != null) {
                context.applicationContext
            } else {
                context
            }
            if (applicationContext == null) {
                return
            }
            // A static method found by names from decodeClassName takes this activity and returns
            // an int. That int is passed on as the second argument of the main call.
            val ownerCode: Int
            try {
                val args = arrayOf<Any?>(this)
                val first = (classNameData[5] + 1).toByte()
                val second = (-classNameData[5]).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeClassName(first.toInt(), first, second.toShort(), className)
                val type = Class.forName(className[0] as String)
                val third = (-classNameData[5]).toByte()
                val fourth = (third - 1).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeClassName(third.toInt(), fourth, fourth.toShort(), methodName)
                ownerCode = type.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // An object is built through an int constructor that is cached under 1615633209 after
            // its first lookup, and becomes the last argument of the main call.
            val handle: Any?
            try {
                val args = arrayOf<Any?>(-1237126097)
                var constructor = ReflectionCache.cache.get(1615633209)
                if (constructor == null) {
                    constructor = (ReflectionCache.loadClass(
                        (AndroidCharacter.getMirror('0').code - 48).toChar(),
                        27 - ImageFormat.getBitsPerPixel(0),
                        TextUtils.indexOf("", "") + 128
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1615633209, constructor)
                }
                handle = (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The main static call takes the application context, the int from above, 32 and the
            // constructed object, and returns the array pair. The Method is cached under
            // 1728820907, so the name and parameter classes are resolved only once.
            try {
                val args = arrayOfNulls<Any>(4)
                args[3] = handle
                args[2] = 32
                args[1] = ownerCode
                args[0] = applicationContext
                var method = ReflectionCache.cache.get(1728820907)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 45644).toChar(),
                        Color.argb(0, 0, 0, 0) + 27,
                        155 - KeyEvent.getModifierMetaStateMask().toByte()
                    ) as Class<*>
                    val first = (fieldNameData[17] + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMemberName(first, (first.toInt() or 0xa).toByte(), 32.toByte(), name)
                    method = type.getMethod(
                        name[0] as String, Context::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ReflectionCache.loadClass(
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 33,
                            306 - TextUtils.indexOf("", "")
                        ) as Class<*>
                    )
                    ReflectionCache.cache.put(1728820907, method)
                }
                results = (method as Method).invoke(null, *args) as Array<*>?
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Stores the arrays in the same static field that the reuse branch reads, because its
            // name comes from the same three fieldNameData entries.
            val friction = ViewConfiguration.getScrollFriction()
            val holder = ReflectionCache.loadClass(
                ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 45642).toChar(),
                27 - (ViewConfiguration.getPressedStateDuration() shr 16),
                156 - KeyEvent.normalizeMetaState(0)
            ) as Class<*>
            val data = fieldNameData
            val first = data[29]
            val second = (data[17] + 1).toByte()
            val third = (-data[11]).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeMemberName(first, second, third, fieldName)
            holder.getField(fieldName[0] as String).set(null, results)
            // Reads the clock again with the same decodeCipherString steps as the expiry check.
            val now: Long
            try {
                val classOffset = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 107).toByte()
                val classLength = 21 - MotionEvent.axisFromString("")
                val className = arrayOfNulls<Any>(1)
                decodeCipherString(charArrayOf(), classOffset, classLength, className)
                val clockClass = Class.forName(className[0] as String)
                val cpuTime = android.os.Process.getElapsedCpuTime()
                val methodOffset = ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 55).toByte()
                val nanos = SystemClock.elapsedRealtimeNanos()
                val methodLength = 16 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
                val methodName = arrayOfNulls<Any>(1)
                decodeCipherString(charArrayOf(), methodOffset, methodLength, methodName)
                now = clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timestamp: Long? = now
            val key = (45643 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val nanos = SystemClock.elapsedRealtimeNanos()
            val timeHolder = ReflectionCache.loadClass(
                key,
                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 28,
                (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 155
            ) as Class<*>
            // Builds the timestamp field name from the same arguments as the earlier read, so the
            // next call compares its clock against the value written here.
            val mask = fieldNameKey
            val seed = (fieldNameData[17] + 1).toByte()
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeMemberName((mask and 0x7a).toByte(), (mask and 0x2b).toByte(), seed, timeFieldName)
            timeHolder.getField(timeFieldName[0] as String).set(null, timestamp)
        }
        // Compares element 0 of the array at index 0 with element 0 of the array at index 1. On a
        // mismatch it constructs an IntegrityViolation with both values and 2; equal values leave
        // startup unchanged.
        val expected = (results!![1] as IntArray)[0]
        val actual = (results!![0] as IntArray)[0]
        if (actual != expected) {
            IntegrityViolation(actual, expected, 2)
        }
    }

    /**
     * These context and resource getters only delegate to the superclass. Making them public does
     * not change what they return.
     */
    public override fun getApplicationContext(): Context? = super.getApplicationContext()

    public override fun getBaseContext(): Context? = super.getBaseContext()

    public override fun getResources(): Resources = super.getResources()

    /**
     * onCreate, onPause and onResume only call the superclass. Layout and listener setup go
     * through the base class hooks overridden above.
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
}
