package id.melsano.ui.completingdata.identitywni

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import app.core.common.extension.getContent
import id.melsano.ui.common.PreviewPhotoActivity
import id.melsano.ui.completingdata.requestPermission

/** The ID card's photo: asks for the camera (request 1), then opens it. */
class TakeKtpClickListener(private val activity: IdentityWNIActivity) : View.OnClickListener {
    override fun onClick(v: View?) = requestPermission(activity, android.Manifest.permission.CAMERA, 1) { activity.openSelfieCamera(11) }
}

/** The tax ID's photo: asks for the camera (request 2), then opens it. */
class TakeNpwpClickListener(private val activity: IdentityWNIActivity) : View.OnClickListener {
    override fun onClick(v: View?) = requestPermission(activity, android.Manifest.permission.CAMERA, 2) { activity.openSelfieCamera(12) }
}

/** 0 removes the ID card photo, 1 shows it, 2 removes the tax ID photo, 3 shows it, 4 saves both numbers with the photos. */
class IdentityClickListener(private val index: Int, private val activity: IdentityWNIActivity) : View.OnClickListener {
    override fun onClick(v: View?) = with(activity) {
        when (index) {
            0 -> { updateProfileRequest.ktpFile = null; ktpPicturePath = ""; layout_take_ktp.visibility = View.VISIBLE; layout_show_ktp.visibility = View.INVISIBLE; btn_save.isEnabled = false }
            1 -> startActivity(Intent(this, PreviewPhotoActivity::class.java).putExtras(bundleOf("data" to ktpPicturePath)))
            2 -> { updateProfileRequest.npwpFile = null; npwpPicturePath = ""; layout_take_npwp.visibility = View.VISIBLE; layout_show_npwp.visibility = View.INVISIBLE; btn_save.isEnabled = false }
            3 -> startActivity(Intent(this, PreviewPhotoActivity::class.java).putExtras(bundleOf("data" to npwpPicturePath)))
            else -> viewModel.save(updateProfileRequest.apply {
                ktpNumber = et_ktp_id.getContent()
                npwpNumber = et_npwp_id.getContent()
                hasKtp = true
                hasNpwp = true
            })
        }
    }
}

/** Writes the tax ID's digits in its mask, 99.999.999.9-999.999, as they are typed. */
class NpwpTextWatcher(activity: IdentityWNIActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        val digits = s.filter { it.isDigit() }.take(15)
        val masked = StringBuilder()
        digits.forEachIndexed { i, c -> masked.append(when (i) { 2, 5, 8, 12 -> "."; 9 -> "-"; else -> "" }).append(c) }
        if (masked.toString() != s.toString()) s.replace(0, s.length, masked)
    }
}
