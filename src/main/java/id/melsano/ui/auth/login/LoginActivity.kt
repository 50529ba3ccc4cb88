/*
 * Runs the login screen: it inflates and checks the layout by hand, wires the buttons to password,
 * fingerprint, guest and registration flows, and reacts to LoginViewModel through LiveData
 * observers. What the screen shows depends on preferenceManager (a stored session, whether
 * fingerprint is on, a stored token) and on any deep link in the launching intent. doNewHopeLogin
 * builds each LoginRequest and hands it to the view model; observeErrorViewModel maps error codes
 * and messages onto the view model's unauthorizedAccess, sessionExpired and generalError flags.
 * Before the activity is created, attachBaseContext reads or recomputes two int arrays kept in a
 * static field of a reflectively loaded class, then compares their first entries. The companion's
 * decoders build the names it needs.
 */
package id.melsano.ui.auth.login

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import app.ActivityLoginBinding
import app.AnalyticsManager
import app.BaseActivity
import app.BaseViewModel
import app.BindingViews
import app.ContainerLayout
import id.melsano.ui.common.CustomDialog
import app.IntegrityViolation
import app.LoginRequest
import app.LoginViewModel
import app.LoopState
import app.ReflectionCache

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

import id.melsano.R
import id.melsano.ui.forgotpassword.ForgotPasswordActivity
import id.melsano.core.utils.afterTextChanged
import id.melsano.core.utils.combineLiveData
import id.melsano.core.utils.ellipsize
import id.melsano.core.utils.onSubmitListener
import id.melsano.core.utils.showFingerprintDialogBuilder
import id.melsano.core.utils.textToString
import id.melsano.core.utils.toInt

