package app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageCapture
import id.melsano.R
import java.io.File
import java.util.concurrent.Executor

/**
 * Takes or picks the file a form asks for: the "file upload" extra names the document (0 KTP,
 * 1 selfie, 4 and up the other documents) and comes back with the result, the file's content in
 * Base64 under "data". The photo comes from the camera (a device: the CameraX stand-in), or a file
 * from the system's picker.
 */
class FileUploadActivity : AppCompatActivity() {
    private val pickFile = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { contentResolver.openInputStream(it)?.use { input -> finishWith(input.readBytes()) } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_file_upload)
        findViewById<Button>(R.id.btn_take_photo).setOnClickListener { takePhoto() }
        findViewById<Button>(R.id.btn_choose_file).setOnClickListener { pickFile.launch("image/*") }
    }

    private fun takePhoto() {
        val file = File(cacheDir, "upload_${System.currentTimeMillis()}.jpg")
        val mainExecutor = Executor { runOnUiThread(it) }
        ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build().takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(), mainExecutor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) = finishWith(file.readBytes())
                override fun onError(exception: Exception) = finish()
            }
        )
    }

    private fun finishWith(bytes: ByteArray) {
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra("file upload", intent.getIntExtra("file upload", 0))
                .putExtra("data", Base64.encodeToString(bytes, Base64.NO_WRAP))
        )
        finish()
    }
}
