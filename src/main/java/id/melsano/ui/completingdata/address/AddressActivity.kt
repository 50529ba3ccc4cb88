/*
 * Lets the user edit a profile's domicile address and ID card (KTP) address. It writes them into
 * the UpdateProfileRequest passed in the "profile" extra and sends that request through
 * AddressViewModel. In local mode, region fields are chosen level by level: each picker's number
 * comes back as a request code to onActivityResult, which stores the picked region's id on the
 * request and asks the view model for the next level, and observers then refill the lists the
 * pickers read. Outside local mode the region fields are hidden and only address text and postal
 * codes are collected. Rx streams over the inputs keep the save button enabled only while the form
 * is complete and editing is allowed, and a successful update returns RESULT_OK and closes the
 * screen.
 */
package id.melsano.ui.completingdata.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope

import app.core.common.AnalyticsTracker
import app.core.common.extension.setEditable
import app.core.common.extension.textValue
import app.core.listener.PickerClickListener
import id.melsano.core.base.BaseActivity
import id.melsano.core.base.BaseViewModel
import app.core.presentation.helper.ScreenPresenter
import id.melsano.core.utils.ActivityNavigator
import id.melsano.ui.completingdata.session
import o.AddressViewModel

import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxbinding3.widget.textChanges

import id.melsano.R
import id.melsano.model.common.GeneralModel
import app.network.UpdateProfileRequest

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function5
import io.reactivex.functions.Function6

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

/**
 * The fields below are shared by setupToolbar, initViews, observeViewModel, the click handlers and
 * onActivityResult.
 */
class AddressActivity : BaseActivity(R.layout.activity_completing_data_address) {
    /**
     * Injected through Koin; its viewModelScope runs every fetch and the profile update started
     * from this screen.
     */
    val viewModel by inject<AddressViewModel>()
    /**
     * Read once and cached by lazy, so the click handler, onActivityResult and the save button all
     * change this same object. The launching intent must carry a "profile" extra of this type; if
     * the extra is missing, the cast throws on first access.
     */
    val updateProfileRequest by lazy { intent.extras?.get("profile") as UpdateProfileRequest }
    /**
     * Compared with "== true" throughout, so a null value behaves as non-local mode.
     */
    val isLocal by lazy { session.isLocal }
    // Editing is disabled once the account status is "Terverifikasi"
    val isEditable by lazy { session.verificationStatus != "Terverifikasi" }

    /**
     * These region lists are handed to the picker listeners by reference. The observers in
     * initViews clear and refill them in place rather than replacing them, so the listeners keep
     * pointing at the current contents. provinceList serves both the domicile and the ID card
     * province pickers.
     */
    val provinceList: ArrayList<GeneralModel> = arrayListOf()
    val cityList: ArrayList<GeneralModel> = arrayListOf()
    val districtList: ArrayList<GeneralModel> = arrayListOf()
    val subDistrictList: ArrayList<GeneralModel> = arrayListOf()

    /**
     * ID card counterparts of the city, district and subdistrict lists, kept apart from the
     * domicile lists so that the two forms can hold different regions.
     */
    val ktpCityList: ArrayList<GeneralModel> = arrayListOf()
    val ktpDistrictList: ArrayList<GeneralModel> = arrayListOf()
    val ktpSubDistrictList: ArrayList<GeneralModel> = arrayListOf()

    lateinit var presenter: ScreenPresenter

    /**
     * Latest result of the completeness stream. The loading observer reads it so that the save
     * button comes back on after a request only if the form is still complete.
     */
    private var isFormComplete = false

