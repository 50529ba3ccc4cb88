/*
 * Collects an ID card (KTP) number, a tax ID (NPWP) number and a photo of each card, and keeps the
 * save button enabled only while both numbers pass their checks and both pictures are present. The
 * UpdateProfileRequest from the "profile" extra fills the fields and picture paths, and captured
 * photos are written back into that same object. Two text-change streams are combined, so each
 * keystroke re-runs validation, shows field errors and recomputes the button. Camera permission
 * and camera results are handled here too, and a verified session locks the inputs and the picture
 * removal.
 */
package id.melsano.ui.completingdata.identitywni

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.net.toUri
import androidx.core.os.bundleOf

import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent
import com.jakewharton.rxbinding3.widget.textChangeEvents

import id.melsano.R
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.core.common.extension.*
import id.melsano.common.extensions.TextStyle as SpanText
import id.melsano.common.extensions.setHtmlText as setSpannableText
import id.melsano.ui.completingdata.*
import id.melsano.core.base.BaseActivity
import id.melsano.core.base.BaseViewModel
import o.ErrorResponse as ErrorState
import id.melsano.core.utils.ActivityNavigator
import id.melsano.common.EventTracker
import app.network.UpdateProfileRequest
import id.melsano.ui.common.CustomDialog
import id.melsano.ui.selfie.SelfieActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

import java.util.regex.Pattern


import org.koin.android.ext.android.inject


class IdentityWNIActivity : BaseActivity(R.layout.activity_completing_data_identity_wni) {

    val viewModel : IdentityWNIViewModel by inject()
    /**
     * Each of these getters calls findViewById on every access instead of caching the view.
     */
    val app_bar get() = findViewById<View>(R.id.app_bar)
    val layout_take_ktp get() = findViewById<LinearLayout>(R.id.layout_take_ktp)
    val layout_show_ktp get() = findViewById<LinearLayout>(R.id.layout_show_ktp)
    val layout_take_npwp get() = findViewById<LinearLayout>(R.id.layout_take_npwp)
    val layout_show_npwp get() = findViewById<LinearLayout>(R.id.layout_show_npwp)
    val iv_remove_picture_ktp get() = findViewById<ImageView>(R.id.iv_remove_picture_ktp)
    val iv_show_picture_ktp get() = findViewById<ImageView>(R.id.iv_show_picture_ktp)
    val iv_remove_picture_npwp get() = findViewById<ImageView>(R.id.iv_remove_picture_npwp)
    val iv_show_picture_npwp get() = findViewById<ImageView>(R.id.iv_show_picture_npwp)
    val tv_file_name_ktp get() = findViewById<TextView>(R.id.tv_file_name_ktp)
    val tv_file_name_npwp get() = findViewById<TextView>(R.id.tv_file_name_npwp)
    val tv_identity_hint get() = findViewById<TextView>(R.id.tv_identity_hint)
    val field_ktp_id get() = findViewById<TextView>(R.id.field_ktp_id)
    val field_npwp_id get() = findViewById<TextView>(R.id.field_npwp_id)
    val et_ktp_id get() = findViewById<EditText>(R.id.et_ktp_id)
    val et_npwp_id get() = findViewById<EditText>(R.id.et_npwp_id)
    val btn_save get() = findViewById<Button>(R.id.btn_save)
    /**
     * The launching intent must carry a "profile" extra of this type. Otherwise the cast throws on
     * first access, which happens in setupViews.
     */
    val updateProfileRequest : UpdateProfileRequest by lazy { intent.extras?.get("profile") as UpdateProfileRequest }
    /**
     * An empty string means no picture yet. Both paths must be non-empty before the save button
     * can be enabled, and onBackPressed reports whether each one is set.
     */
    var ktpPicturePath = ""
    var npwpPicturePath = ""
    // A verified ("Terverifikasi") profile can no longer be edited
    private val isEditable : Boolean by lazy { session.verificationStatus != "Terverifikasi" }
    /**
     * Built once, on first use. Its confirm action opens this app's system details page so the
     * user can grant camera access there.
     */
    private val popUpTurnOnCamera : CustomDialog by lazy {
        val dialog = CustomDialog(
            this,
            getString(R.string.global_cameraaccesstitle),
            getString(R.string.global_cameraaccessdesc),
            R.drawable.ic_camera,
            getString(R.string.button_turnon),
            { startActivity(Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.parse("package:$packageName"))) },
            getString(R.string.button_cancel)
        )
        dialog
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // The remove icons, the preview icons and the save button share one listener class. Each
        // gets its own integer.
        layout_take_ktp.setOnClickListener(TakeKtpClickListener(this))
        iv_remove_picture_ktp.setOnClickListener(IdentityClickListener(0, this))
        iv_show_picture_ktp.setOnClickListener(IdentityClickListener(1, this))
        layout_take_npwp.setOnClickListener(TakeNpwpClickListener(this))
        iv_remove_picture_npwp.setOnClickListener(IdentityClickListener(2, this))
        iv_show_picture_npwp.setOnClickListener(IdentityClickListener(3, this))
        btn_save.setOnClickListener(IdentityClickListener(4, this))

