/*
 * Lets the user draw a signature on a CanvasView and hands it back to the activity that opened
 * this screen. The clear button repaints the canvas's backing drawing surface with the view's
 * background color. The save button encodes the current bitmap with encodeSignatureBase64, returns
 * it under the "signature_data" extra with RESULT_OK, and closes the screen.
 */
package id.melsano.ui.marketplace.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.encodeSignatureBase64
import id.melsano.utils.CanvasView

class CreateSignatureActivity : BaseActivity(R.layout.activity_create_signature){

    override fun setupToolbar(savedInstanceState: Bundle?) {
        val toolbar = findViewById<Toolbar>(R.id.app_bar)
        val title = toolbar.findViewById<TextView>(R.id.toolbar_title_big)

        super.setupToolbar(
            toolbar,
            title,
            R.string.signature,
            R.drawable.ic_keyboard_arrow_left_24dp
        )
    }

    override fun setupListeners(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_clear).setOnClickListener {
            // Wipe the signature by filling the canvas with its background color
            val canvasView = findViewById<CanvasView>(R.id.cv_signature)
            canvasView.extraCanvas.drawColor(canvasView.backgroundColor)
            // Painting on extraCanvas alone does not refresh the screen; invalidate schedules a
            // redraw so the wiped bitmap actually shows.
            canvasView.invalidate()
        }

        findViewById<Button>(R.id.btn_save).setOnClickListener {
            val intent = Intent()
            intent.putExtra("signature_data", findViewById<CanvasView>(R.id.cv_signature).getBitmap().encodeSignatureBase64())
            // The caller receives this extra only if it started this screen for a result; finish
            // then closes the screen straight away.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
