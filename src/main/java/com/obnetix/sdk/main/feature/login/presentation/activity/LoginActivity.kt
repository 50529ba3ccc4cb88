/*
 * Runs the SDK login screen: it reads launch extras, wires the form, toolbar and links to
 * LoginViewModel, and turns each LoginState emission into navigation, a dialog or a finish with a
 * result. User input goes through onLoginProcess into a LoginReqUI for viewModel.login, and the
 * loginResult observer then opens the OTP or registration screen through generalLauncher, shows a
 * block sheet, or finishes the screen. A remembered username arrives from the view model already
 * masked for display, so the unmasked value is kept in a field that any edit clears. Before any of
 * this, attachBaseContext reflectively loads or recomputes a pair of int arrays and compares their
 * first elements, reusing the stored arrays while a stored timestamp is still within its window.
 * The companion object holds the keys and the helper routines that produce the class, field and
 * method names that reflection looks up.
 */
package com.obnetix.sdk.main.feature.login.presentation.activity

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.activity.result.contract.ActivityResultContracts

import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.data.entity.ObnetixDialogUI
import com.obnetix.sdk.main.databinding.ActivityLoginBinding
import com.obnetix.sdk.main.databinding.CustomObnetixToolbarNobgBinding
import com.obnetix.sdk.main.domain.BankingRepositoryApi
import com.obnetix.sdk.main.environmentchanger.data.repository.BaseUrlRepository
import com.obnetix.sdk.main.feature.general.InitSdkLocalData
import com.obnetix.sdk.main.feature.login.presentation.model.LoginReqUI
import com.obnetix.sdk.main.feature.login.presentation.navigator.LoginNavigator
import com.obnetix.sdk.main.feature.login.presentation.utils.LoginState
import com.obnetix.sdk.main.feature.login.presentation.viewmodel.LoginViewModel
import com.obnetix.sdk.main.presentation.BaseActivityVM
import com.obnetix.sdk.main.presentation.extension.changeItemMenuColor
import com.obnetix.sdk.main.presentation.extension.isPhoneNumber
import com.obnetix.sdk.main.presentation.extension.loadColor
import com.obnetix.sdk.main.presentation.extension.loadDrawable
import com.obnetix.sdk.main.presentation.extension.setViewColorVariable
import com.obnetix.sdk.main.presentation.extension.setNavigationIconTint
import com.obnetix.sdk.main.presentation.extension.showDefaultSnackBar

import java.lang.reflect.Constructor
import java.lang.reflect.Method

import guard.ClassResolver
import guard.DecoderState
import guard.IntegrityCheck

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * onActivityReady reads binding, so it relies on onSetupDataBinding having already assigned it;
 * getVM returns the same Koin view model instance that the activity uses itself.
 */
class LoginActivity : BaseActivityVM<LoginViewModel>() {
    /**
     * Both bindings are lateinit, so reading either one before onSetupDataBinding throws
     * UninitializedPropertyAccessException; the toolbar binding wraps the same root because the
     * toolbar sits inside the login layout.
     */
    private lateinit var binding: ActivityLoginBinding
    private lateinit var toolbarBinding: CustomObnetixToolbarNobgBinding

    private val initSdkLocalData: InitSdkLocalData by inject()
    private val baseUrl: BaseUrlRepository by inject()
    private val viewModel: LoginViewModel by viewModel()
    /**
     * parametersOf(this) hands this activity to the navigator's Koin definition, which lets it
     * build intents and show dialogs and sheets for this screen.
     */
    private val navigator: LoginNavigator by inject {
        parametersOf(this)
    }
    private val bankingRepositoryApi: BankingRepositoryApi by inject()

    /**
     * Defaults to false when the extra or the whole extras bundle is absent; getIntent(context,
     * true) in the companion is what sets it.
     */
    private val isSessionExpired by lazy {
        intent.extras?.getBoolean("extra_show_expired_snackbar") ?: false
    }

    /**
     * An empty string when absent; only the exact value "from_login_function" changes anything,
     * and that happens in checkRegisterVisibilityBasedOnPartner.
     */
    private val sourcePage by lazy {
        intent.extras?.getString("sourcePage") ?: ""
    }

    /**
     * Kept as a string, not a boolean: checkPinState only reacts when the value equals its own key
     * name, while onBackPressed treats any non-empty value as set.
     */
    private val pinTempBlocked by lazy {
        intent.extras?.getString("pin_temp_blocked") ?: ""
    }