        // The hint text is drawn with the "attention" string styled in vermillion semibold.
        tv_identity_hint.setSpannableText(
            getString(R.string.editingprofile_identity_uploadinfo),
            listOf(
                SpanText(
                    getString(R.string.global_attention),
                    ContextCompat.getColor(this, R.color.vermillion),
                    ResourcesCompat.getFont(this, R.font.source_sans_pro_semi_bold)
                )
            ),
            null
        )

        et_npwp_id.addTextChangedListener(NpwpTextWatcher(this))

        // Despite its name, this stream emits whether the ID card text has at least 16 characters.
        val nomorHpPengirimObs = et_ktp_id.textChangeEvents()
            .map(IdNumberValidator.KTP)
        val nomorHpTujuanObs = et_npwp_id.textChangeEvents()
            .map(IdNumberValidator.NPWP)
        // RxBinding emits each field's current text on subscribe, so combineLatest runs once right
        // away and then again on every change to either field. That includes the setText calls
        // below.
        val disposable = Observable
            .combineLatest(nomorHpPengirimObs, nomorHpTujuanObs, BiFunction<Boolean, Boolean, Boolean> { isValidKtp, isValidTujuan ->
                val nomorHpTujuan = et_npwp_id.getContent()
                // An empty field is invalid but shows no error. For example, "12345" in the ID
                // card field shows the minimum-length error, while an empty field only keeps the
                // button off.
                val isKtpError = et_ktp_id.getContent().isNotEmpty() && !isValidKtp
                field_ktp_id.showError(
                    getString(R.string.editingprofile_identity_minimalidcardnumber),
                    isKtpError
                )
                et_ktp_id.setBackgroundError(isKtpError)
                val isNpwpError = nomorHpTujuan.isNotEmpty() && ((!isValidTujuan) || (!Pattern.compile("^[0-9.-]+$").matcher(nomorHpTujuan).matches()))
                field_npwp_id.showError(
                    getString(R.string.editingprofile_identity_incorrectnpwp),
                    isNpwpError
                )
                et_npwp_id.setBackgroundError(isNpwpError)
                ((isValidKtp && isValidTujuan) && (ktpPicturePath.isNotEmpty() && npwpPicturePath.isNotEmpty()))
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isEnabled ->
                btn_save.isEnabled = isEnabled && isEditable
            }
        addDisposable(disposable)

        observe(viewModel.result, UpdateResultObserver(this))
        bindViewModel(viewModel)

        // Prefills from the passed profile. A non-empty stored file swaps the "take" layout for
        // the "show" layout. INVISIBLE keeps the take layout's space in the layout.
        val profile = updateProfileRequest
        et_ktp_id.setText(profile.ktpNumber)
        if (!profile.ktpFile.isNullOrEmpty()){
            layout_take_ktp.visibility = View.INVISIBLE
            layout_show_ktp.visibility = View.VISIBLE
            tv_file_name_ktp.text = profile.ktpFile
            // The stored file of each card (ID card, tax ID) is its picture path.
            profile.ktpFile?.let { ktpPicturePath = it }
        }
        et_npwp_id.setText(profile.npwpNumber)
        if (!profile.npwpFile.isNullOrEmpty()){
            layout_take_npwp.visibility = View.INVISIBLE
            layout_show_npwp.visibility = View.VISIBLE
            tv_file_name_npwp.text = profile.npwpFile
            profile.npwpFile?.let { npwpPicturePath = it }
        }

        // This runs after the subscription. The subscriber also ANDs with isEditable, so later
        // text events cannot re-enable the button.
        if (!isEditable){
            iv_remove_picture_ktp.visibility = View.GONE
            iv_remove_picture_npwp.visibility = View.GONE
            btn_save.isEnabled = false
            et_ktp_id.disableInput(false, this)
            et_npwp_id.disableInput(false, this)
        }
    }

    override fun setupToolbar(savedInstanceState: Bundle?) {
        val header = app_bar
        header.findViewById<TextView>(R.id.tv_header_title).text = getString(R.string.editingprofile_idcardandnpwp)
        // Back goes through onBackPressed, so the back tracking below runs for the toolbar arrow
        // as well.
        header.findViewById<ImageView>(R.id.imv_header_back).setOnClickListener { onBackPressed() }
    }