    /**
     * One ClickHandler class serves two views: index 0 on the header back arrow routes to
     * onBackPressed, and index 1 on the "same with KTP" row toggles the ID card form.
     */
    override fun setupToolbar(savedInstanceState: Bundle?) {
        val header = findViewById<View>(R.id.app_bar)
        header.findViewById<TextView>(R.id.tv_header_title).text = getString(R.string.editingprofile_address_title)
        header.findViewById<ImageView>(R.id.imv_header_back).setOnClickListener(ClickHandler(0, this))

        findViewById<LinearLayout>(R.id.layout_same_with_ktp).setOnClickListener(ClickHandler(1, this))

        presenter = ScreenPresenter(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The last argument numbers each picker, 1 to 4 for domicile and 5 to 8 for the ID card.
        // These same numbers are the request codes that onActivityResult switches on, so changing
        // one means changing its case there too.
        findViewById<EditText>(R.id.et_province_domicile).setOnClickListener(PickerClickListener(provinceList, this,
                getString(R.string.editingprofile_address_domicileprovince), 1))
        findViewById<EditText>(R.id.et_city_domicile).setOnClickListener(PickerClickListener(cityList, this,
                getString(R.string.editingprofile_address_domicilecitydistrict), 2))
        findViewById<EditText>(R.id.et_district_domicile).setOnClickListener(PickerClickListener(districtList, this,
                getString(R.string.editingprofile_address_domicilesubdistrict), 3))
        findViewById<EditText>(R.id.et_subdistrict_domicile).setOnClickListener(PickerClickListener(subDistrictList, this,
                getString(R.string.editingprofile_address_domicileurbanvillage), 4))

        // The ID card province picker reads the same provinceList as the domicile one, since only
        // one province list is ever fetched.
        findViewById<EditText>(R.id.et_province_ktp).setOnClickListener(PickerClickListener(provinceList, this,
                getString(R.string.editingprofile_address_ktpprovince), 5))
        findViewById<EditText>(R.id.et_city_ktp).setOnClickListener(PickerClickListener(ktpCityList, this,
                getString(R.string.editingprofile_address_ktpcitydistrict), 6))
        findViewById<EditText>(R.id.et_district_ktp).setOnClickListener(PickerClickListener(ktpDistrictList, this,
                getString(R.string.editingprofile_address_ktpsubdistrict), 7))
        findViewById<EditText>(R.id.et_subdistrict_ktp).setOnClickListener(PickerClickListener(ktpSubDistrictList, this,
                getString(R.string.editingprofile_address_ktpurbanvillage), 8))

        // Saving first logs which fields are filled, then writes the text fields into the shared
        // request and starts the update. Region ids are not read here because onActivityResult has
        // already stored them on the request.
        findViewById<Button>(R.id.btn_save).setOnClickListener {
            // Local mode reports every region field. Otherwise only the address and postal code
            // fields are on screen, and only those are reported.
            if (isLocal == true) {
                // Each flag is 1 when the field's text is non-empty and 0 otherwise, read at the
                // moment of the click.
                val domicileAddressFilled = if (findViewById<EditText>(R.id.et_address_domicile).textValue().isNotEmpty()) 1 else 0
                val domicileProvinceFilled = if (findViewById<EditText>(R.id.et_province_domicile).textValue().isNotEmpty()) 1 else 0
                val domicileCityFilled = if (findViewById<EditText>(R.id.et_city_domicile).textValue().isNotEmpty()) 1 else 0
                val domicileDistrictFilled = if (findViewById<EditText>(R.id.et_district_domicile).textValue().isNotEmpty()) 1 else 0
                val domicileSubdistrictFilled = if (findViewById<EditText>(R.id.et_subdistrict_domicile).textValue().isNotEmpty()) 1 else 0
                val domicilePostalFilled = if (findViewById<EditText>(R.id.et_postal_code_domicile).textValue().isNotEmpty()) 1 else 0

                val ktpAddressFilled = if (findViewById<EditText>(R.id.et_address_ktp).textValue().isNotEmpty()) 1 else 0
                val ktpProvinceFilled = if (findViewById<EditText>(R.id.et_province_ktp).textValue().isNotEmpty()) 1 else 0
                val ktpCityFilled = if (findViewById<EditText>(R.id.et_city_ktp).textValue().isNotEmpty()) 1 else 0
                val ktpDistrictFilled = if (findViewById<EditText>(R.id.et_district_ktp).textValue().isNotEmpty()) 1 else 0
                val ktpSubdistrictFilled = if (findViewById<EditText>(R.id.et_subdistrict_ktp).textValue().isNotEmpty()) 1 else 0
                val ktpPostalFilled = if (findViewById<EditText>(R.id.et_postal_code_ktp).textValue().isNotEmpty()) 1 else 0

                // For each ID card key, the value depends on the checkbox. When it is checked, the
                // ID card form is in use and its own fields are reported; otherwise the domicile
                // flags are repeated, because the ID card address will be copied from domicile.
                // Example: with the checkbox unchecked, a filled domicile address and an empty ID
                // card address, "filling id card address" is 1.
                AnalyticsTracker.trackSaveClicked(
                        Pair("filling domicile address", domicileAddressFilled),
                        Pair("filling domicile province", domicileProvinceFilled),
                        Pair("filling domicile city", domicileCityFilled),
                        Pair("filling domicile district", domicileDistrictFilled),
                        Pair("filling domicile village", domicileSubdistrictFilled),
                        Pair("filling domicile postal code", domicilePostalFilled),
                        Pair("filling check living addres different", if (findViewById<CheckBox>(R.id.cb_same_with_ktp).isChecked) 1 else 0),
                        Pair("filling id card address", if (findViewById<CheckBox>(R.id.cb_same_with_ktp).isChecked) ktpAddressFilled else domicileAddressFilled),
                        Pair("filling id card province", if (findViewById<CheckBox>(R.id.cb_same_with_ktp).isChecked) ktpProvinceFilled else domicileProvinceFilled),
                        Pair("filling id card city", if (findViewById<CheckBox>(R.id.cb_same_with_ktp).isChecked) ktpCityFilled else domicileCityFilled),
                        Pair("filling id card district", if (findViewById<CheckBox>(R.id.cb_same_with_ktp).isChecked) ktpDistrictFilled else domicileDistrictFilled),
                        Pair("filling id card village", if (findViewById<CheckBox>(R.id.cb_same_with_ktp).isChecked) ktpSubdistrictFilled else domicileSubdistrictFilled),
                        Pair("filling id card postal code", if (findViewById<CheckBox>(R.id.cb_same_with_ktp).isChecked) ktpPostalFilled else domicilePostalFilled)
                )
            } else {
                val domicileAddressFilled = if (findViewById<EditText>(R.id.et_address_domicile).textValue().isNotEmpty()) 1 else 0
                val domicilePostalFilled = if (findViewById<EditText>(R.id.et_postal_code_domicile).textValue().isNotEmpty()) 1 else 0

                val ktpAddressFilled = if (findViewById<EditText>(R.id.et_address_ktp).textValue().isNotEmpty()) 1 else 0
                val ktpPostalFilled = if (findViewById<EditText>(R.id.et_postal_code_ktp).textValue().isNotEmpty()) 1 else 0

                AnalyticsTracker.trackSaveClicked(
                        Pair("filling domicile address", domicileAddressFilled),
                        Pair("filling domicile postal code", domicilePostalFilled),
                        Pair("filling check living addres different", if (findViewById<CheckBox>(R.id.cb_same_with_ktp).isChecked) 1 else 0),
                        Pair("filling id card address", if (findViewById<CheckBox>(R.id.cb_same_with_ktp).isChecked) ktpAddressFilled else domicileAddressFilled),
                        Pair("filling id card postal code", if (findViewById<CheckBox>(R.id.cb_same_with_ktp).isChecked) ktpPostalFilled else domicilePostalFilled)
                )
            }
            // apply changes the cached request in place, so any later read of updateProfileRequest
            // sees these values too.
            val request = this.updateProfileRequest.apply {
                domicileAddress = findViewById<EditText>(R.id.et_address_domicile).textValue()
                domicilePostalCode = findViewById<EditText>(R.id.et_postal_code_domicile).textValue()
                // Only an explicit true copies domicile into the ID card fields, ids included.
                // False or null keeps the ID card address and postal code from their own fields,
                // along with the ID card ids chosen in onActivityResult.
                if (domicileSameWithKtp == true) {
                    ktpAddress = findViewById<EditText>(R.id.et_address_domicile).textValue()
                    ktpProvinceId = domicileProvinceId
                    ktpCityId = domicileCityId
                    ktpDistrictId = domicileDistrictId
                    ktpSubDistrictId = domicileSubDistrictId
                    ktpPostalCode = domicilePostalCode
                } else {
                    ktpAddress = findViewById<EditText>(R.id.et_address_ktp).textValue()
                    ktpPostalCode = findViewById<EditText>(R.id.et_postal_code_ktp).textValue()
                }
            }
            // The outcome is not returned here. It arrives through the updateSuccess, loading and
            // error observers registered in initViews and observeViewModel.
            viewModel.viewModelScope.launch { viewModel.updateProfile(request) }
        }
        // Provinces are fetched only in local mode, where the pickers are visible; the provinces
        // observer fills provinceList when they arrive.
        if (isLocal == true) {
            viewModel.viewModelScope.launch { viewModel.fetchProvinces() }
            // combineLatest emits only after every source has emitted once. The RxBinding text and
            // checked streams emit their current value on subscribe, so a result comes right away
            // and again on each later change. The checkbox value is negated, so true means the
            // domicile address doubles as the ID card address. Only the subdistrict text stands
            // for the region levels; province, city and district are not checked directly.
            // Example: domicile address, subdistrict and postal code filled, checkbox checked and
            // ID card postal code empty gives false.
            addDisposable(Observable.combineLatest(
                    findViewById<EditText>(R.id.et_address_domicile).textChanges().map { it.isNotEmpty() },
                    findViewById<EditText>(R.id.et_subdistrict_domicile).textChanges().map { it.isNotEmpty() },
                    findViewById<EditText>(R.id.et_postal_code_domicile).textChanges().map { it.isNotEmpty() },
                    findViewById<CheckBox>(R.id.cb_same_with_ktp).checkedChanges().map { !it },
                    findViewById<EditText>(R.id.et_subdistrict_ktp).textChanges().map { it.isNotEmpty() },
                    findViewById<EditText>(R.id.et_postal_code_ktp).textChanges().map { it.isNotEmpty() },
                    Function6<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean> { address, subdistrict, postalCode, sameAddress, ktpSubdistrict, ktpPostalCode ->
                        address && subdistrict && postalCode && (sameAddress || (ktpSubdistrict && ktpPostalCode))
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { isComplete ->
                        isFormComplete = isComplete
                        // Completeness alone never enables saving while editing is locked.
                        findViewById<Button>(R.id.btn_save).isEnabled = isComplete &&
                                isEditable
                    })
        } else {
            // Outside local mode, all eight region picker fields are hidden and no province fetch
            // is started.
            findViewById<EditText>(R.id.et_province_ktp).visibility = View.GONE
            findViewById<EditText>(R.id.et_city_ktp).visibility = View.GONE
            findViewById<EditText>(R.id.et_district_ktp).visibility = View.GONE
            findViewById<EditText>(R.id.et_subdistrict_ktp).visibility = View.GONE
            findViewById<EditText>(R.id.et_province_domicile).visibility = View.GONE
            findViewById<EditText>(R.id.et_city_domicile).visibility = View.GONE
            findViewById<EditText>(R.id.et_district_domicile).visibility = View.GONE
            findViewById<EditText>(R.id.et_subdistrict_domicile).visibility = View.GONE
            // This is the same rule without region fields: the ID card address text takes the
            // place of the ID card subdistrict. Example: domicile address and postal code filled
            // with the checkbox unchecked gives true, whatever the ID card fields hold.
            addDisposable(Observable.combineLatest(
                    findViewById<EditText>(R.id.et_address_domicile).textChanges().map { it.isNotEmpty() },
                    findViewById<EditText>(R.id.et_postal_code_domicile).textChanges().map { it.isNotEmpty() },
                    findViewById<CheckBox>(R.id.cb_same_with_ktp).checkedChanges().map { !it },
                    findViewById<EditText>(R.id.et_address_ktp).textChanges().map { it.isNotEmpty() },
                    findViewById<EditText>(R.id.et_postal_code_ktp).textChanges().map { it.isNotEmpty() },
                    Function5<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean> { address, postalCode, sameAddress, ktpAddress, ktpPostalCode ->
                        address && postalCode && (sameAddress || (ktpAddress && ktpPostalCode))
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { isComplete ->
                        isFormComplete = isComplete
                        findViewById<Button>(R.id.btn_save).isEnabled = isComplete &&
                                isEditable
                    })
        }
        val savedProfile = this.updateProfileRequest
        savedProfile.domicileSameWithKtp?.let {
            // The checkbox means the opposite of domicileSameWithKtp: checked says the ID card address
            // differs and shows its form. A null domicileSameWithKtp leaves both views at their layout
            // defaults.
            findViewById<CheckBox>(R.id.cb_same_with_ktp).isChecked = !it
            findViewById<ConstraintLayout>(R.id.layout_address_ktp).visibility = if (!it) View.VISIBLE else View.GONE
        }
        // These setText calls run after the completeness subscriptions exist, so restored values
        // flow through textChanges and can enable saving without any typing. Each field is then
        // made editable or read-only according to isEditable.
        findViewById<EditText>(R.id.et_address_domicile).apply {
            setText(savedProfile.domicileAddress)
            setEditable(isEditable, this@AddressActivity)
        }
        findViewById<EditText>(R.id.et_address_ktp).apply {
            setText(savedProfile.ktpAddress)
            setEditable(isEditable, this@AddressActivity)
        }
        findViewById<EditText>(R.id.et_postal_code_domicile).apply {
            setText(savedProfile.domicilePostalCode)
            setEditable(isEditable, this@AddressActivity)
        }
        findViewById<EditText>(R.id.et_postal_code_ktp).apply {
            setText(savedProfile.ktpPostalCode)
            setEditable(isEditable, this@AddressActivity)
        }
        // When editing is locked, the row stops taking clicks, so ClickHandler index 1 cannot flip
        // the checkbox or domicileSameWithKtp.
        findViewById<LinearLayout>(R.id.layout_same_with_ktp).apply {
            isClickable = isEditable
            isFocusable = isEditable
        }
        // This is the starting state only; later completeness and loading emissions overwrite it.
        findViewById<Button>(R.id.btn_save).isEnabled = isEditable
        with(viewModel) {
            // A successful update hands RESULT_OK back to the caller, with no data intent, and
            // closes the screen.
            observe(updateSuccess) {
                setResult(Activity.RESULT_OK)
                finish()
            }
            bindViewModel(this)
            // Off while a request is loading; isEditable and form completeness still apply once it finishes.
            observe(loading) { findViewById<Button>(R.id.btn_save).isEnabled = !it && isEditable && isFormComplete }
            // Domicile lists are refilled from the domicile-prefixed streams, and clear followed
            // by addAll keeps the instance that the picker listener holds.
            observe(domicileCities) { cityList.clear(); cityList.addAll(it) }
            observe(domicileDistricts) { districtList.clear(); districtList.addAll(it) }
            observe(domicileSubDistricts) { subDistrictList.clear(); subDistrictList.addAll(it) }
            // The ID card city, district and subdistrict lists are refilled from the unprefixed
            // streams.
            observe(cities) { ktpCityList.clear(); ktpCityList.addAll(it) }
            // The domicile postal code is filled in automatically after a domicile subdistrict is
            // picked in case 4 below, and this setText also feeds the completeness stream.
            observe(domicilePostalCode) { findViewById<EditText>(R.id.et_postal_code_domicile).setText(it.postalCode) }
            observe(districts) { ktpDistrictList.clear(); ktpDistrictList.addAll(it) }
            observe(subDistricts) { ktpSubDistrictList.clear(); ktpSubDistrictList.addAll(it) }
            observe(provinces) { provinceList.clear(); provinceList.addAll(it) }
            // Same for the ID card postal code after case 8.
            observe(postalCode) { findViewById<EditText>(R.id.et_postal_code_ktp).setText(it.postalCode) }
        }
    }

    /**
     * Every error is reported to analytics, with an empty string when its message is null; only a
     * non-null message is shown to the user.
     */
    override fun observeViewModel(viewModel: BaseViewModel) {
        viewModel.apply {
            observe(error) { state ->
                AnalyticsTracker.trackErrorShown(Pair(
                        "section complete data",
                        state.message ?: ""))
                // A message containing "Something Went Wrong" is replaced by the app's own
                // error_sww string before it is shown; other messages are shown as received.
                state.message?.let { if (it.contains("Something Went Wrong")) getString(R.string.error_sww) else it }?.let { ActivityNavigator.showMessage(this@AddressActivity, it, false) }
            }
        }
    }

    /**
     * Fill-state analytics are sent only while editing is allowed, but navigation back always
     * happens through super.onBackPressed. The header back arrow also reaches this method, through
     * ClickHandler index 0.
     */
    override fun onBackPressed() {
        if (isEditable) {
            if (isLocal == true) {
                val domicileAddressFilled = if (findViewById<EditText>(R.id.et_address_domicile).textValue().isNotEmpty()) 1 else 0
                val domicileProvinceFilled = if (findViewById<EditText>(R.id.et_province_domicile).textValue().isNotEmpty()) 1 else 0
                val domicileCityFilled = if (findViewById<EditText>(R.id.et_city_domicile).textValue().isNotEmpty()) 1 else 0
                val domicileDistrictFilled = if (findViewById<EditText>(R.id.et_district_domicile).textValue().isNotEmpty()) 1 else 0
                val domicileSubdistrictFilled = if (findViewById<EditText>(R.id.et_subdistrict_domicile).textValue().isNotEmpty()) 1 else 0
                val domicilePostalFilled = if (findViewById<EditText>(R.id.et_postal_code_domicile).textValue().isNotEmpty()) 1 else 0

                val ktpAddressFilled = if (findViewById<EditText>(R.id.et_address_ktp).textValue().isNotEmpty()) 1 else 0
                val ktpProvinceFilled = if (findViewById<EditText>(R.id.et_province_ktp).textValue().isNotEmpty()) 1 else 0
                val ktpCityFilled = if (findViewById<EditText>(R.id.et_city_ktp).textValue().isNotEmpty()) 1 else 0
                val ktpDistrictFilled = if (findViewById<EditText>(R.id.et_district_ktp).textValue().isNotEmpty()) 1 else 0
                val ktpSubdistrictFilled = if (findViewById<EditText>(R.id.et_subdistrict_ktp).textValue().isNotEmpty()) 1 else 0
                val ktpPostalFilled = if (findViewById<EditText>(R.id.et_postal_code_ktp).textValue().isNotEmpty()) 1 else 0

                // The event carries the same keys and the same checkbox-based choice for the ID
                // card keys as the save event, so the two events can be compared field by field.
                AnalyticsTracker.trackBackPressed(
                        Pair("filling domicile address", domicileAddressFilled),
                        Pair("filling domicile province", domicileProvinceFilled),
                        Pair("filling domicile city", domicileCityFilled),
                        Pair("filling domicile district", domicileDistrictFilled),
                        Pair("filling domicile village", domicileSubdistrictFilled),
                        Pair("filling domicile postal code", domicilePostalFilled),
                        Pair("filling check living addres different", if (findViewById<CheckBox>(R.id.cb_same_with_ktp).isChecked) 1 else 0),
                        Pair("filling id card address", if (findViewById<CheckBox>(R.id.cb_same_with_ktp).isChecked) ktpAddressFilled else domicileAddressFilled),
                        Pair("filling id card province", if (findViewById<CheckBox>(R.id.cb_same_with_ktp).isChecked) ktpProvinceFilled else domicileProvinceFilled),
                        Pair("filling id card city", if (findViewById<CheckBox>(R.id.cb_same_with_ktp).isChecked) ktpCityFilled else domicileCityFilled),
                        Pair("filling id card district", if (findViewById<CheckBox>(R.id.cb_same_with_ktp).isChecked) ktpDistrictFilled else domicileDistrictFilled),
                        Pair("filling id card village", if (findViewById<CheckBox>(R.id.cb_same_with_ktp).isChecked) ktpSubdistrictFilled else domicileSubdistrictFilled),
                        Pair("filling id card postal code", if (findViewById<CheckBox>(R.id.cb_same_with_ktp).isChecked) ktpPostalFilled else domicilePostalFilled)
                )
            } else {
                val domicileAddressFilled = if (findViewById<EditText>(R.id.et_address_domicile).textValue().isNotEmpty()) 1 else 0
                val domicilePostalFilled = if (findViewById<EditText>(R.id.et_postal_code_domicile).textValue().isNotEmpty()) 1 else 0

                val ktpAddressFilled = if (findViewById<EditText>(R.id.et_address_ktp).textValue().isNotEmpty()) 1 else 0
                val ktpPostalFilled = if (findViewById<EditText>(R.id.et_postal_code_ktp).textValue().isNotEmpty()) 1 else 0

                // Outside local mode, only the address and postal code keys are sent.
                AnalyticsTracker.trackBackPressed(
                        Pair("filling domicile address", domicileAddressFilled),
                        Pair("filling domicile postal code", domicilePostalFilled),
                        Pair("filling check living addres different", if (findViewById<CheckBox>(R.id.cb_same_with_ktp).isChecked) 1 else 0),
                        Pair("filling id card address", if (findViewById<CheckBox>(R.id.cb_same_with_ktp).isChecked) ktpAddressFilled else domicileAddressFilled),
                        Pair("filling id card postal code", if (findViewById<CheckBox>(R.id.cb_same_with_ktp).isChecked) ktpPostalFilled else domicilePostalFilled)
                )
            }
        }
        super.onBackPressed()
    }

    // Index 0 handles the header back button, index 1 toggles the separate ID card address form
    class ClickHandler(private val index: Int, private val owner: AddressActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (index) {
                0 -> owner.onBackPressed()
                else -> {
                    // Any index other than 0 lands here. A click on the row flips the checkbox in
                    // code, and the ID card layout then follows the checkbox's new state.
                    owner.findViewById<CheckBox>(R.id.cb_same_with_ktp).isChecked = !owner.findViewById<CheckBox>(R.id.cb_same_with_ktp).isChecked
                    owner.findViewById<ConstraintLayout>(R.id.layout_address_ktp).visibility = if (owner.findViewById<CheckBox>(R.id.cb_same_with_ktp).isChecked) View.VISIBLE else View.GONE
                    // Stored as the negation of the checkbox, so a checked box (form visible)
                    // gives domicileSameWithKtp = false and the save copies nothing from domicile.
                    owner.updateProfileRequest.domicileSameWithKtp = !owner.findViewById<CheckBox>(R.id.cb_same_with_ktp).isChecked
                }
            }
        }
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled picker leaves both the field and the
     * request unchanged. Each case shows the returned name, looks it up by name in the list that
     * picker used, stores that item's id on the request and loads the next level. If no item
     * matches the name, the text still changes but the id and the next-level list stay as they
     * were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    val res = data?.getStringExtra("activity_result")
                    findViewById<EditText>(R.id.et_province_domicile).setText(res)
                    // Picking a different province clears the city, district and subdistrict ids
                    // and texts, so a region from the old province is not saved with the new one;
                    // re-picking the same province keeps them. Example: if the stored domicile
                    // province id differs from the picked one, all three lower fields go blank,
                    // and the completeness stream turns false because the subdistrict text is
                    // empty.
                    provinceList.find { it.name == res }?.let {
                        if (it.id != this.updateProfileRequest.domicileProvinceId) {
                            this.updateProfileRequest.domicileCityId = null
                            this.updateProfileRequest.domicileDistrictId = null
                            this.updateProfileRequest.domicileSubDistrictId = null
                            findViewById<EditText>(R.id.et_city_domicile).setText("")
                            findViewById<EditText>(R.id.et_district_domicile).setText("")
                            findViewById<EditText>(R.id.et_subdistrict_domicile).setText("")
                        }
                        this.updateProfileRequest.domicileProvinceId = it.id
                        // A null id skips the fetch, although the null id is still stored on the
                        // request above.
                        it.id?.toInt()?.let { id -> viewModel.viewModelScope.launch { viewModel.getCities(id, "domicile") } }
                    }
                }
                2 -> {
                    val res = data?.getStringExtra("activity_result")
                    findViewById<EditText>(R.id.et_city_domicile).setText(res)
                    cityList.find { it.name == res }?.let {
                        // Only the city id is updated here; the district and subdistrict ids keep
                        // their current values.
                        this.updateProfileRequest.domicileCityId = it.id
                        it.id?.toInt()?.let { id -> viewModel.viewModelScope.launch { viewModel.getDistricts(id, "domicile") } }
                    }
                }
                3 -> {
                    val res = data?.getStringExtra("activity_result")
                    findViewById<EditText>(R.id.et_district_domicile).setText(res)
                    districtList.find { it.name == res }?.let {
                        this.updateProfileRequest.domicileDistrictId = it.id
                        it.id?.toInt()?.let { id -> viewModel.viewModelScope.launch { viewModel.getSubDistricts(id, "domicile") } }
                    }
                }
                4 -> {
                    val res = data?.getStringExtra("activity_result")
                    findViewById<EditText>(R.id.et_subdistrict_domicile).setText(res)
                    subDistrictList.find { it.name == res }?.let {
                        this.updateProfileRequest.domicileSubDistrictId = it.id
                        // The subdistrict id drives the postal code lookup, and the
                        // domicilePostalCode observer writes the result into the domicile postal
                        // field.
                        it.id?.toInt()?.let { id -> viewModel.viewModelScope.launch { viewModel.getPostalCode(id, "domicile") } }
                    }
                }
                5 -> {
                    val res = data?.getStringExtra("activity_result")
                    findViewById<EditText>(R.id.et_province_ktp).setText(res)
                    // This mirrors case 1 for the ID card: the comparison is against
                    // ktpProvinceId, and the fetch passes "ktp" instead of "domicile".
                    provinceList.find { it.name == res }?.let {
                        if (it.id != this.updateProfileRequest.ktpProvinceId) {
                            this.updateProfileRequest.ktpCityId = null
                            this.updateProfileRequest.ktpDistrictId = null
                            this.updateProfileRequest.ktpSubDistrictId = null
                            findViewById<EditText>(R.id.et_city_ktp).setText("")
                            findViewById<EditText>(R.id.et_district_ktp).setText("")
                            findViewById<EditText>(R.id.et_subdistrict_ktp).setText("")
                        }
                        this.updateProfileRequest.ktpProvinceId = it.id
                        it.id?.toInt()?.let { id -> viewModel.viewModelScope.launch { viewModel.getCities(id, "ktp") } }
                    }
                }

                6 -> {
                    val res = data?.getStringExtra("activity_result")
                    findViewById<EditText>(R.id.et_city_ktp).setText(res)
                    // Only the ID card city id is updated; the ID card district and subdistrict
                    // ids are left as they were.
                    ktpCityList.find { it.name == res }?.let {
                        this.updateProfileRequest.ktpCityId = it.id
                        it.id?.toInt()?.let { id -> viewModel.viewModelScope.launch { viewModel.getDistricts(id, "ktp") } }
                    }
                }
                7 -> {
                    val res = data?.getStringExtra("activity_result")
                    findViewById<EditText>(R.id.et_district_ktp).setText(res)
                    ktpDistrictList.find { it.name == res }?.let {
                        this.updateProfileRequest.ktpDistrictId = it.id
                        it.id?.toInt()?.let { id -> viewModel.viewModelScope.launch { viewModel.getSubDistricts(id, "ktp") } }
                    }
                }
                8 -> {
                    val res = data?.getStringExtra("activity_result")
                    findViewById<EditText>(R.id.et_subdistrict_ktp).setText(res)
                    ktpSubDistrictList.find { it.name == res }?.let {
                        this.updateProfileRequest.ktpSubDistrictId = it.id
                        // The resulting postal code reaches the ID card postal field through the
                        // postalCode observer.
                        it.id?.toInt()?.let { id -> viewModel.viewModelScope.launch { viewModel.getPostalCode(id, "ktp") } }
                    }
                }
            }
        }
    }
}
