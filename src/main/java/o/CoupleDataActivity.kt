/*
 * Collects the spouse's name and occupation during account opening. setupViews prefills the name
 * from the personal data passed in and observes the view model's occupation state and picked
 * occupation through lambdas given this activity. It then loads the occupations. Tapping the job
 * field opens a generic dropdown of occupation names, and the chosen name is mapped back to its
 * item. Every text change reruns validate, which sets the submit button from the name and job
 * validators.
 */
package o

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import app.personal.ApiUserInfo
import common.CoupleDataBinding
import common.TextChangeEvent
import id.melsano.core.base.BaseActivity
import id.melsano.openingaccount.R
import id.melsano.openingaccount.ui.registration.coupledata.CoupleDataCombineValidators
import id.melsano.openingaccount.ui.registration.coupledata.CoupleDataJobValidator
import id.melsano.openingaccount.ui.registration.coupledata.CoupleDataNameValidator
import id.melsano.openingaccount.ui.registration.coupledata.CoupleDataObserveItemLambda
import id.melsano.openingaccount.ui.registration.coupledata.CoupleDataObserveUiStateLambda
import id.melsano.openingaccount.ui.registration.coupledata.CoupleDataSetButtonEnabled
import id.melsano.openingaccount.ui.registration.coupledata.CoupleDataSubmitAction
import id.melsano.ui.common.GeneralDropDownActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The account-opening spouse-data form (written from its lambdas in
 * id/melsano/openingaccount/ui/registration/coupledata): the spouse's name and occupation, the
 * occupation picked from the server's list (loaded by the job form's view model, which holds the
 * occupations and the one picked), handed back under "personal information data".
 */
class CoupleDataActivity : BaseActivity(R.layout.activity_opening_account_couple_data) {

    val viewModel: JobInformationViewModel by viewModel()
    lateinit var viewBinding: CoupleDataBinding
    /**
     * Replaced in setupViews by the extra; the empty default covers a missing extra.
     */
    var personalInfo = ApiUserInfo()
    val listOccupation = ArrayList<MasterDataItem>()
    var selectedOccupation: MasterDataItem? = null

    private val pickLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val selected = result.data?.getStringExtra("activity_result")
            // The dropdown returns only a name, so it is matched back to the first item with that
            // name; with duplicate names, the first one wins.
            val option = listOccupation.firstOrNull { it.name == selected }
            // A cancel, or a name not in the list, leaves the current selection as it was.
            if (result.resultCode == Activity.RESULT_OK && option != null) viewModel.selectedOccupation.value = option
        }

    override fun setupViews(savedInstanceState: Bundle?) {
        viewBinding = CoupleDataBinding(window.decorView)
        personalInfo = intent.getParcelableExtra("personal information data") ?: ApiUserInfo()
        viewBinding.etCoupleName.setText(personalInfo.spouseName)
        observe(viewModel.occupationState, CoupleDataObserveUiStateLambda(this))
        observe(viewModel.selectedOccupation, CoupleDataObserveItemLambda(this))
        with(viewBinding) {
            listOf(etCoupleName, etCoupleJob).forEach { it.doAfterTextChanged { validate() } }
            // Not focusable, so a tap opens the picker instead of the keyboard, and the field
            // changes only through the picked occupation.
            etCoupleJob.isFocusable = false
            etCoupleJob.setOnClickListener {
                val extras = bundleOf("page_title" to getString(R.string.openacc_spouse_occupation), "list_data" to ArrayList(listOccupation.map { it.name }))
                pickLauncher.launch(Intent(this@CoupleDataActivity, GeneralDropDownActivity::class.java).putExtras(extras))
            }
            btnSubmit.setOnClickListener { CoupleDataSubmitAction(this@CoupleDataActivity)() }
        }
        // Runs once before any typing, so the button starts in the state the prefilled name gives
        // it.
        validate()
        viewModel.getOccupations()
    }

    /** The submit button waits for the name and the occupation. */
    private fun validate() = with(viewBinding) {
        CoupleDataSetButtonEnabled(this)(
            CoupleDataCombineValidators(CoupleDataNameValidator(TextChangeEvent(etCoupleName.text)), CoupleDataJobValidator(TextChangeEvent(etCoupleJob.text)))
        )
    }
}