    override fun observeViewModel(viewModel: BaseViewModel) {
        // Each error is tracked, with an empty string when there is no message. Only non-null
        // messages are shown, and any containing "Something Went Wrong" are replaced by the
        // localized generic error.
        observe(viewModel.error) { error: ErrorState ->
            EventTracker.trackError(Pair("section complete data", error.message ?: ""))
            val msg = error.message
            if (msg != null) {
                ActivityNavigator.showMessage(
                    this,
                    if (msg.contains("Something Went Wrong")) getString(R.string.error_sww) else msg,
                    false
                )
            }
        }
    }

    /**
     * Any code other than 11 gives type 3. The same code comes back as requestCode in
     * onActivityResult, and that code picks which card gets the picture.
     */
    fun openSelfieCamera(code : Int) {
        // Request code 11 is the ID card (KTP), 12 the tax ID (NPWP)
        val type = if (code == 11) 0 else 3
        val bundle = bundleOf("selfie_type" to type)

        val intent = Intent(this, SelfieActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP

        intent.putExtras(bundle)

        startActivityForResult(intent, code)
    }

    /**
     * Only RESULT_OK is handled, so a cancelled capture leaves the earlier picture and state
     * untouched. The "uri" extra's path is encoded with encodeFile and stored in the request
     * object, and the raw uri string becomes the picture path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            val uriString = data?.getStringExtra("uri")
            val uri = uriString?.toUri()?.path ?: ""
            val imageFile = java.io.File(uri)
            val compressed = encodeFile(imageFile)

            when (requestCode) {
                11 -> {
                    updateProfileRequest.ktpFile = compressed
                    layout_take_ktp.visibility = View.INVISIBLE
                    layout_show_ktp.visibility = View.VISIBLE
                    if (uriString != null) ktpPicturePath = uriString
                    btn_save.isEnabled = et_ktp_id.getContent().isNotEmpty() && et_npwp_id.getContent().isNotEmpty() && (ktpPicturePath.isNotEmpty() && npwpPicturePath.isNotEmpty())
                }
                12 -> {
                    updateProfileRequest.npwpFile = compressed
                    layout_take_npwp.visibility = View.INVISIBLE
                    layout_show_npwp.visibility = View.VISIBLE
                    if (uriString != null) npwpPicturePath = uriString
                    btn_save.isEnabled = et_ktp_id.getContent().isNotEmpty() && et_npwp_id.getContent().isNotEmpty() && (ktpPicturePath.isNotEmpty() && npwpPicturePath.isNotEmpty())
                }
            }
            // This last assignment decides the button for any OK result. It needs at least 16 KTP
            // characters, at least 15 NPWP digits and both pictures.
            btn_save.isEnabled = et_ktp_id.getContent().count() >= 16 && et_npwp_id.getContent().filter { it.isDigit() }.length >= 15 && (ktpPicturePath.isNotEmpty() && npwpPicturePath.isNotEmpty())
        }
    }

    /**
     * Only an editable screen reports, as 1 or 0, whether each number and each picture was filled
     * before leaving.
     */
    override fun onBackPressed() {
        if (isEditable){
            EventTracker.trackBackPressed(
                Pair("filling id card number", if (et_ktp_id.getContent().isNotEmpty()) 1 else 0),
                Pair("filling id card picture", if (ktpPicturePath.isNotEmpty()) 1 else 0),
                Pair("filling tax id number", if (et_npwp_id.getContent().isNotEmpty()) 1 else 0),
                Pair("filling tax id picture", if (npwpPicturePath.isNotEmpty()) 1 else 0)
            )
        }
        super.onBackPressed()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Request code 1 opens the camera for the ID card (11) and code 2 for the tax ID (12).
        if (grantResults.isPermissionGranted()){
            when (requestCode) {
                1 -> {
                    openSelfieCamera(11)
                }
                2 -> {
                    openSelfieCamera(12)
                }
            }
        } else if(grantResults.isPermissionDenied()){
            // On API 23+, a denial with no rationale to show means the user has blocked the
            // request from reappearing, so the settings dialog is offered. Below API 23 it is
            // always offered, and a plain denial does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)){
                popUpTurnOnCamera.show()
            }else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
                popUpTurnOnCamera.show()
            }else {
                return
            }
        }
    }

    /**
     * Checks only the text length. Mode 0 counts every character for the ID card, and any other
     * mode counts digits only for the tax ID. For example, "1234 5678 9012 345" has 18 characters
     * and passes as an ID card, and its 15 digits also pass as a tax ID.
     */
    class IdNumberValidator(val mode: Int) : Function<TextViewTextChangeEvent, Boolean> {
        companion object {
            /**
             * Shared instances, which can be reused because the validator holds only its mode.
             */
            val KTP = IdNumberValidator(0)
            val NPWP = IdNumberValidator(1)
        }

        // An ID card number needs 16 characters, a tax ID 15 digits
        override fun apply(t: TextViewTextChangeEvent): Boolean {
            return if (mode == 0) {
                t.text.length >= 16
            } else {
                t.text.filter { it.isDigit() }.length >= 15
            }
        }
    }
}
