/*
 * Collects identity data for a profile update: the KTP number, expiry date and photo are always
 * collected. An NPWP number and photo, and a DGT 1 number, expiry date and photo, are collected
 * only while the matching "yes" radio button is checked. One UpdateProfileRequest from the
 * launching intent fills the views, is changed in place by the date pickers, photo results and
 * remove buttons, and is completed by the save handler before going to the view model. Taking a
 * photo asks for camera permission with code 1, 2 or 3, then opens SelfieActivity with code 11, 12
 * or 13, and onActivityResult stores the outcome. Both updateSaveButtonState and a text-change
 * stream set the save button, and editing is locked when the session status is "Terverifikasi".
 */
package id.melsano.ui.completingdata.identitywna

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxbinding3.widget.textChanges
import id.melsano.R
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.core.common.extension.setEditable as disableEditTextResource
import app.core.common.extension.textValue as textString
import id.melsano.common.EventTracker
import id.melsano.common.extensions.TextStyle as HighlightText
import id.melsano.common.extensions.setHtmlText as setText
import id.melsano.core.utils.showDatePicker
import id.melsano.core.utils.showToast
import id.melsano.ui.completingdata.*
import id.melsano.core.base.BaseActivity
import id.melsano.core.base.BaseViewModel
import app.network.UpdateProfileRequest
import id.melsano.ui.common.CustomDialog
import id.melsano.ui.common.PreviewPhotoActivity
import id.melsano.ui.selfie.SelfieActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class IdentityWNAActivity :
    BaseActivity(R.layout.activity_completing_data_identity_wna) {

    private val viewModel: IdentityWNAViewModel by inject()
    /**
     * Each of these getters calls findViewById on every access rather than caching the view, so
     * they must only be read once the layout is in place.
     */
    val app_bar get() = findViewById<View>(R.id.app_bar)
    val btn_save get() = findViewById<android.widget.Button>(R.id.btn_save)
    val et_dgt1_expired_date get() = findViewById<android.widget.EditText>(R.id.et_dgt1_expired_date)
    val et_dgt1_id get() = findViewById<android.widget.EditText>(R.id.et_dgt1_id)
    val et_ktp_expired_date get() = findViewById<android.widget.EditText>(R.id.et_ktp_expired_date)
    val et_ktp_id get() = findViewById<android.widget.EditText>(R.id.et_ktp_id)
    val et_npwp_id get() = findViewById<android.widget.EditText>(R.id.et_npwp_id)
    val iv_remove_picture_dgt1 get() = findViewById<ImageView>(R.id.iv_remove_picture_dgt1)
    val iv_remove_picture_ktp get() = findViewById<ImageView>(R.id.iv_remove_picture_ktp)
    val iv_remove_picture_npwp get() = findViewById<ImageView>(R.id.iv_remove_picture_npwp)
    val iv_show_picture_dgt1 get() = findViewById<ImageView>(R.id.iv_show_picture_dgt1)
    val iv_show_picture_ktp get() = findViewById<ImageView>(R.id.iv_show_picture_ktp)
    val iv_show_picture_npwp get() = findViewById<ImageView>(R.id.iv_show_picture_npwp)
    val layout_dgt1_data get() = findViewById<View>(R.id.layout_dgt1_data)
    val layout_npwp_data get() = findViewById<View>(R.id.layout_npwp_data)
    val layout_show_dgt1 get() = findViewById<View>(R.id.layout_show_dgt1)
    val layout_show_ktp get() = findViewById<View>(R.id.layout_show_ktp)
    val layout_show_npwp get() = findViewById<View>(R.id.layout_show_npwp)
    val layout_take_dgt1 get() = findViewById<View>(R.id.layout_take_dgt1)
    val layout_take_ktp get() = findViewById<View>(R.id.layout_take_ktp)
    val layout_take_npwp get() = findViewById<View>(R.id.layout_take_npwp)
    val rb_dgt1_no get() = findViewById<android.widget.RadioButton>(R.id.rb_dgt1_no)
    val rb_dgt1_yes get() = findViewById<android.widget.RadioButton>(R.id.rb_dgt1_yes)
    val rb_npwp_no get() = findViewById<android.widget.RadioButton>(R.id.rb_npwp_no)
    val rb_npwp_yes get() = findViewById<android.widget.RadioButton>(R.id.rb_npwp_yes)
    val tv_file_name_dgt1 get() = findViewById<TextView>(R.id.tv_file_name_dgt1)
    val tv_file_name_ktp get() = findViewById<TextView>(R.id.tv_file_name_ktp)
    val tv_file_name_npwp get() = findViewById<TextView>(R.id.tv_file_name_npwp)
    val tv_identity_hint get() = findViewById<TextView>(R.id.tv_identity_hint)

    /**
     * Lazy, so the intent is read on first use. The launching intent must carry a "profile" extra
     * because the non-null cast throws when it is absent. Every handler below writes into this one
     * object, and it is the object sent on save.
     */
    private val updateProfileRequest by lazy {
        intent.extras?.get("profile") as UpdateProfileRequest
    }

    /**
     * Local photo paths, empty when there is no photo. They feed the preview screen,
     * updateSaveButtonState and the 0/1 tracking flags. They are filled from the stored file value
     * during prefill or from the camera result's "uri" extra.
     */
    private var ktpPicturePath: String = ""
    private var npwpPicturePath: String = ""
    private var dgt1PicturePath: String = ""

    /**
     * Evaluated once on first access, so a status change while the screen is open does not change
     * it; any status other than "Terverifikasi" allows editing.
     */
    private val isEditable by lazy {
        session.verificationStatus != "Terverifikasi"
    }

    /**
     * The setHtmlText extension renders the upload hint, with the attention label as the one text
     * to highlight in vermillion with the semi-bold font.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        tv_identity_hint.setText(
            getString(R.string.editingprofile_identity_uploadinfo),
            listOf(
                HighlightText(
                    getString(R.string.global_attention),
                    ContextCompat.getColor(this, R.color.vermillion),
                    ResourcesCompat.getFont(this, R.font.source_sans_pro_semi_bold)
                )
            ), null
        )
    }

    /**
     * Wires every control, then prefills from updateProfileRequest. The radio listeners are
     * attached before the prefill sets isChecked, so restoring hasNpwp or hasDgt also toggles the
     * matching data section and reruns updateSaveButtonState. The read-only block runs last, so it
     * overrides every enabled state set earlier.
     */
    override fun setupListeners(savedInstanceState: Bundle?) {
        app_bar.run {
            findViewById<TextView>(R.id.tv_header_title).text = getString(R.string.editingprofile_identitywna_title)
            findViewById<ImageView>(R.id.imv_header_back).setOnClickListener { onBackPressed() }
        }

        // The NPWP fields show only while "yes" is checked, and the save rule depends on the same
        // flag, so the button is re-evaluated on each change.
        rb_npwp_yes.setOnCheckedChangeListener { _, isChecked ->
            layout_npwp_data.visibility = if (isChecked) {
                View.VISIBLE
            } else {
                View.GONE
            }
            updateSaveButtonState()
        }

        rb_dgt1_yes.setOnCheckedChangeListener { _, isChecked ->
            layout_dgt1_data.visibility = if (isChecked) {
                View.VISIBLE
            } else {
                View.GONE
            }
            updateSaveButtonState()
        }

        // KTP
        et_ktp_expired_date.setOnClickListener {
            // The picker month is used as a zero-based index. The label takes that month's name
            // from DateFormatSymbols, and the request gets month + 1 without zero padding, so
            // index 0 with day 5 is sent as "5-1-" followed by the year.
            showDatePicker({ year, month, day ->
                et_ktp_expired_date.setText("$day ${java.text.DateFormatSymbols().months[month]} $year")
                // request format: day-month-year
                updateProfileRequest.ktpExpDate = "$day-${month + 1}-$year"
            })
        }

        layout_take_ktp.setOnClickListener {
            // Permission code 1 marks KTP; when the grant arrives through
            // onRequestPermissionsResult, code 1 is mapped to camera code 11.
            requestPermission(this, Manifest.permission.CAMERA, 1) {
                openSelfieCamera(11)
            }
        }

        // Both values must be cleared: the request's file is what gets sent, while the local path
        // alone drives the preview and the save rule.
        iv_remove_picture_ktp.setOnClickListener {
            updateProfileRequest.ktpFile = ""
            ktpPicturePath = ""
            layout_take_ktp.visibility = View.VISIBLE
            layout_show_ktp.visibility = View.INVISIBLE
            tv_file_name_ktp.text = ""
            updateSaveButtonState()
        }
        iv_show_picture_ktp.setOnClickListener {
            Intent(this, PreviewPhotoActivity::class.java).let {
                it.putExtras(
                    bundleOf(
                        "data" to ktpPicturePath
                    )
                )

                this.startActivity(it)
            }
        }

        // NPWP
        layout_take_npwp.setOnClickListener {
            // Permission code 2 marks NPWP and maps to camera code 12 in
            // onRequestPermissionsResult.
            requestPermission(this, Manifest.permission.CAMERA, 2) {
                openSelfieCamera(12)
            }
        }

        // Clears the sent file and the local path together, for the same reason as the KTP
        // removal.
        iv_remove_picture_npwp.setOnClickListener {
            updateProfileRequest.npwpFile = ""
            npwpPicturePath = ""
            layout_take_npwp.visibility = View.VISIBLE
            layout_show_npwp.visibility = View.GONE
            tv_file_name_npwp.text = ""
            updateSaveButtonState()
        }
        iv_show_picture_npwp.setOnClickListener {
            Intent(this, PreviewPhotoActivity::class.java).let {
                it.putExtras(
                    bundleOf(
                        "data" to npwpPicturePath
                    )
                )

                this.startActivity(it)
            }
        }

        // DGT 1
        et_dgt1_expired_date.setOnClickListener {
            showDatePicker({ year, month, day ->
                et_dgt1_expired_date.setText("$day ${java.text.DateFormatSymbols().months[month]} $year")
                // request format: day-month-year
                updateProfileRequest.dgtExpDate = "$day-${month + 1}-$year"
            })
        }

        layout_take_dgt1.setOnClickListener {
            // Permission code 3 marks DGT 1 and maps to camera code 13 in
            // onRequestPermissionsResult.
            requestPermission(this, Manifest.permission.CAMERA, 3) {
                openSelfieCamera(13)
            }
        }

        iv_remove_picture_dgt1.setOnClickListener {
            updateProfileRequest.dgtFile = ""
            dgt1PicturePath = ""
            layout_take_dgt1.visibility = View.VISIBLE
            layout_show_dgt1.visibility = View.GONE
            tv_file_name_dgt1.text = ""
            updateSaveButtonState()
        }
        iv_show_picture_dgt1.setOnClickListener {
            Intent(this, PreviewPhotoActivity::class.java).let {
                it.putExtras(
                    bundleOf(
                        "data" to dgt1PicturePath
                    )
                )

                this.startActivity(it)
            }
        }

        btn_save.setOnClickListener {
            // Only the KTP and NPWP fields are reported, each as 1 when filled and 0 when empty;
            // DGT 1 is not tracked.
            EventTracker.trackFormSubmit(
                "filling id card number" to (if (et_ktp_id.textString().isNotEmpty()) 1 else 0),
                "filling id card picture" to (if (ktpPicturePath.isNotEmpty()) 1 else 0),
                "filling tax id number" to (if (et_npwp_id.textString().isNotEmpty()) 1 else 0),
                "filling tax id picture" to (if (npwpPicturePath.isNotEmpty()) 1 else 0)
            )

            viewModel.apply {
                // Numbers and radio states are copied into the request only here, at save time.
                // The dates and files were written earlier by their own handlers.
                updateProfileRequest.ktpNumber = et_ktp_id.textString()
                updateProfileRequest.npwpNumber = et_npwp_id.textString()
                updateProfileRequest.dgtNumber = et_dgt1_id.textString()

                updateProfileRequest.hasNpwp = rb_npwp_yes.isChecked

                updateProfileRequest.hasDgt = rb_dgt1_yes.isChecked

                // Inside apply, viewModelScope is the view model's own scope, so the update call
                // follows the view model's lifetime; its outcome arrives through updateResult.
                viewModelScope.launch {
                    updateProfile(updateProfileRequest)
                }
            }
        }

        // Enabled up front, but the text-change stream, the prefill listeners and the read-only
        // block below can all overwrite this.
        btn_save.isEnabled = true

        // combineLatest emits only after all five fields have emitted. RxBinding's textChanges
        // emits the current text on subscribe, so the first check runs at once.
        // IdentityWNAFieldChecker turns the five strings into the Boolean used below, and the
        // subscription goes to addDisposable.
        addDisposable(
            Observable.combineLatest(
                et_ktp_id.textChanges().map { it.toString() },
                et_ktp_expired_date.textChanges().map { it.toString() },
                et_npwp_id.textChanges().map { it.toString() },
                et_dgt1_id.textChanges().map { it.toString() },
                et_dgt1_expired_date.textChanges().map { it.toString() },
                IdentityWNAFieldChecker(this)
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // This line and updateSaveButtonState both write isEnabled, so whichever runs
                    // last decides; this one also requires isEditable.
                    btn_save.isEnabled = it && isEditable
                }
        )

        viewModel.run {
            observe(updateResult, UpdateResultObserver(this@IdentityWNAActivity))
            bindViewModel(this)
        }

        val identityData = updateProfileRequest

        et_ktp_id.setText(identityData.ktpNumber)
        // Stored dates are parsed as yyyy-MM-dd and shown with the month written out. A null date
        // passes null to setText, which leaves the field empty.
        et_ktp_expired_date.setText(identityData.ktpExpDate?.let { convertDateFormat(it, "yyyy-MM-dd", "dd MMMMM yyyy") })

        // A non-empty stored file counts as an existing photo. The take layout is hidden, the
        // value is shown as the file name, and the save rule then treats the KTP photo as present.
        identityData.ktpFile?.let {
            if (it.isNotEmpty()) {
                layout_take_ktp.visibility = View.INVISIBLE
                layout_show_ktp.visibility = View.VISIBLE
                tv_file_name_ktp.text = identityData.ktpFile

                // the stored KTP file is the picture path
                identityData.ktpFile?.let { path ->
                    ktpPicturePath = path
                }
            }
        }

        // Both buttons are set explicitly, so a null hasNpwp leaves both unchecked. Setting "yes"
        // fires its listener and shows the NPWP fields.
        rb_npwp_yes.isChecked = identityData.hasNpwp == true
        rb_npwp_no.isChecked = identityData.hasNpwp == false

        et_npwp_id.setText(identityData.npwpNumber)

        identityData.npwpFile?.let {
            if (it.isNotEmpty()) {
                layout_take_npwp.visibility = View.GONE
                layout_show_npwp.visibility = View.VISIBLE
                tv_file_name_npwp.text = identityData.npwpFile

                // The stored NPWP file is the picture path, as for the KTP.
                identityData.npwpFile?.let { path -> npwpPicturePath = path }
            }
        }

        et_dgt1_id.setText(identityData.dgtNumber)
        et_dgt1_expired_date.setText(identityData.dgtExpDate?.let { convertDateFormat(it, "yyyy-MM-dd", "dd MMMMM yyyy") })

        // Same restore as for KTP; a non-empty DGT 1 file sets the show layout, name and preview
        // path.
        identityData.dgtFile?.let {
            if (it.isNotEmpty()) {
                layout_take_dgt1.visibility = View.GONE
                layout_show_dgt1.visibility = View.VISIBLE
                tv_file_name_dgt1.text = identityData.dgtFile

                identityData.dgtFile?.let { path -> dgt1PicturePath = path }
            }
        }

        rb_dgt1_yes.isChecked = identityData.hasDgt == true
        rb_dgt1_no.isChecked = identityData.hasDgt == false

        // When locked, the removal icons are hidden, the text and date fields and radio buttons
        // are disabled, and saving is turned off.
        if (!isEditable) {
            iv_remove_picture_ktp.visibility = View.GONE
            iv_remove_picture_npwp.visibility = View.GONE
            iv_remove_picture_dgt1.visibility = View.GONE
            btn_save.isEnabled = false
            et_ktp_id.disableEditTextResource(false, this)
            et_npwp_id.disableEditTextResource(false, this)
            et_dgt1_id.disableEditTextResource(false, this)
            et_ktp_expired_date.disableEditTextResource(false, this)
            et_dgt1_expired_date.disableEditTextResource(false, this)
            rb_npwp_yes.isEnabled = false
            rb_npwp_no.isEnabled = false
            rb_dgt1_yes.isEnabled = false
            rb_dgt1_no.isEnabled = false
        }
    }

    override fun observeViewModel(viewModel: BaseViewModel) {
        // A null message is tracked as an empty string and shows no toast. Any message containing
        // "Something Went Wrong" is replaced by the localized error_sww text.
        observe(viewModel.error) {
            EventTracker.trackError(
                "section complete data" to (it.message ?: "")
            )

            it.message?.let { msg ->
                showToast(
                    if (msg.contains("Something Went Wrong")) {
                        getString(R.string.error_sww)
                    } else {
                        msg
                    }
                )
            }
        }
    }

    // request codes: 11 = KTP, 12 = NPWP, 13 = DGT 1
    private fun openSelfieCamera(selfieCode: Int) {
        // selfie_type is 0 for code 11, 3 for code 12, and 4 for any other code, including 13. The
        // same code goes to startActivityForResult so onActivityResult can route the result.
        val bundle = bundleOf(
            "selfie_type" to when (selfieCode) {
                11 -> 0
                12 -> 3
                else -> 4
            }
        )

        Intent(this, SelfieActivity::class.java).let {
            // If a SelfieActivity is already in the task, the activities above it are cleared and
            // that instance is reused rather than a new one created.
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            it.putExtras(bundle)

            this.startActivityForResult(it, selfieCode)
        }
    }

    /**
     * KTP number, KTP expiry date and KTP photo are always required. NPWP number and photo are
     * required only while NPWP "yes" is checked, and DGT 1 number, expiry date and photo only
     * while DGT 1 "yes" is checked. For example, with KTP complete and NPWP checked but no NPWP
     * photo, the button is disabled.
     */
    private fun updateSaveButtonState() {
        var canEnable = et_ktp_id.textString().isNotEmpty() && et_ktp_expired_date.textString().isNotEmpty() &&
                ktpPicturePath.isNotEmpty()

        if (rb_npwp_yes.isChecked)
            canEnable = canEnable && et_npwp_id.textString().isNotEmpty() && npwpPicturePath.isNotEmpty()

        if (rb_dgt1_yes.isChecked)
            canEnable = canEnable && et_dgt1_id.textString().isNotEmpty() && et_dgt1_expired_date.textString().isNotEmpty() && dgt1PicturePath.isNotEmpty()

        if (canEnable)
            btn_save.isEnabled = true
        else
            btn_save.isEnabled = false
    }

    /**
     * Only RESULT_OK is handled. The "uri" extra becomes a File path, and encodeFile's result goes
     * into the request, while the raw uri string is kept as the local path. When the extra is
     * missing, the file is built from an empty path and the local path keeps its old value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            val path = data?.getStringExtra("uri")
            val file = encodeFile(java.io.File(path?.toUri()?.path ?: ""))
            // Codes other than 11, 12 and 13 return before updateSaveButtonState, leaving the
            // button untouched.
            when (requestCode) {
                11 -> {
                    updateProfileRequest.ktpFile = file

                    layout_take_ktp.visibility = View.INVISIBLE
                    layout_show_ktp.visibility = View.VISIBLE
                    path?.let { ktpPicturePath = path }
                }

                12 -> {
                    updateProfileRequest.npwpFile = file

                    layout_take_npwp.visibility = View.GONE
                    layout_show_npwp.visibility = View.VISIBLE
                    path?.let { npwpPicturePath = path }
                }

                13 -> {
                    updateProfileRequest.dgtFile = file

                    layout_take_dgt1.visibility = View.GONE
                    layout_show_dgt1.visibility = View.VISIBLE
                    path?.let { dgt1PicturePath = path }
                }

                else -> return
            }

            updateSaveButtonState()
        }
    }

    /**
     * Leaving the screen is tracked with the same four 0/1 flags as a submit, but only while the
     * screen is editable.
     */
    override fun onBackPressed() {
        if (isEditable) {
            EventTracker.trackBackPressed(
                "filling id card number" to (if (et_ktp_id.textString().isNotEmpty()) 1 else 0),
                "filling id card picture" to (if (ktpPicturePath.isNotEmpty()) 1 else 0),
                "filling tax id number" to (if (et_npwp_id.textString().isNotEmpty()) 1 else 0),
                "filling tax id picture" to (if (npwpPicturePath.isNotEmpty()) 1 else 0)
            )
        }

        super.onBackPressed()
    }

    /**
     * Built once and reused for every denied request. The positive button opens this app's
     * system settings page.
     */
    private val popUpTurnOnCamera by lazy {
        CustomDialog(
            this,
            getString(R.string.global_cameraaccesstitle),
            getString(R.string.global_cameraaccessdesc),
            R.drawable.ic_camera,
            getString(R.string.button_turnon),
            { startActivity(Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.parse("package:$packageName"))) },
            getString(R.string.button_cancel)
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Codes 1, 2 and 3 map to camera codes 11, 12 and 13. Any other code returns from inside
        // the when without opening the camera.
        if (grantResults.isPermissionGranted()) {
            openSelfieCamera(
                when (requestCode) {
                    1 -> 11
                    2 -> 12
                    3 -> 13
                    else -> return
                }
            )
        } else if (grantResults.isPermissionDenied() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        ) {
            // On Android M and later, the settings dialog appears only when the system reports
            // that no rationale should be shown, as after a permanent denial. Below M, every
            // denial shows it.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) == false)
                popUpTurnOnCamera.show()
        } else if (grantResults.isPermissionDenied() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M
        ) {
            popUpTurnOnCamera.show()
        }
    }
}
