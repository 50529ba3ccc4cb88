/*
 * Setup fills the typed fields from the intent's personal data, registers the observers and starts
 * the province load. The province and city fields open a shared drop-down screen that returns only
 * a name, which is matched back to an item and sent to the view model's selection. Every text
 * change re-runs validate, which enables or disables submit.
 */
package shared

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
import app.personal.ApiUserInfo
import common.TextFieldState
import id.melsano.core.base.BaseActivity
import id.melsano.openingaccount.R
import id.melsano.openingaccount.ui.registration.domicileaddress.ObserveDataCityHandler
import id.melsano.openingaccount.ui.registration.domicileaddress.ObserveDataCitySelectedHandler
import id.melsano.openingaccount.ui.registration.domicileaddress.ObserveDataProvinceHandler
import id.melsano.openingaccount.ui.registration.domicileaddress.ObserveDataProvinceSelectedHandler
import id.melsano.openingaccount.ui.registration.domicileaddress.SetListenerAction
import id.melsano.openingaccount.ui.registration.domicileaddress.ValidationAllValid
import id.melsano.openingaccount.ui.registration.domicileaddress.ValidationEnabledHandler
import id.melsano.openingaccount.ui.registration.domicileaddress.ValidationNonEmpty
import id.melsano.ui.common.GeneralDropDownActivity
import o.MasterDataItem
import o.DomicileAddressViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The account-opening residence-address form (written from its handlers in
 * id/melsano/openingaccount/ui/registration/domicileaddress): the province and city picked from the
 * server's lists, the address typed; its submit runs the code protector's integrity check.
 */
class DomicileAddressActivity : BaseActivity(R.layout.activity_opening_account_domicile_address) {

    /**
     * Created by Koin on first access and kept across configuration changes by the activity's view
     * model store.
     */
    val viewModel: DomicileAddressViewModel by viewModel()
    /**
     * Assigned at the start of setupViews; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: DomicileAddressBinding
    /**
     * Replaced in setupViews by the intent's extra; this empty default stays only when the extra
     * is absent.
     */
    var userInfo = ApiUserInfo()
    /**
     * pickOn keeps a reference to this list and the next one, not a copy, so a picker shows
     * whatever the handlers have put in it by the time of the tap.
     */
    val provinceList = ArrayList<MasterDataItem>()
    val cityList = ArrayList<MasterDataItem>()
    var selectedProvince: MasterDataItem? = null
    var selectedCity: MasterDataItem? = null

    /**
     * Both picker fields share one launcher, so each tap records which callback and which option
     * list the pending result belongs to.
     */
    private var picking: ((MasterDataItem) -> Unit)? = null
    private var pickingFrom: List<MasterDataItem> = emptyList()

    /**
     * Registered while the activity is being constructed, because the result API must be
     * registered before the activity starts.
     */
    private val pickLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val selected = result.data?.getStringExtra("activity_result")
            // The drop-down returns the chosen name, so the item is found by name: the first match
            // wins, and an absent or unknown name finds none.
            val option = pickingFrom.firstOrNull { it.name == selected }
            // A cancelled pick, or a name with no match, leaves the current selection unchanged.
            if (result.resultCode == Activity.RESULT_OK && option != null) picking?.invoke(option)
        }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Views are looked up under the window's decor view, so the layout must already be set
        // when setupViews runs.
        viewBinding = DomicileAddressBinding(window.decorView)
        userInfo = intent.getParcelableExtra("personal information data") ?: ApiUserInfo()
        with(viewBinding) {
            // Only the typed fields are pre-filled; the province and city come from the pickers.
            etPostalCode.setText(userInfo.postalCode)
            etDistrict.setText(userInfo.district)
            etSubdistrict.setText(userInfo.subDistrict)
            etAddress.setText(userInfo.address)
        }
        // These observers are registered before getProvinces is called at the end of setup.
        observe(viewModel.provinceState, ObserveDataProvinceHandler(this, viewModel))
        observe(viewModel.uiState, ObserveDataCityHandler(this, viewModel))
        observe(viewModel.provinceSelection, ObserveDataProvinceSelectedHandler(this))
        observe(viewModel.citySelection, ObserveDataCitySelectedHandler(this))
        with(viewBinding) {
            // etCity is watched as well, so text that lands in it also re-runs validate;
            // etProvince is not watched.
            listOf(etPostalCode, etDistrict, etSubdistrict, etAddress, etCity).forEach { it.doAfterTextChanged { validate() } }
            // The picked item goes to the view model's selection, and the selection's observer
            // handles it from there.
            pickOn(etProvince, R.string.openacc_province, provinceList) { viewModel.provinceSelection.update(it) }
            pickOn(etCity, R.string.openacc_city, cityList) { viewModel.citySelection.update(it) }
            btnSubmit.setOnClickListener { SetListenerAction(this@DomicileAddressActivity)() }
        }
        // Runs once at setup so the button matches the pre-filled fields before any edit.
        validate()
        // Until the province handler fills provinceList, the province picker offers an empty list.
        viewModel.getProvinces()
    }

    /** The submit button waits for the postal code, district, sub-district, address and city. */
    private fun validate() = with(viewBinding) {
        // All five fields must be non-empty; for example, with only the address blank,
        // ValidationAllValid fails and the handler gets that result, along with the binding that
        // `with` supplies.
        ValidationEnabledHandler(this)(
            ValidationAllValid(
                ValidationNonEmpty(TextFieldState(etPostalCode.text)), ValidationNonEmpty(TextFieldState(etDistrict.text)),
                ValidationNonEmpty(TextFieldState(etSubdistrict.text)), ValidationNonEmpty(TextFieldState(etAddress.text)),
                ValidationNonEmpty(TextFieldState(etCity.text))
            )
        )
    }

    private fun pickOn(field: EditText, title: Int, options: List<MasterDataItem>, onPick: (MasterDataItem) -> Unit) {
        // Without focus, the field takes no typing and raises no keyboard, so a tap only opens the
        // picker.
        field.isFocusable = false
        field.setOnClickListener {
            picking = onPick
            pickingFrom = options
            // The drop-down receives only the names; for example, two provinces become a two-name
            // ArrayList, a type the bundle can hold.
            val extras = bundleOf("page_title" to getString(title), "list_data" to ArrayList(options.map { it.name }))
            pickLauncher.launch(Intent(this, GeneralDropDownActivity::class.java).putExtras(extras))
        }
    }
}

/** The residence-address form's views (written from the handlers that bind them). */
class DomicileAddressBinding(root: View) {
    /**
     * Every view is looked up at construction, and a missing id throws there, because a null can't
     * be assigned to these non-null properties.
     */
    val etProvince: EditText = root.findViewById(R.id.et_province)
    val etCity: EditText = root.findViewById(R.id.et_city)
    val etPostalCode: EditText = root.findViewById(R.id.et_postal_code)
    val etDistrict: EditText = root.findViewById(R.id.et_district)
    val etSubdistrict: EditText = root.findViewById(R.id.et_subdistrict)
    val etAddress: EditText = root.findViewById(R.id.et_address)
    val btnSubmit: Button = root.findViewById(R.id.btn_submit)
}

/** A picker field opens once its options have loaded (common.enabled). */
fun EditText.setLoaded(loaded: Boolean, context: Context) = common.enabled(this, loaded, context)
