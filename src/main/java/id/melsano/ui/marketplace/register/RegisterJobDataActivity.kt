/*
 * Collects office and mailing-address details for a registration flow and hands them on to a
 * preview screen. Province, city and mailing address are picked in other screens opened for a
 * result with request codes 1, 2 and 3. onActivityResult writes the picked text into the matching
 * field and turns it into an id or document-type code on the request object taken from the intent.
 * Province and city lists arrive from the view model, and picking a province clears the city and
 * loads that province's cities. Save opens the preview with code 1000, and an OK result from it
 * finishes this screen with an OK result.
 */
package id.melsano.ui.marketplace.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.jakewharton.rxbinding3.widget.textChanges
import id.melsano.R
import id.melsano.core.base.BaseActivity
import o.SpannableModel as StyledText
import id.melsano.core.utils.setResultOK as finishWithResult
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getFontCompat
import id.melsano.listener.DropDownClickListener
import app.payment.PreviewRegisterReksadanaModel
import common.GeneralRegion as GeneralModel
import app.network.RegisterAdditionalDataRequest
import id.melsano.ui.common.GeneralDropDownActivity
import id.melsano.utils.extensions.extractString
import id.melsano.utils.extensions.setGeneralDropDown
import id.melsano.utils.extensions.setInputEnabled
import id.melsano.core.utils.setSpannableText as setStyledText
import id.melsano.utils.trackSaveJobData
import id.melsano.utils.trackSelectCity
import id.melsano.utils.trackSelectMailingAddress
import id.melsano.utils.trackSelectProvince
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function6
import org.koin.android.ext.android.inject

