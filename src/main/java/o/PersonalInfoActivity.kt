/*
 * Shows a person's identity, profile, address and investment details in four collapsible sections,
 * with two agreement checkboxes and a confirmation dialog in front of saving. createBinding
 * inflates the layout and checks that every required view exists; initView sets up the toolbar,
 * the combined checkbox stream and the passport labels; onViewCreated starts the view model's
 * coroutine, wires the section toggles and Save, and observes the view model's results.
 * attachBaseContext runs an integrity check before any of this, keeping its result and a timestamp
 * in static fields that it finds by reflection, and reuses that result while the stored time is
 * still in range. The companion's byte and char tables and decoding routines supply the class,
 * field and method names that this reflection needs.
 */
package o

import androidx.constraintlayout.widget.ConstraintLayout

import org.koin.androidx.viewmodel.ext.android.viewModel
import com.jakewharton.rxbinding3.widget.checkedChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import androidx.viewbinding.ViewBindings
import protection.Integrity
import runtime.ClassResolver
import runtime.DecodeState
import app.BaseActivity

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.CheckBox
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding

import id.melsano.R
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.gone
import id.melsano.core.utils.removeAsterisk
import id.melsano.ui.apuppt.summarize.FieldValidationCombine
import id.melsano.ui.apuppt.summarize.FieldValidationPassThrough
import id.melsano.ui.apuppt.summarize.FieldValidationSetEnabled
import id.melsano.ui.apuppt.summarize.SuccessNavigator
import id.melsano.ui.apuppt.summarize.SummaryDataBinder

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import java.lang.reflect.Constructor
import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Activity whose mutable state is the four section flags, isPassportMode, the Rx subscriptions and
 * the lazily built dialog and view model.
 */
@StabilityInferred(parameters = 0)
class PersonalInfoActivity : BaseActivity<ActivityPersonalInfoBinding>() {
    /**
     * Koin supplies the view model lazily. The first read of value, in onViewCreated, creates it,
     * and every later read returns that same instance.
     */
    @JvmField
    val viewModelLazy: Lazy<PersonalInfoViewModel> = viewModel()

    /**
     * Reads BaseActivity's viewBinding on first access and keeps that value, so a later
     * reassignment of viewBinding is not seen through this Lazy.
     */
    val bindingLazy: Lazy<ActivityPersonalInfoBinding> = lazy { viewBinding }
    /**
     * Returns the Lazy wrapper itself, not the binding. Callers still need .value.
     */
    val binding: Lazy<ActivityPersonalInfoBinding> get() = bindingLazy
    /**
     * Holds the agreement-checkbox subscription created in initView.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Attaches action as the view's click handler through the setOnClick extension.
     */
    fun setPreviewClickListener(view: View, action: () -> Unit) = view.setOnClick(action)

    /**
     * Built on the first Save click, so its strings are resolved then. Later clicks show the same
     * dialog instance again.
     */
    @JvmField
    val confirmDialog: Lazy<ConfirmDialog> = lazy {
        // Takes the activity, four strings resolved from resource ids and one further numeric
        // resource id, in the positional order the ConfirmDialog constructor expects.
        ConfirmDialog(
            this,
            getString(2132017324), // R.string.button_confirmation
            getString(2132017561),
            2131235265,
            getString(2132017386), // R.string.button_yes
            getString(2132017311), // R.string.button_back
        ).apply {
            // Both button callbacks are given the activity so that they can act on it when the
            // user answers the dialog.
            onPositiveClick = `PersonalInfoActivity$6$1`(this@PersonalInfoActivity)
            onNegativeClick = `PersonalInfoActivity$6$2`(this@PersonalInfoActivity)
        }
    }

    /**
     * Starts true, and initView sets it to the negation of the "is_passport" extra. The
     * passport-specific branch therefore runs when this is false, that is, when the extra is true.
     */
    private var isPassportMode = true