    /**
     * Same convention as pinTempBlocked: the sheet only opens on the exact text
     * "pin_permanent_blocked", but any non-empty value changes how the back press reports its
     * result.
     */
    private val pinPermanentBlocked by lazy {
        intent.extras?.getString("pin_permanent_blocked") ?: ""
    }

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the activity is started; the registration or OTP screen's result code is passed
     * straight on as this screen's result, so RESULT_OK from OTP reaches the original caller and
     * the login screen closes.
     */
    private val generalLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        setResult(result.resultCode)
        finish()
    }

    /**
     * Holds the unmasked saved username while the field shows only the masked form; it is null
     * whenever the user has typed since, so onLoginProcess falls back to the field text.
     */
    private var rememberUsername: String? = null

    private fun checkPinState() {
        when {
            // The temporary block is checked first, so when both extras are set only the temporary
            // sheet (isBlocked = false) appears; the permanent case relies on the navigator's
            // default for isBlocked.
            pinTempBlocked == "pin_temp_blocked" -> navigator.showBlockCrmfBS(
                supportFragmentManager,
                isBlocked = false
            )

            pinPermanentBlocked == "pin_permanent_blocked" -> navigator.showBlockCrmfBS(
                supportFragmentManager
            )
        }
    }

    private fun checkRegisterVisibilityBasedOnPartner() {
        val clientId = initSdkLocalData.getClientId()
        // Both conditions are needed: the login-function launch source together with a client id
        // containing a fixed partner substring, matched ignoring case; INVISIBLE keeps the links'
        // layout space so the form does not shift.
        if (sourcePage == "from_login_function" && clientId.contains("melsano", true)) {
            binding.tvNoAccount.visibility = View.INVISIBLE
            binding.tvRegisterNow.visibility = View.INVISIBLE
        } else {
            binding.tvNoAccount.visibility = View.VISIBLE
            binding.tvRegisterNow.visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun onActivityReady(savedInstanceState: Bundle?) {
        setupTheming()
        setupIcon()
        setupToolbar()
        setupListener()
        setupObserver()
        checkPinState()
        checkRegisterVisibilityBasedOnPartner()
        showSessionExpiredSnackbar()
        // Starts the rememberUsername emission that setupObserver handles to prefill the field,
        // and the page-open event is posted only after all setup and launch-state checks are done.
        viewModel.getRememberUsername()
        viewModel.postEvent("pg_loginPage_open")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed already begins finishing; a plain launch with no pin flags and no
        // expired session just finishes, while any flagged launch goes through
        // lastScreenPartnerValidation and reports RESULT_CANCELED.
        if (pinTempBlocked == "" && pinPermanentBlocked == "" && !isSessionExpired) finish()
        else lastScreenPartnerValidation(ACTION_FROM_BACK_PRESSED)
    }

    /**
     * Inflates the layout once, binds the included toolbar from that same view tree and sets it as
     * content; the true return value is what BaseActivityVM gets back from this hook.
     */
    override fun onSetupDataBinding(): Boolean {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        toolbarBinding = CustomObnetixToolbarNobgBinding.bind(binding.root)

        setContentView(binding.root)

        return true
    }

    override fun getVM(): LoginViewModel {
        return viewModel
    }

    /**
     * An empty username or password skips the request and shows the default recheck dialog
     * instead.
     */
    private fun onLoginProcess() {
        if (binding.etUsername.text.isNullOrEmpty() || binding.etPassword.text.isNullOrEmpty()) {
            showRecheckCredentialsDialog()
        } else {
            // The remembered raw value wins over the field text, because the field holds only the
            // masked form; for example, with a saved phone number shown masked and untouched, the
            // request still carries the full number.
            val username = rememberUsername ?: binding.etUsername.text.orEmpty()
            val password = binding.etPassword.text.orEmpty()
            val saveUsername = binding.cbRememberMe.isChecked
            val request = LoginReqUI(username, password, saveUsername)

            viewModel.login(request)
            // The button stays disabled until loginResult emits any non-null state, which blocks
            // duplicate requests while one is running.
            binding.btnLogin.isEnabled = false
        }
    }

    private fun setupIcon() {
        with(binding) {
            etUsername.setIconGravity(Gravity.CENTER)
            etPassword.setIconGravity(Gravity.CENTER)
        }
    }

    /**
     * Every listener posts its analytics event first and only then acts, so the event is sent even
     * when the action ends up showing a dialog.
     */
    private fun setupListener() {
        with(binding) {
            btnLogin.setOnClickListener {
                viewModel.postEvent("btn_login_click")
                onLoginProcess()
            }

            // Goes through onBackPressed so the toolbar arrow reports the same result as the
            // system back key.
            toolbarBinding.toolbar.setNavigationOnClickListener {
                viewModel.postEvent("btn_loginPage_back_click")
                onBackPressed()
            }

            tvRegisterNow.setOnClickListener {
                viewModel.postEvent("btn_login_daftar_click")
                // Launched through generalLauncher so the registration screen's result code
                // becomes this screen's result.
                generalLauncher.launch(navigator.registrationIntent)
            }

            // Only the menu_tnc item opens anything: the help URL is the support base URL from
            // BaseUrlRepository with "/help-center" appended, shown in a custom tab.
            toolbarBinding.toolbar.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.menu_tnc) {
                    viewModel.postEvent("btn_login_help_click")
                    val urlSupport = baseUrl.urlSupportObnetix
                    val url = "$urlSupport/help-center"

                    navigator.goToCustomTab(url)
                }

                // Returning true for every item marks all menu clicks as consumed, including items
                // that are not handled above.
                true
            }

            // The focus callback shows the hint only while the field has focus and clears it to an
            // empty string otherwise.
            etUsername.apply {
                setEdittextTint(this@LoginActivity.loadColor(R.color.colorGreen)) {
                    if (it) setInputEditTextHint(getString(R.string.login_username_focus_hint))
                    else setInputEditTextHint("")
                }
                setInputEditTextClickListener {
                    viewModel.postEvent("inp_login_akun")
                }
                // Any non-null text change drops the remembered raw username, so once the user
                // edits the masked text the typed value is what gets submitted.
                onTextChange.observe(this@LoginActivity, {
                    if (it != null) rememberUsername = null
                })
            }

            etPassword.apply {
                setInputEditTextClickListener {
                    viewModel.postEvent("inp_login_pass")
                }

                setEndIconClickListener {
                    viewModel.postEvent("btn_loginPage_eyeIcon_click")
                }
            }

            tvForgetPassword.setOnClickListener {
                viewModel.postEvent("btn_login_forgetPass_click")
                navigator.showForgetPasswordDialog()
            }
        }
    }

    /**
     * Both observers are bound to this activity's lifecycle, so they stop receiving updates once
     * it is destroyed.
     */
    private fun setupObserver() {
        with(viewModel) {
            loginResult.observe(this@LoginActivity, { loginEvent ->
                if (loginEvent != null) {
                    // Re-enabled for every non-null state, including the ones that fall into the
                    // empty else branch, so the user can always retry.
                    binding.btnLogin.isEnabled = true
                    when (loginEvent) {
                        LoginState.ONREQUESTOTP -> {
                            viewModel.postEvent("nav_otp_frLogin_success")
                            generalLauncher.launch(navigator.otpIntent)
                        }

                        LoginState.ONCOMPLETED -> {
                            // Data is refreshed before the screen finishes with RESULT_OK, and
                            // ONCOMPLETED is the only state that reports success.
                            bankingRepositoryApi.refreshData()
                            lastScreenPartnerValidation(ACTION_FROM_LOGIN_SUCCESS)
                        }

                        LoginState.INVALID_CREDENTIAL -> showRecheckCredentialsDialog()

                        LoginState.CUSTOMER_STATUS_BLOCKED_TEMP -> navigator.showBlockCrmfBS(
                            supportFragmentManager,
                            isBlocked = false
                        )

                        LoginState.CUSTOMER_STATUS_BLOCKED -> navigator.showBlockCrmfBS(
                            supportFragmentManager
                        )

                        // Reuses the recheck dialog, replacing only the body text; every other
                        // field of the dialog keeps its default.
                        LoginState.ID_CARD_NUMBER_NOT_MATCH ->
                            showRecheckCredentialsDialog(getString(R.string.login_validation_nik_body))

                        else -> { /* no impl */
                        }
                    }
                }
            })

            // Null or empty values are ignored, so the field stays blank and the remember-me box
            // stays unticked when nothing has been saved.
            rememberUsername.observe(this@LoginActivity, { username ->
                if (username != null && username.isNotEmpty()) {
                    binding.etUsername.text = viewModel.getMaskedUsername(username)
                    binding.cbRememberMe.isChecked = true
                    setupUsernameIcon(username)
                    // The raw value is stored last: if setting the field text fires onTextChange,
                    // that listener clears rememberUsername, and this assignment puts it back.
                    this@LoginActivity.rememberUsername = username
                }
            })
        }
    }

    /**
     * Colours come from static values on ObnetixSDK, so they reflect whatever those values hold at
     * the moment this screen is set up.
     */
    private fun setupTheming() {
        binding.clLogin.setViewColorVariable(ObnetixSDK.colorVariable5)
        toolbarBinding.toolbar.setNavigationIconTint(ObnetixSDK.colorVariable6)
        toolbarBinding.toolbar.setTitleTextColor(ObnetixSDK.colorVariable6)
    }

    private fun setupToolbar() {
        with(toolbarBinding.toolbar) {
            navigationIcon = loadDrawable(R.drawable.ic_arrow_back_white_24)
            inflateMenu(R.menu.menu_login)
            // Only the first menu item is recoloured, which assumes menu_login inflates at least
            // one item; getItem(0) on an empty menu would throw.
            menu.getItem(0).changeItemMenuColor(ObnetixSDK.colorVariable6)
        }
    }

    /**
     * A null description falls back to the default validation body, and the analytics event is
     * posted on every call, whatever triggered it.
     */
    private fun showRecheckCredentialsDialog(description: String? = null) {
        viewModel.postEvent("pg_login_passwordNotMatch_show")

        val dialogUI = ObnetixDialogUI(
            title = getString(R.string.login_validation_title),
            bodyText = description ?: getString(R.string.login_validation_body),
            buttonPrimaryText = getString(R.string.login_validation_button),
            isBodyTextDisplayed = true
        )
        navigator.showDialog(dialogUI)
    }

    /**
     * isPhoneNumber decides the icon; any username that is not a phone number, including an email
     * or a plain name, gets the email icon.
     */
    private fun setupUsernameIcon(username: String) {
        val icon = if (username.isPhoneNumber()) R.drawable.ic_phone
        else R.drawable.ic_inactive_email
        binding.etUsername.setIcon(loadDrawable(icon))
    }

    /**
     * Shown for 5000 ms only when the launch intent carried the expired-session flag.
     */
    private fun showSessionExpiredSnackbar() {
        if (isSessionExpired) {
            binding.root.showDefaultSnackBar(
                message = getString(R.string.session_expired_description),
                timeLength = 5000,
                backgroundColor = this.loadColor(R.color.colorBlack10)
            )
        }
    }

    private fun lastScreenPartnerValidation(action: String) {
        when {
            // The action text is compared ignoring case; any other string sets no result at all
            // but still finishes the screen.
            action.equals(ACTION_FROM_LOGIN_SUCCESS, true) -> setResult(RESULT_OK)
            action.equals(ACTION_FROM_BACK_PRESSED, true) -> setResult(RESULT_CANCELED)
        }
        finish()
    }

    /**
     * Loads a pair of check values (cached together with a timestamp, or recomputed
     * through reflection when the cache is empty or stale) and reports a mismatch.
     */
    public override fun attachBaseContext(context: Context?) {
        // super runs first so the base context is attached before applicationContext is read
        // further down.
        super.attachBaseContext(context)
        // Assigned on exactly one of two paths: the fresh-cache branch or the recompute path; the
        // comparison at the end reads it on both.
        lateinit var values: Array<Any?>
        // return@cached skips the whole recompute path and goes straight to the comparison;
        // return@expired leaves only the timestamp check and carries on into recomputation.
        run cached@{
            // The same length seed is passed to both timestamp field-name decodes, the read here
            // and the write near the end, so both resolve to the same static field.
            val nameLength: Byte = 24
            run expired@{
                var cachedAt: Long
                var now: Long
                try {
                    // Each argument is built from platform calls on empty or zero input, such as
                    // TextUtils.getTrimmedLength(""), which returns 0, so the values come out the
                    // same on every run.
                    val holder = ClassResolver.resolve(
                        (45643 - TextUtils.getTrimmedLength("")).toChar(),
                        27 - (KeyEvent.getMaxKeyCode() shr 16),
                        156 - ((Process.getThreadPriority(0) + 20) shr 6)
                    ) as Class<*>
                    val nameStart = (FIELD_NAME_DATA[17] - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(nameStart, (nameStart.toInt() or 9).toByte().toShort(), nameLength, name)
                    val stored = holder.getField(name[0] as String).getLong(null)
                    // A stored value of -1 means nothing has been cached yet, so the fresh-cache
                    // branch is skipped and everything is recomputed.
                    if (stored == -1L) {
                        return@expired
                    }
                    // The stored time plus 1972 is compared with the current time; for example, a
                    // stored 1000 gives 2972, so a current time of 2500 reuses the cache and 3000
                    // recomputes.
                    cachedAt = stored + 1972L
                    val clockLength = Color.blue(0) - 105
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val clockKey = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toByte()
                    val clockSeed = View.getDefaultSize(0, 0) + 1455040732
                    val clockAddend = (TextUtils.getOffsetAfter("", 0) + 78).toShort()
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    val clockOffset = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) - 1455690452
                    // The clock class name and its no-argument static method name are both
                    // produced by decodeString, and the method's return value must be a Long for
                    // the cast to work.
                    val clockName = arrayOfNulls<Any>(1)
                    decodeString(clockLength, clockKey, clockSeed, clockAddend, clockOffset, clockName)
                    val clock = Class.forName(clockName[0] as String)
                    val nowLength = (ViewConfiguration.getTouchSlop() shr 8) - 105
                    val uptime = SystemClock.uptimeMillis()
                    val nowKey = (1 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toByte()
                    val nowSeed = 1455040736 - (Process.myPid() shr 22)
                    val nowAddend = (-82 - View.getDefaultSize(0, 0)).toShort()
                    val nowOffset = TextUtils.getTrimmedLength("") - 1455690429
                    val nowName = arrayOfNulls<Any>(1)
                    decodeString(nowLength, nowKey, nowSeed, nowAddend, nowOffset, nowName)
                    now = clock.getDeclaredMethod(nowName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // While the window holds, the arrays saved by the previous recomputation are read
                // from a static field, and the block is left with values already set.
                if (cachedAt >= now) {
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val marker = (45644 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar()
                    val size = 27 - TextUtils.indexOf("", "", 0, 0)
                    val uptime = SystemClock.uptimeMillis()
                    val holder = ClassResolver.resolve(
                        marker,
                        size,
                        (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 155
                    ) as Class<*>
                    val data = FIELD_NAME_DATA
                    val nameValue = data[11]
                    val nameOffset = (data[17] - 1).toByte()
                    val nameSize = (-data[29]).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(nameValue, nameOffset.toShort(), nameSize, name)
                    values = holder.getField(name[0] as String).get(null) as Array<Any?>
                    return@cached
                }
            }
            // With no context, or no application context, the method returns here, so both the
            // recomputation and the final comparison are skipped.
            val applicationContext = if (context != null) context.applicationContext else context
            if (applicationContext == null) {
                return
            }
            var verifierResult: Int
            // Decodes a class name and a static method name from CLASS_NAME_DATA and calls that
            // method with this activity as its only Object argument; its Int result becomes one
            // input to the values method.
            try {
                val args = arrayOf<Any?>(this)
                val classStart = (-CLASS_NAME_DATA[5]).toByte()
                val classLength = (classStart - 1).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeClassName(classStart.toShort(), classLength, classLength.toInt(), className)
                val verifier = Class.forName(className[0] as String)
                val methodStart = (CLASS_NAME_DATA[5] + 1).toByte()
                val methodValue = (-CLASS_NAME_DATA[5]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeClassName(methodStart.toShort(), methodStart, methodValue.toInt(), methodName)
                verifierResult = verifier.getMethod(methodName[0] as String, Any::class.java)
                    .invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException, so the cause is rethrown
                // when there is one, which lets callers see the real exception and not the
                // reflection wrapper.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            var argument: Any?
            try {
                // Builds one object through a constructor taking a primitive int, passing the
                // fixed argument 1116820141; the Constructor is cached in ClassResolver.cache
                // under 1615633209 so later calls skip the lookup.
                val args = arrayOf<Any?>(1116820141)
                var constructor = ClassResolver.cache.get(1615633209)
                if (constructor == null) {
                    constructor = (ClassResolver.resolve(
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        28 - Color.green(0),
                        View.combineMeasuredStates(0, 0) + 128
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ClassResolver.cache.put(1615633209, constructor)
                }
                argument = (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            try {
                // The four arguments must line up with the looked-up signature: Context, int, int
                // and an object of the resolved type; that is the application context, the
                // verifier result, 32 and the object built above.
                val args = arrayOfNulls<Any>(4)
                args[3] = argument
                args[2] = 32
                args[1] = verifierResult
                args[0] = applicationContext
                // The Method is cached under 1728820907 once found, so the name decode and
                // getMethod run only when the cache has nothing for that key.
                var method = ClassResolver.cache.get(1728820907)
                if (method == null) {
                    val marker = (45642 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                    val complex = TypedValue.complexToFloat(0)
                    val owner = ClassResolver.resolve(
                        marker,
                        (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 27,
                        156 - Gravity.getAbsoluteGravity(0, 0)
                    ) as Class<*>
                    val nameOffset = (FIELD_NAME_DATA[15] - 1).toByte()
                    val nameSize = (FIELD_NAME_DATA[17] - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(32.toByte(), nameOffset.toShort(), nameSize, name)
                    method = owner.getMethod(
                        name[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ClassResolver.resolve(
                            View.resolveSize(0, 0).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 33,
                            305 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                    )
                    ClassResolver.cache.put(1728820907, method)
                }
                // The result must be an array whose first two slots hold IntArray values, because
                // the comparison at the end casts them that way.
                values = (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Writes the new arrays into the same static field that the fresh-cache branch reads,
            // so the next call inside the window can reuse them.
            val valuesHolder = ClassResolver.resolve(
                (-16731573 - Color.rgb(0, 0, 0)).toChar(),
                27 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                TextUtils.lastIndexOf("", '0', 0) + 157
            ) as Class<*>
            val data = FIELD_NAME_DATA
            val nameValue = data[11]
            val nameOffset = (data[17] - 1).toByte()
            val nameSize = (-data[29]).toByte()
            val valuesName = arrayOfNulls<Any>(1)
            decodeFieldName(nameValue, nameOffset.toShort(), nameSize, valuesName)
            valuesHolder.getField(valuesName[0] as String).set(null, values)
            // The current time is read the same reflective way as before; this read becomes the
            // new stored timestamp.
            var now: Long
            try {
                val clockLength = Color.alpha(0) - 105
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val clockKey = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toByte()
                val clockSeed = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1455040732
                val addendFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val clockAddend =
                    ((if (addendFraction > 0.0f) 1 else if (addendFraction == 0.0f) 0 else -1) + 78).toShort()
                val clockOffset = -1455690451 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val clockName = arrayOfNulls<Any>(1)
                decodeString(clockLength, clockKey, clockSeed, clockAddend, clockOffset, clockName)
                val clock = Class.forName(clockName[0] as String)
                val nowLength = TextUtils.getOffsetAfter("", 0) - 105
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                val nowKey = ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) - 1).toByte()
                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val nowSeed = 1455040737 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)
                val nowAddend = (TextUtils.indexOf("", "", 0) - 82).toShort()
                val nowOffset = (Process.myTid() shr 22) - 1455690429
                val nowName = arrayOfNulls<Any>(1)
                decodeString(nowLength, nowKey, nowSeed, nowAddend, nowOffset, nowName)
                now = clock.getDeclaredMethod(nowName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Storing the timestamp after the arrays matters: a later call only reuses the arrays
            // once a timestamp other than -1 is present.
            val timestamp: Long = now
            val threadTime = SystemClock.currentThreadTimeMillis()
            val elapsed = SystemClock.elapsedRealtime()
            val timestampHolder = ClassResolver.resolve(
                ((ViewConfiguration.getTouchSlop() shr 8) + 45643).toChar(),
                28 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                157 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
            ) as Class<*>
            val timeStart = (FIELD_NAME_DATA[17] - 1).toByte()
            val timestampName = arrayOfNulls<Any>(1)
            decodeFieldName(timeStart, (timeStart.toInt() or 9).toByte().toShort(), nameLength, timestampName)
            // Same field as the read at the start, which is what makes the window check compare
            // against this moment.
            timestampHolder.getField(timestampName[0] as String).set(null, timestamp)
        }
        // The first element of values[1] is the expected number and the first element of values[0]
        // is the actual one; both arrays must hold at least one element.
        val expected = (values[1] as IntArray)[0]
        val actual = (values[0] as IntArray)[0]
        if (actual != expected) {
            // Only a mismatch builds IntegrityCheck.Mismatch, passing actual, expected and the
            // code 2; when the numbers match, nothing further happens here.
            IntegrityCheck.Mismatch(actual, expected, 2)
        }
    }

    /**
     * These three overrides only delegate to super and add no behaviour.
     */
    override fun getApplicationContext(): Context = super.getApplicationContext()

    override fun getBaseContext(): Context = super.getBaseContext()

    override fun getResources(): Resources = super.getResources()

    /**
     * The lifecycle overrides only call super; setup happens in the base class hooks above.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    companion object {

        /**
         * Passed to lastScreenPartnerValidation, which maps back-press to RESULT_CANCELED and
         * login success to RESULT_OK.
         */
        const val ACTION_FROM_BACK_PRESSED = "fromBackPressed"
        const val ACTION_FROM_LOGIN_SUCCESS = "fromLoginSuccess"
        private const val CLASS_NAME = "com.obnetix.sdk.main.feature.login.presentation.activity.LoginActivity"

        /**
         * Shared static state for decodeString; the keys are set once by initStringTables, and
         * stringShorts is never assigned in the code shown.
         */
        private var stringShorts: ShortArray? = null
        private var stringBytes: ByteArray? = null
        private var stringIndexKey = 0
        private var stringLengthKey = 0
        private var stringBuilderKey = 0

        @JvmField
        val MEMBER_NAME_DATA = byteArrayOf()

        @JvmField
        val MEMBER_NAME_KEY = 217

        @JvmField
        val FIELD_NAME_DATA = byteArrayOf()

        @JvmField
        val FIELD_NAME_KEY = 76

        private val CLASS_NAME_DATA = byteArrayOf()

        @JvmField
        val CLASS_NAME_KEY = 86

        /**
         * Runs when the companion is first loaded, so the keys are set before any decodeString
         * call reads them.
         */
        init {
            initStringTables()
        }

        /**
         * Both getIntent overloads target this class through this getter.
         */
        @JvmStatic
        val classNameRoute: Class<*> get() = LoginActivity::class.java

        fun getIntent(context: Context) =
            Intent(context, classNameRoute)

        /**
         * The extra is what isSessionExpired reads; passing true shows the snackbar and also makes
         * the back press report RESULT_CANCELED.
         */
        fun getIntent(context: Context, isSessionExpired: Boolean): Intent {
            return getIntent(context).apply {
                putExtra("extra_show_expired_snackbar", isSessionExpired)
            }
        }

        /**
         * Assigns an empty byte table and three int keys; decodeString reads these keys on every
         * call.
         */
        private fun initStringTables() {
            stringBytes = byteArrayOf()
            stringLengthKey = 949860556
            stringIndexKey = 1851370103
            stringBuilderKey = -1848086751
        }

        // Decodes an obfuscated string from the XOR tables into out[0].
        private fun decodeString(
            lengthSeed: Int,
            xorKey: Byte,
            builderSeed: Int,
            addend: Short,
            offset: Int,
            out: Array<Any?>
        ) {
            // A new DecoderState and StringBuilder are made for each call, so no decode position
            // carries over between calls.
            val state = DecoderState()
            val builder = StringBuilder()
            // The length comes from a static two-int method reached by reflection; only a result
            // of -1 sends the code into the table-based length derivation below.
            val lengthKey = stringLengthKey
            var length: Int
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKey
                args[0] = lengthSeed
                var method = ClassResolver.cache.get(-1005384667)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val owner = ClassResolver.resolve(
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                        Color.green(0) + 42,
                        TextUtils.lastIndexOf("", '0') + 467
                    ) as Class<*>
                    val nameStart: Byte = 0
                    val nameSeed = (nameStart + 2).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMemberName(nameStart.toShort(), nameSeed.toShort(), (nameSeed - 2).toByte(), name)
                    method = owner.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.cache.put(-1005384667, method)
                }
                length = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // emptyLength is 1 only on the -1 path, and it is later added to the start index,
            // shifting the read position by one.
            val emptyLength = if (length == -1) 1 else 0
            if (emptyLength != 0) {
                // Each table byte goes through a one-int static method fetched by reflection, and
                // the converted bytes end up only in this local array.
                var bytes = stringBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        val raw = bytes[position]
                        var value: Byte
                        try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = ClassResolver.cache.get(-791034145)
                            if (method == null) {
                                val owner = ClassResolver.resolve(
                                    TextUtils.getOffsetAfter("", 0).toChar(),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 4,
                                    794 - Color.argb(0, 0, 0, 0)
                                ) as Class<*>
                                val nameStart: Byte = 0
                                val nameSeed = (nameStart + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMemberName(nameStart.toShort(), nameSeed.toShort(), (nameSeed - 1).toByte(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ClassResolver.cache.put(-791034145, method)
                            }
                            value = (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = value
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = stringBytes
                    val indexKey = stringIndexKey
                    var index: Int
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexKey
                        args[0] = offset
                        var method = ClassResolver.cache.get(-1005384667)
                        if (method == null) {
                            val owner = ClassResolver.resolve(
                                KeyEvent.normalizeMetaState(0).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 42,
                                Color.red(0) + 466
                            ) as Class<*>
                            val nameStart: Byte = 0
                            val nameSeed = (nameStart + 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMemberName(nameStart.toShort(), nameSeed.toShort(), (nameSeed - 2).toByte(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassResolver.cache.put(-1005384667, method)
                        }
                        index = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The length is rebuilt from the table entry at the looked-up index XORed with
                    // the long mask, then added to the unmasked length key and truncated to a
                    // byte.
                    length = ((table!![index].toLong() xor 0xa144f56389db8a4L).toInt().toByte() +
                            (stringLengthKey.toLong() xor 0xa144f56389db8a4L).toInt()).toByte().toInt()
                } else {
                    // With no byte table the short table is used, indexed by offset plus the
                    // unmasked index key, and the result is truncated to a short.
                    length = ((stringShorts!![offset + (stringIndexKey.toLong() xor 0xa144f56389db8a4L).toInt()]
                        .toLong() xor 0xa144f56389db8a4L).toInt().toShort() +
                            (stringLengthKey.toLong() xor 0xa144f56389db8a4L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, so out[0] receives an empty string.
            if (length > 0) {
                // The start index is offset plus length minus 2 plus the unmasked index key plus
                // emptyLength, and the loop then walks backwards from it.
                state.index = offset + length - 2 + (stringIndexKey.toLong() xor 0xa144f56389db8a4L).toInt() + emptyLength
                val builderKey = stringBuilderKey
                var result: Any?
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = builderKey
                    args[1] = builderSeed
                    args[0] = state
                    // This call fills state.current with the first character; the builder the call
                    // returns is what that character is appended to.
                    var method = ClassResolver.cache.get(-618455496)
                    if (method == null) {
                        val marker = View.getDefaultSize(0, 0).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = ClassResolver.resolve(
                            marker,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 4,
                            538 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>
                        val nameStart: Byte = 0
                        val nameSeed = nameStart
                        val name = arrayOfNulls<Any>(1)
                        decodeMemberName(nameStart.toShort(), nameSeed.toShort(), nameSeed, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ClassResolver.cache.put(-618455496, method)
                    }
                    result = (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (result as StringBuilder).append(state.current)
                // Every following character builds on the previous one, so previous must be set
                // before the loop starts.
                state.previous = state.current
                var bytes = stringBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        decoded[position] = (bytes[position].toLong() xor 0xa144f56389db8a4L).toInt().toByte()
                    }
                    bytes = decoded
                }
                // The byte table is used whenever stringBytes is non-null, otherwise the short
                // table is; the choice is made once for the whole string.
                val useBytes = if (bytes != null) 1 else 0
                state.count = 1
                // count starts at 1 because the first character is already appended, so the loop
                // adds length - 1 more characters.
                while (state.count < length) {
                    if (useBytes != 0) {
                        // Each step adds to the previous character code; for example, a previous
                        // code of 97 with (entry + addend) = 5 and xorKey 0 gives 102.
                        val current = (stringBytes!![state.index--].toLong() xor 0xa144f56389db8a4L).toInt().toByte()
                        state.current =
                            (state.previous.code + ((current + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val current = (stringShorts!![state.index--].toLong() xor 0xa144f56389db8a4L).toInt().toShort()
                        state.current =
                            (state.previous.code + ((current + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // Always written, even when empty, so callers casting out[0] to String never get null.
            out[0] = builder.toString()
        }

        // Decodes an obfuscated field or method name from FIELD_NAME_DATA into out[0].
        private fun decodeFieldName(valueSeed: Byte, offsetSeed: Short, lengthSeed: Byte, out: Array<Any?>) {
            // The start index is 34 - offsetSeed * 3, so offsetSeed 2 starts at 28; the first byte
            // is valueSeed + 82, kept as an Int until it is truncated.
            var index = 34 - offsetSeed * 3
            var value = valueSeed + 82
            val data = FIELD_NAME_DATA
            // lengthSeed + 4 bytes are produced, so the seed of 24 used by attachBaseContext gives
            // a 28-character name.
            val size = lengthSeed + 4
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            // The array is declared non-null, so this branch is never entered.
            if (data == null) {
                value = index + -value
                index++
            }
            // Each next byte is the previous value minus data[index]; the Int sum can drift past
            // the byte range, and toByte keeps only its low eight bits.
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // The index grows by one per byte, so the table needs at least size - 1 entries
                // after the start index, or this read throws.
                val step = data[index]
                position++
                value += -step
                index++
            }
        }

        // Decodes an obfuscated class or method name from CLASS_NAME_DATA into out[0].
        private fun decodeClassName(offsetSeed: Short, lengthSeed: Byte, valueSeed: Int, out: Array<Any?>) {
            // ISO-8859-1 at the end maps each byte to exactly one character, so the name length
            // always equals the array size.
            val data = CLASS_NAME_DATA
            // The first byte is 106 - valueSeed, and running doubles as the array size, 16 -
            // lengthSeed * 2, so a lengthSeed of 8 or more leaves no room for the first byte and
            // the write fails.
            val initial = 106 - valueSeed
            var running = 16 - lengthSeed * 2
            // The start index is offsetSeed * 15 + 4; for example, offsetSeed 1 starts reading at
            // index 19.
            var index = offsetSeed * 15 + 4
            val result = ByteArray(running)
            run decode@{
                var step: Int
                val size: Int
                var position: Int
                // The array is declared non-null, so the else branch is the one that runs.
                if (data == null) {
                    step = index
                    size = running
                    position = 0
                } else {
                    position = 1
                    result[0] = initial.toByte()
                    // A one-byte result returns here, before any table read.
                    if (position == running) {
                        return@decode
                    }
                    step = data[index].toInt()
                    size = running
                    running = initial
                }
                while (true) {
                    index++
                    val current = position
                    // Each next byte is the previous value plus the table step plus 2, truncated
                    // to a byte when it is stored.
                    running = running + step + 2
                    position = current + 1
                    result[current] = running.toByte()
                    if (position == size) {
                        break
                    }
                    step = data[index].toInt()
                }
            }
            // Reached on both the early return and the normal end of the loop.
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        // Decodes an obfuscated member name from MEMBER_NAME_DATA into out[0].
        private fun decodeMemberName(offsetSeed: Short, valueSeed: Short, lengthSeed: Byte, out: Array<Any?>) {
            // The start value is valueSeed * 2 + 117, and lengthSeed * 3 + 1 bytes are produced;
            // each call in decodeString passes a lengthSeed of 0, so it gets one character and
            // reads no table entry.
            var value = valueSeed * 2 + 117
            val size = lengthSeed * 3 + 1
            val data = MEMBER_NAME_DATA
            // The index is incremented before each read, so the first table entry read is at 4 -
            // offsetSeed * 3.
            var index = 3 - offsetSeed * 3
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            // The array is declared non-null, so this override of value is never applied.
            if (data == null) {
                value = index + last
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each next byte adds data[index] to the running value; like the other helpers,
                // the result is decoded as ISO-8859-1.
                position++
                value = data[index] + value
            }
        }
    }
}