class RegisterJobDataActivity :
        BaseActivity(R.layout.activity_register_job_data) {

    // Same order as R.array.mailing_address
    private val documentTypes = arrayListOf("ktp", "domicile", "office")

    /**
     * Injected through Koin on first access.
     */
    private val viewModel: RegisterJobDataViewModel by inject()

    /**
     * Both extras are read once, on first use, and are null when the caller did not supply them;
     * in that case the apply blocks in the Save handler and the assignments in onActivityResult do
     * nothing.
     */
    private val registerAdditionalDataRequest: RegisterAdditionalDataRequest? by lazy {
        intent.getParcelableExtra<RegisterAdditionalDataRequest>("registration_data")
    }

    private val previewRegisterReksadanaModel: PreviewRegisterReksadanaModel? by lazy {
        intent.getParcelableExtra<PreviewRegisterReksadanaModel>("plain_data")
    }

    /**
     * The dropdown handlers receive these exact list instances during setup, so the observers
     * below clear and refill them in place instead of replacing them, and later pickers see the
     * loaded data.
     */
    private val provinceList: ArrayList<GeneralModel> = arrayListOf()
    private val cityList: ArrayList<GeneralModel> = arrayListOf()

    override fun setupViews(savedInstanceState: Bundle?) {
        viewModel.loadProvinces()

        // Passes the R.string.important text, in vermillion with the semi-bold font, as the styled
        // part of the hint text.
        findViewById<TextView>(R.id.tv_hint).setStyledText(
                getString(R.string.register_sbn_hint),
                listOf(StyledText(
                        getString(R.string.important),
                        getColorCompat(R.color.vermillion),
                        getFontCompat(R.font.source_sans_pro_semi_bold)
                )),
                null
        )

        // Request code 1 sends the picked province to the matching branch of onActivityResult; the
        // city picker uses code 2.
        findViewById<android.widget.EditText>(R.id.et_province).setOnClickListener(DropDownClickListener(
                provinceList,
                this,
                getString(R.string.province_domicile),
                1
        ))

        findViewById<android.widget.EditText>(R.id.et_city).setGeneralDropDown(
                this,
                cityList,
                getString(R.string.city_domicile),
                2
        )
        findViewById<android.widget.EditText>(R.id.et_city).setInputEnabled(cityList.isNotEmpty(), this)

        // The picker receives the labels of R.array.mailing_address; onActivityResult maps the
        // returned label back to its position in that array.
        findViewById<android.widget.EditText>(R.id.et_mailing_address).setOnClickListener {
            startActivityForResult(Intent(
                    this,
                    GeneralDropDownActivity::class.java
            ).apply {
                putExtras(bundleOf(
                        "page_title" to getString(R.string.mailling_address),
                        "list_data" to resources.getStringArray(R.array.mailing_address).toList()
                ))
            }, 3)
        }

        findViewById<android.widget.Button>(R.id.btn_save).setOnClickListener {
            // The event is tracked before the preview opens, on every tap.
            trackSaveJobData(*trackingSession().eventParams())
            startActivityForResult(Intent(
                    this,
                    PreviewRegisterReksadanaActivity::class.java
            ).apply {
                // The request object gets the typed office fields, while its city id and mailing
                // type were already set in onActivityResult; the display model gets the visible
                // city name and mailing label. apply changes the objects this activity holds, so
                // these values stay on them after the preview returns.
                putExtras(bundleOf(
                        "registration_data" to registerAdditionalDataRequest?.apply {
                            officeAddress = findViewById<android.widget.EditText>(R.id.et_office_address).extractString()
                            officePostalCode = findViewById<android.widget.EditText>(R.id.et_postal_code).extractString()
                            officePhone = findViewById<android.widget.EditText>(R.id.et_office_phone).extractString()
                        },
                        "plain_data" to previewRegisterReksadanaModel?.apply {
                            officeAddress = findViewById<android.widget.EditText>(R.id.et_office_address).extractString()
                            officeCity = findViewById<android.widget.EditText>(R.id.et_city).extractString()
                            officePostalCode = findViewById<android.widget.EditText>(R.id.et_postal_code).extractString()
                            mailingAddress = findViewById<android.widget.EditText>(R.id.et_mailing_address).extractString()
                        },
                        "selfie_path" to intent.getStringExtra("selfie_path")
                ))
            }, 1000)
        }

        // Save is enabled only while every field has a value
        compositeDisposable.add(Observable.combineLatest(
                findViewById<android.widget.EditText>(R.id.et_office_address).textChanges().map { it.isNotEmpty() },
                findViewById<android.widget.EditText>(R.id.et_province).textChanges().map { it.isNotEmpty() },
                findViewById<android.widget.EditText>(R.id.et_city).textChanges().map { it.isNotEmpty() },
                findViewById<android.widget.EditText>(R.id.et_postal_code).textChanges().map { it.isNotEmpty() },
                findViewById<android.widget.EditText>(R.id.et_office_phone).textChanges().map { it.isNotEmpty() },
                findViewById<android.widget.EditText>(R.id.et_mailing_address).textChanges().map { it.isNotEmpty() },
                Function6<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean> { officeAddress, province, city, postalCode, officePhone, mailingAddress ->
                    officeAddress && province && city && postalCode && officePhone && mailingAddress
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    findViewById<android.widget.Button>(R.id.btn_save).isEnabled = it
                })

        observeViewModel(viewModel)
        // Each emission replaces the whole province list, so an empty result leaves the picker
        // with nothing to show.
        observe(viewModel.provinces, Observer {
            provinceList.clear()
            provinceList.addAll(it)
        })
        observe(viewModel.cities, Observer {
            cityList.clear()
            cityList.addAll(it)
        })
    }

    override fun setupToolbar(savedInstanceState: Bundle?) {
        val toolbar: Toolbar = findViewById(R.id.app_bar)
        val toolbarTitle: TextView = findViewById<Toolbar>(R.id.app_bar)
                .findViewById(R.id.toolbar_title_big)
        initToolbar(
                toolbar,
                toolbarTitle,
                getString(R.string.editingprofile_reksadana_title),
                R.drawable.ic_keyboard_arrow_left_24dp
        )
    }

    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks leave the fields and request untouched.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The preview confirmed, so this screen also closes and reports success to its
                // caller.
                1000 -> finishWithResult()
                3 -> {
                    trackSelectMailingAddress(*trackingSession().eventParams())
                    val selected = getResultText(data)
                    findViewById<android.widget.EditText>(R.id.et_mailing_address).setText(selected)
                    // The label's position picks the code: the second label in
                    // R.array.mailing_address gives "domicile".
                    registerAdditionalDataRequest?.mailingAddress =
                            documentTypes[
                                    resources.getStringArray(R.array.mailing_address)
                                            .toList().indexOf(selected)
                            ]
                }
                2 -> {
                    trackSelectCity(*trackingSession().eventParams())
                    val selected = getResultText(data)
                    findViewById<android.widget.EditText>(R.id.et_city).setText(selected)
                    // Stores the id of the city whose name matches the picked text, or null when
                    // no loaded city has that name.
                    registerAdditionalDataRequest?.officeCity =
                            findModelId(cityList, selected)
                }
                1 -> {
                    trackSelectProvince(*trackingSession().eventParams())
                    val selected = getResultText(data)
                    findViewById<android.widget.EditText>(R.id.et_province).setText(selected)
                    // Clearing the city drops a city from the previous province; the empty text
                    // also turns Save off through the combined check until a new city is picked.
                    findViewById<android.widget.EditText>(R.id.et_city).setText("")
                    registerAdditionalDataRequest?.officeCity = null
                    // Cities load only when the picked name matches a loaded province; the result
                    // reaches cityList through the cities observer.
                    findModelId(provinceList, selected)?.let {
                        viewModel.loadCities(it)
                    }
                }
            }
        }
    }

    /**
     * Returns null when no result intent came back or it lacks the "activity_result" extra.
     */
    fun getResultText(intent: Intent?): String? {
        return intent?.getStringExtra("activity_result")
    }

    fun findModelId(list: List<GeneralModel>, name: String?): Int? {
        // Matches on exact name and takes the first hit, so with duplicate names the earlier
        // entry's id wins; a null name matches only an entry whose name is null.
        return list.firstOrNull { it.name == name }?.id
    }

}
