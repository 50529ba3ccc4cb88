package app

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.ui.completingdatav3.personaldocument.HowToUploadRequestPermission
import id.melsano.ui.completingdatav3.personaldocument.HowToUploadUploadListener

/**
 * The upload instructions of one document (written from its handler, HowToUploadUploadListener):
 * the "upload_state" extra names the document; its upload button asks for the camera, then opens
 * the file upload for that document and hands its result back.
 */
class HowToUploadActivity : BaseActivity(R.layout.activity_how_to_upload) {

    val uploadState = MutableLiveData<Int>()
    /** The actions waiting for the camera permission, by request code. */
    private val pending = HashMap<Int, () -> Unit>()

    private val uploadLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            setResult(RESULT_OK, it.data)
            finish()
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        uploadState.value = intent.getIntExtra("upload_state", 0)
        findViewById<android.view.View>(R.id.btn_upload).setOnClickListener { HowToUploadUploadListener(this)() }
    }

    /** Runs the action once the camera is allowed, asking for it under the request code first if needed. */
    fun requestPermission(requestCode: Int, action: () -> Unit) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            HowToUploadRequestPermission(action)()
        } else {
            pending[requestCode] = action
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), requestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val action = pending.remove(requestCode) ?: return
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) HowToUploadRequestPermission(action)()
    }

    /** Opens the file upload for the document type. */
    fun startUpload(type: Int) {
        uploadLauncher.launch(Intent(this, FileUploadActivity::class.java).putExtra("file upload", type))
    }
}
