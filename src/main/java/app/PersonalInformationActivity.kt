/*
 * Shows the account-opening personal-data form prefilled from the ApiUserInfo passed in the
 * intent, and keeps its submit button tied to whether all four fields hold text. The
 * residence-ownership options load through the view model; picking one opens
 * GeneralDropDownActivity with their names, and the returned name is matched back to a
 * MasterDataItem and routed through OptionPicker into viewModel.selectedOwnership, where an
 * observer takes it. setupViews must run first, because it builds viewBinding, which validate and
 * every listener read.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.personal.ApiUserInfo
import common.FieldState
import id.melsano.core.base.BaseActivity
import id.melsano.openingaccount.R
import id.melsano.openingaccount.ui.registration.personalinformation.ObserveDataLambda1
import id.melsano.openingaccount.ui.registration.personalinformation.ResidenceOwnershipSelectedObserver
import id.melsano.openingaccount.ui.registration.personalinformation.SetListenerLambda
import id.melsano.openingaccount.ui.registration.personalinformation.SetValidationNotEmpty
import id.melsano.openingaccount.ui.registration.personalinformation.AllFieldsValidCombiner
import id.melsano.openingaccount.ui.registration.personalinformation.SubmitButtonEnabledObserver
import id.melsano.ui.common.GeneralDropDownActivity
import kotlinx.coroutines.launch
import o.MasterDataItem
import o.PersonalInformationViewModel
import o.loadCoroutine
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The account-opening personal-data form (written from its lambdas in
 * id/melsano/openingaccount/ui/registration/personalinformation): nickname, phone numbers and the
 * residence ownership picked from the server's list, handed back to the personal section under
 * "personal information data".
 */
class PersonalInformationActivity : BaseActivity(R.layout.activity_opening_account_personal_information) {

    /**
     * Koin creates the view model on first access.
     */
    val viewModel: PersonalInformationViewModel by viewModel()
    /**
     * Assigned in setupViews; validate or any listener running before that would throw.
     */
    lateinit var viewBinding: ActivityPersonalInformationBinding
    /** The personal section handed in, filled from the form on submit. */
    var personalInformation = ApiUserInfo()
    /**
     * The options offered in the drop-down and matched back by name; while it is empty the
     * drop-down opens with no entries and no pick can match.
     */
    val listHomeOwnerships = ArrayList<MasterDataItem>()
    var selectedCity: MasterDataItem? = null
    /**
     * Built on first use; selecting an item only writes it to viewModel.selectedOwnership, and the
     * observer registered in setupViews reacts to that.
     */
    val ownershipPicker: Lazy<OptionPicker> = lazy { OptionPicker { viewModel.selectedOwnership.value = it } }

    private val pickLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val selected = result.data?.getStringExtra("activity_result")
            // Matching is by name, so with duplicate names the first item wins.
            val option = listHomeOwnerships.firstOrNull { it.name == selected }
            // A cancelled pick or a name not in the list leaves the current selection as it is.
            if (result.resultCode == Activity.RESULT_OK && option != null) ownershipPicker.value.picker.selectItem(option)
        }

    override fun setupViews(savedInstanceState: Bundle?) {
        // The views are found from the window's decor view, which contains the inflated layout.
        viewBinding = ActivityPersonalInformationBinding(window.decorView)
        // Without the extra the form starts from an empty ApiUserInfo, so all three fields start
        // blank.
        personalInformation = intent.getParcelableExtra("personal information data") ?: ApiUserInfo()
        viewBinding.etNickName.setText(personalInformation.nickname)
        viewBinding.etResidencePhone.setText(personalInformation.landlinePhoneNumber)
        viewBinding.etPhoneNumber.setText(personalInformation.mobilePhoneNumber)
        observe(viewModel.ownershipsState, ObserveDataLambda1(this))
        observe(viewModel.selectedOwnership, ResidenceOwnershipSelectedObserver(this))
        with(viewBinding) {
            // Every edit, including setText from code, re-runs validate.
            listOf(etNickName, etResidencePhone, etPhoneNumber, etResidenceOwnership).forEach { it.doAfterTextChanged { validate() } }
            // Not focusable, so the keyboard never opens on it and its text comes only from a
            // selection.
            etResidenceOwnership.isFocusable = false
            etResidenceOwnership.setOnClickListener {
                // The drop-down gets a title and a plain list of option names, not the items
                // themselves.
                val extras = bundleOf("page_title" to getString(R.string.openacc_residence_ownership), "list_data" to ArrayList(listHomeOwnerships.map { it.name }))
                pickLauncher.launch(Intent(this@PersonalInformationActivity, GeneralDropDownActivity::class.java).putExtras(extras))
            }
            btnSubmit.setOnClickListener { SetListenerLambda(this@PersonalInformationActivity)() }
        }
        // Runs once so the button matches the prefilled text before any edit.
        validate()
        // Loading is posted before the request starts, so the state observer sees it first.
        viewModel.ownershipsState.value = o.UiState.Loading()
        // Launched in lifecycleScope, so the load is cancelled when the activity is destroyed.
        lifecycleScope.launch { viewModel.loadCoroutine() }
    }

    /** The submit button waits for the four fields. */
    private fun validate() = with(viewBinding) {
        // Each field is checked for emptiness separately, and the combined result decides the
        // button state.
        SubmitButtonEnabledObserver(this)(
            AllFieldsValidCombiner(
                SetValidationNotEmpty(FieldState(etNickName.text.toString())), SetValidationNotEmpty(FieldState(etResidencePhone.text.toString())),
                SetValidationNotEmpty(FieldState(etPhoneNumber.text.toString())), SetValidationNotEmpty(FieldState(etResidenceOwnership.text.toString()))
            )
        )
    }
}

/** The personal-data form's views (written from the lambdas that bind them). */
class ActivityPersonalInformationBinding(root: View) {
    val etNickName: EditText = root.findViewById(R.id.et_nick_name)
    val etResidencePhone: EditText = root.findViewById(R.id.et_residence_phone)
    val etPhoneNumber: EditText = root.findViewById(R.id.et_phone_number)
    val etResidenceOwnership: EditText = root.findViewById(R.id.et_residence_ownership)
    val btnSubmit: Button = root.findViewById(R.id.btn_submit)
}

/** Picks an option of a list for its form (the list observers preselect the saved one through it). */
class OptionPicker(private val onSelect: (MasterDataItem) -> Unit) {
    /**
     * Returns this same picker.
     */
    val picker: OptionPicker get() = this

    /**
     * Only forwards the item to the callback given at construction.
     */
    fun selectItem(item: MasterDataItem) = onSelect(item)
}

/** A picker field opens once its options have loaded (common.enabled). */
fun EditText.setEditTextEnabled(enabled: Boolean, context: Context) = common.enabled(this, enabled, context)