import java.lang.reflect.Constructor
import java.lang.reflect.Method

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * viewBinding, preferenceManager, savedAccount, rsa, observe and onClick are used throughout but
 * not declared in this class; createBinding, onViewCreated, initView and observeErrorViewModel
 * override hooks of BaseActivity.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    var isLoading = false
    var decodeSeed = 0
    /**
     * Koin's viewModel delegate resolves this on first access, so nothing is created until a
     * method touches viewModel.
     */
    val viewModel: LoginViewModel by viewModel()
    /**
     * Set from the fields' afterTextChanged callbacks and combined in fieldValidation; until a
     * field is first edited its value stays null, which the combiner treats as invalid.
     */
    val emailValid = MutableLiveData<Boolean>()
    val passwordValid = MutableLiveData<Boolean>()
    var passwordText: String = ""
    var captchaImage: String = ""
    /**
     * Holds the latest non-null error message seen by observeErrorViewModel; nothing in this class
     * clears it.
     */
    var lastLoginError: String = ""

    /**
     * Read once from the launching intent; a non-null link makes initView store it and request
     * token status instead of starting fingerprint login.
     */
    private val uriDeepLink: Uri? by lazy {
        intent?.data
    }

    /**
     * Kept as a Lazy object rather than a delegated property, so callers reach the dialog through
     * .value and it is built on first use; confirming runs LogoutHandler for this activity.
     */
    val logoutDialog = lazy {
        CustomDialog(
            context = this,
            customTitle = getString(R.string.popup_logouttitle1),
            customSubTitle = getString(R.string.popup_logoutdesc),
            customResImage = 2131235064,
            customBtnText1 = getString(R.string.button_sure),
            customCallback1 = LogoutHandler(this),
            customBtnText2 = getString(R.string.button_cancel)
        )
    }

    /**
     * Shown from three places: the token extra in onViewCreated, the sessionExpired observer, and
     * initView when fingerprint is on but no token is stored.
     */
    private val popUpTokenExpired by lazy {
        CustomDialog(
            context = this,
            customTitle = getString(R.string.popup_timeouttitle),
            customSubTitle = getString(R.string.popup_timeoutdesc),
            customResImage = 2131235215,
            customBtnText1 = getString(R.string.button_ok)
        )
    }

    /**
     * Single-button dialog whose callback is an empty lambda, so pressing the button runs no code
     * of this activity.
     */
    val lenderBlockerPopup = lazy {
        CustomDialog(
            context = this,
            customTitle = getString(2132018990),
            customSubTitle = getString(2132018989),
            customResImage = 2131235035,
            customBtnText1 = getString(2132018994),
            customCallback1 = { },
            isSingleBtn = true
        )
    }

    override fun onViewCreated(bundle: Bundle?) {
        // Only whether the extra key exists is checked; its value is ignored.
        if (intent.hasExtra("Token has expired")) {
            popUpTokenExpired.show()
        }
        setupListener()
        observeData()
        observeDataV3()
        fieldValidation()
    }

    /**
     * Binds every clickable view to its action; each handler acts on the current field contents
     * when tapped, not on values captured here.
     */
    private fun setupListener() {
        with(viewBinding) {
            onClick(textUseFingerprint) { loginUsingFingerprint() }
            // Passing an empty credential makes doNewHopeLogin take the typed password from
            // edtPass.
            onClick(btnLogin) { doNewHopeLogin("") }
            onClick(tvGuestLogin, SetupListenerAction3(this@LoginActivity))
            onClick(textForgotPassword) { startActivity(Intent(this@LoginActivity, ForgotPasswordActivity::class.java)) }
            onClick(imvShowPassword, SetupListenerAction5(this@LoginActivity))
            // The logout flow runs only after the user confirms inside logoutDialog.
            onClick(textOtherAccount) { logoutDialog.value.show() }
            // The lender registration form (app.RegistrationLenderActivity, also named
            // shared.LenderRegistrationActivity); an existing copy in the task is brought to the front.
            onClick(textRegister) {
                // The event is sent before navigation, so it is recorded even if the registration
                // screen fails to open.
                AnalyticsManager.instance.moEngageTracking.trackEvent(
                    "click lender registration",
                    "page source" to "login"
                )
                startActivity(Intent(this@LoginActivity, app.RegistrationLenderActivity::class.java).apply {
                    // CLEAR_TOP with SINGLE_TOP reuses a registration screen already in the task
                    // instead of stacking a second one.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                })
            }
        }
    }

    /**
     * Maps view model LiveData to UI reactions; the handlers for loginResult, generalError and
     * loginEvent are empty lambdas, so those values cause no change here.
     */
    private fun observeData() {
        with(viewModel) {
            observe(loginResult) { }
            observeLoading(this)
            observe(tokenStatus, LoginActivityTokenStatusObserver(this@LoginActivity))
            observe(unauthorizedAccess, LoginActivityUnauthorizedAccessObserver(this@LoginActivity))
            // Any emitted value, true or false, shows the timeout dialog, because the handler
            // ignores its argument.
            observe(sessionExpired) { popUpTokenExpired.show() }
            observe(generalError) { }
            observe(loginEvent) { }
            observe(logoutResult, LoginActivityLogoutResultObserver(this@LoginActivity))
        }
    }

    private fun observeDataV3() {
        with(viewModel) {
            observe(loginResultV3) { }
            observe(mfaResult) { }
        }
    }

    private fun fieldValidation() {
        // The e-mail field only counts when no e-mail is known yet
        val isEmailRequired = savedAccount?.email.isNullOrEmpty() && preferenceManager.email.isEmpty()
        // isEmailRequired above is computed once, when this method runs, so a later change to the
        // saved e-mail does not change which rule enables the button.
        viewBinding.edtEmail.afterTextChanged { emailValid.setValue(it.isNotEmpty()) }
        with(viewBinding.edtPass) {
            afterTextChanged { passwordValid.setValue(it.isNotEmpty()) }
            // Submitting from the keyboard calls the same login as the button without consulting
            // emailValid or passwordValid, so it also fires while the button is disabled.
            onSubmitListener { doNewHopeLogin("") }
        }
        // Example: with an e-mail already saved, typing only a password enables the button; with
        // none saved, both fields must be non-empty, and a field never edited stays null and
        // counts as invalid.
        combineLiveData(emailValid, passwordValid, { email, password ->
            if (isEmailRequired) email == true && password == true else password == true
        }) {
            viewBinding.btnLogin.isEnabled = it == true
        }
    }

    /**
     * Inflates the layout and looks up each required child; the run block returns the id of the
     * first one missing, or returns the finished binding directly out of createBinding when all
     * are present. border, register_container, text_or and text_title are only checked for
     * presence and are not passed to the binding.
     */
    override fun createBinding(): ActivityLoginBinding {
        val view = layoutInflater.inflate(2131558520, null, false)
        val missingId = run {
            if (BindingViews.findChildView(R.id.border, view) == null) return@run R.id.border
            val btnLogin = BindingViews.findChildView(R.id.btn_login, view) as Button?
                ?: return@run R.id.btn_login
            val edtEmail = BindingViews.findChildView(R.id.edt_email, view) as EditText?
                ?: return@run R.id.edt_email
            val edtPass = BindingViews.findChildView(R.id.edt_pass, view) as EditText?
                ?: return@run R.id.edt_pass
            val imvShowPassword = BindingViews.findChildView(R.id.imv_show_password, view) as ImageView?
                ?: return@run R.id.imv_show_password
            val layoutSeparator = BindingViews.findChildView(R.id.layout_separator, view) as ContainerLayout?
                ?: return@run R.id.layout_separator
            if (BindingViews.findChildView(R.id.register_container, view) as LinearLayout? == null) {
                return@run R.id.register_container
            }
            val textDesc = BindingViews.findChildView(R.id.text_desc, view) as TextView?
                ?: return@run R.id.text_desc
            val textForgotPassword = BindingViews.findChildView(R.id.text_forgot_password, view) as TextView?
                ?: return@run R.id.text_forgot_password
            if (BindingViews.findChildView(R.id.text_or, view) as TextView? == null) {
                return@run R.id.text_or
            }
            val textOtherAccount = BindingViews.findChildView(R.id.text_other_account, view) as TextView?
                ?: return@run R.id.text_other_account
            val textRegister = BindingViews.findChildView(R.id.text_register, view) as TextView?
                ?: return@run R.id.text_register
            if (BindingViews.findChildView(R.id.text_title, view) as TextView? == null) {
                return@run R.id.text_title
            }
            val textUnregistered = BindingViews.findChildView(R.id.text_unregistered, view) as TextView?
                ?: return@run R.id.text_unregistered
            val textUseFingerprint = BindingViews.findChildView(R.id.text_use_fingerprint, view) as ImageButton?
                ?: return@run R.id.text_use_fingerprint
            val tvGuestLogin = BindingViews.findChildView(R.id.tv_guest_login, view) as Button?
                ?: return@run R.id.tv_guest_login
            val tvName = BindingViews.findChildView(R.id.tv_name, view) as TextView?
                ?: return@run R.id.tv_name
            val tvVersion = BindingViews.findChildView(R.id.tv_version, view) as TextView?
                ?: return@run R.id.tv_version
            // The root is cast to ContainerLayout, so a layout whose root is another view type
            // throws ClassCastException here rather than the null-pointer message below.
            return ActivityLoginBinding(
                view as ContainerLayout, btnLogin, edtEmail, edtPass, imvShowPassword, layoutSeparator,
                textDesc, textForgotPassword, textOtherAccount, textRegister, textUnregistered,
                textUseFingerprint, tvGuestLogin, tvName, tvVersion
            )
        }
        // Reached only when run returned a missing id; getResourceName turns that id into a
        // readable resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Every error from the given view model is logged to analytics first, then classified; only
     * errors with a non-null message update the view model flags or lastLoginError.
     */
    override fun observeErrorViewModel(viewModel: BaseViewModel) {
        observe(viewModel.error) { error ->
            val loginMethod = if (viewBinding.edtPass.text.length == 0) "with fingerprint" else "without fingerprint"
            val message = error.message
            AnalyticsManager.instance.moEngageTracking.trackEvent(
                "Fail Login",
                "fail login reason" to message.toString(),
                "login method" to loginMethod
            )
            // Both comparisons ignore case, and the English text must match exactly as spelled in
            // the literal.
            val isUnauthorizedEn = message != null && message.equals("Unathorized access", ignoreCase = true)
            val isUnauthorizedId = message != null && message.equals("Akses tidak sah", ignoreCase = true)
            val hasUnauthorizedAccess = isUnauthorizedEn || isUnauthorizedId
            if (message != null) {
                val loginViewModel = this@LoginActivity.viewModel
                // A null code becomes 0, which falls through to the general-error branch.
                val code = error.code?.toInt() ?: 0
                // Example: code 400 with Akses tidak sah sets unauthorizedAccess; code 400 with
                // any other message goes to generalError; code 401 sets sessionExpired whatever
                // the text says.
                if (code == 400 && hasUnauthorizedAccess) {
                    loginViewModel.unauthorizedAccess.setValue(true)
                } else if (code == 401) {
                    loginViewModel.sessionExpired.setValue(true)
                } else {
                    // generalError receives true only when the message contains the phrase with
                    // matching case; any other message posts false.
                    loginViewModel.generalError.setValue(message.contains("Something Went Wrong", false))
                }
                // Recorded after the flags are set, so observers triggered by setValue still see
                // the previous lastLoginError.
                lastLoginError = message
            }
        }
    }

    /**
     * Shows the fingerprint prompt; on the success callback the stored credential is decrypted
     * with rsa and passed to doNewHopeLogin, which then takes its credential path instead of
     * reading edtPass.
     */
    fun loginUsingFingerprint() {
        val title = getString(R.string.registrasi_pin_alerttitle)
        val subTitle = getString(R.string.registrasi_pin_alertsubtitle)
        val negative = getString(R.string.button_cancel)

        showFingerprintDialogBuilder(title, subTitle, negative, {
            doNewHopeLogin(rsa.decrypt(preferenceManager.credential))
        })
    }

    /**
     * Runs the session checks, sets which views are visible, then either handles a deep link or
     * starts fingerprint login, never both.
     */
    override fun initView() {
        Adjust.trackEvent(AdjustEvent(""))

        val isFingerPrint = preferenceManager.setFingerprint
        val preference = preferenceManager

        // With fingerprint on but no token, the stored session is cleared and the timeout dialog
        // shown; execution continues, so fingerprint login may still start at the end.
        if (isFingerPrint && preference.token.isEmpty()) {
            preference.clearLoginSession()
            popUpTokenExpired.show()
        }

        // With the new extra the session is cleared and the visibility block below is skipped, so
        // the views, including the fingerprint button, keep their inflated visibility.
        if (intent.getBooleanExtra("new", false)) {
            preferenceManager.clearLoginSession()
        } else {
            val isLogin = preferenceManager.isLogin
            // Logged-in users see their name and the other-account link; logged-out users see the
            // e-mail field, description, registration link, separator and guest login. INVISIBLE
            // keeps the view's space in the layout while GONE removes it.
            with(viewBinding) {
                tvName.visibility = if (isLogin) View.VISIBLE else View.GONE
                textDesc.visibility = if (isLogin) View.GONE else View.VISIBLE
                edtEmail.visibility = if (isLogin) View.INVISIBLE else View.VISIBLE
                val unlogin = !isLogin
                textOtherAccount.visibility = if (unlogin) View.INVISIBLE else View.VISIBLE
                textRegister.visibility = if (isLogin) View.INVISIBLE else View.VISIBLE
                textUnregistered.visibility = if (!isLogin) View.VISIBLE else View.INVISIBLE
                layoutSeparator.visibility = if (unlogin) View.VISIBLE else View.GONE
                tvGuestLogin.visibility = if (unlogin) View.VISIBLE else View.GONE
                if (isLogin) {
                    val nameByManual = savedName()
                    // A manually saved name wins; otherwise the stored full name is used, and
                    // ellipsize shortens either one with a limit of 20.
                    val name = nameByManual.ifEmpty { preferenceManager.fullName }
                    tvName.text = getString(2132019008, name.ellipsize(20))
                }
            }
            viewBinding.textUseFingerprint.visibility = if (isFingerPrint) View.VISIBLE else View.GONE
        }

        // The version text is a literal passed into a formatted string resource, not read from
        // package info.
        viewBinding.tvVersion.text = getString(2132019007, "2.59.0")

        val uri = uriDeepLink
        // A deep link ends initView here: the link is saved to preferences and token status
        // requested, so fingerprint login does not start automatically.
        if (uri != null) {
            preferenceManager.uriDeepLink = uri.toString()
            viewModel.getTokenStatus()
            return
        }

        if (isFingerPrint) {
            loginUsingFingerprint()
        }
    }

    /**
     * Builds a LoginRequest from e-mail, password, device and OS strings plus the credential and
     * hands it to the view model; the outcome arrives through the observers set up in observeData,
     * observeDataV3 and observeErrorViewModel.
     */
    fun doNewHopeLogin(credential: String) {
        // For a logged-in user the e-mail comes from savedAccount, falling back to
        // preferenceManager.email when it is empty; it is null when savedAccount or its email is
        // null. Otherwise the typed field is used.
        val email: String? = if (preferenceManager.isLogin) {
            savedAccount?.email?.let { it.ifEmpty { preferenceManager.email } }
        } else {
            viewBinding.edtEmail.textToString()
        }
        val password = if (credential.isEmpty()) viewBinding.edtPass.textToString() else email
        // Device is formatted from manufacturer and model, and OS from the release string, each
        // through a string resource.
        val device = getString(2132017991, Build.MANUFACTURER, Build.MODEL)
        val os = getString(2132017992, Build.VERSION.RELEASE)
        val request = LoginRequest(email, password, device, os, credential)
        viewModel.loginNewHope(request)
        lifecycleScope.launch { }
    }

    /**
     * Records each field's fill state as 0 or 1 before delegating; a logged-in user counts as
     * having filled the e-mail even when the hidden field is empty.
     */
    override fun onBackPressed() {
        val fillingEmail = (viewBinding.edtEmail.text.length > 0 || preferenceManager.isLogin).toInt()
        AnalyticsManager.instance.moEngageTracking.trackEvent(
            "cancel login",
            "filling email" to fillingEmail,
            "filling password" to (viewBinding.edtPass.text.length > 0).toInt()
        )
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Calls super first so the base context exists, then works on two int arrays kept in a static
     * field. If a long stamp field holds something other than -1 and expiry is not below now, the
     * cached arrays are read back; otherwise they are recomputed through a reflective call, stored
     * in the field, and the stamp refreshed. Finally the first entries of the two arrays are
     * compared, and a mismatch constructs IntegrityViolation with both values.
     */
    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        val signatures: Array<Any?>
        var nameLength: Byte = 0
        var expiry = 0L
        var now = 0L
        var hasStamp = false
        try {
            // Each argument folds a framework call with a fixed result into a constant:
            // Color.argb(0, 0, 0, 0) is 0, complexToFloat(0) is 0.0 giving 27, and a positive
            // elapsedRealtime gives 156.
            val holderChar = (45643 - Color.argb(0, 0, 0, 0)).toChar()
            val complexToFloat = TypedValue.complexToFloat(0)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val holder = ReflectionCache.loadClass(
                holderChar,
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 27,
                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 155
            ) as Class<*>
            val seed = (memberNameTable[17] + 1).toByte()
            // nameLength is set before the stamp lookup and reused at the end of the recompute
            // branch, so both places decode the same field name.
            nameLength = 24
            val stampName = arrayOfNulls<Any>(1)
            decodeMemberName(seed.toInt(), (seed.toInt() or 9).toByte().toShort(), nameLength.toShort(), stampName)
            val stamp = holder.getField(stampName[0] as String).getLong(null)
            // A stamp of -1 leaves hasStamp false, which sends control to the recompute branch
            // below.
            if (stamp != -1L) {
                // expiry is the stored stamp plus 2011; the cached arrays are reused only while
                // now does not exceed it.
                expiry = stamp + 2011L
                val normalizeMetaState = KeyEvent.normalizeMetaState(0)
                val classLength = (ViewConfiguration.getScrollBarSize() shr 8) + 22
                val classKey = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                val className = arrayOfNulls<Any>(1)
                decryptString(normalizeMetaState, classLength, classKey, className)
                val clock = Class.forName(className[0] as String)
                val methodOffset = Color.green(0) + 22
                val methodLength = (KeyEvent.getMaxKeyCode() shr 16) + 15
                val methodKey = (27747 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                val methodName = arrayOfNulls<Any>(1)
                decryptString(methodOffset, methodLength, methodKey, methodName)
                // now is the Long returned by a static no-argument method; decryptString supplies
                // both the class name and the method name.
                now = clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                hasStamp = true
            }
        } catch (e: Exception) {
            // Any failure while reading the stamp is replaced by a bare RuntimeException that
            // escapes attachBaseContext, dropping the original cause.
            throw RuntimeException()
        }
        // hasStamp is true only when the whole try completed, so now and expiry are both set
        // whenever this branch compares them.
        if (hasStamp && expiry >= now) {
            val holderChar = (45643 - TextUtils.getCapsMode("", 0, 0)).toChar()
            val classLength = 27 - TextUtils.indexOf("", "", 0)
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val holder = ReflectionCache.loadClass(
                holderChar,
                classLength,
                156 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
            ) as Class<*>
            val table = memberNameTable
            val b1 = (-table[11]).toByte()
            val b2 = (table[17] + 1).toByte()
            val b3 = table[29]
            val fieldName = arrayOfNulls<Any>(1)
            decodeMemberName(b1.toInt(), b2.toShort(), b3.toShort(), fieldName)
            @Suppress("UNCHECKED_CAST")
            signatures = holder.getField(fieldName[0] as String).get(null) as Array<Any?>
        } else {
            // Without a context there is no application context to pass on, so the method returns
            // before the comparison at the end.
            val applicationContext: Context = context?.applicationContext ?: return
            // callerId is the Int returned by a static one-argument method invoked with this
            // activity.
            val callerId = try {
                val args = arrayOf<Any?>(this)
                val b1 = (reflectNameTable[3] - 1).toByte()
                val b2 = reflectNameTable[3]
                val className = arrayOfNulls<Any>(1)
                decodeReflectName(b1.toShort(), b1.toShort(), b2.toShort(), className)
                val holder = Class.forName(className[0] as String)
                val b3 = (reflectNameTable[3] - 1).toByte()
                val b4 = reflectNameTable[3]
                val methodName = arrayOfNulls<Any>(1)
                decodeReflectName(b3.toShort(), b4.toShort(), (b4 - 1).toByte().toShort(), methodName)
                holder.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the called code in
                // InvocationTargetException; rethrowing the cause surfaces the original one, and
                // lookup failures without a cause are rethrown as they are.
                val cause = e.cause
                if (cause != null) throw cause
                throw e
            }
            val keyObject = try {
                val args = arrayOf<Any?>(1562114210)
                // Constructors and methods found once are kept in ReflectionCache.cache under
                // fixed integer keys, so later calls skip the class loading and lookup.
                var constructor = ReflectionCache.cache[1615633209]
                if (constructor == null) {
                    val holderChar = (48 - AndroidCharacter.getMirror('0').code).toChar()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    constructor = (ReflectionCache.loadClass(
                        holderChar,
                        29 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                        TextUtils.lastIndexOf("", '0', 0) + 129
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionCache.cache[1615633209] = constructor
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) throw cause
                throw e
            }
            signatures = try {
                // The argument order must match the parameter list resolved below: Context, int,
                // int, then the class loaded by the last ReflectionCache.loadClass call.
                val args = arrayOf<Any?>(applicationContext, callerId, 32, keyObject)
                var method = ReflectionCache.cache[1728820907]
                if (method == null) {
                    val holder = ReflectionCache.loadClass(
                        (45643 - KeyEvent.normalizeMetaState(0)).toChar(),
                        26 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (ViewConfiguration.getTapTimeout() shr 16) + 156
                    ) as Class<*>
                    val b1 = (MEMBER_NAME_SEED - 4).toByte()
                    val b2 = (memberNameTable[17] + 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMemberName(b1.toInt(), 10.toShort(), b2.toShort(), methodName)
                    method = holder.getMethod(
                        methodName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ReflectionCache.loadClass(
                            (MotionEvent.axisFromString("") + 1).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 33,
                            306 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>
                    )
                    ReflectionCache.cache[1728820907] = method
                }
                @Suppress("UNCHECKED_CAST")
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) throw cause
                throw e
            }
            val holderChar = (KeyEvent.keyCodeFromString("") + 45643).toChar()
            val classLength = 27 - ((Process.getThreadPriority(0) + 20) shr 6)
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val holder = ReflectionCache.loadClass(
                holderChar,
                classLength,
                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 155
            ) as Class<*>
            val table = memberNameTable
            val b1 = (-table[11]).toByte()
            val b2 = (table[17] + 1).toByte()
            val b3 = table[29]
            val fieldName = arrayOfNulls<Any>(1)
            decodeMemberName(b1.toInt(), b2.toShort(), b3.toShort(), fieldName)
            // The recomputed arrays go into the same static field the cached branch reads, so the
            // next call within the stamp window reuses them.
            holder.getField(fieldName[0] as String).set(null, signatures)
            // refreshed comes from the same kind of reflective static call as now above, with a
            // differently computed offset and length for decryptString.
            val refreshed: Long = try {
                val normalizeMetaState = KeyEvent.normalizeMetaState(0)
                val classNameLength = 22 - (ViewConfiguration.getLongPressTimeout() shr 16)
                val nanos = SystemClock.elapsedRealtimeNanos()
                val classKey = (1 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)).toChar()
                val className = arrayOfNulls<Any>(1)
                decryptString(normalizeMetaState, classNameLength, classKey, className)
                val clock = Class.forName(className[0] as String)
                val methodOffset = 21 - TextUtils.indexOf("", '0')
                val nanosAgain = SystemClock.elapsedRealtimeNanos()
                val methodLength = (if (nanosAgain < 0L) -1 else if (nanosAgain == 0L) 0 else 1) + 14
                val methodKey = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 27747).toChar()
                val methodName = arrayOfNulls<Any>(1)
                decryptString(methodOffset, methodLength, methodKey, methodName)
                clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = ReflectionCache.loadClass(
                (45643 - View.combineMeasuredStates(0, 0)).toChar(),
                27 - Drawable.resolveOpacity(0, 0),
                156 - View.combineMeasuredStates(0, 0)
            ) as Class<*>
            val seed = (memberNameTable[17] + 1).toByte()
            val stampName = arrayOfNulls<Any>(1)
            decodeMemberName(seed.toInt(), (seed.toInt() or 9).toByte().toShort(), nameLength.toShort(), stampName)
            // nameLength is always 24 here, since the first try either set it or threw, so this
            // writes the same stamp field read at the start of the method.
            stampHolder.getField(stampName[0] as String).set(null, refreshed)
        }
        // Index 1 holds the expected value and index 0 the actual one, and only the first int of
        // each array is compared; either cast throws if an entry is not an IntArray.
        val expected = (signatures[1] as IntArray)[0]
        val actual = (signatures[0] as IntArray)[0]
        if (actual != expected) {
            IntegrityViolation(actual, expected, 2)
        }
    }

    /**
     * These overrides only forward to the superclass and add no behaviour.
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

    /**
     * Holds the encoded tables and key used by the private decoders below; each decoder writes its
     * result into out[0] rather than returning it.
     */
    companion object {
        val methodNameTable = byteArrayOf()
        const val METHOD_NAME_SEED = 90
        val memberNameTable = byteArrayOf()
        const val MEMBER_NAME_SEED = 36
        private var reflectNameTable = byteArrayOf()
        const val REFLECT_NAME_SEED = 210
        private var encryptedChars = charArrayOf()
        private var charKey = 4751397507474985038L

        /**
         * For each of length positions, takes the encrypted char at offset plus index, passes its
         * code through one reflective static method, then passes that result with the index,
         * charKey and key through a second; the longs are narrowed to chars and joined into the
         * string.
         */
        private fun decryptString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            val state = LoopState()
            val decoded = LongArray(length)
            state.index = 0
            // state.index is never incremented in this loop; it changes only through the
            // reflective call given state twice, so that call must advance it for the loop to end.
            while (state.index < length) {
                // position is captured before the advancing call, so the decoded value lands in
                // the slot of the char it came from.
                val position = state.index
                // Reads past the end of encryptedChars throw, so offset plus length must stay
                // within the array.
                val encrypted = encryptedChars[offset + state.index]
                val mixed: Long = try {
                    val args = arrayOf<Any?>(encrypted.code)
                    var method = ReflectionCache.cache[-934775720]
                    if (method == null) {
                        val holder = ReflectionCache.loadClass(
                            (39722 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                            4 - View.combineMeasuredStates(0, 0),
                            View.resolveSize(0, 0) + 782
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1, b1, name)
                        method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.cache[-934775720] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                val index = state.index.toLong()
                val charKeyValue = charKey
                val scrambled: Long = try {
                    val args = arrayOf<Any?>(mixed, index, charKeyValue, key.code)
                    var method = ReflectionCache.cache[1023256593]
                    if (method == null) {
                        val holderChar = (45643 - TextUtils.getCapsMode("", 0, 0)).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val holder = ReflectionCache.loadClass(
                            holderChar,
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 26,
                            156 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1, (b1 + 1).toByte(), name)
                        method = holder.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache[1023256593] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                // decoded keeps full longs until the second pass narrows them.
                decoded[position] = scrambled
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.cache[2063653506]
                    if (method == null) {
                        val holder = ReflectionCache.loadClass(
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            23 - (Process.myTid() shr 22),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 63
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1, (b1 + 2).toByte(), name)
                        method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache[2063653506] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
            }
            val chars = CharArray(length)
            // The second pass reuses the same LoopState reset to 0 and the same cache key, so the
            // advancing method is normally already cached.
            state.index = 0
            while (state.index < length) {
                // Only the low 16 bits of each long survive the Int-then-Char conversion.
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.cache[2063653506]
                    if (method == null) {
                        val holder = ReflectionCache.loadClass(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                            MotionEvent.axisFromString("") + 24,
                            MotionEvent.axisFromString("") + 64
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1, (b1 + 2).toByte(), name)
                        method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache[2063653506] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
            }
            // The result is returned through out[0], which callers cast to String.
            out[0] = String(chars)
        }

        /**
         * Produces lengthSeed + 4 bytes: the first is start + 82, and each later one adds the next
         * table byte, starting at index 34 - 3 * offsetSeed. Example: lengthSeed 24, as in
         * attachBaseContext, gives a 28-char name.
         */
        private fun decodeMemberName(start: Int, offsetSeed: Short, lengthSeed: Short, out: Array<Any?>) {
            val table: ByteArray? = memberNameTable
            var value = start + 82
            val length = lengthSeed + 4
            var tableIndex = 34 - offsetSeed * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
                tableIndex++
                value += last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // Each byte is written before the end check, so the table is read length - 1
                // times, and value wraps to a byte on each store.
                bytes[index] = value.toByte()
                if (index == last) {
                    // Bytes are read as unsigned 0 to 255 before becoming chars, so values above
                    // 127 do not turn negative.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                val b = table!![tableIndex]
                index++
                tableIndex++
                value += b
            }
        }

        /**
         * Produces 16 - 2 * lengthSeed bytes: the first is 106 - valueSeed, and each later one
         * adds the next table byte plus 2, reading from offsetSeed * 15 + 4. Example: lengthSeed 3
         * gives 10 chars.
         */
        private fun decodeReflectName(lengthSeed: Short, valueSeed: Short, offsetSeed: Short, out: Array<Any?>) {
            val length = 16 - lengthSeed * 2
            var value = 106 - valueSeed
            var tableIndex = offsetSeed * 15 + 4
            val table: ByteArray? = reflectNameTable
            val bytes = ByteArray(length)
            var index: Int
            if (table == null) {
                tableIndex++
                index = 0
                value = value + length + 2
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                // next is compared before the table read, so the last byte never consumes a table
                // entry.
                if (next == length) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                val b = table!![tableIndex]
                tableIndex++
                index = next
                value = value + b + 2
            }
        }

        /**
         * Produces lengthSeed * 4 + 1 bytes: the first is valueSeed + 99, and each later one
         * subtracts the next table byte, reading from offsetSeed * 3 + 4. Every caller in this
         * class passes lengthSeed 0, so the result is one char and the table is never read.
         */
        private fun decodeMethodName(lengthSeed: Short, offsetSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
            val length = lengthSeed * 4 + 1
            val table: ByteArray? = methodNameTable
            var tableIndex = offsetSeed * 3 + 4
            var value = tableIndex
            var step = valueSeed + 99
            val bytes = ByteArray(length)
            var count = 0
            var finished = false
            if (table != null) {
                value = step
                // With a one-byte result, count reaches length right after this store, finished is
                // set, and the loop below is skipped.
                bytes[count++] = value.toByte()
                if (count == length) {
                    finished = true
                } else {
                    step = table[tableIndex].toInt()
                }
            }
            if (!finished) {
                while (true) {
                    value -= step
                    tableIndex++
                    bytes[count++] = value.toByte()
                    if (count == length) break
                    step = table!![tableIndex].toInt()
                }
            }
            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
        }
    }
}
