/*
 * Lets the user review and complete initial profile data, pre-filled from the session, the
 * preference manager and an UpdateProfileRequest passed in the launching intent. The Save button
 * is enabled by a combined stream over the date and place of birth fields, plus the selfie path
 * and the edit permission. Taking a selfie first requests the camera permission with code 1, then
 * starts SelfieActivity with request code 11. That result fills selfiePath and the request's
 * encoded selfieFile. Clicks on the remove, preview, date and save views go to
 * InitialDataClickListener, which reads and changes this activity's request and selfiePath
 * directly.
 */
package id.melsano.ui.completingdata.initialdata

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope

import id.melsano.R
import id.melsano.common.EventTracker
import app.core.common.extension.setEditable
import app.core.common.extension.textValue
import app.network.UpdateProfileRequest
import com.jakewharton.rxbinding3.widget.textChanges
import id.melsano.core.utils.isVisible
import id.melsano.ui.completingdata.*
import id.melsano.core.base.BaseActivity
import id.melsano.core.base.BaseViewModel
import id.melsano.core.utils.ActivityNavigator.showMessage
import o.ErrorResponse as ErrorState
import id.melsano.ui.common.CustomDialog
import id.melsano.ui.selfie.SelfieActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class InitialDataActivity : BaseActivity(R.layout.activity_completing_data_initial_data) {
    val viewModel: InitialDataViewModel by inject()

    /**
     * Read lazily from the "profile" extra on first access; the same instance is changed in place
     * here and by the click listener, and it is what gets sent on save.
     */
    val updateProfileRequest: UpdateProfileRequest by lazy { intent.extras?.get("profile") as UpdateProfileRequest }

    /**
     * Empty means no selfie; the Save condition, the back-press tracking and the preview all read
     * it.
     */
    var selfiePath = ""
    /**
     * Editing is allowed unless session.verificationStatus equals "Terverifikasi"; the value is
     * fixed at first access.
     */
    private val iseditable: Boolean by lazy { session.verificationStatus != "Terverifikasi" }

    /**
     * Built once on first use; its confirm action opens this app's system settings page so the
     * camera permission can be granted there.
     */
    private val popUpTurnOnCamera by lazy {
        CustomDialog(
            this,
            getString(R.string.global_cameraaccesstitle),
            getString(R.string.global_cameraaccessdesc),
            R.drawable.ic_camera,
            getString(R.string.button_turnon),
            { startActivity(Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))) },
            getString(R.string.button_cancel)
        )
    }

    override fun setupView(savedInstanceState: Bundle?) {
        viewModel.viewModelScope.launch {
            viewModel.loadData()
        }

        findViewById<LinearLayout>(R.id.layout_take_selfie).setOnClickListener {
            // Request code 1 is the one handled in onRequestPermissionsResult.
            requestPermission(this, "android.permission.CAMERA", 1) { openSelfieCamera() }
        }

        // Each listener gets a fixed index that selects its branch in InitialDataClickListener: 0
        // removes the selfie, 1 previews it, 2 opens the date picker, 3 saves.
        findViewById<ImageView>(R.id.iv_remove_picture).setOnClickListener(
            InitialDataClickListener(
                0,
                this
            )
        )
        findViewById<ImageView>(R.id.iv_show_picture).setOnClickListener(
            InitialDataClickListener(
                1,
                this
            )
        )
        findViewById<EditText>(R.id.et_date_of_birth).setOnClickListener(
            InitialDataClickListener(
                2,
                this
            )
        )
        findViewById<Button>(R.id.btn_save).setOnClickListener(
            InitialDataClickListener(
                3,
                this
            )
        )

        // combineLatest re-evaluates only when one of the two text fields emits, and it reads
        // selfiePath and iseditable at that moment. Code that changes selfiePath must therefore
        // set the button itself, as onActivityResult and the remove listener do.
        val enableButton = Observable.combineLatest(
            findViewById<EditText>(R.id.et_date_of_birth).textChanges().map(TextNotEmptyFilter.dateOfBirth),
            findViewById<EditText>(R.id.et_place_of_birth).textChanges().map(TextNotEmptyFilter.placeOfBirth),
            BiFunction<Boolean, Boolean, Boolean> { f1, f2 -> f1 && f2 && selfiePath.isNotEmpty() && iseditable }
        ).observeOn(AndroidSchedulers.mainThread()).subscribe {
            (findViewById<Button>(R.id.btn_save)).isEnabled = it
        }

        // Registered so this subscription is disposed along with the activity's other disposables.
        addDisposable(enableButton)

        observe(
            viewModel.updateResult,
            UpdateResultObserver(this)
        )

        observe(viewModel.loadingState) { progressBarDialog.isVisible(it) }

        bindViewModel(viewModel)

        val user = session

        // Any gender other than "M", including null, checks the female button, so one gender
        // button is checked, which the save branch relies on.
        if (user.gender == "M") findViewById<RadioButton>(R.id.rb_male).isChecked =
            true
        else findViewById<RadioButton>(R.id.rb_female).isChecked = true

        findViewById<EditText>(R.id.et_full_name).setText(user.fullName)
        findViewById<EditText>(R.id.et_phone_number).setText(user.phoneNumber)

        val profile = updateProfileRequest
        findViewById<EditText>(R.id.et_place_of_birth).setText(profile.placeOfBirth)
        // Converts the request's date, e.g. "05-03-1990" becomes "05 Mar 1990"; a null date leaves
        // the field empty.
        findViewById<EditText>(R.id.et_date_of_birth).setText(
            profile.dateOfBirth?.let { convertDateFormat(it, "dd-MM-yyyy", "dd MMM yyyy") }
        )
        findViewById<EditText>(R.id.et_email).setText(preferenceManager.email)
        // An existing selfie on the request swaps the take-selfie layout for the preview layout
        // and becomes selfiePath.
        if (!profile.selfieFile.isNullOrEmpty()) {
            (findViewById<LinearLayout>(R.id.layout_take_selfie)).visibility =
                View.INVISIBLE
            (findViewById<LinearLayout>(R.id.layout_show_selfie)).visibility =
                View.VISIBLE
            findViewById<TextView>(R.id.tv_file_name).text = profile.selfieFile
            profile.selfieFile?.let { selfiePath = it }
        }

        // For a verified profile the fields, selfie removal and Save are locked; Save stays off
        // afterwards because iseditable is part of the stream's condition.
        if (!iseditable) {
            (findViewById<ImageView>(R.id.iv_remove_picture)).visibility =
                View.GONE
            findViewById<EditText>(R.id.et_place_of_birth).setEditable(false, this)
            findViewById<EditText>(R.id.et_date_of_birth).setEditable(false, this)

            (findViewById<Button>(R.id.btn_save)).isEnabled = false
        }
    }

    override fun setupToolbar(savedInstanceState: Bundle?) {
        (findViewById<View>(R.id.app_bar)).run {
            findViewById<TextView>(R.id.tv_header_title).text =
                getString(R.string.editingprofile_initialdata_initialdata)
            findViewById<ImageView>(R.id.imv_header_back).setOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        // Form-filling analytics are sent only while editing is allowed; text fields report 1 when
        // non-empty, and the selfie entry reports 1 when selfiePath is set.
        if (iseditable) {
            EventTracker.trackFormFilling(
                "filling gender" to if ((findViewById<RadioGroup>(R.id.rg_gender)).checkedRadioButtonId.toString()
                        .isNotEmpty()
                ) 1 else 0,
                "filling full name" to if (findViewById<EditText>(R.id.et_full_name).textValue()
                        .isNotEmpty()
                ) 1 else 0,
                "filling mobile number" to if (findViewById<EditText>(R.id.et_phone_number).textValue()
                        .isNotEmpty()
                ) 1 else 0,
                "filling nationality" to if (findViewById<EditText>(R.id.et_nationality).textValue()
                        .isNotEmpty()
                ) 1 else 0,
                "filling email" to if (findViewById<EditText>(R.id.et_email).textValue()
                        .isNotEmpty()
                ) 1 else 0,
                "filling place of birth" to if (findViewById<EditText>(R.id.et_place_of_birth).textValue()
                        .isNotEmpty()
                ) 1 else 0,
                "filling date of birth" to if (findViewById<EditText>(R.id.et_date_of_birth).textValue()
                        .isNotEmpty()
                ) 1 else 0,
                "filling take a selfie" to if (selfiePath.isEmpty()) 0 else 1
            )
        }
        // Back navigation happens whether or not tracking ran.
        super.onBackPressed()
    }

    override fun observeViewModel(viewModel: BaseViewModel) {
        observe(
            viewModel.error, { it: ErrorState ->
                EventTracker.trackEvent("section complete data" to (it.message ?: ""))
                it.message?.run {
                    // Messages containing "Something Went Wrong" are replaced by the localized
                    // error_sww text; other messages are shown as received.
                    if (contains("Something Went Wrong"))
                        showMessage(this@InitialDataActivity, getString(R.string.error_sww), false)
                    else
                        showMessage(this@InitialDataActivity, this, false)
                }
            }
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )

        when (requestCode) {
            1 -> {
                when {
                    // Granted opens the camera. On denial, the settings dialog appears on API 23
                    // and up only when the system would not show a rationale, and on any denial
                    // below API 23.
                    grantResults.isPermissionGranted() -> openSelfieCamera()
                    grantResults.isPermissionDenied() -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)) {
                            popUpTurnOnCamera.show()
                        } else {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) popUpTurnOnCamera.show()
                        }
                    }
                }
            }
        }
    }

    fun openSelfieCamera() {
        startActivityForResult(
            Intent(this, SelfieActivity::class.java).apply {
                // Request code 11 here must match the check in onActivityResult.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtras(bundleOf("selfie_type" to 1))
            },
            11
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )

        when {
            // Any other request code or a non-OK result leaves the screen unchanged. Save is
            // recomputed here from both fields and selfiePath, because a new selfie makes neither
            // text stream emit.
            requestCode == 11 && resultCode == RESULT_OK -> {
                // The "uri" extra becomes selfiePath, and the file at its path is encoded into the
                // request; a URI without a path encodes a File with an empty path. If the extra is
                // absent, only the layouts and Save below change.
                data?.getStringExtra("uri")?.let {
                    selfiePath = it
                    updateProfileRequest.selfieFile =
                        encodeFile(
                            java.io.File(
                                Uri.parse(it).path ?: ""
                            )
                        )
                }
                (findViewById<LinearLayout>(R.id.layout_take_selfie)).visibility =
                    View.INVISIBLE
                (findViewById<LinearLayout>(R.id.layout_show_selfie)).visibility =
                    View.VISIBLE
                (findViewById<Button>(R.id.btn_save))
                    .isEnabled = (findViewById<EditText>(R.id.et_date_of_birth).textValue()
                    .isNotEmpty() && findViewById<EditText>(R.id.et_place_of_birth).textValue()
                    .isNotEmpty() && selfiePath.isNotEmpty())
            }
        }
    }
}
