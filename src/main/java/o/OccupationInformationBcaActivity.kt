/*
 * Collects a user's occupation as three linked tiers chosen from lists, plus position and
 * business-field text, and passes the result to OccupationInformationBcaViewModel. Each tier field
 * opens a shared selection-list screen. Its result launcher shows the picked name, looks up that
 * name's code in the option lists filled by observeData, resets the lower tiers and asks the view
 * model for the next tier's options. The view model's getTier3State answers, through
 * processResponse and processOccupationFieldResponse, decide whether position and business field
 * are hidden, editable or read-only, while newInputData and initialData track what a save submits.
 * Before this, attachBaseContext runs a reflective check that reuses stored results while a stored
 * time is still current, otherwise recomputes and stores them, then compares two values taken from
 * them.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package o

import org.koin.android.ext.android.getKoinScope

import id.melsano.core.base.BaseViewModel

import androidx.constraintlayout.widget.ConstraintLayout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy

import id.melsano.R
import id.melsano.core.utils.addAsterisk
import id.melsano.core.utils.gone
import id.melsano.core.utils.setAsterisk
import id.melsano.core.utils.showToast
import id.melsano.model.response.OccupationTier3Model
import id.melsano.model.response.RdlBcaOccupationInformation
import id.melsano.ui.rdlbca.occupation.OccupationTier3State


import java.lang.reflect.Constructor
import java.lang.reflect.Method

import androidx.activity.result.ActivityResultLauncher
import app.IntegrityViolation
import app.ReflectionCache
import com.jakewharton.rxbinding3.widget.textChanges
import id.melsano.core.utils.textToString
import id.melsano.ui.common.GeneralDropDownActivity as SelectionListActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import runtime.PairCipher

import options.OptionItem

class OccupationInformationBcaActivity : BaseViewBindingActivity<ActivityOccupationInformationBcaBinding>() {

    /**
     * Code of the tier-1 option whose name matched the last pick, or null when no name matched.
     * The tier-1 and tier-2 launchers copy it into newInputData, and it is the key for loading
     * tier-2 options.
     */
    var selectedTier1Code: String? = null

    /**
     * Record that validateInput is fed after every change and that OnPositionClickListener submits
     * when the position field is hidden. Each pick builds a new record rather than editing this
     * one.
     */
    var newInputData: RdlBcaOccupationInformation? = null
    /**
     * Record passed in through the intent extra. Both tier-1 and tier-2 picks set it to null.
     * While it is non-null, isPositionAtWork and isOccupationField keep prefilled text; once it is
     * null, enabling those fields empties them.
     */
    var initialData: RdlBcaOccupationInformation? = null

    /**
     * Id of the picked tier-3 model, or the tier-3 code from initialData. OnPositionClickListener
     * reads it when building the saved record.
     */
    var selectedTier3Code: String? = null

    /**
     * Resolved lazily from the Koin scope, so every use goes through .value and the view model is
     * created on the first such access.
     */
    val occupationViewModel: ViewModelLazy<OccupationInformationBcaViewModel> = ViewModelLazy(
        OccupationInformationBcaViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this, OccupationInformationBcaViewModel::class, null, null, getKoinScope())
    )

    /**
     * Filled by the observers in observeData and replaced whole on each emission. Click listeners
     * send only the names to the list screen, and launchers map the returned name back by
     * equality, so with duplicate names the first entry wins.
     */
    val tier1Options = ArrayList<OptionItem>()
    val tier2Options = ArrayList<OptionItem>()
    /**
     * Keeps whole tier-3 models rather than name/code pairs, because a tier-3 pick also fills
     * position and business field from the model.
     */
    val tier3Options = ArrayList<OccupationTier3Model>()

    /**
     * A cancelled or failed result changes nothing. On success, tier 2 is emptied, and tier 3 and
     * its label are emptied and hidden, because they belonged to the previous tier 1.
     */
    val tier1Launcher: ActivityResultLauncher<Intent> = registerForResult { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The list screen returns the chosen name as text, not a code. It is null if the extra
            // is absent.
            val selectedData = result.data?.getStringExtra("activity_result")
            with(viewBinding) {
                edtTier1.setText(selectedData)
                edtTier2.setText(null)
                edtTier3.gone()
                edtTier3.setText(null)
                textWorkGrade.gone()
            }
            // Hides position and business field until a new tier-3 pick decides their state.
            isTier3Data(false)
            // Dropping the intent record means that, from now on, enabling position or business
            // field clears whatever text they hold.
            initialData = null
            // If no option has the returned name, the code is null and orEmpty sends "" to
            // getOccupationTier2.
            selectedTier1Code = tier1Options.find {
                it.name == selectedData
            }?.code
            occupationViewModel.value.getOccupationTier2(selectedTier1Code.orEmpty())
            // The record carries only the tier-1 code, with position and business field null, and
            // validateInput checks that record.
            newInputData = RdlBcaOccupationInformation(
                occupationTier1Code = selectedTier1Code,
                position = null,
                businessField = null
            )
            newInputData?.let { occupationViewModel.value.validateInput(it) }
        }
    }

    /**
     * On success, tier 3 is emptied and made visible with its label, while position and business
     * field stay hidden until a tier-3 pick.
     */
    val tier2Launcher: ActivityResultLauncher<Intent> = registerForResult { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val selectedData = result.data?.getStringExtra("activity_result")
            viewBinding.edtTier2.setText(selectedData)
            // The tier-2 code stays local and is used only to request tier-3 options. It is not
            // kept in a field.
            val selectedTier2Code = tier2Options.find {
                it.name == selectedData
            }?.code
            initialData = null
            viewBinding.edtTier3.setText(null)
            setOccupationTier3(true)
            isTier3Data(false)
            occupationViewModel.value.getOccupationTier3(selectedTier2Code.orEmpty())
            // This record carries the tier-1 code kept from the earlier pick, not the tier-2 code
            // just matched.
            newInputData = RdlBcaOccupationInformation(
                occupationTier1Code = selectedTier1Code,
                position = null,
                businessField = null
            )
            newInputData?.let { occupationViewModel.value.validateInput(it) }
        }
    }

    /**
     * On success, fills tier 3, position and business field from the matching model, then lets the
     * view model's state for each value decide how those fields look.
     */
    val tier3Launcher: ActivityResultLauncher<Intent> = registerForResult { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val selectedData = result.data?.getStringExtra("activity_result")
            viewBinding.edtTier3.setText(selectedData)
            // The lookup is null when no model has this name. Position, business field and
            // selectedTier3Code then all become null.
            val selectedTier3Data = tier3Options.find {
                it.name == selectedData
            }
            with(viewBinding) {
                edtTier3.setText(selectedData)
                // initialData is null after any tier-1 or tier-2 pick. In that case an ENABLED
                // state in the calls below empties this text again, so a prefilled value survives
                // only when the state is DISABLED.
                edtPositionAtWork.setText(selectedTier3Data?.position)
                edtOccupationField.setText(selectedTier3Data?.businessField)
            }

            selectedTier3Code = selectedTier3Data?.id
            // This record holds only the tier-3 code with position and business field. No tier-1
            // code is included.
            newInputData = RdlBcaOccupationInformation(
                position = selectedTier3Data?.position,
                businessField = selectedTier3Data?.businessField,
                occupationTier3Code = selectedTier3Code
            )
            // Position and business field are judged separately. A GONE state from either call
            // hides both fields, because both branches call isTier3Data(false).
            processResponse(occupationViewModel.value.getTier3State(selectedTier3Data?.position))
            processOccupationFieldResponse(occupationViewModel.value.getTier3State(selectedTier3Data?.businessField))
            newInputData?.let { occupationViewModel.value.validateInput(it) }
        }
    }

    /**
     * The activity is finished first, and the tracking event is still sent afterwards. It goes out
     * only outside the update flow and reports the current tier-1 text.
     */
    override fun onBackNavigation() {
        finish()
        val isUpdateRdlBca = preferenceManager.isUpdateRdlBca
        val edtTier1 = viewBinding.edtTier1
        val trackingPairs = arrayOf<Pair<String, Any?>>(
            Pair("filling occupation", edtTier1.textToString())
        )
        if (!isUpdateRdlBca) {
            RdlBcaTrackingProvider.getInstance().moEngageRdlBcaTracking.trackEvent(
                "ld - cancel regist form rdl bca - occupation inf",
                trackingPairs
            )
        }
    }

    /**
     * Maps a state to the business-field look: ENABLED makes it editable, DISABLED makes it
     * read-only, and GONE hides position and business field together. Any other state leaves the
     * views unchanged.
     */
    fun processOccupationFieldResponse(state: OccupationTier3State) {
        when (state) {
            OccupationTier3State.ENABLED_JABATAN_BIDANG_USAHA -> {
                isOccupationField(true)
            }
            OccupationTier3State.DISABLED_JABATAN_BIDANG_USAHA -> {
                isOccupationField(false)
            }
            OccupationTier3State.GONE_JABATAN_BIDANG_USAHA -> {
                isTier3Data(false)
            }
            else -> Unit
        }
    }

    /**
     * Inflates the layout by its numeric id with no parent, then looks up every required child in
     * a fixed order. missingId is advanced before each lookup, so when one returns null the
     * labelled block exits and the exception names that first missing view. app_bar is checked but
     * not passed to the binding.
     */
    override fun inflateViewBinding(): ActivityOccupationInformationBcaBinding {
        val view = layoutInflater.inflate(2131558531, null, false)
        // Id of the first required child that could not be found
        var missingId = R.id.app_bar
        // return@bind leaves only this block and falls through to the throw. The return at the end
        // of the block returns the finished binding from the method.
        run bind@{
            if (ViewFinder.findChildViewById(R.id.app_bar, view) as RelativeLayout? == null) {
                return@bind
            }
            missingId = R.id.btn_save
            val btnSave = ViewFinder.findChildViewById(R.id.btn_save, view) as Button?
                ?: return@bind
            missingId = R.id.edt_occupation_field
            val edtOccupationField = ViewFinder.findChildViewById(R.id.edt_occupation_field, view) as EditText?
                ?: return@bind
            missingId = R.id.edt_position_at_work
            val edtPositionAtWork = ViewFinder.findChildViewById(R.id.edt_position_at_work, view) as EditText?
                ?: return@bind
            missingId = R.id.edt_tier_1
            val edtTier1 = ViewFinder.findChildViewById(R.id.edt_tier_1, view) as EditText?
                ?: return@bind
            missingId = R.id.edt_tier_2
            val edtTier2 = ViewFinder.findChildViewById(R.id.edt_tier_2, view) as EditText?
                ?: return@bind
            missingId = R.id.edt_tier_3
            val edtTier3 = ViewFinder.findChildViewById(R.id.edt_tier_3, view) as EditText?
                ?: return@bind
            missingId = R.id.imv_back
            val imvBack = ViewFinder.findChildViewById(R.id.imv_back, view) as ImageView?
                ?: return@bind
            missingId = R.id.text_field_of_work
            val textFieldOfWork = ViewFinder.findChildViewById(R.id.text_field_of_work, view) as TextView?
                ?: return@bind
            missingId = R.id.text_occupation
            val textOccupation = ViewFinder.findChildViewById(R.id.text_occupation, view) as TextView?
                ?: return@bind
            missingId = R.id.text_occupation_field
            val textOccupationField = ViewFinder.findChildViewById(R.id.text_occupation_field, view) as TextView?
                ?: return@bind
            missingId = R.id.text_position_at_work
            val textPositionAtWork = ViewFinder.findChildViewById(R.id.text_position_at_work, view) as TextView?
                ?: return@bind
            missingId = R.id.text_work_grade
            val textWorkGrade = ViewFinder.findChildViewById(R.id.text_work_grade, view) as TextView?
                ?: return@bind
            // The root view is cast to ConstraintLayout. A layout with a different root type fails
            // here with ClassCastException instead of the message below.
            return ActivityOccupationInformationBcaBinding(
                view as ConstraintLayout,
                btnSave,
                edtOccupationField,
                edtPositionAtWork,
                edtTier1,
                edtTier2,
                edtTier3,
                imvBack,
                textFieldOfWork,
                textOccupation,
                textOccupationField,
                textPositionAtWork,
                textWorkGrade
            )
        }
        // getResourceName turns the id into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Same mapping as processOccupationFieldResponse, applied to the position field. It is also
     * the only handler for the view model's occupationTier3State stream.
     */
    fun processResponse(state: OccupationTier3State) {
        when (state) {
            OccupationTier3State.ENABLED_JABATAN_BIDANG_USAHA -> {
                isPositionAtWork(true)
            }
            OccupationTier3State.DISABLED_JABATAN_BIDANG_USAHA -> {
                isPositionAtWork(false)
            }
            OccupationTier3State.GONE_JABATAN_BIDANG_USAHA -> {
                isTier3Data(false)
            }
            else -> Unit
        }
    }

    /**
     * Always shows the whole position and business-field block first. Text is cleared only when
     * enabling with no intent record, so values that came from the intent survive. The background
     * is one drawable when editable and the other when read-only.
     */
    private fun isPositionAtWork(value: Boolean) {
        isTier3Data(true)
        viewBinding.run {
            if (initialData == null && value) edtPositionAtWork.setText("")
            edtPositionAtWork.isEnabled = value
            edtPositionAtWork.setBackgroundResource(
                if (value) 2131235409 else 2131235410
            )
        }
    }

    /**
     * RxBinding's textChanges emits the current text on subscribe and then each change, so the
     * save button gets a state at once. Example: position "Staff" and an empty business field give
     * true && false, which disables save. Hidden fields still count, because only their text is
     * tested.
     */
    private fun fieldValidation() {
        val edtPositionAtWorkFlow = viewBinding.edtPositionAtWork.textChanges().map { text: CharSequence -> text.isNotBlank() }
        val edtOccupationFieldFlow = viewBinding.edtOccupationField.textChanges().map { text: CharSequence -> text.isNotBlank() }
        // validState in observeData also sets btnSave.isEnabled, so whichever stream emitted last
        // decides the button.
        val combinedFlow = Observable.combineLatest(
            edtPositionAtWorkFlow,
            edtOccupationFieldFlow,
            BiFunction { positionAtWork: Boolean, occupationField: Boolean -> positionAtWork && occupationField }
        )
        // Kept in compositeDisposable so that it can be disposed together with the others held
        // there.
        compositeDisposable.add(
            combinedFlow.observeOn(AndroidSchedulers.mainThread()).subscribe { isValid: Boolean ->
                viewBinding.btnSave.isEnabled = isValid
            }
        )
    }

    /**
     * The intent extra may be absent, which leaves initialData null and skips the prefill below.
     */
    override fun initLayout() {
        intent?.let {
            initialData = it.getParcelableExtra("bca_occupation_information")
        }

        // Subscribing before the prefill lets the setText calls below reach the combined validity
        // stream.
        fieldValidation()

        with(viewBinding) {
            setAdaptiveClickListener(imvBack) { onBackPressed() }
            textOccupation.setAsterisk(this@OccupationInformationBcaActivity)
            textFieldOfWork.setAsterisk(this@OccupationInformationBcaActivity)
            textWorkGrade.addAsterisk(this@OccupationInformationBcaActivity)
            textPositionAtWork.addAsterisk(this@OccupationInformationBcaActivity)
            textOccupationField.addAsterisk(this@OccupationInformationBcaActivity)

            // The working record copies only position, business field and tier-3 code from the
            // intent record, not the tier-1 or tier-2 codes.
            initialData?.let {
                newInputData = RdlBcaOccupationInformation(
                    position = it.position,
                    businessField = it.businessField,
                    occupationTier3Code = it.occupationTier3Code
                )
                selectedTier3Code = it.occupationTier3Code
                newInputData?.let { inputData -> occupationViewModel.value.validateInput(inputData) }

                // Each lower tier's options are requested only when the parent code is present.
                // Displayed names come from the matching name fields of the intent record.
                it.occupationTier1Code?.let { occupationTier1Code ->
                    edtTier1.setText(initialData?.occupationTier1Name)
                    occupationViewModel.value.getOccupationTier2(occupationTier1Code)
                }

                it.occupationTier2Code?.let { occupationTier2Code ->
                    edtTier2.setText(initialData?.occupationTier2Name)
                    occupationViewModel.value.getOccupationTier3(occupationTier2Code)
                }

                it.occupationTier3Code?.let {
                    edtTier3.setText(initialData?.occupationTier3Name)
                }

                it.position?.let { position ->
                    edtPositionAtWork.setText(position)
                }

                it.businessField?.let { businessField ->
                    edtOccupationField.setText(businessField)
                }

                // initialData is non-null here, so an ENABLED state keeps the prefilled text
                // instead of clearing it.
                processResponse(occupationViewModel.value.getTier3State(it.position))
                processOccupationFieldResponse(occupationViewModel.value.getTier3State(it.businessField))
            }
        }
    }

    /**
     * The cast assumes the base class passes this activity's own view model. A failure message is
     * shown as a toast, and it is tracked only outside the update flow.
     */
    override fun observeViewModel(viewModel: BaseViewModel) {
        observe((viewModel as OccupationInformationBcaViewModel).resultState) {
            with(it) {
                failed?.let { message ->
                    showToast(message)
                    val isUpdateRdlBca = preferenceManager.isUpdateRdlBca
                    val trackingPairs = arrayOf<Pair<String, Any?>>(
                        Pair("fail reason", message)
                    )
                    if (!isUpdateRdlBca) {
                        RdlBcaTrackingProvider.getInstance().moEngageRdlBcaTracking.trackEvent(
                            "ld - fail regist form rdl bca - occupation inf",
                            trackingPairs
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows or hides the tier-2 field and its label together.
     */
    private fun setOccupationTier2(value: Boolean) {
        viewBinding.run {
            edtTier2.visibility = if (value) View.VISIBLE else View.GONE
            textFieldOfWork.visibility = if (value) View.VISIBLE else View.GONE
        }
    }

    /**
     * Shows or hides the tier-3 field and its label, textWorkGrade, together.
     */
    private fun setOccupationTier3(value: Boolean) {
        viewBinding.run {
            textWorkGrade.visibility = if (value) View.VISIBLE else View.GONE
            edtTier3.visibility = if (value) View.VISIBLE else View.GONE
        }
    }

    /**
     * Same clearing and background rule as isPositionAtWork, but visibility is left as it is. The
     * caller has to have shown the block already.
     */
    private fun isOccupationField(value: Boolean) {
        viewBinding.run {
            if (initialData == null && value) edtOccupationField.setText("")
            edtOccupationField.isEnabled = value
            edtOccupationField.setBackgroundResource(
                if (value) 2131235409 else 2131235410
            )
        }
    }

    /**
     * Requests tier-1 options, then wires each tier field to open the shared list screen with a
     * page title and the names currently held for that tier. A click before the options arrive
     * sends an empty list.
     */
    override fun initData(bundle: Bundle?) {
        occupationViewModel.value.getOccupationTier1()
        with(viewBinding) {
            setAdaptiveClickListener(edtTier1) {
                val extras = bundleOf(
                    Pair("page_title", getString(2132020030)),
                    Pair("list_data", tier1Options.map { it.name })
                )
                val intent = Intent(this@OccupationInformationBcaActivity, SelectionListActivity::class.java)
                intent.putExtras(extras)
                tier1Launcher.launch(intent)
            }
            setAdaptiveClickListener(edtTier2) {
                val extras = bundleOf(
                    Pair("page_title", getString(2132017641)),
                    Pair("list_data", tier2Options.map { it.name })
                )
                val intent = Intent(this@OccupationInformationBcaActivity, SelectionListActivity::class.java)
                intent.putExtras(extras)
                tier2Launcher.launch(intent)
            }
            setAdaptiveClickListener(edtTier3) {
                val extras = bundleOf(
                    Pair("page_title", getString(2132020646)),
                    Pair("list_data", tier3Options.map { it.name })
                )
                val intent = Intent(this@OccupationInformationBcaActivity, SelectionListActivity::class.java)
                intent.putExtras(extras)
                tier3Launcher.launch(intent)
            }
            // Inside this with block, this is the binding. The save action gets both the binding
            // and the activity.
            setAdaptiveClickListener(btnSave, OnPositionClickListener(this, this@OccupationInformationBcaActivity))
        }
        // Both observers are registered after the tier-1 request. The result reaches tier1Options
        // only if it is delivered to an observer registered at this point.
        observeData()
        observeDataTier3()
    }

    /**
     * bindViewModel comes first so the base class can wire the view model before the stream
     * observers are added.
     */
    private fun observeData() {
        val viewModel = occupationViewModel.value
        bindViewModel(viewModel)

        // A result with null data leaves the previous options in place. Null names or ids become
        // "", so such options still appear and map back to an empty code.
        observe(viewModel.occupationTier1) { result ->
            result.data?.let { items ->
                tier1Options.clear()
                tier1Options.addAll(items.map {
                    OptionItem(it.name.orEmpty(), it.id.orEmpty())
                })
            }
        }

        observe(viewModel.occupationTier2) { result ->
            result.data?.let { items ->
                tier2Options.clear()
                tier2Options.addAll(items.map {
                    OptionItem(it.name.orEmpty(), it.id.orEmpty())
                })
            }
        }

        // Tier-3 models are stored as they arrive, null fields included.
        observe(viewModel.occupationTier3) { result ->
            result.data?.let { items ->
                tier3Options.clear()
                tier3Options.addAll(items)
            }
        }

        observe(viewModel.validState) {
            viewBinding.btnSave.isEnabled = it
        }
    }

    /**
     * Only the position path reacts to this stream, so business field keeps its previous enabled
     * state unless the state is GONE.
     */
    private fun observeDataTier3() {
        observe(occupationViewModel.value.occupationTier3State) {
            processResponse(it)
        }
    }

    /**
     * Shows or hides position, business field and both their labels as one unit.
     */
    fun isTier3Data(value: Boolean) {
        with(viewBinding) {
            textPositionAtWork.visibility = if (value) View.VISIBLE else View.GONE
            edtPositionAtWork.visibility = if (value) View.VISIBLE else View.GONE
            textOccupationField.visibility = if (value) View.VISIBLE else View.GONE
            edtOccupationField.visibility = if (value) View.VISIBLE else View.GONE
        }
    }

    /**
     * The check runs after the base context is attached and before normal lifecycle work. Stored
     * results are reused while a stored time plus a fixed margin is not earlier than now;
     * otherwise results are recomputed through reflective calls and stored with the current time.
     * Finally two values from the results are compared.
     */
    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        val results: Array<*>
        // Results stored by an earlier check, if they are still valid
        val storedResults: Array<*>? = run lookup@{
            // The initial 0 is used only if nothing is assigned below. Every path that reaches the
            // comparison assigns it first.
            var expiry = 0L
            // Every failure in the reflective lookup or call is replaced by a bare
            // RuntimeException with no message and no cause.
            val now: Long = try {
                // Each loadClass argument is a constant combined with a value taken from an
                // Android static API. The result is cast to Class.
                val holder = ReflectionCache.loadClass(
                    ((ViewConfiguration.getWindowTouchSlop() shr 8) + 45643).toChar(),
                    27 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 156
                ) as Class<*>
                // The field name is decoded from fixed entries of memberNameData. The store near
                // the end of this method uses the same arguments.
                val nameLength = (memberNameData[17] - 1).toByte()
                val nameStart = memberNameData[20]
                val fieldName = arrayOfNulls<Any>(1)
                decodeMemberName(nameLength.toShort(), nameLength, nameStart.toInt(), fieldName)
                // getLong(null) reads a static field. A value of -1 means no time has been stored.
                val stored = holder.getField(fieldName[0] as String).getLong(null)
                if (stored == -1L) {
                    return@lookup null
                }
                // The fixed margin is added to the stored time. Example: stored 10000 gives expiry
                // 11921; a now of 11000 reuses the results, and a now of 12000 recomputes them.
                expiry = stored + 1921L
                val elapsedCpuTime = Process.getElapsedCpuTime()
                // The sign of the elapsed CPU time (-1, 0 or 1) is added to a base number to form
                // the decode offset. The same sign pattern recurs below.
                val classOffset = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 98).toByte()
                val classLength = Color.rgb(0, 0, 0) + 16777238
                val className = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), classOffset, classLength, className)
                val clock = Class.forName(className[0] as String)
                val methodOffset = (111 - Color.blue(0)).toByte()
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val methodLength = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 14
                val methodName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), methodOffset, methodLength, methodName)
                // invoke(null) calls a static, no-argument method, and its result is taken as the
                // current time.
                clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Reuse reads the static array field that the recompute path writes. The field name is
            // decoded with the same arguments as at that write.
            if (expiry >= now) {
                val holder = ReflectionCache.loadClass(
                    (Drawable.resolveOpacity(0, 0) + 45643).toChar(),
                    26 - MotionEvent.axisFromString(""),
                    KeyEvent.getModifierMetaStateMask().toByte() + 157
                ) as Class<*>
                val data = memberNameData
                val nameLength = (-data[14]).toByte()
                val nameSeed = data[11]
                val fieldName = arrayOfNulls<Any>(1)
                decodeMemberName(nameLength.toShort(), nameSeed, 29, fieldName)
                holder.getField(fieldName[0] as String).get(null) as Array<*>
            } else {
                null
            }
        }
        if (storedResults != null) {
            results = storedResults
        } else {
            // Without an application context the method returns early, and no comparison is made.
            val applicationContext = if (context != null) context.applicationContext else context
            if (applicationContext == null) {
                return
            }
            // The class and method names are decoded from classNameData. The method is static and
            // gets this activity as its only argument. The catch rethrows the cause when there is
            // one, which for a failing reflective call is the exception the target threw.
            val checkValue: Int = try {
                val args = arrayOf<Any?>(this)
                val classLengthOffset = (classNameData!![5] + 1).toByte()
                val classStart = (-classNameData!![5]).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeClassName(classLengthOffset.toInt(), classStart.toShort(), classStart, className)
                val checker = Class.forName(className[0] as String)
                val methodLengthOffset = (classNameData!![5] + 1).toByte()
                val methodStart = methodLengthOffset
                val methodName = arrayOfNulls<Any>(1)
                decodeClassName(methodLengthOffset.toInt(), methodStart.toShort(), methodStart, methodName)
                checker.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Builds an object through a one-int constructor. The constructor is cached under a
            // fixed key, so the class lookup happens only once per process.
            val checkArgument: Any = try {
                val args = arrayOf<Any?>(-1744730808)
                var constructor = ReflectionCache.cache.get(1615633209)
                if (constructor == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    constructor = (ReflectionCache.loadClass(
                        ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1).toChar(),
                        (Process.myPid() shr 22) + 28,
                        ImageFormat.getBitsPerPixel(0) + 129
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
            // Calls a static method that takes a Context, two ints and an object of a loaded
            // class. The arguments are the application context, checkValue, 32 and the object
            // built above. The method is cached under its own key.
            results = try {
                val args = arrayOf<Any?>(applicationContext, checkValue, 32, checkArgument)
                var method = ReflectionCache.cache.get(1728820907)
                if (method == null) {
                    val checker = ReflectionCache.loadClass(
                        (45643 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                        27 - View.MeasureSpec.getSize(0),
                        TextUtils.indexOf("", "", 0, 0) + 156
                    ) as Class<*>
                    // memberNameKey masked with 0x68 serves as the decode seed for the method
                    // name.
                    val nameSeed = (memberNameKey and 0x68).toByte()
                    val nameStart = (-memberNameData[17]).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMemberName(24, nameSeed, nameStart.toInt(), methodName)
                    method = checker.getMethod(
                        methodName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            KeyEvent.keyCodeFromString("") + 33,
                            306 - View.combineMeasuredStates(0, 0)
                        ) as Class<*>
                    )
                    ReflectionCache.cache.put(1728820907, method)
                }
                (method as Method).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val resultsHolder = ReflectionCache.loadClass(
                (45642 - TextUtils.indexOf("", '0', 0)).toChar(),
                28 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                (ViewConfiguration.getEdgeSlop() shr 16) + 156
            ) as Class<*>
            val data = memberNameData
            val resultsNameLength = (-data[14]).toByte()
            val resultsNameSeed = data[11]
            val resultsFieldName = arrayOfNulls<Any>(1)
            decodeMemberName(resultsNameLength.toShort(), resultsNameSeed, 29, resultsFieldName)
            // set(null, …) writes the static field that the reuse branch reads.
            resultsHolder.getField(resultsFieldName[0] as String).set(null, results)
            // The current time is taken again, after the results exist, and stored in the field
            // read at the top. A later attach within the margin therefore reuses these results.
            val now: Long = try {
                val classOffset = (View.MeasureSpec.makeMeasureSpec(0, 0) + 99).toByte()
                val classLength = 22 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val className = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), classOffset, classLength, className)
                val clock = Class.forName(className[0] as String)
                val methodOffset = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 111).toByte()
                val methodLength = Color.red(0) + 15
                val methodName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), methodOffset, methodLength, methodName)
                clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeHolder = ReflectionCache.loadClass(
                (45642 - ImageFormat.getBitsPerPixel(0)).toChar(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 27,
                155 - Process.getGidForName("")
            ) as Class<*>
            val timeNameLength = (memberNameData[17] - 1).toByte()
            val timeNameStart = memberNameData[20]
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeMemberName(timeNameLength.toShort(), timeNameLength, timeNameStart.toInt(), timeFieldName)
            timeHolder.getField(timeFieldName[0] as String).set(null, now)
        }
        // Both entries must be IntArrays with at least one element. Only their first elements are
        // compared.
        val expected = (results[1] as IntArray)[0]
        val actual = (results[0] as IntArray)[0]
        if (actual != expected) {
            // On a mismatch it constructs IntegrityViolation from the computed value, the expected
            // value and 2. A match constructs nothing.
            IntegrityViolation(actual, expected, 2)
        }
    }

    /**
     * These overrides only delegate to the superclass.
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
     * Fixed byte data and keys for the decode routines below. The char key and char table feed
     * decodeString, memberNameKey seeds one method-name decode, and the byte arrays are stepped
     * through by the member-, class- and method-name decoders.
     */
    companion object {
        @JvmField
        val methodNameData: ByteArray = byteArrayOf()
        const val methodNameKey = 85
        @JvmField
        val memberNameData: ByteArray = byteArrayOf()
        const val memberNameKey = 177
        private var classNameData: ByteArray? = byteArrayOf()
        const val classNameKey = 91
        private var charKey: Char = '\ud45e'
        private var charTable: CharArray? = charArrayOf()

        /**
         * Turns chars into a string two at a time on a grid read from a table. The table and the
         * key are first mapped through a reflected static char function. Each pair is then either
         * shifted, looked up, moved within one row or swapped across rows, and every output char
         * is finally XORed with a fixed mask. The result goes into out[0].
         */
        private fun decodeString(chars: CharArray, offset: Byte, length: Int, out: Array<Any?>) {
            val state = PairCipher.State()
            var table = charTable
            val tableMethodId = -438423915
            // The table is remapped on every call, not cached. Only the reflected method is
            // cached, under tableMethodId, which the key mapping below also uses.
            if (table != null) {
                val tableSize = table.size
                val decodedTable = CharArray(tableSize)
                for (position in 0 until tableSize) {
                    val encoded = table[position]
                    val decoded: Char = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectionCache.cache.get(tableMethodId)
                        if (method == null) {
                            val classKey = (View.MeasureSpec.getMode(0) + 47057).toChar()
                            val classLength = View.MeasureSpec.getMode(0) + 29
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val owner = ReflectionCache.loadClass(
                                classKey,
                                classLength,
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 184
                            ) as Class<*>
                            val nameCount: Byte = 0
                            val nameSeed = (nameCount + 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(nameCount, nameSeed.toShort(), (nameSeed - 1).toByte().toShort(), methodName)
                            method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(tableMethodId, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedTable[position] = decoded
                }
                table = decodedTable
            }
            // The mapped key's code is the grid width. Position p in the table lies at row p /
            // width and column p % width.
            val key = charKey
            val keyValue: Char = try {
                val args = arrayOf<Any?>(key.code)
                var method = ReflectionCache.cache.get(tableMethodId)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        (47057 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                        29 - TextUtils.getOffsetBefore("", 0),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 183
                    ) as Class<*>
                    val nameCount: Byte = 0
                    val nameSeed = (nameCount + 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMethodName(nameCount, nameSeed.toShort(), (nameSeed - 1).toByte().toShort(), methodName)
                    method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(tableMethodId, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // With an odd length the last char has no partner and is only lowered by offset.
            // Example: length 5 pairs indexes 0–3 and shifts index 4 alone.
            val result = CharArray(length)
            val pairedLength: Int
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (chars[pairedLength].code - offset).toChar()
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // A pair of equal chars skips the grid and is lowered by offset on both sides.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // A reflected static call gets the state object in several argument slots
                        // along with the width. Its int result chooses between the branches below.
                        val column: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, keyValue.code, state, state, keyValue.code, state,
                                state, keyValue.code, state, state, keyValue.code, state
                            )
                            var method = ReflectionCache.cache.get(1083873589)
                            if (method == null) {
                                val classKey = (13855 - MotionEvent.axisFromString("")).toChar()
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val owner = ReflectionCache.loadClass(
                                    classKey,
                                    5 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                    739 - ((Process.getThreadPriority(0) + 20) shr 6)
                                ) as Class<*>
                                val nameCount: Byte = 0
                                val nameSeed = nameCount
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(nameCount, nameSeed.toShort(), nameSeed.toShort(), methodName)
                                method = owner.getMethod(
                                    methodName[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.cache.put(1083873589, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // When the returned column equals secondColumn, the first output index
                        // comes from another reflected call and the second from secondRow and
                        // secondColumn.
                        if (column == state.secondColumn) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, keyValue.code, keyValue.code, state, state,
                                    keyValue.code, keyValue.code, state, keyValue.code, state
                                )
                                var method = ReflectionCache.cache.get(-1582679655)
                                if (method == null) {
                                    val classKey = (View.MeasureSpec.getMode(0) + 31212).toChar()
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    val owner = ReflectionCache.loadClass(
                                        classKey,
                                        (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 3,
                                        565 - (Process.myTid() shr 22)
                                    ) as Class<*>
                                    val nameCount: Byte = 0
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeMethodName(
                                        nameCount,
                                        (nameCount.toInt() or 0x1a).toByte().toShort(),
                                        nameCount.toShort(),
                                        methodName
                                    )
                                    method = owner.getMethod(
                                        methodName[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.cache.put(-1582679655, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + keyValue.code - 1) % keyValue.code
                            state.secondColumn = (state.secondColumn + keyValue.code - 1) % keyValue.code
                            val firstIndex = state.firstRow * keyValue.code + state.firstColumn
                            val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * keyValue.code + state.secondColumn
                            val secondIndex = state.secondRow * keyValue.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The mask is applied to every position, including the odd tail and the equal pairs.
            for (position in 0 until length) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Builds a name of 28 − lengthOffset bytes. The first byte is seed + 82, and each later
         * byte is the previous one minus the next memberNameData entry, read from start + 5
         * onward. Example: lengthOffset 26 gives two bytes, seed + 82 and then that value minus
         * data[start + 5].
         */
        private fun decodeMemberName(lengthOffset: Short, seed: Byte, start: Int, out: Array<Any?>) {
            var index = start + 4
            val length = 28 - lengthOffset
            val data = memberNameData
            var value = seed + 82
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (data == null) {
                value = -value + index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    // The String(bytes, hibyte) constructor with 0 turns each byte into one char
                    // in the range 0–255, so negative bytes become chars 128–255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                value = -data[index] + value
            }
        }

        /**
         * Builds a name of 16 − 2·lengthOffset bytes. The first byte is seed + 105, and each later
         * byte adds the next classNameData entry plus 2, read from start·15 + 4 onward. Example:
         * lengthOffset 7 gives two bytes, seed + 105 and then that value plus data[start·15 + 4] +
         * 2.
         */
        private fun decodeClassName(lengthOffset: Int, start: Short, seed: Byte, out: Array<Any?>) {
            val length = 16 - lengthOffset * 2
            var index = start * 15 + 4
            var value = seed + 105
            val data = classNameData
            val result = ByteArray(length)
            var position: Int
            if (data == null) {
                val shifted = value + index
                index++
                value = shifted + 2
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                // The position is advanced before the length test, so exactly length bytes are
                // written.
                if (++position == length) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = data!![index]
                index++
                value = value + delta + 2
            }
        }

        /**
         * Builds a name of count·4 + 1 bytes. The first byte is 120 − 2·seed, and each later byte
         * adds the next methodNameData entry, read from start·4 + 4 onward. With count 0 the loop
         * returns after writing that first byte and reads no data.
         */
        private fun decodeMethodName(count: Byte, seed: Short, start: Short, out: Array<Any?>) {
            var index = start * 4 + 4
            val length = count * 4 + 1
            val data = methodNameData
            var value = 120 - seed * 2
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (data == null) {
                value += index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = data[index]
                index++
                value = delta + value
                position = next
            }
        }
    }
}