    // Controls for card visibility
    @JvmField
    var personalInfoVisible = true
    /**
     * Like personalInfoVisible, this starts true so that the section starts expanded, and its
     * click handler in onViewCreated flips it.
     */
    @JvmField
    var personalProfileVisible = true
    @JvmField
    var personalAddressVisible = true
    @JvmField
    var investmentBackgroundVisible = true

    /**
     * Every lookup goes through requireView, so a layout that lacks any listed id fails here with
     * a NullPointerException that names the missing resource, before any screen code runs.
     */
    override fun createBinding(): ActivityPersonalInfoBinding {
        // Inflated with no parent and attachToRoot false, so root is the layout's own top view.
        // The later cast to ConstraintLayout throws if that top view has another type.
        val root = layoutInflater.inflate(2131558598, null, false)

        // Resolves a required child view or fails with its resource name
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireView(viewId: Int): T =
            ViewBindings.findChildViewById<T>(root, viewId)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(viewId)))

        // The included app bar is wrapped in its own binding, which provides the toolbar and title
        // that initView passes to configureToolbar.
        val appBar = AppBarBinding.bind(requireView<View>(R.id.app_bar))
        val borderNpwp = requireView<View>(R.id.border_npwp)
        val btnSave = requireView<Button>(R.id.btn_save)
        val checkboxAggrement = requireView<CheckBox>(R.id.checkbox_aggrement)
        val checkboxAggrement2 = requireView<CheckBox>(R.id.checkbox_aggrement_2)
        val containerNpwp = requireView<LinearLayout>(R.id.container_npwp)
        val imvEktp = requireView<ImageView>(R.id.imv_ektp)
        val imvInvestmentBackground = requireView<ImageView>(R.id.imv_investment_background)
        val imvNpwp = requireView<ImageView>(R.id.imv_npwp)
        val imvPersonalAddress = requireView<ImageView>(R.id.imv_personal_address)
        val imvPersonalProfile = requireView<ImageView>(R.id.imv_personal_profile)
        val imvViewPersonal = requireView<ImageView>(R.id.imv_view_personal)
        val labelNpwp = requireView<TextView>(R.id.label_npwp)
        val lyCityDomicile = requireView<LinearLayout>(R.id.ly_city_domicile)
        val lyCityKtp = requireView<LinearLayout>(R.id.ly_city_ktp)
        val lyInvestmentBackground = requireView<LinearLayout>(R.id.ly_investment_background)
        val lyPersonalAddress = requireView<LinearLayout>(R.id.ly_personal_address)
        val lyPersonalInformation = requireView<LinearLayout>(R.id.ly_personal_information)
        val lyPersonalProfile = requireView<LinearLayout>(R.id.ly_personal_profile)
        // Required by the layout but not kept in the binding
        requireView<TextView>(R.id.text_disclaimer_1)
        val textInvestmentObjectives = requireView<TextView>(R.id.text_investment_objectives)
        val textNik = requireView<TextView>(R.id.text_nik)
        val textNpwp = requireView<TextView>(R.id.text_npwp)
        val tvAnnualIncome = requireView<TextView>(R.id.tv_annual_income)
        val tvBirthDate = requireView<TextView>(R.id.tv_birth_date)
        val tvBirthPlace = requireView<TextView>(R.id.tv_birth_place)
        val tvCityDomicile = requireView<TextView>(R.id.tv_city_domicile)
        val tvCityKtp = requireView<TextView>(R.id.tv_city_ktp)
        val tvFieldOfWork = requireView<TextView>(R.id.tv_field_of_work)
        val tvFullAddressDomicile = requireView<TextView>(R.id.tv_full_address_domicile)
        val tvFullAddressKtp = requireView<TextView>(R.id.tv_full_address_ktp)
        val tvGender = requireView<TextView>(R.id.tv_gender)
        val tvIdCard = requireView<TextView>(R.id.tv_id_card)
        val tvInvestmentObjectives = requireView<TextView>(R.id.tv_investment_objectives)
        val tvLastEducation = requireView<TextView>(R.id.tv_last_education)
        val tvMaritalStatus = requireView<TextView>(R.id.tv_marital_status)
        val tvNik = requireView<TextView>(R.id.tv_nik)
        val tvNpwp = requireView<TextView>(R.id.tv_npwp)
        val tvOccupation = requireView<TextView>(R.id.tv_occupation)
        val tvPhoneNumber = requireView<TextView>(R.id.tv_phone_number)
        val tvPostalCodeDomicile = requireView<TextView>(R.id.tv_postal_code_domicile)
        val tvPostalCodeKtp = requireView<TextView>(R.id.tv_postal_code_ktp)
        val tvReligion = requireView<TextView>(R.id.tv_religion)
        val tvSourceOfIncome = requireView<TextView>(R.id.tv_source_of_income)
        // The arguments are positional and must follow the order of ActivityPersonalInfoBinding's
        // constructor. Two views of the same type swapped here would compile but bind the wrong
        // widgets.
        return ActivityPersonalInfoBinding(
            root as ConstraintLayout, appBar, borderNpwp, btnSave, checkboxAggrement, checkboxAggrement2,
            containerNpwp, imvEktp, imvInvestmentBackground, imvNpwp, imvPersonalAddress,
            imvPersonalProfile, imvViewPersonal, labelNpwp, lyCityDomicile, lyCityKtp,
            lyInvestmentBackground, lyPersonalAddress, lyPersonalInformation, lyPersonalProfile,
            textInvestmentObjectives, textNik, textNpwp, tvAnnualIncome, tvBirthDate,
            tvBirthPlace, tvCityDomicile, tvCityKtp, tvFieldOfWork, tvFullAddressDomicile,
            tvFullAddressKtp, tvGender, tvIdCard, tvInvestmentObjectives, tvLastEducation,
            tvMaritalStatus, tvNik, tvNpwp, tvOccupation, tvPhoneNumber,
            tvPostalCodeDomicile, tvPostalCodeKtp, tvReligion, tvSourceOfIncome
        )
    }

    /**
     * Runs the data load, then sets up the interactions, then subscribes to the view model's
     * outputs.
     */
    override fun onViewCreated(bundle: Bundle?) {
        // The coroutine runs in viewModelScope, so its lifetime follows the view model rather than
        // this activity. The block is a generated suspend lambda that receives the view model,
        // hence the cast.
        val viewModel = viewModelLazy.value
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(
            block = `PersonalInfoViewModel$1`(viewModel, null) as suspend CoroutineScope.() -> Unit
        )

        with(bindingLazy.value as ActivityPersonalInfoBinding) {
            // Each section follows the same pattern: flip the flag, show or hide the matching
            // layout, then swap the header icon. For example, the first tap changes
            // personalInfoVisible from true to false, sets lyPersonalInformation to GONE and shows
            // the collapsed icon.
            imvViewPersonal.setOnClick {
                personalInfoVisible = !personalInfoVisible
                lyPersonalInformation.visibility = if (personalInfoVisible) View.VISIBLE else View.GONE
                updateToggleIcon(this@PersonalInfoActivity, imvViewPersonal, personalInfoVisible)
            }
            // The profile toggle works the same way on personalProfileVisible and
            // lyPersonalProfile.
            imvPersonalProfile.setOnClick {
                personalProfileVisible = !personalProfileVisible
                lyPersonalProfile.visibility = if (personalProfileVisible) View.VISIBLE else View.GONE
                updateToggleIcon(this@PersonalInfoActivity, imvPersonalProfile, personalProfileVisible)
            }
            // The address toggle works the same way on personalAddressVisible and
            // lyPersonalAddress.
            imvPersonalAddress.setOnClick {
                personalAddressVisible = !personalAddressVisible
                lyPersonalAddress.visibility = if (personalAddressVisible) View.VISIBLE else View.GONE
                updateToggleIcon(this@PersonalInfoActivity, imvPersonalAddress, personalAddressVisible)
            }
            // The investment background toggle works the same way on investmentBackgroundVisible
            // and lyInvestmentBackground.
            imvInvestmentBackground.setOnClick {
                investmentBackgroundVisible = !investmentBackgroundVisible
                lyInvestmentBackground.visibility = if (investmentBackgroundVisible) View.VISIBLE else View.GONE
                updateToggleIcon(this@PersonalInfoActivity, imvInvestmentBackground, investmentBackgroundVisible)
            }

            // Save does not save directly. It only opens the shared confirmDialog, whose callbacks
            // handle the answer.
            btnSave.setOnClick { confirmDialog.value.show() }

            // The label text comes from a string resource with its asterisk marker removed.
            textInvestmentObjectives.text = getString(2132017569).removeAsterisk()

            // Loading state, summaryResult and saveResult are all observed through BaseActivity's
            // helpers. Summary values go to SummaryDataBinder and save results go to
            // SuccessNavigator, and both are given this activity.
            with(viewModelLazy.value) {
                observeLoading(this)
                observe(summaryResult, SummaryDataBinder(this@PersonalInfoActivity))
                observe(saveResult, SuccessNavigator(this@PersonalInfoActivity))
            }
        }
    }

    /**
     * Sets up the toolbar, combines the two agreement checkboxes into one stream, and switches
     * labels for passport holders.
     */
    override fun initView() {
        with(bindingLazy.value as ActivityPersonalInfoBinding) {
            // Toolbar
            configureToolbar(appBar.toolbar, appBar.title, getString(2132017949), 2131234858)

            // RxBinding's checkedChanges emits each box's current state as soon as it is
            // subscribed, then emits again on every change. FieldValidationPassThrough maps each
            // value before it is combined.
            val firstAgreement = checkboxAggrement.checkedChanges()
                .map { FieldValidationPassThrough.invoke(it) }
            val secondAgreement = checkboxAggrement2.checkedChanges()
                .map { FieldValidationPassThrough.invoke(it) }
            // combineLatest emits only after both checkboxes have produced a value, and after that
            // on every change of either one. For example, with both boxes unchecked at start,
            // FieldValidationCombine first receives (false, false), and ticking the first box
            // sends (true, false).
            val aggreementOb = Observable.combineLatest(
                firstAgreement,
                secondAgreement,
                BiFunction<Boolean, Boolean, Boolean> { agree1, agree2 ->
                    FieldValidationCombine.invoke(agree1, agree2)
                }
            )
                .observeOn(AndroidSchedulers.mainThread())

            // Every combined result is handed to FieldValidationSetEnabled, which is given this
            // activity.
            val onAgreementChanged = FieldValidationSetEnabled(this@PersonalInfoActivity)
            // The subscription is added to subscriptions so that it is held with any others the
            // activity creates.
            val observer = aggreementOb.subscribe { isEnabled -> onAgreementChanged.invoke(isEnabled) }
            subscriptions.add(observer)

            // For example, if "is_passport" is true, isPassportMode becomes false and the branch
            // below runs. If the extra is missing or false, the default labels stay as they are.
            isPassportMode = !intent.getBooleanExtra("is_passport", false)
            if (!isPassportMode) {
                // Passport holders: swap identity labels and hide city fields
                tvNik.text = "Foto Paspor"
                tvIdCard.text = getString(2132021336)
                textNik.text = getString(2132017582).removeAsterisk()
                labelNpwp.text = getString(2132017929)

                // The KTP and domicile city rows are hidden with the gone extension.
                lyCityKtp.gone()
                lyCityDomicile.gone()
            }
        }
    }

    /**
     * Runs the integrity check each time a base context is attached. A stored result is reused
     * while it is still in range; otherwise a new result is computed and stored together with the
     * current time, and finally the two IntArray values inside the result are compared.
     */
    override fun attachBaseContext(context: Context?) {
        // super is called first so that the base context exists before the checks below.
        super.attachBaseContext(context)
        // Integrity check: reuses a stored result while it is still valid, else recomputes and stores it
        var checkResult: Array<Any?>? = null
        var reuseStored = false
        // The labelled run lets the -1 case leave this block early while reuseStored stays false,
        // which sends control to the recompute path.
        run check@{
            var validUntil = 0L
            var now = 0L
            // Any exception thrown while reading the stored time or the clock surfaces as a
            // RuntimeException with no message or cause.
            try {
                val storeClass = ClassResolver.resolve(
                    (45643 - KeyEvent.keyCodeFromString("")).toChar(),
                    27 - View.resolveSize(0, 0),
                    156 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                ) as Class<*>
                // Two bytes from encodedStringsD are turned into the name of the static field that
                // holds the time of the stored result.
                val first = (encodedStringsD!![8] + 1).toByte()
                val second = (encodedStringsD!![17] + 1).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeByteStringA(first, second.toInt(), (second.toInt() or 0x18).toByte().toInt(), fieldName)
                val storedAt = storeClass.getField(fieldName[0] as String).getLong(null)
                // A stored time of -1 means that no result is stored, so the block is left and a
                // new result is computed.
                if (storedAt == -1L) {
                    return@check
                }
                // For example, a stored time of 1000 gives validUntil 2870. A clock reading of
                // 2500 then reuses the stored result, while 3000 computes a new one.
                validUntil = storedAt + 1870L
                val className = arrayOfNulls<Any>(1)
                decodeChars(intArrayOf(), true, byteArrayOf(), className)
                val clockClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeChars(intArrayOf(), true, byteArrayOf(), methodName)
                // The current time is read by calling, through reflection, a static no-argument
                // method that returns a Long.
                now = clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // The comparison is inclusive, so a stored result is still reused when now equals
            // validUntil exactly.
            if (validUntil >= now) {
                val storeClass = ClassResolver.resolve(
                    (KeyEvent.keyCodeFromString("") + 45643).toChar(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 28,
                    TextUtils.lastIndexOf("", '0') + 157
                ) as Class<*>
                val bytes = encodedStringsD
                val first = (bytes!![17] + 1).toByte()
                val second = (-bytes[11]).toByte()
                val third = bytes[29]
                val fieldName = arrayOfNulls<Any>(1)
                decodeByteStringA(first, second.toInt(), third.toInt(), fieldName)
                @Suppress("UNCHECKED_CAST")
                checkResult = storeClass.getField(fieldName[0] as String).get(null) as Array<Any?>?
                reuseStored = true
            }
        }
        // Recompute path, taken when no result is stored or the stored one is out of range.
        if (!reuseStored) {
            val applicationContext = context?.applicationContext
            // If there is no application context, the method returns before the final comparison,
            // so no result is checked on this attach.
            if (applicationContext == null) {
                return
            }
            // Calls a static helper, found by a decoded class and method name, with this activity
            // and takes the Int it returns.
            val signatureValue = try {
                val args = arrayOf<Any?>(this)
                val first = (-encodedStringsO!![5]).toByte()
                val second = (-encodedStringsO!![5]).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeByteStringB(first.toShort(), (first - 1).toByte().toInt(), second.toShort(), className)
                val helperClass = Class.forName(className[0] as String)
                val third = (encodedStringsO!![5] + 1).toByte()
                val fourth = third
                val methodName = arrayOfNulls<Any>(1)
                decodeByteStringB(third.toShort(), fourth.toInt(), fourth.toShort(), methodName)
                helperClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps the target's exception, so the cause is rethrown where one
                // exists, and only otherwise the wrapper itself. The same unwrapping is used for
                // every reflective call in this file.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Builds a checker object through a constructor that takes one int, passing a
            // constant.
            val checker = try {
                val args = arrayOf<Any?>(-428112620)
                // The constructor is resolved once and kept in ClassResolver.methodCache under a
                // fixed key. Later attaches reuse the cached constructor instead of resolving it
                // again.
                var constructor = ClassResolver.methodCache.get(1615633209)
                if (constructor == null) {
                    val key = TextUtils.getCapsMode("", 0, 0).toChar()
                    val nameLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 28
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    constructor = (ClassResolver.resolve(
                        key,
                        nameLength,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 127
                    ) as Class<*>).getDeclaredConstructor(Integer.TYPE)
                    ClassResolver.methodCache.put(1615633209, constructor)
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Invokes a static check method with four arguments: the application context, the
            // helper's Int, 32 and the checker. The array it returns becomes checkResult.
            checkResult = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = checker
                args[2] = 32
                args[1] = signatureValue
                args[0] = applicationContext
                // Same caching scheme as the constructor above, under a different key. On a miss,
                // the method's name and its fourth parameter type are resolved before it is
                // cached.
                var method = ClassResolver.methodCache.get(1728820907)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val checkClass = ClassResolver.resolve(
                        ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 45643).toChar(),
                        27 - View.MeasureSpec.getSize(0),
                        155 - MotionEvent.axisFromString("")
                    ) as Class<*>
                    val first = (keyD and 0x28).toByte()
                    val second = (encodedStringsD!![17] + 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeByteStringA(10, first.toInt(), second.toInt(), methodName)
                    method = checkClass.getMethod(
                        methodName[0] as String,
                        Context::class.java,
                        Integer.TYPE,
                        Integer.TYPE,
                        ClassResolver.resolve(
                            (AndroidCharacter.getMirror('0').code - 48).toChar(),
                            33 - Color.blue(0),
                            View.combineMeasuredStates(0, 0) + 306
                        ) as Class<*>
                    )
                    ClassResolver.methodCache.put(1728820907, method)
                }
                @Suppress("UNCHECKED_CAST")
                (method as Method).invoke(null, *args) as Array<Any?>?
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The new result is written to the field that the reuse path reads.
            val storeClass = ClassResolver.resolve(
                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 45643).toChar(),
                27 - View.combineMeasuredStates(0, 0),
                156 - KeyEvent.getDeadChar(0, 0)
            ) as Class<*>
            val bytes = encodedStringsD
            val first = (bytes!![17] + 1).toByte()
            val second = (-bytes[11]).toByte()
            val third = bytes[29]
            val resultField = arrayOfNulls<Any>(1)
            decodeByteStringA(first, second.toInt(), third.toInt(), resultField)
            storeClass.getField(resultField[0] as String).set(null, checkResult)
            // The current time is read again after the check, so the stored time is the moment the
            // check finished.
            val now = try {
                val className = arrayOfNulls<Any>(1)
                decodeChars(intArrayOf(), true, byteArrayOf(), className)
                val clockClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeChars(intArrayOf(), true, byteArrayOf(), methodName)
                clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val key = (45643 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
            val nameLength = 27 - (KeyEvent.getMaxKeyCode() shr 16)
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val timeClass = ClassResolver.resolve(
                key,
                nameLength,
                156 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
            ) as Class<*>
            val timeBytes = encodedStringsD
            val fourth = (timeBytes!![8] + 1).toByte()
            val fifth = (timeBytes[17] + 1).toByte()
            val timeField = arrayOfNulls<Any>(1)
            decodeByteStringA(fourth, fifth.toInt(), (fifth.toInt() or 0x18).toByte().toInt(), timeField)
            // Storing this time makes the next attach reuse the result until the stored time plus
            // 1870 falls below the clock reading.
            timeClass.getField(timeField[0] as String).set(null, now)
        }
        // checkResult must be non-null and hold IntArray values at indexes 0 and 1. Otherwise the
        // casts or !! throw. Only the first element of each array is compared.
        val expected = (checkResult!![1] as IntArray)[0]
        val actual = (checkResult!![0] as IntArray)[0]
        // When the two values match, nothing else happens. When they differ,
        // Integrity.MismatchReport receives the actual value, the expected value and 2.
        if (actual != expected) {
            Integrity.MismatchReport(actual, expected, 2)
        }
    }

    /**
     * These overrides, down to onResume, only call super, so their behaviour is that of
     * BaseActivity and the platform.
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

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    /**
     * Holds the tables and the decoding routines. encodedStringsD feeds decodeByteStringA,
     * encodedStringsO feeds decodeByteStringB, encodedStringsJ feeds decodeByteStringC and
     * decodeSeed feeds decodeChars. keyD is also used in attachBaseContext.
     */
    companion object {
        @JvmField
        val initialIndex: Int = 0
        @JvmField
        val encodedStringsJ: ByteArray? = byteArrayOf()
        @JvmField
        val keyJ: Int = 5
        @JvmField
        val encodedStringsD: ByteArray? = byteArrayOf()
        @JvmField
        val keyD: Int = 246
        private var encodedStringsO: ByteArray? = byteArrayOf()
        @JvmField
        val keyO: Int = 25
        private var decodeSeed: CharArray? = charArrayOf()

        /**
         * Chooses between two drawable ids by expanded and loads the chosen one through
         * getDrawableCompat.
         */
        @JvmStatic
        fun updateToggleIcon(activity: PersonalInfoActivity, view: ImageView, expanded: Boolean) {
            view.setImageDrawable(activity.getDrawableCompat(if (expanded) 2131234849 else 2131234832))
        }

        // Decodes an obfuscated string from decodeSeed into out[0]
        private fun decodeChars(params: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
            val state = DecodeState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = decodeSeed
            if (source != null) {
                val sourceLength = source.size
                val converted = CharArray(sourceLength)
                // Each char of decodeSeed is mapped one by one through a cached single-int helper.
                // A null decodeSeed skips this step.
                for (position in 0 until sourceLength) {
                    val current = source[position]
                    val charValue = try {
                        val args = arrayOf<Any?>(current.code)
                        var method = ClassResolver.methodCache.get(-410271420)
                        if (method == null) {
                            val key = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                            val helperClass = ClassResolver.resolve(
                                key,
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 29,
                                (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1) + 211
                            ) as Class<*>
                            val first = (-1).toByte()
                            val second = (first + 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeByteStringC(first.toInt(), second.toInt(), second, methodName)
                            method = helperClass.getMethod(methodName[0] as String, Integer.TYPE)
                            ClassResolver.methodCache.put(-410271420, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    converted[position] = charValue
                }
                source = converted
            }
            var result = CharArray(length)
            // Copies length chars starting at offset. The copy throws if offset plus length runs
            // past the source.
            System.arraycopy(source, offset, result, 0, length)
            // In the mask pass, a mask byte of 1 picks one two-int helper and any other value
            // picks a second helper. Both receive the current char and the previously decoded
            // char, so each output depends on the one before it.
            if (mask != null) {
                val decoded = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    if (mask[state.index].toInt() == 1) {
                        val position = state.index
                        val current = result[state.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ClassResolver.methodCache.get(-1033064810)
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val key = (45643 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
                                val nameLength = 26 - KeyEvent.getModifierMetaStateMask().toByte()
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val helperClass = ClassResolver.resolve(
                                    key,
                                    nameLength,
                                    157 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                                ) as Class<*>
                                val first = (-1).toByte()
                                val second = (first + 1).toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                decodeByteStringC(first.toInt(), second.toInt(), (second + 2).toByte(), methodName)
                                method = helperClass.getMethod(methodName[0] as String, Integer.TYPE, Integer.TYPE)
                                ClassResolver.methodCache.put(-1033064810, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = charValue
                    } else {
                        val position = state.index
                        val current = result[state.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ClassResolver.methodCache.get(1420761370)
                            if (method == null) {
                                val helperClass = ClassResolver.resolve(
                                    (18585 - TextUtils.getTrimmedLength("")).toChar(),
                                    3 - ImageFormat.getBitsPerPixel(0),
                                    786 - (ViewConfiguration.getEdgeSlop() shr 16)
                                ) as Class<*>
                                val first = (-1).toByte()
                                val second = (first + 1).toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                decodeByteStringC(first.toInt(), second.toInt(), (second + 3).toByte(), methodName)
                                method = helperClass.getMethod(methodName[0] as String, Integer.TYPE, Integer.TYPE)
                                ClassResolver.methodCache.put(1420761370, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = charValue
                    }
                    previous = decoded[state.index]
                    // The loop body itself never increments state.index, so only this reflected
                    // call on state can move the loop forward.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ClassResolver.methodCache.get(-52188052)
                        if (method == null) {
                            method = (ClassResolver.resolve(
                                (Color.rgb(0, 0, 0) + 16828943).toChar(),
                                22 - View.combineMeasuredStates(0, 0),
                                KeyEvent.getDeadChar(0, 0) + 1030
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(-52188052, method)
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
                result = decoded
            }
            // Rotates left by rotation. For example, length 5 and rotation 2 give split 3, so
            // copy[0..1] move to result[3..4], copy[2..4] move to result[0..2], and "abcde"
            // becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reverses the chars, so "abc" becomes "cba".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    state.index++
                }
                result = reversed
            }
            // Subtracts params[2] from every char code. For example, a shift of 3 turns 'd' (100)
            // into 'a' (97).
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    result[state.index] = (result[state.index].code - params[2]).toChar()
                    state.index++
                }
            }
            out[0] = String(result)
        }

        // Decodes an obfuscated string from encodedStringsD into out[0]
        private fun decodeByteStringA(start: Byte, seed: Int, lengthKey: Int, out: Array<Any?>) {
            var value = seed + 82
            var index = 34 - start * 3
            val source = encodedStringsD
            val size = lengthKey + 4
            val bytes = ByteArray(size)
            val last = size - 1
            // For example, start 0, seed 0 and lengthKey -2 give 2 bytes. If source[34] were 3,
            // the bytes would be 82 and 85.
            var position = 0
            // With no source, only the first byte can be produced: it is seed + 82 + index. Any
            // further byte needs source, so the !! below throws.
            if (source == null) {
                val next = index + 1
                value = index + value
                index = next
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 turns each byte's low
                    // eight bits into one char, so negative bytes become chars 128 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = source!![index]
                position++
                index++
                value += delta
            }
        }

        // Decodes an obfuscated string from encodedStringsO into out[0]
        private fun decodeByteStringB(start: Short, lengthKey: Int, seed: Short, out: Array<Any?>) {
            var value = seed + 105
            val size = lengthKey * 4 + 16
            var index = start * 15 + 4
            val source = encodedStringsO
            val bytes = ByteArray(size)
            var position = 0
            if (source == null) {
                value = index++ + value + 2
            }
            while (true) {
                bytes[position] = value.toByte()
                // The pre-increment stops the loop exactly when size bytes are written. For
                // example, lengthKey 0 gives 16 bytes, and if the first delta read were 1, the
                // second byte would be 3 above the first.
                if (++position == size) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = source!![index]
                index++
                value = value + delta + 2
            }
        }

        // Decodes an obfuscated string from encodedStringsJ into out[0]
        private fun decodeByteStringC(start: Int, lengthKey: Int, seed: Byte, out: Array<Any?>) {
            var value = seed * 2 + 102
            var index = start + 4
            // The size is positive only when lengthKey is 0 or negative. For example, -1 gives 4
            // bytes and 0 gives a single byte equal to the starting value, with no read from
            // source.
            val size = 1 - lengthKey * 3
            val source = encodedStringsJ
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            // With no source, the first byte becomes index + last instead of the seed-based value.
            if (source == null) {
                value = index + last
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                val delta = source!![index]
                position++
                value += delta
            }
        }
    }
}
