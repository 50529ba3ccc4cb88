/*
 * A plain Dialog that fills the shared dialog_custom layout in onCreate from the values given to
 * its constructor. Only the first of the layout's two buttons stays visible, and pressing it
 * dismisses the dialog.
 */
package o

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import id.melsano.R

/**
 * The report download's pop-up: an icon, a title, the text and one button in the given colour,
 * which closes it.
 */
class DownloadDialog(
    context: Context,
    private val title: String,
    private val body: String?,
    private val bodyBtn: String,
    private val icon: Drawable?,
    private val colorRes: Int
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_custom)
        findViewById<ImageView>(R.id.img_dialog).setImageDrawable(icon)
        findViewById<TextView>(R.id.tv_dialog_title).text = title
        // body may be null, which leaves the description empty.
        findViewById<TextView>(R.id.tv_dialog_desc).text = body
        // GONE rather than INVISIBLE, so the hidden second button takes up no space.
        findViewById<View>(R.id.btn_dialog_2).visibility = View.GONE
        with(findViewById<Button>(R.id.btn_dialog_1)) {
            text = bodyBtn
            // colorRes must be a colour resource id, since it is resolved through
            // ContextCompat.getColor.
            setBackgroundColor(ContextCompat.getColor(context, colorRes))
            setOnClickListener { dismiss() }
        }
    }
}
